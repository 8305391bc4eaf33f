/*
 * Wraps the support library's runtime permission calls behind one shared instance: a grant check
 * for a single permission and a request for several.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

/**
 * Runtime permissions: whether one is granted, and asking for some.
 */
public class PermissionChecker {

    /**
     * Every request from here uses code 1, so the activity's result callback can't tell two
     * requests apart by their code.
     */
    private static final int REQUEST_CODE = 1;
    private static final PermissionChecker INSTANCE = new PermissionChecker();

    public static PermissionChecker getInstance() {
        return INSTANCE;
    }

    public boolean hasPermission(Context context, String permission) {
        // True only for PERMISSION_GRANTED; any other answer gives false.
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Shows the system request; the answer comes to the activity's onRequestPermissionsResult.
     */
    public void requestPermissions(Activity activity, String[] permissions) {
        ActivityCompat.requestPermissions(activity, permissions, REQUEST_CODE);
    }
}
