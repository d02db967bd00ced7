/*
 * Lets the user pick an area from a three-level province, city and district tree shown as three
 * lists, and reports the choice through the callback given to setOnOptListener. The constructor
 * loads every area once, sorts it by its deep level into full lists and an id lookup, and wires
 * click handlers that refill the visible city and district lists by parent id. showDialog
 * preselects a path from a stored area id before showing. Each confirmation passes a level code,
 * an id and a hyphen-joined label. setOnOptListener must run before any item is clicked, since the
 * callback is lateinit.
 */
package com.quarivel.truckposition.dialog

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quarivel.truckposition.R
import com.quarivel.truckposition.adapter.DistrictListAdapter
import com.quarivel.truckposition.adapter.ProvinceListAdapter
import com.quarivel.truckposition.data.dataClass.Area
import com.quarivel.truckposition.util.DataUtils

class SelectCityCodeListDialog : Dialog {
    /**
     * Receives the level code ("0" nationwide, "1" whole city, "2" district), the chosen id and
     * the display label.
     */
    private lateinit var onConfirm: (String, String, String) -> Unit

    /**
     * Full lists per level, filled once in the constructor; the visible lists below are filtered
     * copies refilled on each click.
     */
    private val allProvinceList = ArrayList<Area>()
    private val allCityList = ArrayList<Area>()
    private val allDistrictList = ArrayList<Area>()
    private val areaMap = HashMap<String, Area>()
    private val parentAreaMap = HashMap<String, Area>()

    /**
     * Backing lists handed to the adapters, so they are cleared and refilled in place rather than
     * replaced.
     */
    private val provinceList = ArrayList<Area>()
    private val cityList = ArrayList<Area>()
    private val districtList = ArrayList<Area>()

    /**
     * Set only by showDialog; used to keep the earlier city and district highlighted while the
     * user browses.
     */
    private var defaultProvinceId: String = ""
    private var defaultCityId: String = ""
    private var defaultDistrictId: String = ""

    /**
     * Label prefix holding the current city name followed by "-", so picking district "Y" under
     * city "X" yields "X-Y".
     */
    private var name = ""

    private var mAdapter: ProvinceListAdapter? = null
    private var cityAdapter: DistrictListAdapter? = null
    private var districtAdapter: DistrictListAdapter? = null

    constructor(context: Context) : this(context, R.style.BaseDialog)

    constructor(context: Context, themeStyle: Int) : super(context, themeStyle) {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.dialog_select_city_code_list)
        window?.setGravity(Gravity.BOTTOM)
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        findViewById<ImageView>(R.id.ivClose).setOnClickListener(View.OnClickListener { dismiss() })

        val allList = DataUtils.getCityCodeData(context)
        allList.forEach {
            // Areas whose deep is not "0", "1" or "2" land only in the maps.
            when (it.deep) {
                "0" -> {
                    allProvinceList.add(it)
                }

                "1" -> {
                    allCityList.add(it)
                }

                "2" -> {
                    allDistrictList.add(it)
                }
            }
            areaMap[it.id] = it
            parentAreaMap[it.pid] = it
        }

        provinceList.addAll(allProvinceList)
        mAdapter = ProvinceListAdapter(context, provinceList)
        val rvProvince = findViewById<RecyclerView>(R.id.rvProvince)
        rvProvince.layoutManager = LinearLayoutManager(context)
        rvProvince.adapter = mAdapter

        cityAdapter = DistrictListAdapter(context, cityList)
        val rvCity = findViewById<RecyclerView>(R.id.rvCity)
        rvCity.layoutManager = LinearLayoutManager(context)
        rvCity.adapter = cityAdapter

        districtAdapter = DistrictListAdapter(context, districtList)
        val rvDistrict = findViewById<RecyclerView>(R.id.rvDistrict)
        rvDistrict.layoutManager = LinearLayoutManager(context)
        rvDistrict.adapter = districtAdapter

        mAdapter!!.setOnItemClickListener {
            // The first province row is treated as nationwide and closes at once with level "0"
            // and id "0".
            if (it == 0) {
                dismiss()
                onConfirm.invoke("0", "0", "全国")
            } else {
                val provinceId = provinceList[it].id
                mAdapter!!.setSelectDistrict(provinceId)

                cityList.clear()
                allCityList.forEach { item ->
                    if (item.pid == provinceId) {
                        cityList.add(item)
                    }
                }

                // The remembered city is kept only if it belongs to the clicked province;
                // otherwise the first city is chosen, so the province must have at least one city.
                var haveDefaultCity = false
                cityList.forEach { item ->
                    if (item.id == defaultCityId) {
                        haveDefaultCity = true
                    }
                }
                val newCityId = if (haveDefaultCity) defaultCityId else cityList[0].id
                val cityName = areaMap[newCityId]?.name
                name = "$cityName-"
                cityAdapter!!.selectId = newCityId

                // The first district entry stands for the whole city
                districtList.clear()
                // Its id is the city id plus "#" and its parent is the city, the same form
                // showDialog stores as defaultDistrictId for a city.
                districtList.add(Area("2", "$newCityId#", "全部", newCityId))
                allDistrictList.forEach { item ->
                    if (item.pid == newCityId) {
                        districtList.add(item)
                    }
                }
                // Highlights the remembered district, which matches only when it sits in this
                // city's list.
                districtAdapter!!.selectId = defaultDistrictId
            }
        }

        // Same refill as the province handler, but for the tapped city, with no check against the
        // default city.
        cityAdapter!!.setOnItemClickListener {
            val item = cityList[it]
            val cityId = item.id
            name = "${item.name}-"
            cityAdapter!!.selectId = cityId
            districtList.clear()
            districtList.add(Area("2", "$cityId#", "全部", cityId))
            allDistrictList.forEach { item ->
                if (item.pid == cityId) {
                    districtList.add(item)
                }
            }
            districtAdapter!!.selectId = defaultDistrictId
        }

        // The dialog closes before the callback runs.
        districtAdapter!!.setOnItemClickListener {
            dismiss()
            val item = districtList[it]
            // Row 0 is the whole-city entry, so the id comes from the city adapter's selection
            // rather than the synthetic "id#" value.
            if (it == 0) {
                onConfirm.invoke("1", cityAdapter!!.selectId, "${name}全部")
            } else {
                onConfirm.invoke("2", districtList[it].id, "$name${item.name}")
            }
        }
    }

    /**
     * Preselects the path leading to the area with the given id, then shows the dialog; the
     * remembered ids persist across calls.
     */
    fun showDialog(id: String) {
        val item = areaMap[id]
        item?.let {
            when (it.deep) {
                "0" -> {
                    // Marks province "0", the same id the nationwide row reports, rather than the
                    // item's own id; the city and district lists stay as they were.
                    defaultProvinceId = "0"
                    mAdapter!!.setSelectDistrict("0")
                }
                "1" -> {
                    defaultCityId = it.id
                    defaultProvinceId = it.pid
                    // A city default highlights the whole-city row, whose id has this "#" form.
                    defaultDistrictId = "${defaultCityId}#"
                    name = "${it.name}-"

                    mAdapter!!.setSelectDistrict(defaultProvinceId)

                    cityList.clear()
                    allCityList.forEach { item ->
                        if (item.pid == defaultProvinceId) {
                            cityList.add(item)
                        }
                    }
                    cityAdapter!!.selectId = defaultCityId

                    districtList.clear()
                    districtList.add(Area("2", defaultDistrictId, "全部", defaultCityId))
                    allDistrictList.forEach { item ->
                        if (item.pid == defaultCityId) {
                            districtList.add(item)
                        }
                    }
                    districtAdapter!!.selectId = defaultDistrictId
                }
                "2" -> {
                    defaultDistrictId = it.id
                    // The district's parent is its city, and the city's parent gives the province.
                    defaultCityId = it.pid

                    val cityItem = areaMap[defaultCityId]
                    defaultProvinceId = cityItem?.pid.orEmpty()
                    name = "${cityItem?.name}-"
                    mAdapter!!.setSelectDistrict(defaultProvinceId)

                    cityList.clear()
                    allCityList.forEach { item ->
                        if (item.pid == defaultProvinceId) {
                            cityList.add(item)
                        }
                    }
                    cityAdapter!!.selectId = defaultCityId

                    districtList.clear()
                    districtList.add(Area("2", "${defaultCityId}#", "全部", defaultCityId))
                    allDistrictList.forEach { item ->
                        if (item.pid == defaultCityId) {
                            districtList.add(item)
                        }
                    }
                    districtAdapter!!.selectId = defaultDistrictId
                }
            }
        } ?: let {
            // An unknown id only refreshes the province list, leaving earlier defaults in place.
            mAdapter!!.notifyDataSetChanged()
        }
        show()
    }

    /**
     * Must be called before the user can click any item.
     */
    fun setOnOptListener(onConfirm: (String, String, String) -> Unit) {
        this.onConfirm = onConfirm
    }
}
