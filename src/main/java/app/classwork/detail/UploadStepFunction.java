/*
 * Rx function that runs one of three steps, chosen by kind, on each upstream item. For classwork
 * it turns raw file bytes into a temporary file under a path built from the profile and classwork
 * uid, then finishes through ResultMapper. For homework it uploads a temporary file and then
 * reloads the homework detail. Otherwise it combines the subject and evaluation streams and maps
 * each pair together with a timestamp. The owner and argument fields are cast to the types each
 * branch expects, so a kind that does not match them fails with ClassCastException.
 */
package app.classwork.detail;

import app.ui.subject.SubjectDetailParameters;

import app.cases2.ViewModelFunction;

import io.reactivex.Observable;

import io.reactivex.functions.Function;

import hu.obroria.ellenorzo.data.model.Profile;
import hu.obroria.ellenorzo.data.model.cases.TemporaryFile;
import hu.obroria.ellenorzo.ui.authentication.AuthenticatedViewModel;
import hu.obroria.ellenorzo.ui.classwork.ClassworkDetailViewModelImpl;
import hu.obroria.ellenorzo.ui.homework.detail.HomeworkDetailViewModelImpl;
import hu.obroria.ellenorzo.ui.subject.detail.SubjectDetailViewModelImpl;

import java.io.UnsupportedEncodingException;

import org.threeten.bp.Instant;


import app.lazy.ResultCombiner;

import ui.listeners.ResultMapper;

import attachment.AttachmentUpload;

public final class UploadStepFunction implements Function {
    // 0: classwork upload, 1: homework upload, otherwise subject detail
    public final int kind;
    public final Profile profile;
    /**
     * View model the step acts on; its runtime type must match kind.
     */
    public final Object owner;
    /**
     * File name for kinds 0 and 1, SubjectDetailParameters for any other kind.
     */
    public final Object argument;

    /**
     * General constructor taking the kind explicitly; the constructor at the end of the class
     * fixes kind 0 with a file name argument.
     */
    public UploadStepFunction(AuthenticatedViewModel model, Object argument, Profile profile, int kind) {
        this.kind = kind;
        this.owner = model;
        this.argument = argument;
        this.profile = profile;
    }

    @Override
    public final Object apply(Object o) throws UnsupportedEncodingException {
        switch (kind) {
            case 0:
                {
                    Profile profile = this.profile;
                    ClassworkDetailViewModelImpl viewModel = (ClassworkDetailViewModelImpl) this.owner;
                    String fileName = (String) this.argument;
                    // For kind 0 the upstream item is the file's raw bytes.
                    byte[] input = (byte[]) o;
                    // Example: institute uid A, school year uid B and classwork uid C give
                    // "DKT/A/B/oraifeladatok/C".
                    String targetDir = "DKT/" + profile.getInstituteUid() + "/" + profile.getSchoolYearUid()
                            + "/oraifeladatok/" + viewModel.getClassworkDetailParameters().getClassworkUid();
                    // The temporary file is created with the CLASSWORK source under targetDir, and
                    // flatMapCompletable hands the result to ResultMapper in mode 3, so this
                    // branch returns a Completable.
                    return viewModel.createTemporaryFile(viewModel, profile, fileName, input,
                            AttachmentUpload.Source.CLASSWORK, targetDir)
                            .flatMapCompletable((Function) new ResultMapper(viewModel, fileName, profile, 3));
                }
            case 1:
                {
                    HomeworkDetailViewModelImpl viewModel = (HomeworkDetailViewModelImpl) this.owner;
                    String fileName = (String) this.argument;
                    Profile profile = this.profile;
                    // For kind 1 the upstream item is an already-created temporary file.
                    TemporaryFile file = (TemporaryFile) o;
                    // andThen subscribes to the detail reload only after the upload completes, so
                    // an upload error ends the chain before the reload.
                    return viewModel.getHomeworkRepository().uploadAttachment(viewModel.getHomeworkUid(), fileName, file)
                            .andThen(viewModel.getHomeworkRepository().loadHomeworkDetail(viewModel.getHomeworkUid(), profile));
                }
            default:
                {
                    SubjectDetailViewModelImpl viewModel = (SubjectDetailViewModelImpl) this.owner;
                    SubjectDetailParameters parameters = (SubjectDetailParameters) this.argument;
                    Profile profile = this.profile;
                    // For other kinds the upstream item is an Instant, passed on to the mapper.
                    Instant timestamp = (Instant) o;
                    // combineLatest emits nothing until both the subject and evaluation sources
                    // have emitted. After that it emits on each new item from either, pairing it
                    // with the latest from the other through ResultCombiner.
                    Observable combined = Observable.combineLatest(
                            viewModel.getSubjectDataSource().observeSubject(profile, parameters),
                            viewModel.getEvaluationRepository().observeEvaluations(profile),
                            ResultCombiner.COMBINER);
                    // ViewModelFunction in mode 10 maps each combined value using this view model
                    // and the upstream timestamp.
                    ViewModelFunction mapper = new ViewModelFunction(viewModel, timestamp, 10);
                    return combined.map(mapper);
                }
        }
    }

    public UploadStepFunction(Profile profile, ClassworkDetailViewModelImpl viewModel, String fileName) {
        this.kind = 0;
        this.profile = profile;
        this.owner = viewModel;
        this.argument = fileName;
    }
}
