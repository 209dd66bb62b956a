/*
 * A suspend function object that collects the fragment's status flow for as long as the flow runs,
 * setting each value on the binding as it arrives.
 */
package register

import com.elmero.sony_land.ui.fragment.register.RegisterFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collect
import kotlin.coroutines.Continuation

/**
 * Shows the register screen's status on its binding (the progress bar while LOADING).
 */
class RegisterStateCollector(private val fragment: RegisterFragment, continuation: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.status.collect { RegisterFragment.requireBinding(fragment).setLoadingState(it) }
    }
}
