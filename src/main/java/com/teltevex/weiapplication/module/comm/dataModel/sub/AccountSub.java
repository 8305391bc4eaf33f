/*
 * Request body for the account screens, built through setters only; any field that is never set
 * stays null.
 */
package com.teltevex.weiapplication.module.comm.dataModel.sub;

/**
 * Login, register and reset-password request. password is sent as the lower-case MD5 of the
 * typed password; device_id is the push registration id when there is one.
 */
public class AccountSub {
    private String username;
    private String password;
    private String code;
    private String device_id;

    public void setUsername(String username) {
        this.username = username;
    }

    /**
     * Takes the value already hashed; this class does not hash it.
     */
    public void setPassword(String password) {
        this.password = password;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setDevice_id(String device_id) {
        this.device_id = device_id;
    }
}
