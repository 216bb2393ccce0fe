package app.permission;

import android.annotation.TargetApi;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;

import androidx.fragment.app.Fragment;

import io.reactivex.subjects.PublishSubject;

import java.util.HashMap;
import java.util.Map;

/**
 * This {@link Fragment} receives the permission request results from the Android framework.
 */
public class RxPermissionsFragment extends Fragment {

	// Contains all the current permission requests.
	// Once granted or denied, they are removed from it.
	public Map<String, PublishSubject<Permission>> pendingRequests = new HashMap<>();

	/**
	 * Results are matched to pending subjects by permission name, so each name has at most one
	 * outstanding subject.
	 */
	@TargetApi(Build.VERSION_CODES.M)
	@Override
	public void onRequestPermissionsResult(final int requestCode, final String[] permissions,
										   final int[] grantResults) {
		// Only the requests launched with code 42 are handled here
		if (requestCode != 42) return;

		final boolean[] shouldShowRequestPermissionRationale = new boolean[permissions.length];

		for (int i = 0; i < permissions.length; i++) {
			shouldShowRequestPermissionRationale[i] = shouldShowRequestPermissionRationale(permissions[i]);
		}

		onRequestPermissionsResult(permissions, grantResults, shouldShowRequestPermissionRationale);
	}

	private void onRequestPermissionsResult(final String[] permissions, final int[] grantResults,
											final boolean[] shouldShowRequestPermissionRationale) {
		for (int i = 0, size = permissions.length; i < size; i++) {

			// Find the corresponding subject
			final PublishSubject<Permission> subject = pendingRequests.get(permissions[i]);

			if (subject == null) {
				// No subject found
				Log.e("e",
						"RxPermissions.onRequestPermissionsResult invoked but didn't find the corresponding permission request.");
				return;
			}
			// Removed before emitting, so a later request for the same permission creates a new
			// subject and asks again instead of reusing a finished one.
			pendingRequests.remove(permissions[i]);
			// Index i pairs permissions[i] with grantResults[i] and the rationale flag, so all
			// three arrays must have the same length.
			final boolean granted = grantResults[i] == PackageManager.PERMISSION_GRANTED;
			subject.onNext(new Permission(
					permissions[i],
					granted,
					shouldShowRequestPermissionRationale[i]
			));
			// Completes the subject after its single result, so each subscriber sees exactly one
			// Permission.
			subject.onComplete();
		}
	}

	@Override
	public void onCreate(final Bundle bundle) {
		super.onCreate(bundle);
		setRetainInstance(true);
	}
}
