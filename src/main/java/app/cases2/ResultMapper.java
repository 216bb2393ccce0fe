/*
 * Bundles twelve stateless RxJava mapping and error-handling functions into one Function class.
 * Each public constant is an instance with a fixed index, and apply dispatches on that index to
 * one private method. Some entries convert values, such as DTO lists to models, sorting, or
 * trimming. Others are error handlers passed to onErrorResumeNext-style operators. These either
 * swallow some errors, replace them, or rethrow them unchanged.
 */
package app.cases2;

import app.api.error.ApiException;
import app.api.error.ErrorClassifierKt;
import app.timetable.TimeTableItemStartComparator;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;

import io.reactivex.functions.Function;



import hu.obroria.ellenorzo.data.model.Institute;
import hu.obroria.ellenorzo.data.remote.DtoKt;
import hu.obroria.ellenorzo.data.remote.eadminapi.v1.TypeDto;
import hu.obroria.ellenorzo.data.remote.mobileapi.v3.ClassAverageDto;
import hu.obroria.ellenorzo.data.service.notification.NotificationStrategyImpl;
import hu.obroria.ellenorzo.util.exception.KretaException;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Objects;


import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;


import okhttp3.ResponseBody;

public final class ResultMapper implements Function {
    /**
     * Constant indices must match the switch cases in apply; renumbering one without the other
     * silently runs a different mapper.
     */
    public static final ResultMapper TYPES_TO_CASE_TYPES = new ResultMapper(0);
    public static final ResultMapper TRIM_QUOTES = new ResultMapper(1);
    public static final ResultMapper CLASS_AVERAGE = new ResultMapper(2);
    public static final ResultMapper INSTITUTE_URL = new ResultMapper(3);
    public static final ResultMapper SORTED_LIST = new ResultMapper(4);
    public static final ResultMapper TO_MODELS = new ResultMapper(5);
    public static final ResultMapper NOTIFICATIONS = new ResultMapper(6);
    public static final ResultMapper PARSE_ERROR = new ResultMapper(7);
    public static final ResultMapper DECISION_ERROR = new ResultMapper(8);
    public static final ResultMapper ERROR_COMPLETABLE = new ResultMapper(9);
    public static final ResultMapper NO_SUCH_ELEMENT = new ResultMapper(10);
    public static final ResultMapper EMPTY_LIST = new ResultMapper(11);

    public final int index;

    public ResultMapper(int i) {
        this.index = i;
    }

    @Override
    public final Object apply(Object obj) {
        // The default branch serves EMPTY_LIST (index 11) and also any index outside 0 to 10, so a
        // bad index casts its input to List instead of failing fast.
        switch (this.index) {
            case 0: return toCaseTypes((List) obj);
            case 1: return trimQuotes((String) obj);
            case 2: return classAverage((List) obj);
            case 3: return instituteUrl((Institute) obj);
            case 4: return sortByStart((List) obj);
            case 5: return toModels((List) obj);
            case 6: return notifications((List) obj);
            case 7: return emptyBodyOnApiError((Throwable) obj);
            case 8: return throwDecisionError((Throwable) obj);
            case 9: return toErrorCompletable((Throwable) obj);
            case 10: return neverOnNoSuchElement((Throwable) obj);
            default: return emptyListObservable((List) obj);
        }
    }

    // TYPES_TO_CASE_TYPES: List<TypeDto> -> List<CaseType>
    private List toCaseTypes(List types) {
        Iterable types_ = (Iterable) types;
        // Maps each TypeDto through toCaseType, keeping input order; an empty list gives an empty
        // list.
        Collection destination = new ArrayList(CollectionsKt.collectionSizeOrDefault(types_, 10));
        Iterator iterator = types_.iterator();
        while (iterator.hasNext()) {
            ((List) destination).add(((TypeDto) iterator.next()).toCaseType());
        }
        return (List) destination;
    }

    // TRIM_QUOTES: String -> String
    private String trimQuotes(String string) {
        char[] pattern = {'"'};
        // Strips double quotes only at both ends, repeated; for example "\"a\"b\"" becomes a"b,
        // and inner quotes stay.
        return StringsKt.trim(string, pattern);
    }

    // CLASS_AVERAGE: List -> String
    private String classAverage(List averages) {
        // An empty list yields an empty string rather than failing; otherwise only the first DTO's
        // average is used and the rest are ignored.
        return averages.isEmpty() ? "" : ((ClassAverageDto) CollectionsKt.first((List) averages)).getClassAverage();
    }

    // INSTITUTE_URL: Institute -> String
    private String instituteUrl(Institute institute) {
        return institute.getUrl();
    }

    // SORTED_LIST: List -> List
    private List sortByStart(List list) {
        Iterable items = (Iterable) list;
        Comparator comparator = (Comparator) (new TimeTableItemStartComparator());
        // sortedWith returns a new sorted list and leaves the input untouched; the sort is stable,
        // so items the comparator finds equal keep their order.
        return CollectionsKt.sortedWith(items, comparator);
    }

    // TO_MODELS: List -> List
    private List toModels(List list) {
        return DtoKt.toModels((List) list);
    }

    // NOTIFICATIONS: List -> List
    private List notifications(List response) {
        return NotificationStrategyImpl.mapNotifications(response);
    }

    // PARSE_ERROR: Throwable -> ResponseBody
    private ResponseBody emptyBodyOnApiError(Throwable rxException) {
        if (rxException instanceof ApiException) {
            // An ApiException becomes an empty body with no media type, so the stream continues as
            // if a blank response arrived.
            return ResponseBody.create("", null);
        } else {
            // Other errors are rethrown unchanged, including checked ones, through sneakyThrow.
            throw sneakyThrow(rxException);
        }
    }


    // DECISION_ERROR: Throwable -> Throwable
    private Throwable throwDecisionError(Throwable ignored) {
        // The input error is discarded, and every error becomes the same KretaException.
        throw new KretaException(4);
    }

    // ERROR_COMPLETABLE: Throwable -> Completable
    private Completable toErrorCompletable(Throwable error_) {
        Completable result;
        // Network errors pass through unchanged; any other error is replaced by KretaException(4).
        if (ErrorClassifierKt.isNetworkError(error_)) {
            Objects.requireNonNull(error_, "error is null");
            result = Completable.error(error_);
        } else {
            result = Completable.error(new KretaException(4));
        }
        return result;
    }

    // NO_SUCH_ELEMENT: Throwable -> Single
    private Single neverOnNoSuchElement(Throwable e) {
        Single result;
        if (e instanceof NoSuchElementException) {
            // A NoSuchElementException, such as firstOrError on an empty source, turns into a
            // Single that never emits or terminates; other errors are re-emitted.
            result = Single.never();
        } else {
            Objects.requireNonNull(e, "exception is null");
            result = Single.error(e);
        }
        return result;
    }

    // EMPTY_LIST: List -> Observable
    private Observable emptyListObservable(List absences) {
        // Ignores its argument and always emits one empty list, then completes.
        return Observable.just(CollectionsKt.emptyList());
    }

    // rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Because of erasure, the cast to T is not checked at runtime, so the original throwable
        // is thrown as-is; the return type only lets callers write throw.
        throw (T) thrown;
    }
}
