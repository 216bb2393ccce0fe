/*
 * One object that serves as two unrelated callbacks by reusing three untyped fields. As an
 * OnCompleteListener, the fields hold a review-info Task, a GooglePlayRatingManager and a
 * FragmentActivity. As a j0_2.b_2 callback, they hold an AtomicReference, a Function1 and a j0_2,
 * which go to ExtensionsKt.storeResult. Only the method matching how the instance was constructed
 * works; the other fails with ClassCastException.
 */
package hu.obroria.ellenorzo.data.realm;

import com.google.android.play.core.review.ReviewInfo;

import app.dispatch.ClassAverageFormatter;

import io.realm.j0_2;

import java.util.concurrent.atomic.AtomicReference;

import kotlin.jvm.functions.Function1;

import app.rating.GooglePlayRatingManager;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public final class ReviewFlowCallback implements j0_2.b_2, OnCompleteListener {
  public final Object task;

  public final Object manager;

  public final Object activity;

  public ReviewFlowCallback(Object task, Object manager, Object activity) {
    this.task = task;
    this.manager = manager;
    this.activity = activity;
  }

  @Override
  public void onComplete(Task completedTask) {
    final Task task = (Task) this.task;
    final GooglePlayRatingManager manager = (GooglePlayRatingManager) this.manager;
    final androidx.fragment.app.FragmentActivity activity = (androidx.fragment.app.FragmentActivity) this.activity;
    // If the request failed, nothing is launched and no listener is attached.
    if (task.isSuccessful()) {
      ReviewInfo reviewInfo = (ReviewInfo) task.getResult();
      // Once the flow finishes, a ClassAverageFormatter of kind 6 built on the manager is
      // notified.
      manager.getReviewManager().launchReviewFlow(activity, reviewInfo)
          .addOnCompleteListener(new ClassAverageFormatter(manager, 6));
    }
  }

  @Override
  public void a(j0_2 realm) {
    // Forwards the stored fields together with the realm passed in.
    ExtensionsKt.storeResult((AtomicReference) this.task, (Function1) this.manager, (j0_2) this.activity, realm);
  }
}
