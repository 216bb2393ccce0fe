/*
 * Pairs menu types with fragment class names. of matches on identical constant names, so a
 * CountType with no same-named constant here, such as QUESTIONNAIRES, CATERING or FAQ, gives null.
 * The names are strings resolved by reflection on every access, so a renamed or moved fragment
 * class fails only at run time.
 */
package app.main.callbacks

import androidx.fragment.app.Fragment
import kotlin.reflect.KClass

/**
 * The screens the main screen shows in its fragment container, named by their fragment class.
 * The fragment is created through the fragment factory by that name.
 */
enum class FragmentDescriptor(val fragmentClassName: String) {
    DASHBOARD("app.home.HomeFragment"),
    LESSONS("app.timetable2.LessonsFragment"),
    AVERAGES("subjectlist.SubjectsFragment"),
    OMISSIONS("ui.tabs.OmissionFragment"),
    MORE("app.moremenu.MoreFragment"),
    MESSAGES("app.message.MessagesFragment"),
    NOTES("app.ui.fragment.NotesFragment"),
    HOMEWORKS("app.reminder.ReminderFragment"),
    /**
     * Homework and announced tests use two different classes both named ReminderFragment, in
     * separate packages.
     */
    ANNOUNCED_TESTS("reminder.ReminderFragment"),
    DKT("dkt.DktFragment"),
    CLASS_MASTERS("pelvarix.PelvaRixFragment"),
    NOTICE_BOARD("app.notice.NoticeBoardFragment"),
    ABOUT("app.about.AboutFragment"),
    THEME("app.theme.ThemeFragment"),
    ACCESS_CONTROL_SYSTEM("app.accesscontrol2.AccessControlSystemFragment"),
    CONSULTING_HOURS("ui.ellavan.ConsultingHoursFragment"),
    CASES("app.cases.ui.CasesFragment"),
    LEP("ui.lep.events.LepEventsFragment"),
    LANGUAGE_LEARNING("app.ui.language.LanguageFragment"),
    TESZEK("app.tests.ui.TestsFragment");

    /**
     * Throws ClassNotFoundException for a class not in the build, and ClassCastException if the
     * class is not a Fragment. Check isInBuild first.
     */
    val fragmentClass: KClass<out Fragment>
        get() = Class.forName(fragmentClassName).asSubclass(Fragment::class.java).kotlin

    /**
     * Whether the fragment's class is in the build. While the app is assembled part by part some
     * screens are not; the main screen leaves those out of its container instead of failing.
     */
    val isInBuild: Boolean
        get() = try {
            // The one-argument Class.forName also initializes the class, so its static
            // initializers run during this check.
            Class.forName(fragmentClassName)
            true
        } catch (e: ClassNotFoundException) {
            false
        }

    companion object {
        /**
         * The screen of a menu type, or null for a type that opens no fragment (an activity, a
         * web page).
         */
        fun of(type: CountType): FragmentDescriptor? = values().firstOrNull { it.name == type.name }
    }
}
