/*
 * Builds the intent that opens MessageDetailActivity for one message. When invoked with the
 * launching activity, it takes the detail parameters from the view model's currently selected tab.
 */
package app.message

import android.app.Activity
import android.content.Intent
import app.extras.messageDetailParameters
import detail.CaseState
import hu.obroria.ellenorzo.data.model.Message
import hu.obroria.ellenorzo.ui.message.detail.MessageDetailActivity
import hu.obroria.ellenorzo.ui.message.list.MessagesViewModelImpl
import hu.obroria.guardian.R

internal class MessageDetailIntentFactory(private val viewModel: MessagesViewModelImpl, private val message: Message) : (Activity) -> Intent {
    override fun invoke(activity: Activity): Intent {
        return Intent(activity, MessageDetailActivity::class.java).apply {
            messageDetailParameters = viewModel.run {
                // Tab 0 gives the incoming title with isIncoming and isOutsideBin both true. Tab 1
                // gives the sent title with only isOutsideBin true. Tab 2 gives the deleted title
                // with both flags false. Any other position gets an empty title and both flags
                // false.
                CaseState(
                    message = message,
                    titleText = when (selectedPosition) {
                        0    -> application.getString(R.string.messageDetails_pageTitleIncoming)
                        1    -> application.getString(R.string.messageDetails_pageTitleSent)
                        2    -> application.getString(R.string.messageDetails_pageTitleDeleted)
                        else -> ""
                    },
                    isIncoming = selectedPosition == 0,
                    isOutsideBin = selectedPosition == 0 || selectedPosition == 1
                )
            }
        }
    }
}
