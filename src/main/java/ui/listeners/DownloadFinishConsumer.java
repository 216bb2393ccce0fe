package ui.listeners;

import android.net.Uri;

import functions.ResultConsumer;

import hu.obroria.ellenorzo.data.model.AttachmentDownloadState;

import kotlin.jvm.functions.Function1;

import relays.BooleanRelay;

/**
 * Called with the saved Uri once the download succeeds.
 */
public final class DownloadFinishConsumer implements ResultConsumer {
    public final Function1 onStateChange;
    public final BooleanRelay emitter;

    public DownloadFinishConsumer(Function1 onStateChange, BooleanRelay emitter) {
        this.onStateChange = onStateChange;
        this.emitter = emitter;
    }

    @Override
    public final void accept(Object obj) {
        Function1 onStateChange = this.onStateChange;
        BooleanRelay imageProgress = this.emitter;
        Uri it = (Uri) obj;
        onStateChange.invoke(AttachmentDownloadState.DOWNLOADED);
        // Progress is hidden on success just as on failure, so the indicator never stays on.
        imageProgress.emit(Boolean.FALSE);
    }
}
