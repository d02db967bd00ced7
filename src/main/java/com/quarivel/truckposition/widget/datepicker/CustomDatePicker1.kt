package com.quarivel.truckposition.widget.datepicker

import android.content.Context

/**
 * The date picker as the track screens call it: mousemonth is the earliest and selectDate the
 * latest time that can be chosen.
 */
class CustomDatePicker1(
    context: Context,
    title: String,
    result: (String) -> Unit,
    mousemonth: String,
    selectDate: String?
) : CustomDatePicker(context, title, result, mousemonth, selectDate!!)
