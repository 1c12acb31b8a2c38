/*
 * Lists scanned Bluetooth devices, showing each one's name, the name from its manufacturer info
 * labelled as ID, and its Bluetooth MAC address.
 */
package com.pelbeto.coolwear.mvp.view.adapter;

import ce.com.cenewbluesdk.entity.MyBleDevice;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelbeto.coolwear.R;
import com.pelbeto.coolwear.mvp.view.adapter.base.CommonAdapter;

/*设备界面用于扫描出显示的设备*/
public class DeviceAdapter extends CommonAdapter {

    public DeviceAdapter() {
        super(R.layout.item_bluetooth_address);

    }

    @Override
    public void convert(BaseViewHolder helper, Object item) {

        // Items must be MyBleDevice with manufacturer info and a Bluetooth device set, since both
        // are dereferenced.
        MyBleDevice bean = (MyBleDevice) item;

        helper.setText(R.id.name, bean.getName());

        helper.setText(R.id.tv_devId, " ID:" + bean.getmK6ManufacturerInfo().name);
        helper.setText(R.id.tv_devMac, " Mac:" + bean.getmBluetoothDevice().getAddress());

    }


}
