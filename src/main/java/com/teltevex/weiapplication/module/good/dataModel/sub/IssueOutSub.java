/*
 * Extends the IssueInSub fields with those of a goods listing: stock, flaw level, category,
 * minimum purchase and price.
 */
package com.teltevex.weiapplication.module.good.dataModel.sub;

public class IssueOutSub  extends IssueInSub{
    private int stor_nu;//库存数量
    private int imperfect_level;
    private int cate_id;
    private int min_buy_nu;
    /**
     * Price is a float here, while GoodsMo returns price as a String.
     */
    private float  price;

    public void setImperfect_level(int imperfect_level) {
        this.imperfect_level = imperfect_level;
    }

    public void setCate_id(int cate_id) {
        this.cate_id = cate_id;
    }

    public void setStor_nu(int stor_nu) {
        this.stor_nu = stor_nu;
    }

    public void setPrice(float price) {
        this.price = price;
    }

    public void setMin_buy_nu(int min_buy_nu) {
        this.min_buy_nu = min_buy_nu;
    }
}
