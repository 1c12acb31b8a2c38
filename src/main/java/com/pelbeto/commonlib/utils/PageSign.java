package com.pelbeto.commonlib.utils;

/**
 * Paging state of a list that refreshes (action 0, back to the first page) or loads more
 * (action 1, the next page). rollback undoes a load-more that brought nothing.
 */
public class PageSign {

    public static final int FIRST_PAGE = 1;

    public int page = FIRST_PAGE;
    public boolean refresh = true;

    public void setAction(int action) {
        if (action == 1) {
            refresh = false;
            page++;
        } else {
            refresh = true;
            page = FIRST_PAGE;
        }
    }

    public void rollback() {
        if (page > FIRST_PAGE) {
            page--;
        }
    }
}
