package app.ui.actions

import androidx.annotation.StringRes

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
        configure: (w1.e.() -> Unit)? = null
    )

    /**
     * Returns the selected Int, which may be null.
     */
    fun createSelectionFlow(
        @StringRes titleRes: Int? = null,
        @StringRes messageRes: Int? = null,
        @StringRes positiveRes: Int? = null,
        @StringRes negativeRes: Int? = null,
        hint: String? = null,
        tag: String? = null,
        multiple: Boolean = false
    ): cf.v_2<Int?>
}
