/*
 * Feeds a list of VehicleInfo rows to an AdapterView, showing the vno and vin values of each row.
 * A checkbox and a delete button are shown or hidden by flags that are fixed at construction.
 * Checking a box writes the state straight into the VehicleInfo object, so getSelectedVehicle and
 * selectAll work on the items themselves and not on the views. Check changes and delete taps are
 * reported to OperationListener by position. The adapter never removes rows itself, so a new list
 * has to come in through refreshList.
 */
package com.pelmelix.majorcstm.sdk.auth.activity;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.pelmelix.majorcstm.sdk.auth.R;
import com.pelmelix.majorcstm.sdk.auth.bean.VehicleInfo;

import java.util.ArrayList;
import java.util.List;

public class VehicleAdapter extends BaseAdapter {
    private Context context;
    /**
     * Both flags are fixed for the adapter's lifetime and only decide visibility and listener
     * wiring in getView.
     */
    private boolean canSelect;
    private boolean canDelete;
    /**
     * The adapter owns this list. refreshList copies references into it, so the VehicleInfo
     * objects are shared with the caller and check state changes the caller's objects too.
     */
    private List<VehicleInfo> vehicleInfoList = new ArrayList<VehicleInfo>();
    private OperationListener operationListener;

    public VehicleAdapter(Context context, boolean canSelect, boolean canDelete) {
        this.context = context;
        this.canSelect = canSelect;
        this.canDelete = canDelete;
    }

    @Override
    public int getCount() {
        return vehicleInfoList.size();
    }

    @Override
    public VehicleInfo getItem(int i) {
        // Returns null only when the list is empty; an index outside a non-empty list still throws
        // from List.get.
        if (vehicleInfoList.size() <= 0) {
            return null;
        }
        return vehicleInfoList.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position doubles as the id, so ids are not stable across refreshList.
        return i;
    }

    @Override
    public View getView(final int i, View convertView, ViewGroup viewGroup) {
        ViewHolder holder;
        // Views are inflated only when there is nothing to recycle; a recycled row already carries
        // its ViewHolder in its tag.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.vehicle_adapter_layout, null);
            holder.checkView = (CheckBox) convertView.findViewById(R.id.check_view);
            holder.vno = (TextView) convertView.findViewById(R.id.vno_tv);
            holder.vin = (TextView) convertView.findViewById(R.id.vin_tv);
            holder.deleteBtn = (TextView) convertView.findViewById(R.id.delete_tv);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        final VehicleInfo vehicleInfo = getItem(i);
        if (vehicleInfo != null) {
            if (canSelect) {
                holder.checkView.setVisibility(View.VISIBLE);
                // 复用的视图仍带着上一个位置的监听，先移除再设置选中状态
                holder.checkView.setOnCheckedChangeListener(null);
                holder.checkView.setChecked(vehicleInfo.isChecked());
                // A new listener is bound on every call, so a recycled row always reports its
                // current position i.
                holder.checkView.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        // Writes into the model first, so the state survives recycling and is seen
                        // by getSelectedVehicle.
                        vehicleInfoList.get(i).setChecked(isChecked);
                        if (operationListener != null) {
                            operationListener.onItemCheckedChanged(i, isChecked);
                        }
                    }
                });
            } else {
                holder.checkView.setVisibility(View.GONE);
            }

            holder.vno.setText(vehicleInfo.getVno());
            holder.vin.setText(vehicleInfo.getVin());

            if (canDelete) {
                holder.deleteBtn.setVisibility(View.VISIBLE);
                // Rebound on every call for the same reason as the checkbox, so a recycled row
                // reports its current position.
                holder.deleteBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (operationListener != null) {
                            operationListener.onItemDelete(i);
                        }
                    }
                });
            } else {
                holder.deleteBtn.setVisibility(View.GONE);
            }
        }

        return convertView;
    }

    public void refreshList(List<VehicleInfo> lists) {
        // A null list leaves the adapter empty, and notifyDataSetChanged redraws the rows.
        vehicleInfoList.clear();
        if (lists != null) {
            vehicleInfoList.addAll(lists);
        }
        notifyDataSetChanged();
    }

    public List<VehicleInfo> getSelectedVehicle() {
        // Returns a new list of the same objects in adapter order; it is empty when nothing is
        // checked.
        List<VehicleInfo> result = new ArrayList<VehicleInfo>();
        for (VehicleInfo vehicleInfo : vehicleInfoList) {
            if (vehicleInfo != null && vehicleInfo.isChecked()) {
                result.add(vehicleInfo);
            }
        }

        return result;
    }

    public void selectAll() {
        for (VehicleInfo vehicleInfo : vehicleInfoList) {
            if (vehicleInfo != null) {
                // Only the model is changed here. The notify that follows rebinds the visible
                // rows, and because getView removes the listener before setChecked, this does not
                // fire onItemCheckedChanged.
                vehicleInfo.setChecked(true);
            }
        }
        notifyDataSetChanged();
    }


    /**
     * Cached in the row's tag so that getView avoids repeated findViewById calls on recycled rows.
     */
    public final static class ViewHolder {
        public CheckBox checkView;
        public TextView vno;
        public TextView vin;
        public TextView deleteBtn;
    }

    public void setOperationListener(OperationListener operationListener) {
        this.operationListener = operationListener;
    }

    /**
     * Positions are adapter indices at bind time; they can go stale after the next refreshList.
     */
    public interface OperationListener {
        public void onItemCheckedChanged(int position, boolean isChecked);

        public void onItemDelete(int position);
    }
}
