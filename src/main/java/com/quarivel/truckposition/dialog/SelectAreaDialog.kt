/*
 * A bottom-anchored dialog that lets the user pick a province, then a city, then a region from one
 * flat area list, and passes the picked code and joined name to a callback. On construction it
 * splits all areas by type into three lists and indexes them by code and by parent code. One
 * RecyclerView shows whichever level is current, held in dataList. List clicks fill selectAreaBean
 * level by level, and the three title tabs reload a level. setOnOptListener must run before a
 * final pick, because onConfirm is lateinit and reading it unset throws.
 */
package com.quarivel.truckposition.dialog

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quarivel.truckposition.R
import com.quarivel.truckposition.adapter.SelectAreaListAdapter
import com.quarivel.truckposition.data.dataClass.AreaBean
import com.quarivel.truckposition.data.dataClass.SelectAreaBean
import com.quarivel.truckposition.util.BookKeepingUtils
import com.quarivel.truckposition.util.DataUtils
import com.quarivel.truckposition.util.LogUtils
import com.quarivel.truckposition.util.toTextBold
import com.quarivel.truckposition.util.toTextNormal

class SelectAreaDialog(context: Context, themeResId: Int) : Dialog(context, themeResId) {
    private val provinceList = ArrayList<AreaBean>()
    internal val cityList = ArrayList<AreaBean>()
    internal val regionList = ArrayList<AreaBean>()
    private val areaMap = HashMap<String, AreaBean>()
    /**
     * Keyed by parentCode, so each parent keeps only its last child; it serves only as a "does
     * this code have children" test in setTitleText.
     */
    private val parentAreaMap = HashMap<String, AreaBean>()

    /**
     * 省 市 区数据
     */
    internal val dataList = ArrayList<AreaBean>()

    /**
     * RecyclerviewAdapter
     */
    internal lateinit var mAdapter: SelectAreaListAdapter

    /**
     * 省市区代码组合
     */
    internal var selectAreaBean = SelectAreaBean(null, null, null)

    /**
     * 确认按钮
     */
    private lateinit var onConfirm: (code: String, name: String) -> Unit

    /**
     * 选择后效果
     */
    private val initRecyclerView = {
        mAdapter = SelectAreaListAdapter(context, dataList)
        findViewById<RecyclerView>(R.id.rv).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = mAdapter
        }
        mAdapter.setOnItemClickListener { position ->
            dataList.getOrNull(position)?.apply {
                // type marks the level: 0 province, 1 city, 2 region.
                when (type) {
                    0 -> {
                        // Picking a province replaces the whole bean, so any earlier city and
                        // region are dropped.
                        selectAreaBean = SelectAreaBean(this, null, null)
                        setTitleText()
                        dataList.clear()
                        dataList.addAll(BookKeepingUtils.getNextList(code, cityList))
                        // The new level has no choice yet, so an empty code is passed instead of a
                        // stored one.
                        mAdapter.setCode("")
                    }
                    1 -> {
                        selectAreaBean.city = this
                        selectAreaBean.region = null
                        setTitleText()
                        BookKeepingUtils.getNextList(code, regionList).let { list ->
                            if (list.isEmpty()) {
                                dismiss()
                                LogUtils.getInstance().e("${selectAreaBean.province?.code.toString()}-${code}")
                                onConfirm("${code}", "${selectAreaBean.province?.name}${name}")
                            } else {
                                dataList.clear()
                                dataList.addAll(list)
                                mAdapter.setCode("")
                            }
                        }
                    }
                    // Picking a region always ends the pick; the three names are joined with no
                    // separator.
                    2 -> {
                        selectAreaBean.region = this
                        setTitleText()
                        dismiss()
                        LogUtils.getInstance()
                            .e("${selectAreaBean.province?.code.toString()}-${selectAreaBean.city?.code.toString()}-${code}")
                        onConfirm(
                            "${code}",
                            "${selectAreaBean.province?.name}${selectAreaBean.city?.name}${name}"
                        )
                    }
                }
            }
        }
    }

    /**
     * Uses R.style.BaseDialog as the theme.
     */
    constructor(context: Context) : this(context, R.style.BaseDialog) {}

    init {
        // The no-title feature is requested before setContentView, and the content view must exist
        // before any findViewById below.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.dialog_select_area)
        window?.setGravity(Gravity.BOTTOM) // 底部显示
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        //按钮关闭
        findViewById<ImageView>(R.id.ivClose).setOnClickListener {
            dismiss()
        }
        //下拉列表
        initRecyclerView()
        //数据拆分
        for (data in DataUtils.getAreaList(context).list) {
            when (data.type) {
                0 -> {
                    provinceList.add(data)
                }
                1 -> {
                    cityList.add(data)
                }
                2 -> {
                    regionList.add(data)
                }
            }
            areaMap[data.code] = data
            parentAreaMap[data.parentCode] = data
        }
        // 省点击事件
        findViewById<TextView>(R.id.tvProvince).setOnClickListener {
            // The tab turns bold only if this level already has a selection.
            setTitleBold(0)
            dataList.clear()
            dataList.addAll(provinceList)
            mAdapter.setCode(selectAreaBean.province?.code)
        }
        // 市点击事件
        findViewById<TextView>(R.id.tvCity).setOnClickListener {
            setTitleBold(1)
            dataList.clear()
            // Lists the cities under the chosen province and marks the chosen city.
            dataList.addAll(
                BookKeepingUtils.getNextList(
                    selectAreaBean.province?.code,
                    cityList
                )
            )
            mAdapter.setCode(selectAreaBean.city?.code)
        }
        // 区点击事件
        findViewById<TextView>(R.id.tvRegion).setOnClickListener {
            setTitleBold(2)
            dataList.clear()
            dataList.addAll(
                BookKeepingUtils.getNextList(
                    selectAreaBean.city?.code,
                    regionList
                )
            )
            mAdapter.setCode(selectAreaBean.region?.code)
        }
    }

    /**
     * 按已选地区代码显示列表
     */
    fun showDialog(code: String?) {
        // Rebuilds the whole selection from a stored code before anything is listed.
        selectAreaBean = BookKeepingUtils.getSelectAreaBean(code, areaMap)
        LogUtils.getInstance().e(selectAreaBean.toString())
        setTitleText()
        // Shows the deepest chosen level with its siblings: with a region, all regions of the same
        // city; else with a city, all cities of the same province; else all provinces.
        selectAreaBean.region?.let {
            dataList.addAll(BookKeepingUtils.getNextList(it.parentCode, regionList))
            mAdapter.setCode(code)
        } ?: selectAreaBean.city?.let {
            dataList.addAll(BookKeepingUtils.getNextList(it.parentCode, cityList))
            mAdapter.setCode(code)
        } ?: let {
            dataList.addAll(provinceList)
            if (selectAreaBean.province == null) {
                // With no province chosen there is nothing to mark, so the adapter is only
                // refreshed.
                mAdapter.notifyDataSetChanged()
            } else {
                mAdapter.setCode(code)
            }
        }
        show()
    }

    /**
     * 地区设置样式
     */
    private fun setTitleBold(type: Int) {
        // All three tabs are reset first, so at most one is bold afterwards.
        findViewById<TextView>(R.id.tvProvince).toTextNormal()
        findViewById<TextView>(R.id.tvCity).toTextNormal()
        findViewById<TextView>(R.id.tvRegion).toTextNormal()
        when (type) {
            0 -> {
                selectAreaBean.province?.let {
                    findViewById<TextView>(R.id.tvProvince).toTextBold()
                }
            }
            1 -> {
                selectAreaBean.city?.let {
                    findViewById<TextView>(R.id.tvCity).toTextBold()
                }
            }
            2 -> {
                selectAreaBean.region?.let {
                    findViewById<TextView>(R.id.tvRegion).toTextBold()
                }
            }
        }
    }

    internal fun setTitleText() {
        val province = selectAreaBean.province
        val city = selectAreaBean.city
        val region = selectAreaBean.region

        // An unset level leaves its tab text null.
        findViewById<TextView>(R.id.tvProvince).text = province?.name
        findViewById<TextView>(R.id.tvCity).text = city?.name
        findViewById<TextView>(R.id.tvRegion).text = region?.name

        // 省市城区是否显示
        if (province == null) {
            findViewById<TextView>(R.id.tvCity).visibility = View.GONE
            findViewById<TextView>(R.id.tvRegion).visibility = View.GONE
        } else {
            findViewById<TextView>(R.id.tvCity).visibility = View.VISIBLE
            if (city == null) {
                findViewById<TextView>(R.id.tvRegion).visibility = View.GONE
            } else {
                // The region tab shows only when the chosen city has a child in parentAreaMap,
                // which matches the click path where a city without regions confirms at once.
                findViewById<TextView>(R.id.tvRegion).visibility =
                    if (parentAreaMap[city.code] == null) View.GONE else View.VISIBLE
            }
        }
        // -1 matches no branch, so every tab is left in normal weight.
        setTitleBold(-1)
    }

    /**
     * 确认按钮
     */
    fun setOnOptListener(onConfirm: (code: String, name: String) -> Unit) {
        // Replaces any earlier callback; only the last one set is called.
        this.onConfirm = onConfirm
    }
}
