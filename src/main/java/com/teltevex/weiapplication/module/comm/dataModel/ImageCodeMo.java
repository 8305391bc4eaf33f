/*
 * Captcha payload read through getters; key is passed on unchanged with the typed answer.
 */
package com.teltevex.weiapplication.module.comm.dataModel;

/**
 * Captcha image (img, Base64) and the key that the SMS request sends back with its answer.
 */
public class ImageCodeMo {
    private String img;
    private String key;

    public String getImg() {
        return img;
    }

    public String getKey() {
        return key;
    }
}
