/*
 * Repository contract for notice board items: observe a profile's stored items and refresh them
 * from the network. Read-status updating for String-keyed items is inherited.
 */
package noticeboard.repository;

import io.reactivex.Completable;
import io.reactivex.Observable;

import hu.obroria.ellenorzo.data.model.NoticeBoardItem;
import hu.obroria.ellenorzo.data.model.Profile;

import java.util.List;

import readstatus.HomeworkRepository;

public interface NoticeBoardRepository extends HomeworkRepository<String, NoticeBoardItem> {

    Observable<List<NoticeBoardItem>> observeNoticeBoardItems(Profile profile);

    Completable refreshNoticeBoardItems(Profile profile);
}
