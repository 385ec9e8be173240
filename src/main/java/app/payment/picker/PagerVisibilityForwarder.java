/*
 * Relays the account list's suppression flag to the pager. It stores the flag in pickerVisible,
 * which seeds the next list fragment the pager creates. It then passes the flag to the pager's own
 * listener when one is set.
 */
package app.payment.picker;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PagerVisibilityForwarder implements Function1<Boolean, Unit> {
    
    public final PaymentMethodPagerFragment owner;

    public PagerVisibilityForwarder(PaymentMethodPagerFragment owner) {
        this.owner = owner;
    }

    @Override
    public final Unit invoke(Boolean state) {
        this.owner.pickerVisible = state;
        if(this.owner.visibilityListener != null) {
            this.owner.visibilityListener.invoke(state);
        }
        return Unit.INSTANCE;
    }
}
