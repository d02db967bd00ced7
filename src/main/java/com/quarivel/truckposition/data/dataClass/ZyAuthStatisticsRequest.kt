package com.quarivel.truckposition.data.dataClass

import com.quarivel.truckposition.MyApplication
import com.quarivel.truckposition.util.DataUtils

/**
 * description　：统计用户车牌认证结果数
 */
data class ZyAuthStatisticsRequest(
    //数据操作类型，  1：开始批量认证时上报 2：认证过程中，每认证出一个车牌时调用（需要传参数 vno 车牌号，status 认证结果 0：成功 1：失败，message 失败原因）。 3：认证结束以后调用
    var statisticsType: Int? = null,
    //车牌号
    var vno: String? = null,
    //认证结果 0：成功 1：失败
    var status: String? = null,
    //失败原因
    var message: String? = null,
    //被授权客户应用用户标识
    var zyAppUserId: String = DataUtils.getZjAppUserId(MyApplication.instance()),
    //认证成功的车牌结果
    var itemList: List<VehicleAuthResultBean>? = null,
    var code: Int? = null,
    var desc: String? = null,
    var vehicles: List<VehicleAuthResultBean>? = null,
)
