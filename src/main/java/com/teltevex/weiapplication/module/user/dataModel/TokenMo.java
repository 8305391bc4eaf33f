/*
 * Read-only login result: the token, the numeric uid, and the IM name and password an IM login
 * needs. uid is an int here, while UserDetailMo keeps it as a String.
 */
package com.teltevex.weiapplication.module.user.dataModel;

/**
 * The login: the token signed into every request, the user id and the IM account.
 */
public class TokenMo {
    private String token;
    private int uid;
    private String im_username;
    private String im_password;

    public String getIm_password() {
        return im_password;
    }

    public String getIm_username() {
        return im_username;
    }

    public String getToken() {
        return token;
    }

    public int getUid() {
        return uid;
    }
}
