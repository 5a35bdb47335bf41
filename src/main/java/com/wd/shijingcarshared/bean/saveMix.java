package com.wd.shijingcarshared.bean;

import java.util.List;

public class saveMix {

    private String phone;
    private String vehicle_id;
    private List<MixedChannel.MixedControlBean> mixed_control;

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getVehicle_id() {
        return vehicle_id;
    }

    public void setVehicle_id(String vehicle_id) {
        this.vehicle_id = vehicle_id;
    }

    public List<MixedChannel.MixedControlBean> getMixed_control() {
        return mixed_control;
    }

    public void setMixed_control(List<MixedChannel.MixedControlBean> mixed_control) {
        this.mixed_control = mixed_control;
    }
}
