/*
 * Reloads one stored EllaVan from the repository's DAO, matched by its id and profile id, as a
 * Maybe.
 */
package app.ellavan

import hu.obroria.ellenorzo.data.model.EllaVan
import io.reactivex.Maybe

class EllaVanLoader(
    val repository: EllaVanRepository,
    val ellaVan: EllaVan,
) : Function0<Maybe<EllaVan?>> {
    override fun invoke(): Maybe<EllaVan?> = repository.ellaVanDao.getById(ellaVan.id, ellaVan.profileId)
}
