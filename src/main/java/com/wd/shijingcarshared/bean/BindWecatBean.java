package com.wd.shijingcarshared.bean;

/**
 * Reply of api/owner/v2/income/wechat/bind.
 */
public class BindWecatBean {
}
