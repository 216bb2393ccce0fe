/*
 * Passes each ValueAnimator update to a callback, casting the value to Float; non-Float values
 * throw.
 */
package app.geometry

import android.animation.ValueAnimator

class FloatAnimatorListener(
    private val callback: (Float) -> Unit
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animator: ValueAnimator) {
        callback(animator.animatedValue as Float)
    }

}
