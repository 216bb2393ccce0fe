/*
 * A function object that finishes whatever FragmentActivity it is invoked with.
 */
package app.nav

import androidx.fragment.app.FragmentActivity

object ActivityFinisher : (FragmentActivity) -> Unit {

    override operator fun invoke(activity: FragmentActivity) = activity.finish()
}
