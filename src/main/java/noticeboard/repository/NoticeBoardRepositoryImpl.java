/*
 * Serves notice board items per profile from the local DAO and refreshes them through the mobile
 * API. Read-status changes go to shared defaults: a single item is passed with this repository,
 * and a list is passed straight to the DAO.
 */
package noticeboard.repository;

import io.reactivex.Completable;
import io.reactivex.Observable;

import hu.obroria.ellenorzo.data.local.noticeboard.NoticeBoardItemDao;
import hu.obroria.ellenorzo.data.model.NoticeBoardItem;
import hu.obroria.ellenorzo.data.model.Profile;
import hu.obroria.ellenorzo.data.model.ReadableByUserModel;
import hu.obroria.ellenorzo.data.remote.ProfileSpecificDtoKt;
import hu.obroria.ellenorzo.data.remote.mobileapi.MobileApiV3;

import java.util.List;

import readstatus.HomeworkRepository;

public final class NoticeBoardRepositoryImpl implements NoticeBoardRepository {

    public final MobileApiV3 mobileApi;
    public final NoticeBoardItemDao dao;

    @Override
    public Completable updateReadStatus(NoticeBoardItem model, boolean read) {
        return HomeworkRepository.ReadStatusUpdaterDefaults.updateReadStatusSingle(this, model, read);
    }

    @Override
    public Completable updateReadStatuses(List<? extends NoticeBoardItem> list, boolean read) {
        // The unchecked cast only drops the wildcard. The same list object reaches the defaults,
        // together with the DAO.
        return HomeworkRepository.ReadStatusUpdaterDefaults.saveReadStatuses(dao, (List<NoticeBoardItem>) list, read);
    }

    public NoticeBoardRepositoryImpl(MobileApiV3 mobileApi, NoticeBoardItemDao dao) {
        this.mobileApi = mobileApi;
        this.dao = dao;
    }

    @Override
    public Observable<List<NoticeBoardItem>> observeNoticeBoardItems(Profile profile) {
        // Nothing is fetched here. The stream reflects only what the DAO holds under
        // profile.getId().
        return dao.observeAllByProfileId(profile.getId());
    }

    /**
     * If the API call fails, the returned Completable fails. Otherwise it completes when the
     * Completable from the dispatch function completes.
     */
    @Override
    public Completable refreshNoticeBoardItems(Profile profile) {
        // The fetched items replace every item stored for the profile.
        return mobileApi.getNoticeBoardItems().flatMapCompletable(new app.sync.DispatchFunction(this, profile, 1));
    }
}
