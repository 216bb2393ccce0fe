package app.guardian;

import app.api.error.ApiException;

import ff.g_2;

import gh.d_2;

import hu.obroria.ellenorzo.data.model.Guardian;
import hu.obroria.ellenorzo.data.remote.DtoKt;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Objects;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;

import pf.o;

import sg.c0_2;
import sg.v_2;

/**
 * Reactive mapping functions; {@link #variant} selects which one is applied.
 */
public final class ResultMapper implements g_2 {
    /**
     * Shared instances; the int chooses the branch in d, so the order of these numbers must match
     * the switch.
     */
    public static final ResultMapper emitTrue = new ResultMapper(0);
    public static final ResultMapper mapDtos = new ResultMapper(1);
    public static final ResultMapper emitTrueOnSuccess = new ResultMapper(2);
    public static final ResultMapper toErrorSink = new ResultMapper(3);
    public static final ResultMapper noSuchElementToEmpty = new ResultMapper(4);
    public static final ResultMapper guardiansToContacts = new ResultMapper(5);
    public final int variant;

    public ResultMapper(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object d(Object value) {
        try {
            // Any variant other than 0 to 4 falls through to toContacts.
            switch (variant) { case 0: return ResultMapper.trueForBody((c0_2) value); case 1: return ResultMapper.toModels((List) value); case 2: return ResultMapper.trueOnSuccess((c0_2) value); case 3: return ResultMapper.emptyBodyForApiError((Throwable) value); case 4: return ResultMapper.emptyOnNoSuchElement((Throwable) value); default: return ResultMapper.toContacts((List) value); }
        } catch (Throwable thrown) {
            // Rethrows checked throwables unchanged without wrapping them, using the generic cast
            // in rethrow.
            throw rethrow(thrown);
        }
    }

    private static Boolean trueForBody(c0_2 body) {
        return true;
    }

    private static Boolean trueOnSuccess(c0_2 body) {
        return true;
    }

    private static Object toModels(List dtos) {
        return DtoKt.toModels(dtos);
    }

    /**
     * Turns an ApiException into a response body built from an empty string; any other error is
     * thrown again.
     */
    private static Object emptyBodyForApiError(Throwable error) throws Throwable {
        if (error instanceof ApiException) {
            Pair pair = tg.a_2.b(null);
            Charset charset = (Charset) pair.component1();
            v_2 mediaType = (v_2) pair.component2();
            d_2 buffer = new d_2();
            buffer.q0("", 0, 0, charset);
            // Length comes from the buffer after writing an empty string, so it matches its
            // contents.
            long length = buffer.r;
            return new tg.g_2(mediaType, length, buffer);
        }
        throw error;
    }

    private static cf.v_2<Object> emptyOnNoSuchElement(Throwable error) {
        cf.v_2<Object> single;
        // A NoSuchElementException becomes the shared instance o.c; every other error becomes an
        // error result carrying it.
        if (error instanceof NoSuchElementException) {
            single = o.c;
        } else {
            Objects.requireNonNull(error, "exception is null");
            single = new pf.g_2<>(new hf.a_2.i_2<>(error));
        }
        return single;
    }

    /**
     * Maps each guardian to an (email, phone) pair, with null fields turned into empty strings so
     * the pairs never hold null.
     */
    private static Object toContacts(List guardians) {
        // Capacity is the list size, or 10 when the size is not known.
        ArrayList contacts = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(guardians, 10));
        for (Guardian guardian : (Iterable<Guardian>) guardians) {
            String email = guardian.getEmail();
            String phoneNumber = guardian.getPhoneNumber();
            contacts.add(new Pair(email == null ? "" : email, phoneNumber == null ? "" : phoneNumber));
        }
        return contacts;
    }

    /**
     * Declared to return an exception so callers can write "throw rethrow(x)", but it always
     * throws.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
