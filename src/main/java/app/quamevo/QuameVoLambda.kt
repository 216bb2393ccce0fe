/*
 * Acts as an RxJava Function that joins fetched class-master records to the given groups. Each
 * match becomes a class-master model that carries the group's id, name, education type and sort
 * index and the profile's id. It is marked as main or assistant.
 */
package app.quamevo

import hu.obroria.ellenorzo.data.model.Group
import hu.obroria.ellenorzo.data.model.Profile
import hu.obroria.ellenorzo.data.model.QuameVo
import hu.obroria.ellenorzo.data.remote.mobileapi.v3.QuameVoDto
import io.reactivex.functions.Function

/**
 * Builds the profile's class masters from the fetched ones: each group gets its class master and
 * its assistant class master, when the group names one and it was fetched.
 */
class QuameVoLambda(
    val repository: QuameVoRepository,
    val groups: List<Group>,
    val profile: Profile,
    val kind: Int
) : Function<List<QuameVoDto>, List<QuameVo>> {
    /**
     * Missing email lists, phone lists, education types and group names become empty rather than
     * null.
     */
    override fun apply(dtos: List<QuameVoDto>): List<QuameVo> {
        // Indexes the records by uid; when two records share a uid, the later one wins.
        val byUid = dtos.associateBy { it.uid }
        // Each group yields its main entry, then its assistant entry, skipping uids not found in
        // the index. Groups A (main m1, assistant a1) and B (main m1) with records m1 and a1 give
        // three models: m1 and a1 for A, then m1 for B.
        return groups.flatMap { group ->
            listOf(group.quameVoUid to QuameVo.QuameVoType.MAIN, group.quameVoAssistantUid to QuameVo.QuameVoType.ASSISTANT)
                .mapNotNull { (uid, type) ->
                    byUid[uid]?.let { dto ->
                        QuameVo(
                            quameVoId = dto.uid,
                            groupId = group.id,
                            profileId = profile.id,
                            name = dto.name,
                            emails = dto.emails.orEmpty(),
                            phoneNumbers = dto.phoneNumbers.orEmpty(),
                            educationTypeDescription = group.educationTypeDescription.orEmpty(),
                            groupName = group.name.orEmpty(),
                            groupSortIndex = group.sortIndex,
                            type = type
                        )
                    }
                }
        }
    }
}
