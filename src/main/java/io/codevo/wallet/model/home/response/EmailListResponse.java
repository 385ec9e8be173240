/*
 * Versioned response listing e-mail strings; the field is package-private, so same-package code
 * can read it directly.
 */
package io.codevo.wallet.model.home.response;

import model4.VersionedModel;

import java.util.List;

public final class EmailListResponse extends VersionedModel {
    List<String> emailList;

    public final List<String> getEmailList() {
        return this.emailList;
    }
}
