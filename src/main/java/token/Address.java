package token;

import model4.BaseInfoModel;

/**
 * One of the customer's addresses in the pickers: title names it (e.g. "Home"), detail is the
 * address text. The screens show it as title, a line break, then detail.
 */
public final class Address extends BaseInfoModel {
    private String title;
    private String detail;

    public Address() {
    }

    /** An address just saved on the add-address screen: its text and its type's label. */
    public Address(String detail, String title) {
        this.detail = detail;
        this.title = title;
    }

    public final String getTitle() {
        return title;
    }

    public final String getDetail() {
        return detail;
    }
}
