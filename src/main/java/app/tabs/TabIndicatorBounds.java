package app.tabs;

import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.google.android.material.tabs.TabIndicatorInterpolator;
import com.google.android.material.tabs.TabLayout;

/**
 * Tab indicator whose left and right edges move between tabs along different sine curves,
 * so the indicator stretches while it travels.
 */
public class TabIndicatorBounds extends TabIndicatorInterpolator {
  /**
   * Moving right, the left edge eases in and the right edge eases out, so the right edge leads;
   * moving left, the curves swap so the left edge leads and the indicator stretches.
   */
  @Override
  public void updateIndicatorForOffset(TabLayout tabLayout, View view, View view2, float f, Drawable drawable) {
    RectF startBounds = a(tabLayout, view);
    RectF endBounds = a(tabLayout, view2);
    float easeInSine;
    float sin;
    if (startBounds.left < endBounds.left) {
      easeInSine = easeInSine(f);
      sin = (float) Math.sin((f * 3.141592653589793d) / 2.0d);
    } else {
      easeInSine = (float) Math.sin((f * 3.141592653589793d) / 2.0d);
      sin = easeInSine(f);
    }
    // Only left and right change; top and bottom keep the drawable's current bounds, and edges are
    // truncated to int before interpolating.
    drawable.setBounds(animation.AnimationMath.lerp((int) startBounds.left, (int) endBounds.left, easeInSine), drawable.getBounds().top, animation.AnimationMath.lerp((int) startBounds.right, (int) endBounds.right, sin), drawable.getBounds().bottom);
  }

  // Ease-in curve: 1 - cos(value * pi / 2)
  public static float easeInSine(float value) {
    // Maps 0 to 0 and 1 to 1; at 0.5 it gives about 0.29, lagging the sine curve's 0.71.
    return (float) (1.0d - Math.cos((value * 3.141592653589793d) / 2.0d));
  }
}
