/*
 * Keeps the fragment's next button enabled only while both parts of validationState are valid.
 * collect() suspends for as long as that flow keeps emitting.
 */
package app.registration

import com.elmero.sony_land.ui.fragment.registerAccountInformation.RegisterAccountInformationFragment
import kotlinx.coroutines.flow.collect

class NextButtonStateCollector(private val fragment: RegisterAccountInformationFragment) {
    suspend fun collect() {
        // Each emitted value must destructure into two Booleans, for example a Pair.
        fragment.validationState.collect { (phoneValid, codeValid) ->
            fragment.binding.fraAccountInformationNext.isEnabled =
                phoneValid && codeValid
        }
    }
}
