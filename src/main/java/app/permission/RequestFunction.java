package app.permission;

import android.app.Activity;
import android.os.Build;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import io.reactivex.Observable;

import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.Objects;

import io.reactivex.subjects.PublishSubject;

/**
 * Maps a trigger to an observable emitting the result of each permission, asking the framework
 * for the permissions that have no pending request yet.
 */
public class RequestFunction implements Function {

	public final RxPermissions rxPermissions;

	public final String[] permissions;

	public RequestFunction(final RxPermissions rxPermissions, final String[] permissions) {
		this.rxPermissions = rxPermissions;
		this.permissions = permissions;
	}

	/**
	 * Runs once per trigger item. It builds one source per permission in input order and launches
	 * at most one framework request, covering only the permissions that have no pending subject.
	 */
	@Override
	public Object apply(final Object o) throws Exception {
		final RxPermissions rxPermissions = this.rxPermissions;
		final String[] permissions = this.permissions;
		// Granted, revoked and pending permissions all add a source here. The list therefore
		// always ends up with permissions.length entries, which matches the buffer size in
		// PermissionRequester.
		final ArrayList list = new ArrayList<>(permissions.length);
		final ArrayList<String> unrequestedPermissions = new ArrayList<>();

		// In case of multiple permissions, we create a Observable for each of them.
		// At the end, the Observables are combined to have a unique response.
		for (final String permission : permissions) {
			Objects.requireNonNull((RxPermissionsFragment) ((FragmentProvider) rxPermissions.fragmentProvider).get());
			final int sdkInt = Build.VERSION.SDK_INT;
			final boolean granted;
			// Below API 23, permissions are granted at install time, so each one is reported as
			// granted without a check.
			if (sdkInt >= 23) {
				final Activity activity = ((RxPermissionsFragment) ((FragmentProvider) rxPermissions.fragmentProvider).get()).getActivity();
				if (activity == null) {
					throw new IllegalStateException("This fragment must be attached to an activity.");
				}
				// checkSelfPermission returns PERMISSION_GRANTED, which is 0, when the permission
				// is held.
				granted = activity.checkSelfPermission(permission) == 0;
			} else {
				granted = true;
			}

			Observable currentRequest;
			if (granted) {
				// Already granted, or not Android M
				// Return a granted Permission object.
				currentRequest = Observable.just(new Permission(permission, true, false));
			} else {
				final boolean revoked;
				if (sdkInt >= 23) {
					final Fragment fragment = (RxPermissionsFragment) ((FragmentProvider) rxPermissions.fragmentProvider).get();
					final Activity activity = fragment.getActivity();
					if (activity == null) {
						throw new IllegalStateException("This fragment must be attached to an activity.");
					}
					// Only checked for permissions that are not held. A permission revoked by
					// policy cannot be granted by the user, so it is reported as denied with no
					// dialog.
					revoked = activity.getPackageManager().isPermissionRevokedByPolicy(permission, fragment.getActivity().getPackageName());
				} else {
					revoked = false;
				}

				if (revoked) {
					// Revoked by a policy, return a denied Permission object.
					currentRequest = Observable.just(new Permission(permission, false, false));
				} else {
					PublishSubject<Permission> subject = ((RxPermissionsFragment) ((FragmentProvider) rxPermissions.fragmentProvider).get()).pendingRequests.get(permission);
					// Create a new subject if not exists
					if (subject == null) {
						// Only permissions without a pending subject are requested. A permission
						// that is already pending shares its existing subject, so concurrent
						// callers get the same result and no second dialog.
						unrequestedPermissions.add(permission);
						subject = PublishSubject.create();
						((RxPermissionsFragment) ((FragmentProvider) rxPermissions.fragmentProvider).get()).pendingRequests.put(permission, subject);
					}
					currentRequest = subject;
				}
			}

			list.add(currentRequest);
		}

		// Skipped when every permission was granted, revoked or already pending, so no framework
		// request is made.
		if (!unrequestedPermissions.isEmpty()) {
			final String[] unrequestedPermissionsArray = unrequestedPermissions.toArray(
					new String[unrequestedPermissions.size()]);
			final RxPermissionsFragment rxPermissionsFragment = (RxPermissionsFragment) ((FragmentProvider) rxPermissions.fragmentProvider).get();
			TextUtils.join(", ", unrequestedPermissionsArray);
			Objects.requireNonNull(rxPermissionsFragment);
			final Fragment fragment = (RxPermissionsFragment) ((FragmentProvider) rxPermissions.fragmentProvider).get();
			if (fragment.getHost() == null) {
				throw new IllegalStateException("Fragment " + fragment + " not attached to Activity");
			}
			// Results arrive in the fragment with request code 42
			fragment.requestPermissions(unrequestedPermissionsArray, 42);
		}

		final Observable source = Observable.fromIterable(list);
		return Observable.concat(source);
	}

}
