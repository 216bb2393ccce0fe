package noticeboard.repository;

import cf.a_2;
import cf.p_2;

import hu.obroria.ellenorzo.data.model.NoticeBoardItem;
import hu.obroria.ellenorzo.data.model.Profile;

import java.util.List;

import repository.HomeworkRepository;

public interface NoticeBoardRepository extends HomeworkRepository<String, NoticeBoardItem> {

    /**
     * Emits the notice board items stored for the profile and updates them as they change.
     */
    p_2<List<NoticeBoardItem>> observeNoticeBoardItems(Profile profile);

    /**
     * Fetches the items from the server and stores them for the profile.
     */
    a_2 refreshNoticeBoardItems(Profile profile);
}
