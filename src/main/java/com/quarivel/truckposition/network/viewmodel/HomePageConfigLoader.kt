/*
 * Fills the view model's home page config live data from the repository, calling getHomePageConfig
 * when checkLogin passes and getHomePageConfig1 when it does not.
 */
package com.quarivel.truckposition.network.viewmodel

import android.content.Context

import com.quarivel.truckposition.network.repository.CommonRepository
import com.quarivel.truckposition.util.checkLogin

class HomePageConfigLoader(
    private val context: Context,
    private val vm: CommonVm
) {
    suspend operator fun invoke() {
        if (checkLogin(context)) {
            vm.getHomePageConfigData.value = CommonRepository().getHomePageConfig()
        } else {
            vm.getHomePageConfigData.value = CommonRepository().getHomePageConfig1()
        }
    }
}

/**
 * Builds a one-shot loader over this context and invokes it at once.
 */
suspend fun Context.loadHomePageConfig(vm: CommonVm) = HomePageConfigLoader(this, vm)()
