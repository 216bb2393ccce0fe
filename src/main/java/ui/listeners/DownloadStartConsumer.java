/*
 * Receives a Disposable, which fits its use as a subscribe hook. It reports DOWNLOAD_IN_PROGRESS
 * through the callback and pushes true into the Boolean subject, and DownloadFinishConsumer later
 * resets that subject to false.
 */
package ui.listeners;

import io.reactivex.disposables.Disposable;

import io.reactivex.functions.Consumer;

import hu.obroria.ellenorzo.data.model.AttachmentDownloadState;

import kotlin.jvm.functions.Function1;

import io.reactivex.subjects.BehaviorSubject;

public final class DownloadStartConsumer implements Consumer {
    public final Function1 onStateChange;
    public final BehaviorSubject emitter;

    public DownloadStartConsumer(Function1 onStateChange, BehaviorSubject emitter) {
        this.onStateChange = onStateChange;
        this.emitter = emitter;
    }

    @Override
    public final void accept(Object obj) {
        Function1 onStateChange = this.onStateChange;
        BehaviorSubject imageProgress = this.emitter;
        // The disposable is not stored, so this consumer cannot cancel the download it signals.
        Disposable disposable = (Disposable) obj;
        onStateChange.invoke(AttachmentDownloadState.DOWNLOAD_IN_PROGRESS);
        imageProgress.onNext(Boolean.TRUE);
    }
}
