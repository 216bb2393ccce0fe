package app.omission.model

import section.TitleProvider as TitledHeader

data class OmissionSectionHeader(
    override val titleText: String,
) : ListItemModel, TitledHeader
