package com.pelmelix.majorcstm.sdk.auth.listener;

/**
 * Results the SDK hands to the host app; results are JSON strings whose status
 * UCenterConstant.VEHICLE_STATUS_SUCCESS ("1001") means success.
 */
public interface UserMajorCallbackListener {
    /**
     * Ticket results come as separate status, ticket and errorMsg strings rather than as one JSON
     * result.
     */
    void onGetTicket(String status, String ticket, String errorMsg);

    void onVehicleAuthResult(String result);

    void onRealNameAuthResult(String result);

    void onCheckVehicleAuthInfoResult(String result);

    void onShareToMiniProgramResult(String result);

    void onValidAppUserIdResult(String status, String desc);

    void onAgreementStatusCallback(String result);

    void onOpenAgreementCallback(String result);

    void openTwoAgreementPagesCallback(String result);
}
