package app.ui.actions

import androidx.annotation.StringRes
import io.reactivex.Single
import com.afollestad.materialdialogs.MaterialDialog

interface DialogFactory {
    /**
     * Defaults: cancelable, no title or message, and a positive action that does nothing.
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
     * Returns the selected Int, which may be null.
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
}
