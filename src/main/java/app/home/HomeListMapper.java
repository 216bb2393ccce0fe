/*
 * Maps a list in one of two ways, chosen by which constructor was used. Type 0 passes the list and
 * profile to the evaluation repository's saveEvaluations and returns its result. Type 1 turns each
 * evaluation into a dashboard evaluation item, marked as old when the evaluation predates the
 * profile.
 */
package app.home;

import android.app.Application;

import hu.obroria.ellenorzo.data.model.Evaluation;
import hu.obroria.ellenorzo.data.model.HomeListItem;
import hu.obroria.ellenorzo.data.model.Profile;
import hu.obroria.ellenorzo.ui.home.HomeViewModelImpl;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import io.reactivex.functions.Function;
import kotlin.collections.CollectionsKt;
import kotlin.reflect.KProperty;

public final class HomeListMapper implements Function {
    public final int type;
    public final HomeViewModelImpl viewModel;
    public final Profile profile;

    /**
     * Putting the view model first selects type 0, the repository save.
     */
    public HomeListMapper(HomeViewModelImpl homeViewModelImpl, Profile profile) {
        this.type = 0;
        this.viewModel = homeViewModelImpl;
        this.profile = profile;
    }

    /**
     * Putting the profile first selects type 1, the mapping to dashboard items.
     */
    public HomeListMapper(Profile profile, HomeViewModelImpl homeViewModelImpl) {
        this.type = 1;
        this.profile = profile;
        this.viewModel = homeViewModelImpl;
    }

    // Type 0 hands the list to the evaluation repository, type 1 turns evaluations into dashboard items.
    @Override
    public final Object apply(Object obj) {
        switch (this.type) {
            case 0:
                return findForProfile(this.viewModel, this.profile, (List) obj);
            default:
                return toEvaluationItems(this.viewModel, this.profile, (List) obj);
        }
    }

    /**
     * The result is whatever saveEvaluations returns for this profile and list.
     */
    private static final Object findForProfile(HomeViewModelImpl viewModel, Profile student, List it) {
        return viewModel.evaluationRepository.saveEvaluations(student, it);
    }

    private static final List toEvaluationItems(HomeViewModelImpl viewModel, Profile activeStudent, List it) {
        List list = it;
        final KProperty<Object>[] kPropertyArr = HomeViewModelImpl.delegatedProperties;
        // The list is a Collection, so its size sets the initial capacity and the default of 10 is
        // not used.
        ArrayList list2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
        Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            // Only a strictly negative compareTo counts, so an evaluation created at exactly the
            // profile's creation time is not old.
            Evaluation item = (Evaluation) iterator.next();
            // Evaluations created before the profile count as old.
            boolean isOld = item.getCreatingTime().compareTo(activeStudent.getCreationTime()) < 0;
            Application application = viewModel.application;
            HomeListItem.DashboardItem.EvaluationItem evaluationItem = new HomeListItem.DashboardItem.EvaluationItem(isOld, item, application);
            list2.add(evaluationItem);
        }
        // The output has one item per evaluation, in input order.
        return list2;
    }
}
