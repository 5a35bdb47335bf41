package com.wd.shijingcarshared.bean;

/**
 * Reply of api/game/aircraft/yaw_lock.
 */
public class GetYawLockBean {
}
