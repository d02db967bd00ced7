package com.quarivel.truckposition.data.dataClass

/**
 * input 键盘
 */
data class InputKeyboard(var inputStr: String?, var isSelect: Boolean) //是否被选中
