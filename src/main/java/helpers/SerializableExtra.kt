/*
 * A search key helper exposed to Java as a static method.
 */
package helpers

import java.text.Normalizer

object SerializableExtra {

    /**
     * Search form of a text: lower case, accents dropped ("Ákos" gives "akos"). Each character maps
     * to exactly one character, so offsets found in the result are valid in the original text.
     */
    @JvmStatic
    fun escape(text: String): String = buildString(text.length) {
        for (char in text) {
            // NFD splits an accented letter into its base letter and combining marks, and first()
            // keeps only the base, so "é" gives "e".
            val base = Normalizer.normalize(char.toString(), Normalizer.Form.NFD).first()
            append(base.lowercaseChar())
        }
    }
}
