package app.nav;

import androidx.databinding.Observable;
import androidx.lifecycle.LiveData;

import app.ui.actions.FragmentTransactionHost;

import hu.obroria.ellenorzo.data.model.Profile;

import java.util.List;

/**
 * Profile list view model. Profiles arrive as LiveData, so observers see the list whenever it
 * changes.
 */
public interface ListViewModel extends FragmentTransactionHost, Observable {
    void showEditProfile(Profile profile);

    void showDeleteProfile(Profile profile);

    void showEmptyState();

    void refreshProfiles();

    boolean isLoading();

    LiveData<List<Profile>> getProfiles();

    String getStudentName();

    void showError();

    String getInstituteName();

    String getRoleName();

    void selectProfile(Profile profile);

    void hideProgress();

    /**
     * The three buttons of the active profile's card; the role text acts as the second one.
     */
    void onFirstActionClick();

    void onSecondActionClick();

    void onThirdActionClick();

    void onAddProfileClick();

    /**
     * A profile row was swiped out; its removal follows through showDeleteProfile.
     */
    void onProfilePreDismiss(Profile profile);
}
