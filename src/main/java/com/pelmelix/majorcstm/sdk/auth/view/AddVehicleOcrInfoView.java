/*
 * Builds its title and list in code: the adapter shows whatever list setVehicleList passes, and a
 * delete tap on a row reaches the DeleteItemListener only as a position, so any change to the list
 * has to come back through setVehicleList.
 */
package com.pelmelix.majorcstm.sdk.auth.view;

import android.app.Activity;
import android.graphics.Color;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelmelix.majorcstm.sdk.auth.activity.VehicleAdapter;
import com.pelmelix.majorcstm.sdk.auth.bean.VehicleInfo;
import com.pelmelix.majorcstm.sdk.auth.utils.UCenterUtils;

import java.util.List;

/**
 * List of the vehicles read from driving licences so far, each with a delete button.
 */
public class AddVehicleOcrInfoView extends LinearLayout {
    private final TextView titleTv;
    private final VehicleAdapter adapter;
    /**
     * Null until setDeleteItemListener is called; delete taps before that are dropped.
     */
    private DeleteItemListener deleteItemListener;

    public AddVehicleOcrInfoView(Activity activity) {
        super(activity);
        setOrientation(VERTICAL);
        int padding = UCenterUtils.dip2px(activity, 16);
        titleTv = new TextView(activity);
        titleTv.setText("已添加车辆");
        titleTv.setTextColor(Color.parseColor("#333333"));
        titleTv.setPadding(padding, 0, padding, 0);
        addView(titleTv, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        ScrollListView listView = new ScrollListView(activity);
        adapter = new VehicleAdapter(activity, false, true);
        adapter.setOperationListener(new VehicleAdapter.OperationListener() {
            @Override
            public void onItemCheckedChanged(int position, boolean isChecked) {
            }

            @Override
            public void onItemDelete(int position) {
                if (deleteItemListener != null) {
                    deleteItemListener.itemDeleted(position);
                }
            }
        });
        listView.setAdapter(adapter);
        addView(listView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        // Must follow addView for titleTv, because setTitleMarginTop casts the params that addView
        // attached; 32 dp is the default gap.
        setTitleMarginTop(32);
    }

    public void setVehicleList(List<VehicleInfo> vehicleList) {
        adapter.refreshList(vehicleList);
    }

    /**
     * @param height 上边距（dp）
     */
    public void setTitleMarginTop(int height) {
        // The cast holds because titleTv was added to this LinearLayout with its LayoutParams;
        // setting them back makes the title lay out again.
        LayoutParams layoutParams = (LayoutParams) titleTv.getLayoutParams();
        // For example, 32 dp at density 2 gives 64 px.
        layoutParams.topMargin = UCenterUtils.dip2px(getContext(), height);
        titleTv.setLayoutParams(layoutParams);
    }

    public void setDeleteItemListener(DeleteItemListener deleteItemListener) {
        this.deleteItemListener = deleteItemListener;
    }

    public interface DeleteItemListener {
        void itemDeleted(int position);
    }
}
