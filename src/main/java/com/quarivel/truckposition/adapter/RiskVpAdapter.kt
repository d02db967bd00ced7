/*
 * Supplies ViewPager2 with fragments kept in an in-memory list, in the order addFragment received
 * them.
 */
package com.quarivel.truckposition.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

class RiskVpAdapter (manager: FragmentManager, lifecycle: Lifecycle): FragmentStateAdapter(manager, lifecycle) {

    //存放Fragment的ArrayList
    private val fragmentList = ArrayList<Fragment>()

    override fun getItemCount(): Int {
        return fragmentList.size
    }

    override fun createFragment(position: Int): Fragment {
        return fragmentList[position]
    }

    /**
     * Nothing here notifies the pager, so add fragments before the adapter is attached.
     */
    fun addFragment(fragment: Fragment){
        fragmentList.add(fragment)
    }
}
