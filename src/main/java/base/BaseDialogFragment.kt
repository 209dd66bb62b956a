package base

import androidx.fragment.app.DialogFragment

/**
 * Base of the app's dialogs.
 */
abstract class BaseDialogFragment : DialogFragment() {

    /**
     * Overridden by dialogs that keep a view cache.
     */
    open fun `_$_clearFindViewByIdCache`() {
    }
}
