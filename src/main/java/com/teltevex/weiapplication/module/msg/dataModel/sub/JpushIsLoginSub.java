/*
 * Holds a username set through its setter; no getter is declared.
 */
package com.teltevex.weiapplication.module.msg.dataModel.sub;

public class JpushIsLoginSub {
    String username;

    public void setUsername(String username) {
        this.username = username;
    }
}
