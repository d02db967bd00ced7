/*
 * Two-way action with execute and cancel, unlike the single-method daka CallInterface.
 */
package com.pelmelix.majorcstm.sdk.auth.listener;

public interface CallInterface {
    void execute();

    void cancel();
}
