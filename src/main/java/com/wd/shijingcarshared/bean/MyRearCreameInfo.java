package com.wd.shijingcarshared.bean;

import java.util.List;

public class MyRearCreameInfo {

    private String code;
    private List<CreameListBean> lists;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public List<CreameListBean> getLists() {
        return lists;
    }

    public void setLists(List<CreameListBean> lists) {
        this.lists = lists;
    }

    public static class CreameListBean {

        private String id;
        private String name;
        private String flashid;
        private String bind_vehicle_id;
        private String status_network;
        private boolean hardware_work_mode_switchable;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getFlashid() {
            return flashid;
        }

        public void setFlashid(String flashid) {
            this.flashid = flashid;
        }

        public String getBind_vehicle_id() {
            return bind_vehicle_id;
        }

        public void setBind_vehicle_id(String bind_vehicle_id) {
            this.bind_vehicle_id = bind_vehicle_id;
        }

        public String getStatus_network() {
            return status_network;
        }

        public void setStatus_network(String status_network) {
            this.status_network = status_network;
        }

        public boolean isHardware_work_mode_switchable() {
            return hardware_work_mode_switchable;
        }

        public void setHardware_work_mode_switchable(boolean hardware_work_mode_switchable) {
            this.hardware_work_mode_switchable = hardware_work_mode_switchable;
        }
    }
}
