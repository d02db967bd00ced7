/*
 * Builds the parts of the account page: the member badge and labels, the avatar, the rights and
 * record-entry grids, the service and help lists, the enterprise row, and the year and month
 * choices for record filters. The list getters build a fresh list on each call, so no two adapters
 * share one. Record entries are routed by their icon resource, so getRecordEnters and the click
 * dispatch in initRecordEntersView must stay in step. getRecordYears and getRecordMonths together
 * cover a window of about six months that ends at the current month.
 */
package com.quarivel.truckposition.util

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.quarivel.truckposition.R
import com.quarivel.truckposition.activity.HardwareProductRecordsActivity
import com.quarivel.truckposition.activity.LocationRecordActivity
import com.quarivel.truckposition.activity.TicketRecordsActivity
import com.quarivel.truckposition.activity.TrackRecordActivity
import com.quarivel.truckposition.activity.WebViewActivity
import com.quarivel.truckposition.adapter.RecordEnterListAdapter
import com.quarivel.truckposition.adapter.VipRightListAdapter
import com.quarivel.truckposition.data.dataClass.CustomerService
import com.quarivel.truckposition.data.dataClass.MonthModel
import com.quarivel.truckposition.data.dataClass.RecordEnterModel
import com.quarivel.truckposition.data.dataClass.ServiceEnterModel
import com.quarivel.truckposition.data.dataClass.UserInfoBean
import com.quarivel.truckposition.data.dataClass.VipRightModel

object MineUtils {
    /**
     * 设置是否会员，会员到期时间等
     * @param vipDays 会员到期天数
     * */
    fun setVipView(vipDays: Int, isLogin: Boolean, vararg tv: TextView) {
        // Needs at least three views: tv[0] takes the badge drawable, tv[1] the action label and
        // tv[2] the hint. Passing fewer throws ArrayIndexOutOfBoundsException. The logged-in
        // branches leave tv[0]'s text as the caller set it.
        if (isLogin) {
            // Zero or negative days counts as not a member. For example, 5 shows "5天后到期".
            if (vipDays > 0) {
                setDrawableRight(tv[0], R.mipmap.logo_vip)
                tv[1].text = "立即续费"
                tv[2].text = "${vipDays}天后到期"
            } else {
                setDrawableRight(tv[0], R.mipmap.logo_no_vip)
                tv[1].text = "立即开通"
                tv[2].text = "开通即享会员权益"
            }
        } else {
            // Passes 0 instead of an icon resource. Only this branch rewrites tv[0]'s text.
            setDrawableRight(tv[0], 0)
            tv[0].text = "未登录"
            tv[1].text = "立即开通"
            tv[2].text = "开通即享会员权益"
        }
    }

    /**
     * 头像展示
     * */
    fun showHeadImg(context: Context, iv: ImageView, url: String? = null, isLogin: Boolean = false) {
        // The url is used only when logged in. Otherwise the default head image is shown whatever
        // url holds.
        if (isLogin) {
            GlideUtils.loadCircleImage(context, iv, url)
        } else {
            iv.setImageResource(R.mipmap.img_default_head)
        }
    }

    /**
     * 设置会员权益view
     * */
    val initVipRightsView: (Context, RecyclerView) -> Unit = { mContext, rv ->
        val vipRights = getVipRights()
        val rightListAdapter = VipRightListAdapter(mContext, vipRights)
        rv.layoutManager = GridLayoutManager(mContext, 4)
        rv.adapter = rightListAdapter
        rv.isNestedScrollingEnabled = false
    }

    /**
     * Four rights, which fill exactly one row of the four-column grid set in initVipRightsView.
     */
    private val getVipRights: () -> ArrayList<VipRightModel> = {
        val vipRights = ArrayList<VipRightModel>()
        vipRights.add(VipRightModel(R.mipmap.logo_vip_interests1, "开通赠票", "开通即赠"))
        vipRights.add(VipRightModel(R.mipmap.logo_vip_interests2, "充值折扣", "购票更省钱"))
        vipRights.add(VipRightModel(R.mipmap.logo_vip_interests3, "精准轨迹", "实时跟踪"))
        vipRights.add(VipRightModel(R.mipmap.logo_vip_interests6, "屏蔽广告", "无广告"))
        vipRights
    }

    /**
     * Five entries for the five-column grid in initRecordEntersView. Their icon ids also serve as
     * the keys the click handler switches on, so each id must be unique. Only the device-order
     * entry passes the extra true flag.
     */
    private val getRecordEnters: () -> ArrayList<RecordEnterModel> = {
        val recordEnters = ArrayList<RecordEnterModel>()
        recordEnters.add(RecordEnterModel(R.mipmap.img_location, "定位记录"))
        recordEnters.add(RecordEnterModel(R.mipmap.img_route, "轨迹记录"))
        recordEnters.add(RecordEnterModel(R.mipmap.img_recharge, "充值记录"))
        recordEnters.add(RecordEnterModel(R.mipmap.img_consum, "票数明细"))
        recordEnters.add(RecordEnterModel(R.mipmap.img_device_record, "设备订单", true))
        recordEnters
    }

    /**
     * 记录入口初始化
     * */
    fun initRecordEntersView(mContext: Context, rv: RecyclerView) {
        // The adapter and the click lookup use the same list instance, so a clicked position maps
        // straight to its model.
        val list = getRecordEnters()
        val enterAdapters = RecordEnterListAdapter(mContext, list)
        rv.layoutManager = GridLayoutManager(mContext, 5)
        rv.adapter = enterAdapters
        rv.isNestedScrollingEnabled = false
        enterAdapters.setOnItemClickListener {
            // getOrNull turns an out-of-range position into no action rather than an exception.
            val model = list.getOrNull(it)
            model?.apply {
                // Each branch opens its screen only when isLogin(mContext) returns true. An icon
                // id with no branch does nothing.
                when (resId) {
                    R.mipmap.img_consum -> {
                        if (isLogin(mContext)) {
                            TicketRecordsActivity.enter(mContext)
                        }
                    }

                    R.mipmap.img_device_record -> {
                        if (isLogin(mContext)) {
                            HardwareProductRecordsActivity.enter(mContext)
                        }
                    }

                    R.mipmap.img_location -> {
                        if (isLogin(mContext)) {
                            LocationRecordActivity.enter(mContext)
                        }
                    }

                    R.mipmap.img_recharge -> {
                        if (isLogin(mContext)) {
                            // Recharge records open as a web page whose address comes from
                            // WebViewUtils.
                            WebViewActivity.enter(
                                mContext,
                                WebViewUtils.getZtUserMobileUrl(mContext)
                            )
                        }
                    }

                    R.mipmap.img_route -> {
                        if (isLogin(mContext)) {
                            TrackRecordActivity.enter(mContext)
                        }
                    }
                }
            }
        }
    }

    /**
     * Nine help topics, numbered 1 to 9 in the same order as their titles.
     */
    val getCustomerServices: () -> ArrayList<CustomerService> = {
        val customerServices = ArrayList<CustomerService>()
        customerServices.add(CustomerService(1, "一、不认证、不授权能否查询？"))
        customerServices.add(CustomerService(2, "二、精准查车——可以代授权吗？"))
        customerServices.add(CustomerService(3, "三、精准查车——如何进行实名认证？"))
        customerServices.add(CustomerService(4, "四、精准查车——实名认证为什么失败？"))
        customerServices.add(CustomerService(5, "五、精准查车——如何进行授权？"))
        customerServices.add(CustomerService(6, "六、精准查车——授权为什么会失败？"))
        customerServices.add(CustomerService(7, "七、优惠券相关问题"))
        customerServices.add(CustomerService(8, "八、如何使用极速查车"))
        customerServices.add(CustomerService(9, "九、不想被查？"))
        customerServices
    }


    fun getServiceEnters(mContext: Context): ArrayList<ServiceEnterModel> {
        val serviceEnters = ArrayList<ServiceEnterModel>()
        serviceEnters.add(ServiceEnterModel(R.mipmap.img_swhz, "商务合作"))
        // Only the label of the second entry depends on this flag; the icon stays the same.
        val custom: Boolean = DataUtils.isBigCustomer(mContext)
        //是否是大客户
        serviceEnters.add(
            ServiceEnterModel(R.mipmap.img_mykf, if (custom) "专属客服" else "我的客服")
        )
        serviceEnters.add(ServiceEnterModel(R.mipmap.img_sqgc, "申请关车"))
        return serviceEnters
    }

    val setTicketWillExpireView: (Context, TextView, String?) -> Unit = { mContext, hintTv, ticketExpireDate ->
        hintTv.visibility = if (ticketExpireDate.isNullOrEmpty() || DataUtils.isShowTicketExpireDate(mContext)) {
            View.GONE
        } else {
            View.VISIBLE
        }
    }

    /**
     * 企业信息展示
     * */
    fun setEnterPriseView(userIfo: UserInfoBean, ll: LinearLayout, tv: TextView) {
        val enterpriseInfos = userIfo.enterpriseInfos
        // With no enterprise infos, the text is cleared and the row hidden. Otherwise the
        // enterprise name is shown, and a null or blank name falls back to "个人".
        tv.text = if (enterpriseInfos.isNullOrEmpty()) "" else userIfo.enterpriseName.let { if (it.isNullOrBlank()) "个人" else it }
        ll.visibility = if (enterpriseInfos.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    /**
     * 获取年份数据
     * @param maxYear 1-12月，若当前月份小于该值，同时显示上一年
     * */
    fun getRecordYears(maxYear: Int = 6): ArrayList<String> {
        val year = CalendarUtils.getYear().toInt()
        val month = CalendarUtils.getMonth()
        val recordYears = ArrayList<String>()
        // With the default 6: in month 3 of year Y the result is ["Y-1年", "Y年"], and in month 6 it
        // is only ["Y年"]. The earlier year always comes first.
        if (month < maxYear) {
            recordYears.add("${year - 1}年")
        }
        recordYears.add("${year}年")
        return recordYears
    }


    /**
     * 获取月份数据，近6个月内
     * */
    fun getRecordMonths(yearStr: String): List<MonthModel> {
        // Expects labels in the form getRecordYears produces. Text that is not a number once 年 is
        // removed throws NumberFormatException.
        var year = yearStr.replace("年", "").toInt()
        var month = CalendarUtils.getMonth()
        val models = ArrayList<MonthModel>()
        // In the current year, from month 7 on, the list holds the last six months (month 9 gives
        // 4..9). Earlier in the year it holds January through the current month.
        if (year == CalendarUtils.getYear().toInt()) {
            //当年
            val beginMonth = if (month > 6) {
                (month - 5)
            } else {
                1
            }
            for (a in beginMonth..month) {
                // Zero-pads the month, so month 3 gives "Y-03".
                val monthStr = "$year-${if (a > 9) a else "0$a"}"
                models.add(MonthModel(monthStr, "${a}月"))
            }
        } else {
            // For any other year, it returns the months the current year lacks to reach six. Month
            // 3 gives 10..12, which joins 1..3 for six months in all. From month 6 on it returns
            // nothing.
            if (month < 6) {
                //非当年
                for (a in (month + 7)..12) {
                    val monthStr = "$year-${if (a > 9) a else "0$a"}"
                    models.add(MonthModel(monthStr, "${a}月"))
                }
            }
        }
        // Reversed so the newest month is first.
        return models.reversed()
    }

}
