// Stand-in for MPAndroidChart v3 (com.github.mikephil.charting.data.PieEntry): one slice, its value and label.
package com.github.mikephil.charting.data;

public class PieEntry {
    private final float value;
    private final String label;

    public PieEntry(float value, String label) {
        this.value = value;
        this.label = label;
    }

    /** For whole amounts (e.g. in fen), as the app passes them. */
    public PieEntry(long value, String label) {
        this((float) value, label);
    }

    public float getValue() {
        return value;
    }

    public String getLabel() {
        return label;
    }
}
