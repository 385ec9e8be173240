package app.creditcard;

import android.content.Intent;

import androidx.lifecycle.Observer;

import java.util.List;

import app.campaign.list.RemovableListAdapter;
import io.codevo.wallet.R;
import io.codevo.wallet.cards.onlineapplicationutilization.activity.DebitCardApplicationActivity;
import io.codevo.wallet.common.fragment.AlertDialogFragment;

/**
 * One observer serves three screens, chosen by kind; owner must be the class its branch casts to.
 * 0: the debit card tile of HomeCardFragment, 1: the load error of OnlineDebitCardFragment,
 * 2: the brand filter list of the campaign search screen.
 */
public final class DebitCardObserver implements Observer {
    public final int kind;
    public final Object owner;

    public DebitCardObserver(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0:
                // Only TRUE opens the debit card application; the flag is reset so a new observer
                // does not open it again.
                if (Boolean.TRUE.equals(obj)) {
                    HomeCardFragment homeCardFragment = (HomeCardFragment) this.owner;
                    homeCardFragment.startActivity(new Intent(homeCardFragment.getContext(), DebitCardApplicationActivity.class));
                    homeCardFragment.viewModel.isError.setValue(Boolean.FALSE);
                }
                return;
            case 1:
                // A load error message is shown as a dialog; null shows nothing.
                if (obj != null) {
                    OnlineDebitCardFragment onlineDebitCardFragment = (OnlineDebitCardFragment) this.owner;
                    onlineDebitCardFragment.navigateTo(AlertDialogFragment.newInstance(R.string.warning, (String) obj), 1);
                }
                return;
            default:
                ((RemovableListAdapter) this.owner).setItems((List) obj);
        }
    }
}
