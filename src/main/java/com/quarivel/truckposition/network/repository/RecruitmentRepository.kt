/*
 * Wraps each recruitment and biographical-notes call of RecruitmentApi in a suspend function that
 * returns the API's DataResponse unchanged on success. If the call throws any Exception, it
 * returns a new DataResponse holding that exception instead. Callers therefore get no Exception
 * thrown from these methods and must inspect the returned object to tell success from failure. The
 * only state is the one API object, and no method depends on another having run first.
 */
package com.quarivel.truckposition.network.repository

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
import com.quarivel.truckposition.network.RetrofitUtils
import com.quarivel.truckposition.network.api.RecruitmentApi

/**
 * Each new instance calls RetrofitUtils.instance.init again to get its API object; nothing else is
 * stored, so instances keep no request results between calls.
 */
class RecruitmentRepository {
    /**
     * Assigned once at construction and not reassigned anywhere in this class, although it is
     * declared var.
     */
    private var recruitmentApi =
        RetrofitUtils.instance.init(RecruitmentApi::class.java)


    /**
     * Shows the pattern every method below repeats. The try block is the expression body, so a
     * successful call's DataResponse is returned as is, while a thrown Exception becomes
     * DataResponse(e = e). Error details carried inside a normal response are not examined here.
     */
    suspend fun choseIdentity(
        requestBody: ChoseIdentityRequest
    ): DataResponse<Any> =

        try {
            recruitmentApi.choseIdentity(requestBody)
        } catch (e: Exception) {
            DataResponse(
                e = e,
            )
        }



    /**
     * source is forwarded unchanged with no range check, so an unsupported value is left for the
     * API call to handle.
     */
    suspend fun getChoseOptionList(
        source: Int
    ): DataResponse<GetChoseOptionListResponse> =

        try {
            recruitmentApi.getChoseOptionList(source)
        } catch (e: Exception) {
            DataResponse(
                e = e,
            )
        }

    /**
     * The same request type is used whether storing or cancelling, and this method forwards the
     * body as given without choosing between the two.
     */
    suspend fun toStoreOrCancel(
        requestBody: ToStoreOrCancelRequest
    ): DataResponse<Any> =

        try {
            recruitmentApi.toStoreOrCancel(requestBody)
        } catch (e: Exception) {
            DataResponse(
                e = e,
            )
        }


    /**
     * Takes the same GetRecruitmentListRequest as getRecruitmentList, so one filter object can
     * drive either list; only the element type inside the PageResponse differs.
     */
    suspend fun getBiographicalNotesList(
        requestBody: GetRecruitmentListRequest
    ): DataResponse<PageResponse<BiographicalNotesBean>> =

        try {
            recruitmentApi.getBiographicalNotesList(requestBody)
        } catch (e: Exception) {
            DataResponse(
                e = e,
            )
        }

    suspend fun getRecruitmentList(
        requestBody: GetRecruitmentListRequest
    ): DataResponse<PageResponse<RecruitmentBean>> =

        try {
            recruitmentApi.getRecruitmentList(requestBody)
        } catch (e: Exception) {
            DataResponse(
                e = e,
            )
        }


    /**
     * infoId is passed through as given, so an empty or unknown id still reaches the API, and any
     * exception that results is wrapped like the others.
     */
    suspend fun getBiographicalNotesDetail(
        infoId: String
    ): DataResponse<BiographicalNotesBean> =

        try {
            recruitmentApi.getBiographicalNotesDetail(infoId)
        } catch (e: Exception) {
            DataResponse(
                e = e,
            )
        }

    /**
     * Takes no argument, so which record comes back is decided entirely by the API call, not by
     * anything held in this repository.
     */
    suspend fun getMyBiographicalNotes(
    ): DataResponse<BiographicalNotesBean> =

        try {
            recruitmentApi.getMyBiographicalNotes()
        } catch (e: Exception) {
            DataResponse(
                e = e,
            )
        }

    suspend fun getRecruitmentDetail(
        infoId: String
    ): DataResponse<RecruitmentBean> =

        try {
            recruitmentApi.getRecruitmentDetail(infoId)
        } catch (e: Exception) {
            DataResponse(
                e = e,
            )
        }

    /**
     * Paging values are forwarded unchanged; for example, pageNo 2 with pageSize 20 requests
     * exactly that page. No bounds or zero check happens here.
     */
    suspend fun getStoreBiographicalNotesList(pageNo: Int,pageSize: Int): DataResponse<PageResponse<BiographicalNotesBean>> = try {
        recruitmentApi.getStoreBiographicalNotesList(pageNo,pageSize)
    } catch (e: Exception) {
        DataResponse(
            e = e,
        )
    }

    suspend fun getStoreRecruitmentList(pageNo: Int,pageSize: Int): DataResponse<PageResponse<RecruitmentBean>> = try {
        recruitmentApi.getStoreRecruitmentList(pageNo,pageSize)
    } catch (e: Exception) {
        DataResponse(
            e = e,
        )
    }

    /**
     * publishRecruitment and updateRecruitment take the same PublishRecruitmentRequest and differ
     * only in the API method called, so the caller picks create versus edit by choosing the
     * method.
     */
    suspend fun publishRecruitment(
        requestBody: PublishRecruitmentRequest
    ): DataResponse<Any> =
        try {
            recruitmentApi.publishRecruitment(requestBody)
        } catch (e: Exception) {
            DataResponse(
                e = e,
            )
        }

    suspend fun updateRecruitment(
        requestBody: PublishRecruitmentRequest
    ): DataResponse<Any> =
        try {
            recruitmentApi.updateRecruitment(requestBody)
        } catch (e: Exception) {
            DataResponse(
                e = e,
            )
        }

    /**
     * Mirrors publishRecruitment and updateRecruitment: both biographical-notes methods share
     * PublishBiographicalNotesRequest and differ only in the endpoint reached.
     */
    suspend fun publishBiographicalNotes(
        requestBody: PublishBiographicalNotesRequest
    ): DataResponse<Any> =
        try {
            recruitmentApi.publishBiographicalNotes(requestBody)
        } catch (e: Exception) {
            DataResponse(
                e = e,
            )
        }

    suspend fun updateBiographicalNotes(
        requestBody: PublishBiographicalNotesRequest
    ): DataResponse<Any> =
        try {
            recruitmentApi.updateBiographicalNotes(requestBody)
        } catch (e: Exception) {
            DataResponse(
                e = e,
            )
        }



    suspend fun getMyRecruitmentList(pageNo: Int,pageSize: Int): DataResponse<PageResponse<RecruitmentBean>> = try {
        recruitmentApi.getMyRecruitmentList(pageNo,pageSize)
    } catch (e: Exception) {
        DataResponse(
            e = e,
        )
    }

    /**
     * Both state updates share UpdateStateRequest, so the same state object can be sent for a
     * recruitment or for biographical notes by picking the matching method.
     */
    suspend fun updateRecruitmentState(
        requestBody: UpdateStateRequest
    ): DataResponse<Any> =
        try {
            recruitmentApi.updateRecruitmentState(requestBody)
        } catch (e: Exception) {
            DataResponse(
                e = e,
            )
        }

    suspend fun updateBiographicalNotesState(
        requestBody: UpdateStateRequest
    ): DataResponse<Any> =
        try {
            recruitmentApi.updateBiographicalNotesState(requestBody)
        } catch (e: Exception) {
            DataResponse(
                e = e,
            )
        }

}
