/*
 * Lets the user view, add and delete account categories of one kind, chosen by the type extra that
 * enter passes in. setDefaultData reads that type and requests the list from bookKeepingVm. The
 * list observer splits the result into two grids: built-in categories and added categories. Adding
 * and deleting go through the view model, and each success reloads the whole list rather than
 * editing it locally. The loading dialog is closed by the list observer, or by the add or delete
 * observer when the request fails.
 */
package com.quarivel.truckposition.activity

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.quarivel.truckposition.adapter.OptCategoryListAdapter
import com.quarivel.truckposition.data.dataClass.AccountCategoryBean
import com.quarivel.truckposition.databinding.ActivityCategoryListBinding
import com.quarivel.truckposition.dialog.DeleteDialog
import com.quarivel.truckposition.dialog.InputDialog
import com.quarivel.truckposition.util.showToast
import com.quarivel.truckposition.util.showUnifiedErrorPrompt
import com.quarivel.truckposition.widget.GridSpacingItemDecoration

/**
 * 管理分类列表
 */
class CategoryListActivity : BaseActivity<ActivityCategoryListBinding>() {

    /**
     * Sent with every list and add request; it is 0 when the extra is missing.
     */
    private var type: Int = 0

    private lateinit var baseCategoryAdapter: OptCategoryListAdapter
    /**
     * Holds the built-in categories (categoryType "0"). baseCategoryAdapter keeps this same
     * instance, so it is refilled in place and never reassigned.
     */
    private val baseCategoryList = ArrayList<AccountCategoryBean>()

    private lateinit var addCategoryAdapter: OptCategoryListAdapter
    /**
     * Holds the user-added categories (categoryType "1"), shared with addCategoryAdapter in the
     * same way.
     */
    var addCategoryList = ArrayList<AccountCategoryBean>()

    companion object {
        val enter: (Context, type: Int) -> Unit = { context, type ->
            context.startActivity(Intent(context, CategoryListActivity::class.java).apply {
                putExtra("type", type)
            })
        }
    }

    override fun getViewBinding(): ActivityCategoryListBinding {
        return ActivityCategoryListBinding.inflate(layoutInflater)
    }

    override fun initView() {
        initResponse()
        initRecyclerView()

        binding.layoutHeaderTitle.headerTitle.apply {
            showTitle("管理分类")
            setGoBackListener { finish() }
        }

        binding.tvSubmit.setOnClickListener {
            showInputDialog()
        }
    }

    override fun setDefaultData() {
        type = intent.getIntExtra("type", 0)
        // The list observer closes this dialog when the response arrives, whether or not it
        // succeeded.
        showLoadingDialog()
        accountCategoryList()
    }

    private fun initRecyclerView() {
        baseCategoryAdapter = OptCategoryListAdapter(this, baseCategoryList)
        binding.rvBaseCategory.apply {
            layoutManager = GridLayoutManager(context, 3)
            addItemDecoration(GridSpacingItemDecoration(3, 20, false))
            adapter = baseCategoryAdapter
            isNestedScrollingEnabled = false
        }

        addCategoryAdapter = OptCategoryListAdapter(this, addCategoryList)
        binding.rvAddCategory.apply {
            layoutManager = GridLayoutManager(context, 3)
            addItemDecoration(GridSpacingItemDecoration(3, 20, false))
            adapter = addCategoryAdapter
            isNestedScrollingEnabled = false
        }

        // Only added categories react to taps, so built-in items cannot be deleted from this
        // screen.
        addCategoryAdapter.setOnItemClickListener {
            // getOrNull ignores a tap on a position that no longer exists after a reload.
            val accountCategoryBean = addCategoryList.getOrNull(it) ?: return@setOnItemClickListener
            showDeleteDialog(accountCategoryBean.categoryId)
        }
    }

    private fun initResponse() {
        bookKeepingVm.apply {
            accountCategoryListData.observe(this@CategoryListActivity) { res ->
                val (code, list) = res
                if (code == 200) {
                    list?.let {
                        setListView(list)
                    }
                } else {
                    showUnifiedErrorPrompt(this@CategoryListActivity, res)
                }
                dismissLoadingDialog()
            }

            deleteAccountCategoryData.observe(this@CategoryListActivity) { res ->
                val (code) = res
                // On success the loading dialog stays open, because the reload started below
                // closes it in the list observer.
                if (code == 200) {
                    showToast("删除成功")
                    accountCategoryList()
                } else {
                    showUnifiedErrorPrompt(this@CategoryListActivity, res)
                    dismissLoadingDialog()
                }
            }

            addAccountCategoryData.observe(this@CategoryListActivity) { res ->
                val (code) = res
                if (code == 200) {
                    showToast("新增成功")
                    accountCategoryList()
                } else {
                    showUnifiedErrorPrompt(this@CategoryListActivity, res)
                    dismissLoadingDialog()
                }
            }
        }
    }

    private fun setListView(list: List<AccountCategoryBean>) {
        // Both lists are cleared first so a reload replaces the items instead of appending. Items
        // with any other categoryType are dropped. For example, types "0", "1", "1", "2" give one
        // base item and two added items.
        baseCategoryList.clear()
        addCategoryList.clear()

        list.forEach {
            when (it.categoryType) {
                "0" -> {
                    baseCategoryList.add(it)
                }

                "1" -> {
                    addCategoryList.add(it)
                }
            }
        }


        baseCategoryAdapter.notifyDataSetChanged()
        addCategoryAdapter.notifyDataSetChanged()
        // The added-categories section is hidden when the user has none.
        binding.llAdd.visibility = if (addCategoryList.isEmpty()) View.GONE else View.VISIBLE
    }

    private fun accountCategoryList() {
        bookKeepingVm.accountCategoryList(type)
    }

    private fun deleteAccountCategory(id: String) {
        showLoadingDialog()
        bookKeepingVm.deleteAccountCategory(id)
    }

    private fun addAccountCategory(categoryName: String) {
        showLoadingDialog()
        bookKeepingVm.addAccountCategory(type, categoryName)
    }


    /**
     * 显示新增类型名称弹窗
     */
    private fun showInputDialog() {
        // type 1 selects the expense wording; any other value, including the default 0, selects
        // the income wording.
        val text = if (type == 1) "支出" else "收入"
        InputDialog(this).apply {
            setOnOptListener {
                addAccountCategory(it)
            }
        }.showDialog("新增${text}项", "请输入${text}名称")
    }

    /**
     * 删除分类项目
     */
    internal fun showDeleteDialog(id: String) {
        DeleteDialog(this).apply {
            setOnOptListener {
                // Runs only after the user confirms; the id comes from the tapped added category.
                deleteAccountCategory(id)
            }
        }.showDialog("确定要删除该类项吗？")
    }
}
