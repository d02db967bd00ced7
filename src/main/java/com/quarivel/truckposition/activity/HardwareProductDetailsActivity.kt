/*
 * Shows one hardware product's details and lets the user pick a quantity and order it. initView
 * reads the product id, registers the response observer, wires the click listeners and builds both
 * lists. setDefaultData then shows a loading dialog and requests the product through shopVm. When
 * a successful response arrives, setProductView fills the banner, feature grid, instruction list,
 * customer WeChat line and total price from the stored FmProductBean. Submitting needs the loaded
 * product and a ticked agreement, and then opens an address dialog with the product and quantity.
 */
package com.quarivel.truckposition.activity

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quarivel.truckposition.R
import com.quarivel.truckposition.adapter.HarewareInstructionListAdapter
import com.quarivel.truckposition.adapter.ProductFeatureListAdapter
import com.quarivel.truckposition.data.dataClass.FmEquipmentRight
import com.quarivel.truckposition.data.dataClass.FmProductBean
import com.quarivel.truckposition.databinding.ActivityHardwreProductDetailBinding
import com.quarivel.truckposition.util.BigDecimalUtils
import com.quarivel.truckposition.util.DialogUtils
import com.quarivel.truckposition.util.GlideImageLoader
import com.quarivel.truckposition.util.LoginUtils
import com.quarivel.truckposition.util.WebViewUtils
import com.quarivel.truckposition.util.copyToClipboard
import com.quarivel.truckposition.util.isFastDoubleClick
import com.quarivel.truckposition.util.showToast
import com.quarivel.truckposition.util.showUnifiedErrorPrompt
import com.youth.banner.Banner
import com.youth.banner.BannerConfig
import com.youth.banner.Transformer

class HardwareProductDetailsActivity : BaseActivity<ActivityHardwreProductDetailBinding>(),
    View.OnClickListener {
    /**
     * Taken from the "id" extra that getIntent puts on the Intent, and passed unchanged to
     * queryFmEquipmentProduct, so it may be null if the extra is absent.
     */
    private var id: String? = ""

    //获取商品详情
    private val initResponse: () -> Unit = {
        shopVm.queryFmEquipmentProductData.observe(this@HardwareProductDetailsActivity) {
            // The response is destructured into a status code and payload; only code 200 stores
            // and renders the product. The loading dialog is dismissed on both paths, closing the
            // one shown in setDefaultData.
            val (code, data) = it
            if (code == 200) {
                fmProductBean = data
                setProductView()
            } else showUnifiedErrorPrompt(it)
            dismissLoadingDialog()
        }
    }
    /**
     * Stays null until the first successful response, and submit, copyToClipboard and the price
     * line all do nothing while it is null.
     */
    private var fmProductBean: FmProductBean? = null

    //设置商品数据
    private val setProductView: () -> Unit = {
        fmProductBean?.also {
            // One empty title is made per image so the title and image lists have equal length,
            // e.g. three carousel images give three empty titles.
            initBanner(it.carouselImageList, it.carouselImageList.map { "" })
            // The list is cleared and refilled in place because the adapter was built on this same
            // list object, so notifyDataSetChanged shows the new rows.
            productFeatures.clear()
            productFeatures.addAll(it.fmEquipmentRightsList)
            productFeatureListAdapter.notifyDataSetChanged()

            hardwareInstructions.clear()
            hardwareInstructions.addAll(it.instructionsList)
            harewareInstructionListAdapter.notifyDataSetChanged()

            binding.tvCustomerWechat.text = "了解详情请添加客服微信（${it.customerWechat}）"

            // Called here so the total price appears as soon as currentPrice is known, using
            // whatever quantity is already selected.
            setNumView()

        }
    }

    //产品特性
    private var productFeatures = arrayListOf<FmEquipmentRight>()
    /**
     * Assigns the lateinit productFeatureListAdapter, so it must run before setProductView touches
     * the adapter; initView calls it for that reason.
     */
    private val initProductFeaturesView: () -> RecyclerView = {
        productFeatures.clear()
        productFeatureListAdapter = ProductFeatureListAdapter(this, productFeatures)
        binding.rvFeatures.apply {
            // Features are laid out four per row.
            layoutManager = GridLayoutManager(this@HardwareProductDetailsActivity, 4)
            adapter = productFeatureListAdapter
            isNestedScrollingEnabled = false
        }
    }

    private lateinit var productFeatureListAdapter: ProductFeatureListAdapter
    private var isSelectAgreement = false
    /**
     * Order quantity; it starts at 1, and onClick never lowers it below 1.
     */
    private var num = 1
    private val setNumView: () -> Unit = {
        binding.viewHardwreProductDetailBottom.apply {
            // At quantity 1 the minus button shows the disabled image, since decrementing is
            // refused there.
            ivSub.setImageResource(if (num > 1) R.mipmap.img_sub_num else R.mipmap.img_nosub_num)
            tvNum.text = "$num"
            fmProductBean?.also {
                // The total is the unit price times the quantity, both passed as strings, e.g.
                // currentPrice "20" with num 3 calls multiply("20", "3").
                tvCurrentPrice.text = BigDecimalUtils.multiply(it.currentPrice, "$num")
            }
        }
    }

    //硬件使用说明
    private var hardwareInstructions = arrayListOf<String>()
    /**
     * Assigns the lateinit instruction adapter over hardwareInstructions, which setProductView
     * later refills in place.
     */
    private val initHarewareInstructionsView: () -> RecyclerView = {
        productFeatures.clear()
        harewareInstructionListAdapter = HarewareInstructionListAdapter(this, hardwareInstructions)
        binding.rvInstructions.apply {
            layoutManager = LinearLayoutManager(this@HardwareProductDetailsActivity)
            adapter = harewareInstructionListAdapter
            isNestedScrollingEnabled = false
        }
    }
    private lateinit var harewareInstructionListAdapter: HarewareInstructionListAdapter


    companion object {
        /**
         * Puts the id under the "id" key that initView reads back.
         */
        val getIntent: (Context, id: String) -> Intent = { context, id ->
            Intent(context, HardwareProductDetailsActivity::class.java).putExtra("id", id)
        }

        fun enter(context: Context, id: String) {
            context.startActivity(getIntent(context, id))
        }
    }

    override fun getViewBinding() =
        ActivityHardwreProductDetailBinding.inflate(layoutInflater)

    /**
     * Banner titles are given but the indicator style is NOT_INDICATOR, and autoplay starts
     * immediately with start().
     */
    private val initBanner: (imgUrls: List<String>, bannerTitle: List<String>) -> Banner =
        { imgUrls, bannerTitle ->
            binding.banner.apply {
                setBannerStyle(BannerConfig.NOT_INDICATOR)
                setImageLoader(GlideImageLoader())
                setImages(imgUrls)
                setBannerAnimation(Transformer.Default)
                setBannerTitles(bannerTitle)
                isAutoPlay(true)
                // Each slide stays for 3000 milliseconds.
                setDelayTime(3000)
                setIndicatorGravity(6)
                start()
            }
        }


    override fun initView() {
        id = intent.getStringExtra("id")
        // The observer is registered here, before setDefaultData sends the request, so the
        // response is not missed.
        initResponse()
        binding.layoutHeaderTitle.headerTitle.apply {
            showTitle("商品详情")
            setGoBackListener { finish() }
        }

        binding.tvCopyCustomerWechat.setOnClickListener(this)
        binding.viewHardwreProductDetailBottom.apply {
            llSub.setOnClickListener(this@HardwareProductDetailsActivity)
            llAdd.setOnClickListener(this@HardwareProductDetailsActivity)
            tvSubmit.setOnClickListener(this@HardwareProductDetailsActivity)
            ivSelectAgreement.setOnClickListener(this@HardwareProductDetailsActivity)
            tvAgreement.setOnClickListener(this@HardwareProductDetailsActivity)
        }

        initProductFeaturesView()
        initHarewareInstructionsView()
    }

    override fun setDefaultData() {
        showLoadingDialog()
        // The loading dialog is closed by the observer set up in initResponse, whatever the
        // response code.
        shopVm.queryFmEquipmentProduct(id)
    }

    override fun onStart() {
        super.onStart()
        // Autoplay is resumed only while the banner is visible and paused again in onStop, so it
        // does not run in the background.
        if (binding.banner.visibility == View.VISIBLE)
            binding.banner.startAutoPlay()
    }

    override fun onStop() {
        super.onStop()
        if (binding.banner.visibility == View.VISIBLE)
            binding.banner.stopAutoPlay()
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.llSub -> {
                if (!isFastDoubleClick()) {
                    // Quantity 1 is the floor, so a tap at 1 changes nothing.
                    if (num > 1) {
                        --num
                        setNumView()
                    }
                }
            }
            R.id.ll_add -> {
                if (!isFastDoubleClick()) {
                    ++num
                    setNumView()
                }

            }
            R.id.tv_submit -> submit()
            R.id.ivSelectAgreement -> {//选择是否同意相关协议
                // Each tap flips the flag, and setSelectAgreement redraws the check image to
                // match.
                isSelectAgreement = !isSelectAgreement
                setSelectAgreement()
            }
            R.id.tvAgreement -> {//硬件介绍
                toHardwareInstructionActivity()
            }
            R.id.tvCopyCustomerWechat -> copyToClipboard()//复制
        }
    }

    private val setSelectAgreement: () -> Unit = {
        LoginUtils.setSelectView(binding.viewHardwreProductDetailBottom.ivSelectAgreement, isSelectAgreement)
    }
    private val toHardwareInstructionActivity: () -> Unit = {
        if (!isFastDoubleClick())
            WebViewActivity.enter(
                this@HardwareProductDetailsActivity,
                WebViewUtils.getHardwareInstructionUrl(this@HardwareProductDetailsActivity)
            )
    }
    private val submit: () -> Unit = {
        fmProductBean?.also {
            if (!isFastDoubleClick()) {
                // Ordering is blocked with a toast until the agreement is ticked; the dialog
                // receives the loaded product and the current quantity.
                if (isSelectAgreement)
                    DialogUtils.showFmAddressDialog(this@HardwareProductDetailsActivity, it, num)
                else showToast("请先勾选相关协议！")
            }
        }
    }

    private val copyToClipboard: () -> Unit = {
        fmProductBean?.also {
            if (!isFastDoubleClick()) {
                // Copies the customer WeChat ID from the loaded product, guarded against rapid
                // repeated taps.
                copyToClipboard(this, it.customerWechat)
            }
        }
    }

}
