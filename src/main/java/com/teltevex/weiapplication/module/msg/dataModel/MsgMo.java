/*
 * Read-only notice for the message list: id, title, body, type label and creation time. No setter
 * exists, so all of them come from a response, and created_at stays the String as received.
 */
package com.teltevex.weiapplication.module.msg.dataModel;

/**
 * A notice.
 */
public class MsgMo {
    private int id;
    private String title;
    private String content;
    private String type_name;
    private String created_at;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getType_name() {
        return type_name;
    }

    public String getCreated_at() {
        return created_at;
    }
}
