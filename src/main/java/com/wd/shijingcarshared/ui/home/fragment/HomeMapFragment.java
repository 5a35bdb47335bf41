package com.wd.shijingcarshared.ui.home.fragment;

/**
 * 首页-》地图
 */
public class HomeMapFragment {
}
