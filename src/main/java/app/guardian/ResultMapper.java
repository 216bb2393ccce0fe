/*
 * Adapts several small result and error transformations to one RxJava Function. Each shared
 * instance fixes a variant, and apply dispatches on it to a private static helper. Callers pass an
 * instance to map or onErrorReturn. toErrorSink, for example, turns an ApiException into an empty
 * body, and emitTrue then maps that body to true.
 */
package app.guardian;

import app.api.error.ApiException;

import io.reactivex.functions.Function;


import hu.obroria.ellenorzo.data.model.Guardian;
import hu.obroria.ellenorzo.data.remote.DtoKt;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Objects;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;

import io.reactivex.Single;

import okhttp3.ResponseBody;

/**
 * Reactive mapping functions; {@link #variant} selects which one is applied.
 */
public final class ResultMapper implements Function {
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
    public final Object apply(Object value) {
        try {
            // Variants 0 to 4 pick their helpers, and any other value, including 5, falls to
            // toContacts. A value of the wrong type fails here with a ClassCastException.
            switch (variant) { case 0: return ResultMapper.trueForBody((ResponseBody) value); case 1: return ResultMapper.toModels((List) value); case 2: return ResultMapper.trueOnSuccess((ResponseBody) value); case 3: return ResultMapper.emptyBodyForApiError((Throwable) value); case 4: return ResultMapper.emptyOnNoSuchElement((Throwable) value); default: return ResultMapper.toContacts((List) value); }
        } catch (Throwable thrown) {
            // Checked throwables from the helpers pass out unchanged, without being wrapped in a
            // RuntimeException.
            throw rethrow(thrown);
        }
    }

    private static Boolean trueForBody(ResponseBody body) {
        // The body is ignored: any response body yields true.
        return true;
    }

    private static Boolean trueOnSuccess(ResponseBody body) {
        return true;
    }

    private static Object toModels(List dtos) {
        return DtoKt.toModels(dtos);
    }

    private static Object emptyBodyForApiError(Throwable error) throws Throwable {
        if (error instanceof ApiException) {
            // The empty body has no media type; any error that is not an ApiException is thrown on
            // to the subscriber.
            return ResponseBody.create("", null);
        }
        throw error;
    }

    private static Single<Object> emptyOnNoSuchElement(Throwable error) {
        Single<Object> single;
        // A NoSuchElementException becomes Single.never(); every other error becomes an
        // error result carrying it.
        if (error instanceof NoSuchElementException) {
            single = Single.never();
        } else {
            // A null error raises NullPointerException with the message "exception is null"
            // instead of building an error Single.
            Objects.requireNonNull(error, "exception is null");
            single = Single.error(error);
        }
        return single;
    }

    private static Object toContacts(List guardians) {
        // The initial capacity is the list size, or 10 if the argument is not a Collection.
        ArrayList contacts = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(guardians, 10));
        for (Guardian guardian : (Iterable<Guardian>) guardians) {
            String email = guardian.getEmail();
            String phoneNumber = guardian.getPhoneNumber();
            // Null email or phone becomes an empty string, so no pair holds null; a guardian with
            // an email and no phone gives the pair (email, "").
            contacts.add(new Pair(email == null ? "" : email, phoneNumber == null ? "" : phoneNumber));
        }
        return contacts;
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to T lets a checked throwable escape a method that declares none; the
        // RuntimeException return type is never produced and only lets callers write throw.
        throw (T) thrown;
    }
}
