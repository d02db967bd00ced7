package com.pelmelix.majorcstm.sdk.auth.view;

/**
 * What UCenterOcrPresenter needs from the capture page.
 */
public interface IUCenterOcrView {
    void showWaitingDialog();

    void hideDialog();

    /**
     * A string resource id or literal text.
     */
    void showToast(int resId);

    void showToast(String str);

    int getPreviewDegree();

    void finishOrc(String path);
}
