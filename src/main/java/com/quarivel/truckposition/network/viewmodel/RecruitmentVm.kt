/*
 * Gives the UI access to recruitment and biographical-notes operations through pairs of a LiveData
 * field and a trigger method. Each trigger launches a coroutine in viewModelScope, builds a fresh
 * RecruitmentRepository, waits for its suspend call and stores the whole DataResponse in the
 * matching field, which observers react to. The pairs share no state and need no call order, but a
 * screen must observe a field to see the result of its trigger.
 */
package com.quarivel.truckposition.network.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quarivel.truckposition.data.dataClass.BiographicalNotesBean
import com.quarivel.truckposition.data.dataClass.ChoseIdentityRequest
import com.quarivel.truckposition.data.dataClass.DataResponse
import com.quarivel.truckposition.data.dataClass.GetChoseOptionListResponse
import com.quarivel.truckposition.data.dataClass.GetRecruitmentListRequest
import com.quarivel.truckposition.data.dataClass.PageResponse
import com.quarivel.truckposition.data.dataClass.PublishBiographicalNotesRequest
import com.quarivel.truckposition.data.dataClass.PublishRecruitmentRequest
import com.quarivel.truckposition.data.dataClass.RecruitmentBean
import com.quarivel.truckposition.data.dataClass.ToStoreOrCancelRequest
import com.quarivel.truckposition.data.dataClass.UpdateStateRequest
import com.quarivel.truckposition.network.repository.RecruitmentRepository
import kotlinx.coroutines.launch

/**
 * Keeps no repository instance, because every trigger builds its own. Nothing is cached across
 * requests, and a result survives only as the last value held by its LiveData while this ViewModel
 * lives.
 */
class RecruitmentVm : ViewModel() {

    /**
     * The fields are var, and observers attach to the current object, so giving a field a new
     * MutableLiveData would leave them on one that is no longer written.
     */
    var choseIdentityData = MutableLiveData<DataResponse<Any>>()
    /**
     * Wraps the Int in ChoseIdentityRequest. The reply is typed Any, so observers can only inspect
     * the DataResponse wrapper.
     */
    fun choseIdentity(identityType: Int) {
        viewModelScope.launch {
            // Setting value rather than postValue works because viewModelScope runs on the main
            // dispatcher. If the ViewModel is cleared first, the coroutine is cancelled.
            choseIdentityData.value = RecruitmentRepository().choseIdentity(
                ChoseIdentityRequest(
                    identityType
                )
            )
        }
    }

    var getChoseOptionListData = MutableLiveData<DataResponse<GetChoseOptionListResponse>>()
    fun getChoseOptionList(source: Int) {
        viewModelScope.launch {
            // Passes source straight through, unlike the triggers that take a request object.
            getChoseOptionListData.value = RecruitmentRepository().getChoseOptionList(source)
        }
    }

    var toStoreOrCancelData = MutableLiveData<DataResponse<Any>>()
    fun toStoreOrCancel(requestBody: ToStoreOrCancelRequest) {
        viewModelScope.launch {
            // Repeated calls launch independent coroutines, and whichever response arrives last
            // overwrites the field, so the observed value may not belong to the latest request.
            toStoreOrCancelData.value = RecruitmentRepository().toStoreOrCancel(requestBody)
        }
    }

    var getBiographicalNotesListData = MutableLiveData<DataResponse<PageResponse<BiographicalNotesBean>>>()
    /**
     * Uses the same GetRecruitmentListRequest type as getRecruitmentList, so one request object
     * can feed either list.
     */
    fun getBiographicalNotesList(requestBody: GetRecruitmentListRequest) {
        viewModelScope.launch {
            getBiographicalNotesListData.value =
                RecruitmentRepository().getBiographicalNotesList(requestBody)
        }
    }

    var getRecruitmentListData = MutableLiveData<DataResponse<PageResponse<RecruitmentBean>>>()
    fun getRecruitmentList(requestBody: GetRecruitmentListRequest) {
        viewModelScope.launch {
            getRecruitmentListData.value = RecruitmentRepository().getRecruitmentList(requestBody)
        }
    }

    var getBiographicalNotesDetailData = MutableLiveData<DataResponse<BiographicalNotesBean>>()
    /**
     * Passes infoId through unchecked, so an empty id still reaches the repository.
     */
    fun getBiographicalNotesDetail(infoId: String) {
        viewModelScope.launch {
            getBiographicalNotesDetailData.value =
                RecruitmentRepository().getBiographicalNotesDetail(infoId)
        }
    }

    /**
     * Holds the same bean type as getBiographicalNotesDetailData in a separate LiveData, so a
     * user's own notes and another's detail do not overwrite each other.
     */
    var getMyBiographicalNotesData = MutableLiveData<DataResponse<BiographicalNotesBean>>()
    fun getMyBiographicalNotes() {
        viewModelScope.launch {
            getMyBiographicalNotesData.value = RecruitmentRepository().getMyBiographicalNotes()
        }
    }

    var getRecruitmentDetailData = MutableLiveData<DataResponse<RecruitmentBean>>()
    fun getRecruitmentDetail(infoId: String) {
        viewModelScope.launch {
            getRecruitmentDetailData.value = RecruitmentRepository().getRecruitmentDetail(infoId)
        }
    }

    var getStoreBiographicalNotesListData =
        MutableLiveData<DataResponse<PageResponse<BiographicalNotesBean>>>()
    /**
     * pageSize defaults to 15, so getStoreBiographicalNotesList(3) requests page 3 with a page
     * size of 15.
     */
    fun getStoreBiographicalNotesList(pageNo: Int, pageSize: Int = 15) {
        viewModelScope.launch {
            getStoreBiographicalNotesListData.value =
                RecruitmentRepository().getStoreBiographicalNotesList(pageNo, pageSize)
        }
    }

    var getStoreRecruitmentListData = MutableLiveData<DataResponse<PageResponse<RecruitmentBean>>>()
    /**
     * Uses the same default paging as the stored biographical-notes list but writes a separate
     * field.
     */
    fun getStoreRecruitmentList(pageNo: Int, pageSize: Int = 15) {
        viewModelScope.launch {
            getStoreRecruitmentListData.value =
                RecruitmentRepository().getStoreRecruitmentList(pageNo, pageSize)
        }
    }

    var publishRecruitmentData = MutableLiveData<DataResponse<Any>>()
    /**
     * Publish and update both take PublishRecruitmentRequest but report into different fields, so
     * observing only publishRecruitmentData misses the result of an update.
     */
    fun publishRecruitment(requestBody: PublishRecruitmentRequest) {
        viewModelScope.launch {
            publishRecruitmentData.value = RecruitmentRepository().publishRecruitment(requestBody)
        }
    }

    var updateRecruitmentData = MutableLiveData<DataResponse<Any>>()
    fun updateRecruitment(requestBody: PublishRecruitmentRequest) {
        viewModelScope.launch {
            updateRecruitmentData.value = RecruitmentRepository().updateRecruitment(requestBody)
        }
    }

    var publishBiographicalNotesData = MutableLiveData<DataResponse<Any>>()
    /**
     * Follows the same split as recruitments: the outcomes of publishing and of updating notes
     * land in separate fields.
     */
    fun publishBiographicalNotes(requestBody: PublishBiographicalNotesRequest) {
        viewModelScope.launch {
            publishBiographicalNotesData.value =
                RecruitmentRepository().publishBiographicalNotes(requestBody)
        }
    }

    var updateBiographicalNotesData = MutableLiveData<DataResponse<Any>>()
    fun updateBiographicalNotes(requestBody: PublishBiographicalNotesRequest) {
        viewModelScope.launch {
            updateBiographicalNotesData.value =
                RecruitmentRepository().updateBiographicalNotes(requestBody)
        }
    }

    var getMyRecruitmentListData = MutableLiveData<DataResponse<PageResponse<RecruitmentBean>>>()
    /**
     * The default page size of 15 matches the other paged lists.
     */
    fun getMyRecruitmentList(pageNo: Int, pageSize: Int = 15) {
        viewModelScope.launch {
            getMyRecruitmentListData.value =
                RecruitmentRepository().getMyRecruitmentList(pageNo, pageSize)
        }
    }

    var updateRecruitmentStateData = MutableLiveData<DataResponse<Any>>()
    /**
     * Recruitment and biographical-notes state changes share UpdateStateRequest but use different
     * repository calls and fields, and nothing here checks that a request goes to the right
     * trigger.
     */
    fun updateRecruitmentState(requestBody: UpdateStateRequest) {
        viewModelScope.launch {
            updateRecruitmentStateData.value =
                RecruitmentRepository().updateRecruitmentState(requestBody)
        }
    }

    var updateBiographicalNotesStateData = MutableLiveData<DataResponse<Any>>()
    fun updateBiographicalNotesState(requestBody: UpdateStateRequest) {
        viewModelScope.launch {
            updateBiographicalNotesStateData.value =
                RecruitmentRepository().updateBiographicalNotesState(requestBody)
        }
    }

}
