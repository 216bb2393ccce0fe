/*
 * Bundles ten unrelated RxJava mapping functions into one class. Each shared constant is an
 * instance whose index picks a branch of the apply switch. Every branch casts the untyped input to
 * the type it expects, so passing the wrong constant to a stream fails with a ClassCastException
 * at runtime. The branches turn subject lists, profile updates, access-control entries, omissions,
 * intent results and errors into the values the calling streams need. The instances carry no
 * mutable state, so each constant can be reused across streams.
 */
package hu.obroria.ellenorzo.data.local.subject;

import io.reactivex.Completable;

import android.content.Intent;

import app.accesscontrol2.AccessControlSystemViewModel;
import app.accesscontrol2.AccessRecordDateComparator;

import result.IntentResult;

import auth.LoggedInState;

import app.quamevo.QuameVoNameSelector;
import app.quamevo.GroupNameSelector;
import app.quamevo.GroupSortIndexSelector;
import app.quamevo.TypeSelector;


import app.extras.IntentExtrasKt;

import dates.DateFormatter;

import io.reactivex.functions.Function;

import okhttp3.ResponseBody;

import hu.obroria.ellenorzo.data.model.AccessControlSystemEntry;
import hu.obroria.ellenorzo.data.model.Omission;
import hu.obroria.ellenorzo.data.model.Profile;
import hu.obroria.ellenorzo.data.remote.DtoKt;
import hu.obroria.ellenorzo.ui.accessControlSystem.AccessControlSystemViewModelImpl;
import hu.obroria.ellenorzo.ui.omission.perSubject.OmissionsPerSubjectViewModelImpl;

import java.text.Collator;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.comparisons.ComparisonsKt;
import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;

import app.omission.model.OmissionsPerSubject;

import app.profile.UpdateProfileResult;

import refresh.Resource;

import sorting.LessonStartTimeComparator;
import sorting.SubjectNameComparator;

import io.reactivex.Maybe;

import org.threeten.bp.LocalDate;
import org.threeten.bp.ZonedDateTime;
import org.threeten.bp.ZoneId;
import org.threeten.bp.Instant;

public final class SubjectFunctions implements Function {
    public static final SubjectFunctions subjectListMapper = new SubjectFunctions(0);
    public static final SubjectFunctions emptyResultMapper = new SubjectFunctions(1);
    public static final SubjectFunctions sortedSubjectMapper = new SubjectFunctions(2);
    public static final SubjectFunctions firstItemMapper = new SubjectFunctions(3);
    public static final SubjectFunctions toModelsMapper = new SubjectFunctions(4);
    public static final SubjectFunctions profilePairMapper = new SubjectFunctions(5);
    public static final SubjectFunctions accessControlGroupMapper = new SubjectFunctions(6);
    /**
     * Groups omissions by subject, and sorts subjects by name, and then omissions by start time.
     */
    public static final SubjectFunctions omissionGroupMapper = new SubjectFunctions(7);
    public static final SubjectFunctions intentSettingMapper = new SubjectFunctions(8);
    public static final SubjectFunctions errorWrapMapper = new SubjectFunctions(9);

    /**
     * Chooses the branch in apply. Values 0 to 8 each select their own case; 9 and any other value
     * fall through to the default, which wraps a Throwable.
     */
    public final int index;

    public SubjectFunctions(int index) {
        this.index = index;
    }

    /**
     * The input's runtime type must match the selected branch: a List for 0, 2, 3, 4, 6 and 7, a
     * ResponseBody for 1, an UpdateProfileResult for 5, an IntentResult for 8 and a Throwable
     * otherwise.
     */
    @Override
    public final Object apply(Object input) {
        switch (index) {
            case 0:
                return SubjectDaoImpl.mapSubjectList((List) input);
            case 1:
                {
                    // The response body is ignored, so this turns any successful response into a
                    // completed Completable that carries no data.
                    ResponseBody unused = (ResponseBody) input;
                    return Completable.complete();
                }
            case 2:
                // compareBy applies the four selectors in order: a later selector only breaks ties
                // left by the earlier ones. Kotlin's sortedWith is stable and returns a new list,
                // so entries that tie on all four keys keep their input order and the input list
                // is not changed.
                return CollectionsKt.sortedWith(
                    (List) input,
                    ComparisonsKt.compareBy(
                        (kotlin.jvm.functions.Function1) GroupSortIndexSelector.instance,
                        (kotlin.jvm.functions.Function1) GroupNameSelector.instance,
                        (kotlin.jvm.functions.Function1) TypeSelector.instance,
                        (kotlin.jvm.functions.Function1) QuameVoNameSelector.instance
                    )
                );
            case 3:
                {
                    List result = (List) input;
                    // On an empty list, firstOrNull yields null, and that null is what toOptional
                    // receives.
                    return IntentExtrasKt.toOptional(CollectionsKt.firstOrNull(result));
                }
            case 4:
                {
                    List result = (List) input;
                    // Converts the whole list in one call; the per-element mapping happens inside
                    // DtoKt.toModels.
                    return DtoKt.toModels(result);
                }
            case 5:
                {
                    UpdateProfileResult profileResult = (UpdateProfileResult) input;
                    Profile profile = profileResult.getProfile();
                    boolean hasChanged = profileResult.getSchoolYearHasChanged();
                    // Keeps only the profile and the school-year-changed flag from the update
                    // result.
                    return new LoggedInState(profile, hasChanged);
                }
            case 6:
                {
                    List entries = (List) input;
                    int VIEW_TYPE_SECTION_HEADER = AccessControlSystemViewModelImpl.VIEW_TYPE_SECTION_HEADER;
                    // The entries are sorted before grouping so that the map's insertion order,
                    // and with it the section order, follows the comparator.
                    Iterable sorted = CollectionsKt.sortedWith(entries, new AccessRecordDateComparator<>());
                    // Entries grouped by the local date of their record, in sorted order
                    LinkedHashMap groups = new LinkedHashMap<>();
                    for (Object element : sorted) {
                        Instant recordDate = ((AccessControlSystemEntry) element).getRecordDate();
                        // The day is taken in the device's default time zone, so two records from
                        // the same UTC day can land in different sections depending on that zone.
                        LocalDate date = ZonedDateTime.ofInstant(recordDate, ZoneId.systemDefault()).toLocalDate();
                        Object group = groups.get(date);
                        if (group == null) {
                            group = new ArrayList<>();
                            groups.put(date, group);
                        }
                        ((List) group).add(element);
                    }
                    ArrayList items = new ArrayList<>();
                    // Builds a flat list with one header per day followed by that day's entries.
                    // For example, records a and b on day 1 and c on day 2 give [Header(1), a, b,
                    // Header(2), c].
                    for (Map.Entry groupEntry : (Set<Map.Entry>) groups.entrySet()) {
                        List groupEntries = (List) groupEntry.getValue();
                        Instant firstRecordDate = ((AccessControlSystemEntry) CollectionsKt.first(groupEntries)).getRecordDate();
                        // Every group holds at least one entry, so first() cannot fail. The header
                        // text comes from that entry's time in the default zone.
                        String header = DateFormatter.format(ZonedDateTime.ofInstant(firstRecordDate, ZoneId.systemDefault()));
                        items.add(new AccessControlSystemViewModel.ListItem.SectionHeader(header));
                        // collectionSizeOrDefault presizes the list to the group's size, or to 10
                        // if the size is unknown.
                        ArrayList entryItems = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(groupEntries, 10));
                        for (AccessControlSystemEntry entry : (List<AccessControlSystemEntry>) groupEntries) {
                            entryItems.add(new AccessControlSystemViewModel.ListItem.AccessControlSystemItem(entry));
                        }
                        items.addAll(entryItems);
                    }
                    return items;
                }
            case 7:
                {
                    List entries = (List) input;
                    int INITIAL_INDEX = 0;
                    // A Collator for the default locale orders names by that language's rules
                    // rather than by raw character codes, so accented names sort where local
                    // readers expect.
                    Collator collator = Collator.getInstance(Locale.getDefault());
                    // Sorting by name first means the LinkedHashMap below creates its groups in
                    // collator order, so the returned subjects are already alphabetical.
                    Iterable sorted = CollectionsKt.sortedWith(entries, new SubjectNameComparator<>(collator));
                    LinkedHashMap groups = new LinkedHashMap<>();
                    for (Object element : sorted) {
                        String subjectName = ((Omission) element).getSubjectName();
                        // Grouping uses the exact name string, so two names that the collator
                        // treats as equal but that differ in their characters still form separate
                        // groups.
                        Object group = groups.get(subjectName);
                        if (group == null) {
                            group = new ArrayList<>();
                            groups.put(subjectName, group);
                        }
                        ((List) group).add(element);
                    }
                    ArrayList result = new ArrayList<>(groups.size());
                    for (Map.Entry entry : (Set<Map.Entry>) groups.entrySet()) {
                        String subjectName = (String) entry.getKey();
                        // The order inside each group comes from this second sort by lesson start
                        // time. For example, a subject's omissions at 10:00 and 8:00 come out as
                        // 8:00 then 10:00.
                        List omissions = CollectionsKt.sortedWith((List) entry.getValue(), new LessonStartTimeComparator<>());
                        result.add(new OmissionsPerSubject(subjectName, omissions));
                    }
                    return result;
                }
            case 8:
                {
                    IntentResult result = (IntentResult) input;
                    Maybe source;
                    // Only an OK result is read. For any other result the stream gets an empty
                    // Maybe, so later steps are skipped rather than failing.
                    if (result.isOk()) {
                        Intent data = result.getIntent();
                        source = IntentExtrasKt.toOptional(IntentExtrasKt.getTimetableSelectedDate(data));
                    } else {
                        source = Maybe.empty();
                    }
                    return source;
                }
            default:
                {
                    // Reached for errorWrapMapper and for any index outside 0 to 8. It turns the
                    // error into a Resource.Error value so the stream carries on instead of ending
                    // with an error.
                    Throwable throwable = (Throwable) input;
                    return new Resource.Error<>(throwable);
                }
        }
    }
}
