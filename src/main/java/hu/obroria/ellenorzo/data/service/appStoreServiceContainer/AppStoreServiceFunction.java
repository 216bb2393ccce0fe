package hu.obroria.ellenorzo.data.service.appStoreServiceContainer;

import android.content.Intent;
import android.net.Uri;

import auth.AuthenticationServiceImpl;

import cf.e;
import cf.k_2;
import cf.p_2;
import cf.v_2;

import combine.Combiners;

import datetime.DateFormatter;

import ff.g_2;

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
import hu.obroria.ellenorzo.data.service.authentication.RoleIsNotAuthenticatedException;
import hu.obroria.ellenorzo.data.service.authentication.RoleIsNotSupportedException;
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

import menu.CasesScreen;
import menu.MenuViewModel;

import of.q_2;

import pf.i_2;
import pf.n_2;

import app.profile2.ProfileRepository;

import sorting.CertificateGroupComparator;
import sorting.CertificateItemComparator;

// Several small functions share this class; index selects which one runs on the target.
public final class AppStoreServiceFunction implements g_2 {
    public final int index;
    public final Object target;

    public AppStoreServiceFunction(Object target, int index) {
        this.index = index;
        this.target = target;
    }

    @Override
    public final Object d(Object obj) {
        // The cast of target and obj in each case must match the index given at construction; a
        // mismatch fails with ClassCastException only when d runs.
        switch (this.index) {
            case 0:
                return AppStoreServiceContainerImpl.lookupService((AppStoreServiceContainerImpl) this.target, (String) obj);
            case 1: {
                AuthenticationServiceImpl authenticationServiceImpl = (AuthenticationServiceImpl) this.target;
                AuthenticationDto authenticationDto = (AuthenticationDto) obj;
                f2.d_2 jwtCredentials = new f2.d_2(authenticationDto.getAccessToken());
                String schoolYearId = ProfileKt.getSchoolYearId(jwtCredentials);
                String fullName = ProfileKt.getFullName(jwtCredentials);
                String generateId = Profile.Companion.generateId(jwtCredentials);
                String idToken = authenticationDto.getIdToken();
                f2.d_2 decode = idToken != null ? new f2.d_2(idToken) : null;
                // Leeway of 3 units is applied on both sides, so a device clock slightly off from
                // the token issuer does not reject a fresh token.
                nh.b_2 leeway = nh.b_2.f(3L);
                if (leeway.c < 0L) {
                    throw new IllegalArgumentException("The leeway must be a positive value.");
                }
                nh.c_2 now = authenticationServiceImpl.eventBus.now();
                nh.c_2 nowPlusLeeway = now.W(leeway);
                Date firstDate = jwtCredentials.s.a;
                ph.b_2 formatter = DateFormatter.defaultFormatter;
                nh.c_2 firstInstant = firstDate != null ? nh.c_2.Z(firstDate.getTime()) : null;
                // The token's time claims are checked against the device clock with a small leeway.
                boolean invalidTime;
                // If now plus leeway is still before the first token time (or the fallback when
                // that claim is absent), the token counts as not yet valid and the second check is
                // skipped.
                if (!nowPlusLeeway.U(firstInstant == null ? nh.c_2.u : firstInstant)) {
                    nh.c_2 nowMinusLeeway = now.e0(leeway);
                    Date secondDate = jwtCredentials.s.b;
                    nh.c_2 secondInstant = secondDate != null ? nh.c_2.Z(secondDate.getTime()) : null;
                    // Otherwise the token is invalid when now minus leeway is still before the
                    // second time, falling back to a fixed instant when that claim is null.
                    invalidTime = nowMinusLeeway.compareTo(secondInstant == null ? nh.c_2.s : secondInstant) < 0;
                } else {
                    invalidTime = true;
                }
                p_2 result;
                // Checks run in order: clock, unsupported role, then role outside the configured
                // set; the first failure wins and nothing is saved.
                if (invalidTime) {
                    result = new q_2<>(new hf.a_2.i_2<>(new ClientTimeIsAheadOfTokenExpirationException()));
                } else if (ProfileKt.getRole(jwtCredentials) == SupportedRole.NotSupportedRole) {
                    result = new q_2<>(new hf.a_2.i_2<>(new RoleIsNotSupportedException()));
                } else if (!authenticationServiceImpl.supportedRoles.isEmpty() && !authenticationServiceImpl.supportedRoles.contains(ProfileKt.getRole(jwtCredentials))) {
                    SupportedRole role = ProfileKt.getRole(jwtCredentials);
                    result = new q_2<>(new hf.a_2.i_2<>(new RoleIsNotAuthenticatedException(role)));
                } else {
                    e[] completables = new e[3];
                    // The old profile data is cleared first in the array, before the new token and
                    // profile are saved under the same generated id.
                    completables[0] = authenticationServiceImpl.profileRepository.clearProfile(generateId);
                    ProfileRepository profileRepository = authenticationServiceImpl.profileRepository;
                    String accessToken = authenticationDto.getAccessToken();
                    String tokenType = authenticationDto.getTokenType();
                    // This reads the first time claim without a null check; the validity check
                    // above treats a missing one as a fallback instant, so a token lacking it
                    // fails here.
                    long tokenTime = jwtCredentials.s.a.getTime();
                    String refreshToken = authenticationDto.getRefreshToken();
                    String idTokenValue = authenticationDto.getIdToken();
                    if (idTokenValue == null) {
                        // A missing id token is stored as an empty string, not null.
                        idTokenValue = "";
                    }
                    Date idTokenDate;
                    long idTokenTime;
                    if (decode != null && (idTokenDate = decode.s.a) != null) {
                        idTokenTime = idTokenDate.getTime();
                    } else {
                        // Without a decodable id token time, the current clock time is stored
                        // instead.
                        idTokenTime = authenticationServiceImpl.eventBus.now().h0();
                    }
                    completables[1] = profileRepository.saveAuthToken(generateId,
                            new ProfileAuthToken(accessToken, tokenType, tokenTime, refreshToken, 0, idTokenValue, idTokenTime));
                    v_2 institute = authenticationServiceImpl.profileRepository.getInstitute(ProfileKt.getInstituteCode(jwtCredentials));
                    ProfileMapLambda profileMapLambda = new ProfileMapLambda(schoolYearId, fullName, 7);
                    n_2 mapped = new n_2<>(institute, profileMapLambda);
                    BannerOwner bannerOwner = new BannerOwner(authenticationServiceImpl, generateId, 3);
                    completables[2] = new i_2<>(mapped, bannerOwner);
                    // The three completables are merged; the pair of profile id and credentials is
                    // emitted only after all of them complete.
                    cf.a_2 completable = cf.a_2.p(completables);
                    p_2 profileResult = p_2.x(TuplesKt.to(generateId, jwtCredentials));
                    result = new nf.a_2<>(completable, profileResult);
                }
                return result;
            }
            case 2: {
                CertificateViewModelImpl certificateViewModelImpl = (CertificateViewModelImpl) this.target;
                List list = (List) obj;
                Function1 function1 = certificateViewModelImpl.evaluationFilter;
                ArrayList arrayList = new ArrayList();
                for (Object item : list) {
                    if ((Boolean) function1.invoke(item)) {
                        arrayList.add(item);
                    }
                }
                // Evaluations are sorted before grouping so the insertion-ordered map keeps groups
                // in comparator order.
                List sortedWith = CollectionsKt.sortedWith(arrayList, new CertificateGroupComparator<>());
                LinkedHashMap linkedHashMap = new LinkedHashMap();
                for (Object obj2 : sortedWith) {
                    String educationTypeDisplayName = ((Evaluation) obj2).getEducationTypeDisplayName();
                    Object obj3 = linkedHashMap.get(educationTypeDisplayName);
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
                    // Each group becomes one section header followed by its items, sorted again
                    // within the group; an empty input list yields an empty result.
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
                // Loading is set before the file name is resolved and before the returned stream
                // is subscribed.
                homeworkDetailViewModelImpl.setLoading(true);
                String fileName = homeworkDetailViewModelImpl.fileHelper.getFileName(uri);
                k_2 source = homeworkDetailViewModelImpl.profileRepository.getActiveProfile();
                HomeworkFileFunction homeworkFileFunction = new HomeworkFileFunction(homeworkDetailViewModelImpl, uri, fileName, 2);
                return new mf.i_2<>(source, homeworkFileFunction);
            }
            case 4: {
                MainViewModelImpl mainViewModelImpl = (MainViewModelImpl) this.target;
                Profile profile = (Profile) obj;
                return p_2.h(mainViewModelImpl.omissionRepository.getOmissions(profile, Omission.JustificationState.BeJustified),
                        mainViewModelImpl.profileStateRepository.load(profile), Combiners.mainStateCombiner);
            }
            case 5: {
                MenuViewModel menuViewModel = (MenuViewModel) this.target;
                Profile profile2 = (Profile) obj;
                KProperty<Object>[] delegatedProperties = MenuViewModel.delegatedProperties;
                p_2 result;
                // When e-administration is active, navigation happens as a side effect and the
                // returned value carries nothing; otherwise a message resource id is emitted.
                if (profile2.getEAdministrationIsActive()) {
                    CasesScreen casesScreen = CasesScreen.INSTANCE;
                    menuViewModel.navigator.navigate(casesScreen);
                    result = of.p_2.c;
                } else {
                    result = p_2.x(hu.obroria.guardian.R.string.menuItem_Cases_notAvailable);
                }
                return result;
            }
            case 6: {
                TeszekFormViewModelImpl teszekFormViewModelImpl = (TeszekFormViewModelImpl) this.target;
                Profile profile3 = (Profile) obj;
                return teszekFormViewModelImpl.teszekRepository.load(profile3);
            }
            // Any index outside 0 to 6 treats target as a function from ProfileAuthToken to
            // Intent.
            default:
                return (Intent) ((Function1) this.target).invoke((ProfileAuthToken) obj);
        }
    }
}
