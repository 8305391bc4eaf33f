/*
 * Tracking result that pairs a list of OrderTracesMo steps with a ShipperInfoMo.
 */
package com.teltevex.weiapplication.module.user.dataModel;

import java.util.List;

public class TracesMo {

    /**
     * Null until set, so callers must check it before iterating.
     */
    List<OrderTracesMo> list;
    ShipperInfoMo shipper_info;

    public List<OrderTracesMo> getList() {
        return list;
    }

    public void setList(List<OrderTracesMo> list) {
        this.list = list;
    }

    public ShipperInfoMo getShipper_info() {
        return shipper_info;
    }

    public void setShipper_info(ShipperInfoMo shipper_info) {
        this.shipper_info = shipper_info;
    }


}
