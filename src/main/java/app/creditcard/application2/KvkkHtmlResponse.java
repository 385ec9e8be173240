/*
 * Carries one string, read through getKvkkhtml, which stays null unless set from outside.
 */
package app.creditcard.application2;

import model4.VersionedModel;

public final class KvkkHtmlResponse extends VersionedModel {
    private String kvkkhtml;

    public final String getKvkkhtml() {
        return kvkkhtml;
    }
}
