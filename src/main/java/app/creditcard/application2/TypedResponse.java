/*
 * Non-final base that adds a type string to VersionedModel; ApplicationFormState,
 * CardOpeningResponse and MessageResponse extend it.
 */
package app.creditcard.application2;

import model4.VersionedModel;

public class TypedResponse extends VersionedModel {
    private String type;

    public final String getType() {
        return type;
    }
}
