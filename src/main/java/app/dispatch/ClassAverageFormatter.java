/*
 * Acts on the rating manager when the review task completes, successful or not, because onComplete
 * ignores the task's result.
 */
package app.dispatch;

import app.rating.GooglePlayRatingManager;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

/** Callbacks run on the target; [kind] selects which one. */
public final class ClassAverageFormatter implements OnCompleteListener {
  public final int kind;

  public final Object target;

  public ClassAverageFormatter(Object target, int kind) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public final void onComplete(Task task) {
    // Every kind reaches the default branch, so the target must be a GooglePlayRatingManager or
    // the cast fails.
    switch (this.kind) {
      default:
        // Kind 6: after the review flow the rating prompt is not shown again.
        ((GooglePlayRatingManager) this.target).getRatingStore().setNeverShowAgain(true);
        return;
    }
  }
}
