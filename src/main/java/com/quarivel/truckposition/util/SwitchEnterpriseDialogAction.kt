/*
 * Shows a ChooseEnterpriseDialog listing the user's enterprises from
 * DialogUtils.getEnterpriseInfoList and passes it the current enterpriseId. Selection goes to an
 * EnterpriseSelectListener built on that same list, so each chosen index maps to the entry shown.
 */
package com.quarivel.truckposition.util

import android.content.Context
import com.quarivel.truckposition.data.dataClass.UserInfoBean
import com.quarivel.truckposition.dialog.ChooseEnterpriseDialog
import com.quarivel.truckposition.network.viewmodel.UserVm

/**
 * @Description 切换企业dialog处理
 */
internal object SwitchEnterpriseDialogAction : (Context, UserInfoBean, UserVm) -> Unit {
    override fun invoke(context: Context, userInfoBean: UserInfoBean, userVm: UserVm) {
        val permissionList = DialogUtils.getEnterpriseInfoList(userInfoBean.enterpriseInfos)
        ChooseEnterpriseDialog(context).apply {
            setOnOptListener(EnterpriseSelectListener(permissionList, userVm))
            showDialog(permissionList, userInfoBean.enterpriseId, true)
        }
    }
}
