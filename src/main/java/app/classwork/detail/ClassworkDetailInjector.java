/*
 * Injection entry point that the generated activity component is cast to, filling a classwork
 * detail activity's dependencies.
 */
package app.classwork.detail;

import hu.obroria.ellenorzo.ui.classwork.ClassworkDetailActivity;

public interface ClassworkDetailInjector {

    void inject(ClassworkDetailActivity activity);

}
