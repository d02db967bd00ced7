/*
 * Serves the watermark camera with date parts, a snapshot-and-upload step, and mini-program
 * sharing. getDateStr splits one formatted timestamp into date and time and adds a weekday name
 * taken from Calendar. nasImg draws a view into a bitmap, writes it to a file and hands it to
 * CommonVm. shareWXMiniProgram chooses a thumbnail, either a bundled image or one loaded through
 * Glide, and forwards the share to ShareSdkUtils.
 */
package com.quarivel.truckposition.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.os.Build
import android.view.View
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.quarivel.truckposition.R
import com.quarivel.truckposition.data.dataClass.GetShareLinkResponse
import com.quarivel.truckposition.data.dataClass.WatermarkCameraDateBean
import com.quarivel.truckposition.network.viewmodel.CommonVm
import java.util.Calendar

object WatermarkCameraUtils {

    fun getDateStr(timestamp: Long): WatermarkCameraDateBean {
        val yMdHms = "yyyy年MM月dd日 HH:mm:ss"
        // The pattern has a single space between the date and the time, so the split gives strs[0]
        // as the 年月日 date and strs[1] as the HH:mm:ss time.
        val strs = TimeUtils.millis2String(timestamp, yMdHms).split(" ")
        return WatermarkCameraDateBean(strs[0], strs[1], getDayOfWeekStr(timestamp))
    }

    /**
     * 获取时间戳对应的星期几
     */
    private fun timestampToWeekday(timestamp: Long): Int {
        val calendar = Calendar.getInstance()
        // Calendar.getInstance uses the device's default time zone, so the weekday follows local
        // time.
        calendar.timeInMillis = timestamp
        return calendar.get(Calendar.DAY_OF_WEEK)// 1代表周日，2代表周一，3代表周二，4代表周三，5代表周四，6代表周五，7周六
    }

    /**
     * 获取星期几
     */
    private fun getDayOfWeekStr(timestamp: Long): String {
        var weekStr = ""
        // DAY_OF_WEEK is always 1 to 7, and each value has a branch. For example, 2 matches
        // Calendar.MONDAY and gives 星期一. The empty initial value comes back only when no branch
        // matches.
        when (timestampToWeekday(timestamp)) {
            Calendar.MONDAY -> {
                weekStr = "星期一"
            }

            Calendar.TUESDAY -> {
                weekStr = "星期二"
            }

            Calendar.WEDNESDAY -> {
                weekStr = "星期三"
            }

            Calendar.THURSDAY -> {
                weekStr = "星期四"
            }

            Calendar.FRIDAY -> {
                weekStr = "星期五"
            }

            Calendar.SATURDAY -> {
                weekStr = "星期六"
            }

            Calendar.SUNDAY -> {
                weekStr = "星期日"
            }
        }

        return weekStr
    }

    /**
     * 截图与保存
     */
    fun nasImg(
        context: Context,
        view: View,
        commonVm: CommonVm,
    ) {
        // Width and height are read before measuring, so the view must already be laid out. A size
        // of 0 makes Bitmap.createBitmap throw IllegalArgumentException.
        val h = view.height
        val w = view.width
        val bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
        //利用bitmap生成画布
        val canvas = Canvas(bitmap)
        //把view中的内容绘制在画布上
        if (AndroidUtils.sdkInt >= Build.VERSION_CODES.HONEYCOMB) {
            // The view is re-measured with EXACTLY specs at its current size and laid out at its
            // own x and y, so the drawn content matches the bitmap created above.
            view.measure(
                View.MeasureSpec.makeMeasureSpec(
                    w,
                    View.MeasureSpec.EXACTLY
                ),
                View.MeasureSpec.makeMeasureSpec(
                    h,
                    View.MeasureSpec.EXACTLY
                )
            )
            view.layout(
                view.x.toInt(), view.y.toInt(),
                view.x.toInt() + view.measuredWidth, view.y.toInt() + view.measuredHeight
            )
        } else {
            // This branch measures the view without constraints and lays it out from 0,0. Its
            // measured size can then differ from the bitmap's size.
            view.measure(
                View.MeasureSpec.makeMeasureSpec(
                    0,
                    View.MeasureSpec.UNSPECIFIED
                ), View.MeasureSpec.makeMeasureSpec(
                    0, View.MeasureSpec.UNSPECIFIED
                )
            )
            view.layout(
                0, 0, view.measuredWidth,
                view.measuredHeight
            )
        }
        // draw the view on the canvas
        view.draw(canvas)

        bitmap?.let {
            // upload the picture
            commonVm.nas("avatar", BitmapUtil.bitmap2File(context, bitmap))
        }
    }

    /**
     * 分享至微信小程序
     */
    fun shareWXMiniProgram(
        context: Context,
        shareLink: GetShareLinkResponse,
    ) {
        // The content label lets this@content inside the Glide target still refer to the image
        // URL, because a plain this there would be the CustomTarget.
        shareLink.imageUrl.apply content@{
            if (this.isNullOrEmpty()) {
                ShareSdkUtils.shareWXMiniProgram(
                    context,
                    shareLink.title,
                    shareLink.content,
                    shareLink.jumpLink,
                    R.mipmap.img_thumb_data
                )
                // apply is inline, so this return leaves shareWXMiniProgram itself and skips the
                // Glide load when the URL is null or empty.
                return
            }
            // Loading is asynchronous, so the share happens later in onResourceReady. A failed
            // load shares nothing, because onLoadFailed is not overridden.
            Glide.with(context)
                .asBitmap()
                .load(this@content)
                .into(object : CustomTarget<Bitmap?>() {
                    override fun onResourceReady(
                        resource: Bitmap,
                        transition: Transition<in Bitmap?>?,
                    ) {
                        ShareSdkUtils.shareWXMiniProgram(
                            context,
                            shareLink.title,
                            shareLink.content,
                            shareLink.jumpLink,
                            resource
                        )
                    }

                    // Only logs. The bitmap is not kept after onResourceReady, so nothing needs
                    // releasing here.
                    override fun onLoadCleared(placeholder: Drawable?) {
                        "shareWXMiniProgram#onLoadCleared -- $placeholder".log()
                    }
                })
        }
    }
}
