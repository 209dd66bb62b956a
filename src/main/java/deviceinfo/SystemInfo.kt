/*
 * Reads two device identifiers: a hardware serial number and the ANDROID_ID. readSerial queries
 * several serial system properties through reflection and falls back to Build's serial APIs
 * depending on the SDK level. computeDeviceId reads the secure setting and also keeps it in
 * deviceId. The calls are independent, so they can run in any order.
 */
package deviceinfo

import android.content.Context
import android.os.Build
import android.provider.Settings
import android.telephony.TelephonyManager
import android.util.Log

open class SystemInfo(val context: Context) {

    companion object{
        private const val TAG = "SystemInfo"
    }

    var serial: String = ""

    @JvmField
    var ready: Boolean = false

    /** The id the server binds the number to, sent with the SMS code (see computeDeviceId). */
    var deviceId: String = ""

    init {
        val telephonyManager = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
    }

    /**
     * The result is the first non-empty value found, or empty when the value is null or contains
     * "unknown". For example, if gsm.sn1 is empty and ril.serialnumber is "R58M", the later
     * properties are skipped and "R58M" is returned.
     */
    fun readSerial(): String{
        var serial: String? = ""
        try {
            // Try the known serial number system properties one after another
            val systemProperties = Class.forName("android.os.SystemProperties")
            // SystemProperties.get(String) returns an empty string for unset keys, so each
            // fallback below only tests for "".
            val get = systemProperties.getMethod("get", String::class.java)
            serial = get.invoke(systemProperties, "gsm.sn1") as String?
            if (serial == "")
                serial = get.invoke(systemProperties, "ril.serialnumber") as String?
            if (serial == "")
                serial = get.invoke(systemProperties, "ro.serialno") as String?
            if (serial == "")
                serial = get.invoke(systemProperties, "sys.serialnumber") as String?
            if (serial == "")
                serial = get.invoke(systemProperties, "ro.boot.serialno") as String?
            if (serial == "")
                serial = get.invoke(systemProperties, "ro.kernel.androidboot.serialno") as String?


            if (Build.VERSION.SDK_INT in (Build.VERSION_CODES.O..Build.VERSION_CODES.P)) {
                if (serial == "" || serial?.contains("unknown") == true)
                    serial = Build.getSerial()
            } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                if (serial == "") {
                    serial = Build.SERIAL
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            Log.d(TAG, "serial have exception $e")
        }

        val result = if (serial == null || serial.contains("unknown")) "" else "$serial"
        Log.d(TAG, "serial is $result")
        return result
    }

    /**
     * The device's ANDROID_ID, kept in deviceId; empty when the device has none.
     */
    fun computeDeviceId(): String {
        // A null from the settings provider becomes "", so callers never see null.
        deviceId = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID) ?: ""
        return deviceId
    }
}
