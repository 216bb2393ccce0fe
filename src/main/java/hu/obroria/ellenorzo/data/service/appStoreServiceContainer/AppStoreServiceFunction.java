/*
 * Acts as one RxJava Function whose behaviour in apply is chosen by an integer index, and each
 * case casts the stored target and the incoming value to the types it expects. Case 1 turns a
 * login response into a stored auth token plus a profile id, and rejects tokens whose time claims
 * or role fail the checks. Case 2 turns a list of evaluations into a sectioned certificate list.
 * The other cases start homework upload, main-screen counters, menu navigation or form loading for
 * a profile. Target and index are fixed at construction, so one instance always runs the same
 * case, and a mismatched pairing fails with a ClassCastException on the first apply.
 */
package hu.obroria.ellenorzo.data.service.appStoreServiceContainer;

import android.content.Intent;
import android.net.Uri;

import auth.AuthenticationServiceImpl;

import io.reactivex.Completable;
import io.reactivex.CompletableSource;
import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.Single;

import combine.Combiners;

import dates.DateFormatter;

import io.reactivex.functions.Function;

import app.zaldano.BannerOwner;
import functions.HomeworkFileFunction;

import hu.obroria.ellenorzo.data.model.CertificationListItem;
import hu.obroria.ellenorzo.data.model.Evaluation;
import hu.obroria.ellenorzo.data.model.Omission;
import hu.obroria.ellenorzo.data.model.Profile;
import hu.obroria.ellenorzo.data.model.ProfileAuthToken;
import hu.obroria.ellenorzo.data.model.ProfileKt;
import hu.obroria.ellenorzo.data.model.SupportedRole;
import hu.obroria.ellenorzo.data.remote.idp.v1.AuthenticationDto;
import hu.obroria.ellenorzo.data.service.authentication.ClientTimeIsAheadOfTokenExpirationException;
import auth.RoleIsNotAuthenticatedException;
import auth.RoleIsNotSupportedException;
import hu.obroria.ellenorzo.ui.certificate.CertificateViewModelImpl;
import hu.obroria.ellenorzo.ui.homework.detail.HomeworkDetailViewModelImpl;
import hu.obroria.ellenorzo.ui.main.MainViewModelImpl;
import hu.obroria.ellenorzo.ui.teszek.form.TeszekFormViewModelImpl;

import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty;

import app.sync.ProfileMapLambda;

import app.main.callbacks.CountType;

import app.profile2.ProfileRepository;

import sorting.CertificateGroupComparator;
import sorting.CertificateItemComparator;
import org.threeten.bp.Duration;
import org.threeten.bp.Instant;
import org.threeten.bp.format.DateTimeFormatter;

// Several small functions share this class; index selects which one runs on the target.
public final class AppStoreServiceFunction implements Function {
    /**
     * Selects the case in apply; any value outside 0 to 6 falls to the default case, which treats
     * the target as a Function1.
     */
    public final int index;
    /**
     * The receiver for the selected case; its runtime type must match what that case casts it to,
     * such as AuthenticationServiceImpl for case 1 or CertificateViewModelImpl for case 2.
     */
    public final Object target;

    public AppStoreServiceFunction(Object target, int index) {
        this.index = index;
        this.target = target;
    }

    @Override
    public final Object apply(Object obj) {
        // Each case returns a different kind of value, so callers must know which index they built
        // before they use the result.
        switch (this.index) {
            case 0:
                return AppStoreServiceContainerImpl.loadProfileSource((AppStoreServiceContainerImpl) this.target, (String) obj);
            case 1: {
                AuthenticationServiceImpl authenticationServiceImpl = (AuthenticationServiceImpl) this.target;
                AuthenticationDto authenticationDto = (AuthenticationDto) obj;
                // The access token is parsed as a JWT, and its claims supply the school year, full
                // name, profile id, role and institute code used below.
                com.auth0.android.jwt.JWT jwtCredentials = new com.auth0.android.jwt.JWT(authenticationDto.getAccessToken());
                String schoolYearId = ProfileKt.getSchoolYearId(jwtCredentials);
                String fullName = ProfileKt.getFullName(jwtCredentials);
                String generateId = Profile.Companion.generateId(jwtCredentials);
                String idToken = authenticationDto.getIdToken();
                // The id token is optional; when it is absent, decode stays null and its expiry
                // later falls back to the current clock time.
                com.auth0.android.jwt.JWT decode = idToken != null ? new com.auth0.android.jwt.JWT(idToken) : null;
                Duration leeway = Duration.ofMinutes(3L);
                if (leeway.getSeconds() < 0L) {
                    throw new IllegalArgumentException("The leeway must be a positive value.");
                }
                Instant now = authenticationServiceImpl.getEventBus().now();
                // Holds now minus three minutes, so a token counts as expired only once its expiry
                // is more than three minutes in the past.
                Instant nowPlusLeeway = now.minus(leeway);
                Date firstDate = jwtCredentials.getExpiresAt();
                DateTimeFormatter formatter = DateFormatter.defaultFormatter;
                Instant firstInstant = firstDate != null ? Instant.ofEpochMilli(firstDate.getTime()) : null;
                // The token's time claims are checked against the device clock with a small leeway.
                boolean invalidTime;
                // A missing expiry becomes Instant.MAX and never counts as expired. Example: with
                // expiry 10:00 and clock 10:02 the value is 09:59, which is not after 10:00, so
                // the token passes; at 10:04 the value 10:01 is after 10:00 and the token is
                // rejected.
                if (!nowPlusLeeway.isAfter(firstInstant == null ? Instant.MAX : firstInstant)) {
                    Instant nowMinusLeeway = now.plus(leeway);
                    Date secondDate = jwtCredentials.getIssuedAt();
                    Instant secondInstant = secondDate != null ? Instant.ofEpochMilli(secondDate.getTime()) : null;
                    // A missing issue time becomes Instant.MIN and always passes; otherwise a
                    // token issued more than three minutes ahead of the clock is rejected, e.g.
                    // issued at 10:05 with the clock at 10:01 gives 10:04, which is before 10:05.
                    invalidTime = nowMinusLeeway.compareTo(secondInstant == null ? Instant.MIN : secondInstant) < 0;
                } else {
                    invalidTime = true;
                }
                Observable result;
                // Checks run in a fixed order: time mismatch first, then an unsupported role, then
                // a role outside the configured set; only the first failing check's error is
                // emitted.
                if (invalidTime) {
                    result = Observable.error(new ClientTimeIsAheadOfTokenExpirationException());
                } else if (ProfileKt.getRole(jwtCredentials) == SupportedRole.NotSupportedRole) {
                    result = Observable.error(new RoleIsNotSupportedException());
                } else if (!authenticationServiceImpl.getSupportedRoles().isEmpty() && !authenticationServiceImpl.getSupportedRoles().contains(ProfileKt.getRole(jwtCredentials))) {
                    SupportedRole role = ProfileKt.getRole(jwtCredentials);
                    result = Observable.error(new RoleIsNotAuthenticatedException(role));
                } else {
                    // Three pieces of work share one Completable: clearing the stored token for
                    // this profile id, saving the new token, and the institute-profile step
                    // handled by BannerOwner.
                    CompletableSource[] completables = new CompletableSource[3];
                    completables[0] = authenticationServiceImpl.getProfileRepository().clearAuthToken(generateId);
                    ProfileRepository profileRepository = authenticationServiceImpl.getProfileRepository();
                    String accessToken = authenticationDto.getAccessToken();
                    String tokenType = authenticationDto.getTokenType();
                    long tokenTime = jwtCredentials.getExpiresAt().getTime();
                    String refreshToken = authenticationDto.getRefreshToken();
                    String idTokenValue = authenticationDto.getIdToken();
                    if (idTokenValue == null) {
                        idTokenValue = "";
                    }
                    Date idTokenDate;
                    long idTokenTime;
                    if (decode != null && (idTokenDate = decode.getExpiresAt()) != null) {
                        idTokenTime = idTokenDate.getTime();
                    } else {
                        // Without an id token expiry, the stored id token time is the current
                        // clock time in epoch milliseconds.
                        idTokenTime = authenticationServiceImpl.getEventBus().now().toEpochMilli();
                    }
                    completables[1] = profileRepository.saveAuthToken(generateId,
                            new ProfileAuthToken(accessToken, tokenType, tokenTime, refreshToken, 0, idTokenValue, idTokenTime));
                    // Profiles that share the token's institute code are fetched, mapped with the
                    // school year and full name from the token, then passed to BannerOwner
                    // together with this service and the profile id.
                    Single institute = authenticationServiceImpl.getProfileRepository().getProfilesByInstituteCode(ProfileKt.getInstituteCode(jwtCredentials));
                    ProfileMapLambda profileMapLambda = new ProfileMapLambda(schoolYearId, fullName, 7);
                    Single mapped = institute.map(profileMapLambda);
                    BannerOwner bannerOwner = new BannerOwner(authenticationServiceImpl, generateId, 3);
                    completables[2] = mapped.flatMapCompletable(bannerOwner);
                    // mergeArray subscribes to all three sources at once, so this code sets no
                    // order between clearing and saving; the result completes when all three
                    // complete and fails as soon as one fails.
                    Completable completable = Completable.mergeArray(completables);
                    Observable profileResult = Observable.just(TuplesKt.to(generateId, jwtCredentials));
                    // The pair of profile id and parsed access token is emitted only after the
                    // merged work completes, and not at all if any part errors.
                    result = completable.andThen(profileResult);
                }
                return result;
            }
            case 2: {
                CertificateViewModelImpl certificateViewModelImpl = (CertificateViewModelImpl) this.target;
                List list = (List) obj;
                // Only evaluations that the view model's current filter accepts reach the
                // grouping; an empty input, or a filter that rejects everything, yields an empty
                // list.
                Function1 function1 = certificateViewModelImpl.getEvaluationFilter();
                ArrayList arrayList = new ArrayList();
                for (Object item : list) {
                    if ((Boolean) function1.invoke(item)) {
                        arrayList.add(item);
                    }
                }
                // Sorting before grouping fixes the section order, because LinkedHashMap keeps its
                // keys in first-seen order of this sorted list.
                List sortedWith = CollectionsKt.sortedWith(arrayList, new CertificateGroupComparator<>());
                LinkedHashMap linkedHashMap = new LinkedHashMap();
                for (Object obj2 : sortedWith) {
                    String educationTypeDisplayName = ((Evaluation) obj2).getEducationTypeDisplayName();
                    Object obj3 = linkedHashMap.get(educationTypeDisplayName);
                    // A bucket is created the first time a display name appears; a null name is a
                    // valid key and gets its own section.
                    if (obj3 == null) {
                        obj3 = new ArrayList();
                        linkedHashMap.put(educationTypeDisplayName, obj3);
                    }
                    ((List) obj3).add(obj2);
                }
                ArrayList arrayList2 = new ArrayList();
                for (Map.Entry e : (Set<Map.Entry>) linkedHashMap.entrySet()) {
                    String str = (String) e.getKey();
                    List list2 = (List) e.getValue();
                    ArrayList arrayList3 = new ArrayList();
                    // Each section is one SectionHeader followed by its evaluations re-sorted with
                    // the item comparator. Example: sorted input A (type X), B (type Y), C (type
                    // X) gives Header X, A and C in item order, Header Y, B.
                    arrayList3.add(new CertificationListItem.SectionHeader(str));
                    Iterable iterableSortedWith = CollectionsKt.sortedWith(list2, new CertificateItemComparator<>());
                    ArrayList arrayList4 = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterableSortedWith, 10));
                    for (Evaluation evaluation : (Iterable<Evaluation>) iterableSortedWith) {
                        arrayList4.add(new CertificationListItem.CertificationItem(evaluation));
                    }
                    arrayList3.addAll(arrayList4);
                    CollectionsKt.addAll(arrayList2, arrayList3);
                }
                return arrayList2;
            }
            case 3: {
                HomeworkDetailViewModelImpl homeworkDetailViewModelImpl = (HomeworkDetailViewModelImpl) this.target;
                Uri uri = (Uri) obj;
                // The loading flag is set as soon as a URI arrives, before the display name and
                // active profile are resolved.
                homeworkDetailViewModelImpl.setLoading(true);
                String fileName = homeworkDetailViewModelImpl.displayName(uri);
                Maybe source = homeworkDetailViewModelImpl.getProfileRepository().getActiveProfile();
                HomeworkFileFunction homeworkFileFunction = new HomeworkFileFunction(homeworkDetailViewModelImpl, uri, fileName, 2);
                // If there is no active profile, the Maybe completes empty and flatMapCompletable
                // completes without running the upload function.
                return source.flatMapCompletable(homeworkFileFunction);
            }
            case 4: {
                MainViewModelImpl mainViewModelImpl = (MainViewModelImpl) this.target;
                Profile profile = (Profile) obj;
                // combineLatest emits only after both the to-be-justified omission count and the
                // unread message count have emitted once, then again whenever either changes.
                return Observable.combineLatest(mainViewModelImpl.omissionRepository.countOmissions(profile, Omission.JustificationState.BeJustified),
                        mainViewModelImpl.getMessageRepository().getUnreadCount(profile), Combiners.mainStateCombiner);
            }
            case 5: {
                MainViewModelImpl menuViewModel = (MainViewModelImpl) this.target;
                Profile profile2 = (Profile) obj;
                KProperty<Object>[] delegatedProperties = MainViewModelImpl.delegatedProperties;
                Observable result;
                // With e-administration active, the view model navigates to the cases screen and
                // the returned Observable emits nothing; otherwise it emits the string resource id
                // of the not-available message.
                if (profile2.getEAdministrationIsActive()) {
                    CountType casesScreen = CountType.CASES;
                    menuViewModel.navigateTo(casesScreen);
                    result = Observable.empty();
                } else {
                    result = Observable.just(hu.obroria.guardian.R.string.menuItem_Cases_notAvailable);
                }
                return result;
            }
            case 6: {
                TeszekFormViewModelImpl teszekFormViewModelImpl = (TeszekFormViewModelImpl) this.target;
                Profile profile3 = (Profile) obj;
                return teszekFormViewModelImpl.load(profile3);
            }
            default:
                // Every other index treats the target as a function from ProfileAuthToken to
                // Intent and returns its result.
                return (Intent) ((Function1) this.target).invoke((ProfileAuthToken) obj);
        }
    }
}
