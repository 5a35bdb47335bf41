/*
 * Holds one map's response as plain fields: a result code and reason, descriptive text such as
 * name, banner images, deposit and business time, a list of billing types, and up to three plan
 * groups held in nested static classes. Nothing is computed. Each setter stores the given
 * reference and each getter hands it back, so lists and nested objects are shared with whoever set
 * them. Every field starts null, or false for the boolean, until set, and amounts and times are
 * kept as strings for the caller to interpret.
 */
package com.wd.shijingcarshared.bean;

import java.util.List;

/**
 * Mutable holder built through the default constructor and filled with setters. It defines no
 * equals or hashCode, so two instances with equal contents still compare unequal.
 */
public class lineMapBean {

    /**
     * Three plan-group fields sit side by side with no rule tying them together, so any of them
     * may be null while the others are set. Callers should check each one before reading its
     * plans.
     */
    private MapPlanFepFixedDTO map_plan_fep_fixed;
    private String map_billing_type;
    private String map_is_collection;
    /**
     * Kept as a list apart from the single map_billing_type string, and the class does not check
     * that one appears in the other.
     */
    private List<String> map_billing_type_set;
    /**
     * code and reason sit on the same object as the map data rather than in a wrapper, so a reply
     * that carries only these two leaves the map fields null.
     */
    private String code;
    private String reason;
    private String map_name;
    private List<String> map_image_banner;
    /**
     * Deposit is held as text, so summing or comparing it needs a parse by the caller, and that
     * parse fails on null or non-numeric text.
     */
    private String map_vehicle_deposit;
    private String map_business_time;
    private String plan_h5_explain;
    private MapPlanFreedomDTO map_plan_freedom;
    private MapPlanFixedDTO map_plan_fixed;

    /**
     * Returns the stored list itself, not a copy, so adding to the result changes this bean's
     * state.
     */
    public List<String> getMap_billing_type_set() {
        return map_billing_type_set;
    }

    /**
     * Stores the reference as given. A null argument is accepted and later returned as null.
     */
    public void setMap_billing_type_set(List<String>  map_billing_type_set) {
        this.map_billing_type_set = map_billing_type_set;
    }

    public MapPlanFepFixedDTO getMap_plan_fep_fixed() {
        return map_plan_fep_fixed;
    }

    public void setMap_plan_fep_fixed(MapPlanFepFixedDTO map_plan_fep_fixed) {
        this.map_plan_fep_fixed = map_plan_fep_fixed;
    }

    public String getMap_billing_type() {
        return map_billing_type;
    }

    public void setMap_billing_type(String map_billing_type) {
        this.map_billing_type = map_billing_type;
    }

    public String getMap_is_collection() {
        return map_is_collection;
    }

    public void setMap_is_collection(String map_is_collection) {
        this.map_is_collection = map_is_collection;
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

    public String getMap_name() {
        return map_name;
    }

    public void setMap_name(String map_name) {
        this.map_name = map_name;
    }

    public List<String> getMap_image_banner() {
        return map_image_banner;
    }

    public void setMap_image_banner(List<String> map_image_banner) {
        this.map_image_banner = map_image_banner;
    }

    public String getMap_vehicle_deposit() {
        return map_vehicle_deposit;
    }

    public void setMap_vehicle_deposit(String map_vehicle_deposit) {
        this.map_vehicle_deposit = map_vehicle_deposit;
    }

    public String getMap_business_time() {
        return map_business_time;
    }

    public void setMap_business_time(String map_business_time) {
        this.map_business_time = map_business_time;
    }

    public String getPlan_h5_explain() {
        return plan_h5_explain;
    }

    public void setPlan_h5_explain(String plan_h5_explain) {
        this.plan_h5_explain = plan_h5_explain;
    }

    public MapPlanFreedomDTO getMap_plan_freedom() {
        return map_plan_freedom;
    }

    public void setMap_plan_freedom(MapPlanFreedomDTO map_plan_freedom) {
        this.map_plan_freedom = map_plan_freedom;
    }

    public MapPlanFixedDTO getMap_plan_fixed() {
        return map_plan_fixed;
    }

    public void setMap_plan_fixed(MapPlanFixedDTO map_plan_fixed) {
        this.map_plan_fixed = map_plan_fixed;
    }

    /**
     * Plan group with a title, a subtitle and a list of selectable plans. It has the same shape as
     * MapPlanFixedDTO, but its PlansDTO is a separate nested type, so a plan from one group cannot
     * go into the other's list without copying fields.
     */
    public static class MapPlanFepFixedDTO {

        private String plan_title;
        private String plan_subtitle;
        private List<PlansDTO> plans;

        public String getPlan_title() {
            return plan_title;
        }

        public void setPlan_title(String plan_title) {
            this.plan_title = plan_title;
        }

        public String getPlan_subtitle() {
            return plan_subtitle;
        }

        public void setPlan_subtitle(String plan_subtitle) {
            this.plan_subtitle = plan_subtitle;
        }

        /**
         * Returns null when no plans were set, and an empty list when one was set. Callers that
         * iterate should guard both cases.
         */
        public List<PlansDTO> getPlans() {
            return plans;
        }

        public void setPlans(List<PlansDTO> plans) {
            this.plans = plans;
        }

        /**
         * One plan entry. is_choose is a primitive boolean, so it reads false rather than null
         * when never set, and "unset" cannot be told apart from "not chosen".
         */
        public static class PlansDTO {
            private boolean is_choose;
            private String plan_id;
            private String plan_name;
            private String plan_timelength_drive;
            /**
             * Display amount and payment amount are separate strings. Nothing here links them, and
             * neither is derived from the other, so the shown figure and the paid figure can
             * differ.
             */
            private String plan_amount_display;
            private String plan_amount_payment;

            /**
             * Named isIs_choose because the bean getter for a boolean is the prefix "is" followed
             * by the capitalised field name.
             */
            public boolean isIs_choose() {
                return is_choose;
            }

            public void setIs_choose(boolean is_choose) {
                this.is_choose = is_choose;
            }

            public String getPlan_id() {
                return plan_id;
            }

            public void setPlan_id(String plan_id) {
                this.plan_id = plan_id;
            }

            public String getPlan_name() {
                return plan_name;
            }

            public void setPlan_name(String plan_name) {
                this.plan_name = plan_name;
            }

            public String getPlan_timelength_drive() {
                return plan_timelength_drive;
            }

            public void setPlan_timelength_drive(String plan_timelength_drive) {
                this.plan_timelength_drive = plan_timelength_drive;
            }

            public String getPlan_amount_display() {
                return plan_amount_display;
            }

            public void setPlan_amount_display(String plan_amount_display) {
                this.plan_amount_display = plan_amount_display;
            }

            public String getPlan_amount_payment() {
                return plan_amount_payment;
            }

            public void setPlan_amount_payment(String plan_amount_payment) {
                this.plan_amount_payment = plan_amount_payment;
            }
        }
    }


    /**
     * Unlike the other two groups, this one has no plan list, only a single unit_price string
     * beside its title and subtitle.
     */
    public static class MapPlanFreedomDTO {

        private String plan_title;
        private String plan_subtitle;
        private String unit_price;

        public String getPlan_title() {
            return plan_title;
        }

        public void setPlan_title(String plan_title) {
            this.plan_title = plan_title;
        }

        public String getPlan_subtitle() {
            return plan_subtitle;
        }

        public void setPlan_subtitle(String plan_subtitle) {
            this.plan_subtitle = plan_subtitle;
        }

        public String getUnit_price() {
            return unit_price;
        }

        public void setUnit_price(String unit_price) {
            this.unit_price = unit_price;
        }
    }

    /**
     * Same fields as MapPlanFepFixedDTO but a distinct type, so code that handles both groups must
     * branch or convert rather than share one variable.
     */
    public static class MapPlanFixedDTO {

        private String plan_title;
        private String plan_subtitle;
        private List<PlansDTO> plans;

        public String getPlan_title() {
            return plan_title;
        }

        public void setPlan_title(String plan_title) {
            this.plan_title = plan_title;
        }

        public String getPlan_subtitle() {
            return plan_subtitle;
        }

        public void setPlan_subtitle(String plan_subtitle) {
            this.plan_subtitle = plan_subtitle;
        }

        public List<PlansDTO> getPlans() {
            return plans;
        }

        public void setPlans(List<PlansDTO> plans) {
            this.plans = plans;
        }

        /**
         * Matches MapPlanFepFixedDTO.PlansDTO field for field, yet neither type can be assigned to
         * the other, since each nested class is its own type.
         */
        public static class PlansDTO {

            private boolean is_choose;
            private String plan_id;
            private String plan_name;
            private String plan_timelength_drive;
            private String plan_amount_display;
            private String plan_amount_payment;

            public boolean isIs_choose() {
                return is_choose;
            }

            public void setIs_choose(boolean is_choose) {
                this.is_choose = is_choose;
            }

            public String getPlan_id() {
                return plan_id;
            }

            public void setPlan_id(String plan_id) {
                this.plan_id = plan_id;
            }

            public String getPlan_name() {
                return plan_name;
            }

            public void setPlan_name(String plan_name) {
                this.plan_name = plan_name;
            }

            public String getPlan_timelength_drive() {
                return plan_timelength_drive;
            }

            public void setPlan_timelength_drive(String plan_timelength_drive) {
                this.plan_timelength_drive = plan_timelength_drive;
            }

            public String getPlan_amount_display() {
                return plan_amount_display;
            }

            public void setPlan_amount_display(String plan_amount_display) {
                this.plan_amount_display = plan_amount_display;
            }

            public String getPlan_amount_payment() {
                return plan_amount_payment;
            }

            public void setPlan_amount_payment(String plan_amount_payment) {
                this.plan_amount_payment = plan_amount_payment;
            }
        }
    }
}
