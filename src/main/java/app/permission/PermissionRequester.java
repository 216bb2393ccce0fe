package app.permission;

import app.rx2.p_2;
import app.rx2.s_2;

import throwing.g_2;

import java.util.List;

import of.f0_2;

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
	public s_2<Boolean> requestAll(final p_2<Object> trigger) {
		final RxPermissions rxPermissions = this.rxPermissions;
		final String[] permissions = this.permissions;
		if (permissions == null || permissions.length == 0) {
			throw new IllegalArgumentException("RxPermissions.request/requestEach requires at least one input permission");
		}
		// Emit once more only when every permission already has a pending request
		p_2 pending = null;
		for (final String permission : permissions) {
			// Every get() returns the same cached fragment, so the whole loop checks a single
			// pendingRequests map.
			if (!((RxPermissionsFragment) ((FragmentProvider) rxPermissions.fragmentProvider).get()).pendingRequests.containsKey(permission)) {
				pending = of.p_2.c;
				break;
			}
		}
		if (pending == null) {
			pending = new f0_2<>(RxPermissions.lock);
		}
		final p_2 requests = p_2
				.z(trigger, pending)
				.t(new RequestFunction(rxPermissions, permissions), false, Integer.MAX_VALUE);
		// Count and skip both equal the number of permissions, so each buffered list holds one
		// result per permission. For example, 3 permissions give lists of 3. This relies on
		// RequestFunction emitting exactly one item per permission.
		final int count = this.permissions.length;
		hf.b_2.b(count, "count");
		hf.b_2.b(count, "skip");
		// Collect the results of all permissions and transform them into a single Boolean
		return new of.c_2(requests, count, count, uf.b_2.INSTANCE)
				.t(new g_2() {
					@Override
					public Object d(final Object o) throws Exception {
						final List permissionRequestResults = (List) o;
						if (permissionRequestResults.isEmpty()) {
							return of.p_2.c;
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

						return p_2.x(granted);
					}
				}, false, Integer.MAX_VALUE);
	}
}
