/*
 * Initialises the ADSuyi ad SDK with this object's app id and a fixed set of privacy and device
 * options, and holds four ad slot id constants for other code to use.
 */
package com.quarivel.truckposition.util.ad

import android.content.Context

import cn.admobiletop.adsuyi.ADSuyiSdk
import cn.admobiletop.adsuyi.config.ADSuyiInitConfig
import cn.admobiletop.adsuyi.config.CustomDeviceInfoController

import com.quarivel.truckposition.util.DataUtils
import com.quarivel.truckposition.util.LogUtils

object AdmbAdUtils {

    private const val APP_ID = "YOUR_ADSUYI_APP_ID"

    fun init(context: Context) {
        LogUtils.getInstance().e("艾蒂莫伯广告初始化")
        // The builder turns debug off, records privacy consent as already given, allows OAID use,
        // blocks reading the installed-app list and filters third-party questions.
        ADSuyiSdk.getInstance().init(context, ADSuyiInitConfig.Builder()
            .appId(APP_ID) // 设置Appkey
            .debug(false) // 设置是否开启debug
            .agreePrivacyStrategy(true) // 设置是否同意个人信息获取权限(true:同意，false:不同意)
            .isCanUseOaid(true)
            .isCanReadInstallList(false)
            .filterThirdQuestion(true)
            .setCustomDeviceInfoController(object : CustomDeviceInfoController() {
                // The SDK gets the OAID from this override, which asks DataUtils.getOaid on every
                // call with the context captured from init.
                override fun getOaid(): String? {
                    return DataUtils.getOaid(context)
                }
            })
            .build())
    }

    const val AD_ID1 = "YOUR_AD_ID_1"
    const val AD_ID2 = "YOUR_AD_ID_2"
    const val AD_ID3 = "YOUR_AD_ID_3"
    const val AD_ID4 = "YOUR_AD_ID_4"

}
