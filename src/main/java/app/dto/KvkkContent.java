/*
 * Versioned model holding one HTML string, read through getKvkkHtml.
 */
package app.dto;

import model4.VersionedModel;

public final class KvkkContent extends VersionedModel {

    private String kvkkHtml;

    // getter
    public final String getKvkkHtml() {
        return kvkkHtml;
    }
}
