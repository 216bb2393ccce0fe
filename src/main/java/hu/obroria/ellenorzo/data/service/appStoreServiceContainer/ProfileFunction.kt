/*
 * Maps an RxJava stream value according to mode. Mode 0 treats the input as an Institute and pairs
 * it with the profile. Any other mode treats the input as a list of profiles and filters it.
 */
package hu.obroria.ellenorzo.data.service.appStoreServiceContainer

import io.reactivex.functions.Function
import hu.obroria.ellenorzo.data.model.Institute
import hu.obroria.ellenorzo.data.model.Profile

class ProfileFunction(@JvmField val profile: Profile, @JvmField val mode: Int) : Function<Any, Any> {
    override fun apply(t: Any): Any? = when (mode) {
        0 -> AppStoreServiceContainerImpl.pairProfileWithEnvironment(profile, t as Institute)
        else -> with(profile) {
            (t as List<Profile>).filter {
                // Keeps profiles of the same person, matched by name, birth date and mother's
                // name, but from a different school year. The profile itself and any entry from
                // its own year are dropped.
                it.schoolYearId != schoolYearId &&
                    it.fullName == fullName &&
                    it.yearOfBirth == yearOfBirth &&
                    it.monthOfBirth == monthOfBirth &&
                    it.dayOfBirth == dayOfBirth &&
                    it.mothersName == mothersName
            }
        }
    }
}
