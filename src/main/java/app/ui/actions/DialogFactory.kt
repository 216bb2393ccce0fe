/*
 * Declares the app's dialog interface and Java-facing helpers that stand in for Kotlin default
 * arguments. Each helper takes a bit mask and nulls each argument whose bit is set before
 * forwarding the call; for multiple, a set bit forces false instead. The second helper forwards to
 * the view model's showMessageDialog, and neither helper reads marker.
 */
package app.ui.actions

import androidx.annotation.StringRes
import io.reactivex.Single
import com.afollestad.materialdialogs.MaterialDialog

interface DialogFactory {
    /**
     * onPositive falls back to NoOpAction, which does nothing when invoked, and onOkListener falls
     * back to null.
     */
    fun showError(
        error: Throwable,
        @StringRes titleRes: Int? = null,
        message: String? = null,
        cancelable: Boolean = true,
        onPositive: () -> Unit = NoOpAction,
        onOkListener: ((MaterialDialog) -> Unit)? = null
    )

    /**
     * All seven parameters have defaults, and DialogFactoryDefaults.showDialog reproduces them for
     * Java callers.
     */
    fun showConfirmDialog(
        @StringRes titleRes: Int? = null,
        @StringRes messageRes: Int? = null,
        @StringRes positiveRes: Int? = null,
        @StringRes negativeRes: Int? = null,
        hint: String? = null,
        tag: String? = null,
        multiple: Boolean = false
    ): Single<Int?>

    /**
     * showConfirmDialog with its default arguments, as Java callers call it: a set bit of mask (bit 0
     * for titleRes, and so on) leaves that argument at its default.
     */
    object DialogFactoryDefaults {
        // Example: mask 5 sets bits 0 and 2, so titleRes and positiveRes go through as null while
        // the others pass unchanged; bit 6 forces multiple to false.
        @JvmStatic
        fun showDialog(
            factory: DialogFactory, titleRes: Int?, messageRes: Int?, positiveRes: Int?, negativeRes: Int?,
            hint: String?, tag: String?, multiple: Boolean, mask: Int, marker: Any?
        ): Single<Int?> = factory.showConfirmDialog(
            titleRes.takeIf { mask and 1 == 0 }, messageRes.takeIf { mask and 2 == 0 },
            positiveRes.takeIf { mask and 4 == 0 }, negativeRes.takeIf { mask and 8 == 0 },
            hint.takeIf { mask and 16 == 0 }, tag.takeIf { mask and 32 == 0 }, multiple && mask and 64 == 0
        )

        /**
         * BaseFragmentDelegate.showMessageDialog with its defaults (bit 0 for message, and so on).
         */
        @JvmStatic
        fun showDialog(
            viewModel: BaseViewModel, message: Int?, title: Int?, positiveText: Int?,
            onPositive: ((MaterialDialog) -> Unit)?, negativeText: Int?, onNegative: ((MaterialDialog) -> Unit)?, mask: Int, marker: Any?
        ) = (viewModel as BaseFragmentDelegate).showMessageDialog(
            message ?: 0, title.takeIf { mask and 2 == 0 }, positiveText.takeIf { mask and 4 == 0 },
            onPositive.takeIf { mask and 8 == 0 }, negativeText.takeIf { mask and 16 == 0 }, onNegative.takeIf { mask and 32 == 0 }
        )
    }
}
