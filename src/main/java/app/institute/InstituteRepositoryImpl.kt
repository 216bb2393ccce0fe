package app.institute

import app.extras.ObservableWrapper
import app.accesscontrol.ProfileActionFunction
import app.time.Clock
import cf.k_2
import cf.p_2
import hu.obroria.ellenorzo.data.local.institute.InstituteDao
import hu.obroria.ellenorzo.data.local.timetable.ListTransformer
import hu.obroria.ellenorzo.data.model.Institute
import hu.obroria.ellenorzo.data.remote.globalapi.GlobalApiV1
import hu.obroria.ellenorzo.data.remote.globalapi.v1.InstituteDto
import java.text.Normalizer
import java.util.Locale

class InstituteRepositoryImpl(
    private val api: GlobalApiV1,
    private val dao: InstituteDao,
    private val clock: Clock
) : InstituteRepository {
    private var lastRequestTime: nh.c_2 = nh.c_2.t
    private var cachedInstitutes: List<InstituteDto> = emptyList()

    override fun refreshInstitutes(): cf.a_2 =
        of.d0_2(fetchInstitutes())

    fun fetchInstitutes(): p_2<List<InstituteDto>> {
        // Serve the cached list while it is still fresh
        if (cachedInstitutes.isNotEmpty() && !lastRequestTime.e0(InstituteRepository.cacheDuration).V(clock.now())) {
            return p_2.x(cachedInstitutes)
        }

        // The timestamp is set before the request finishes, so a failed request still counts as
        // recent; with nothing cached, though, the next call fetches again.
        lastRequestTime = clock.now()
        // The cache is replaced only when the fetch emits a list; an error leaves the previous
        // list in place.
        return ObservableWrapper(api.getInstitutes().K(1), null).observable
            .I(zf.a_2.b)
            .n(ff.e<List<InstituteDto>> { cachedInstitutes = it }, hf.a_2.d, hf.a_2.c, hf.a_2.c)
    }

    override fun saveInstitute(institute: Institute): cf.a_2 =
        dao.save(institute)

    override fun getInstituteByCode(code: String): k_2<Institute> = dao.getAllByField(Institute::instituteCode, code)
        .f(ListTransformer.singleItem)

    /**
     * Searches the fetched list, so it shares the cache and its freshness rule.
     */
    override fun searchInstitutes(input: String): p_2<List<Institute>> = fetchInstitutes()
        .y(ProfileActionFunction(this, input, 5))

    /**
     * NFD splits accented letters into base letter plus combining mark, and removing non-ASCII
     * drops the mark, so "É" becomes "e".
     */
    fun normalize(string: String) = Normalizer.normalize(string, Normalizer.Form.NFD)
        .replace(Regex("[^\\p{ASCII}]"), "")
        .lowercase(Locale.getDefault())
}
