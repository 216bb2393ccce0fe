/*
 * Hilt component contract that injects dependencies into the profile list activity.
 */
package app.nav;

import hu.obroria.ellenorzo.ui.profile.ProfileListActivity;

public interface ProfileListComponent {
    void injectActivity(ProfileListActivity profileListActivity);
}
