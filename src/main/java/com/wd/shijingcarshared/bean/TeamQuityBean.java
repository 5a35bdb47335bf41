package com.wd.shijingcarshared.bean;

public class TeamQuityBean {

    private String code;
    private DataDTO data;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public DataDTO getData() {
        return data;
    }

    public void setData(DataDTO data) {
        this.data = data;
    }

    public static class DataDTO {

        private String nitrogen_num;

        public String getNitrogen_num() {
            return nitrogen_num;
        }

        public void setNitrogen_num(String nitrogen_num) {
            this.nitrogen_num = nitrogen_num;
        }
    }
}
