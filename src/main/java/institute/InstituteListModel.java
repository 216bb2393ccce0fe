/*
 * Declares what the institute list screen reads and calls: visibility flags, a cached-list flag,
 * the search term, the institute list as LiveData, refresh and selection handlers, and pending
 * fragment commands.
 */
package institute;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;

import java.util.List;

import hu.obroria.ellenorzo.data.model.Institute;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The institute list as its screen reads it: visibility flags, the search term and the list.
 */
public interface InstituteListModel {
    void onRefreshRequested();

    boolean getProgressVisible();

    boolean getListViewVisible();

    boolean getListIsCached();

    boolean getForgottenPasswordMessageIsVisible();

    void setForgottenPasswordMessageIsVisible(boolean value);

    LiveData<List<Institute>> getInstitutes();

    String getSearchTerm();

    void setSearchTerm(String searchTerm);

    boolean getEmptyViewVisible();

    /**
     * Takes the chosen item as a plain Object, so checking its type is left to the implementation.
     */
    void onInstituteSelected(Object item);

    void showProgress();

    /**
     * The commands the screen runs once it has an activity.
     */
    LiveData<Function1<FragmentActivity, Unit>> getPendingTransaction();
}
