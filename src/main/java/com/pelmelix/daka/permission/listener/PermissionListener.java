package com.pelmelix.daka.permission.listener;

/**
 * Answer to the permission explanation dialog.
 */
public interface PermissionListener {
    /**
     * Receives the same permissions array and request code that were given to the dialog.
     */
    void onConfirm(String[] permissions, int requestCode);

    void onCancel(String[] permissions, int requestCode);
}
