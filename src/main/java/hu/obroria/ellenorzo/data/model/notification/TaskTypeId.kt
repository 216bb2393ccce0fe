package hu.obroria.ellenorzo.data.model.notification

/**
 * Enum class for task type IDs.
 */
enum class TaskTypeId(val taskTypeId: Int) {
    /** Not defined task type. */
    NOT_DEFINED_TASK(-1),

    /** Homework task type. */
    HOMEWORK_TASK(0),

    /** Classwork task type. */
    CLASSWORK_TASK(1),

    /** E-Learning task type. */
    ELEARNING_TASK(2),

    /** Language learning task type. */
    LANGUAGE_LEARNING_TASK(3);

    companion object {
        /**
         * Cached because values() allocates a new array on each call.
         */
        private val values = TaskTypeId.values()

        internal fun getByTypeId(taskTypeId: Int): TaskTypeId {
            for (type in values) {
                if (type.taskTypeId == taskTypeId) return type
            }
            // Unknown or unmatched IDs fall back here rather than throwing, so callers never
            // receive null.
            return NOT_DEFINED_TASK
        }
    }
}
