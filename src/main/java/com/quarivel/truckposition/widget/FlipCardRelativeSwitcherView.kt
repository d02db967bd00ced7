/*
 * Rotates vertically through a list of prize-winner entries. setArticleList stores a copy of the
 * list, shows the first entry and schedules the runnable. Every two seconds the runnable advances
 * the index modulo size, fills the switcher's hidden child with the next entry and calls showNext,
 * which plays the slide-in and slide-out animations. Rotation happens only with more than one
 * entry. It stops when the view is detached or the list is replaced.
 */
package com.quarivel.truckposition.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.TranslateAnimation
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.ViewSwitcher

import com.quarivel.truckposition.R
import com.quarivel.truckposition.data.dataClass.PartakePersonShowBO
import com.quarivel.truckposition.util.MineUtils

/**
 * 上下翻动轮播中奖人员
 **/
class FlipCardRelativeSwitcherView : ViewSwitcher, ViewSwitcher.ViewFactory {

    /**
     * 上下文对象
     */
    private lateinit var mContext: Context
    private var attrs: AttributeSet? = null

    /**
     * 数据源
     */
    private var arrays: ArrayList<PartakePersonShowBO> = ArrayList()

    /**
     *  索引
     */
    private var index: Int = 0

    /**
     * 数据源长度,用来取模
     */
    private var size: Int = 0


    /**
     * 启动定时器，并且用定时器不断刷新
     */
    private val runnable = object : Runnable {
        // The index wraps around: with size 3, index 2 becomes 3 % 3 = 0, returning to the first
        // entry. When size is 0 or 1, the runnable returns without reposting, which ends the
        // chain.
        override fun run() {
            if (size > 1) {        //数据源个数>1的时候，才换下一条
                index++
                index %= size      //取模
                arrays.getOrNull(index)?.let { setDataForView(it) }      //更新View的数据
                postDelayed(this, 2000)         //定时器
            }
        }
    }

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        this.attrs = attrs
        init()
    }

    /**
     * 初始化
     */
    private fun init() {
        index = 0
        arrays = ArrayList()
        // setFactory has ViewSwitcher build its two child views through makeView, and
        // setDataForView alternates between them.
        setFactory(this)        //必须实现 ViewFactory
        setInAnimation(animIn())    //添加新View出现的动画
        setOutAnimation(animOut())  //移出旧VIew的动画
    }


    /**
     *
     * 实现 ViewFactory接口的方法，显示View
     */
    override fun makeView(): View {
        // setDataForView casts this view to RelativeLayout, so the item layout's root must be a
        // RelativeLayout that contains ivHead and txtDesc.
        val horizontalScrollTextView = inflate(context, R.layout.item_get_integral_luck_people, null)
        horizontalScrollTextView.setLayoutParams(FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT))
        return horizontalScrollTextView
    }

    /**
     * 动画效果：移入新View
     *
     * 如果也想要换换效果，可以自己参考官方的文档定义
     *
     * @return TranslateAnimation
     */
    private fun animIn(): Animation {
        // The new view starts one parent height below its place and slides up to it over 500 ms.
        val mAnimIn = TranslateAnimation(Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_PARENT, 1.0f, Animation.RELATIVE_TO_PARENT, -0.0f)
        mAnimIn.duration = 500
        mAnimIn.interpolator = LinearInterpolator()
        return mAnimIn
    }

    /**
     *
     * 动画效果：移出旧View
     *
     * @return TranslateAnimation
     */
    private fun animOut(): Animation {
        // The old view slides from its place to one parent height above over the same 500 ms, so
        // the content scrolls upward.
        val mAnimOut = TranslateAnimation(Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_PARENT, -1.0f)
        mAnimOut.duration = 500
        mAnimOut.interpolator = LinearInterpolator()
        return mAnimOut
    }

    override fun onDetachedFromWindow() {
        try {
            // Removing the runnable keeps it from reposting itself after the view leaves the
            // window.
            removeCallbacks(runnable)
            super.onDetachedFromWindow()
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }


    /**
     * 设置 数据源 + 开始轮播
     *
     * @param texts
     */
    fun setArticleList(context: Context, texts: List<PartakePersonShowBO>) {
        // mContext is lateinit and is needed by setDataForView. Only this method starts the
        // rotation, so it is always set first.
        this.mContext = context
        // The old chain is cancelled before the data is reset, so it cannot run against the new
        // list alongside the new chain.
        removeCallbacks(runnable)
        index = 0
        size = texts.size
        arrays.clear()
        // The entries are copied into arrays, so later changes to the caller's list do not affect
        // the rotation.
        arrays.addAll(texts)
        if (size > 0) {
            setDataForView(arrays[index])
            // The first advance comes after 500 ms, and later ones every 2000 ms. With a single
            // entry, the runnable runs once and does nothing.
            postDelayed(runnable, 500)
        }else{
            // A null entry redraws nothing, so an empty list leaves whatever entry was shown
            // before.
            setDataForView(null)
        }
    }


    /**
     * 将数据设置到下一个View中并切换显示
     * @param luckPeopleEntity
     */
    private fun setDataForView(luckPeopleEntity: PartakePersonShowBO?) {
        if (luckPeopleEntity != null){
            // getNextView returns the currently hidden child, which is filled here before showNext
            // brings it in.
            val inflate = this.getNextView()
            val rlItem = inflate as RelativeLayout
            val ivHead = rlItem.findViewById<ImageView>(R.id.ivHead)
            val txtDesc = rlItem.findViewById<TextView>(R.id.txtDesc)
            // When prizeName is null, the text falls back to 抽到300积分.
            txtDesc.text = "抽到${luckPeopleEntity.prizeName?:"300积分"}"
            MineUtils.showHeadImg(mContext, ivHead, luckPeopleEntity.headUrl)
            this.showNext()
        }

    }
}
