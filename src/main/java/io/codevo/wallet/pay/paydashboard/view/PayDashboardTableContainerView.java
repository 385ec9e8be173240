/*
 * Shows a transaction list as a fixed stack of row views instead of a scrolling list. A caller
 * sets the adapter and the listener on the inner PayDashboardTableView through this view's
 * setters, then calls refreshTable. refreshTable reads the presenter's load state, list and date
 * strings and rebuilds every row from scratch. Rows are loading placeholders, a no-data or failure
 * message, or per-item headers, transactions and footers, framed by two small spacer views.
 */
package io.codevo.wallet.pay.paydashboard.view;

import app.creditcard.ViewActionHandler;

import plate.detail.ClickHandler;

import app.tasks2.DimensionUtils;

import campaign.TransactionListListener;
import wallet.campaign.TransactionListPresenter;
import wallet.campaign.TransactionListView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import app.util5.CommonUtilities;

import app.ui.campaign.BaseCampaignView;
import app.ui.campaign.BindingView;
import app.ui.campaign.FirstLayoutView;
import app.ui.campaign.InflatedView;
import app.ui.campaign.TextBindingView;
import app.ui.campaign.TextLabelView;

import inflate.BindingInflater;

import app.state.AppUtils;

import io.codevo.wallet.R;
import io.codevo.wallet.pay.paydashboard.models.TransactionDetail;
import io.codevo.wallet.pay.paydashboard.models.TransactionHeader;
import io.codevo.wallet.pay.paydashboard.models.TransactionItem;
import io.codevo.wallet.pay.paydashboard.models.WorldPayTransaction;

import java.math.BigDecimal;
import java.util.List;
import java.util.Locale;

import model4.LoadState;

import app.databinding.PayDashboardBinding;

public class PayDashboardTableContainerView extends LinearLayout {

    public final PayDashboardBinding binding;

    /**
     * These fields are public, but assigning them directly skips the click and table wiring that
     * the matching setters perform.
     */
    public LoginViewListener loginViewListener;
    public TransactionListListener tableViewListener;

    //region Constructor
    public PayDashboardTableContainerView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Setup the elements
        binding = BindingInflater.inflate(LayoutInflater.from(context), R.layout.pay_dashboard, this, true);
    }
    //endregion

    //region Implementation
    public final void refreshTable() {
        // Clears all earlier rows, so each call rebuilds the table from the presenter's current
        // state.
        PayDashboardTableView tableView = binding.tableView;
        tableView.removeAllViews();

        // Vertical container holding all rows
        LinearLayout rowView = new LinearLayout(tableView.getContext());
        rowView.setOrientation(VERTICAL);
        // Tags hold positions: the container gets 0, and each row later gets its index in the
        // presenter list.
        rowView.setTag(0);

        // The adapter must be a TransactionListPresenter or this cast throws; its state, list,
        // context and date strings drive everything below.
        TransactionListPresenter presenter = (TransactionListPresenter) tableView.adapter;

        int rowCount;

        // The row count depends on the state. LOADING gives 2 placeholder rows, and NO_DATA or
        // FAILED gives a single message row. Any other state gives one row per list item, or none
        // when the list is null. For example, a loaded list holding one header and three
        // transactions yields 4 rows.
        if (presenter.state == LoadState.LOADING) {
            rowCount = 2;
        } else if (presenter.state != LoadState.NO_DATA && presenter.state != LoadState.FAILED) {
            List<TransactionItem> items = presenter.list;
            rowCount = items == null ? 0 : items.size();
        } else {
            rowCount = 1;
        }

        for (int row = 0; row < rowCount; row++) {
            BaseCampaignView view;
            int resourceType;

            // Row types: 70 loading, 71 no data, 72 failed, 100 date header, 101 transaction, 102 footer
            if (presenter.state == LoadState.LOADING) {
                resourceType = 70;
            } else if (presenter.state == LoadState.NO_DATA) {
                resourceType = 71;
            } else if (presenter.state == LoadState.FAILED) {
                resourceType = 72;
            } else {
                // Once data is loaded, each item's own type picks its row view.
                resourceType = presenter.list.get(row).getType();
            }

            Context context = presenter.context;

            if (resourceType == 70) {
                view = new InflatedView(context);
            } else if (resourceType == 71) {
                TextLabelView messageView = new TextLabelView(context);
                view = messageView;
                String emptyMessage = presenter.emptyMessage;
                // A null or empty presenter message falls back to a fixed string resource.
                if (CommonUtilities.isNullOrEmpty(emptyMessage)) {
                    messageView.setText(context.getString(2131821822));
                } else {
                    messageView.setText(emptyMessage);
                }
            } else if (resourceType == 72) {
                TextLabelView messageView = new TextLabelView(context);
                view = messageView;
                messageView.setText(context.getString(2131821380));
            } else if (resourceType == 100) {
                TextBindingView headerView = new TextBindingView(context);
                view = headerView;
                String dateString = ((TransactionHeader) presenter.list.get(row)).getDateString();
                // Header dates that match the presenter's today or yesterday strings are replaced
                // by fixed string resources; any other date is shown as given.
                if (presenter.today.equals(dateString)) {
                    dateString = context.getString(2131821820);
                } else if (presenter.yesterday.equals(dateString)) {
                    dateString = context.getString(2131821821);
                }
                headerView.setText(dateString);
            } else if (resourceType == 101) {
                BindingView transactionView = new BindingView(context);
                view = transactionView;
                WorldPayTransaction transaction = ((TransactionDetail) presenter.list.get(row))
                        .getWorldPayTransaction();
                BigDecimal pointAmount = transaction.getPointAmount();
                // The badge shows only for a positive amount. compareTo ignores scale, so 0.00
                // counts as zero, and a null or non-positive amount leaves the badge as the layout
                // set it.
                if (pointAmount != null && pointAmount.compareTo(BigDecimal.ZERO) > 0) {
                    transactionView.getBinding().usedPointBadge.setUsedPointAmount(pointAmount);
                    transactionView.getBinding().usedPointBadge.setVisibility(VISIBLE);
                }
                // Payment type codes pick the badge icon. Codes 2, 11 and 99 share one icon, and
                // unknown codes get the default. A null type gets that same default image without
                // the tint or the visibility change.
                if (transaction.getTransactionPaymentType() != null) {
                    transactionView.getBinding().badgeIcon.setColorFilter(AppUtils.resolveThemeColor(2130903291, context));
                    transactionView.getBinding().badgeIcon.setVisibility(VISIBLE);
                    // Icon depends on the payment type; type "3" also shows the card brand
                    switch (transaction.getTransactionPaymentType()) {
                        case "1":
                            transactionView.getBinding().badgeIcon.setImageResource(2131165863);
                            break;
                        case "2":
                        case "11":
                        case "99":
                            transactionView.getBinding().badgeIcon.setImageResource(2131165865);
                            break;
                        case "3": {
                            transactionView.getBinding().badgeIcon.setImageResource(2131165864);
                            // Code 3 also sets the card brand icon in iconView. Brands d and t
                            // share an icon, and a null or unmatched brand leaves iconView
                            // unchanged.
                            String cardBrand = transaction.getCardBrand();
                            ImageView cardBrandIcon = transactionView.getBinding().iconView;
                            if (cardBrand != null) {
                                Integer brandIcon = null;
                                // Lowercasing with Locale.ROOT keeps the match independent of the
                                // device language, so D and d match alike.
                                switch (cardBrand.toLowerCase(Locale.ROOT)) {
                                    case "d":
                                    case "t":
                                        brandIcon = 2131165933;
                                        break;
                                    case "m":
                                        brandIcon = 2131166016;
                                        break;
                                    case "v":
                                        brandIcon = 2131165945;
                                        break;
                                    default:
                                        break;
                                }
                                if (brandIcon != null) {
                                    cardBrandIcon.setImageResource(brandIcon);
                                }
                            }
                            break;
                        }
                        case "5":
                            transactionView.getBinding().badgeIcon.setImageResource(2131165862);
                            break;
                        case "6":
                            transactionView.getBinding().badgeIcon.setImageResource(2131165866);
                            break;
                        default:
                            transactionView.getBinding().badgeIcon.setImageResource(2131165867);
                            break;
                    }
                } else {
                    transactionView.getBinding().badgeIcon.setImageResource(2131165867);
                }
                transactionView.getBinding().setTransaction(transaction);
            } else if (resourceType == 102) {
                view = new FirstLayoutView(context);
            } else {
                view = null;
            }

            // Each row's tag is its index in the presenter list, or its placeholder position while
            // loading.
            view.setTag(row);
            rowView.addView(view);
        }

        // Two spacer views of 5 dp each, rounded to whole pixels, go at index 0 and at the end, so
        // the container ends with rowCount plus 2 children.
        BaseCampaignView topMarginView = new BaseCampaignView(presenter.context);

        int topMarginInPixels = Math.round(DimensionUtils.dpToPx(presenter.context, 5.0F));

        LinearLayout.LayoutParams topMarginViewLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, topMarginInPixels);

        topMarginView.setLayoutParams(topMarginViewLayoutParams);

        rowView.addView(topMarginView, 0);

        BaseCampaignView bottomMarginView = new BaseCampaignView(presenter.context);

        int bottomMarginInPixels = Math.round(DimensionUtils.dpToPx(presenter.context, 5.0F));

        LinearLayout.LayoutParams bottomMarginViewLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, bottomMarginInPixels);

        bottomMarginView.setLayoutParams(bottomMarginViewLayoutParams);

        rowView.addView(bottomMarginView);

        tableView.addView(rowView);

        // adjustMargins runs only after all rows are in place and only when a listener was set;
        // that listener must be a ViewActionHandler or the cast throws.
        if (tableView.listener != null) {
            ((ViewActionHandler) tableView.listener).adjustMargins();
        }
    }
    //endregion

    //region Public Functions
    public LoginViewListener getLoginViewListener() {
        return loginViewListener;
    }

    public void setLoginViewListener(LoginViewListener loginViewListener) {
        this.loginViewListener = loginViewListener;
        // Rebinds the action button on every call, wrapping the new listener in a ClickHandler
        // with the fixed argument 2.
        binding.actionButton.setOnClickListener(new ClickHandler(2, loginViewListener));
    }

    public void setTableViewAdapter(TransactionListView adapter) {
        // Showing the table hides contentLayout, but nothing is drawn until refreshTable runs with
        // the new adapter.
        binding.tableView.setVisibility(VISIBLE);
        binding.contentLayout.setVisibility(GONE);
        binding.tableView.setAdapter(adapter);
    }

    public void setTableViewListener(TransactionListListener tableViewListener) {
        this.tableViewListener = tableViewListener;
        // Stores the listener both here and on the table, where refreshTable reads it.
        binding.tableView.setListener(tableViewListener);
    }
    //endregion

    //region Inner Interface
    public interface LoginViewListener {
    }
    //endregion
}
