/*
 * Id and name of one category, read through getters.
 */
package com.teltevex.weiapplication.module.good.dataModel;

/**
 * A goods category.
 */
public class CateMo {
    private int id;
    private String name;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
