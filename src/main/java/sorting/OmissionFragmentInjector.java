/*
 * Type that the fragment's generated component is cast to in OmissionFragmentBase.inject.
 */
package sorting;

public interface OmissionFragmentInjector {
    void inject(OmissionsPerSubjectFragment omissionFragment);
}
