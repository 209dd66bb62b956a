package permission;

import android.content.Context;

import androidx.core.content.ContextCompat;

/**
 * Permission checks for the screens.
 */
public final class PermissionHelper {
    private PermissionHelper() {
    }

    /** Whether the permission is granted (PackageManager.PERMISSION_GRANTED). */
    public static int check(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }
}
