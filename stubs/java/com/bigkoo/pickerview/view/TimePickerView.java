// Stand-in for Android-PickerView 4.1 (com.bigkoo.pickerview.view.TimePickerView): one wheel per shown field (year, month,
// day, hour, minute, second, as setType says), limited to the range from setRangDate and starting at setDate (default now).
// Fields that are not shown keep the starting date's value. Submit passes the Date to OnTimeSelectListener.
package com.bigkoo.pickerview.view;

import android.view.View;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.view.WheelView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class TimePickerView extends BasePickerView {
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};

    private final int[] values = new int[FIELDS.length];
    private final Calendar start;
    private final Calendar end;
    private final WheelView[] fieldWheels = new WheelView[FIELDS.length];
    private final int[] mins = new int[FIELDS.length];

    public TimePickerView(PickerOptions options) {
        super(options);
        start = options.startDate != null ? options.startDate : yearStart(1900);
        end = options.endDate != null ? options.endDate : yearStart(2100);
        Calendar date = options.date != null ? options.date : Calendar.getInstance();
        for (int i = 0; i < FIELDS.length; i++) {
            values[i] = date.get(FIELDS[i]);
            if (i < options.type.length && options.type[i]) {
                final int field = i;
                fieldWheels[i] = addWheel();
                fieldWheels[i].setLabel(options.labels[i]);
                fieldWheels[i].setOnItemSelectedListener(index -> {
                    values[field] = mins[field] + index;
                    refresh(field + 1);
                    if (options.timeSelectChangeListener != null) {
                        options.timeSelectChangeListener.onTimeSelectChanged(getTime());
                    }
                });
            }
        }
        refresh(0);
    }

    private static Calendar yearStart(int year) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year, Calendar.JANUARY, 1);
        return c;
    }

    private java.util.Date getTime() {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(values[0], values[1], values[2], values[3], values[4], values[5]);
        return c.getTime();
    }

    /** True when every field before index i of the selection equals the same field of c. */
    private boolean samePrefix(Calendar c, int i) {
        for (int j = 0; j < i; j++) {
            if (values[j] != c.get(FIELDS[j])) return false;
        }
        return true;
    }

    /** Recomputes the ranges of fields from..5 for the fields before them, clamps the selection and refills the wheels. */
    private void refresh(int from) {
        Calendar month = Calendar.getInstance();
        for (int i = from; i < FIELDS.length; i++) {
            int field = FIELDS[i];
            month.clear();
            month.set(values[0], i > 1 ? values[1] : 0, 1);
            int min = samePrefix(start, i) ? start.get(field) : month.getActualMinimum(field);
            int max = samePrefix(end, i) ? end.get(field) : month.getActualMaximum(field);
            if (max < min) max = min;
            values[i] = Math.max(min, Math.min(max, values[i]));
            mins[i] = min;
            if (fieldWheels[i] != null) {
                List<String> items = new ArrayList<>();
                for (int v = min; v <= max; v++) items.add(String.valueOf(field == Calendar.MONTH ? v + 1 : v));
                fieldWheels[i].setAdapter(new ArrayWheelAdapter<>(items));
                fieldWheels[i].setCurrentItem(values[i] - min);
            }
        }
    }

    @Override
    protected void returnData(View submit) {
        if (options.timeSelectListener != null) options.timeSelectListener.onTimeSelect(getTime(), submit);
    }
}
