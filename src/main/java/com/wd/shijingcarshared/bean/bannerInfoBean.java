package com.wd.shijingcarshared.bean;

import com.stx.xhb.androidx.entity.BaseBannerInfo;

/**
 * One banner slide; type says whether a tap opens a page, a live room, a match, a shop or a mini
 * program.
 */
public class bannerInfoBean implements BaseBannerInfo {

    private String detail_image;
    private String h5_link_url;
    private String h5_url;
    private String live_interaction_url;
    private String live_room_douyin_uri;
    private String live_room_kuaishou_uri;
    private String live_room_local_map_id;
    private String match_id;
    private String shop_url;
    private String task_id;
    private String title;
    private String type;
    private String url;
    private String weixin_miniapp_url;

    public String getDetail_image() {
        return detail_image;
    }

    public void setDetail_image(String detail_image) {
        this.detail_image = detail_image;
    }

    public String getH5_link_url() {
        return h5_link_url;
    }

    public void setH5_link_url(String h5_link_url) {
        this.h5_link_url = h5_link_url;
    }

    public String getH5_url() {
        return h5_url;
    }

    public void setH5_url(String h5_url) {
        this.h5_url = h5_url;
    }

    public String getLive_interaction_url() {
        return live_interaction_url;
    }

    public void setLive_interaction_url(String live_interaction_url) {
        this.live_interaction_url = live_interaction_url;
    }

    public String getLive_room_douyin_uri() {
        return live_room_douyin_uri;
    }

    public void setLive_room_douyin_uri(String live_room_douyin_uri) {
        this.live_room_douyin_uri = live_room_douyin_uri;
    }

    public String getLive_room_kuaishou_uri() {
        return live_room_kuaishou_uri;
    }

    public void setLive_room_kuaishou_uri(String live_room_kuaishou_uri) {
        this.live_room_kuaishou_uri = live_room_kuaishou_uri;
    }

    public String getLive_room_local_map_id() {
        return live_room_local_map_id;
    }

    public void setLive_room_local_map_id(String live_room_local_map_id) {
        this.live_room_local_map_id = live_room_local_map_id;
    }

    public String getMatch_id() {
        return match_id;
    }

    public void setMatch_id(String match_id) {
        this.match_id = match_id;
    }

    public String getShop_url() {
        return shop_url;
    }

    public void setShop_url(String shop_url) {
        this.shop_url = shop_url;
    }

    public String getTask_id() {
        return task_id;
    }

    public void setTask_id(String task_id) {
        this.task_id = task_id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getWeixin_miniapp_url() {
        return weixin_miniapp_url;
    }

    public void setWeixin_miniapp_url(String weixin_miniapp_url) {
        this.weixin_miniapp_url = weixin_miniapp_url;
    }

}
