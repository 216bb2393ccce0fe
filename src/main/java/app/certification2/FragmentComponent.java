/*
 * Injection entry point that fills a QuarterlyFragment's dependencies.
 */
package app.certification2;

public interface FragmentComponent {
    void inject(QuarterlyFragment to);
}
