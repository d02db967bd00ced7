/*
 * Turns a picked list index into an enterprise login request that carries the user's id and secret
 * plus that entry's enterprise id.
 */
package com.quarivel.truckposition.util

import com.quarivel.truckposition.data.dataClass.ChooseEnterpriseLoginRequest
import com.quarivel.truckposition.data.dataClass.EnterpriseInfoBean
import com.quarivel.truckposition.data.dataClass.UserInfoBean
import com.quarivel.truckposition.network.viewmodel.UserVm
import java.util.ArrayList

class ChooseEnterpriseAction(
    private var dataList: ArrayList<EnterpriseInfoBean>,
    private var userVm: UserVm,
    private var userInfo: UserInfoBean
) : (Int) -> Unit {
    override fun invoke(index: Int) {
        // Out-of-range indexes, such as -1 or any index on an empty list, are ignored, so no
        // request is sent.
        if (index >= 0 && index <= dataList.size - 1) {
            userVm.chooseEnterpriseLogin(
                ChooseEnterpriseLoginRequest(
                    userInfo.userId,
                    userInfo.secret,
                    dataList[index].enterpriseId
                )
            )
        }
    }

}
