/*
 * Bundles eight RxJava mapping functions into one class; the kind chosen at construction picks the
 * branch that apply runs, and each named static instance fixes one kind. The branches convert DTO
 * lists to models, turn errors into fallback values or rethrow them, build a string from a
 * token-refresh request, and flatten arrays. Any kind outside 0 to 6 falls to the default branch.
 */
package app.notification;

import hu.obroria.ellenorzo.data.model.KretaClass;
import hu.obroria.ellenorzo.data.model.ProfileAuthToken;
import hu.obroria.ellenorzo.data.remote.DtoKt;
import hu.obroria.ellenorzo.data.remote.mobileapi.v3.KretaClassDto;
import hu.obroria.ellenorzo.ui.ellavan.ConsultingHoursViewModelImpl;
import hu.obroria.ellenorzo.ui.home.HomeViewModelImpl;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.reflect.KProperty;

import app.api.error.ApiException;
import app.api.error.ErrorClassifierKt;
import app.extras.IntentExtrasKt;
import auth.AuthenticationServiceImpl;
import io.reactivex.functions.Function;
import okhttp3.ResponseBody;
import io.reactivex.Maybe;

public final class DtoMapper implements Function {

  public static final DtoMapper PASS_THROUGH = new DtoMapper(0);

  public static final DtoMapper TO_MODELS = new DtoMapper(1);

  public static final DtoMapper TO_KRETA_CLASSES = new DtoMapper(2);

  public static final DtoMapper TOKEN_DESCRIPTOR = new DtoMapper(3);

  public static final DtoMapper ERROR_TO_RESPONSE = new DtoMapper(4);

  public static final DtoMapper CHECK_ERROR = new DtoMapper(5);

  public static final DtoMapper FLATTEN_ARRAY = new DtoMapper(6);

  public static final DtoMapper EMPTY_TOKEN = new DtoMapper(7);

  public final int kind;

  public DtoMapper(int i) {
    this.kind = i;
  }

  @Override
  public final Object apply(Object obj) {
    switch (this.kind) {
      case 0:
        return (List) obj;
      case 1:
        return DtoKt.toModels((List) obj);
      case 2:
        // Builds KretaClass models in a list presized to the input's size; a missing id becomes -1
        // and a missing name an empty string, so a DTO with null id and null name maps to
        // KretaClass(-1, "").
        Iterable iterable = (List) obj;
        ArrayList list = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (KretaClassDto kretaClassDto : (Iterable<KretaClassDto>) iterable) {
          long longValue = -1L;
          if (kretaClassDto.getId() != null) {
            longValue = kretaClassDto.getId().longValue();
          }
          String name = kretaClassDto.getName();
          if (name == null) {
            name = "";
          }
          list.add((Object) new KretaClass(longValue, name));
        }
        return list;
      case 3:
        AuthenticationServiceImpl.ExtendTokenRequest extendTokenRequest = (AuthenticationServiceImpl.ExtendTokenRequest) obj;
        // String concatenation of profile id, refresh token and retry count; for example, id "7",
        // token "abc" and count 2 give "7abc2".
        return extendTokenRequest.getProfile().getId() + extendTokenRequest.getToken().getRefreshToken() + extendTokenRequest.getToken().getRetryCount();
      case 4:
        Throwable throwable = (Throwable) obj;
        // An ApiException is swallowed into an empty body with no media type; any other throwable
        // is rethrown unchanged.
        if (throwable instanceof ApiException) {
          return ResponseBody.create("", null);
        }
        throw sneakyThrow(throwable);
      case 5:
        Throwable error = (Throwable) obj;
        // Network errors continue as an error; every other error becomes a Maybe that emits false.
        if (ErrorClassifierKt.isNetworkError(error)) {
          Objects.requireNonNull(error, "exception is null");
          return Maybe.error(error);
        }
        return Maybe.just(Boolean.FALSE);
      case 6:
        Object[] values = (Object[]) obj;
        return IntentExtrasKt.flattenAndCast(values);
      default:
        // Kind 7 and any unlisted kind ignore the throwable and return the empty profile auth
        // token.
        Throwable ignored = (Throwable) obj;
        return ProfileAuthToken.Companion.getEMPTY();
    }
  }

  // Rethrows the throwable unchanged even though apply does not declare it
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
    throw (T) throwable;
  }
}
