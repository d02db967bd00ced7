// Stand-in for MPAndroidChart v3 (com.github.mikephil.charting.formatter.ValueFormatter): turns a value into its label.
package com.github.mikephil.charting.formatter;

public abstract class ValueFormatter {
    public String getFormattedValue(float value) {
        return String.valueOf(value);
    }
}
