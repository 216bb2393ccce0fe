package app.ui.subject

/**
 * The grades tab's name for the subjects repository.
 */
typealias SubjectsRepository = data.subject.SubjectRepository
