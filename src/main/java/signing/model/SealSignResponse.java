/*
 * Read-only response model with a document context and three seal-signing flags. The fields are
 * final and start as null, except isSuccessful, which starts as false, so callers must allow for
 * null from the other Boolean getters.
 */
package signing.model;

import model4.VersionedModel;

public final class SealSignResponse extends VersionedModel {
    private final String documentContext = null;
    private final Boolean isSealSigningFailed = null;
    private final Boolean isSuccessful = Boolean.valueOf(false);
    private final Boolean shouldBeSealSignApplied = null;

    public final String getDocumentContext() {
        return this.documentContext;
    }

    public final Boolean getShouldBeSealSignApplied() {
        return this.shouldBeSealSignApplied;
    }

    public final Boolean getIsSealSigningFailed() {
        return this.isSealSigningFailed;
    }

    public final Boolean getIsSuccessful() {
        return this.isSuccessful;
    }
}
