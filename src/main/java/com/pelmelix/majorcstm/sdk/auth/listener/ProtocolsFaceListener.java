package com.pelmelix.majorcstm.sdk.auth.listener;

/**
 * Outcome of the two-agreement request.
 */
public interface ProtocolsFaceListener {
    /**
     * A success passes a result string; a failure passes a code and a message instead.
     */
    void updateTwoProtocolsSuccess(String result);

    void updateTwoProtocolsFail(String code, String message);
}
