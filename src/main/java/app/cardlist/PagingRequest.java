/*
 * Extends BaseRequest with a page number and a page size.
 */
package app.cardlist;

import model4.BaseRequest;

public final class PagingRequest extends BaseRequest {
    private Integer pageNo;
    private Integer pageSize;

    /**
     * Page numbering starts at 1 here.
     */
    public final void resetPageNo() {
        this.pageNo = 1;
    }

    /**
     * Fixes the page size at 50; nothing else in this class sets it.
     */
    public final void resetPageSize() {
        this.pageSize = 50;
    }
}
