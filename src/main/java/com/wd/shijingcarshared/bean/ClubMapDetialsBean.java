package com.wd.shijingcarshared.bean;

import java.util.List;

/**
 * Reply of api/club/map/detail.
 */
public class ClubMapDetialsBean {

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

        private String badge_name;
        private List<BadgeUserListDTO> badge_user_list;
        private String image;
        private String image_acquired;
        private String image_beacon;

        public String getBadge_name() {
            return badge_name;
        }

        public void setBadge_name(String badge_name) {
            this.badge_name = badge_name;
        }

        public List<BadgeUserListDTO> getBadge_user_list() {
            return badge_user_list;
        }

        public void setBadge_user_list(List<BadgeUserListDTO> badge_user_list) {
            this.badge_user_list = badge_user_list;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public String getImage_acquired() {
            return image_acquired;
        }

        public void setImage_acquired(String image_acquired) {
            this.image_acquired = image_acquired;
        }

        public String getImage_beacon() {
            return image_beacon;
        }

        public void setImage_beacon(String image_beacon) {
            this.image_beacon = image_beacon;
        }

        public static class BadgeUserListDTO {

            private String image_avatar;
            private String user_nickname;

            public String getImage_avatar() {
                return image_avatar;
            }

            public void setImage_avatar(String image_avatar) {
                this.image_avatar = image_avatar;
            }

            public String getUser_nickname() {
                return user_nickname;
            }

            public void setUser_nickname(String user_nickname) {
                this.user_nickname = user_nickname;
            }

        }
    }
}
