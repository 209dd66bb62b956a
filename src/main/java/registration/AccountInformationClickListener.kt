/*
 * Reacts only to clicks on the Next button and starts the send in a coroutine launched from the
 * fragment, so the click handler itself never waits for it.
 */
package registration

import android.view.View
import app.registration.UserInformationSender
import com.elmero.sony_land.ui.fragment.registerAccountInformation.RegisterAccountInformationFragment
import kotlinx.coroutines.launch

/**
 * Next on the name and family screen sends them (UserInformationSender).
 */
class AccountInformationClickListener(private val fragment: RegisterAccountInformationFragment) : common.ClickHandler {
    override fun onClick(view: View) {
        if (view == fragment.binding.fraAccountInformationNext) {
            fragment.launch { UserInformationSender(fragment).send() }
        }
    }
}
