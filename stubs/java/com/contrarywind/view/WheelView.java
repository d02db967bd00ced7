// Stand-in for Android-PickerView 4.1 wheelview (com.contrarywind.view.WheelView): a vertical wheel of text items. The centre
// row is the current item; dragging moves it row by row and, on release, reports the new index to OnItemSelectedListener.
package com.contrarywind.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.listener.OnItemSelectedListener;

public class WheelView extends View {
    private static final int VISIBLE_ROWS = 7;

    private WheelAdapter adapter;
    private OnItemSelectedListener listener;
    private int currentItem;
    private boolean cyclic = true;
    private String label;
    private int textColorCenter = 0xFF2A2A2A;
    private int textColorOut = 0xFFA8A8A8;
    private int dividerColor = 0xFFD5D5D5;
    private float lineSpacingMultiplier = 1.6f;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float downY;
    private int downItem;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
        setTextSize(18);
    }

    public WheelAdapter getAdapter() {
        return adapter;
    }

    public void setAdapter(WheelAdapter adapter) {
        this.adapter = adapter;
        invalidate();
    }

    public int getCurrentItem() {
        int count = adapter == null ? 0 : adapter.getItemsCount();
        if (count == 0) return 0;
        return cyclic ? ((currentItem % count) + count) % count : Math.max(0, Math.min(currentItem, count - 1));
    }

    public void setCurrentItem(int currentItem) {
        this.currentItem = currentItem;
        invalidate();
    }

    public boolean isCyclic() {
        return cyclic;
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
        invalidate();
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    /** Text drawn after every item, e.g. a unit. */
    public void setLabel(String label) {
        this.label = label;
    }

    /** Size in sp. */
    public void setTextSize(float size) {
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, size, getResources().getDisplayMetrics()));
        requestLayout();
    }

    public void setTextColorCenter(int color) {
        textColorCenter = color;
    }

    public void setTextColorOut(int color) {
        textColorOut = color;
    }

    public void setDividerColor(int color) {
        dividerColor = color;
    }

    public void setLineSpacingMultiplier(float multiplier) {
        lineSpacingMultiplier = Math.max(1f, multiplier);
        requestLayout();
    }

    private float rowHeight() {
        return paint.getTextSize() * lineSpacingMultiplier;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = resolveSize((int) (rowHeight() * VISIBLE_ROWS), heightMeasureSpec);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int count = adapter == null ? 0 : adapter.getItemsCount();
        float row = rowHeight();
        float centerY = getHeight() / 2f;
        paint.setColor(dividerColor);
        canvas.drawLine(0, centerY - row / 2, getWidth(), centerY - row / 2, paint);
        canvas.drawLine(0, centerY + row / 2, getWidth(), centerY + row / 2, paint);
        if (count == 0) return;
        int current = getCurrentItem();
        float baseline = (paint.descent() + paint.ascent()) / 2;
        for (int offset = -VISIBLE_ROWS / 2; offset <= VISIBLE_ROWS / 2; offset++) {
            int index = current + offset;
            if (cyclic) index = ((index % count) + count) % count;
            else if (index < 0 || index >= count) continue;
            Object item = adapter.getItem(index);
            // The stub shows items by toString() and puts the label after every row, while the
            // library's wheel uses getPickerViewText() for IPickerViewData items and, by default,
            // puts the label only beside the centre row.
            String text = (item == null ? "" : item.toString()) + (label == null ? "" : label);
            paint.setColor(offset == 0 ? textColorCenter : textColorOut);
            canvas.drawText(text, getWidth() / 2f, centerY + offset * row - baseline, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                downItem = getCurrentItem();
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                currentItem = downItem - Math.round((event.getY() - downY) / rowHeight());
                currentItem = getCurrentItem();
                invalidate();
                return true;
            // On release the stub snaps to the nearest row at once, with no fling or settling
            // animation, and calls the listener straight away, even when the index has not
            // changed; the library's wheel keeps scrolling with momentum and reports once it
            // stops.
            case MotionEvent.ACTION_UP:
                if (Math.abs(event.getY() - downY) < rowHeight() / 2) {
                    // A tap above or below the centre row moves the wheel to that row.
                    currentItem = downItem + Math.round((event.getY() - getHeight() / 2f) / rowHeight());
                }
                currentItem = getCurrentItem();
                invalidate();
                if (listener != null) listener.onItemSelected(currentItem);
                return true;
            default:
                return true;
        }
    }
}
