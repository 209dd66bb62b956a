/*
 * Coroutines launched from a subclass run on Dispatchers.Main under the current job. onDestroyView
 * cancels that job and swaps in a new one, so launches for the next view are not born cancelled.
 */
package base

import androidx.fragment.app.Fragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlin.coroutines.CoroutineContext

/**
 * Base of the app's fragments: a coroutine scope on the main thread whose job is cancelled with the
 * fragment's view; the next view gets a new job.
 */
open class BaseFragment : Fragment(), CoroutineScope {

    private var job = Job()

    /**
     * Evaluated on every access, so a launch after onDestroyView picks up the replacement job.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + job

    override fun onDestroyView() {
        super.onDestroyView()
        job.cancel()
        // Without this, later launches would join a cancelled job and never run.
        job = Job()
    }

    /**
     * Overridden by fragments that keep a view cache.
     */
    open fun clearViewCache() {
    }

    /**
     * Overridden by fragments that set their views up in one place.
     */
    open fun setupViews() {
    }
}
