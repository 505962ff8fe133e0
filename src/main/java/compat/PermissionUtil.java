package compat;

import android.content.Context;

/**
 * Permission lookups for the device permissions the SDK reads.
 */
public final class PermissionUtil {
    private PermissionUtil() {
    }

    /**
     * Returns PackageManager.PERMISSION_GRANTED or PERMISSION_DENIED for this process.
     */
    public static int checkPermission(Context context, String permission) {
        // Uses this process's own pid and uid, so the answer is about the app itself, not a binder
        // caller.
        return context.checkPermission(permission, android.os.Process.myPid(), android.os.Process.myUid());
    }
}
