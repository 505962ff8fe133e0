/*
 * Grants three permissions and denies two on the Robolectric application's shadow, then checks
 * that each PermissionChecker getter built on that application reports the matching grant.
 */
package permissions;

import static org.junit.Assert.assertEquals;

import android.Manifest;
import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class PermissionCheckerTest {
    @Test
    public void gettersReportExactlyTheGrantedPermissions() {
        Application app = RuntimeEnvironment.getApplication();
        Shadows.shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.ACCESS_FINE_LOCATION);
        // Wifi state and coarse location are denied outright, so the two false checks below rest
        // on this setup.
        Shadows.shadowOf(app).denyPermissions(Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_WIFI_STATE);

        PermissionChecker checker = new PermissionChecker(app);

        // Each getter pairs with one permission: phone state, wifi state, fine location, bluetooth
        // connect, coarse location.
        assertEquals(true, checker.getPhoneStatePermission());
        assertEquals(false, checker.getWifiStatePermission());
        assertEquals(true, checker.getFineLocationPermission());
        assertEquals(true, checker.getBluetoothPermission());
        assertEquals(false, checker.getCoarseLocationPermission());
    }
}
