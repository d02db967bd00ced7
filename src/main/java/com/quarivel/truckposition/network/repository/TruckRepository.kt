/*
 * Wraps each remote call of the injected TruckApi in a suspend method that never lets an Exception
 * escape. Every method forwards its arguments unchanged, in the same order, to the TruckApi method
 * of the same name. The value of the try expression is the result. On success the TruckApi value
 * is returned as is; on any thrown Exception, exceptionToDataResponse turns it into a DataResponse
 * of the method's own generic type. Callers therefore only ever test the returned DataResponse.
 * The repository keeps no state between calls apart from the API handle.
 */
package com.quarivel.truckposition.network.repository

import com.quarivel.truckposition.data.dataClass.AddProtocolRequest
import com.quarivel.truckposition.data.dataClass.AddShareRequest
import com.quarivel.truckposition.data.dataClass.AddShareResponse
import com.quarivel.truckposition.data.dataClass.AgreeUploadIdCardInfoResponse
import com.quarivel.truckposition.data.dataClass.AuthVnoBean
import com.quarivel.truckposition.data.dataClass.BindFmRequest
import com.quarivel.truckposition.data.dataClass.CalculateTicketsRequest
import com.quarivel.truckposition.data.dataClass.CalculateTicketsResponse
import com.quarivel.truckposition.data.dataClass.CheckNeedConsumeRequest
import com.quarivel.truckposition.data.dataClass.CheckNeedConsumeResponse
import com.quarivel.truckposition.data.dataClass.CloseSubscribeAreaRequest
import com.quarivel.truckposition.data.dataClass.DataResponse
import com.quarivel.truckposition.data.dataClass.DeleteHistoryRecordRequest
import com.quarivel.truckposition.data.dataClass.EditFmRequest
import com.quarivel.truckposition.data.dataClass.ExportRecord
import com.quarivel.truckposition.data.dataClass.FmBean
import com.quarivel.truckposition.data.dataClass.GetCityRoleResponse
import com.quarivel.truckposition.data.dataClass.GetIntervalLevelResponse
import com.quarivel.truckposition.data.dataClass.HisRecordResponse
import com.quarivel.truckposition.data.dataClass.HisTrackRecordBean
import com.quarivel.truckposition.data.dataClass.HistoryReportBean
import com.quarivel.truckposition.data.dataClass.LatestReportRequest
import com.quarivel.truckposition.data.dataClass.LatestReportResponse
import com.quarivel.truckposition.data.dataClass.LicenseOcrRequest
import com.quarivel.truckposition.data.dataClass.LocationQueryBean
import com.quarivel.truckposition.data.dataClass.LocationRecordBean
import com.quarivel.truckposition.data.dataClass.NotVehicleAuthBean
import com.quarivel.truckposition.data.dataClass.PageResponse
import com.quarivel.truckposition.data.dataClass.PlateNoBean
import com.quarivel.truckposition.data.dataClass.QueryHisPositioningRequest
import com.quarivel.truckposition.data.dataClass.QueryHisTrackRequest
import com.quarivel.truckposition.data.dataClass.QueryVagueRequest
import com.quarivel.truckposition.data.dataClass.QueryViolationsRequest
import com.quarivel.truckposition.data.dataClass.ReminderBean
import com.quarivel.truckposition.data.dataClass.ReportByVinResponse
import com.quarivel.truckposition.data.dataClass.ShareLocationDoShareResponse
import com.quarivel.truckposition.data.dataClass.SubmitAuthRequest
import com.quarivel.truckposition.data.dataClass.SubscribeAreaRequest
import com.quarivel.truckposition.data.dataClass.TaskDetailRequest
import com.quarivel.truckposition.data.dataClass.TicketRecordBean
import com.quarivel.truckposition.data.dataClass.TrackPlaybackResponse
import com.quarivel.truckposition.data.dataClass.UnbindFmRequest
import com.quarivel.truckposition.data.dataClass.VehicleAuthBean
import com.quarivel.truckposition.data.dataClass.VehicleBean
import com.quarivel.truckposition.data.dataClass.ViolationInquiryDetailBean
import com.quarivel.truckposition.data.dataClass.ViolationQueryBean
import com.quarivel.truckposition.network.RetrofitUtils
import com.quarivel.truckposition.network.api.TruckApi

/**
 * Stores nothing besides the API handle, so nothing is cached and each call reaches TruckApi
 * again; two calls in a row make two requests.
 */
class TruckRepository {
    /**
     * Obtained from RetrofitUtils once, when the repository is constructed, and never reassigned
     * in this class; every method below goes through this one handle.
     */
    private var truckApi = RetrofitUtils.instance.init(TruckApi::class.java)

    /**
     * All three parameters are Int and pageSize comes last, unlike most paged methods here, so a
     * swapped call still compiles: queryMemberConsumeInfo(1, 2, 20) sends recordType 2 with
     * pageSize 20, while (1, 20, 2) would ask for pages of 2 with recordType 20.
     */
    suspend fun queryMemberConsumeInfo(pageNo: Int,recordType:Int,pageSize:Int): DataResponse<PageResponse<TicketRecordBean>> {
        // The try is an expression, so its value is returned directly; there is no separate
        // success path to keep in step with the catch branch.
        return try {
            truckApi.queryMemberConsumeInfo(pageNo,recordType,pageSize)
        } catch (e: Exception) {
            // The target type of the converted response comes from the declared return type, here
            // DataResponse<PageResponse<TicketRecordBean>>. Only Exception subclasses are caught;
            // a Throwable that is not an Exception still propagates to the caller.
            e.exceptionToDataResponse()
        }
    }

    /**
     * Takes no arguments; the list of strings comes back exactly as TruckApi returns it, with no
     * sorting or removal of duplicates.
     */
    suspend fun oftenProvince(): DataResponse<List<String>> {
        return try {
            truckApi.oftenProvince()
        } catch (e: Exception) {
            e.exceptionToDataResponse()
        }
    }

    /**
     * dateRange is nullable and passed through untouched; its format is neither checked nor built
     * here, so the caller must supply whatever TruckApi expects. Four other methods share this
     * (pageNo, pageSize, dateRange) shape but call different endpoints.
     */
    suspend fun locationRecords(pageNo: Int, pageSize: Int, dateRange: String?): DataResponse<PageResponse<LocationRecordBean>> {
        return try {
            truckApi.locationRecords(pageNo, pageSize, dateRange)
        } catch (e: Exception) {
            e.exceptionToDataResponse()
        }
    }

    /**
     * Same parameters as locationRecords, but the pages hold HisTrackRecordBean, so results from
     * the two methods cannot be mixed in one list.
     */
    suspend fun getHisTrackRecords(pageNo: Int, pageSize: Int, dateRange: String?): DataResponse<PageResponse<HisTrackRecordBean>> {
        return try {
            truckApi.getHisTrackRecords(pageNo, pageSize, dateRange)
        } catch (e: Exception) {
            e.exceptionToDataResponse()
        }
    }

    /**
     * vnoSearch is forwarded without trimming or emptiness checks, so a blank string and null
     * reach TruckApi as different values.
     */
    suspend fun getAuthVehicles(
        pageNo: Int,
        pageSize: Int,
        vnoSearch: String?
    ): DataResponse<PageResponse<VehicleAuthBean>> {
        return try {
            truckApi.getAuthVehicles(pageNo, pageSize, vnoSearch)
        } catch (e: Exception) {
            e.exceptionToDataResponse()
        }
    }

    /**
     * Both identifiers may be null and are not checked here. The payload is typed Any, so a caller
     * that reads the data has to cast it.
     */
    suspend fun delAuthVehicles(recordId: String?, delType: String?): DataResponse<Any> {
        return try {
            truckApi.delAuthVehicles(recordId, delType)
        } catch (e: Exception) {
            e.exceptionToDataResponse()
        }
    }

    /**
     * receiveId is nullable and forwarded directly, with the same Any payload as the other action
     * calls.
     */
    suspend fun receiveMonthlyCard(receiveId: String?): DataResponse<Any> {
        return try {
            truckApi.receiveMonthlyCard(receiveId)
        } catch (e: Exception) {
            e.exceptionToDataResponse()
        }
    }

    /**
     * Returns the same VehicleAuthBean pages as getAuthVehicles but takes no search term, so every
     * pending record is paged.
     */
    suspend fun getAuthPendingVehicles(
        pageNo: Int,
        pageSize: Int
    ): DataResponse<PageResponse<VehicleAuthBean>> {
        return try {
            truckApi.getAuthPendingVehicles(pageNo, pageSize)
        } catch (e: Exception) {
            e.exceptionToDataResponse()
        }
    }

    /**
     * The request body is nullable and goes to TruckApi without validation; a null body is not
     * rejected here.
     */
    suspend fun queryViolations(requestBody:QueryViolationsRequest?): DataResponse<Any> {
        return try {
            truckApi.queryViolations(requestBody)
        } catch (e: Exception) {
            e.exceptionToDataResponse()
        }
    }

    /**
     * Argument order matches getAuthVehicles (pageNo, pageSize, vnoSearch), but the pages hold
     * ViolationQueryBean.
     */
    suspend fun violationsVnoList(pageNo: Int, pageSize: Int, vnoSearch: String?): DataResponse<PageResponse<ViolationQueryBean>> {
        return try {
            truckApi.violationsVnoList(pageNo,pageSize, vnoSearch)
        } catch (e: Exception) {
            e.exceptionToDataResponse()
        }
    }

    /**
     * province may be null; whatever TruckApi does with a null value is what the caller receives.
     */
    suspend fun getCityRole(province: String?): DataResponse<GetCityRoleResponse> {
        return try {
            truckApi.getCityRole(province)
        } catch (e: Exception) {
            e.exceptionToDataResponse()
        }
    }

    /**
     * resultId selects whose violation details are paged; it is not validated before the request.
     */
    suspend fun getViolationsInfo(pageNo: Int, pageSize: Int, resultId: String?): DataResponse<PageResponse<ViolationInquiryDetailBean>> {
        return try {
            truckApi.getViolationsInfo(pageNo,pageSize, resultId)
        } catch (e: Exception) {
            e.exceptionToDataResponse()
        }
    }


    /**
     * Takes a SubscribeAreaRequest while closeSubscribeArea takes a CloseSubscribeAreaRequest, so
     * opening and closing a subscription need different bodies.
     */
    suspend fun subscribeArea(requestBody:SubscribeAreaRequest?): DataResponse<Any> {
        return try {
            truckApi.subscribeArea(requestBody)
        } catch (e: Exception) {
            e.exceptionToDataResponse()
        }
    }

    suspend fun closeSubscribeArea(requestBody:CloseSubscribeAreaRequest?): DataResponse<Any> {
        return try {
            truckApi.closeSubscribeArea(requestBody)
        } catch (e: Exception) {
            e.exceptionToDataResponse()
        }
    }

    /**
     * state is a plain Int forwarded after the paging values; no range check limits it to known
     * states.
     */
    suspend fun getAreaTaskList(pageNo: Int, pageSize: Int,state:Int): DataResponse<PageResponse<ReminderBean>> {
        return try {
            truckApi.getAreaTaskList(pageNo,pageSize,state)
        } catch (e: Exception) {
            e.exceptionToDataResponse()
        }
    }

    /**
     * Yields one ReminderBean, the same element type that getAreaTaskList pages, so a list item
     * and its detail share a model.
     */
    suspend fun queryTaskDetail(requestBody:TaskDetailRequest?): DataResponse<ReminderBean> {
        return try {
            truckApi.queryTaskDetail(requestBody)
        } catch (e: Exception) {
            e.exceptionToDataResponse()
        }
    }

    /**
     * The payload is a bare String, passed on without parsing.
     */
    suspend fun getZyShareParam(): DataResponse<String> {
        return try {
            truckApi.getZyShareParam()
        } catch (e: Exception) {
            e.exceptionToDataResponse()
        }
    }

    /**
     * Same response type as hisRecordWithMonthCard; the two differ only in the endpoint and the
     * showGreen flag.
     */
    suspend fun hisRecord(): DataResponse<HisRecordResponse> {
        return try {
            truckApi.hisRecord()
        } catch (e: Exception) {
            e.exceptionToDataResponse()
        }
    }

    /**
     * showGreen is forwarded as given; the repository adds no default.
     */
    suspend fun hisRecordWithMonthCard(showGreen: Boolean): DataResponse<HisRecordResponse> {
        return try {
            truckApi.hisRecordWithMonthCard(showGreen)
        } catch (e: Exception) {
            e.exceptionToDataResponse()
        }
    }

    /**
     * color is a non-null Int, while vno and accessToken may be null. locationQuery,
     * locationFmInfo, queryVague and queryHisPositioning all return LocationQueryBean, so one
     * display path can take any of them.
     */
    suspend fun locationQuery(
        vno: String?,
        accessToken: String?,
        color: Int
    ): DataResponse<LocationQueryBean> {
        return try {
            truckApi.locationQuery(vno, accessToken, color)
        } catch (e: Exception) {
            e.exceptionToDataResponse()
        }
    }

    /**
     * deleteLocationQuery, deleteTrackQuery, deleteHisRecord and deleteHisTrackVagueRecord all
     * take DeleteHistoryRecordRequest. Which history is affected depends on the method called, not
     * on the body.
     */
    suspend fun deleteLocationQuery(requestBody: DeleteHistoryRecordRequest?): DataResponse<Any> {
        return try {
            truckApi.deleteLocationQuery(requestBody)
        } catch (e: Exception) {
            e.exceptionToDataResponse()
        }
    }

    /**
     * hisTrackRecord, locationHisRecord and hisTrackVagueRecord each return a list of PlateNoBean
     * from their own endpoint.
     */
    suspend fun hisTrackRecord(): DataResponse<List<PlateNoBean>> {
        return try {
            truckApi.hisTrackRecord()
        } catch (e: Exception) {
            e.exceptionToDataResponse()
        }
    }

    /**
     * Same body type as deleteLocationQuery but a separate endpoint, so swapping the two methods
     * compiles and reaches the other history.
     */
    suspend fun deleteTrackQuery(requestBody: DeleteHistoryRecordRequest?): DataResponse<Any> {
        return try {
            truckApi.deleteTrackQuery(requestBody)
        } catch (e: Exception) {
            e.exceptionToDataResponse()
        }
    }

    /**
     * queryHisTrack, trackPlayback, hisTrackFmInfo, queryHisTrackVague and queryTrackVagueDetail
     * all return TrackPlaybackResponse, so playback handling can accept a result from any of these
     * five.
     */
    suspend fun queryHisTrack(requestBody: QueryHisTrackRequest?): DataResponse<TrackPlaybackResponse> {
        return try {
            truckApi.queryHisTrack(requestBody)
        } catch (e: Exception) {
            e.exceptionToDataResponse()
        }
    }

    /**
     * Looks up playback by a nullable id rather than by a query body.
     */
    suspend fun trackPlayback(id: String?): DataResponse<TrackPlaybackResponse> {
        return try {
            truckApi.trackPlayback(id)
        } catch (e: Exception) {
            e.exceptionToDataResponse()
        }
    }

    /**
     * type is an Int forwarded after id and mail, with no check that mail is present or well
     * formed.
     */
    suspend fun sendHisTackRecord(
        id: String?,
        mail: String?,
        type: Int
    ): DataResponse<Any> {
        return try {
            truckApi.sendHisTackRecord(id, mail, type)
        } catch (e: Exception) {
            e.exceptionToDataResponse()
        }
    }

    /**
     * Returns the stored address as a plain String; nothing here remembers it between calls.
     */
    suspend fun getLastSendMail(): DataResponse<String> {
        return try {
            truckApi.getLastSendMail()
        } catch (e: Exception) {
            e.exceptionToDataResponse()
        }
    }

    /**
     * Takes a record id and mail like sendHisTackRecord, but without the type parameter.
     */
    suspend fun exportTrack(recordId: String?, mail: String?): DataResponse<Any> {
        return try {
            truckApi.exportTrack(recordId, mail)
        } catch (e: Exception) {
            e.exceptionToDataResponse()
        }
    }

    /**
     * Paged like the others, with no search or filter parameter.
     */
    suspend fun showFmList(pageNo: Int, pageSize: Int): DataResponse<PageResponse<FmBean>> {
        return try {
            truckApi.showFmList(pageNo, pageSize)
        } catch (e: Exception) {
            e.exceptionToDataResponse()
        }
    }

    /**
     * unbindFm, bindFm and editFm each use their own request type, so a body built for one cannot
     * be passed to another.
     */
    suspend fun unbindFm(requestBody: UnbindFmRequest?): DataResponse<Any> {
        return try {
            truckApi.unbindFm(requestBody)
        } catch (e: Exception) {
            e.exceptionToDataResponse()
        }
    }

    suspend fun bindFm(requestBody: BindFmRequest?): DataResponse<Any> {
        return try {
            truckApi.bindFm(requestBody)
        } catch (e: Exception) {
            e.exceptionToDataResponse()
        }
    }

    suspend fun editFm(requestBody: EditFmRequest?): DataResponse<Any> {
        return try {
            truckApi.editFm(requestBody)
        } catch (e: Exception) {
            e.exceptionToDataResponse()
        }
    }

    /**
     * equipmentNumber is nullable and forwarded as is.
     */
    suspend fun locationFmInfo(equipmentNumber: String?): DataResponse<LocationQueryBean> {
        return try {
            truckApi.locationFmInfo(equipmentNumber)
        } catch (e: Exception) {
            e.exceptionToDataResponse()
        }
    }

    /**
     * No parameters; the response object is returned without inspection.
     */
    suspend fun getIntervalLevel(): DataResponse<GetIntervalLevelResponse> {
        return try {
            truckApi.getIntervalLevel()
        } catch (e: Exception) {
            e.exceptionToDataResponse()
        }
    }

    /**
     * startTime and endTime are strings passed through unparsed, so the repository does not check
     * their order or format.
     */
    suspend fun hisTrackFmInfo(
        equipmentNumber: String?,
        startTime: String?,
        endTime: String?
    ): DataResponse<TrackPlaybackResponse> {
        return try {
            truckApi.hisTrackFmInfo(equipmentNumber, startTime, endTime)
        } catch (e: Exception) {
            e.exceptionToDataResponse()
        }
    }

    /**
     * calculateTickets and submitTask take the same CalculateTicketsRequest, so one built request
     * can be priced first and then submitted unchanged.
     */
    suspend fun calculateTickets(requestBody: CalculateTicketsRequest?): DataResponse<CalculateTicketsResponse> {
        return try {
            truckApi.calculateTickets(requestBody)
        } catch (e: Exception) {
            e.exceptionToDataResponse()
        }
    }

    /**
     * Uses the same body type as calculateTickets but returns an Any payload instead of
     * CalculateTicketsResponse.
     */
    suspend fun submitTask(requestBody: CalculateTicketsRequest?): DataResponse<Any> {
        return try {
            truckApi.submitTask(requestBody)
        } catch (e: Exception) {
            e.exceptionToDataResponse()
        }
    }

    /**
     * ignoreVnos is one nullable String, not a collection, so any joining of several plate numbers
     * must be done by the caller.
     */
    suspend fun vehicleList(pageNo: Int, pageSize: Int, ignoreVnos: String?): DataResponse<PageResponse<VehicleBean>> {
        return try {
            truckApi.vehicleList(pageNo, pageSize, ignoreVnos)
        } catch (e: Exception) {
            e.exceptionToDataResponse()
        }
    }

    /**
     * The response type differs from the other action calls: AddShareResponse is typed, not Any.
     */
    suspend fun addShare(requestBody:AddShareRequest?): DataResponse<AddShareResponse> {
        return try {
            truckApi.addShare(requestBody)
        } catch (e: Exception) {
            e.exceptionToDataResponse()
        }
    }

    /**
     * hisTrackType sits between pageNo and pageSize, all Int, so argument order at call sites
     * matters: exportRecord(1, 0, 10) sends type 0 with page size 10.
     */
    suspend fun exportRecord(pageNo: Int, hisTrackType: Int, pageSize: Int): DataResponse<PageResponse<ExportRecord>> {
        return try {
            truckApi.exportRecord(pageNo, hisTrackType, pageSize)
        } catch (e: Exception) {
            e.exceptionToDataResponse()
        }
    }

    /**
     * The typed CheckNeedConsumeResponse is returned as is; this class makes no decision based on
     * it.
     */
    suspend fun checkNeedConsume(requestBody: CheckNeedConsumeRequest?): DataResponse<CheckNeedConsumeResponse> {
        return try {
            truckApi.checkNeedConsume(requestBody)
        } catch (e: Exception) {
            e.exceptionToDataResponse()
        }
    }

    /**
     * addProtocol passes its nullable body straight on and gives back an Any payload.
     */
    suspend fun addProtocol(requestBody: AddProtocolRequest?): DataResponse<Any> {
        return try {
            truckApi.addProtocol(requestBody)
        } catch (e: Exception) {
            e.exceptionToDataResponse()
        }
    }

    /**
     * Takes no arguments; the typed response is passed through.
     */
    suspend fun agreeUploadIdCardInfo(): DataResponse<AgreeUploadIdCardInfoResponse> {
        return try {
            truckApi.agreeUploadIdCardInfo()
        } catch (e: Exception) {
            e.exceptionToDataResponse()
        }
    }

    /**
     * Shares the showGreen flag with hisRecordWithMonthCard but returns PlateNoBean entries
     * instead of HisRecordResponse.
     */
    suspend fun locationHisRecord(showGreen: Boolean): DataResponse<List<PlateNoBean>> {
        return try {
            truckApi.locationHisRecord(showGreen)
        } catch (e: Exception) {
            e.exceptionToDataResponse()
        }
    }

    suspend fun deleteHisRecord(requestBody: DeleteHistoryRecordRequest?): DataResponse<Any> {
        return try {
            truckApi.deleteHisRecord(requestBody)
        } catch (e: Exception) {
            e.exceptionToDataResponse()
        }
    }

    /**
     * Yields the same LocationQueryBean as locationQuery, from a QueryVagueRequest body.
     */
    suspend fun queryVague(requestBody: QueryVagueRequest?): DataResponse<LocationQueryBean> {
        return try {
            truckApi.queryVague(requestBody)
        } catch (e: Exception) {
            e.exceptionToDataResponse()
        }
    }

    /**
     * Same paging shape and LocationRecordBean pages as locationRecords, but from a different
     * endpoint.
     */
    suspend fun vagueLocationRecords(pageNo: Int, pageSize: Int, dateRange: String?): DataResponse<PageResponse<LocationRecordBean>> {
        return try {
            truckApi.vagueLocationRecords(pageNo, pageSize, dateRange)
        } catch (e: Exception) {
            e.exceptionToDataResponse()
        }
    }
    /**
     * Mirrors getHisTrackRecords in parameters and element type; only the endpoint differs.
     */
    suspend fun getHisTrackVagueRecords(pageNo: Int, pageSize: Int, dateRange: String?): DataResponse<PageResponse<HisTrackRecordBean>> {
        return try {
            truckApi.getHisTrackVagueRecords(pageNo, pageSize, dateRange)
        } catch (e: Exception) {
            e.exceptionToDataResponse()
        }
    }

    /**
     * A third source of LocationRecordBean pages, with the same (pageNo, pageSize, dateRange)
     * order.
     */
    suspend fun getHisLocationRecords(pageNo: Int, pageSize: Int, dateRange: String?): DataResponse<PageResponse<LocationRecordBean>> {
        return try {
            truckApi.getHisLocationRecords(pageNo, pageSize, dateRange)
        } catch (e: Exception) {
            e.exceptionToDataResponse()
        }
    }

    suspend fun hisTrackVagueRecord(): DataResponse<List<PlateNoBean>> {
        return try {
            truckApi.hisTrackVagueRecord()
        } catch (e: Exception) {
            e.exceptionToDataResponse()
        }
    }

    /**
     * The fourth method taking DeleteHistoryRecordRequest; it reaches its own endpoint.
     */
    suspend fun deleteHisTrackVagueRecord(requestBody: DeleteHistoryRecordRequest?): DataResponse<Any> {
        return try {
            truckApi.deleteHisTrackVagueRecord(requestBody)
        } catch (e: Exception) {
            e.exceptionToDataResponse()
        }
    }

    /**
     * Takes the same QueryHisTrackRequest as queryHisTrack, so the same request object can be sent
     * to either endpoint.
     */
    suspend fun queryHisTrackVague(requestBody: QueryHisTrackRequest?): DataResponse<TrackPlaybackResponse> {
        return try {
            truckApi.queryHisTrackVague(requestBody)
        } catch (e: Exception) {
            e.exceptionToDataResponse()
        }
    }

    /**
     * Detail lookup by a nullable recordId, returning the shared playback response type.
     */
    suspend fun queryTrackVagueDetail(recordId: String?): DataResponse<TrackPlaybackResponse> {
        return try {
            truckApi.queryTrackVagueDetail(recordId)
        } catch (e: Exception) {
            e.exceptionToDataResponse()
        }
    }

    /**
     * A third request type, QueryHisPositioningRequest, that yields LocationQueryBean.
     */
    suspend fun queryHisPositioning(requestBody: QueryHisPositioningRequest?): DataResponse<LocationQueryBean> {
        return try {
            truckApi.queryHisPositioning(requestBody)
        } catch (e: Exception) {
            e.exceptionToDataResponse()
        }
    }

    /**
     * licenseOcr and licenseOcrVin share both request and response types, so the caller decides
     * which recognition endpoint a given LicenseOcrRequest reaches.
     */
    suspend fun licenseOcr(requestBody: LicenseOcrRequest?): DataResponse<NotVehicleAuthBean> {
        return try {
            truckApi.licenseOcr(requestBody)
        } catch (e: Exception) {
            e.exceptionToDataResponse()
        }
    }

    suspend fun licenseOcrVin(requestBody: LicenseOcrRequest?): DataResponse<NotVehicleAuthBean> {
        return try {
            truckApi.licenseOcrVin(requestBody)
        } catch (e: Exception) {
            e.exceptionToDataResponse()
        }
    }

    /**
     * The Any payload means callers learn the outcome only from the DataResponse wrapper unless
     * they cast the data.
     */
    suspend fun submitAuth(requestBody: SubmitAuthRequest?): DataResponse<Any> {
        return try {
            truckApi.submitAuth(requestBody)
        } catch (e: Exception) {
            e.exceptionToDataResponse()
        }
    }

    /**
     * Takes no arguments and returns the share response typed as ShareLocationDoShareResponse.
     */
    suspend fun shareToAuth(): DataResponse<ShareLocationDoShareResponse> {
        return try {
            truckApi.shareToAuth()
        } catch (e: Exception) {
            e.exceptionToDataResponse()
        }
    }

    /**
     * Same List<String> type as oftenProvince; the two differ only in endpoint.
     */
    suspend fun historyReportHomeList(): DataResponse<List<String>> {
        return try {
            truckApi.historyReportHomeList()
        } catch (e: Exception) {
            e.exceptionToDataResponse()
        }
    }

    /**
     * pageSize follows pageNo here, unlike exportRecord and getVehicleList.
     */
    suspend fun historyReportList(pageNo: Int, pageSize: Int): DataResponse<PageResponse<HistoryReportBean>> {
        return try {
            truckApi.historyReportList(pageNo, pageSize)
        } catch (e: Exception) {
            e.exceptionToDataResponse()
        }
    }

    /**
     * vin may be null and is sent without format checks.
     */
    suspend fun reportByVin(vin: String?): DataResponse<ReportByVinResponse> {
        return try {
            truckApi.reportByVin(vin)
        } catch (e: Exception) {
            e.exceptionToDataResponse()
        }
    }

    /**
     * latestReport and latestReport1 have identical parameter and return types but call different
     * TruckApi methods, so mixing them up compiles.
     */
    suspend fun latestReport(requestBody: LatestReportRequest?): DataResponse<LatestReportResponse> {
        return try {
            truckApi.latestReport(requestBody)
        } catch (e: Exception) {
            e.exceptionToDataResponse()
        }
    }

    suspend fun latestReport1(requestBody: LatestReportRequest?): DataResponse<LatestReportResponse> {
        return try {
            truckApi.latestReport1(requestBody)
        } catch (e: Exception) {
            e.exceptionToDataResponse()
        }
    }

    /**
     * pageSize comes after the search term here, while getAuthVehicles puts vnoSearch last; the
     * String sits between the two Ints, so swapping it with an Int is a compile error, but pageNo
     * and pageSize keep their places by position only.
     */
    suspend fun getVehicleList(pageNo: Int, vnoSearch: String?, pageSize: Int): DataResponse<PageResponse<AuthVnoBean>> {
        return try {
            truckApi.getVehicleList(pageNo, vnoSearch, pageSize)
        } catch (e: Exception) {
            e.exceptionToDataResponse()
        }
    }
}
