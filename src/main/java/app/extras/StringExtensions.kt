package app.extras

import java.text.Normalizer

/**
 * The text without accents, e.g. "árvíztűrő" gives "arvizturo".
 */
fun String.removeDiacritics(): String =
    Normalizer.normalize(this, Normalizer.Form.NFD).replace("\\p{Mn}+".toRegex(), "")
