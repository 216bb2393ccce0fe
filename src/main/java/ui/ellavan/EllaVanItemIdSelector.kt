/*
 * Gives each list entry an id: headers by title text, consultations by model id.
 */
package ui.ellavan

object EllaVanItemIdSelector : (ImageTextBinding) -> String {
  override fun invoke(item: ImageTextBinding): String {
    return when (item) {
      is EllaVanSectionHeader -> item.titleText
      is EllaVanItem -> item.model.id
    }
  }
}
