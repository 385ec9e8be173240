package app.creditcard;

import android.content.Intent;

import androidx.lifecycle.Observer;

import java.util.List;

import app.campaign.list.RemovableListAdapter;
import io.codevo.wallet.cards.onlineapplicationutilization.activity.SuppCardApplicationActivity;

/**
 * One observer serves two screens, chosen by kind; owner must be the class its branch casts to.
 * 0: the supplementary card tile of HomeCardFragment, 1: the AVM filter list of the campaign
 * search screen.
 */
public final class SuppCardObserver implements Observer {
    public final int kind;
    public final Object owner;

    public SuppCardObserver(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final void onChanged(Object obj) {
        if (this.kind == 0) {
            // Only TRUE opens the supplementary card application; the flag is reset afterwards.
            if (Boolean.TRUE.equals(obj)) {
                HomeCardFragment homeCardFragment = (HomeCardFragment) this.owner;
                homeCardFragment.startActivity(new Intent(homeCardFragment.getContext(), SuppCardApplicationActivity.class));
                homeCardFragment.viewModel.isSuccess.setValue(Boolean.FALSE);
            }
            return;
        }
        ((RemovableListAdapter) this.owner).setItems((List) obj);
    }
}
