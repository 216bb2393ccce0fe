/*
 * Narrows the inherited title text to a non-null String.
 */
package section

/**
 * A list entry that shows a title, such as a section header.
 */
interface TitleProvider : app.title.TitleItemModel {
    override val titleText: String
}
