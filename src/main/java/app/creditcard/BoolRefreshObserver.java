/*
 * Sends selection step 4 to the contracts fragment's handleSelection when the observed value is
 * true; false and null change nothing.
 */
package app.creditcard;

public final class BoolRefreshObserver implements androidx.lifecycle.Observer {

    public final CreditCardContractsFragment owner;

    public BoolRefreshObserver(CreditCardContractsFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onChanged(Object value) {
        Boolean flag = (Boolean) value;
        if (Boolean.TRUE.equals(flag)) {
            Integer step = 4;
            owner.handleSelection(step);
        }
    }
}
