/*
 * One page of a paged list response; both fields are read only through getters.
 */
package com.teltevex.network.entity;

import java.util.List;

/**
 * A page of a list: the items and the page number.
 */
public class ListData<T> {

    private List<T> list;
    private int page;

    public List<T> getList() {
        return list;
    }

    public int getPage() {
        return page;
    }
}
