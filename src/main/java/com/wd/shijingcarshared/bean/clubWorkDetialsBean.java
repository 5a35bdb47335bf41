package com.wd.shijingcarshared.bean;

import java.util.List;

/**
 * Reply of api/club/worksheet/active.
 */
public class clubWorkDetialsBean {

    private String code;
    private ResultDTO result;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public ResultDTO getResult() {
        return result;
    }

    public void setResult(ResultDTO result) {
        this.result = result;
    }

    public static class ResultDTO {

        private String card_out_need_count;
        private String card_repair_need_count;
        private String card_rescue_need_count;
        private String card_swap_need_count;
        private String card_work_hour_need_count;
        private List<TextDataDTO> display_text;
        private String id;
        private String progress;
        private List<Field12DTO> sparepart_need;
        private String status;
        private String type;
        private String vehicle_number;

        public String getCard_out_need_count() {
            return card_out_need_count;
        }

        public void setCard_out_need_count(String card_out_need_count) {
            this.card_out_need_count = card_out_need_count;
        }

        public String getCard_repair_need_count() {
            return card_repair_need_count;
        }

        public void setCard_repair_need_count(String card_repair_need_count) {
            this.card_repair_need_count = card_repair_need_count;
        }

        public String getCard_rescue_need_count() {
            return card_rescue_need_count;
        }

        public void setCard_rescue_need_count(String card_rescue_need_count) {
            this.card_rescue_need_count = card_rescue_need_count;
        }

        public String getCard_swap_need_count() {
            return card_swap_need_count;
        }

        public void setCard_swap_need_count(String card_swap_need_count) {
            this.card_swap_need_count = card_swap_need_count;
        }

        public String getCard_work_hour_need_count() {
            return card_work_hour_need_count;
        }

        public void setCard_work_hour_need_count(String card_work_hour_need_count) {
            this.card_work_hour_need_count = card_work_hour_need_count;
        }

        public List<TextDataDTO> getDisplay_text() {
            return display_text;
        }

        public void setDisplay_text(List<TextDataDTO> display_text) {
            this.display_text = display_text;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getProgress() {
            return progress;
        }

        public void setProgress(String progress) {
            this.progress = progress;
        }

        public List<Field12DTO> getSparepart_need() {
            return sparepart_need;
        }

        public void setSparepart_need(List<Field12DTO> sparepart_need) {
            this.sparepart_need = sparepart_need;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getVehicle_number() {
            return vehicle_number;
        }

        public void setVehicle_number(String vehicle_number) {
            this.vehicle_number = vehicle_number;
        }

        public static class Field12DTO {

            private String fee_sparepart;
            private String name;

            public String getFee_sparepart() {
                return fee_sparepart;
            }

            public void setFee_sparepart(String fee_sparepart) {
                this.fee_sparepart = fee_sparepart;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

        }

        public static class TextDataDTO {

            private MediaDTO media;
            private String source;
            private String text;

            public MediaDTO getMedia() {
                return media;
            }

            public void setMedia(MediaDTO media) {
                this.media = media;
            }

            public String getSource() {
                return source;
            }

            public void setSource(String source) {
                this.source = source;
            }

            public String getText() {
                return text;
            }

            public void setText(String text) {
                this.text = text;
            }

            public static class MediaDTO {

                private String img_manager_01;
                private String img_manager_02;
                private String img_manager_03;
                private String comment_manager;

                public String getImg_manager_01() {
                    return img_manager_01;
                }

                public void setImg_manager_01(String img_manager_01) {
                    this.img_manager_01 = img_manager_01;
                }

                public String getImg_manager_02() {
                    return img_manager_02;
                }

                public void setImg_manager_02(String img_manager_02) {
                    this.img_manager_02 = img_manager_02;
                }

                public String getImg_manager_03() {
                    return img_manager_03;
                }

                public void setImg_manager_03(String img_manager_03) {
                    this.img_manager_03 = img_manager_03;
                }

                public String getComment_manager() {
                    return comment_manager;
                }

                public void setComment_manager(String comment_manager) {
                    this.comment_manager = comment_manager;
                }

            }
        }
    }
}
