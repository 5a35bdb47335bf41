package com.wd.shijingcarshared.rockerlocal;

import com.wd.shijingcarshared.bean.ConstructionControlInfo;
import com.wd.shijingcarshared.rocker.ControlUDPClient;
import com.wd.shijingcarshared.rocker.RockerView;
import com.wd.shijingcarshared.ui.drivelocal.DriveLocalBaseActivity;

/**
 * 装载机本地控制：左摇杆前进后退，右摇杆左右方向（通道2，反向）；动臂和铲斗由页面滑杆写入 engineControlBean.dac
 */
public class RockerViewLocalLoaderHelper extends RockerViewLocalDumperHelper {

    public RockerViewLocalLoaderHelper(DriveLocalBaseActivity activity) {
        super(activity, 2, "on");
    }

    public void init(RockerView rockerView_left, RockerView rockerView_right, ControlUDPClient controlHelper, ConstructionControlInfo.DateBean.LoaderControlInfo controlConfig) {
        init(rockerView_left, rockerView_right, controlHelper);
    }
}
