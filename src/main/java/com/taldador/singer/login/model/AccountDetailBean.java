/*
 * Holds one account's id, login name, nickname, avatar and a flag for the current account, with
 * plain getters and setters. It is Serializable, so a list of these can travel through Intent
 * extras or a Bundle.
 */
package com.taldador.singer.login.model;

import java.io.Serializable;

/**
 * One account bound to the certified phone, as the account list returns it.
 */
public class AccountDetailBean implements Serializable {

    private String uid;
    private String account;
    private String nick;
    private String headIcon;
    /**
     * Read through isCurrentAccount() and written through setCurrentAccount(); the default false
     * means "not the current account".
     */
    private boolean isCurrentAccount;

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getNick() {
        return nick;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public String getHeadIcon() {
        return headIcon;
    }

    public void setHeadIcon(String headIcon) {
        this.headIcon = headIcon;
    }

    public boolean isCurrentAccount() {
        return isCurrentAccount;
    }

    public void setCurrentAccount(boolean currentAccount) {
        isCurrentAccount = currentAccount;
    }

    @Override
    public String toString() {
        // headIcon is left out of this text.
        return "AccountDetailBean{" +
                "uid='" + uid + '\'' +
                ", account='" + account + '\'' +
                ", nick='" + nick + '\'' +
                ", isCurrentAccount=" + isCurrentAccount +
                '}';
    }
}
