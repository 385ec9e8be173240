/*
 * Request model for removing a card, identified only by an account index; equality, hashing and
 * the text form all derive from that one int.
 */
package app.masterpass.model2;

import model4.BaseRequest;

import views.ViewInflater;

public final class MasterPassRemoveCardRequestModel extends BaseRequest {

    private final int accountIndex;

    public MasterPassRemoveCardRequestModel(int accountIndex) {
        this.accountIndex = accountIndex;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Subclasses pass this instanceof check, so equality rests on accountIndex alone; this
        // matches hashCode, which returns the index itself, so two requests for index 3 compare
        // equal and hash to 3.
        if (!(obj instanceof MasterPassRemoveCardRequestModel)) {
            return false;
        }
        return this.accountIndex == ((MasterPassRemoveCardRequestModel) obj).accountIndex;
    }

    @Override
    public final int hashCode() {
        return this.accountIndex;
    }

    @Override
    public final String toString() {
        return ViewInflater.concat(this.accountIndex, "MasterPassRemoveCardRequestModel(accountIndex=", ")");
    }
}
