package com.quarivel.truckposition.data.dataClass

//SubmitAuthRequest：行驶证下面的列表，必要的！！！
data class SubmitAuthRequest(
    var ocrRecordIdList: List<String> //图片的父类Id
)
