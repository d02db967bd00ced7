/*
 * One no-argument action, run when a PermissionDialogUtils prompt button is pressed.
 */
package com.pelmelix.daka.permission.listener;

public interface CallInterface {
    void execute();
}
