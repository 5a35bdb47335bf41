/*
 * Holds a code and reason pair around a DataDTO that in turn nests a PlateUnhangDTO, giving three
 * levels that callers walk through getData() and then getPlate_unhang(). Every level uses private
 * fields with plain accessors and no checks. Each step of that chain can therefore return null and
 * must be tested before going deeper.
 */
package com.wd.shijingcarshared.bean;

public class clubmemberDetialBean {

    private String code;
    private String reason;
    private DataDTO data;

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

    public DataDTO getData() {
        return data;
    }

    public void setData(DataDTO data) {
        this.data = data;
    }

    public static class DataDTO {

        private String default_map_id;
        /**
         * The only non-string member of DataDTO. It stays null when no plate record is set, which
         * is distinct from a record that exists but whose own fields are null.
         */
        private PlateUnhangDTO plate_unhang;
        private String club_index_image;
        private String member_sn;
        private String club_grade;
        private String servicecare_type;
        /**
         * Expiry values here and in PlateUnhangDTO are plain strings, so comparing two of them as
         * dates needs parsing first. A string comparison only orders correctly when both values
         * share the same fixed-width layout.
         */
        private String service_expired_at;

        public String getDefault_map_id() {
            return default_map_id;
        }

        public void setDefault_map_id(String default_map_id) {
            this.default_map_id = default_map_id;
        }

        public PlateUnhangDTO getPlate_unhang() {
            return plate_unhang;
        }

        public void setPlate_unhang(PlateUnhangDTO plate_unhang) {
            this.plate_unhang = plate_unhang;
        }

        public String getClub_index_image() {
            return club_index_image;
        }

        public void setClub_index_image(String club_index_image) {
            this.club_index_image = club_index_image;
        }

        public String getMember_sn() {
            return member_sn;
        }

        public void setMember_sn(String member_sn) {
            this.member_sn = member_sn;
        }

        public String getClub_grade() {
            return club_grade;
        }

        public void setClub_grade(String club_grade) {
            this.club_grade = club_grade;
        }

        public String getServicecare_type() {
            return servicecare_type;
        }

        public void setServicecare_type(String servicecare_type) {
            this.servicecare_type = servicecare_type;
        }

        public String getService_expired_at() {
            return service_expired_at;
        }

        public void setService_expired_at(String service_expired_at) {
            this.service_expired_at = service_expired_at;
        }

        /**
         * A static class nested inside another static nested class, so it can be built on its own
         * as new clubmemberDetialBean.DataDTO.PlateUnhangDTO() without any outer object.
         */
        public static class PlateUnhangDTO {

            private String plate_number;
            private String expired_at;

            public String getPlate_number() {
                return plate_number;
            }

            public void setPlate_number(String plate_number) {
                this.plate_number = plate_number;
            }

            public String getExpired_at() {
                return expired_at;
            }

            public void setExpired_at(String expired_at) {
                this.expired_at = expired_at;
            }
        }
    }
}
