/*
 * Turns a stream value into a storage or file result, with the branch chosen by kind. Branch 0
 * either saves the fetched announced-test DTOs for a profile or deletes the stored entry. Branch 1
 * reads an HTTP body fully into memory, checks its length, and writes it to the file cache. The
 * default branch reads a file's bytes and passes them, with the profile, to
 * ProfileAttachmentMapper. Every throwable leaves apply unwrapped through rethrowUnchecked.
 */
package app.zaldano;

import android.net.Uri;

import io.reactivex.Maybe;

import io.reactivex.functions.Function;

import app.quamevo.ProfileAttachmentMapper;

import hu.obroria.ellenorzo.data.local.zaldaNo.ZaldaNoDao;
import hu.obroria.ellenorzo.data.model.Profile;
import hu.obroria.ellenorzo.data.remote.ProfileSpecificDtoKt;
import hu.obroria.ellenorzo.ui.homework.detail.HomeworkDetailViewModelImpl;

import java.io.IOException;
import java.util.List;
import java.util.Objects;

import kotlin.ExceptionsKt;


import okhttp3.ResponseBody;

import okio.BufferedSource;

import app.files.FileRepository;
import attachment.AttachmentRepository;

public final class DispatchFunction implements Function {
    public final int kind;
    public final Object receiver;
    public final Object secondArgument;
    public final String id;

    public DispatchFunction(Object receiver, Object secondArgument, String id, int idx) {
        this.kind = idx;
        this.receiver = receiver;
        this.secondArgument = secondArgument;
        this.id = id;
    }

    @Override
    public final Object apply(Object t) {
        // Checked and unchecked throwables are rethrown as they are, because this apply declares
        // no checked exceptions.
        try {
            switch (kind) {
                case 0:
                    final ZaldaNoRepositoryImpl this_ = (ZaldaNoRepositoryImpl) receiver;
                    final Profile student = (Profile) secondArgument;
                    final String id = this.id;
                    final List profileSpecificDTOs = (List) t;

                    boolean hasAnnouncedTests = !profileSpecificDTOs.isEmpty();
                    ZaldaNoDao dao = this_.dao;

                    // A non-empty list is mapped to models tagged with the student's id and then
                    // saved. An empty list means nothing is announced, so the entry stored under
                    // id is deleted instead.
                    Object result = hasAnnouncedTests ? dao.save(ProfileSpecificDtoKt.toModels(profileSpecificDTOs, student.getId())) : dao.deleteById(id);
                    return result;

                case 1:
                    final AttachmentRepository this_1 = (AttachmentRepository) receiver;
                    final Uri uri = (Uri) secondArgument;
                    final String id2 = this.id;
                    ResponseBody responseBody = (ResponseBody) t;
                    FileRepository cache = this_1.cache;
                    long contentLength = responseBody.contentLength();
                    // A body longer than Integer.MAX_VALUE bytes cannot fit in one byte array, so
                    // it is refused before reading.
                    if (contentLength > 2147483647L) {
                        throw new IOException("Cannot buffer entire body for content length: " + contentLength);
                    }
                    BufferedSource source = responseBody.source();
                    Throwable failure = null;
                    byte[] bytes = null;
                    try {
                        bytes = source.readByteArray();
                    } catch (Throwable e) {
                        failure = e;
                    }
                    // Closing runs even after a failed read. A close error becomes the failure
                    // only if the read succeeded; otherwise it is attached to the read error as
                    // suppressed.
                    if (source != null) {
                        try {
                            source.close();
                        } catch (Throwable e) {
                            if (failure == null) {
                                failure = e;
                            } else {
                                ExceptionsKt.addSuppressed(failure, e);
                            }
                        }
                    }
                    if (failure != null) {
                        throw failure;
                    }
                    int length = bytes.length;
                    // A length of -1 means unknown, so only a declared length is checked. For
                    // example, a declared length of 1000 with 998 bytes read throws.
                    if (contentLength != -1L && contentLength != length) {
                        throw new IOException("Content-Length (" + contentLength + ") and stream length (" + length
                                + ") disagree");
                    }
                    return cache.writeFile(uri, id2, bytes);

                default:
                    final HomeworkDetailViewModelImpl this_2 = (HomeworkDetailViewModelImpl) receiver;
                    final Uri uri2 = (Uri) secondArgument;
                    final String id3 = this.id;

                    Profile profile = (Profile) t;
                    // The bytes at uri2 are read, then mapped with the profile, view model and id.
                    // An empty Maybe completes without mapping.
                    Maybe dataSource = this_2.fileReader.readBytes((Uri) uri2);
                    ProfileAttachmentMapper calb = new ProfileAttachmentMapper((Profile) profile, this_2, id3);

                    Objects.requireNonNull(dataSource);
                    return dataSource.flatMapCompletable(calb);
            }
        } catch (Throwable e) {
            // rethrowUnchecked always throws first. The throw here only lets the compiler see that
            // this path ends.
            throw rethrowUnchecked(e);
        }
    }

    // Rethrows a checked throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site and the cast is unchecked, so the
        // original throwable propagates unchanged.
        throw (T) thrown;
    }

}
