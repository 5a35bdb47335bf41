package com.wd.shijingcarshared.bean;

/**
 * Reply of api/organization/user-apply/status.
 */
public class ApplyListStateBean {
}
