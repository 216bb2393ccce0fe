/*
 * Turns web addresses found by Android's WEB_URL pattern into HTML anchors whose target and text
 * are both the address. A first pass collects the start and end offsets of the matches, and a
 * second pass splices anchor markup around each one.
 */
package app.linkify

import android.util.Patterns

class UrlLinkifier : TextLinkifier {

    override fun linkify(text: String): String {
        val matcher = Patterns.WEB_URL.matcher(text)
        val ranges = mutableListOf<Pair<Int, Int>>()
        var offset = 0
        // find(offset) restarts the search at offset, so each turn begins past the last match or
        // skipped anchor.
        while (matcher.find(offset)) {
            var range: Pair<Int, Int>
            val textBeforeUrl = text.substring(0, matcher.start())
            // A URL that is already the target of an anchor is skipped up to its closing tag
            if (textBeforeUrl.endsWith("<a href=\"")) {
                offset = text.indexOf("</a>", matcher.end())
                // When no closing tag follows, the address is wrapped like any other.
                if (offset != -1) continue
                range = Pair(matcher.start(), matcher.end())
            } else {
                range = Pair(matcher.start(), matcher.end())
            }
            ranges += range
            offset = matcher.end()
        }

        // Wrapped from the last range backwards so earlier offsets stay valid
        var urlifiedText: String = text
        for (i in ranges.size - 1 downTo 0) {
            val textBeforeUrl = urlifiedText.substring(0, ranges[i].first)
            val url = urlifiedText.substring(ranges[i].first, ranges[i].second)
            val textAfterUrl = urlifiedText.substring(ranges[i].second, urlifiedText.length)
            urlifiedText = buildString {
                append(textBeforeUrl)
                append("<a href=\"")
                append(url)
                append("\">")
                append(url)
                append("</a>")
                append(textAfterUrl)
            }
        }

        return urlifiedText
    }
}
