package com.wd.shijingcarshared.bean;

import java.util.List;

public class TeamDetialsBean {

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

        private String name;
        private String avatar;
        private String bgc;
        private String level;
        private String contact;
        private List<InformationDTO> information;
        private String presentation;
        private String created_time;
        private String join_status;
        private String verify_status;
        private int member_num;
        private int member_num_max;
        private int nitrogen_num;
        private String nitrogen_distribution_type;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getBgc() {
            return bgc;
        }

        public void setBgc(String bgc) {
            this.bgc = bgc;
        }

        public String getLevel() {
            return level;
        }

        public void setLevel(String level) {
            this.level = level;
        }

        public String getContact() {
            return contact;
        }

        public void setContact(String contact) {
            this.contact = contact;
        }

        public List<InformationDTO> getInformation() {
            return information;
        }

        public void setInformation(List<InformationDTO> information) {
            this.information = information;
        }

        public String getPresentation() {
            return presentation;
        }

        public void setPresentation(String presentation) {
            this.presentation = presentation;
        }

        public String getCreated_time() {
            return created_time;
        }

        public void setCreated_time(String created_time) {
            this.created_time = created_time;
        }

        public String getJoin_status() {
            return join_status;
        }

        public void setJoin_status(String join_status) {
            this.join_status = join_status;
        }

        public String getVerify_status() {
            return verify_status;
        }

        public void setVerify_status(String verify_status) {
            this.verify_status = verify_status;
        }

        public int getMember_num() {
            return member_num;
        }

        public void setMember_num(int member_num) {
            this.member_num = member_num;
        }

        public int getMember_num_max() {
            return member_num_max;
        }

        public void setMember_num_max(int member_num_max) {
            this.member_num_max = member_num_max;
        }

        public int getNitrogen_num() {
            return nitrogen_num;
        }

        public void setNitrogen_num(int nitrogen_num) {
            this.nitrogen_num = nitrogen_num;
        }

        public String getNitrogen_distribution_type() {
            return nitrogen_distribution_type;
        }

        public void setNitrogen_distribution_type(String nitrogen_distribution_type) {
            this.nitrogen_distribution_type = nitrogen_distribution_type;
        }

        /**
         * 车队动态
         */
        public static class InformationDTO {

            private String content;

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }
        }
    }
}
