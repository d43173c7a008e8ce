// Stand-in for com.hjq.permissions.OnPermissionCallback (XXPermissions, not served here): the
// answer to a permission request.
package com.hjq.permissions;

import java.util.List;

public interface OnPermissionCallback {

    /** permissions: those granted; allGranted: whether every requested one was. */
    void onGranted(List<String> permissions, boolean allGranted);

    /** permissions: those refused; doNotAskAgain: whether the system will no longer ask for one of them. */
    void onDenied(List<String> permissions, boolean doNotAskAgain);
}
