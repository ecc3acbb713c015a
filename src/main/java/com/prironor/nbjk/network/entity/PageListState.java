/*
 * Carries one load of a paged list to the UI. listData is created once and handed out live, so
 * callers fill it through getListData() rather than replacing it. The flags and total are set one
 * by one by whoever builds the state, and each flag has both an is- and a get- accessor returning
 * the same field.
 */
package com.prironor.nbjk.network.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * 分页列表状态：当前页数据、是否刷新、是否为空、首页是否为空、是否最后一页、总条数
 */
public class PageListState<T> {

    private final List<T> listData = new ArrayList<>();
    private boolean refresh;
    private boolean empty;
    private boolean firstEmpty;
    private boolean lastPage;
    private String total = "0";

    public List<T> getListData() {
        return listData;
    }

    public boolean isRefresh() {
        return refresh;
    }

    public boolean getRefresh() {
        return refresh;
    }

    public void setRefresh(boolean refresh) {
        this.refresh = refresh;
    }

    public boolean isEmpty() {
        return empty;
    }

    public void setEmpty(boolean empty) {
        this.empty = empty;
    }

    public boolean isFirstEmpty() {
        return firstEmpty;
    }

    public boolean getFirstEmpty() {
        return firstEmpty;
    }

    public void setFirstEmpty(boolean firstEmpty) {
        this.firstEmpty = firstEmpty;
    }

    public boolean isLastPage() {
        return lastPage;
    }

    public boolean getLastPage() {
        return lastPage;
    }

    public void setLastPage(boolean lastPage) {
        this.lastPage = lastPage;
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }
}
