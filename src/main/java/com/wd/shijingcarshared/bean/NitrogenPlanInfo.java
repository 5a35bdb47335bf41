package com.wd.shijingcarshared.bean;

import java.util.List;

public class NitrogenPlanInfo {

    private String code;
    private String reason;
    private List<ListDTO> list;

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

    public List<ListDTO> getList() {
        return list;
    }

    public void setList(List<ListDTO> list) {
        this.list = list;
    }

    public static class ListDTO {

        private String id;
        private String amount;
        private String nitrogenNum;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public String getNitrogenNum() {
            return nitrogenNum;
        }

        public void setNitrogenNum(String nitrogenNum) {
            this.nitrogenNum = nitrogenNum;
        }
    }
}
