package com.wd.shijingcarshared.bean;

/**
 * Reply of api/v2/user/worksheet/expense/detail.
 */
public class garageappealDetialsBean {
}
