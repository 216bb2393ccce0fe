/*
 * On each emitted Uri, reports DOWNLOADED through the callback and pushes false into the Boolean
 * subject, ending the progress signal that DownloadStartConsumer raised; the Uri's value itself is
 * not used.
 */
package ui.listeners;

import android.net.Uri;

import io.reactivex.functions.Consumer;

import hu.obroria.ellenorzo.data.model.AttachmentDownloadState;

import kotlin.jvm.functions.Function1;

import io.reactivex.subjects.BehaviorSubject;

public final class DownloadFinishConsumer implements Consumer {
    public final Function1 onStateChange;
    public final BehaviorSubject emitter;

    public DownloadFinishConsumer(Function1 onStateChange, BehaviorSubject emitter) {
        this.onStateChange = onStateChange;
        this.emitter = emitter;
    }

    @Override
    public final void accept(Object obj) {
        Function1 onStateChange = this.onStateChange;
        BehaviorSubject imageProgress = this.emitter;
        Uri it = (Uri) obj;
        // The callback runs before the subject update, so subject observers see false only after
        // the state is already DOWNLOADED.
        onStateChange.invoke(AttachmentDownloadState.DOWNLOADED);
        imageProgress.onNext(Boolean.FALSE);
    }
}
