package app.profile

import com.elmero.sony_land.data.remote.ApiResult

/** Sends name and family to the server and, once it accepts them, stores them. */
suspend fun ProfileRepository.updateAccountInformation(name: String, family: String): ApiResult<*> =
    UpdateAccountAction(this, name, family).run()

/** Reads the account from the server and keeps its clock in serverTime. */
suspend fun ProfileRepository.updateUserInfo(): ApiResult<*> = UpdateUserInfoAction(this).run()

/** Sends the device name and serial once per ready state of systemInfo. */
suspend fun ProfileRepository.sendDeviceSerial() = SendDeviceSerialAction(this).run()
