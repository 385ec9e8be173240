/*
 * Describes a paged search of typed text with a search type. Unlike HomeSearchRequest, pageId and
 * pageSize have no initializers here and start at 0 unless set.
 */
package io.codevo.wallet.model.home.request;

public final class SearchRequest {
    private int pageId;
    private int pageSize;
    private Integer searchType;
    private String typedVal;

    public final void setPageId(int pageId) {
        this.pageId = pageId;
    }

    public final void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public final void setSearchType(Integer searchType) {
        this.searchType = searchType;
    }

    public final void setTypedVal(String typedVal) {
        this.typedVal = typedVal;
    }
}
