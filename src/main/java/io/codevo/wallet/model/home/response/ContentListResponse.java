/*
 * Versioned response carrying a list of content links; the getter returns the stored list
 * reference, not a copy.
 */
package io.codevo.wallet.model.home.response;

import io.codevo.wallet.model.home.ContentLink;
import model4.VersionedModel;

import java.util.List;

public final class ContentListResponse extends VersionedModel {
    private List<ContentLink> contentList;

    public final List<ContentLink> getContentList() {
        return this.contentList;
    }
}
