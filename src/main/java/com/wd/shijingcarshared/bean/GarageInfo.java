/*
 * Represents a garage response with code, reason, a worksheet number and a nested detail block of
 * display strings: names, a logo, a background and two page addresses. Gson binds each field
 * through its SerializedName key, and there is no logic beyond getters and setters.
 */
package com.wd.shijingcarshared.bean;

import com.google.gson.annotations.SerializedName;

public class GarageInfo {

    @SerializedName("code")
    private String code;
    @SerializedName("reason")
    private String reason;
    /**
     * The Java name keeps the snake_case key while the nested fields use camelCase; binding relies
     * only on the annotation, so either style works.
     */
    @SerializedName("worksheet_num")
    private String worksheet_num;
    /**
     * Null when garage_detail is absent, so callers must check it before reading any detail field.
     */
    @SerializedName("garage_detail")
    private GarageDetailDTO garageDetail;

    public String getWorksheet_num() {
        return worksheet_num;
    }

    public void setWorksheet_num(String worksheet_num) {
        this.worksheet_num = worksheet_num;
    }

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

    public GarageDetailDTO getGarageDetail() {
        return garageDetail;
    }

    public void setGarageDetail(GarageDetailDTO garageDetail) {
        this.garageDetail = garageDetail;
    }

    /**
     * Every value is a String taken as is; the URL fields are not parsed or checked for form, so a
     * malformed address shows up only where it is used.
     */
    public static class GarageDetailDTO {

        @SerializedName("garage_name")
        private String garageName;
        @SerializedName("garage_title")
        private String garageTitle;
        @SerializedName("garage_brand_logo")
        private String garageBrandLogo;
        @SerializedName("garage_background_url")
        private String garageBackgroundUrl;

        /**
         * These two URL fields sit apart from the first four but bind the same way; their position
         * has no effect.
         */
        @SerializedName("official_shop_url")
        private String officialShopUrl;

        @SerializedName("customer_service_url")
        private String customerServiceUrl;

        public String getOfficialShopUrl() {
            return officialShopUrl;
        }

        public void setOfficialShopUrl(String officialShopUrl) {
            this.officialShopUrl = officialShopUrl;
        }

        public String getCustomerServiceUrl() {
            return customerServiceUrl;
        }

        public void setCustomerServiceUrl(String customerServiceUrl) {
            this.customerServiceUrl = customerServiceUrl;
        }

        public String getGarageName() {
            return garageName;
        }

        public void setGarageName(String garageName) {
            this.garageName = garageName;
        }

        public String getGarageTitle() {
            return garageTitle;
        }

        public void setGarageTitle(String garageTitle) {
            this.garageTitle = garageTitle;
        }

        public String getGarageBrandLogo() {
            return garageBrandLogo;
        }

        public void setGarageBrandLogo(String garageBrandLogo) {
            this.garageBrandLogo = garageBrandLogo;
        }

        public String getGarageBackgroundUrl() {
            return garageBackgroundUrl;
        }

        public void setGarageBackgroundUrl(String garageBackgroundUrl) {
            this.garageBackgroundUrl = garageBackgroundUrl;
        }
    }
}
