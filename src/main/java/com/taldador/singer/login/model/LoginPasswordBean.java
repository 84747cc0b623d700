/*
 * Gson target for a login response: the top-level keys user, token and ticket map onto the public
 * fields, and the nested user object maps onto UserDTO. Any key absent from the JSON leaves its
 * field null.
 */
package com.taldador.singer.login.model;

import com.google.gson.annotations.SerializedName;

public class LoginPasswordBean {

    /**
     * user : {"account":"","uid":"","headImg":"","nickname":"","newRegister":false,"openId":"","mobile":"","needBindPhone":false,"showAccountList":false}
     * token :
     * ticket :
     */

    @SerializedName("user")
    public UserDTO user;
    @SerializedName("token")
    public String token;
    @SerializedName("ticket")
    public String ticket;

    public static class UserDTO {
        /**
         * account :
         * uid :
         * headImg :
         * nickname :
         * newRegister : false
         * openId :
         * mobile :
         * needBindPhone : false
         * showAccountList : false
         */

        @SerializedName("account")
        public String account;
        @SerializedName("uid")
        public String uid;
        @SerializedName("headImg")
        public String headImg;
        @SerializedName("nickname")
        public String nickname;
        /**
         * The flags are boxed Boolean, so a key missing from the JSON leaves null rather than
         * false, and a caller can tell that apart from an explicit false.
         */
        @SerializedName("newRegister")
        public Boolean newRegister;
        @SerializedName("openId")
        public String openId;
        @SerializedName("mobile")
        public String mobile;
        @SerializedName("needBindPhone")
        public Boolean needBindPhone;
        @SerializedName("showAccountList")
        public Boolean showAccountList;
    }
}
