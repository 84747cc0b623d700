/*
 * Holds one list of AccountDetailBean objects as a Serializable value; toString embeds the list's
 * own string form, so a log line shows every entry.
 */
package com.taldador.singer.login.model;

import java.io.Serializable;
import java.util.List;

public class AccountListBean implements Serializable {

    private List<AccountDetailBean> userList;

    public List<AccountDetailBean> getUserList() {
        return userList;
    }

    public void setUserList(List<AccountDetailBean> userList) {
        this.userList = userList;
    }

    @Override
    public String toString() {
        return "AccountListBean{" +
                "userList=" + userList +
                '}';
    }
}
