/*
 * Request body built with setters only; image_code and key together answer the captcha that
 * ImageCodeMo delivered.
 */
package com.teltevex.weiapplication.module.comm.dataModel.sub;

/**
 * Request for an SMS code, guarded by the captcha answer and its key.
 */
public class SmsCodeSub {
    private String phone;
    private String image_code;
    private String key;

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setImage_code(String image_code) {
        this.image_code = image_code;
    }

    public void setKey(String key) {
        this.key = key;
    }
}
