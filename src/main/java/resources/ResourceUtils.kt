/*
 * Maps names and codes to resource ids. A drawable is found by reflection on the static fields of
 * the generated drawable class, and a subject category code is matched against a fixed table of
 * color ids.
 */
package resources

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import hu.obroria.guardian.R

/**
 * A drawable name with no matching field throws inside runCatching and comes back as 0, which is
 * never a valid resource id. Category matching uses exact string equality: "1242" gives
 * subject_1197, while "9999", " 1242" with a leading space, or null all give subject_default.
 */
object ResourceUtils {

    /**
     * The drawable of the app named name, or 0 (no drawable) when there is none.
     */
    @DrawableRes
    @JvmStatic
    fun drawableIdForName(name: String): Int =
        runCatching { R.drawable::class.java.getField(name).getInt(null) }.getOrDefault(0)

    /**
     * Colour resource of a subject category code; a null or unknown category gets the default
     * colour (same table as app.util2.ResourceUtils.subjectColor).
     */
    @ColorRes
    @JvmStatic
    fun subjectColor(category: String?): Int =
        when (category) {
            "0", "7688" -> R.color.subject_0
            "1197", "1242" -> R.color.subject_1197
            "1198", "1200" -> R.color.subject_1198
            "1201", "1202", "1203", "1204", "1205", "1206", "1207", "1208", "1209",
            "6727", "6728", "6729", "6730", "6731", "6732", "6733", "6734",
            "6737", "6738", "6739", "6740", "6741", "6742", "6743", "6744" -> R.color.subject_1201
            "1210", "1230" -> R.color.subject_1210
            "1212", "1213" -> R.color.subject_1212
            "1217", "1293", "6708", "6754", "8271" -> R.color.subject_1217
            "1218", "1221", "1222", "1223" -> R.color.subject_1218
            "1219", "1220" -> R.color.subject_1219
            "1224", "1225", "1226", "1228", "1241" -> R.color.subject_1224
            "1235" -> R.color.subject_1235
            "1236", "1237", "1238", "1239", "1240" -> R.color.subject_1236
            "1248" -> R.color.subject_1248
            "5221" -> R.color.subject_5221
            else -> R.color.subject_default
        }
}
