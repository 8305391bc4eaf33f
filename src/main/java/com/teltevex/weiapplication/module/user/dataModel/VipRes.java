/*
 * Read-only VIP page data: a customer-service user name, a list of VipTypeMo options and four
 * separate VipTextMo texts.
 */
package com.teltevex.weiapplication.module.user.dataModel;

import java.util.List;

public class VipRes {

    private String customer_im_username;
    private List<VipTypeMo> list;
    /**
     * The four texts are separate fields, not a list, so adding one means a new field and getter.
     */
    private VipTextMo text1;
    private VipTextMo text2;
    private VipTextMo text3;
    private VipTextMo text4;

    public String getCustomer_im_username() {
        return customer_im_username;
    }

    public List<VipTypeMo> getList() {
        return list;
    }

    public VipTextMo getText1() {
        return text1;
    }

    public VipTextMo getText2() {
        return text2;
    }

    public VipTextMo getText3() {
        return text3;
    }

    public VipTextMo getText4() {
        return text4;
    }

}
