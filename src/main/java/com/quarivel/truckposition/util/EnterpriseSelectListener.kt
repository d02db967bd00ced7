/*
 * Turns a chosen list index into a switch-enterprise request on UserVm, using the enterprise at
 * that position in the list it was built with; an index outside the list is ignored.
 */
package com.quarivel.truckposition.util

import com.quarivel.truckposition.data.dataClass.EnterpriseInfoBean
import com.quarivel.truckposition.data.dataClass.SwitchEnterpriseRequest
import com.quarivel.truckposition.network.viewmodel.UserVm

/**
 * @Description 企业选择监听
 */
internal class EnterpriseSelectListener(
    private val dataList: ArrayList<EnterpriseInfoBean>,
    private val userVm: UserVm
) :
    (Int) -> Unit {
    override fun invoke(index: Int) {
        if (index >= 0 && index <= dataList.size - 1) {
            userVm.switchEnterprise(SwitchEnterpriseRequest(dataList[index].enterpriseId))
        }
    }
}
