/*
 * Declares no members at all, so an instance holds no data.
 */
package com.pelmelix.majorcstm.sdk.auth.bean;

public class SaveAuthInfoRsp {
}
