/*
 * Request payload that adds a show_type integer to whatever PageMoSub already carries.
 */
package com.teltevex.weiapplication.module.msg.dataModel;

import com.teltevex.weiapplication.module.user.dataModel.sub.PageMoSub;

public class NotificationSub extends PageMoSub{
    private int show_type;

    public void setShow_type(int show_type) {
        this.show_type = show_type;
    }
}
