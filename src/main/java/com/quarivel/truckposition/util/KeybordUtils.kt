package com.quarivel.truckposition.util

/**
 * 车牌号、车架号键盘的按键
 */
object KeybordUtils {

    /** 省份简称（车牌第一位） */
    fun initKeybordOneDataList(): ArrayList<String> = arrayListOf(
        "京", "津", "沪", "渝", "冀", "豫", "云", "辽",
        "黑", "湘", "皖", "鲁", "新", "苏", "浙", "赣",
        "鄂", "桂", "甘", "晋", "蒙", "陕", "吉", "闽",
        "贵", "粤", "青", "藏", "川", "宁", "琼"
    )

    fun initKeybordNumberDataList(): ArrayList<String> =
        arrayListOf("1", "2", "3", "4", "5", "6", "7", "8", "9", "0")

    /** 字母（车牌不用I、O），最后一个是删除键；调用方再追加确认键 */
    fun initKeybordLetterDataList(): ArrayList<String> = ArrayList<String>().apply {
        ('A'..'Z').filter { it != 'I' && it != 'O' }.forEach { add(it.toString()) }
        add("删除")
    }

    /** 车架号键盘：数字、字母（I、O、Q不可输入），删除键与确定键 */
    fun getVinKeyboardList(): ArrayList<String> = ArrayList<String>().apply {
        addAll(initKeybordNumberDataList())
        "QWERTYUIOPASDFGHJKL".forEach { add(it.toString()) }
        add("删除")
        "ZXCVBNM".forEach { add(it.toString()) }
        add("确定")
    }
}
