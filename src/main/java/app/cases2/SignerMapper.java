/*
 * Groups eleven small RxJava functions behind one Function class. Each constant has an index, and
 * apply switches on it to a private mapper. They cover DTO-to-model mapping, taking the first list
 * element as an optional, and reading JWT and institution data out of pairs. Some convert or
 * replace errors, and one builds a count map. None keeps state beyond the index, so the shared
 * constants can be reused across streams.
 */
package app.cases2;

import app.api.error.ApiException;
import app.extras.IntentExtrasKt;
import com.auth0.android.jwt.JWT;
import app.main.callbacks.CountType;

import io.reactivex.Completable;
import io.reactivex.Observable;

import io.reactivex.functions.Function;

import hu.obroria.ellenorzo.data.model.EAdminModule;
import hu.obroria.ellenorzo.data.model.JwtProfile;
import hu.obroria.ellenorzo.data.model.cases.Signer;
import hu.obroria.ellenorzo.data.remote.DtoKt;
import hu.obroria.ellenorzo.data.remote.eadminapi.v1.CurrentInstitutionDetailsDto;
import hu.obroria.ellenorzo.data.remote.eadminapi.v1.SignerDto;
import hu.obroria.ellenorzo.util.exception.KretaException;

import java.util.List;
import java.util.Map;
import java.util.Objects;


import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

import okhttp3.ResponseBody;

public final class SignerMapper implements Function {
    public static final SignerMapper SIGNER_MAPPER = new SignerMapper(0);
    public static final SignerMapper FIRST_CASE = new SignerMapper(1);
    public static final SignerMapper ERROR_WRAPPER = new SignerMapper(2);
    public static final SignerMapper TO_MODELS = new SignerMapper(3);
    public static final SignerMapper IDENTITY = new SignerMapper(4);
    public static final SignerMapper JWT_PROFILE = new SignerMapper(5);
    public static final SignerMapper INSTITUTION_DETAILS = new SignerMapper(6);
    public static final SignerMapper ALWAYS_TRUE = new SignerMapper(7);
    public static final SignerMapper DECISION_ERROR = new SignerMapper(8);
    public static final SignerMapper COUNTS_MAP = new SignerMapper(9);
    public static final SignerMapper EMPTY_LIST = new SignerMapper(10);

    public final int index;

    public SignerMapper(int i) {
        this.index = i;
    }

    @Override
    public final Object apply(Object obj) {
        // The default branch serves EMPTY_LIST (index 10) and any index outside 0 to 9.
        switch (this.index) {
            case 0: return toSigner((SignerDto) obj);
            case 1: return firstAsOptional((List) obj);
            case 2: return completeOnApiError((Throwable) obj);
            case 3: return toModels((List) obj);
            case 4: return identity((Observable) obj);
            case 5: return toJwtProfile((Pair) obj);
            case 6: return applyInstitutionDetails((Pair) obj);
            case 7: return alwaysTrue((ResponseBody) obj);
            case 8: return throwDecisionError((Throwable) obj);
            case 9: return toCountsMap((Pair) obj);
            default: return emptyListOnError((Throwable) obj);
        }
    }

    // SIGNER_MAPPER: SignerDto -> Signer
    private Signer toSigner(SignerDto it) {
        return it.toModel();
    }

    // FIRST_CASE: List -> Optional
    private Object firstAsOptional(List it) {
        // An empty list yields null from firstOrNull, which toOptional then wraps, so empty input
        // gives an empty optional instead of an error.
        return IntentExtrasKt.toOptional(CollectionsKt.firstOrNull((List) it));
    }

    // ERROR_WRAPPER: Throwable -> Completable
    private Completable completeOnApiError(Throwable error) {
        Completable result;
        // An ApiException ends the stream successfully, while other errors propagate unchanged.
        if (error instanceof ApiException) {
            result = Completable.complete();
        } else {
            Objects.requireNonNull(error, "error is null");
            result = Completable.error(error);
        }
        return result;
    }

    // TO_MODELS: List -> List
    private List toModels(List it) {
        return DtoKt.toModels((List) it);
    }

    // IDENTITY: Observable -> Observable
    private Observable identity(Observable it) {
        return it;
    }

    // JWT_PROFILE: Pair -> JwtProfile
    private JwtProfile toJwtProfile(Pair pair) {
        // Only the second element of the pair is used; the first is ignored.
        JWT jwtCreds = (JWT) pair.getSecond();
        return new JwtProfile(jwtCreds);
    }

    // INSTITUTION_DETAILS: applies the institution details to the module
    private Object applyInstitutionDetails(Pair pair) {
        // The pair must hold the details DTO first and the module second, or the casts fail.
        CurrentInstitutionDetailsDto dto = (CurrentInstitutionDetailsDto) pair.component1();
        EAdminModule profile = (EAdminModule) pair.component2();
        return profile.applyDetails(dto);
    }

    // ALWAYS_TRUE: ResponseBody -> Boolean
    private Boolean alwaysTrue(ResponseBody it) {
        // The body content is ignored, so any successful response maps to true.
        return true;
    }

    // DECISION_ERROR: Throwable -> Throwable
    private Throwable throwDecisionError(Throwable rxException) {
        // Discards the incoming error and always throws a KretaException with code 4 and a null
        // second argument.
        throw new KretaException(4, null);
    }

    // COUNTS_MAP: Pair -> Map
    private Map toCountsMap(Pair pair) {
        // Both pair values are read as Number, so any numeric boxed type works; for example (3, 5)
        // gives OMISSIONS=3, MESSAGES=5, MORE=5.
        int omissions = ((Number) pair.component1()).intValue();
        int messages = ((Number) pair.component2()).intValue();
        // MORE reuses the messages count, not a third value.
        return MapsKt.mapOf(
                new Pair(CountType.OMISSIONS, omissions),
                new Pair(CountType.MESSAGES, messages),
                new Pair(CountType.MORE, messages)
        );
    }

    // EMPTY_LIST: Throwable -> List
    private List emptyListOnError(Throwable it) {
        // Any error, whatever its type, becomes an empty list, so the failure is hidden from
        // downstream.
        return CollectionsKt.emptyList();
    }
}
