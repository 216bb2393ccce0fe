package app.permission;

import androidx.fragment.app.FragmentManager;

/**
 * This is a {@link RxPermissions.Provider} implementation that retrieves and stores RxPermissionFragment in
 * a {@link FragmentManager}.
 */
public class FragmentProvider implements RxPermissions.Provider<RxPermissionsFragment> {

	public final RxPermissions rxPermissions;

	public final FragmentManager fragmentManager;
	/**
	 * Invisible fragment which is added to the pending or performing permission requests' Activity.
	 */
	public RxPermissionsFragment fragment;

	public FragmentProvider(final RxPermissions rxPermissions, final FragmentManager fragmentManager) {
		this.rxPermissions = rxPermissions;
		this.fragmentManager = fragmentManager;
	}

	/**
	 * Finds or adds the fragment once and then caches it. The lock stops two concurrent callers
	 * from each adding a fragment.
	 */
	public Object get() {
		RxPermissionsFragment result;
		synchronized (this) {
			// Once cached, the same fragment is returned without asking the fragment manager
			// again. Repeated get() calls in the request code therefore all read one
			// pendingRequests map.
			if (fragment == null) {
				final FragmentManager fragmentManager = this.fragmentManager;
				// Reuse the fragment already added under the tag, otherwise add a new one
				RxPermissionsFragment rxPermissionsFragment = (RxPermissionsFragment) fragmentManager.findFragmentByTag("e");
				if (rxPermissionsFragment == null) {
					rxPermissionsFragment = new RxPermissionsFragment();
					fragmentManager.beginTransaction().add(rxPermissionsFragment, "e").commitNow();
				}
				fragment = rxPermissionsFragment;
			}
			result = fragment;
		}
		return result;
	}
}
