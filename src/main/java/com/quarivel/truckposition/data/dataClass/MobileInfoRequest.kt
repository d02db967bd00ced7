package com.quarivel.truckposition.data.dataClass

import com.quarivel.truckposition.MyApplication
import com.quarivel.truckposition.util.AndroidUtils
import com.quarivel.truckposition.util.AppUtils
import com.quarivel.truckposition.util.DataUtils

/**
 * Defaults are evaluated on every construction, so MyApplication.instance() must already be set
 * up.
 */
data class MobileInfoRequest(
    var deviceNum: String? = null,//序列号
    var mac: String? = null,//mac地址
    var equipmentId: String = AndroidUtils.getUniqueID(),//唯一id
    var userId: String = DataUtils.getUserId.invoke(MyApplication.instance()),
    var appVersion: String = AppUtils.getVersionCodeStr(),//app版本号
    var brand: String = AndroidUtils.getBuildManufacturer(),//手机品牌
    var brandModel: String = AndroidUtils.getBuildModel(),//手机型号
    var downloadSource: String = DataUtils.getAppChannel(MyApplication.instance()),//app渠道
    var systemVersion: String = "android" + AndroidUtils.getBuildVersionRelease(),//系统版本
    var imei: String? = null,
    var osType: String? = null
)
