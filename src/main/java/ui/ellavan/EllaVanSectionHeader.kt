/*
 * List section header that carries only its title text, exposed through TitleProvider.
 */
package ui.ellavan

import section.TitleProvider

data class EllaVanSectionHeader(override val titleText: String) : ImageTextBinding(), TitleProvider
