/*
 * Shows the last mobile pay transactions. onCreateView inflates a data-binding layout, gets a
 * TransactionsViewModel for the host activity, sets the session's device token from the current
 * login state, and observes the view model's transaction LiveData. A non-empty result is kept in
 * transactionList, which TransactionClickListener reads by row position to open a detail screen; a
 * null or empty result shows rootLayout. The request for the last transactions is enqueued after
 * both observers are registered. The binding then gets a TransactionListModel whose listener is
 * that click handler.
 */
package app.alnonex;

import transactions.MobilePayTransactionCallback;
import transactions.TransactionsViewModel;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import app.databinding.ContentBinding2;
import app.flow.LoginState;
import app.ixdalia.UiUtils;
import app.state.SessionManager;
import app.ui.common.ItemActionListener;
import app.wallet.navigation.ScreenName;

import inflate.BindingInflater;

import io.codevo.wallet.common.fragment.NavigableFragment;
import io.codevo.wallet.pay.lasttransactions.models.model.MobilePayTransactionDetailDTO;

import transactionlist.TransactionListModel;

import java.util.List;

@ScreenName("Pay Son Hareketler")
public class AlnoNexFragment extends NavigableFragment {
	public ContentBinding2 binding;
	public List<MobilePayTransactionDetailDTO> transactionList;

	@Override
	public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
		this.binding = (ContentBinding2) BindingInflater.inflate(layoutInflater, 2131493219, viewGroup, false, this);
		TransactionsViewModel transactionsViewModel = (TransactionsViewModel) UiUtils.obtainViewModel(getActivity(), TransactionsViewModel.class);
		setTitle(getString(2131822965));
		// The observer below sets it to VISIBLE only when the list is null or empty.
		this.binding.rootLayout.setVisibility(View.GONE);
		LiveData loginStateData = SessionManager.loginStateLiveData;
		// Any state other than LOGGED_IN leaves loggedIn false, including a null value before the
		// LiveData is first set.
		boolean loggedIn = true;
		if (loginStateData.getValue() != LoginState.LOGGED_IN) {
			loggedIn = false;
		}
		// A logged-in session clears the device token to null; otherwise the token is set to the
		// literal "nonsecure".
		SessionManager.getInstance(getActivity()).deviceToken = loggedIn ? null : "nonsecure";
		ContentBinding2 contentBinding2 = this.binding;
		LoginState loginState = (LoginState) loginStateData.getValue();
		contentBinding2.getClass();
		// Registered with the fragment's view lifecycle owner, so this observer is removed when
		// the view is destroyed.
		loginStateData.observe(getViewLifecycleOwner(), new Observer() {
			@Override
			public final void onChanged(Object obj) {
				LoginState state = (LoginState) obj;
				ContentBinding2 contentBinding2 = AlnoNexFragment.this.binding;
				LoginState current = SessionManager.loginStateLiveData.getValue();
				contentBinding2.getClass();
			}
		});
		transactionsViewModel.mobileAlnoNex.observe(getViewLifecycleOwner(), new Observer() {
			@Override
			public final void onChanged(Object obj) {
				List list = (List) obj;
				AlnoNexFragment alnoNexFragment = AlnoNexFragment.this;
				if (list == null) {
					alnoNexFragment.binding.rootLayout.setVisibility(View.VISIBLE);
				} else if (list.size() <= 0) {
					alnoNexFragment.binding.rootLayout.setVisibility(View.VISIBLE);
				} else {
					// The list reference is stored as is, not copied, and replaces any earlier
					// list; rootLayout is not changed on this branch.
					alnoNexFragment.transactionList = list;
				}
			}
		});
		MobilePayTransactionCallback mobilePayTransactionCallback = new MobilePayTransactionCallback(transactionsViewModel);
		// The callback wraps the same view model instance whose LiveData the observers above
		// watch.
		transactionsViewModel.enqueue2(transactionsViewModel.storage.getOfferService().getLastAlnoNex(), false, mobilePayTransactionCallback);
		TransactionListModel transactionListModel = new TransactionListModel();
		transactionListModel.listener = (ItemActionListener) new TransactionClickListener(this);
		this.binding.setItem(transactionListModel);
		this.binding.setViewModel(transactionsViewModel);
		return this.binding.getRoot();
	}
}
