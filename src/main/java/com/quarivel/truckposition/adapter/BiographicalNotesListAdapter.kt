/*
 * Binds each BiographicalNotesBean to a list row showing contact, salary, post, licence level,
 * driving age, work city and introduction, and greys the text once the entry has been read. Taps
 * on the row and on the favourite icon go to two callbacks that the owner supplies through
 * setOnOptClickListener. That call must happen before the first tap, because both callbacks are
 * lateinit.
 */
package com.quarivel.truckposition.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.quarivel.truckposition.R
import com.quarivel.truckposition.data.dataClass.BiographicalNotesBean
import com.quarivel.truckposition.databinding.ListitemBiographicalNotesBinding
import com.quarivel.truckposition.util.RecruitmentUtils
import com.quarivel.truckposition.util.setTextColor

/**
 * Description:司机企业 传记列表 adapter
 *
 */
class BiographicalNotesListAdapter(mContext: Context, dataList: MutableList<BiographicalNotesBean>) :
    BaseRecyclerViewAdapter<BiographicalNotesBean>(mContext, dataList) {

    /**
     * Called with the row's infoId when the whole row is tapped; reading it before assignment
     * throws UninitializedPropertyAccessException.
     */
    lateinit var onClick: ((id: String) -> Unit)
    /**
     * Called with infoId and the requested favourite state, 1 to add and 0 to remove.
     */
    lateinit var onStore: ((id: String, isLike: Int) -> Unit)

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val model = list[position]
        holder.vb.run {
            // Smart-casts the binding so the generated views are reachable; a binding of any other
            // type leaves the row untouched.
            if (this is ListitemBiographicalNotesBinding) {
                tvContactName.run {
                    text = model.contactName
                    // Read entries use the lighter colour, and the same hasRead switch is repeated
                    // for each text field below.
                    setTextColor(context, this, if (model.hasRead) R.color.color_A9B2C2 else R.color.color_1D2129)
                }
                tvSalary.text = RecruitmentUtils.getSalaryStr(model.salaryMin, model.salaryMax)
                // The per-month suffix is dropped only when both bounds are 0: 0/0 gives an empty
                // suffix, while 0/5000 keeps it.
                tvMonth.text = if (model.salaryMin == 0 && model.salaryMax == 0) "" else "/月"
                tvPostName.run {
                    text = model.postName
                    setTextColor(context, this, if (model.hasRead) R.color.color_A9B2C2 else R.color.color_1D2129)
                }
                tvDriveLicenseLevel.run {
                    text = model.driveLicenseLevel
                    setTextColor(context, this, if (model.hasRead) R.color.color_A9B2C2 else R.color.color_1D2129)
                }
                tvDriveAge.run {
                    text = model.driveAge
                    setTextColor(context, this, if (model.hasRead) R.color.color_A9B2C2 else R.color.color_1D2129)
                }
                tvIntroduction.run {
                    text = model.introduction
                    // An empty introduction collapses the view instead of leaving a blank line.
                    isVisible = model.introduction.isNotEmpty()
                    setTextColor(context, this, if (model.hasRead) R.color.color_A9B2C2 else R.color.color_7A8699)
                }
                ivStore.run {
                    setImageResource(if (model.hasStore) R.mipmap.img_favorite else R.mipmap.img_not_favorite)
                    setOnClickListener {
                        // Requests the opposite of the current state, so hasStore true sends 0 and
                        // false sends 1. The icon changes only after the owner updates the model
                        // and the row is rebound.
                        onStore.invoke(model.infoId, if (model.hasStore) 0 else 1)
                    }
                }
                tvWorkCity.run {
                    text = model.workCity
                    setTextColor(context, this, if (model.hasRead) R.color.color_A9B2C2 else R.color.color_1D2129)
                }
                root.setOnClickListener {
                    onClick.invoke(model.infoId)
                }
            }
        }

    }


    override fun getViewBinding(
        viewType: Int,
        layoutInflater: LayoutInflater,
        parent: ViewGroup
    ): ListitemBiographicalNotesBinding {
        return ListitemBiographicalNotesBinding.inflate(layoutInflater, parent, false)
    }

    fun setOnOptClickListener(
        onClick: ((id: String) -> Unit),
        onStore: ((id: String, isLike: Int) -> Unit)
    ) {
        this.onClick = onClick
        this.onStore = onStore
    }
}
