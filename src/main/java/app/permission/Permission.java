package app.permission;

/**
 * Immutable result for one permission. Two instances are equal only when the name and both flags
 * match.
 */
public class Permission {

	/**
	 * Name of the permission.
	 * <p>
	 * Example: android.permission.CAMERA
	 */
	public final String name;

	/**
	 * State of the permission which can be either granted or not.
	 */
	public final boolean granted;

	/**
	 * Whether a rationale should be shown to the user for this permission.
	 */
	public final boolean shouldShowRequestPermissionRationale;

	/**
	 * name must not be null, because equals and hashCode call methods on it.
	 */
	public Permission(final String name, final boolean granted, final boolean shouldShowRequestPermissionRationale) {
		this.name = name;
		this.granted = granted;
		this.shouldShowRequestPermissionRationale = shouldShowRequestPermissionRationale;
	}


	@SuppressWarnings("SimplifiableIfStatement")
	@Override
	public boolean equals(final Object o) {
		if (this == o) {
			return true;
		}
		if (o == null || Permission.class != o.getClass()) {
			return false;
		}

		final Permission that = (Permission) o;

		if (granted != that.granted) {
			return false;
		}
		if (shouldShowRequestPermissionRationale != that.shouldShowRequestPermissionRationale) {
			return false;
		}
		return name.equals(that.name);

	}

	@Override
	public int hashCode() {
		int result = name.hashCode();
		// Each flag adds 0 or 1 after a multiply by 31. For example, granted=true and
		// rationale=false give name.hashCode()*961 + 31.
		result = 31 * result + (granted ? 1 : 0);
		result = 31 * result + (shouldShowRequestPermissionRationale ? 1 : 0);
		return result;
	}

	@Override
	public String toString() {
		return "Permission{"
				+ "name='" + name + '\''
				+ ", granted=" + granted
				+ ", shouldShowRequestPermissionRationale=" + shouldShowRequestPermissionRationale
				+ '}';
	}
}
