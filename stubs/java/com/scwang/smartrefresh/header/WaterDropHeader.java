// Stand-in for SmartRefreshHeader 1.x (com.scwang.smartrefresh.header): the water-drop refresh header, drawn as a progress bar.
package com.scwang.smartrefresh.header;

import android.content.Context;
import android.view.View;

import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.internal.IndicatorView;

public class WaterDropHeader extends IndicatorView implements RefreshHeader {
    public WaterDropHeader(Context context) {
        super(context);
    }

    @Override
    public View getView() {
        return this;
    }
}
