package com.wd.shijingcarshared.bean;

import java.util.List;

/**
 * Reply of api/deposit/refund/labels.
 */
public class DepositLableInfo {

    private String code;
    private List<String> list;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public List<String> getList() {
        return list;
    }

    public void setList(List<String> list) {
        this.list = list;
    }

}
