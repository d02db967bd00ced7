// Stand-in for Android-PickerView 4.1 (com.bigkoo.pickerview.view.OptionsPickerView): a one-wheel options picker; submit
// passes the selected index to OnOptionsSelectListener (the second and third indices are 0: one level only).
package com.bigkoo.pickerview.view;

import android.view.View;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.view.WheelView;

import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {
    private final WheelView wheel;

    public OptionsPickerView(PickerOptions options) {
        super(options);
        wheel = addWheel();
    }

    /** Items are shown by their toString(). */
    @SuppressWarnings("unchecked")
    public void setPicker(List<? extends T> optionsItems) {
        wheel.setAdapter(new ArrayWheelAdapter<>((List<T>) optionsItems));
        wheel.setCurrentItem(0);
    }

    public void setSelectOptions(int option1) {
        wheel.setCurrentItem(option1);
    }

    @Override
    protected void returnData(View submit) {
        if (options.optionsSelectListener != null) {
            options.optionsSelectListener.onOptionsSelect(wheel.getCurrentItem(), 0, 0, submit);
        }
    }
}
