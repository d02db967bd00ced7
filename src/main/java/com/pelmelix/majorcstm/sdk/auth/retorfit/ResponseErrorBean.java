package com.pelmelix.majorcstm.sdk.auth.retorfit;

/**
 * Failure of an SDK request: the server's status and message, or an empty status when the call
 * itself failed.
 */
public class ResponseErrorBean {
    private String status;
    private String message;

    /**
     * The no-arg constructor leaves status and message null.
     */
    public ResponseErrorBean() {
    }

    public ResponseErrorBean(String status, String message) {
        this.status = status;
        this.message = message;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Returns the same value as getMessage().
     */
    public String getErrorMsg() {
        return message;
    }
}
