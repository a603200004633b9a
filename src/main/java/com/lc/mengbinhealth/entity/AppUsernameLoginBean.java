/*
 * Login response: a code, a message and a data block with member fields and a token. data starts
 * as an empty DataBean, while merchant inside it starts null.
 */
package com.lc.mengbinhealth.entity;

public class AppUsernameLoginBean {

    public int code;
    public String message;
    public DataBean data=new DataBean();

    public class DataBean {
        public String avatar;
        public String in_state;
        public String member_id;
        public MerChantData merchant;
        public String nickname;
        public String phone;
        public String token;
    }
}
