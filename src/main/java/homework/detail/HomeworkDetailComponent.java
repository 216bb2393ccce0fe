/*
 * Hilt component contract that the homework detail injection listener uses to fill the activity's
 * fields.
 */
package homework.detail;

import hu.obroria.ellenorzo.ui.homework.detail.HomeworkDetailActivity;

public interface HomeworkDetailComponent {
    void inject(HomeworkDetailActivity activity);
}
