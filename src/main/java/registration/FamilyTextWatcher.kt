/*
 * Updates the family flag of the fragment's paired validation state on every text change, copying
 * the pair so the name flag is kept.
 */
package registration

import android.text.Editable
import android.text.TextWatcher
import com.elmero.sony_land.ui.fragment.registerAccountInformation.RegisterAccountInformationFragment

/**
 * Sets the first half of the screen's validation state: the family field is filled.
 */
class FamilyTextWatcher(private val fragment: RegisterAccountInformationFragment) : TextWatcher {
    override fun afterTextChanged(s: Editable?) {}

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // Whitespace-only text counts as empty: "  " sets first to false.
        fragment.validationState.value = fragment.validationState.value.copy(first = !s.isNullOrBlank())
    }
}
