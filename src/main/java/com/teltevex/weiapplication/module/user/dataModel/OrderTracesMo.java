/*
 * One tracking step: an accept time and a station text, each with a getter and setter.
 */
package com.teltevex.weiapplication.module.user.dataModel;

public class OrderTracesMo {
    /**
     * The field names begin with capitals, so the setters assign them without this.
     */
    private String AcceptTime;
    private String AcceptStation;

     public String getAcceptStation() {
        return AcceptStation;
    }

    public void setAcceptStation(String acceptStation) {
        AcceptStation = acceptStation;
    }

    public String getAcceptTime() {
        return AcceptTime;
    }

    public void setAcceptTime(String acceptTime) {
        AcceptTime = acceptTime;
    }

}
