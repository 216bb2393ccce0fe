/*
 * OmissionsBaseFragment.inject casts its generated component to this and calls it once.
 */
package omission;

/**
 * Generated component implements this to fill OmissionsPerDayFragment's fields.
 */
public interface OmissionsPerDayFragmentInjector {
    void inject(OmissionsPerDayFragment omissionsPerDayFragment);
}
