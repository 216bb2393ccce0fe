/*
 * Only the first five constants carry bottom navigation ids (1 to 5); the rest default to null.
 * ofMenuItemId scans values() in declaration order, so 4 gives OMISSIONS while 0 or 6 give null.
 * key is the constant's name, so renaming a constant changes the key the adapters see.
 */
package app.main.callbacks

/**
 * The destinations of the main screen's menus: the bottom navigation's items (those with a
 * [menuItemId]), the rows of the more menu and of the about menu. Counts (badges) are keyed by it.
 */
enum class CountType(val menuItemId: Int? = null) {
    DASHBOARD(1),
    LESSONS(2),
    AVERAGES(3),
    OMISSIONS(4),
    MORE(5),
    MESSAGES,
    NOTES,
    HOMEWORKS,
    ANNOUNCED_TESTS,
    DKT,
    CLASS_MASTERS,
    NOTICE_BOARD,
    ABOUT,
    ACCESS_CONTROL_SYSTEM,
    /**
     * POST_TMGI is the only type that is both hidden from students and tied to e-administration.
     */
    POST_TMGI,
    CONSULTING_HOURS,
    CASES,
    QUESTIONNAIRES,
    CATERING,
    COVID,
    LANGUAGE_LEARNING,
    LEP,
    TESZEK,
    THEME,
    FAQ,
    PRIVACY_POLICY;

    /**
     * Identifies a menu row in the list adapters; one per type.
     */
    val key: String
        get() = name

    /**
     * The rows that the more menu offers to guardians only.
     */
    val hiddenForStudents: Boolean
        get() = this == POST_TMGI || this == CONSULTING_HOURS || this == CASES || this == CATERING || this == COVID

    /**
     * The rows whose screen is an e-administration activity, opened only while it is active.
     */
    val requiresEAdministration: Boolean
        get() = this == POST_TMGI

    /**
     * A null item id matches nothing here, because the parameter is a non-null Int.
     */
    companion object {
        /**
         * The type of a bottom navigation item, or null for an id no item has.
         */
        fun ofMenuItemId(itemId: Int): CountType? = values().firstOrNull { it.menuItemId == itemId }
    }
}

/**
 * The about menu's rows are of the same types.
 */
typealias MenuItemType = CountType
