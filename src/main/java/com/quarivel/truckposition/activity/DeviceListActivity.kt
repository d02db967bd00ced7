/*
 * Hosts a DeviceListFragment in the fl container and gives the screen its own header. The
 * is_hide_title argument tells the fragment to hide its own title.
 */
package com.quarivel.truckposition.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.quarivel.truckposition.R
import com.quarivel.truckposition.databinding.ActivityFragmentBinding
import com.quarivel.truckposition.fragment.DeviceListFragment

/**
 * 设备查车
 */
class DeviceListActivity : BaseActivity<ActivityFragmentBinding>() {

    companion object {
        fun enter(context: Context) {
            context.startActivity(Intent(context, DeviceListActivity::class.java))
        }
    }

    private val mManager = supportFragmentManager

    private val myFragment = DeviceListFragment()


    override fun getViewBinding() = ActivityFragmentBinding.inflate(layoutInflater)
    override fun initView() {
        Bundle().run {
            putBoolean("is_hide_title", true)
            myFragment.arguments = this
        }

        // Skips adding a second fragment when the container already holds one, such as after the
        // activity is recreated.
        if (mManager.findFragmentById(R.id.fl) == null) mManager.beginTransaction().run {
            add(R.id.fl, myFragment)
            commitAllowingStateLoss()
        }
    }

    override fun setDefaultData() {
        // Supplies the title and back action that the hosted fragment is told to hide.
        binding.layoutHeaderTitle.headerTitle.run {
            showTitle("设备查车")
            setGoBackListener {
                finish()
            }
        }
    }
}
