/*
 * Packs many unrelated RxJava function bodies into one class. The tag, fixed at construction,
 * picks which switch case apply runs. owner and arg carry that case's two captured values, and
 * apply's parameter carries the stream element. Most cases read fields of a repository or view
 * model held in owner and return a reactive source, while tag 8 returns a plain list. Cases 4 and
 * 11 also change state on the view model they receive. Any tag not listed, including negative ones
 * and those above 11, falls to the default case.
 */
package app.sync;

import io.reactivex.functions.Function;

import app.cases2.RepositoryFunction;
import app.cases2.ResultMapper;
import app.cases2.SignerMapper;
import app.cases3.TmgiFormPost;
import app.ellavan.EllaVanProvider;
import app.evaluation.CertificateRepository;
import app.notification.DtoMapper;
import app.raldator.TmgiFormLoadAction;
import app.ui.subject.SubjectDetailParameters;

import auth.ReservationResultFunction;

import io.reactivex.Observable;
import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.Single;

import hu.obroria.ellenorzo.data.local.timetable.MultiFunction;
import hu.obroria.ellenorzo.data.model.EllaVanTimeSlot;
import hu.obroria.ellenorzo.data.model.Evaluation;
import hu.obroria.ellenorzo.data.model.LepEvent;
import hu.obroria.ellenorzo.data.model.Profile;
import hu.obroria.ellenorzo.data.model.SchoolYearCalendarEntry;
import hu.obroria.ellenorzo.data.realm.MappingFunction;
import hu.obroria.ellenorzo.data.remote.ProfileSpecificDtoKt;
import hu.obroria.ellenorzo.data.remote.dktapi.v1.ElriRaSubmissionDto;
import hu.obroria.ellenorzo.data.service.appStoreServiceContainer.DispatchRunnable;
import hu.obroria.ellenorzo.data.service.notification.NotificationStrategyImpl;
import hu.obroria.ellenorzo.ui.cases.tmgi.TmgiFormViewModelImpl;
import hu.obroria.ellenorzo.ui.ellavan.ConsultingHoursViewModelImpl;
import hu.obroria.ellenorzo.ui.homework.detail.HomeworkDetailViewModelImpl;
import hu.obroria.ellenorzo.ui.elrira.detail.ElriRaDetailViewModelImpl;
import hu.obroria.ellenorzo.ui.lep.LepEventsViewModelImpl;
import hu.obroria.ellenorzo.ui.subject.detail.SubjectDetailViewModelImpl;
import hu.obroria.ellenorzo.ui.timetable.list.TimeTableViewModelImpl;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Objects;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.reflect.KProperty;

import org.threeten.bp.LocalDate;
import org.threeten.bp.ZoneId;
import org.threeten.bp.Instant;

import noticeboard.repository.NoticeBoardRepositoryImpl;

import refresh.DefaultSchedulerHelper;
import refresh.RefreshTrigger;

import timetable.list.TimeTableWeekLoader;

import ui.ellavan.EllaVanItem;
import ui.lep.events.LepEventListItem;

import dates.DateFormatter;

import sync.SyncResult;

// Shared function object; the tag selects which body runs.
public final class DispatchFunction implements Function {
    /**
     * Set once per instance. Any value outside 0 to 11 selects the default case.
     */
    public final int tag;
    public final Object owner;
    public final Object arg;

    /**
     * The parameter is the upstream element, and its expected type also depends on the tag.
     */
    @Override
    public final Object apply(Object intResult) {
        switch (this.tag) {
            // Each case reads owner and arg as fixed types for its tag, so a caller must pass the
            // matching pair; a mismatch fails with ClassCastException only when apply runs.
            case 0: {
                ClassworkRepositoryImpl repository = (ClassworkRepositoryImpl) this.owner;
                Profile profile = (Profile) this.arg;
                ElriRaSubmissionDto dto = (ElriRaSubmissionDto) intResult;
                // The one-element list built from this DTO replaces everything stored for the
                // profile in elriRaSubmissionDao.
                return repository.elriRaSubmissionDao.replaceAllBelongsToProfileId(profile.getId(),
                        CollectionsKt.listOf(dto.toModel(profile.getId())));
            }
            case 1: {
                NoticeBoardRepositoryImpl repository = (NoticeBoardRepositoryImpl) this.owner;
                Profile profile = (Profile) this.arg;
                List list = (List) intResult;
                // Same as case 0, but the whole emitted list is converted with toModels and
                // replaces the profile's stored rows in the repository's dao.
                return repository.dao.replaceAllBelongsToProfileId(profile.getId(),
                        ProfileSpecificDtoKt.toModels(list, profile.getId()));
            }
            case 2: {
                // In this case owner is the fallback Instant itself, not an object whose methods
                // are called.
                Instant fallback = (Instant) this.owner;
                Evaluation.Type evaluationType = (Evaluation.Type) this.arg;
                SchoolYearCalendarEntry match = null;
                // Takes the first entry whose type equals the one derived from the evaluation
                // type. For example, with entries A, B and C where B and C match, B is chosen.
                for (Object element : (List) intResult) {
                    SchoolYearCalendarEntry entry = (SchoolYearCalendarEntry) element;
                    if (entry.getType() == SchoolYearCalendarEntry.Type.Companion.getByEvaluationType(evaluationType)) {
                        match = entry;
                        break;
                    }
                }

                // The fallback is kept when no entry matches, or when the first match has no date.
                // A later matching entry that has a date is never consulted, because the loop
                // breaks on the first match.
                Instant result = fallback;
                if (match != null) {
                    Instant date = match.getDate();
                    if (date != null) {
                        result = date;
                    }
                }

                return Observable.just(result);
            }
            case 3:
                // The owner's static processEntry handles this case, taking the owner, arg as a
                // String, and the element as a map entry.
                return NotificationStrategyImpl.processEntry((NotificationStrategyImpl) this.owner, (String) this.arg,
                        (Map.Entry) intResult);
            case 4: {
                TmgiFormViewModelImpl viewModel = (TmgiFormViewModelImpl) this.owner;
                Profile profile = (Profile) this.arg;
                Integer result = (Integer) intResult;
                KProperty<Object>[] properties = TmgiFormViewModelImpl.delegatedProperties;
                Maybe next;
                // Only a result of -1 posts the form. Any other value yields an empty Maybe, so
                // nothing downstream runs.
                if (result.intValue() == -1) {
                    // The loading flag is set before the request is built. TmgiFormLoadAction in
                    // doFinally runs after the post finishes, whether it succeeded or its error
                    // was handled.
                    viewModel.setLoading(true);
                    Completable post = viewModel.tmgiCaseRepository.createTmgiCase(new TmgiFormPost(DateFormatter.format(viewModel.getStartDay()),
                            DateFormatter.format(viewModel.getEndDay()), viewModel.child.getFirstName(), viewModel.child.getLastName(),
                            String.valueOf(viewModel.child.getEducationId()), viewModel.child.getClassName(),
                            viewModel.caseType, viewModel.getSelectedCaseType().get(),
                            viewModel.getDescription().trim(),
                            viewModel.mandatoryDocuments(), viewModel.optionalDocuments()));
                    ResultMapper errorMapper = ResultMapper.ERROR_COMPLETABLE;
                    Objects.requireNonNull(post);
                    // Errors from the post go to ERROR_COMPLETABLE. Unit is emitted only if the
                    // resulting Completable completes.
                    next = post.onErrorResumeNext(errorMapper).doFinally(new TmgiFormLoadAction(viewModel, profile))
                            .andThen(Maybe.just(Unit.INSTANCE));
                } else {
                    next = Maybe.empty();
                }
                return next;
            }
            case 5: {
                ConsultingHoursViewModelImpl viewModel = (ConsultingHoursViewModelImpl) this.owner;
                EllaVanItem item = (EllaVanItem) this.arg;
                Boolean reserved = (Boolean) intResult;
                EllaVanProvider provider = viewModel.ellaVanProvider;
                // Only the first reserved slot is cancelled, because the loop returns as soon as
                // it finds one.
                for (EllaVanTimeSlot slot : item.getEllaVan().getEllaVanTimeSlots()) {
                    if (slot.isReserved()) {
                        // The delete gets a subscribe hook and a terminate hook from the view
                        // model, and emits TRUE after it completes. Its errors are then passed to
                        // CHECK_ERROR.
                        Maybe cancellation = provider.deleteReservation(slot.getId(), item.getEllaVan())
                                .doOnSubscribe(new ReservationResultFunction(viewModel, 4))
                                .doOnTerminate(new DispatchRunnable(viewModel, 2))
                                .andThen(Maybe.just(Boolean.TRUE));
                        DtoMapper errorMapper = DtoMapper.CHECK_ERROR;
                        return cancellation.onErrorResumeNext(errorMapper);
                    }
                }
                // When no slot is reserved, apply throws, and RxJava delivers that exception as an
                // error on the stream that uses this function.
                throw new NoSuchElementException("Collection contains no element matching the predicate.");
            }
            case 6: {
                HomeworkDetailViewModelImpl viewModel = (HomeworkDetailViewModelImpl) this.owner;
                String id = (String) this.arg;
                Profile profile = (Profile) intResult;
                // Here the profile arrives as the element and the id as arg, the reverse of cases
                // 0 and 1.
                return viewModel.getHomeworkRepository().loadHomeworkDetail(id, profile);
            }
            case 7: {
                ElriRaDetailViewModelImpl viewModel = (ElriRaDetailViewModelImpl) this.owner;
                String id = (String) this.arg;
                Profile profile = (Profile) intResult;
                return viewModel.getTaskRepository().fetchElriRaSubmission(id, profile);
            }
            case 8: {
                Profile profile = (Profile) this.arg;
                LepEventsViewModelImpl viewModel = (LepEventsViewModelImpl) this.owner;
                Iterable events = (List) intResult;
                // The output list has one item per event, in the same order, each built with the
                // profile's role and the view model's application.
                ArrayList list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(events, 10));
                for (LepEvent event : (Iterable<LepEvent>) events) {
                    list.add(new LepEventListItem(event, profile.getRole(), viewModel.getApplication()));
                }
                return list;
            }
            case 9: {
                SubjectDetailViewModelImpl viewModel = (SubjectDetailViewModelImpl) this.owner;
                SubjectDetailParameters parameters = (SubjectDetailParameters) this.arg;
                Profile profile = (Profile) intResult;
                // The profile is reloaded by id. If it is not found, the Maybe is empty and
                // flatMapSingle signals NoSuchElementException instead of calling
                // ProfileMapLambda.
                Maybe source = viewModel.getProfileDataSource().getProfileById(profile.getId());
                ProfileMapLambda mapper = new ProfileMapLambda(viewModel, parameters, 11);
                Objects.requireNonNull(source);
                return source.flatMapSingle(mapper);
            }
            case 10: {
                CertificateRepository repository = (CertificateRepository) this.owner;
                Profile profile = (Profile) this.arg;
                // The emitted list is saved for the profile held in arg.
                return repository.saveEvaluations(profile, (List) intResult);
            }
            case 11: {
                TimeTableViewModelImpl viewModel = (TimeTableViewModelImpl) this.owner;
                Profile profile = (Profile) this.arg;
                LocalDate week = (LocalDate) intResult;
                LocalDate previousWeek = viewModel.currentWeek;
                // The title only changes when another week is shown
                if (!(previousWeek != null && DateFormatter.weekOfYear(previousWeek) == DateFormatter.weekOfYear(week)
                        && viewModel.currentWeek != null && viewModel.currentWeek.getYear() == week.getYear())) {
                    String title = viewModel.formatCalendarTitle(week, null);
                    viewModel.setCalendarTitle(title);
                }

                // currentWeek is overwritten only after the comparison above, because that
                // comparison needs the previous value.
                viewModel.currentWeek = week;
                Observable lessons = viewModel.timetableRepository.observeWeeks(week.atStartOfDay(ZoneId.systemDefault()), profile);
                SignerMapper mapper = SignerMapper.EMPTY_LIST;
                Objects.requireNonNull(lessons);
                // An error on the week stream is replaced by one value from
                // SignerMapper.EMPTY_LIST, after which the stream completes instead of failing.
                Observable mapped = lessons.onErrorReturn(mapper);
                TimeTableWeekLoader loader = new TimeTableWeekLoader(viewModel, week);
                // TimeTableWeekLoader sees each emitted value together with the week it was
                // created for.
                return mapped.doOnNext(loader);
            }
            default: {
                DefaultSchedulerHelper helper = (DefaultSchedulerHelper) this.owner;
                SyncResult syncResult = (SyncResult) this.arg;
                String uuid = (String) intResult;
                Objects.requireNonNull(helper);
                Objects.toString(Instant.ofEpochMilli(syncResult.time));
                if (syncResult.trigger != RefreshTrigger.User && helper.schedulerStates.get(uuid) != null) {
                    Objects.toString(helper.schedulerStates.get(uuid));
                }

                Single all = helper.scheduleDao.getAll();
                MultiFunction mapper = MultiFunction.caseSixteen;
                Objects.requireNonNull(all);
                Single mapped = all.map(mapper);
                // Every schedule is read and mapped, then the sync runs for this uuid with its
                // result; that result goes through a mapper bound to the same uuid.
                RepositoryFunction syncFunction = new RepositoryFunction(helper, uuid, syncResult, 5);
                Single flatMapped = mapped.flatMap(syncFunction);
                // MappingFunction is bound to the same uuid, with tag 11, and turns the Single's
                // result into the returned Observable.
                MappingFunction errorMapper = new MappingFunction(uuid, 11);
                return flatMapped.flatMapObservable(errorMapper);
            }
        }
    }

    /**
     * Shortcut for tag 8. Note that it takes the profile first and the view model second, unlike
     * the general constructor, which takes owner first.
     */
    public DispatchFunction(Profile profile, LepEventsViewModelImpl lepEventsViewModelImpl) {
        this.tag = 8;
        this.arg = profile;
        this.owner = lepEventsViewModelImpl;
    }

    /**
     * Nothing is checked here. owner, arg and tag must match the types the selected case casts to,
     * or apply fails later.
     */
    public DispatchFunction(Object owner, Object arg, int tag) {
        this.tag = tag;
        this.owner = owner;
        this.arg = arg;
    }
}
