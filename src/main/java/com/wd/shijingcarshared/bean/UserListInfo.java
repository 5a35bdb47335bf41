package com.wd.shijingcarshared.bean;

public class UserListInfo {
}
