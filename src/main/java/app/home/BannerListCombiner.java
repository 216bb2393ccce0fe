/*
 * Builds the home list by putting an optional noticeboard info banner ahead of the banner list. It
 * also sets the view model's top banner visibility from the remote configuration each time it
 * runs. As an RxJava BiFunction, its first input is the banner list and its second is the
 * noticeboard text.
 */
package app.home;

import hu.obroria.ellenorzo.data.model.HomeListItem;
import hu.obroria.ellenorzo.data.model.remoteConfig.HomeScreenBannerVisibility;
import hu.obroria.ellenorzo.ui.home.HomeViewModelImpl;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.functions.BiFunction;
import kotlin.NoWhenBranchMatchedException;
import kotlin.reflect.KProperty;
import kotlin.text.StringsKt;

public final class BannerListCombiner implements BiFunction {
    public final HomeViewModelImpl viewModel;

    public BannerListCombiner(HomeViewModelImpl homeViewModelImpl) {
        this.viewModel = homeViewModelImpl;
    }

    // Puts the noticeboard banner (if any) in front of the list and updates the top banner visibility.
    @Override 
    public final Object apply(Object obj, Object obj2) {
        HomeViewModelImpl viewModel = this.viewModel;
        List banners = (List) obj;
        String noticeboardInfo = (String) obj2;
        KProperty<Object>[] kPropertyArr = HomeViewModelImpl.delegatedProperties;
        ArrayList list = new ArrayList();
        boolean bannerVisible = true;
        // Blank or whitespace-only noticeboard text adds no info banner.
        if (!StringsKt.isBlank(noticeboardInfo)) {
            list.add(new HomeListItem.InfoBanner(noticeboardInfo));
        }
        HomeScreenBannerVisibility visibility = viewModel.configuration.getHomeScreenBannerVisibility();
        // NEVER hides the top banner and ALWAYS keeps it shown. DYNAMIC shows it only when no info
        // banner was added: with noticeboard text "x" the list holds one item, so the banner is
        // hidden.
        switch (visibility) {
            case NEVER:
                bannerVisible = false;
                break;
            case ALWAYS:
                break;
            case DYNAMIC:
                bannerVisible = list.isEmpty();
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        KProperty property = HomeViewModelImpl.delegatedProperties[0];
        // This runs as a side effect on every combine, not only when the value changes.
        viewModel.setTopBannerVisible(bannerVisible);
        // The banners are appended after the info banner, so that banner stays first. The DYNAMIC
        // check ran before this point, so it looks only at the info banner.
        list.addAll(banners);
        return list;
    }
}
