/*
 * Shows a bottom-anchored list of up to two customer service numbers, each in a row that places a
 * call when tapped. Both numbers are read once from DataUtils in the constructor, so the rows and
 * the divider show what was stored when the dialog was built. There is no showDialog; callers call
 * show() directly.
 */
package com.quarivel.truckposition.dialog

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.TextView
import com.quarivel.truckposition.R
import com.quarivel.truckposition.util.DataUtils
import com.quarivel.truckposition.util.callPhone

//客服号码dialog
class ServicePhoneDialog(context: Context, themeStyle: Int = R.style.BaseDialog) :
    Dialog(context, themeStyle) {


    init {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.dialog_service_phone)
        window?.setGravity(Gravity.BOTTOM)
        window?.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.WRAP_CONTENT
        )
        // The number dialed is read from the TextView at tap time, which is the value set below.
        findViewById<LinearLayout>(R.id.llPhone).setOnClickListener {
            //拨打电话
            callPhone(context, findViewById<TextView>(R.id.tvPhone).text.toString())
        }

        findViewById<LinearLayout>(R.id.llPhone1).setOnClickListener {
            //拨打电话
            callPhone(context, findViewById<TextView>(R.id.tvPhone1).text.toString())
        }

        // An empty number hides its row entirely, so it cannot be tapped; a non-empty one is
        // written into the row and the row is shown.
        val phone = DataUtils.getCustomerServicePhone.invoke(context)
        if (phone.isEmpty()) {
            findViewById<LinearLayout>(R.id.llPhone).visibility= View.GONE
        } else {
            findViewById<TextView>(R.id.tvPhone).text=phone
            findViewById<LinearLayout>(R.id.llPhone).visibility= View.VISIBLE
        }
        val phone1 = DataUtils.getCustomerServicePhone1.invoke(context)
        if (phone1.isEmpty()) {
            findViewById<LinearLayout>(R.id.llPhone1).visibility= View.GONE
        } else {
            findViewById<TextView>(R.id.tvPhone1).text=phone1
            findViewById<LinearLayout>(R.id.llPhone1).visibility= View.VISIBLE
        }
         // The divider appears only when both rows are visible; with one or no number it is
         // hidden.
         if(phone.isNotEmpty() &&phone1.isNotEmpty()){
             findViewById<View>(R.id.vSplit).visibility= View.VISIBLE
         }else{
             findViewById<View>(R.id.vSplit).visibility= View.GONE
         }


        findViewById<TextView>(R.id.tvCancel).setOnClickListener {
            dismiss()
        }
    }



}
