package zd

import base.BaseActivity

/**
 * Base of the simple screens that show one view model's layout.
 */
abstract class ViewModelActivity : BaseActivity()
