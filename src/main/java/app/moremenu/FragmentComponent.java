/*
 * Injection entry point that fills a MoreFragment's dependencies.
 */
package app.moremenu;

public interface FragmentComponent {
    void injectInto(MoreFragment fragment);
}
