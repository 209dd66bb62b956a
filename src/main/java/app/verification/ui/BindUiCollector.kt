/*
 * Mirrors the verification fragment's status flow into the input binding's loadState, suspending
 * while collection continues.
 */
package app.verification.ui

import com.elmero.sony_land.ui.fragment.verificationCode.VerificationCodeFragment
import app.ui.databinding.BaseInputBinding
import kotlinx.coroutines.flow.collect

class BindUiCollector(private val binding: BaseInputBinding, private val fragment: VerificationCodeFragment){
    suspend operator fun invoke(){ fragment.status.collect{ binding.loadState = it } }
}
