/*
 * Detail view of one order. It holds product, shop, status, money, address, consignee, refund data
 * and three user names, one each for the shop, seller and buyer. Most fields have a getter and a
 * setter. The money values are kept as strings, the status values as integers paired with display
 * names, and images as an untyped Object beside a typed refund_images list.
 */
package com.teltevex.weiapplication.module.user.dataModel;

import java.util.List;

public class OrderDetailMo{
    private String icon_image;
    private String good_title;
    private int status;
    private String status_name;
    private String address;
    private String shopname;
    private int shop_status;
    /**
     * An integer, unlike created_at, which is kept as a string, so the two cannot be compared
     * without converting one of them.
     */
    private int end_time_at;
    private String created_at;
    /**
     * Price and the three total_money fields are strings, so any arithmetic needs parsing first,
     * and text that is not a number makes that parse fail.
     */
    private String price;
    private int good_nu;
    private String real_total_money;
    private String order_total_money;
    private String good_total_money;
    private String shop_im_username;
    private String sell_im_username;
    private String buy_im_username;
    private String order_nu;
    private String consignee;
    private String mobile;
    private String refund_remark;
    /**
     * Each entry of refund_images is one string; the list is null until set.
     */
    private List<String> refund_images;
    /**
     * Typed Object, so callers must check its runtime type before casting.
     */
    private Object images;


    /**
     * Returns the stored reference as is, with no type narrowing.
     */
    public Object getImages() {
        return images;
    }

    public void setImages(Object images) {
        this.images = images;
    }

    public String getIcon_image() {
        return icon_image;
    }

    public void setIcon_image(String icon_image) {
        this.icon_image = icon_image;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getGood_title() {
        return good_title;
    }

    public void setGood_title(String good_title) {
        this.good_title = good_title;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getReal_total_money() {
        return real_total_money;
    }

    public void setReal_total_money(String real_total_money) {
        this.real_total_money = real_total_money;
    }

    public String getOrder_total_money() {
        return order_total_money;
    }

    public void setOrder_total_money(String order_total_money) {
        this.order_total_money = order_total_money;
    }

    public String getGood_total_money() {
        return good_total_money;
    }

    public void setGood_total_money(String good_total_money) {
        this.good_total_money = good_total_money;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getShopname() {
        return shopname;
    }

    public void setShopname(String shopname) {
        this.shopname = shopname;
    }

    public int getShop_status() {
        return shop_status;
    }

    public void setShop_status(int shop_status) {
        this.shop_status = shop_status;
    }

    public String getStatus_name() {
        return status_name;
    }

    public void setStatus_name(String status_name) {
        this.status_name = status_name;
    }

    public int getEnd_time_at() {
        return end_time_at;
    }

    public void setEnd_time_at(int end_time_at) {
        this.end_time_at = end_time_at;
    }

    public String getRefund_remark() {
        return refund_remark;
    }

    public void setRefund_remark(String refund_remark) {
        this.refund_remark = refund_remark;
    }

    public List<String> getRefund_images() {
        return refund_images;
    }

    public void setRefund_images(List<String> refund_images) {
        this.refund_images = refund_images;
    }

    /**
     * From here on, shop_im_username, price, sell_im_username, buy_im_username, order_nu,
     * created_at, good_nu and consignee have getters only.
     */
    public String getShop_im_username() {
        return shop_im_username;
    }

    public String getPrice() {
        return price;
    }

    public String getSell_im_username() {
        return sell_im_username;
    }

    public String getBuy_im_username() {
        return buy_im_username;
    }

    public String getOrder_nu() {
        return order_nu;
    }

    public String getCreated_at() {
        return created_at;
    }

    public int getGood_nu() {
        return good_nu;
    }

    public String getConsignee() {
        return consignee;
    }
}
