/*
 * Holds one class master of one group of a profile. Its id joins the group and the person, so one
 * person who is class master of several groups is stored once per group.
 */
package hu.obroria.ellenorzo.data.model

/**
 * A class master (or assistant class master) of one of the student's groups.
 */
data class QuameVo(
    val quameVoId: String,
    val groupId: String,
    override val profileId: String,
    val name: String,
    val emails: List<String>,
    val phoneNumbers: List<String>,
    val educationTypeDescription: String,
    val groupName: String,
    val groupSortIndex: Int?,
    val type: QuameVoType
) : ProfileSpecificModel<String> {

    /**
     * One class master is kept once per group.
     */
    override val id: String
        get() = "$groupId#$quameVoId"

    /**
     * The cast expects TModel to be QuameVo or a supertype.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <TModel : ProfileSpecificModel<String>> copyWithProfile(byId: String): TModel =
        copy(profileId = byId) as TModel

    /**
     * value is the stored type code.
     */
    enum class QuameVoType(val value: Int) {
        /**
         * value is the stored code; parse maps codes back to constants by it, not by ordinal.
         */
        MAIN(0),
        ASSISTANT(1);

        companion object {
            /**
             * A null or unknown code gives MAIN.
             */
            fun parse(value: Int?): QuameVoType = values().firstOrNull { it.value == value } ?: MAIN
        }
    }
}
