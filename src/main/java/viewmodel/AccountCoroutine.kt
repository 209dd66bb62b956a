/*
 * Suspend block for the account screen's save. It reads the current account value once, then calls
 * updateAccountInformation with its name and family on the IO dispatcher.
 */
package viewmodel

import account.AccountViewModel
import app.profile.updateAccountInformation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

/**
 * Save on the account screen: sends the edited name and family (UpdateAccountAction), which stores
 * them once the server accepts them.
 */
class AccountCoroutine(private val viewModel: AccountViewModel, continuation: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The value is read before switching threads, so edits made after this point are not sent.
        val account = viewModel.account.value
        withContext(Dispatchers.IO) { viewModel.repository.updateAccountInformation(account.name, account.family) }
    }
}
