/*
 * RecyclerView adapter that shows BLE devices by name and address in item_bt rows and hands a
 * tapped row's device to the registered OnItemClickListener. Scan results enter through addDevice,
 * which skips repeated addresses and the connected device kept in chooseDevice.
 * updateConnectStates moves a newly connected device out of the list and returns the previous one
 * to it. Every method here that changes the list calls notifyDataSetChanged, so rows bound earlier
 * are refreshed.
 */
package com.wd.shijingcarshared.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.com.heaton.blelibrary.ble.model.BleDevice;

import com.wd.shijingcarshared.R;

import java.util.ArrayList;
import java.util.List;

public class BluetoothListAdapter extends RecyclerView.Adapter<BluetoothListAdapter.DataViewHolder> {
    /**
     * Starts empty and is never null through this class, because setList ignores null.
     */
    private List<BleDevice> list = new ArrayList<>();
    private LayoutInflater inflater;
    private Context mContext;

    private BleDevice chooseDevice;//已经连接上的蓝牙  不显示在未连接蓝牙下面

    public void addDevice(BleDevice device) {
        if (device == null)
            return;
        // Stays true only when no entry shares the address. For example, with list [AA, BB], a new
        // BB object sets it false and nothing is added.
        boolean deviceFound = true;
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getBleAddress().equals(device.getBleAddress())) {
                deviceFound = false;
            }
        }
        if (deviceFound) {
            // A device with the connected device's address is also dropped, even when it is not in
            // the list.
            if(chooseDevice!=null){
                if (chooseDevice.getBleAddress().equals(device.getBleAddress())) {
                    return;
                }
            }
            list.add(device);
            notifyDataSetChanged();

        }
    }

    public BluetoothListAdapter(Context context) {
        inflater = LayoutInflater.from(context);
        this.mContext = context;
    }

    @Override
    public DataViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_bt, parent, false);
        return new DataViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final DataViewHolder holder, final int position) {
        if (list != null && list.size() > 0) {
            holder.tvName.setText(list.get(position).getBleName());
            holder.tvMac.setText(list.get(position).getBleAddress());

            // The listener reads the list at the position captured in this bind. That position
            // stays right because each list change made through this class rebinds all rows.
            holder.item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null) {
                        listener.onClick(list.get(position));
                    }
                }
            });
        }
    }

    public void setList(List<BleDevice> results) {
        if (results != null) {
            // Keeps the caller's list object, so later addDevice or clearList calls change that
            // same list.
            this.list = results;
            notifyDataSetChanged();
        }
    }

    public List<BleDevice> getList() {
        return list;
    }

    /**
     * Lifts the filter in addDevice. Until this runs, the connected address never reappears, even
     * after clearList.
     */
    public void setBlueChooseDevicenull() {
        this.chooseDevice =null;
    }
    public void clearList() {
        if (list != null) {
            list.clear();
            notifyDataSetChanged();
        }
    }

    /**
     * Empties the whole list, just as clearList does; chooseDevice is untouched.
     */
    public void clearUnConnectedList() {
        if (list != null) {
            list.clear();
            notifyDataSetChanged();
        }
    }


    @Override
    public int getItemCount() {
        return list != null ? list.size() : 0;
    }

    class DataViewHolder extends RecyclerView.ViewHolder {
        private final LinearLayout item;

        private final TextView tvName;
        private final TextView tvMac;
        private final TextView tvState;

        private DataViewHolder(View itemView) {
            super(itemView);
            item = itemView.findViewById(R.id.root);
            tvName = itemView.findViewById(R.id.tvName);
            tvMac = itemView.findViewById(R.id.tvMac);
            tvState = itemView.findViewById(R.id.tvState);
        }
    }


    /**
     * Only a successful connection changes anything. The new device leaves the list, the previous
     * one goes back into it unless already contained or it has the new device's address, and the
     * new one becomes chooseDevice.
     */
    public void updateConnectStates(BleDevice bleDevice, boolean connectedState) {
        if (connectedState&&bleDevice!=null) {
            if(list!=null){
                // Removal and the contains check below go through BleDevice equality, while
                // addDevice compares addresses.
                list.remove(bleDevice);
            }

            // Example: A is connected, then B connects. B leaves the list, A returns to it, and
            // chooseDevice becomes B. If a device with chooseDevice's own address connects again,
            // nothing is re-added and only chooseDevice is replaced.
            if (chooseDevice!= null && !chooseDevice.getBleAddress().equals(bleDevice.getBleAddress())) {
                if (!list.contains(chooseDevice)) {
                    list.add(chooseDevice);//之前连接的蓝牙加入
                }
            }
            chooseDevice= bleDevice;    //记录最后连接的设备

            notifyDataSetChanged();
        }
    }

    public interface OnItemClickListener {
        void onClick(BleDevice item);
    }

    private OnItemClickListener listener;

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

}
