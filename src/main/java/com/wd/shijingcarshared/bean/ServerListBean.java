package com.wd.shijingcarshared.bean;

import java.util.List;

public class ServerListBean {

    private String code;
    private String reason;
    private String server_connect_status;
    private VehicleServerDTO vehicle_server;
    private List<ServerListsDTO> server_lists;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public String getServer_connect_status() {
        return server_connect_status;
    }

    public void setServer_connect_status(String server_connect_status) {
        this.server_connect_status = server_connect_status;
    }

    public VehicleServerDTO getVehicle_server() {
        return vehicle_server;
    }

    public void setVehicle_server(VehicleServerDTO vehicle_server) {
        this.vehicle_server = vehicle_server;
    }

    public List<ServerListsDTO> getServer_lists() {
        return server_lists;
    }

    public void setServer_lists(List<ServerListsDTO> server_lists) {
        this.server_lists = server_lists;
    }

    public static class ServerListsDTO {

        private String id;
        private String name;
        private String type;
        private String server_status;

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

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getServer_status() {
            return server_status;
        }

        public void setServer_status(String server_status) {
            this.server_status = server_status;
        }
    }
    public static class VehicleServerDTO {

        private String trans_server_id;

        public String getTrans_server_id() {
            return trans_server_id;
        }

        public void setTrans_server_id(String trans_server_id) {
            this.trans_server_id = trans_server_id;
        }
    }
}
