package app.omission.model

/**
 * A row of the grouped omission lists: a section header or one group of omissions.
 */
interface ListItemModel
