/*
 * Read-only invitation data: a code, an invite count, a float money amount and an image string. No
 * setters or constructor are declared, so whatever fills it must write the private fields
 * directly.
 */
package com.teltevex.weiapplication.module.user.dataModel;

public class InvitMo {
    private String invite_code;
    private int invite_num;
    private float money;
    private String invite_image;

    public String getInvite_code() {
        return invite_code;
    }

    public int getInvite_num() {
        return invite_num;
    }

    public float getMoney() {
        return money;
    }

    public String getInvite_image() {
        return invite_image;
    }
}
