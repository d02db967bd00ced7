package com.quarivel.truckposition.data.vm

import androidx.lifecycle.ViewModel

/**
 * 刷新数据
 */
class RefreshDataViewModel : ViewModel(){
}
