/*
 * Checks runtime permissions against the stored context; hasPermissions stops at the first
 * permission not granted.
 */
package com.bridetia.media;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * Non-visual widget that checks runtime permissions.
 */
public final class PermissionHelper extends Component {
    public PermissionHelper(Context context) {
        super(context);
    }

    /**
     * True only when every permission is granted.
     */
    public final boolean hasPermissions(String[] permissions) {
        // An empty array passes: the loop never runs and the result is true.
        for (String permission : permissions) {
            if (context.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }
}
