/*
 * A vertical LinearLayout that only holds an adapter and a listener; it draws nothing itself, and
 * PayDashboardTableContainerView.refreshTable fills it with rows using both.
 */
package io.codevo.wallet.pay.paydashboard.view;

import wallet.campaign.TransactionListView;
import campaign.TransactionListListener;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class PayDashboardTableView extends LinearLayout {

    public TransactionListView adapter;
    public TransactionListListener listener;

    public PayDashboardTableView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Rows added later stack from top to bottom.
        setOrientation(LinearLayout.VERTICAL);
    }

    public void setAdapter(TransactionListView adapter) {
        this.adapter = adapter;
    }

    public void setListener(TransactionListListener listener) {
        this.listener = listener;
    }
}
