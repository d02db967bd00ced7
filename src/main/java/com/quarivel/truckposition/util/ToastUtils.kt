/*
 * Context and Any extensions that show a toast centered on screen; every variant ends in
 * showToast(String, Int), and the Any versions show the receiver's toString().
 */
package com.quarivel.truckposition.util

import android.content.Context
import android.view.Gravity
import android.widget.Toast

fun Context.showToast(text: String, duration: Int = Toast.LENGTH_SHORT) {
    val toast = Toast.makeText(this, text, duration)
    toast.setGravity(Gravity.CENTER,0,0)
    toast.show()
}


/**
 * id is a string resource id, resolved before showing; an unknown id makes getString throw.
 */
fun Context.showToast(id: Int, duration: Int = Toast.LENGTH_SHORT) {
    val text = this.getString(id)
    showToast(text, duration)
}

fun Context.showLongToast(text: String) {
    showToast(text, Toast.LENGTH_LONG)
}

fun Context.showLongToast(id: Int) {
    showToast(id, Toast.LENGTH_LONG)
}

fun Any.showToast(context: Context) {
    context.showToast(this.toString(), Toast.LENGTH_SHORT)
}

fun Any.showLongToast(context: Context) {
    context.showLongToast(this.toString())
}
