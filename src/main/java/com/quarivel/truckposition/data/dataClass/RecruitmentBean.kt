package com.quarivel.truckposition.data.dataClass

/**
 * Every field is a non-null var, so an absent value must arrive as an empty string or list.
 * Equality and hashCode span all fields, so setting hasRead makes an instance unequal to its
 * unread copy.
 */
data class RecruitmentBean(
    var cityCodeId:String,  //城市ID
    var contactName:String,  //联系人
    var contactPhone:String,  //联系电话
    var createTime:String,  //创建时间
    var deep:String,
    var driveAge:String,  //驾龄
    var driveLicenseLevel:String,  //驾照等级
    var driverPositionOption:String,  //职位
    var hasStore:Boolean,
    var infoId:String,  //主键Id
    var infoState:Int,  //状态
    var introduction:String,  //简介
    var optionItemList:List<OptionItem>,
    var postName:String,  //职位名称
    var rejectReason:List<Int>,
    var salaryMax:Int,  //最高薪资
    var salaryMin:Int,  //最低薪资
    var title:String,  //标题
    var welfareList:List<String>, //福利
    var workCity:String,
    var workNatureOption:String,
    var hasRead:Boolean
)
