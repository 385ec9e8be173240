/*
 * Gives typed access to a layout's RecyclerView, NestedScrollView, two LinearLayouts and two
 * TextViews, plus three bindable variables (a LoginState, a TransactionsViewModel and an
 * AmountItemAdapter) whose setters a concrete subclass must implement.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.flow.LoginState;
import app.ui.lists.AmountItemAdapter;
import app.wallet.viewmodel2.TransactionsViewModel;

public abstract class HomeContentBinding2 extends ViewDataBinding {
  public final RecyclerView recyclerView;

  public final NestedScrollView scrollContainer;

  public final LinearLayout leftPanel;

  public final LinearLayout rightPanel;

  public final TextView titleView;

  public final TextView subtitleView;

  public LoginState summary;

  public TransactionsViewModel detail;

  public AmountItemAdapter header;

  public HomeContentBinding2(Object _bindingComponent, View _root,
      RecyclerView recyclerView, NestedScrollView scrollContainer, LinearLayout leftPanel,
      LinearLayout rightPanel, TextView titleView, TextView subtitleView) {
    // The 2 is the local field count passed to ViewDataBinding: the number of observer slots a
    // subclass may register for watched fields.
    super(_bindingComponent, _root, 2);
    this.recyclerView = recyclerView;
    this.scrollContainer = scrollContainer;
    this.leftPanel = leftPanel;
    this.rightPanel = rightPanel;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
  }

  public abstract void setSummary(LoginState summary);

  public abstract void setDetail(TransactionsViewModel detail);

  public abstract void setHeader(AmountItemAdapter header);
}
