package com.wd.shijingcarshared.bean;

public class DisbutionUpBean {
}
