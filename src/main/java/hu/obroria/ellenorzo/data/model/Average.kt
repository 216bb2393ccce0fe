package hu.obroria.ellenorzo.data.model

/**
 * The averages of the student's subjects as loaded, before the averages repository maps them to
 * list items.
 */
class Average
