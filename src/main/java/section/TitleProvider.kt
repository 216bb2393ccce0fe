package section

/**
 * A list entry that shows a title, such as a section header.
 */
interface TitleProvider {
    val titleText: String
}
