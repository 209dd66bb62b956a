package helpers

import android.content.Context
import deviceinfo.SystemInfo

/** The device information, under the name the container's SystemInfoProvider creates it by. */
class ContextHelper(context: Context) : SystemInfo(context)
