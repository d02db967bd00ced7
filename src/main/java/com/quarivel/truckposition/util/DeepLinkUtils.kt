/*
 * Reads type and jumpUrl out of deep-link query parameters, then opens a screen chosen by type;
 * getDeepLinkModel builds the model that startDeepLinkActivity dispatches on.
 */
package com.quarivel.truckposition.util

import android.content.Context
import com.quarivel.truckposition.activity.ReminderListActivity
import com.quarivel.truckposition.data.dataClass.DeepLinkModel

object DeepLinkUtils {

    /**
     * 仅简单处理非结构化数据,只取出type和jumpUrl.
     */
    fun getDeepLinkModel(query_params: HashMap<String, String>?): DeepLinkModel {
        // A null or empty map yields this model unchanged.
        val model = DeepLinkModel()
        if (!query_params.isNullOrEmpty()) {
            query_params.keys.forEach {
                val value = query_params[it]
                LogUtils.getInstance().e("$it = $value")
                if ("type" == it) {
                    model.type = value
                }
                if ("jumpUrl" == it) {
                    model.jumpUrl = value
                }
            }
        }
        return model
    }

    fun startDeepLinkActivity(context: Context, deepLinkModel: DeepLinkModel) {
        // Any type other than 1, 2 or 3, including null, opens nothing; for 2 a null jumpUrl is
        // passed on as an empty string before suffixing.
        when (deepLinkModel.type) {
            "1" -> ActivityUtils.toNativePageActivity(context, deepLinkModel.jumpUrl, Constants.Source.LINK)
            "2" -> ActivityUtils.toWebViewActivity(context, WebViewUtils.addSuffix(context, deepLinkModel.jumpUrl ?: ""), Constants.Source.LINK)
            "3" -> {
                ReminderListActivity.enter(context, 1)
            }
        }
    }
}
