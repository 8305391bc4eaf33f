/*
 * Request body for publishing or editing a wanted-goods post, built by calling the setters and
 * then handed off whole. The field names are the keys in the body, so renaming one changes what
 * the server receives. Nothing here checks a value.
 */
package com.teltevex.weiapplication.module.good.dataModel.sub;

/**
 * A wanted-goods post. images is the comma-led list of image urls; province, city and area
 * are area ids from assets/citys.json; id is set only when editing a post.
 */
public class IssueInSub {
    private int id;
    private String images;
    private String mobile;
    private String des;
    /**
     * All three area ids default to 0 when their setter is never called.
     */
    private int province;
    private int city;
    private int area;

    public void setId(int id) {
        this.id = id;
    }

    public void setImages(String images) {
        this.images = images;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public void setProvince(int province) {
        this.province = province;
    }

    public void setCity(int city) {
        this.city = city;
    }

    public void setArea(int area) {
        this.area = area;
    }
}
