/*
 * Validates the entered code and optional serial, then verifies the code with the server. It
 * publishes progress through the fragment's shared status flow and writes messages into the input
 * layouts. An accepted code hands off to CheckEnterStatusCoroutine for navigation.
 */
package app.verification.ui

import android.view.View
import com.elmero.sony_land.ui.fragment.verificationCode.VerificationCodeFragment
import com.elmero.sony_land.ui.util.LoadState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.elmero.sony_land.data.remote.ApiResult
import app.profile.VerifySmsCoroutine

class SendVerificationCodeCoroutine (private val fragment: VerificationCodeFragment){
    suspend operator fun invoke(){
        val binding = fragment.binding
        // The code is valid only with exactly 4 characters. Any other length returns early without
        // showing an error.
        val validCodeText = binding.fraVerificationCode.text?.isNotEmpty()!! && binding.fraVerificationCode.text?.length == 4
        // The serial is only checked once the code itself is valid
        if (!validCodeText) return
        // A hidden serial group counts as valid.
        val validSerial = if (binding.fraVerificationSerialGroup.visibility == View.VISIBLE) {
            // Rejects serials made of one repeated digit or a run of consecutive digits, such as
            // 1234567 or 9876543.
            val invalidSerialSet = hashSetOf(
                "1111111",
                "2222222",
                "3333333",
                "4444444",
                "5555555",
                "6666666",
                "7777777",
                "8888888",
                "9999999",
                "0000000",
                "0123456",
                "1234567",
                "2345678",
                "3456789",
                "4567890",
                "6543210",
                "7654321",
                "8765432",
                "9876543",
                "0987654"
            )
            val serial = binding.fraVerificationSerial.text.toString()
            val hasInvalidSerial = serial in invalidSerialSet
            // A serial that is not in the set is saved to the view model's system info before the
            // length check below.
            if (hasInvalidSerial) binding.textInputLayoutSerial.error =
                "سریال وارد شده نادرست است."
            else fragment.viewModel.systemInfo.serial = serial
            // A serial must be outside the set and exactly 7 characters long. For example, 123456
            // fails here without any error message.
            !hasInvalidSerial && binding.fraVerificationSerial.text?.length == 7
        } else true
        val isValid = validCodeText && validSerial
        if (!isValid) return
        // LOADING is set before the request, so the collector bound to the input shows progress.
        fragment.status.value = LoadState.LOADING
        val viewModel = fragment.viewModel
        val code = binding.fraVerificationCode.text.toString()
        val res = withContext (Dispatchers.IO){
            VerifySmsCoroutine(viewModel.userInformationRepository, code).invoke()
        }
        when(res){
            is ApiResult.Success -> {
                fragment.status.value = LoadState.SUCCESS
                // A success result still needs code 200; any other code keeps the user here with
                // an error.
                // Its error by code: 201 wrong code, 203 expired, otherwise (202) already used.
                if (res.code == 200){
                    fragment.launch {
                        CheckEnterStatusCoroutine(fragment).invoke()
                    }
                }
                else when (res.code) {
                    201 ->
                    fragment.binding.textInputLayout.error = "کد وارد شده نادرست است."
                    203 ->
                    fragment.binding.textInputLayout.error = "زمان کد وارد شده منقضی شده است."
                    else ->
                    fragment.binding.textInputLayout.error = "کد وارد شده استفاده شده است."
                }
            }
            is ApiResult.Error -> {
                // A server error sets the SERVER status. Code 403 gets its own message, and any
                // other code gets the generic wrong-code text.
                fragment.status.value = LoadState.SERVER
                val error = when(res.code){
                    403 -> "این شماره بر روی دستگاه دیگری ثبت شده است."
                    else -> "کد وارد شده نادرست است."
                }
                fragment.binding.textInputLayout.error = error
            }
            is ApiResult.ApiFailure -> {
                // A failed call is treated as a connectivity problem.
                fragment.status.value = LoadState.INTERNET
                fragment.binding.textInputLayout.error = "مشکل در اتصال به اینترنت، از اتصال به شبکه مطمئن شوید."
            }
        }
    }

}
