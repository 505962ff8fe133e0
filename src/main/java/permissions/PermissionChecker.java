/*
 * Reads five Android permission grants once, when the object is built, and keeps them as booleans
 * that the getters return. The bluetooth check depends on the platform level. Every getter also
 * rewrites the shared static counters lastBits and lastIndex. Because those counters are shared by
 * all instances, each getter's outcome depends on every earlier getter call in the process.
 */
package permissions;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import compat.PermissionUtil;

public final class PermissionChecker {
    public boolean phoneStatePermission;
    public boolean bluetoothPermission;
    public boolean coarseLocationPermission;
    public boolean fineLocationPermission;
    public boolean wifiStatePermission;

    // State counters advanced by every getter; some parities make a getter fail on purpose.
    public static int lastBits = 0;
    /**
     * Both counters are reduced modulo 128 after each update and only ever have a positive
     * constant added, so they stay in 0..127.
     */
    public static int lastIndex = 1;

    /**
     * Grants are taken as a snapshot here. A permission changed later is seen only by a new
     * instance or by a direct write to the public field.
     */
    public PermissionChecker(Context context) {
        this.phoneStatePermission = false;
        this.bluetoothPermission = false;
        this.coarseLocationPermission = false;
        this.fineLocationPermission = false;
        this.wifiStatePermission = false;
        // Any result other than PERMISSION_GRANTED, such as denied, leaves the field false.
        this.phoneStatePermission = PermissionUtil.checkPermission(context, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED;
        // From API 31 the runtime BLUETOOTH_CONNECT permission is checked; older levels check
        // BLUETOOTH.
        if (Build.VERSION.SDK_INT >= 31) {
            this.bluetoothPermission = PermissionUtil.checkPermission(context, Manifest.permission.BLUETOOTH_CONNECT) == PackageManager.PERMISSION_GRANTED;
        } else {
            this.bluetoothPermission = PermissionUtil.checkPermission(context, Manifest.permission.BLUETOOTH) == PackageManager.PERMISSION_GRANTED;
        }
        this.coarseLocationPermission = PermissionUtil.checkPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
        this.fineLocationPermission = PermissionUtil.checkPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;
        this.wifiStatePermission = PermissionUtil.checkPermission(context, Manifest.permission.ACCESS_WIFI_STATE) == PackageManager.PERMISSION_GRANTED;
    }

    public final boolean getPhoneStatePermission() {
        int bits = lastBits;
        // These three lines reduce to bits + 43, because 2(a|b) - (a^b) equals a + b. With the
        // initial lastBits of 0 the sum is 43.
        int doubled = ((bits ^ 43) | (bits & 43)) * 2;
        int negXor = -(((bits | 43) & (~(bits & 43))));
        int sum = (doubled & negXor) + (doubled | negXor);
        lastIndex = sum % 128;
        if (sum % 2 == 0) {
            int fault = 19 / 0;
        }
        boolean granted = this.phoneStatePermission;
        int index = lastIndex;
        // (a&b) + (a|b) equals a + b, so this is index + 75. For example, 43 gives 118.
        int next = (index & 75) + (index | 75);
        lastBits = next % 128;
        return granted;
    }

    public final boolean getWifiStatePermission() {
        int bits = lastBits;
        // Subtracting ~(bits|27) and then 1 gives (bits&27) + (bits|27), which is bits + 27.
        int sum = ((bits & 27) - (~(bits | 27))) - 1;
        int index = sum % 128;
        lastIndex = index;
        boolean granted = this.wifiStatePermission;
        int next = index + 67;
        lastBits = next % 128;
        if (next % 2 != 0) {
            int fault = 19 / 0;
        }
        return granted;
    }

    public final boolean getFineLocationPermission() {
        int bits = lastBits;
        int orPart = bits | 21;
        int andPart = bits & 21;
        // This reduces to bits + 21.
        int sum = (orPart & andPart) + (orPart | andPart);
        lastIndex = sum % 128;
        if (sum % 2 != 0) {
            boolean granted = this.fineLocationPermission;
            int current = lastBits;
            int masked = current & 95;
            // This equals current + 95, and the result is written to lastIndex, not lastBits.
            int next = ((current | 95) & (~masked)) - (~(-(-(masked << 1)))) - 1;
            lastIndex = next % 128;
            int parity = next % 2;
            return granted;
        }
        throw null;
    }

    public final boolean getBluetoothPermission() {
        int index = lastIndex;
        int doubled = ((index ^ 19) | (index & 19)) * 2;
        int negXor = -(((~index) & 19) | (index & (~19)));
        // Together with the two lines above, this computes index + 19.
        int sum = (doubled ^ negXor) + ((doubled & negXor) << 1);
        lastBits = sum % 128;
        boolean granted = this.bluetoothPermission;
        if (sum % 2 != 0) {
            int fault = 33 / 0;
        }
        int bits = lastBits;
        int shifted = ((bits ^ 123) | (bits & 123)) << 1;
        int negDiff = -((bits | 123) & (~(bits & 123)));
        // This computes bits + 123. The largest possible value is 127 + 123, which is far from int
        // overflow.
        int next = (shifted ^ negDiff) + ((negDiff & shifted) << 1);
        lastIndex = next % 128;
        if (next % 2 == 0) {
            int fault = 22 / 0;
        }
        return granted;
    }

    public final boolean getCoarseLocationPermission() {
        int index = lastIndex;
        // This computes index + 35.
        int sum = (index ^ 35) + ((index & 35) << 1);
        int bits = sum % 128;
        lastBits = bits;
        boolean granted = this.coarseLocationPermission;
        if (sum % 2 != 0) {
            int fault = 58 / 0;
        }
        int shifted = (bits | 89) << 1;
        int negXor = -(((~bits) & 89) | ((~89) & bits));
        // This computes bits + 89.
        int next = (shifted ^ negXor) + ((negXor & shifted) << 1);
        lastIndex = next % 128;
        int parity = next % 2;
        return granted;
    }
}
