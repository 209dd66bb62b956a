/*
 * Sends the device name and serial to the account endpoint while the system info is ready. The
 * cached serial is used if present, otherwise it is read.
 */
package app.profile

import android.provider.Settings

class SendDeviceSerialAction(private val repository: ProfileRepository) {
    suspend fun run() {
        val name = Settings.Global.getString(
            repository.systemInfo.context.contentResolver,
            Settings.Global.DEVICE_NAME
        )
        val systemInfo = repository.systemInfo
        if (systemInfo.ready) {
            val serial = if (systemInfo.serial.isNotEmpty()) systemInfo.serial else systemInfo.readSerial()
            // Ready is cleared before the request, so later runs send nothing until it is set
            // again, even if this request fails.
            repository.systemInfo.ready = false
            repository.apiInterface.updateAccount(
                null,
                null,
                name,
                serial
            )
        }
    }
}
