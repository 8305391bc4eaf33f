/*
 * Query parameters for a paged goods list, filtered by category, user, search title and area code.
 */
package com.teltevex.weiapplication.module.good.dataModel.sub;

public class GoodsSub {
    int cate_id;//分类id
    int uid;//用户uid
    String search_title;//搜索标题
    int address_code;//区域code
    /**
     * Paging starts at page 1 with 10 per page unless the setters change it; unset int filters
     * stay 0 and search_title stays null.
     */
    int page=1;
    int page_size=10;

    public void setPage(int page) {
        this.page = page;
    }

    public void setPage_size(int page_size) {
        this.page_size = page_size;
    }

    public void setCate_id(int cate_id) {
        this.cate_id = cate_id;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public void setSearch_title(String search_title) {
        this.search_title = search_title;
    }

    public void setAddress_code(int address_code) {
        this.address_code = address_code;
    }
}
