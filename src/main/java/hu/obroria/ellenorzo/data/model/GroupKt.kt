/*
 * Collects the distinct, non-null quameVoUid and quameVoAssistantUid values across a list of
 * groups.
 */
package hu.obroria.ellenorzo.data.model

/**
 * Distinct runs before nulls are dropped, so each UID appears once, in first-seen order.
 */
val List<Group>.quameVoUids: List<String>
	get() = this
		.map { listOf(it.quameVoUid, it.quameVoAssistantUid) }
		.flatten()
		.distinct()
		.mapNotNull { it }
