/*
 * Handles clicks on DebitExpenditureFragment's button: it records the click with
 * AppConnectInternal, then calls loadData on the fragment's view model as it stands at click time.
 */
package app.cards.statement;

import android.view.View;

import com.valranix.appconnect.sdk.AppConnectInternal;

import app.cards.viewmodel.BaseSessionViewModel;

public final class DebitExpenditureClickListener implements View.OnClickListener {
    public final DebitExpenditureFragment fragment;

    public DebitExpenditureClickListener(DebitExpenditureFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        AppConnectInternal.collectButtonClickEvent(v);
        BaseSessionViewModel model = fragment.viewModel;
        model.loadData();
    }
}
