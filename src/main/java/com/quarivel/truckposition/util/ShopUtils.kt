/*
 * Shop-screen helpers that fill TextViews and ImageViews with text, font sizes and images for each
 * tab, decide whether product data must be fetched again, and edit month-card purchase lists in
 * place. The tab index from getShopMenu's four entries drives isNeedGetShopList, while
 * setMantleDesText and showMantleView take their own type code. The month-card helpers change the
 * caller's ArrayList and its MonthCardRequest items directly. No field keeps state between calls.
 */
package com.quarivel.truckposition.util

import android.content.Context
import android.text.Html
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.quarivel.truckposition.R
import com.quarivel.truckposition.data.dataClass.CouponBean
import com.quarivel.truckposition.data.dataClass.MonthCardRequest
import com.quarivel.truckposition.data.dataClass.MyMonthCardBean
import com.quarivel.truckposition.data.dataClass.ProductListResponse
import com.quarivel.truckposition.data.dataClass.SuperBottomBean

object ShopUtils {
    /**
     * Builds a new list on each call, so callers may change the result; its order matches the tab
     * positions 0 to 3 checked by isNeedGetShopList.
     */
    val getShopMenu: (() -> ArrayList<String>) = {
        arrayListOf(
            "充值票",
            "VIP卡",
            "定位月卡",
            "定位硬件"
        )
    }

    val getProductTypeList:(() -> ArrayList<String>) = {
        arrayListOf(
            "充值票",//0
            "定位月卡",//1
            "至尊会员")//2
    }

    /**
     * Type 1 goes through Html.fromHtml so its break tags and red font span render; types 2 and 3
     * are plain strings with newline breaks, and any other value falls back to the ticket text.
     */
    val setMantleDesText: (Int, TextView) -> Unit = {type,textView->
        textView.text =
            when(type){
                1->
                    Html.fromHtml(
                        "开通后可享受更多权益：<br/>" +
                                "1. 开通即赠查车票<br/>" +
                                "2. 充值折扣<br/>" +
                                "3. 开通轨迹查询功能使用权限<br/><font color='#FF3C3C'>（查询仍需消耗票数）</font><br/>" +
                                "4. 屏蔽广告")
                2->
                    "1.使用精准查车月卡查询定位仍需完成认证授权。\n" +
                            "2.每张月卡绑定一个车牌号，该车牌号可在有效期内任意查询其定位。\n" +
                            "3.购买前请确保该车牌号可以被查询到，购买错误不支持退款。\n" +
                            "4.购买时可选择开通天数，一辆车可购买多张月卡，天数可叠加。\n" +
                            "5.精准查车月卡仅支持查询货车精准定位，不包含货车轨迹和极速查车。"
                3 ->
                    "1.所售定位硬件产品均出自正规厂商，质量有保障。\n" +
                            "2.使用定位硬件查车不扣票。\n" +
                            "注意：严禁将产品用于非法途径。"
                else-> "使用货车定位服务需消耗票数，服务包括货车定位和货车轨迹。\n" +
                        "1.货车定位：查询一个车号单日消耗一票。（当天查询该车号，不重复扣票）\n" +
                        "2.货车轨迹：查询一次轨迹消耗一票。（该功能仅对至尊会员用户开放）\n" +
                        "注：付费用户将优先扣除赠送票。未查询到数据结果，不扣除票数，充值票购买日起1年内有效。"
            }

    }


    /**
     * Collapsing hides the text and both layouts whatever the type; expanding shows the text and
     * the second layout, but the first layout only when type is 0.
     */
    val showMantleView:(Boolean, Int, ImageView, TextView, LinearLayout, LinearLayout)->Unit = {isShow,type,iv,tv,ll1,ll2->
        if (isShow) {
            iv.setImageResource(R.mipmap.img_arrow_up_gray)
            tv.visibility = View.VISIBLE
            ll1.visibility = if (type == 0) View.VISIBLE else View.GONE
            ll2.visibility = View.VISIBLE
        }else{
            iv.setImageResource(R.mipmap.img_arrow_down_gray)
            tv.visibility = View.GONE
            ll1.visibility = View.GONE
            ll2.visibility = View.GONE
        }
    }

    /**
     * True when nothing is cached or when the list for the selected tab (0 refuel, 1 VIP, 2 month
     * card, 3 hardware) is null or empty; with non-null data, a position outside 0..3 returns
     * false.
     */
    val isNeedGetShopList:(ProductListResponse?,Int)->Boolean = { shopData,selectTabPosition->
        var isNeed = false
            if (shopData == null) {
                isNeed = true
            }else{
                if (selectTabPosition == 0&&shopData.refuelList.isNullOrEmpty()){
                    isNeed = true
                }else if (selectTabPosition == 1&&shopData.vipList.isNullOrEmpty()){
                    isNeed = true
                }else if (selectTabPosition == 2&&shopData.monthCardList.isNullOrEmpty()){
                    isNeed = true
                }else if (selectTabPosition == 3&&shopData.fmEquipmentList.isNullOrEmpty()){
                    isNeed = true
                }
            }
        isNeed
    }

    /**
     * Colours the two labels by searching the view's current text, so that text must already
     * contain both labels; the 4 is each label's length including its colon.
     */
    val setTicketRuleView:(Context,TextView)->Unit = {context,shopTicketRuleTv->
        val span =SpannableString(shopTicketRuleTv.text.toString())
        span.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(context, R.color.color_282828)),
            shopTicketRuleTv.text.indexOf("查定位："),
            shopTicketRuleTv.text.indexOf("查定位：") + 4,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        span.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(context, R.color.color_282828)),
            shopTicketRuleTv.text.indexOf("查轨迹："),
            shopTicketRuleTv.text.indexOf("查轨迹：") + 4,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        shopTicketRuleTv.text = span
        shopTicketRuleTv.movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * The font shrinks as the string grows so longer values still fit; for example "12345" has
     * length 5 and gets 25f, and seven or more characters get 20f.
     */
    val setIntegralView:(TextView,String)->Unit = { integralTv,integral->
        integralTv.textSize = when (integral.length) {
            0, 1 -> {
                38f
            }

            2 -> {
                35f
            }

            3 -> {
                30f
            }

            4 -> {
                28f
            }

            5 -> {
                25f
            }

            6 -> {
                23f
            }

            else -> {
                20f
            }
        }
        integralTv.text = integral
    }

    /**
     * The ticket item comes first and is added only when totalTickets is positive, so the list has
     * three or four items: 0 gives three, 50 gives four with 50 in the first title.
     */
    val getVipBottoms:(Long)->ArrayList<SuperBottomBean> = {totalTickets->
        val vipBottomList = arrayListOf<SuperBottomBean>()
        if (totalTickets>0)
        vipBottomList.add(
            SuperBottomBean(
                R.mipmap.img_super_bottom_one,
                "${totalTickets}" + "票查询票",
                "有效期90天"
            ))
        vipBottomList.add(SuperBottomBean(R.mipmap.img_super_bottom_two, "充值折扣", "购票更省钱"))
        vipBottomList.add(SuperBottomBean(R.mipmap.img_super_bottom_three, "精准轨迹", "实时跟踪"))
        vipBottomList.add(SuperBottomBean(R.mipmap.img_super_bottom_four, "屏蔽广告", "无广告"))
        vipBottomList
    }


    /**
     * Chooses the placeholder by the size flag and by type, with type 0 using one image pair and
     * any other value the other, then passes url, which may be null, to GlideUtils.
     */
    fun loadHardwareProductImg(context: Context,iv: ImageView, url:String?,type:Int, isSmall:Boolean=false){
        GlideUtils.loadNetWorkNormalImage(context,iv,url,if (isSmall)  {
            if (type == 0) R.mipmap.img_dcb_small else R.mipmap.img_dhb_small}
        else{
            if (type == 0) R.mipmap.img_dcb_big else R.mipmap.img_dhb_big})
    }

    fun isExistCoupon(coupons: List<CouponBean>?, couponId: String?): Boolean {
        // A null or empty list, a null or blank id, or the id "0" all mean no usable coupon.
        if (coupons.isNullOrEmpty() || couponId.isNullOrBlank() || couponId == "0") return false

        //当前优惠券存在可用优惠券中
        return coupons.any { it.couponId == couponId }
    }

    /**
     * Returns the first coupon whose id matches, or null when the list is null or nothing matches;
     * unlike isExistCoupon, it does not reject blank ids or "0".
     */
    fun getCouponNameById(coupons: List<CouponBean>?, couponId: String?): String? {
        return coupons?.find { it.couponId == couponId }?.couponName
    }

    fun setCanPay(tv:TextView,iCanPay: Boolean){
        // The background is swapped along with the enabled flag so the disabled state can also be
        // seen.
        tv.isEnabled = iCanPay
        tv.setBackgroundResource(
            if (iCanPay)R.drawable.bg_5277fd_20
            else R.drawable.bg_cccccc_20
        )
    }

    fun setSelectView(iv: ImageView,isSelect:Boolean){
        iv.setImageResource(
            if(isSelect) R.mipmap.img_pay_select
            else R.mipmap.img_pay_normal
        )
    }

    /**
     * Uses coarser steps than setIntegralView: up to 3 characters get 45f, 4 to 5 get 35f, 6 to 7
     * get 25f and anything longer 20f; for example "1500" gets 35f.
     */
    fun setTotalTicketsView(tv :TextView,totalTickets: String){
        tv.textSize = when (totalTickets.length) {
            in 0..3 -> {
                45f
            }
            in 4..5 -> {
                35f
            }
            in 6..7 -> {
                25f
            }
            else -> {
                20f
            }
        }
        tv.text = totalTickets
    }

    /**
     * Increments the first entry for this plate, or appends a new one with count 1, so repeated
     * calls for one plate raise a single count.
     */
    fun addMonthCards(dataList :ArrayList<MonthCardRequest>,vno: String){
        val match = dataList.find { vno== it.licensePlate }
        if (match != null) {
            match.purchaseNum += 1 // 更新购买数量
        } else {
            dataList.add(MonthCardRequest(vno,1))
        }
    }

    /**
     * Matched plates are removed from vnoList itself, so the caller's list changes and ends up
     * holding only the plates that were appended. Example: dataList [A:1] with vnoList [A, B]
     * becomes [A:2, B:1], and vnoList becomes [B]. With vnoList [A, A], only the first A is
     * removed, so A is incremented and a second A:1 entry is also appended.
     */
    fun addMonthCards(dataList :ArrayList<MonthCardRequest>,vnoList: ArrayList<String>?){
        vnoList?.takeIf { it.isNotEmpty() }?.let { filteredVnoList ->
            dataList.forEach { item ->
                if (item.licensePlate in filteredVnoList) {
                    item.purchaseNum += 1
                    filteredVnoList.remove(item.licensePlate)  //删除已处理的车牌
                }
            }
            filteredVnoList.forEach { add->
                dataList.add(MonthCardRequest(add,1))
            }
        }
    }

    fun isAllChecked(availableList: List<MyMonthCardBean>, expiredList: List<MyMonthCardBean>): Boolean {
        // all returns true for an empty list, so two empty lists count as all checked.
        return availableList.all { it.isChecked } && expiredList.all { it.isChecked }
    }

    fun setDiscount(tv : TextView,str:String,divideValue:String){
            // Shows getDiscount's result for the same two arguments.
            tv.text = getDiscount(str,divideValue)
    }

    fun getDiscount(str:String,divideValue:String):String{
        // Divides str by divideValue through BigDecimalUtils, then formats the result as a Double
        // with subZeroAndDot; rounding and trailing-zero handling come from those helpers.
        val discountResult =
            BigDecimalUtils.divide(
                str,
                divideValue
            )
        return discountResult.toDouble().subZeroAndDot()
    }
}
