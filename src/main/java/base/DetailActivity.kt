package base

/**
 * Base of the detail screens: a toolbar with an up button over the details of one item.
 */
abstract class DetailActivity : AppActivity()
