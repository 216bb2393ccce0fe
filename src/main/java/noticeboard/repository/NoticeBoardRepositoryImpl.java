package noticeboard.repository;

import io.reactivex.Completable;
import io.reactivex.Observable;

import hu.obroria.ellenorzo.data.local.noticeboard.NoticeBoardItemDao;
import hu.obroria.ellenorzo.data.model.NoticeBoardItem;
import hu.obroria.ellenorzo.data.model.Profile;
import hu.obroria.ellenorzo.data.model.ReadableByUserModel;
import hu.obroria.ellenorzo.data.remote.mobileapi.MobileApiV3;

import java.util.List;

import repository.HomeworkRepository;

public final class NoticeBoardRepositoryImpl implements NoticeBoardRepository {

    public final MobileApiV3 mobileApi;
    public final NoticeBoardItemDao dao;

    @Override
    public Completable markAsRead(ReadableByUserModel model, boolean read) {
        // Defers to the shared default, cast to this repository's item type; a model of another
        // type throws ClassCastException.
        return HomeworkRepository.DefaultImpls.markAsRead(this, (NoticeBoardItem) model, read);
    }

    @Override
    public Completable markAllAsRead(List<NoticeBoardItem> list, boolean read) {
        // Updates the read state of every listed item through the dao.
        return HomeworkRepository.DefaultImpls.updateReadStates(dao, list, read);
    }

    public NoticeBoardRepositoryImpl(MobileApiV3 mobileApi, NoticeBoardItemDao dao) {
        this.mobileApi = mobileApi;
        this.dao = dao;
    }

    @Override
    public Observable<List<NoticeBoardItem>> observeNoticeBoardItems(Profile profile) {
        // Reads only the local store; refreshNoticeBoardItems is what updates it.
        return dao.observeAllByProfileId(profile.getId());
    }

    @Override
    public Completable refreshNoticeBoardItems(Profile profile) {
        // The store is keyed by institute code and user id, not the profile id used for observing,
        // so both must name the same profile for results to show up.
        return mobileApi.getNoticeBoardItems().flatMapCompletable(items -> dao.updateItems(profile.getInstituteCode(), profile.getUserId(), items));
    }
}
