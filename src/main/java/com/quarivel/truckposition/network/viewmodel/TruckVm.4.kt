package com.quarivel.truckposition.network.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quarivel.truckposition.data.dataClass.DataResponse
import com.quarivel.truckposition.data.dataClass.DeleteHistoryRecordRequest
import com.quarivel.truckposition.data.dataClass.LocationQueryBean
import com.quarivel.truckposition.data.dataClass.PlateNoBean
import com.quarivel.truckposition.data.dataClass.QueryHisTrackRequest
import com.quarivel.truckposition.data.dataClass.TrackPlaybackResponse
import com.quarivel.truckposition.network.repository.TruckRepository
import kotlinx.coroutines.launch

// View model with live-data holders for location, track and mail queries, and
// launch functions that fetch or send that data through TruckRepository and
// post the results to the holders.
class TruckVm : ViewModel() {


    /**
     * Each holder gets a new value only when its request finishes, and it keeps the last value
     * after that, so a new observer at once gets the previous result.
     */
    var locationQueryData = MutableLiveData<DataResponse<LocationQueryBean>>()
    var deleteLocationQueryData = MutableLiveData<DataResponse<Any>>()
    var hisTrackRecordData = MutableLiveData<DataResponse<List<PlateNoBean>>>()
    var deleteTrackQueryData = MutableLiveData<DataResponse<Any>>()
    var queryHisTrackData = MutableLiveData<DataResponse<TrackPlaybackResponse>>()
    var trackPlaybackData = MutableLiveData<DataResponse<TrackPlaybackResponse>>()
    var sendHisTackRecordData = MutableLiveData<DataResponse<Any>>()
    var getLastSendMailData = MutableLiveData<DataResponse<String>>()

    /**
     * Every call starts its own coroutine with no cancelling of earlier ones. If two calls
     * overlap, whichever response arrives last wins, and that may not be the latest request.
     */
    fun locationQuery(vno: String, accessToken: String?, color: Int) {
        viewModelScope.launch {
            // viewModelScope launches on the main dispatcher, so setting value directly is allowed
            // here. The job is cancelled when the view model is cleared, and then no result is
            // posted.
            locationQueryData.value = TruckRepository().locationQuery(vno, accessToken, color)
        }
    }

    fun deleteLocationQuery(requestBody: DeleteHistoryRecordRequest) {
        viewModelScope.launch {
            deleteLocationQueryData.value = TruckRepository().deleteLocationQuery(requestBody)
        }
    }

    fun hisTrackRecord() {
        viewModelScope.launch {
            hisTrackRecordData.value = TruckRepository().hisTrackRecord()
        }
    }

    fun deleteTrackQuery(requestBody: DeleteHistoryRecordRequest) {
        viewModelScope.launch {
            deleteTrackQueryData.value = TruckRepository().deleteTrackQuery(requestBody)
        }
    }

    fun queryHisTrack(requestBody: QueryHisTrackRequest) {
        viewModelScope.launch {
            queryHisTrackData.value = TruckRepository().queryHisTrack(requestBody)
        }
    }

    fun trackPlayback(id: String) {
        viewModelScope.launch {
            trackPlaybackData.value = TruckRepository().trackPlayback(id)
        }
    }

    fun sendHisTackRecord(id: String, mail: String, type: Int) {
        viewModelScope.launch {
            sendHisTackRecordData.value = TruckRepository().sendHisTackRecord(id, mail, type)
        }
    }

    fun getLastSendMail() {
        viewModelScope.launch {
            getLastSendMailData.value = TruckRepository().getLastSendMail()
        }
    }

}
