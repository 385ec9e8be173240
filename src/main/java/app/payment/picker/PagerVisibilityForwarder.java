package app.payment.picker;

import app.util.codec.AbstractStructuredDecoder;

/**
 * Stores the suppression flag on the pager as pickerVisible, so a new account fragment starts with
 * it. The flag is then passed on to the pager's own listener, if one exists.
 */
public final class PagerVisibilityForwarder extends AbstractStructuredDecoder {
    
    public final PaymentMethodPagerFragment owner;

    public PagerVisibilityForwarder(PaymentMethodPagerFragment owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public final void setSkipping(boolean state) {
        this.owner.pickerVisible = state;
        if(this.owner.visibilityListener != null) {
            this.owner.visibilityListener.setSkipping(state);
        }
    }
}
