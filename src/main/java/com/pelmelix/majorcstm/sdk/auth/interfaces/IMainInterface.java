/*
 * Contract of the SDK's main entry object. It covers initialisation with app credentials,
 * forwarding of activity and permission results, control of the wait dialog, opening the agreement
 * page, and a set of result listeners that can be added, removed one at a time or cleared.
 */
package com.pelmelix.majorcstm.sdk.auth.interfaces;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.pelmelix.majorcstm.sdk.auth.listener.UserMajorCallbackListener;

public interface IMainInterface {
    void clearCache();

    void onActivityResult(int requestCode, int resultCode, Intent data);

    void closeUserCenter();

    void showWaitDialog();

    void hideWaitDialog();

    void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults);

    void initVehicleAuthInfo(Application application, String appId, String appSecret);

    void onOpenAgreementPage(Activity current, String preUserId);

    void addCallbackListener(UserMajorCallbackListener listener);

    void removeCallbackListener(UserMajorCallbackListener listener);

    void removeAllListener();
}
