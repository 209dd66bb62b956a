package base

/**
 * Base of the main page and guide details: the same main-thread coroutine scope as [BaseFragment],
 * cancelled with the view.
 */
abstract class ScopedFragment : BaseFragment()
