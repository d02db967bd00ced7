package com.pelmelix.daka.permission;

/**
 * Runtime permissions whose request times are tracked.
 */
public enum PermissionEnum {
    /**
     * The constant's name is its SharedPreferences key for the last request time, so renaming it
     * loses the stored time.
     */
    CAMERA,
    WRITE_EXTERNAL_STORAGE
}
