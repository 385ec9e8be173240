/*
 * Document record with a type name, URL and insert date, plus a toString that prints all three.
 */
package io.codevo.wallet.model.home;

import java.util.Date;
import model4.BaseInfoModel;

public final class DocumentInfo extends BaseInfoModel {

    /**
     * Package-private, so code in this package can read and write these fields directly as well as
     * through the getters.
     */
    String documentTypeName;
    String documentUrl;
    Date insertDate;

    public final String getDocumentTypeName() {
        return this.documentTypeName;
    }

    public final Date getInsertDate() {
        return this.insertDate;
    }

    /**
     * Calls toString on insertDate directly, so insertDate must be non-null here; a null type name
     * or URL prints as "null".
     */
    @Override
    public final String toString() {
        return "Doctype: " + this.documentTypeName + "  DocUrl: " + this.documentUrl + "  InsertDate: " + this.insertDate.toString();
    }
}
