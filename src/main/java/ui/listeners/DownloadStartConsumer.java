package ui.listeners;

import disposables.Disposable;

import functions.ResultConsumer;

import hu.obroria.ellenorzo.data.model.AttachmentDownloadState;

import kotlin.jvm.functions.Function1;

import relays.BooleanRelay;

/**
 * Runs when the download is subscribed, before any data arrives, so progress shows at once.
 */
public final class DownloadStartConsumer implements ResultConsumer {
    public final Function1 onStateChange;
    public final BooleanRelay emitter;

    public DownloadStartConsumer(Function1 onStateChange, BooleanRelay emitter) {
        this.onStateChange = onStateChange;
        this.emitter = emitter;
    }

    @Override
    public final void accept(Object obj) {
        Function1 onStateChange = this.onStateChange;
        BooleanRelay imageProgress = this.emitter;
        Disposable disposable = (Disposable) obj;
        // The disposable itself is not kept; only the state and progress change.
        onStateChange.invoke(AttachmentDownloadState.DOWNLOAD_IN_PROGRESS);
        imageProgress.emit(Boolean.TRUE);
    }
}
