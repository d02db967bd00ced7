package com.quarivel.truckposition.network.api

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
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * 招聘求职相关接口定义
 */
interface RecruitmentApi {

    // ========== 招聘求职模块（17个接口）==========

    /**
     * 获取身份选项列表
     * GET /sonny-vehicle-recruitment/option/getChoseOptionList
     * @param source 来源
     * @return GetChoseOptionListResponse
     */
    @GET("sonny-vehicle-recruitment/option/getChoseOptionList")
    suspend fun getChoseOptionList(
        @Query("source") source: Int
    ): DataResponse<GetChoseOptionListResponse>

    /**
     * 选择身份
     * POST /sonny-vehicle-recruitment/identity/chose
     * @param requestBody ChoseIdentityRequest
     * @return DataResponse<Any>
     */
    @POST("sonny-vehicle-recruitment/identity/chose")
    suspend fun choseIdentity(
        @Body requestBody: ChoseIdentityRequest
    ): DataResponse<Any>

    /**
     * 保存招聘信息
     * POST /sonny-vehicle-recruitment/recruitment/publish
     * @param requestBody PublishRecruitmentRequest
     * @return DataResponse<Any>
     */
    @POST("sonny-vehicle-recruitment/recruitment/publish")
    suspend fun publishRecruitment(
        @Body requestBody: PublishRecruitmentRequest
    ): DataResponse<Any>

    /**
     * 获取招聘列表
     * POST /sonny-vehicle-recruitment/recruitment/getList
     * @param requestBody GetRecruitmentListRequest
     * @return PageResponse<RecruitmentBean>（招聘信息列表）
     */
    @POST("sonny-vehicle-recruitment/recruitment/getList")
    suspend fun getRecruitmentList(
        @Body requestBody: GetRecruitmentListRequest
    ): DataResponse<PageResponse<RecruitmentBean>>

    /**
     * 获取我创建的招聘列表
     * GET /sonny-vehicle-recruitment/recruitment/getMine
     * @param pageNo 页码
     * @param pageSize 每页数量
     * @return PageResponse<RecruitmentBean>（招聘信息列表）
     */
    @GET("sonny-vehicle-recruitment/recruitment/getMine")
    suspend fun getMyRecruitmentList(
        @Query("pageNo") pageNo: Int,
        @Query("pageSize") pageSize: Int
    ): DataResponse<PageResponse<RecruitmentBean>>

    /**
     * 查看招聘详情
     * GET /sonny-vehicle-recruitment/recruitment/getDetail
     * @param infoId 招聘信息id
     * @return DataResponse<RecruitmentBean>（data: 招聘详情信息）
     */
    @GET("sonny-vehicle-recruitment/recruitment/getDetail")
    suspend fun getRecruitmentDetail(
        @Query("infoId") infoId: String
    ): DataResponse<RecruitmentBean>

    /**
     * 更新招聘信息
     * POST /sonny-vehicle-recruitment/recruitment/update
     * @param requestBody PublishRecruitmentRequest
     * @return DataResponse<Any>
     */
    @POST("sonny-vehicle-recruitment/recruitment/update")
    suspend fun updateRecruitment(
        @Body requestBody: PublishRecruitmentRequest
    ): DataResponse<Any>

    /**
     * 更新招聘信息状态
     * POST /sonny-vehicle-recruitment/recruitment/updateState
     * @param requestBody UpdateStateRequest
     * @return DataResponse<Any>
     */
    @POST("sonny-vehicle-recruitment/recruitment/updateState")
    suspend fun updateRecruitmentState(
        @Body requestBody: UpdateStateRequest
    ): DataResponse<Any>

    /**
     * 保存简历
     * POST /sonny-vehicle-recruitment/biographicalNotes/publish
     * @param requestBody PublishBiographicalNotesRequest
     * @return DataResponse<Any>
     */
    @POST("sonny-vehicle-recruitment/biographicalNotes/publish")
    suspend fun publishBiographicalNotes(
        @Body requestBody: PublishBiographicalNotesRequest
    ): DataResponse<Any>

    /**
     * 获取简历列表
     * POST /sonny-vehicle-recruitment/biographicalNotes/getList
     * @param requestBody GetRecruitmentListRequest
     * @return PageResponse<BiographicalNotesBean>（简历列表）
     */
    @POST("sonny-vehicle-recruitment/biographicalNotes/getList")
    suspend fun getBiographicalNotesList(
        @Body requestBody: GetRecruitmentListRequest
    ): DataResponse<PageResponse<BiographicalNotesBean>>

    /**
     * 获取我创建的简历
     * GET /sonny-vehicle-recruitment/biographicalNotes/getMine
     * @return DataResponse<BiographicalNotesBean>（data: 简历信息）
     */
    @GET("sonny-vehicle-recruitment/biographicalNotes/getMine")
    suspend fun getMyBiographicalNotes(): DataResponse<BiographicalNotesBean>

    /**
     * 查看简历详情
     * GET /sonny-vehicle-recruitment/biographicalNotes/getDetail
     * @param infoId 简历id
     * @return DataResponse<BiographicalNotesBean>（data: 简历详情信息）
     */
    @GET("sonny-vehicle-recruitment/biographicalNotes/getDetail")
    suspend fun getBiographicalNotesDetail(
        @Query("infoId") infoId: String
    ): DataResponse<BiographicalNotesBean>

    /**
     * 更新简历
     * POST /sonny-vehicle-recruitment/biographicalNotes/update
     * @param requestBody PublishBiographicalNotesRequest
     * @return DataResponse<Any>
     */
    @POST("sonny-vehicle-recruitment/biographicalNotes/update")
    suspend fun updateBiographicalNotes(
        @Body requestBody: PublishBiographicalNotesRequest
    ): DataResponse<Any>

    /**
     * 更新简历状态
     * POST /sonny-vehicle-recruitment/biographicalNotes/updateState
     * @param requestBody UpdateStateRequest
     * @return DataResponse<Any>
     */
    @POST("sonny-vehicle-recruitment/biographicalNotes/updateState")
    suspend fun updateBiographicalNotesState(
        @Body requestBody: UpdateStateRequest
    ): DataResponse<Any>

    /**
     * 收藏/取消收藏
     * POST /sonny-vehicle-recruitment/store/toStoreOrCancel
     * @param requestBody ToStoreOrCancelRequest
     * @return DataResponse<Any>
     */
    @POST("sonny-vehicle-recruitment/store/toStoreOrCancel")
    suspend fun toStoreOrCancel(
        @Body requestBody: ToStoreOrCancelRequest
    ): DataResponse<Any>

    /**
     * 我收藏的招聘信息
     * GET /sonny-vehicle-recruitment/store/myList/recruitment
     * @param pageNo 页码
     * @param pageSize 每页数量
     * @return PageResponse<RecruitmentBean>（招聘列表）
     */
    @GET("sonny-vehicle-recruitment/store/myList/recruitment")
    suspend fun getStoreRecruitmentList(
        @Query("pageNo") pageNo: Int,
        @Query("pageSize") pageSize: Int
    ): DataResponse<PageResponse<RecruitmentBean>>

    /**
     * 我收藏的简历
     * GET /sonny-vehicle-recruitment/store/myList/biographicalNote
     * @param pageNo 页码
     * @param pageSize 每页数量
     * @return PageResponse<BiographicalNotesBean>（简历列表）
     */
    @GET("sonny-vehicle-recruitment/store/myList/biographicalNote")
    suspend fun getStoreBiographicalNotesList(
        @Query("pageNo") pageNo: Int,
        @Query("pageSize") pageSize: Int
    ): DataResponse<PageResponse<BiographicalNotesBean>>
}
