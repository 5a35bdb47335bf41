package com.wd.shijingcarshared.bean;

public class BindWecatBean {
}
