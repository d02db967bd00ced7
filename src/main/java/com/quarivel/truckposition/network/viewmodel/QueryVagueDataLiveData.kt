/*
 * Singleton factory that returns a new, empty MutableLiveData for location query responses every
 * time it is invoked.
 */
package com.quarivel.truckposition.network.viewmodel

import androidx.lifecycle.MutableLiveData

import com.quarivel.truckposition.data.dataClass.DataResponse
import com.quarivel.truckposition.data.dataClass.LocationQueryBean

object QueryVagueDataLiveData : () -> MutableLiveData<DataResponse<LocationQueryBean>> {
    override fun invoke() = MutableLiveData<DataResponse<LocationQueryBean>>()
}
