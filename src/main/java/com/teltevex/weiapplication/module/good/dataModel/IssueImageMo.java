/*
 * Mutable slot of the refund image grid; a new slot has add false and a null url until its setters
 * are called.
 */
package com.teltevex.weiapplication.module.good.dataModel;

/**
 * One image slot of the refund form: add marks a used slot, url its uploaded address.
 */
public class IssueImageMo {
    private boolean add;
    private String url;

    public boolean isAdd() {
        return add;
    }

    public String getUrl() {
        return url;
    }

    public void setAdd(boolean add) {
        this.add = add;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
