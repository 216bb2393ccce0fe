/*
 * A section header model that carries only its title text.
 */
package app.omission.model

import section.TitleProvider

data class OmissionSectionHeader(
    override val titleText: String,
) : ListItemModel, TitleProvider
