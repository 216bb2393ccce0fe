package hu.obroria.ellenorzo.data.model

/**
 * The quarterly marks as loaded, before the certificate repository maps them to list items.
 */
class QuarterlyMarks
