/*
 * Declares the contract: plain text in, text with HTML anchors out.
 */
package app.linkify

/**
 * Turns plain URLs in a text into HTML anchors.
 */
interface TextLinkifier {
    fun linkify(text: String): String
}
