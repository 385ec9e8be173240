/*
 * Handles a tap on a transaction row. It posts a scroll to the tapped position, then turns the
 * matching MobilePayTransactionDetailDTO from the fragment's transactionList into a
 * TransactionDetail2 and opens CardTransactionDetailActivity with it. Long clicks do nothing.
 */
package app.alnonex;

import android.content.Intent;
import android.os.Handler;

import androidx.recyclerview.widget.RecyclerView;

import app.statement.TransactionDetail2;
import app.ui.common.ItemActionListener;

import io.codevo.wallet.cards.transaction.activity.CardTransactionDetailActivity;
import io.codevo.wallet.common.util.IntentExtrasUtils;
import io.codevo.wallet.pay.lasttransactions.models.model.MobilePayTransactionDetailDTO;

import java.text.ParseException;
import java.text.SimpleDateFormat;

public final class TransactionClickListener implements ItemActionListener<RecyclerView.ViewHolder> {
	public final AlnoNexFragment fragment;

	public TransactionClickListener(AlnoNexFragment alnoNexFragment) {
		this.fragment = alnoNexFragment;
	}

	@Override
	public final void onItemClick(RecyclerView.ViewHolder holder, int i) {
		// new Handler() binds to the calling thread's looper, and the scroll runs 100 ms later
		// even when no detail screen opens.
		new Handler().postDelayed(new ScrollRunnable(this, i), 100);
		AlnoNexFragment alnoNexFragment = this.fragment;
		// Skips a list that is not loaded yet and any row past its end: with 3 items, position 3
		// is skipped.
		if (alnoNexFragment.transactionList != null && i < alnoNexFragment.transactionList.size()) {
			MobilePayTransactionDetailDTO mobilePayTransactionDetailDTO = alnoNexFragment.transactionList.get(i);
			TransactionDetail2 transactionDetail2 = new TransactionDetail2();
			transactionDetail2.setAmount(mobilePayTransactionDetailDTO.getTransactionAmount());
			transactionDetail2.setCurrency(mobilePayTransactionDetailDTO.getCurrencyCode());
			try {
				// A date that does not match day/month/year separated by slashes is printed and
				// leaves the operation date unset; the other fields are still copied.
				transactionDetail2.setOperationDate(new SimpleDateFormat("dd/MM/yyyy").parse(mobilePayTransactionDetailDTO.getTransactionDate()));
			} catch (ParseException e) {
				System.out.println(e);
			}
			transactionDetail2.setDescription(mobilePayTransactionDetailDTO.getTransactionDescription());
			// parseInt needs plain decimal text, such as "3" giving 3 installments.
			transactionDetail2.setNofInstallments(Integer.parseInt(mobilePayTransactionDetailDTO.getInstallmentCount()));
			transactionDetail2.setWorldPoints(mobilePayTransactionDetailDTO.getWorldPoint());
			transactionDetail2.setPendingProvision(mobilePayTransactionDetailDTO.getPendingProvision());
			transactionDetail2.setTransactionType(mobilePayTransactionDetailDTO.getTransactionType());
			Intent intent = new Intent(alnoNexFragment.getActivity(), CardTransactionDetailActivity.class);
			// The detail object is sent as JSON, keyed by its class name.
			IntentExtrasUtils.putJsonExtra(intent, TransactionDetail2.class.getName(), transactionDetail2);
			IntentExtrasUtils.putJsonExtra(intent, "screenName", "LastTransactions");
			alnoNexFragment.startActivity(intent);
		}
	}

	@Override
	public final void onItemLongClick(RecyclerView.ViewHolder holder, int i) {
	}
}
