// Stand-in for Android-PickerView 4.1 wheelview (com.contrarywind.listener): told the index a wheel settles on.
package com.contrarywind.listener;

public interface OnItemSelectedListener {
    void onItemSelected(int index);
}
