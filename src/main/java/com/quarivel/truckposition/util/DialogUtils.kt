/*
 * Gathers the app's dialogs and pickers behind one singleton, so a screen can open a prompt with a
 * single call. Most methods build a dialog, attach a pair of button callbacks with
 * setOnOptListener, then call show or showDialog with the data to display. Button actions pass
 * control on to view models (UserVm, TruckVm, CommonVm, ActivityVm), Action objects run by
 * invoking them, or Activity launches, and many log a tracking event through
 * CommonVm.saveBuryPoint first. Some entry points are function-typed properties rather than
 * methods, and some dialogs open further dialogs from their confirm callback.
 */
package com.quarivel.truckposition.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.view.Gravity
import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.core.content.ContextCompat
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.quarivel.truckposition.R
import com.quarivel.truckposition.activity.MainActivity
import com.quarivel.truckposition.activity.ShopActivity
import com.quarivel.truckposition.activity.VehicleAuthListActivity
import com.quarivel.truckposition.data.dataClass.CheckVersionUpdateResponse
import com.quarivel.truckposition.data.dataClass.CloseSubscribeAreaRequest
import com.quarivel.truckposition.data.dataClass.DialogBean
import com.quarivel.truckposition.data.dataClass.EditFmRequest
import com.quarivel.truckposition.data.dataClass.EnterpriseInfoBean
import com.quarivel.truckposition.data.dataClass.FmBean
import com.quarivel.truckposition.data.dataClass.FmProductBean
import com.quarivel.truckposition.data.dataClass.GoldModalHomeResponse
import com.quarivel.truckposition.data.dataClass.MonthCardRequest
import com.quarivel.truckposition.data.dataClass.PlateNoBean
import com.quarivel.truckposition.data.dataClass.PointBean
import com.quarivel.truckposition.data.dataClass.ProductBean
import com.quarivel.truckposition.data.dataClass.QueryViolationsRequest
import com.quarivel.truckposition.data.dataClass.ResolveResponse
import com.quarivel.truckposition.data.dataClass.SaveBuryPointRequest
import com.quarivel.truckposition.data.dataClass.SwitchEnterpriseRequest
import com.quarivel.truckposition.data.dataClass.TrackPlaybackResponse
import com.quarivel.truckposition.data.dataClass.UnbindFmRequest
import com.quarivel.truckposition.data.dataClass.UserInfoBean
import com.quarivel.truckposition.data.dataClass.VehicleAuthBean
import com.quarivel.truckposition.data.dataClass.WxPayRequest
import com.quarivel.truckposition.dialog.ActivityEndDialog
import com.quarivel.truckposition.dialog.BindDeviceDialog
import com.quarivel.truckposition.dialog.BlacklistDialog
import com.quarivel.truckposition.dialog.BuyMonthCardDialog
import com.quarivel.truckposition.dialog.BuyVipDialog
import com.quarivel.truckposition.dialog.CargoOwnerDialog
import com.quarivel.truckposition.dialog.ChooseEnterpriseDialog
import com.quarivel.truckposition.dialog.CommonDialog
import com.quarivel.truckposition.dialog.DownloadApkDialog
import com.quarivel.truckposition.dialog.EditDeviceDialog
import com.quarivel.truckposition.dialog.FpResultDialog
import com.quarivel.truckposition.dialog.GetFreeVipDialog
import com.quarivel.truckposition.dialog.HelpDialog
import com.quarivel.truckposition.dialog.LocationErrorDialog
import com.quarivel.truckposition.dialog.MemberPromptDialog
import com.quarivel.truckposition.dialog.NoTicketProductListDialog
import com.quarivel.truckposition.dialog.OfflineReasonDialog
import com.quarivel.truckposition.dialog.OpenVipDialog
import com.quarivel.truckposition.dialog.OptDeviceDialog
import com.quarivel.truckposition.dialog.ReadAndAgreeDialog
import com.quarivel.truckposition.dialog.SendEmailDialog
import com.quarivel.truckposition.dialog.ServerMaintenanceDialog
import com.quarivel.truckposition.dialog.ShareDeviceTrackDialog
import com.quarivel.truckposition.dialog.ShareDialog
import com.quarivel.truckposition.dialog.ShareLocationRemarksDialog
import com.quarivel.truckposition.dialog.SignInDialog
import com.quarivel.truckposition.dialog.SleepPointListDialog
import com.quarivel.truckposition.dialog.ToAuthDialog
import com.quarivel.truckposition.dialog.ToAuthNewDialog
import com.quarivel.truckposition.dialog.TrackIntroduceDialog
import com.quarivel.truckposition.dialog.VehicleReminderDialog
import com.quarivel.truckposition.dialog.ZjAuthInfoDialog
import com.quarivel.truckposition.network.viewmodel.ActivityVm
import com.quarivel.truckposition.network.viewmodel.CommonVm
import com.quarivel.truckposition.network.viewmodel.TruckVm
import com.quarivel.truckposition.network.viewmodel.UserVm

object DialogUtils {
    /**
     * Makes the status bar and navigation bar of the given window transparent. A null window makes
     * this a no-op, and on devices below Lollipop nothing is changed.
     */
    fun resetStatusColor(window: Window?) {
        window?.apply {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {// 5.0及以上
                addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
                statusBarColor = Color.TRANSPARENT
                navigationBarColor = Color.TRANSPARENT//导航栏底部
                // Replaces any earlier system UI flags on the decor view with just these two, so
                // flags set elsewhere on this window are cleared.
                decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_IMMERSIVE or View.SYSTEM_UI_FLAG_LAYOUT_STABLE)
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {// android 7.0且以上：显示的设置透明状态栏颜色出现半透明的问题
                    try {
                        // Reads the private DecorView field by reflection and forces it to
                        // transparent. If the class or field is missing, the exception is
                        // swallowed and the method still returns normally with the other settings
                        // applied.
                        val semiTransparentField = Class.forName("com.android.internal.policy.DecorView").getDeclaredField("mSemiTransparentStatusBarColor").apply {
                            isAccessible = true
                        }
                        semiTransparentField.setInt(decorView, Color.TRANSPARENT)
                    } catch (_: Exception) {
                    }
                }
            }
        }
    }

    /**
     * Explains that the feature needs the named permission; confirming opens this app's system
     * settings page, found through a package URI built from context.packageName, while cancelling
     * just closes the prompt.
     */
    fun showPermissionDialog(context: Context, str: String) {
        CommonDialog(context).apply {
            setTextView("提示信息", "当前应用缺少${str}权限，该功能暂时无法使用。如若需要，请单击【确定】按钮前往设置中心进行权限授权。")
            setBtnView("取消", "确认")
            setOnOptListener({ }) {
                // 打开本应用的设置详情页
                context.startActivity(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.packageName, null)))
            }
            show()
        }
    }

    /**
     * The empty listener is attached before the version response is handed to show, which renders
     * it.
     */
    fun showDownloadApkDialog(context: Context, checkVersionUpdate: CheckVersionUpdateResponse) {
        DownloadApkDialog(context).apply {
            setOnOptListener { }
        }.show(checkVersionUpdate)
    }

    /**
     * The list built here is the same one passed to the dialog, so the position the dialog reports
     * indexes straight into it. For example, with two enterprises the list has three entries and
     * position 2 is the second enterprise.
     */
    fun showChooseEnterpriseDialog(context: Context, userInfo: UserInfoBean, userVm: UserVm) {
        val data = getEnterpriseInfoList(userInfo.enterpriseInfos)
        ChooseEnterpriseDialog(context).apply {
            setOnOptListener { position ->
                val bean = data[position]
                // A switch request goes out only when the picked entry differs from the current
                // enterprise, so picking the current one sends nothing.
                if (userInfo.enterpriseId != bean.enterpriseId) {
                    userVm.switchEnterprise(SwitchEnterpriseRequest(bean.enterpriseId))
                }
            }
        }.showDialog(data, userInfo.enterpriseId)
    }

    /**
     * Always puts the personal entry at index 0 and then appends enterpriseInfos in order. A null
     * or empty input gives a one-item list holding only the personal entry.
     */
    internal fun getEnterpriseInfoList(enterpriseInfos: List<EnterpriseInfoBean>?): ArrayList<EnterpriseInfoBean> {
        return ArrayList<EnterpriseInfoBean>().apply {
            add(EnterpriseInfoBean("个人"))
            enterpriseInfos?.let {
                addAll(it)
            }
        }
    }

    /**
     * The confirm button builds a BuyMonthCardPayAction from the purchase arguments and runs it at
     * once. The plate map and request list are only used for display in showDialog.
     */
    fun showBuyMonthCardDialog(context: Activity, id: String, beans: List<MonthCardRequest>, num: Int, couponId: String?, vnoMap: HashMap<String, String>) {
        BuyMonthCardDialog(context).apply {
            setOnOptListener({ }, {
                BuyMonthCardPayAction(id, beans, num, couponId, context)()
            })
        }.showDialog(vnoMap, beans)
    }

    /**
     * isMd logs the pop-up view before the dialog appears. isNewChannel is three-valued: null or
     * true allows the new channel, and only false forces the real-name path.
     */
    fun showToAuthDialog(context: Context, commonVm: CommonVm, isMd: Boolean = false, isNewChannel: Boolean? = null) {
        if (isMd) {
            commonVm.saveBuryPoint(SaveBuryPointRequest("verified_pop"))
        }
        ToAuthDialog(context).apply {
            setOnOptListener {
                // On the new channel, confirming opens the month-card purchase dialog with empty
                // arguments and skips the real-name flow. When the context is not an Activity,
                // nothing happens.
                if (DataUtils.isNewAuthChannel() && isNewChannel != false) {  //新授权通道
                    (context as? Activity)?.let {
                        showBuyMonthCardDialog(it, "", listOf(), 0, null, hashMapOf())
                    }
                    return@setOnOptListener
                }
                // The same event name is logged again with operationCode "1" to record that the
                // user confirmed, and then the real-name authorisation action runs.
                commonVm.saveBuryPoint(SaveBuryPointRequest("verified_pop", operationCode = "1"))
                ToRealNameAuthAction(context, commonVm, isNewChannel)()
            }
        }.show()
    }

    fun showWelfareDialog(context: Context, data: VehicleAuthBean, truckVm: TruckVm) {
        // The monthly card is requested as soon as this method is called, before the user sees the
        // notice, and both buttons only close the dialog.
        truckVm.receiveMonthlyCard(data.vno)
        CommonDialog(context).apply {
            setTextView(
                "提示", "您首次授权的车辆“${data.vno}”免费查询7天福利已到账", Gravity.START
            )
            setBtnView("我知道了", "立即查车")
            setOnOptListener({ }, { })
        }.show()
    }


    /**
     * The server delete runs only on the confirm button; recordId and delType go through
     * unchanged.
     */
    fun showDeleteAuthRecordDialog(context: Context, recordId: String, delType: String, truckVm: TruckVm) {
        CommonDialog(context).apply {
            setTextView("删除", "您确定需要删除车牌信息吗？")
            setBtnView("取消", "删除")
            setOnOptListener({ }) {
                truckVm.delAuthVehicles(recordId, delType)
            }
        }.show()
    }

    fun showNoTicketDialog(context: Context, commonVm: CommonVm, dataList: List<ProductBean>? = null, isShare: Boolean = true) {
        // This view event is logged every time, before the method chooses between the two dialog
        // forms.
        commonVm.saveBuryPoint(SaveBuryPointRequest("invite_new_popup", null, null, null, 0))
        // With no products, a plain two-button prompt is shown. The left button logs lst = 0 and
        // goes to the free-ticket flow, and the right button logs lst = 1 and opens the shop.
        if (dataList.isNullOrEmpty()) {
            CommonDialog(context).apply {
                setTextView("温馨提示", "您的剩余票数不足,请前往商城充值")
                setBtnView("免费领票", "立即充值")
                setOnOptListener({
                    commonVm.saveBuryPoint(SaveBuryPointRequest(BuryPointUtils.INVITE_NEW_POPUP, lst = 0))
                    commonVm.saveBuryPoint(SaveBuryPointRequest(BuryPointUtils.INVITE_BUTTON))
                    TrackUtils.optNoTicketJump(context)
                }, {
                    commonVm.saveBuryPoint(SaveBuryPointRequest(BuryPointUtils.INVITE_NEW_POPUP, lst = 1))
                    ShopActivity.enter(context)
                })
            }.show()
        } else {
            // The product list dialog gets the view model only when isShare is true, and null
            // otherwise.
            NoTicketProductListDialog(context).showDialog(dataList, if (isShare) commonVm else null)
        }
    }

    fun showQueryViolationsDialog(context: Context, id: String, truckVm: TruckVm) {
        CommonDialog(context).apply {
            setTextView("提示", "更新数据需要扣除1票，确定更新吗？")
            setBtnView("取消", "好的")
            setOnOptListener({ }, {
                // The id is sent as resultId, and the request goes out only after the user accepts
                // the ticket cost shown in the prompt.
                truckVm.queryViolations(QueryViolationsRequest(resultId = id))
            })
        }.show()
    }


    fun showCloseSubscribeDialog(context: Context, id: String, truckVm: TruckVm) {
        CommonDialog(context).apply {
            setTextView("提示", "终止任务不返还票数，确定取消吗？")
            setBtnView("取消", "确定")
            setOnOptListener({ }, {
                // Sends the close request for this subscription id only after the user confirms.
                truckVm.closeSubscribeArea(CloseSubscribeAreaRequest(id))
            })
        }.show()
    }

    fun showBlacklistDialog(context: Context) {
        BlacklistDialog(context).show()
    }

    fun showSignInDialog(context: Context) {
        SignInDialog(context).show()
    }

    fun showGetFreeVipDialog(context: Context) {
        GetFreeVipDialog(context).show()
    }

    fun showOfflineReasonDialog(context: Context) {
        OfflineReasonDialog(context).show()
    }

    fun showLocationErrorDialog(context: Context) {
        LocationErrorDialog(context).show()
    }

    /**
     * visitWay is passed straight to the dialog, which decides what it means.
     */
    fun showOpenVipDialog(context: Context, visitWay: Int) {
        OpenVipDialog(context).showDialog(visitWay)
    }

    /**
     * truckExist defaults to 0 when the caller leaves it out.
     */
    fun showVehicleReminderDialog(context: Context, truckExist: Int = 0) {
        VehicleReminderDialog(context).showDialog(truckExist)
    }

    fun showAuthVehicleMgeDialog(context: Context, data: DialogBean, commonVm: CommonVm) {
        // The lst tag is 0 when dialogType is "1" and 1 for any other value, and this same tag
        // goes with the view, decline and confirm events.
        val lst = if ("1" == data.dialogType) 0 else 1
        commonVm.saveBuryPoint(SaveBuryPointRequest("warrant_pop", lst = lst))
        CommonDialog(context).apply {
            setTextView("提示", data.messageComment)
            setBtnView("暂不授权", "立即授权")
            setOnOptListener({
                commonVm.saveBuryPoint(SaveBuryPointRequest(BuryPointUtils.WARRANT_POP, operationCode = "0", lst = lst))
            }) {
                commonVm.saveBuryPoint(SaveBuryPointRequest(BuryPointUtils.WARRANT_POP, operationCode = "1", lst = lst))
                // Type "1" opens the authorisation dialog on top. Any other type opens the vehicle
                // authorisation list with that type, so here dialogType must be a numeric string,
                // because toInt is applied to it.
                if ("1" == data.dialogType) {
                    ToAuthDialog(context).apply {
                        setOnOptListener {
                            commonVm.saveBuryPoint(SaveBuryPointRequest(BuryPointUtils.EQUAL_AUTHORIZATION_DIALOG, lst = 1))
                            ToAuthDefaultAction(context, commonVm)()
                        }
                    }.show()
                } else {
                    VehicleAuthListActivity.enter(context, data.dialogType.toInt())
                }
            }
        }.show()
    }

    fun showRemainTimesDialog(context: Context) {
        CommonDialog(context).apply {
            setTextView("提示", "今日次数已达上限，去福利中心赚更多积分吧")
            setBtnView("好的", "赚取更多积分")
            setOnOptListener({ }) {
                // Inside MainActivity the confirm button switches to the "Mine" tab. Any other
                // Activity is finished instead, and a context that is not an Activity gets no
                // action.
                if (context is MainActivity) {
                    context.changeTab("Mine")
                } else {
                    (context as? Activity)?.finish()
                }
            }
        }.show()
    }

    fun showSendEmailDialog(context: Context, truckVm: TruckVm, id: String, type: Int, str: String?) {
        SendEmailDialog(context).apply {
            // The addresses entered in the dialog are sent with the track id and type; str only
            // seeds the dialog's display.
            setOnOptListener { emails ->
                truckVm.sendHisTackRecord(id, emails, type)
            }
        }.showDialog(str)
    }


    /**
     * Works as a menu: the first option chains to the edit dialog with the same FmBean, and the
     * second chains to the unbind confirmation using its equipmentId.
     */
    fun showOptDeviceDialog(context: Context, truckVm: TruckVm, fmBean: FmBean) {
        OptDeviceDialog(context).apply {
            setOnOptListener({
                showEditDeviceDialog(context, truckVm, fmBean)
            }, {
                showUnbindDeviceDialog(context, truckVm, fmBean.equipmentId)
            })
        }.show()
    }

    /**
     * The request keeps the device's existing equipmentId and takes the new name and plate number
     * from the dialog.
     */
    internal fun showEditDeviceDialog(context: Context, truckVm: TruckVm, fmBean: FmBean) {
        EditDeviceDialog(context).apply {
            setOnOptListener { devName, vno ->
                truckVm.editFm(
                    EditFmRequest(fmBean.equipmentId, devName, vno)
                )
            }
        }.showDialog(fmBean)
    }

    /**
     * The unbind request is sent only when the user confirms.
     */
    internal fun showUnbindDeviceDialog(context: Context, truckVm: TruckVm, id: String) {
        CommonDialog(context).apply {
            setTextView("提示", "确定解绑设备吗？")
            setBtnView("取消", "确定")
            setOnOptListener({ }) {
                truckVm.unbindFm(UnbindFmRequest(id))
            }
        }.show()
    }

    fun showBindDeviceDialog(context: Context, truckVm: TruckVm) {
        BindDeviceDialog(context).apply {
            // The value the dialog returns is passed straight to a new BindDeviceAction for the
            // given view model.
            setOnOptListener {
                BindDeviceAction(truckVm)(it)
            }
        }.show()
    }

    /**
     * isWXAppInstalled is taken from the caller and not checked here; when it is false, confirming
     * shows a toast instead of starting payment.
     */
    fun showAgainSignInDialog(context: Context, activityVm: ActivityVm, wxPayRequest: WxPayRequest, isWXAppInstalled: Boolean) {
        CommonDialog(context).apply {
            setTextView("温馨提示", "从此处前往充值1票\n即可完成当日补签")
            setBtnView("放弃机会", "前往补签")
            setOnOptListener({ }) {
                if (!isWXAppInstalled) {
                    showToast(context, "您还未安装微信客户端！")
                } else {
                    activityVm.androidWxPay(wxPayRequest)
                }
            }
        }.show()
    }

    /**
     * Takes an Activity rather than a Context so that its button can finish the calling screen.
     */
    fun showActivityEndDialog(context: Activity) {
        ActivityEndDialog(context).apply {
            setOnOptListener {
                context.finish()
            }
        }.show()
    }

    /**
     * Shows the "no attempts left" result with the next round's hour from TaskUtils, and both
     * buttons only close the dialog.
     */
    fun showFpResultDialog(context: Context) {
        FpResultDialog(context).apply {
            setOnOptListener({ }, { })
        }.showDialog(false, "本场次数已经用完\n下一场${TaskUtils.getNextHour()}开始", true)
    }


    /**
     * A null response shows nothing. Otherwise the left button reloads the gold-medal home data
     * and the right button runs the continue action built from the same response.
     */
    fun showFpResultDialog(context: Context, activityVm: ActivityVm, response: GoldModalHomeResponse?, prizeId: String) {
        if (response == null) return
        FpResultDialog(context).apply {
            setOnOptListener({
                activityVm.getGoldMedalHome()
            }, {
                FpResultContinueAction(response, context)()
            })
            TaskUtils.getPrizeBO(response.prizeList, prizeId).let { prize ->
                if ((prize?.ticket ?: 0) == 0) {
                    val title = prize?.prizeName ?: "什么也没有"
                    showDialog(false, title, false)
                } else {
                    // ticket is non-zero here, so prize is non-null.
                    showDialog(true, "恭喜你获得${prize?.prizeName}", false)
                }
            }
        }
    }

    /**
     * type selects the text: 2, 1 and 0 each have their own text, and any other value gives an
     * empty message. The texts contain HTML tags such as <br/> and, for type 0, a font colour.
     */
    fun showTrackIntroductionDialog(context: Context, type: Int = 1) {
        TrackIntroduceDialog(context).apply {
            val message = when (type) {
                2 -> "1、可查询近半年内货车历史大概定位<br/>2、查询一辆车在同一日期的历史定位仅扣1票，未查到结果不扣票，查看查询记录不扣票"
                // The bracketed note is added only while DataUtils reports the precise track as
                // free for this context.
                1 -> "1.可查询近半年内车辆行驶轨迹，单次查询时间只能横跨24小时；<br/>2.每次查询消耗1票，未查到结果不扣票，轨迹回放不扣票；<br/>3.该功能仅限至尊会员使用${if (DataUtils.isPreciseTrackFree(context)) "（活动限时免会员）" else ""}，查询仍需扣票。"
                // When the fuzzy track is free, the added suffix also carries the closing
                // sentence; otherwise only a full stop is added.
                0 -> "1.可查询近半年内车辆行驶大概轨迹，单次查询时间只能横跨24小时；<br/>2.每次查询消耗1票，未查到结果不扣票，查看轨迹记录不扣票；<br/>3.地图展示最大精度为5公里；<br/>4.该功能仅限至尊会员使用${if (DataUtils.isFuzzyTrackFree(context)) "（新功能上线，<font color='#E8684A'>限时免会员！</font>），查询仍需扣票。" else "。"}"
                else -> ""
            }
            setTextView("使用介绍", message, Gravity.START)
            setBtnView(null, "我知道了")
            setOnOptListener({ }, { })
        }.show()
    }

    fun showShareAppDialog(context: Context) {
        ShareDialog(context).let {
            it.setOnOptListener({
                //分享给微信好友
                ShareMiniProgramAction(context)()
            }, {
                //分享给朋友圈
                ShareWebPageAction(context)()
            })
            // The share callbacks are attached first, but the dialog appears only when
            // isWeChatInstalled returns true; otherwise a toast is shown and the dialog is never
            // displayed.
            if (isWeChatInstalled(context)) {
                it.show()
            } else {
                showToast(context, "您还未安装微信客户端！")
            }
        }
    }

    fun showShareDeviceTrackDialog(context: Context, truckVm: TruckVm, trackPlaybackResponse: TrackPlaybackResponse) {
        ShareDeviceTrackDialog(context).apply {
            setOnOptListener {
                // Confirming builds a share action from the playback data and runs it through the
                // view model.
                ShareDeviceTrackAction(truckVm, trackPlaybackResponse)()
            }
        }.show()
    }

    fun showCargoOwnerDialog(context: Context) {
        CargoOwnerDialog(context).show()
    }

    fun showSleepPointListDialog(context: Context, list: List<PointBean>) {
        SleepPointListDialog(context).showDialog(list)
    }


    fun showHelpDialog(context: Context, response: ResolveResponse) {
        HelpDialog(context).showDialog(response)
    }

    fun showServerMaintenanceDialog(context: Context, msg: String?) {
        ServerMaintenanceDialog(context).showDialog(msg)
    }

    /**
     * Returns at once for a null list or fewer than two plates, so a single plate never opens the
     * picker. call receives the index of the picked row in list.
     */
    fun showSelectVnoDialog(context: Context, list: List<PlateNoBean>?, selectVno: String?, call: (Int) -> Unit) {
        if (list.isNullOrEmpty() || list.size < 2) return
        val vnoList = arrayListOf<String?>()
        var selectIndex = 0
        list.forEachIndexed { index, bean ->
            vnoList.add(bean.vno)
            // A selectVno that matches nothing leaves the default row at 0, and if several beans
            // share it the last match wins. For plates [A, B, B] with selectVno B, selectIndex
            // ends at 2.
            if (bean.vno == selectVno) selectIndex = index
        }
        OptionsPickerBuilder(context) { options1, _, _, _ ->
            call(options1)
        }.setCancelText("取消").setCancelColor(ContextCompat.getColor(context, R.color.color_989898)) //取消按钮文字颜色
            .setSubmitText("确定").setSubmitColor(ContextCompat.getColor(context, R.color.color_006AFF)) //确定按钮文字颜色
            .setSubCalSize(16) // 确定和取消的大小
            .setTitleText("选择车牌").setTitleSize(17) // 标题文字大小
            .setTitleColor(ContextCompat.getColor(context, R.color.color_1D2129)).setTitleBgColor(ContextCompat.getColor(context, R.color.common_white)) //头部背景色
            .setBgColor(ContextCompat.getColor(context, R.color.common_white)).setContentTextSize(16)

            .setTextColorCenter(ContextCompat.getColor(context, R.color.color_006AFF)).setTextColorOut(ContextCompat.getColor(context, R.color.color_A9B2C2))

            .setLineSpacingMultiplier(1.8f) //设置两横线之间的间隔倍数
            .build<String?>().apply {
                // The data must be set before setSelectOptions so that the starting row refers to
                // an existing entry.
                setPicker(vnoList)
                setSelectOptions(selectIndex)
                show()
            }
    }

    /**
     * An empty list returns without a picker. Entries keep their positions, so the index passed to
     * call also indexes the caller's list.
     */
    fun showSelectLocationDateDialog(context: Context, list: List<String>, selectOption: Int, call: (Int) -> Unit) {
        if (list.isEmpty()) return
        val dateList = arrayListOf<String>()
        list.forEachIndexed { index, s ->
            when (index) {
                // The first two positions show fixed labels instead of their strings. For example,
                // ["d0","d1","d2"] shows as today, tomorrow, "d2", and choosing "d2" reports index
                // 2.
                0 -> dateList.add("今天")
                1 -> dateList.add("明天")
                else -> dateList.add(s)
            }
        }
        // Cancelling still reports an index: selectOption is passed back, so the caller keeps its
        // earlier choice. With outside touches disabled, the two buttons are the way to close the
        // picker, and each one reports an index.
        OptionsPickerBuilder(context) { options1, _, _, _ ->
            call(options1)
        }.addOnCancelClickListener { call(selectOption) }.setCancelText("取消").setCancelColor(ContextCompat.getColor(context, R.color.color_989898)) //取消按钮文字颜色
            .setSubmitText("确定").setSubmitColor(ContextCompat.getColor(context, R.color.color_006AFF)) //确定按钮文字颜色
            .setSubCalSize(16) // 确定和取消的大小
            .setTitleText("选择有效期").setTitleSize(17) // 标题文字大小
            .setTitleColor(ContextCompat.getColor(context, R.color.color_1D2129)).setTitleBgColor(ContextCompat.getColor(context, R.color.common_white)) //头部背景色
            .setBgColor(ContextCompat.getColor(context, R.color.common_white)).setContentTextSize(16)

            .setTextColorCenter(ContextCompat.getColor(context, R.color.color_006AFF)).setTextColorOut(ContextCompat.getColor(context, R.color.color_A9B2C2))

            .setLineSpacingMultiplier(1.8f) //设置两横线之间的间隔倍数
            .setOutSideCancelable(false).build<String>().apply {
                setPicker(dateList)
                // selectOption is used both as the starting row and as the value reported on
                // cancel.
                setSelectOptions(selectOption)
                show()
            }
    }

    fun showShareLocationRemarksDialog(context: Context) {
        ShareLocationRemarksDialog(context).show()
    }

    /**
     * An overload for the newer authorisation dialog. The first button runs the caller's
     * onFuzzyLocation, and the second logs the authorisation event with lst = 1 and then opens the
     * authorisation screen through the toAuthActivity extension.
     */
    fun showToAuthDialog(context: Context, type: Int, commonVm: CommonVm, onFuzzyLocation: () -> Unit) {
        ToAuthNewDialog(context).apply {
            setOnOptListener({ onFuzzyLocation.invoke() }) {
                commonVm.saveBuryPoint(SaveBuryPointRequest(BuryPointUtils.EQUAL_AUTHORIZATION_DIALOG, lst = 1))
                context.toAuthActivity(commonVm)
            }
        }.showDialog(type)
    }

    fun showMemberPromptDialog(context: Context) {
        MemberPromptDialog(context).show()
    }

    /**
     * onConfirm runs only from the dialog's confirm callback; the other button needs no action
     * here.
     */
    fun showReadAndAgreeDialog(context: Context, onConfirm: () -> Unit) {
        ReadAndAgreeDialog(context).apply {
            setOnOptListener { onConfirm.invoke() }
        }.show()
    }

    /**
     * The id is passed to the dialog for display and has no other use in this method.
     */
    fun showZjAuthInfoDialog(context: Context, zyPreUserId: String) {
        ZjAuthInfoDialog(context).showDialog(zyPreUserId)
    }

    /**
     * Both buttons dismiss the dialog themselves. Confirming then opens the follow-up warning
     * dialog, whose property is declared further down in this object; that property is read only
     * when this lambda runs, after the object has finished initialising.
     */
    val showCancelAccountDialog: (Context) -> Unit = { context ->
        CommonDialog(context).apply {
            setTextView("注销帐号", "请问是否需要注销帐号？", Gravity.START)
            setBtnView("取消", "确定")
            setOnOptListener({ cancel() }) {
                cancel()
                showCancelAccountMsgDialog(context)
            }
        }.show()
    }

    /**
     * The reject button only closes the dialog, and onConfirm runs only on the accept button.
     */
    fun showRequestPermissionsDialog(context: Context, contentStr: String, onConfirm: () -> Unit) {
        CommonDialog(context).apply {
            setTextView("提醒", contentStr, Gravity.START)
            setBtnView("拒绝", "同意")
            setCancel(true)
            setOnOptListener({ }) {
                onConfirm.invoke()
            }
        }.show()
    }
    /**
     * Both buttons only dismiss the dialog; it holds no account-removal call.
     */
    val showCancelAccountMsgDialog: (Context) -> Unit = { context ->
        CommonDialog(context).apply {
            setTextView("注销帐号提醒", "注销帐户自动退出登录、清除账户所有权益及访问记录，请在您的车辆管家会员到期后再注销！", Gravity.START)
            setBtnView("取消", "确定")
            setOnOptListener({ cancel() }) {
                cancel()
            }
        }.show()
    }

    /**
     * Returns the dialog after showing it, so the caller can keep a reference, for example to
     * dismiss it later. Confirming dismisses it and then asks the view model to log out.
     */
    val showLogoutDialog: (Context, UserVm) -> CommonDialog = { context, userVm ->
        val commonDialog = CommonDialog(context)
        commonDialog.apply {
            setTextView("提醒", "确定要退出登录吗？", Gravity.START)
            setBtnView("取消", "退出登录")
            setOnOptListener({ cancel() }) {
                cancel()
                userVm.logout()
            }
        }.show()
        commonDialog
    }


    /**
     * The title shows the current enterprise name, or a fallback when it is null. Confirming
     * dismisses this dialog and opens the enterprise chooser with the same user info and view
     * model.
     */
    val showSwitchEnterpriseDialog: (Context, UserInfoBean, UserVm) -> Unit = { context, userInfo, userVm ->
        val msg = "您可以切换至其他企业账号，切换后行驶记录、轨迹、车辆管理等个人数据将在个人或企业账户之间互不干涉"
        val dialog = CommonDialog(context)
        dialog.apply {
            setTextView("个人 (企业: ${userInfo.enterpriseName ?: "无"})", msg, Gravity.START)
            setBtnView("取消", "切换企业")
            setOnOptListener({ cancel() }) {
                cancel()
                showChooseEnterpriseDialog(context, userInfo, userVm)
            }
        }.show()
    }

    /**
     * Exposes FmAddressDialogShower as a function value of this type, so callers invoke it the
     * same way as the other lambda entry points here.
     */
    val showFmAddressDialog: (Context, FmProductBean, Int) -> Unit = FmAddressDialogShower

    /**
     * Builds the dialog and returns it without calling show, so the caller must display it. Both
     * buttons dismiss it, and only the confirm button then opens the shop.
     */
    val showBuyVipDialog: (Context, String, String) -> BuyVipDialog = { context, moduleCode, note ->
        BuyVipDialog(context).apply {
            setBtnView("取消", "确认开通")
            setOnOptListener({
                cancel()
            }) {
                cancel()
                // Opens the shop on its member tab (type 2).
                ShopActivity.enter(context, type = 2)
            }
        }
    }

    fun showPushDialog(context: Context, commonVm: CommonVm) {
    }
}
