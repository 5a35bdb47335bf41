package com.wd.shijingcarshared.bean;

public class upSelfConrtolBean {

    private String phone;
    private String vehicle_id;
    private SelfDefinedControlInfo.ControlConfigDTO selfdefined;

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

    public SelfDefinedControlInfo.ControlConfigDTO getSelfdefined() {
        return selfdefined;
    }

    public void setSelfdefined(SelfDefinedControlInfo.ControlConfigDTO selfdefined) {
        this.selfdefined = selfdefined;
    }
}
