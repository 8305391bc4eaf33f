package com.teltevex.weiapplication.module.user.dataModel.sub;

/**
 * A paged request; pages start at 1.
 */
public class PageMoSub {
    /**
     * Starts at 1, so a request with no setPage call asks for the first page.
     */
    private int page = 1;

    public void setPage(int page) {
        this.page = page;
    }
}
