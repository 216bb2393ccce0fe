/*
 * Maps RxJava stream values through one of eleven fixed conversions, chosen by the kind given at
 * construction and switched on in apply. The conversions fall into three groups: picking one
 * element from a list, converting or sorting a whole list into a new list, and grouping a flat
 * list into a sectioned list where header items precede their members. Besides kind, the instances
 * hold no state, so the shared constants can be reused by any number of streams.
 */
package hu.obroria.ellenorzo.data.local.timetable;

import averages.AverageListItem;
import averages.SubjectComparator;
import averages.SubjectNameComparator;

import app.main.callbacks.FragmentDescriptor;

import app.extras.IntentExtrasKt;

import org.threeten.bp.format.DateTimeFormatter;

import io.reactivex.functions.Function;

import app.home.DashboardDateComparator;

import hu.obroria.ellenorzo.data.model.HomeListItem;
import hu.obroria.ellenorzo.data.model.Profile;
import hu.obroria.ellenorzo.data.model.Subject;
import hu.obroria.ellenorzo.data.remote.DtoKt;
import hu.obroria.ellenorzo.data.remote.eadminapi.v1.TypeDto;
import hu.obroria.ellenorzo.data.service.notification.NotificationStrategyImpl;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;

import refresh.Resource;

import org.threeten.bp.LocalDate;
import org.threeten.bp.ZonedDateTime;

import app.timetable.GenericStartTimeComparator;

/**
 * Shared [Function] instances; each constant selects one mapping by its kind.
 */
public final class ListTransformer implements Function {
  /**
   * Returns the first element; Kotlin's first throws NoSuchElementException when the list is
   * empty, so use FIRST_OPTIONAL where empty lists can occur.
   */
  public static final ListTransformer FIRST_ITEM = new ListTransformer(0);

  /** Maps each [TypeDto] to its case type. */
  public static final ListTransformer CASE_TYPES = new ListTransformer(1);

  /** Wraps the first element of the list, or null if it is empty. */
  public static final ListTransformer FIRST_OPTIONAL = new ListTransformer(2);

  /** Sorts the list with [GenericStartTimeComparator]. */
  public static final ListTransformer SORTED_BY_START_TIME = new ListTransformer(3);

  /**
   * Hands the whole list to DtoKt.toModels and returns its result.
   */
  public static final ListTransformer MODELS = new ListTransformer(4);

  /**
   * Hands the list to NotificationStrategyImpl.relayNotificationsToList and returns its result.
   */
  public static final ListTransformer NOTIFICATIONS = new ListTransformer(5);

  /** Always yields true. */
  public static final ListTransformer RESPONSE_BODY = new ListTransformer(6);

  /** Groups subjects by education type name, each group led by a header item. */
  public static final ListTransformer AVERAGE_GROUPS = new ListTransformer(7);

  /** Groups dashboard items by day, each group led by a section header. */
  public static final ListTransformer DASHBOARD_SECTIONS = new ListTransformer(8);

  /** Replaces the profile of a (profile, descriptor) pair with its id. */
  public static final ListTransformer FRAGMENT_PAIRS = new ListTransformer(9);

  /**
   * Kind 10 has no case of its own and reaches the default branch, which wraps any input in
   * Resource.Success.
   */
  public static final ListTransformer WRAPPED = new ListTransformer(10);

  /**
   * Selects the branch in apply: 0 to 9 each have a case, and any other value wraps the input in
   * Resource.Success.
   */
  public final int kind;

  public ListTransformer(int kind) {
    this.kind = kind;
  }

  /**
   * The casts are unchecked, so an input whose type does not match the kind fails with
   * ClassCastException at the first cast or element access.
   */
  @SuppressWarnings("unchecked")
  @Override
  public final Object apply(Object param) {
    switch (this.kind) {
      case 0:
        return CollectionsKt.first((List) param);
      case 1:
        {
          Iterable iterable = (List) param;
          // This is only a capacity hint: the collection's size, or 10 when the iterable is not a
          // Collection.
          int capacity = CollectionsKt.collectionSizeOrDefault(iterable, 10);
          ArrayList list = new ArrayList<>(capacity);
          for (TypeDto dto : (Iterable<TypeDto>) iterable) {
            list.add(dto.toTmgiCaseType());
          }
          return list;
        }
      case 2:
        // firstOrNull yields null for an empty list, so the optional is built from null rather
        // than an exception being thrown.
        return IntentExtrasKt.toOptional(CollectionsKt.firstOrNull((List) param));
      case 3:
        // sortedWith returns a new sorted list and leaves the input list untouched.
        return CollectionsKt.sortedWith((List) param, new GenericStartTimeComparator<>());
      case 4:
        return DtoKt.toModels((List) param);
      case 5:
        return NotificationStrategyImpl.relayNotificationsToList((List) param);
      case 6:
        return Boolean.TRUE;
      case 7:
        {
          // The subjects are sorted before grouping because the LinkedHashMap keeps insertion
          // order, so the groups appear in the order of their first subject under
          // SubjectComparator.
          Iterable iterable = CollectionsKt.sortedWith((List) param, new SubjectComparator<>());
          LinkedHashMap map = new LinkedHashMap<>();
          for (Object item : iterable) {
            String educationTypeName = ((Subject) item).getEducationTypeName();
            Object group = map.get(educationTypeName);
            // The first subject seen for an education type name creates that type's group.
            if (group == null) {
              group = new ArrayList<>();
              map.put(educationTypeName, group);
            }
            ((List) group).add(item);
          }
          ArrayList result = new ArrayList<>();
          // The entries come back in insertion order. For subjects A (type X), B (type Y), C (type
          // X) in sorted order, the output is header X, A and C by name, header Y, B.
          for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            String key = (String) entry.getKey();
            List value = (List) entry.getValue();
            ArrayList section = new ArrayList<>();
            section.add(new AverageListItem.SectionHeader(key));
            // Within a section the subjects are re-sorted with SubjectNameComparator, independent
            // of the sort used for grouping.
            Iterable sorted = CollectionsKt.sortedWith(value, new SubjectNameComparator<>());
            int capacity = CollectionsKt.collectionSizeOrDefault(sorted, 10);
            ArrayList items = new ArrayList<>(capacity);
            for (Subject subject : (Iterable<Subject>) sorted) {
              String subjectName = subject.getSubjectName();
              String average = subject.getAverage();
              List<Float> sortedListOfAverages = subject.getSortedListOfAverages();
              String groupUid = subject.getGroupUid();
              String educationTypeName = subject.getEducationTypeName();
              String id = subject.getId();
              String educationTypeUid = subject.getEducationTypeUid();
              String subjectCategoryUid = subject.getSubjectCategoryUid();
              // Copies the subject's fields one by one into an Average list item; the argument
              // order must match the Average constructor.
              items.add(new AverageListItem.Average(subjectName, average, sortedListOfAverages,
                  groupUid, educationTypeName, id, educationTypeUid, subjectCategoryUid));
            }
            section.addAll(items);
            CollectionsKt.addAll(result, section);
          }
          return result;
        }
      case 8:
        {
          // Items are sorted first so that, through the LinkedHashMap, the day groups and the
          // items inside them follow DashboardDateComparator order.
          Iterable iterable = CollectionsKt.sortedWith((List) param, new DashboardDateComparator<>());
          LinkedHashMap map = new LinkedHashMap<>();
          for (Object item : iterable) {
            // The key is the calendar day in the device's default time zone, so two instants fall
            // into one group whenever they share a local date.
            LocalDate day = ZonedDateTime.ofInstant(((HomeListItem.DashboardItem) item).getDate(), org.threeten.bp.ZoneId.systemDefault()).toLocalDate();
            Object group = map.get(day);
            if (group == null) {
              group = new ArrayList<>();
              map.put(day, group);
            }
            ((List) group).add(item);
          }
          ArrayList result = new ArrayList<>();
          for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            // The header date comes from each group's first item. Groups are never empty, because
            // every map entry is created together with its first item.
            ZonedDateTime date = ZonedDateTime.ofInstant(((HomeListItem.DashboardItem) CollectionsKt.first((List) entry.getValue())).getDate(), org.threeten.bp.ZoneId.systemDefault());
            // The title shows the full weekday name, then year, month and day, each followed by a
            // period, in the default locale.
            String title = date.format(DateTimeFormatter.ofPattern("EEEE - yyyy. MM. dd.", Locale.getDefault()));
            result.add(new HomeListItem.SectionHeader(title));
            result.addAll((Collection) entry.getValue());
          }
          return result;
        }
      case 9:
        {
          // A single (Profile, FragmentDescriptor) pair comes in; a new pair keyed by the profile
          // id goes out.
          Pair pair = (Pair) param;
          Profile profile = (Profile) pair.component1();
          FragmentDescriptor descriptor = (FragmentDescriptor) pair.component2();
          String id = profile.getId();
          return new Pair<>(id, descriptor);
        }
      default:
        // Reached by WRAPPED and by any kind above 9.
        return new Resource.Success<>(param);
    }
  }
}
