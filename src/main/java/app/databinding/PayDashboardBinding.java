/*
 * Abstract binding for a payment dashboard layout that stores an action button, a content row and
 * a table view, leaving all data binding to subclasses.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import io.codevo.wallet.common.view.button.WalletButton;
import io.codevo.wallet.pay.paydashboard.view.PayDashboardTableView;

public abstract class PayDashboardBinding extends ViewDataBinding {

  public final WalletButton actionButton;

  public final LinearLayout contentLayout;

  public final PayDashboardTableView tableView;

  public PayDashboardBinding(Object binding, View root, WalletButton actionButton,
      LinearLayout contentLayout, PayDashboardTableView tableView) {
    // Zero local fields: no observable is tracked at this level.
    super(binding, root, 0);
    this.actionButton = actionButton;
    this.contentLayout = contentLayout;
    this.tableView = tableView;


  }
}
