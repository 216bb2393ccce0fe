/*
 * Keeps an optional orientation in an Intent extra. The presence of the extra, not a sentinel int,
 * tells null from a value, so a stored 0 reads back as 0.
 */
package app.timetable.detail

import android.content.Intent

private const val RESTORE_ORIENTATION = "restoreOrientation"

/**
 * The screen orientation the detail screen puts back when it is left (set by its openers on API
 * 27); null when none was given.
 */
var Intent.restoreOrientation: Int?
    get() = if (hasExtra(RESTORE_ORIENTATION)) getIntExtra(RESTORE_ORIENTATION, 0) else null
    set(value) {
        if (value == null) removeExtra(RESTORE_ORIENTATION) else putExtra(RESTORE_ORIENTATION, value)
    }
