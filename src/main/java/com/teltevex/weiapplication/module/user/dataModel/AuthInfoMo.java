/*
 * Read-only record of the user's identity check as returned: name, card type and number, the two
 * card photo urls, the review state as a number and as a label, and a remark.
 */
package com.teltevex.weiapplication.module.user.dataModel;

/**
 * The real-name authentication on record. status 0 is under review and 1 approved.
 */
public class AuthInfoMo {
    private String name;
    private int card_type;
    private String card_nu;
    private String head_image;
    private String back_image;
    /**
     * status_name is the text to show, so a screen can display the state without mapping status
     * itself.
     */
    private int status;
    private String status_name;
    private String remark;

    public String getBack_image() {
        return back_image;
    }

    public String getCard_nu() {
        return card_nu;
    }

    public int getCard_type() {
        return card_type;
    }

    public String getHead_image() {
        return head_image;
    }

    public String getName() {
        return name;
    }

    public String getRemark() {
        return remark;
    }

    public int getStatus() {
        return status;
    }

    public String getStatus_name() {
        return status_name;
    }
}
