/*
 * Wraps one page of a paged list of FaceMoreDetailBean items together with its paging counters.
 * The counters are stored as given; nothing here checks that pageIndex is below pageCount or that
 * pageData holds at most pageSize items.
 */
package com.pelbeto.coolwear.bean;

import java.util.List;

public class FaceMoreBaseBean {
    public int pageCount;
    /**
     * pageData is null until it is set, and it is kept and returned as the same list reference.
     */
    public List<FaceMoreDetailBean> pageData;
    public int pageIndex;
    public int pageSize;
    /**
     * sorter is an untyped Object and is passed through as it is.
     */
    public Object sorter;
    public int start;
    public int total;

    public int getPageCount() {
        return pageCount;
    }

    public List<FaceMoreDetailBean> getPageData() {
        return pageData;
    }

    public int getPageIndex() {
        return pageIndex;
    }

    public int getPageSize() {
        return pageSize;
    }

    public Object getSorter() {
        return sorter;
    }

    public int getStart() {
        return start;
    }

    public int getTotal() {
        return total;
    }

    public void setPageCount(int pageCount) {
        this.pageCount = pageCount;
    }

    public void setPageData(List<FaceMoreDetailBean> pageData) {
        this.pageData = pageData;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setSorter(Object sorter) {
        this.sorter = sorter;
    }

    public void setStart(int start) {
        this.start = start;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
