/*
 * Holds a response that carries a code and reason plus a set of page address strings: guide,
 * deposit, signup, charge, grade, Q&A, forum, owner sharing, privacy and account cancellation,
 * billing, shop and help pages. No field has a mapping annotation, so a name-based mapper such as
 * Gson would use each field name exactly as its JSON key. Every page value is a plain String with
 * a getter and setter, and none is checked or built here; a page missing from the response stays
 * null. Callers read the one page they need and must handle null before opening it.
 */
package com.wd.shijingcarshared.bean;

public class H5PageEntity {
    /**
     * Field names keep their snake_case spelling because they double as JSON keys, so renaming any
     * field without adding a mapping annotation stops it from being filled.
     */
    private String page_drive_ticket;
    /**
     * Code and reason sit among the page fields but serve as the response status, returned
     * unchanged as strings.
     */
    private String code;
    private String reason;
    private String page_guide;
    private String page_guide_shared;
    private String page_deposit;
    private String page_signup;
    private String page_charge;
    private String page_charge_rule;
    private String page_grade;
    private String page_qa;
    private String page_forum;
    private String page_kaquan;
    private String page_owner_share;
    private String page_owner_share_price;
    private String page_owner_lessee;
    private String page_share;
    private String page_privacy;
    private String page_customer_service;
    private String page_checkin;
    private String page_wj;
    private String page_points_shop;
    private String page_cooperation;
    private String page_incentive_task;
    private String page_drive_share;
    private String page_drive_share_detail;
    private String page_drive_exam;

    /**
     * The billing detail and billing image pages are separate fields, so one can be present while
     * the other is null.
     */
    private String page_h5billing_details;//账单明细
    private String page_h5billing_img;
    private String page_owner_refit_rule;
    private String page_owner_withdraw_rule;//车主提现
    private String page_privacy_third_party;//第三方信息共享清单
    private String page_privacy_account_cancel_assets;//注销账号会导致权益丧失
/**
 * Account cancellation and its assets warning are separate keys, so a caller that shows both must
 * read both getters.
 */
private  String page_privacy_account_cancel;//账号注销
    private String page_anchor_live_reward;

    /**
     * These accessors come before their field declaration; Java allows this, and the field at the
     * lower position is the one they read and write.
     */
    public String getTtm_help_page() {
        return ttm_help_page;
    }

    public void setTtm_help_page(String ttm_help_page) {
        this.ttm_help_page = ttm_help_page;
    }

    /**
     * The help page key starts with ttm_ rather than page_, so it does not follow the naming
     * pattern of the other page fields.
     */
    private  String ttm_help_page;  //帮助

    /**
     * page_xhwl_url and page_shop_url end in _url, unlike most other keys here, and must be
     * spelled exactly this way to be filled.
     */
    private String page_xhwl_url;
    private String page_shop_url;//线上门店url

    public String getPage_shop_url() {
        return page_shop_url;
    }

    public void setPage_shop_url(String page_shop_url) {
        this.page_shop_url = page_shop_url;
    }

    public String getPage_xhwl_url() {
        return page_xhwl_url;
    }

    public void setPage_xhwl_url(String page_xhwl_url) {
        this.page_xhwl_url = page_xhwl_url;
    }

    public String getPage_anchor_live_reward() {
        return page_anchor_live_reward;
    }

    public void setPage_anchor_live_reward(String page_anchor_live_reward) {
        this.page_anchor_live_reward = page_anchor_live_reward;
    }

    public String getPage_privacy_account_cancel() {
        return page_privacy_account_cancel;
    }

    public void setPage_privacy_account_cancel(String page_privacy_account_cancel) {
        this.page_privacy_account_cancel = page_privacy_account_cancel;
    }

    public String getPage_privacy_account_cancel_assets() {
        return page_privacy_account_cancel_assets;
    }

    public void setPage_privacy_account_cancel_assets(String page_privacy_account_cancel_assets) {
        this.page_privacy_account_cancel_assets = page_privacy_account_cancel_assets;
    }
    /**
     * The privacy third-party accessors follow the cancellation ones directly, with no blank line
     * between them.
     */
    public String getPage_privacy_third_party() {
        return page_privacy_third_party;
    }

    public void setPage_privacy_third_party(String page_privacy_third_party) {
        this.page_privacy_third_party = page_privacy_third_party;
    }

    public String getPage_drive_ticket() {
        return page_drive_ticket;
    }

    public void setPage_drive_ticket(String page_drive_ticket) {
        this.page_drive_ticket = page_drive_ticket;
    }

    public String getPage_owner_withdraw_rule() {
        return page_owner_withdraw_rule;
    }

    public void setPage_owner_withdraw_rule(String page_owner_withdraw_rule) {
        this.page_owner_withdraw_rule = page_owner_withdraw_rule;
    }

    public String getPage_owner_refit_rule() {
        return page_owner_refit_rule;
    }

    public void setPage_owner_refit_rule(String page_owner_refit_rule) {
        this.page_owner_refit_rule = page_owner_refit_rule;
    }

    public String getPage_h5billing_img() {
        return page_h5billing_img;
    }

    public void setPage_h5billing_img(String page_h5billing_img) {
        this.page_h5billing_img = page_h5billing_img;
    }

    public String getPage_h5billing_details() {
        return page_h5billing_details;
    }

    public void setPage_h5billing_details(String page_h5billing_details) {
        this.page_h5billing_details = page_h5billing_details;
    }

    /**
     * The drive exam, drive share and drive share detail accessors form a group that matches the
     * page_drive_ fields.
     */
    public String getPage_drive_exam() {
        return page_drive_exam;
    }

    public void setPage_drive_exam(String page_drive_exam) {
        this.page_drive_exam = page_drive_exam;
    }

    public String getPage_drive_share() {
        return page_drive_share;
    }

    public void setPage_drive_share(String page_drive_share) {
        this.page_drive_share = page_drive_share;
    }

    public String getPage_drive_share_detail() {
        return page_drive_share_detail;
    }

    public void setPage_drive_share_detail(String page_drive_share_detail) {
        this.page_drive_share_detail = page_drive_share_detail;
    }

    public String getPage_incentive_task() {
        return page_incentive_task;
    }

    public void setPage_incentive_task(String page_incentive_task) {
        this.page_incentive_task = page_incentive_task;
    }

    public String getPage_cooperation() {
        return page_cooperation;
    }

    public void setPage_cooperation(String page_cooperation) {
        this.page_cooperation = page_cooperation;
    }

    public String getPage_points_shop() {
        return page_points_shop;
    }

    public void setPage_points_shop(String page_points_shop) {
        this.page_points_shop = page_points_shop;
    }

    public String getPage_wj() {
        return page_wj;
    }

    public void setPage_wj(String page_wj) {
        this.page_wj = page_wj;
    }

    public String getPage_checkin() {
        return page_checkin;
    }

    public void setPage_checkin(String page_checkin) {
        this.page_checkin = page_checkin;
    }

    public String getPage_customer_service() {
        return page_customer_service;
    }

    public void setPage_customer_service(String page_customer_service) {
        this.page_customer_service = page_customer_service;
    }

    public String getPage_privacy() {
        return page_privacy;
    }

    public void setPage_privacy(String page_privacy) {
        this.page_privacy = page_privacy;
    }

    /**
     * Code and reason return the raw status strings, so success checks must compare text.
     */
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

    public String getPage_guide() {
        return page_guide;
    }

    public void setPage_guide(String page_guide) {
        this.page_guide = page_guide;
    }

    public String getPage_guide_shared() {
        return page_guide_shared;
    }

    public void setPage_guide_shared(String page_guide_shared) {
        this.page_guide_shared = page_guide_shared;
    }

    public String getPage_deposit() {
        return page_deposit;
    }

    public void setPage_deposit(String page_deposit) {
        this.page_deposit = page_deposit;
    }

    public String getPage_signup() {
        return page_signup;
    }

    public void setPage_signup(String page_signup) {
        this.page_signup = page_signup;
    }

    public String getPage_charge() {
        return page_charge;
    }

    public void setPage_charge(String page_charge) {
        this.page_charge = page_charge;
    }

    public String getPage_charge_rule() {
        return page_charge_rule;
    }

    public void setPage_charge_rule(String page_charge_rule) {
        this.page_charge_rule = page_charge_rule;
    }

    public String getPage_grade() {
        return page_grade;
    }

    public void setPage_grade(String page_grade) {
        this.page_grade = page_grade;
    }

    public String getPage_qa() {
        return page_qa;
    }

    public void setPage_qa(String page_qa) {
        this.page_qa = page_qa;
    }

    public String getPage_forum() {
        return page_forum;
    }

    public void setPage_forum(String page_forum) {
        this.page_forum = page_forum;
    }

    public String getPage_kaquan() {
        return page_kaquan;
    }

    public void setPage_kaquan(String page_kaquan) {
        this.page_kaquan = page_kaquan;
    }

    /**
     * The owner share, owner share price and owner lessee accessors each return one page value,
     * and any of them may be null when missing from the response.
     */
    public String getPage_owner_share() {
        return page_owner_share;
    }

    public void setPage_owner_share(String page_owner_share) {
        this.page_owner_share = page_owner_share;
    }

    public String getPage_owner_share_price() {
        return page_owner_share_price;
    }

    public void setPage_owner_share_price(String page_owner_share_price) {
        this.page_owner_share_price = page_owner_share_price;
    }

    public String getPage_owner_lessee() {
        return page_owner_lessee;
    }

    public void setPage_owner_lessee(String page_owner_lessee) {
        this.page_owner_lessee = page_owner_lessee;
    }

    public String getPage_share() {
        return page_share;
    }

    /**
     * No setter here builds or checks the stored value, so any string, including null or empty, is
     * kept as given.
     */
    public void setPage_share(String page_share) {
        this.page_share = page_share;
    }
}
