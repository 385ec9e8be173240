package cardrequest;

/**
 * Body of the main credit card detail call: the page of statements asked for; null until set.
 */
public final class MainCardDetailRequest {
    private Integer page;

    public final void setPage(Integer page) {
        this.page = page;
    }
}
