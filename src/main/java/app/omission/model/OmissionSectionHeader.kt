package app.omission.model

import header.TitledHeader

data class OmissionSectionHeader(
    override val titleText: String,
) : ListItemModel, TitledHeader
