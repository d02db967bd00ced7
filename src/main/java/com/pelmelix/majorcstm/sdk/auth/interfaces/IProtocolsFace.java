package com.pelmelix.majorcstm.sdk.auth.interfaces;

/**
 * What the two-agreement request reads from its page.
 */
public interface IProtocolsFace {
    /**
     * Read when the two-agreement request is built, together with getStatus().
     */
    String getPreUserId();

    String getStatus();
}
