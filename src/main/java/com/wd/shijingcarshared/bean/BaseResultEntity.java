package com.wd.shijingcarshared.bean;

/**
 * Reply of api/user/push/update.
 */
public class BaseResultEntity {
}
