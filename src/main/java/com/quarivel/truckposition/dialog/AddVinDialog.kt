/*
 * Shows a bottom-anchored dialog with an on-screen grid keyboard for typing a VIN of up to 17
 * characters. Key taps from VinKeyboardListAdapter edit the text in tvInput, and a TextWatcher on
 * that text tells the adapter whether submission is allowed. A confirm tap with exactly 17
 * characters dismisses the dialog and passes the text to the callback from setOnOptListener, which
 * must be set before then. showDialog seeds the text and starts a Handler loop that toggles
 * tvCursor, and dismissing clears that loop.
 */
package com.quarivel.truckposition.dialog

import android.app.Dialog
import android.content.Context
import android.os.Handler
import android.os.Message
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quarivel.truckposition.R
import com.quarivel.truckposition.adapter.VinKeyboardListAdapter
import com.quarivel.truckposition.util.KeybordUtils
import com.quarivel.truckposition.widget.GridSpacingItemDecoration

class AddVinDialog(context: Context, themeStyle: Int) : Dialog(context, themeStyle) {

    constructor(context: Context) : this(context, R.style.BaseDialog)

    /**
     * Key labels, where an adapter position is the index of its label in this list.
     */
    private var dataList: ArrayList<String> = ArrayList()
    private var mAdapter: VinKeyboardListAdapter

    companion object {
        private const val MAX_LENGTH = 17
        private const val CURSOR_TIME = 101
    }

    init {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.dialog_add_vin)
        window?.setGravity(Gravity.BOTTOM)
        window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )

        findViewById<ImageView>(R.id.ivClose).setOnClickListener { dismiss() }

        dataList.addAll(KeybordUtils.getVinKeyboardList())

        mAdapter = VinKeyboardListAdapter(context, dataList)
        val layoutManager = GridLayoutManager(context, 10)
        // The grid has ten columns, and items whose view type is 2 take three cells. One such item
        // plus seven single keys therefore fill a row.
        layoutManager.spanSizeLookup = object :GridLayoutManager.SpanSizeLookup(){
            override fun getSpanSize(position: Int): Int {
                return if (mAdapter.getItemViewType(position) == 2) 3 else 1
            }

        }
        findViewById<RecyclerView>(R.id.rv).layoutManager = layoutManager
        findViewById<RecyclerView>(R.id.rv).addItemDecoration(
            GridSpacingItemDecoration(
                10,
                20, false
            )
        )
        findViewById<RecyclerView>(R.id.rv).adapter = mAdapter
        mAdapter.setOnItemClickListener { position ->
            val origValue = findViewById<TextView>(R.id.tvInput).text.toString()
            val length = origValue.length
            // A position outside the list is ignored rather than throwing.
            val key = dataList.getOrNull(position) ?: return@setOnItemClickListener
            // Taps on "I", "O" and "Q" do nothing, so those letters never enter the text. "删除" and
            // "确定" act as commands, and every other label is appended.
            when (key) {
                "I","O","Q"-> return@setOnItemClickListener
                "删除"->{
                    //删除最后一个字符
                    if (origValue.isEmpty()) {
                        return@setOnItemClickListener
                    }
                    findViewById<TextView>(R.id.tvInput).text = origValue.substring(0, length - 1)

                }
                "确定"->{
                    // Confirm works only at exactly MAX_LENGTH, so a shorter VIN leaves the dialog
                    // open.
                    if (length == MAX_LENGTH){
                        dismiss()
                        onConfirm.invoke(origValue)
                    }

                }
                else ->{
                    // For example, 16 characters plus one key gives 17, and any further key taps
                    // are ignored.
                    if (length >= MAX_LENGTH) return@setOnItemClickListener

                    findViewById<TextView>(R.id.tvInput).text = origValue + key
                }

            }

        }

        findViewById<TextView>(R.id.tvInput).addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            // The can-submit flag is recomputed on every change, including deletions, so removing
            // one character from 17 turns it off again.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                mAdapter.setCanSubmit(findViewById<TextView>(R.id.tvInput).text.toString().length >= MAX_LENGTH)
            }

            override fun afterTextChanged(s: Editable?) {
            }

        })

        setOnDismissListener {
            stop()
        }

    }

    fun showDialog(inputStr: String){
        findViewById<TextView>(R.id.tvInput).text = inputStr
        // Seeded text longer than 17 counts as submittable, but confirm still does nothing because
        // its length isn't exactly 17.
        mAdapter.setCanSubmit(findViewById<TextView>(R.id.tvInput).text.toString().length >= MAX_LENGTH)
        start()
        show()
    }

    private lateinit var onConfirm: (vin: String) -> Unit

    fun setOnOptListener(onConfirm: (vin: String) -> Unit){
        this.onConfirm = onConfirm
    }

    private fun stop(){
        // Clearing every pending message ends the blink loop after dismissal.
        handler.removeCallbacksAndMessages(null)

    }

    // Blinks the cursor every 500 ms
    private fun start() {
        // Removing the pending toggle first keeps only one in the queue, so repeated showDialog
        // calls don't make the cursor blink faster.
        handler.removeMessages(CURSOR_TIME)
        handler.sendEmptyMessageDelayed(CURSOR_TIME, 500)
    }



    private val handler = object :Handler(){
        override fun handleMessage(msg: Message) {
            if (msg.what == CURSOR_TIME) {
                // Each message flips the cursor's visibility and then schedules the next toggle.
                findViewById<View>(R.id.tvCursor).visibility = if (findViewById<View>(R.id.tvCursor).visibility == View.VISIBLE) View.INVISIBLE else View.VISIBLE
                start()
            }
        }
    }


}
