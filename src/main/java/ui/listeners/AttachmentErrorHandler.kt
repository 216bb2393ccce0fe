package ui.listeners

import android.content.res.Resources

/**
 * Failed attachment uploads (BannerOwner kind 4): each failure is shown in a dialog that offers to
 * try the upload again (case 8 of app.sync.ActionLambda); the resources give its texts.
 */
class AttachmentErrorHandler(val resources: Resources)
