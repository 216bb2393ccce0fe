/*
 * Entry point for reactive runtime permission requests: the constructor sets up a provider for the
 * hidden result fragment, and request asks once and emits whether every permission is granted.
 */
package app.permission;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import io.reactivex.Observable;

public class RxPermissions {

	public static final Object lock = new Object();

	public interface Provider<V> {
	}

	public Provider<RxPermissionsFragment> fragmentProvider;

	public RxPermissions(final FragmentActivity activity) {
		final FragmentManager fragmentManager = activity.getSupportFragmentManager();
		fragmentProvider = new FragmentProvider(this, fragmentManager);
	}

	/**
	 * Asks for the permissions once and emits whether all of them are granted.
	 */
	public Observable<Boolean> request(final String... permissions) {
		return Observable.wrap(new PermissionRequester(this, permissions).requestAll(Observable.just(lock)));
	}
}
