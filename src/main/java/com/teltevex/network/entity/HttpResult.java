/*
 * Generic response envelope, read-only through its getters; T is the type of data.
 */
package com.teltevex.network.entity;

/**
 * The envelope of every response: code 200 is success, msg is the server's message, data the
 * payload.
 */
public class HttpResult<T> {

    /**
     * code is an int, so it stays 0 when nothing fills it.
     */
    private int code;
    private String msg;
    private T data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}
