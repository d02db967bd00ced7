package com.quarivel.truckposition.data.eventbus

//新建点位后--刷新月卡列表
class AddMonthCardEventBus(
    var vnoList: ArrayList<String>? = null
)
