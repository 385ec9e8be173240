/*
 * Shows or hides one WalletButton according to a LoginState and routes its clicks to a
 * CardListFragment. Each setter ORs its own bit into mDirtyFlags (1 for the login state, 2 for the
 * fragment) and asks for a rebind. executeBindings then takes and clears those bits under the lock
 * and touches only the button properties whose bits are set. invalidateAll sets bit 4, which both
 * masks 5 and 6 include, so a full refresh applies visibility and listener together.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.valranix.appconnect.sdk.AppConnectInternal;

import app.cards4.CardListFragment;
import app.flow.LoginState;
import app.wallet.navigation.EventNames;

import io.codevo.wallet.common.view.button.WalletButton;

public final class ActionButtonBinding2 extends ArchiveConfirmCallback {
    public static final SparseIntArray viewIds = new SparseIntArray();
    /**
     * Created on the first bind that has a non-null fragment and reused after that; later binds
     * only swap its fragment field.
     */
    public ButtonClickListener mCardListFragment;
    public long mDirtyFlags;

    static {
        viewIds.put(2131298021, 2);
    }

    public static final class ButtonClickListener implements View.OnClickListener {
        public CardListFragment fragment;

        @Override
        public final void onClick(View view) {
            // Records the click, sends a credit card event built from the fixed arguments 4, 1, 3,
            // then asks the fragment to handle the report action. executeBindings installs this
            // listener only after setting fragment.
            AppConnectInternal.collectButtonClickEvent(view);
            fragment.sendEvent(EventNames.CreditCardEvents.buildCreditCardEvent(4, 1, 3));
            fragment.clickOnReportMalformedTransactionButton();
        }
    }

    public ActionButtonBinding2(Object bindingComponent, View root, WalletButton button) {
        super(bindingComponent, root, button);
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        int reportTransactionButtonStatus;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        LoginState itemLoginState = this.loginState;
        CardListFragment modelStatus = this.cardListFragment;
        // Mask 5 means a login change (1) or a full refresh (4). For example, after setLoginState
        // alone dirtyFlags is 1, so visibility is recomputed while the listener block (mask 6) is
        // skipped.
        boolean isDirtyItemLogin = (dirtyFlags & 5) != 0;
        if (isDirtyItemLogin) {
            boolean itemLoginIsReportTransaction = false;
            // Any state other than LOGGED_IN, null included, hides the button with View.GONE (8);
            // LOGGED_IN shows it with View.VISIBLE (0).
            if (itemLoginState != LoginState.LOGGED_IN) {
                itemLoginIsReportTransaction = true;
            }
            if (itemLoginIsReportTransaction) {
                if ((dirtyFlags & 5) != 0) {
                    dirtyFlags |= 8;
                }
                reportTransactionButtonStatus = 8;
            } else {
                if ((dirtyFlags & 5) != 0) {
                    dirtyFlags |= 16;
                }
                reportTransactionButtonStatus = 0;
            }
        } else {
            reportTransactionButtonStatus = 0;
        }
        ButtonClickListener buttonClickListener;
        // A null fragment yields a null listener, so setOnClickListener below removes the previous
        // handler instead of keeping one that points at an old fragment.
        if ((dirtyFlags & 6) != 0 && modelStatus != null) {
            buttonClickListener = this.mCardListFragment;
            if (buttonClickListener == null) {
                buttonClickListener = new ButtonClickListener();
                this.mCardListFragment = buttonClickListener;
            }
            buttonClickListener.fragment = modelStatus;
        } else {
            buttonClickListener = null;
        }
        if ((dirtyFlags & 5) != 0) {
            this.button.setVisibility(reportTransactionButtonStatus);
        }
        if ((dirtyFlags & 6) != 0) {
            this.button.setOnClickListener(buttonClickListener);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int fieldId, Object observable, int localFieldId) {
        return false;
    }

    @Override
    public final void setLoginState(LoginState LoginState) {
        this.loginState = LoginState;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(188);
        requestRebind();
    }

    @Override
    public final void setCardListFragment(CardListFragment CardListFragment) {
        this.cardListFragment = CardListFragment;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(120);
        requestRebind();
    }
}
