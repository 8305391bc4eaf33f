/*
 * Read-only summary of one order in a list. It holds ids, total money as a string, a status code
 * with its name, expiry and creation times as strings, title and icon, plus the buyer and seller
 * user names, the seller name and the seller member id.
 */
package com.teltevex.weiapplication.module.user.dataModel;

public class OrderMo {
    /**
     * The order id and the good id are separate integers, and both are 0 when absent.
     */
    private int id;
    private int good_id;
    /**
     * Money and times are strings, not numbers or dates.
     */
    private String total_money;
    private int status;
    private String status_name;
    private String expire_time;
    private String created_at;
    private String title;
    private String icon_image;
    private String buyer_im_username;
    private String seller_im_username;
    private String seller_name;
    private int seller_member_id;

    public int getId() {
        return id;
    }

    public int getGood_id() {
        return good_id;
    }

    public String getTotal_money() {
        return total_money;
    }

    public int getStatus() {
        return status;
    }

    public String getCreated_at() {
        return created_at;
    }

    public String getTitle() {
        return title;
    }

    public String getIcon_image() {
        return icon_image;
    }

    public String getStatus_name() {
        return status_name;
    }

    public String getExpire_time() {
        return expire_time;
    }

    public String getBuyer_im_username() {
        return buyer_im_username;
    }

    public String getSeller_im_username() {
        return seller_im_username;
    }

    public String getSeller_name() {
        return seller_name;
    }

    public int getSeller_member_id() {
        return seller_member_id;
    }
}
