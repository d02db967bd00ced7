/*
 * Singleton function object that yields a new, empty MutableLiveData for paged ticket record
 * responses on each call, so separate calls never share a holder.
 */
package com.quarivel.truckposition.network.viewmodel

import androidx.lifecycle.MutableLiveData

import com.quarivel.truckposition.data.dataClass.DataResponse
import com.quarivel.truckposition.data.dataClass.PageResponse
import com.quarivel.truckposition.data.dataClass.TicketRecordBean

object QueryMemberConsumeInfoDataLiveData :
    () -> MutableLiveData<DataResponse<PageResponse<TicketRecordBean>>> {
    override fun invoke() =
        MutableLiveData<DataResponse<PageResponse<TicketRecordBean>>>()
}
