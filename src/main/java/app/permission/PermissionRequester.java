package app.permission;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;

import io.reactivex.functions.Function;

import java.util.List;

public class PermissionRequester {

	public final RxPermissions rxPermissions;

	public final String[] permissions;

	public PermissionRequester(final RxPermissions rxPermissions, final String[] permissions) {
		this.rxPermissions = rxPermissions;
		this.permissions = permissions;
	}

	/**
	 * Requests the permissions each time the trigger emits and emits whether all of them are granted.
	 * <p>
	 * This methods requires at least one permission explicitly
	 * otherwise {@link IllegalArgumentException} will be thrown.
	 */
	public ObservableSource<Boolean> requestAll(final Observable<Object> trigger) {
		final RxPermissions rxPermissions = this.rxPermissions;
		final String[] permissions = this.permissions;
		if (permissions == null || permissions.length == 0) {
			throw new IllegalArgumentException("RxPermissions.request/requestEach requires at least one input permission");
		}
		// Emit once more only when every permission already has a pending request
		Observable pending = null;
		for (final String permission : permissions) {
			// Every get() returns the same cached fragment, so the whole loop checks a single
			// pendingRequests map.
			if (!((RxPermissionsFragment) ((FragmentProvider) rxPermissions.fragmentProvider).get()).pendingRequests.containsKey(permission)) {
				pending = Observable.empty();
				break;
			}
		}
		if (pending == null) {
			pending = Observable.just(RxPermissions.lock);
		}
		final Observable requests = Observable
				.merge(trigger, pending)
				.flatMap(new RequestFunction(rxPermissions, permissions), false, Integer.MAX_VALUE);
		// Count and skip both equal the number of permissions, so each buffered list holds one
		// result per permission. For example, 3 permissions give lists of 3. This relies on
		// RequestFunction emitting exactly one item per permission.
		final int count = this.permissions.length;

		// Collect the results of all permissions and transform them into a single Boolean
		return requests.buffer(count, count)
				.flatMap(new Function() {
					@Override
					public Object apply(final Object o) throws Exception {
						final List permissionRequestResults = (List) o;
						if (permissionRequestResults.isEmpty()) {
							return Observable.empty();
						}
						/*
						 * Check if all permissions granted
						 */
						boolean granted = true;
						// Stops at the first denied result, since a single denial makes the
						// combined answer false.
						for (final Object p : permissionRequestResults) {
							if (!((Permission) p).granted) {
								granted = false;
								break;
							}
						}

						return Observable.just(granted);
					}
				}, false, Integer.MAX_VALUE);
	}
}
