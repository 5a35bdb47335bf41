package com.wd.shijingcarshared.bean;

import java.util.List;

public class ShareDriveVehicleListInfo {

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

        private String vehicleId;
        private String title;
        private String garageName;
        private String garageBrandLogo;
        private String imageThumbnail;
        private String power;
        private String endurance;
        private String score;
        private String unitPrice;
        private String limitWord;
        private String limitUserLowGrade;
        private String limitUserDriceLicense;
        private String vehicleName;
        private String verify_status;

        public String getVehicleId() {
            return vehicleId;
        }

        public void setVehicleId(String vehicleId) {
            this.vehicleId = vehicleId;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getGarageName() {
            return garageName;
        }

        public void setGarageName(String garageName) {
            this.garageName = garageName;
        }

        public String getGarageBrandLogo() {
            return garageBrandLogo;
        }

        public void setGarageBrandLogo(String garageBrandLogo) {
            this.garageBrandLogo = garageBrandLogo;
        }

        public String getImageThumbnail() {
            return imageThumbnail;
        }

        public void setImageThumbnail(String imageThumbnail) {
            this.imageThumbnail = imageThumbnail;
        }

        public String getPower() {
            return power;
        }

        public void setPower(String power) {
            this.power = power;
        }

        public String getEndurance() {
            return endurance;
        }

        public void setEndurance(String endurance) {
            this.endurance = endurance;
        }

        public String getScore() {
            return score;
        }

        public void setScore(String score) {
            this.score = score;
        }

        public String getUnitPrice() {
            return unitPrice;
        }

        public void setUnitPrice(String unitPrice) {
            this.unitPrice = unitPrice;
        }

        public String getLimitWord() {
            return limitWord;
        }

        public void setLimitWord(String limitWord) {
            this.limitWord = limitWord;
        }

        public String getLimitUserLowGrade() {
            return limitUserLowGrade;
        }

        public void setLimitUserLowGrade(String limitUserLowGrade) {
            this.limitUserLowGrade = limitUserLowGrade;
        }

        public String getLimitUserDriceLicense() {
            return limitUserDriceLicense;
        }

        public void setLimitUserDriceLicense(String limitUserDriceLicense) {
            this.limitUserDriceLicense = limitUserDriceLicense;
        }

        public String getVehicleName() {
            return vehicleName;
        }

        public void setVehicleName(String vehicleName) {
            this.vehicleName = vehicleName;
        }

        public String getVerify_status() {
            return verify_status;
        }

        public void setVerify_status(String verify_status) {
            this.verify_status = verify_status;
        }
    }
}
