// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh): a radar-style refresh header, drawn as a progress bar.
package com.scwang.smartrefresh.layout.header;

import android.content.Context;
import android.view.View;

import com.scwang.smartrefresh.layout.api.RefreshHeader;

import com.scwang.smartrefresh.layout.internal.IndicatorView;

public class BezierRadarHeader extends IndicatorView implements RefreshHeader {
    public BezierRadarHeader(Context context) {
        super(context);
    }

    /**
     * The flag is ignored here. In the library it turns the radar's horizontal drag on or off.
     */
    public BezierRadarHeader setEnableHorizontalDrag(boolean enable) {
        return this;
    }

    @Override
    public View getView() {
        return this;
    }
}
