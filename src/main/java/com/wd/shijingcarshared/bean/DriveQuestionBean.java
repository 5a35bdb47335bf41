package com.wd.shijingcarshared.bean;

import java.util.List;

/**
 * Reply of api/drivingschool/subject/detail.
 */
public class DriveQuestionBean {

    private String code;
    private List<ListDTO> lists;
    private String next_subject_map_id;
    private String next_subject_map_name;
    private String tips;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public List<ListDTO> getLists() {
        return lists;
    }

    public void setLists(List<ListDTO> lists) {
        this.lists = lists;
    }

    public String getNext_subject_map_id() {
        return next_subject_map_id;
    }

    public void setNext_subject_map_id(String next_subject_map_id) {
        this.next_subject_map_id = next_subject_map_id;
    }

    public String getNext_subject_map_name() {
        return next_subject_map_name;
    }

    public void setNext_subject_map_name(String next_subject_map_name) {
        this.next_subject_map_name = next_subject_map_name;
    }

    public String getTips() {
        return tips;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }

    public static class ListDTO {

        private String choose_id;
        private String image_url;
        private List<OptionsDTO> options;
        private String question_id;
        private String question_type;
        private String title;
        private String video_url;

        public String getChoose_id() {
            return choose_id;
        }

        public void setChoose_id(String choose_id) {
            this.choose_id = choose_id;
        }

        public String getImage_url() {
            return image_url;
        }

        public void setImage_url(String image_url) {
            this.image_url = image_url;
        }

        public List<OptionsDTO> getOptions() {
            return options;
        }

        public void setOptions(List<OptionsDTO> options) {
            this.options = options;
        }

        public String getQuestion_id() {
            return question_id;
        }

        public void setQuestion_id(String question_id) {
            this.question_id = question_id;
        }

        public String getQuestion_type() {
            return question_type;
        }

        public void setQuestion_type(String question_type) {
            this.question_type = question_type;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getVideo_url() {
            return video_url;
        }

        public void setVideo_url(String video_url) {
            this.video_url = video_url;
        }

        public static class OptionsDTO {

            private String answer_id;
            private String discription;

            public String getAnswer_id() {
                return answer_id;
            }

            public void setAnswer_id(String answer_id) {
                this.answer_id = answer_id;
            }

            public String getDiscription() {
                return discription;
            }

            public void setDiscription(String discription) {
                this.discription = discription;
            }

        }
    }
}
