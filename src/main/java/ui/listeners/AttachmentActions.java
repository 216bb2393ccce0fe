/*
 * Declares attachment operations for a screen: building a temporary file from raw bytes, saving an
 * attachment, and downloading one while reporting progress. Save and download take the Uri
 * producer as a Function0, so the implementation decides when the Observable is created. Download
 * reports its state through a callback and a Boolean subject. DefaultImpls gives
 * createTemporaryFile a default-argument entry point.
 */
package ui.listeners;

import app.ui.actions.FragmentTransactionHost;
import app.ui.actions.ScreenView;

import android.net.Uri;

import attachment.AttachmentUpload;

import hu.obroria.ellenorzo.data.model.AttachmentDownloadState;
import hu.obroria.ellenorzo.data.model.Profile;
import hu.obroria.ellenorzo.data.model.cases.TemporaryFile;

import java.io.UnsupportedEncodingException;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import io.reactivex.Observable;

import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;

public interface AttachmentActions {

    /**
     * attachmentSource and solutionUid may be null; callers must handle the checked
     * UnsupportedEncodingException before any Observable exists.
     */
    Observable<TemporaryFile> createTemporaryFile(
            @NotNull ScreenView screen,
            @NotNull Profile profile,
            @NotNull String fileName,
            @NotNull byte[] content,
            @Nullable AttachmentUpload.Source attachmentSource,
            @Nullable String solutionUid
    ) throws UnsupportedEncodingException;

    /**
     * imageSaved is a raw PublishSubject, so the element type it carries is not fixed by this
     * signature.
     */
    void saveAttachment(
            @NotNull FragmentTransactionHost host,
            @NotNull PublishSubject imageSaved,
            @NotNull Function0<? extends Observable<Uri>> saveUri
    );

    /**
     * The state callback and Boolean subject have the same shape as the pair taken by
     * DownloadStartConsumer, DownloadFinishConsumer and kind 0 of ProfileLoadConsumer.
     */
    void downloadAttachment(
            @NotNull FragmentTransactionHost host,
            @NotNull BehaviorSubject<Boolean> updateAttachmentState,
            @NotNull Function1<? super AttachmentDownloadState, Unit> onStateChange,
            @NotNull Function0<? extends Observable<Uri>> saveUri
    );

    public static final class DefaultImpls {

        /**
         * mask collects the caller's omitted-argument bits, and only the value 8 is tested: mask 8
         * or 12 passes a null source, while mask 4 keeps the given one. The handler argument plays
         * no part in the call.
         */
        public static Observable createTemporaryFile$default(AttachmentActions attachmentActions, ScreenView screenView, Profile profile, String fileName, byte[] content, AttachmentUpload.Source attachmentSource, String solutionUid, int mask, Object handler) throws UnsupportedEncodingException {
            // Bit 8 of the mask marks attachmentSource as omitted, which passes null; solutionUid
            // is passed on as the caller gave it.
            return attachmentActions.createTemporaryFile(screenView, profile, fileName, content, (mask & 8) != 0 ? null : attachmentSource, solutionUid);
        }
    }
}
