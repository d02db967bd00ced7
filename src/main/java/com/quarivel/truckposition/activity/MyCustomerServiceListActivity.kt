/*
 * Lists customer-service entries and offers phone, chat and QR-code contact routes, each of which
 * starts a fetch when the needed contact data is not cached. Contact details are read from
 * DataUtils and requested with commonVm.getListByType. The observer registered by initResponse
 * stores the reply through DataUtils and closes the loading dialog, so the user's next tap finds
 * the cached value. Item clicks either open a web page built from the entry id or, for id 9, a
 * QR-code dialog whose image save may wait on a storage-permission result delivered to
 * onPermissionsGranted.
 */
package com.quarivel.truckposition.activity

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.quarivel.truckposition.R
import com.quarivel.truckposition.adapter.MyCustomerServiceListAdapter
import com.quarivel.truckposition.data.dataClass.CustomerService
import com.quarivel.truckposition.databinding.ActivityMyCustomerServiceBinding
import com.quarivel.truckposition.dialog.OptTruckKfDialog
import com.quarivel.truckposition.dialog.ServicePhoneDialog
import com.quarivel.truckposition.util.DataUtils
import com.quarivel.truckposition.util.DialogUtils
import com.quarivel.truckposition.util.GlideUtils
import com.quarivel.truckposition.util.MineUtils
import com.quarivel.truckposition.util.PermissionUtils
import com.quarivel.truckposition.util.WXUtils
import com.quarivel.truckposition.util.WebViewUtils
import com.quarivel.truckposition.util.isFastDoubleClick
import com.tencent.mm.opensdk.openapi.WXAPIFactory

class MyCustomerServiceListActivity : BaseActivity<ActivityMyCustomerServiceBinding>(),
    View.OnClickListener, PermissionUtils.OnRequestPermissionsResultCallbacks {

    override fun getViewBinding(): ActivityMyCustomerServiceBinding {
        return ActivityMyCustomerServiceBinding.inflate(layoutInflater)
    }

    /**
     * Must be registered before any getListByType call so replies are caught; on a code other than
     * 200 or with null data nothing is stored, but the loading dialog is still dismissed.
     */
    private val initResponse: () -> Unit = {
        commonVm.getListByTypeData.observe(this) {
            val (code, data) = it
            if (code == 200 && data != null) {
                DataUtils.setCustomerService(this@MyCustomerServiceListActivity, data)

                DataUtils.setCustomerOnline(this@MyCustomerServiceListActivity, data)
            }
            dismissLoadingDialog()
        }
    }

    override fun initView() {
        initResponse()
        initRecyclerView()
        binding.tvPhone.setOnClickListener(this)
        binding.tvWechat.setOnClickListener(this)

        binding.layoutHeaderTitle.headerTitle.apply {
            showTitle(if (DataUtils.isBigCustomer(this@MyCustomerServiceListActivity)) "专属客服" else "我的客服")
            setGoBackListener { finish() }
        }
    }

    /**
     * Refills dataList in place because the adapter was built around that same list instance;
     * mAdapter is lateinit, so initRecyclerView must have run first or this throws.
     */
    override fun setDefaultData() {
        dataList.clear()
        dataList.addAll(MineUtils.getCustomerServices())
        mAdapter.notifyDataSetChanged()
    }

    private lateinit var mAdapter: MyCustomerServiceListAdapter
    var dataList = ArrayList<CustomerService>()
    private val initRecyclerView = {
        mAdapter = MyCustomerServiceListAdapter(this, dataList)
        binding.rv.apply {
            layoutManager = LinearLayoutManager(this@MyCustomerServiceListActivity)
            adapter = mAdapter
        }
        mAdapter.setOnItemClickListener {
            // getOrNull drops a click whose position is outside the current list instead of
            // throwing.
            dataList.getOrNull(it)?.let {
                // Entry id 9 opens the QR-code dialog; every other id opens a web page whose
                // address is built from that id.
                if (it.id == 9) {
                    showOptTruckKfDialog()
                } else WebViewActivity.enter(
                    this@MyCustomerServiceListActivity,
                    WebViewUtils.getProblemFeedbackUrl(this@MyCustomerServiceListActivity, it.id)
                )
            }
        }
    }


    fun showOptTruckKfDialog() {
        if (isFastDoubleClick()) return
        // With no cached QR code only a fetch starts; the dialog is not shown now and opens on a
        // later tap, once the observer has stored the reply.
        if (DataUtils.getCustomerServiceQRCode(this).isBlank()) {
            showLoadingDialog()
            commonVm.getListByType("22")
        } else {
            OptTruckKfDialog(this).apply {
                setOnOptListener {
                    // When this returns true the image is saved at once; otherwise the download is
                    // left to onPermissionsGranted under REQUEST_CODE_DOWNLOAD_PERMISS.
                    if (PermissionUtils.getExternalStoragePermissions(
                            this@MyCustomerServiceListActivity,
                            REQUEST_CODE_DOWNLOAD_PERMISS,
                            "保存图片至本地"
                        )
                    ) {
                        downloadImg()
                    }
                }
            }.showDialog()
        }
    }

    /**
     * Built on first use, so the chat API object exists only once a chat tap finds a cached url.
     */
    private val wxApi by lazy {
        WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID")
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.tv_phone -> {
                val phone = DataUtils.getCustomerServicePhone(this)
                val phone1 = DataUtils.getCustomerServicePhone1(this)
                // A fetch starts only when both numbers are empty; one non-empty number is enough
                // to open the dialog.
                if (phone.isEmpty() && phone1.isEmpty()) {
                    showLoadingDialog()
                    commonVm.getListByType("22")
                } else ServicePhoneDialog(this).show()
            }
            R.id.tv_wechat -> {
                val url = DataUtils.getCustomerOnlineUrl(this)
                if (url.isEmpty()) {
                    showLoadingDialog()
                    commonVm.getListByType("30")
                } else WXUtils.openCustomerServiceChat(this, wxApi, url)
            }
        }

    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Passes this activity as the callback receiver, which is how onPermissionsGranted is
        // reached.
        PermissionUtils.onRequestPermissionsResult(
            requestCode,
            permissions,
            grantResults,
            this
        )
    }

    override fun onPermissionsGranted(requestCode: Int, isAllGranted: Boolean) {
        // Results for any other request code are ignored here.
        if (requestCode == REQUEST_CODE_DOWNLOAD_PERMISS) {
            if (isAllGranted) {
                //具有访问内置存储的权限
                downloadImg()
            } else {
                DialogUtils.showPermissionDialog(this, "存储")
            }
        }
    }

    private fun downloadImg() {
        GlideUtils.downloadUrlToBitmap(this, DataUtils.getCustomerServiceQRCode(this))
    }

    companion object {
        /**
         * Links the storage request made in showOptTruckKfDialog to its result in
         * onPermissionsGranted.
         */
        private const val REQUEST_CODE_DOWNLOAD_PERMISS = 101

        fun enter(context: Context) {
            context.startActivity(
                Intent(
                    context,
                    MyCustomerServiceListActivity::class.java
                )
            )
        }
    }
}
