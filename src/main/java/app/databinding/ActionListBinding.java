/*
 * Holds the views of a layout with a confirm button, a cancel button, a message, a content
 * container and a list, together with the InvoiceDetailViewModel they are bound to. The
 * constructor only stores the views it is given, and subclasses implement setActionModel.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.companytype.InvoiceDetailViewModel;
import io.codevo.wallet.common.view.button.WalletButton;

public abstract class ActionListBinding extends ViewDataBinding {
  public final WalletButton confirmButton;

  public final WalletButton cancelButton;

  public final TextView messageView;

  public final ConstraintLayout contentLayout;

  public final RecyclerView itemList;

  public InvoiceDetailViewModel mActionModel;

  public ActionListBinding(Object _bindingComponent, View _root, WalletButton confirmButton,
      WalletButton cancelButton, TextView messageView, ConstraintLayout contentLayout,
      RecyclerView itemList) {
    // The third argument reserves two observable slots that a subclass can fill through
    // updateLiveDataRegistration.
    super(_bindingComponent, _root, 2);
    this.confirmButton = confirmButton;
    this.cancelButton = cancelButton;
    this.messageView = messageView;
    this.contentLayout = contentLayout;
    this.itemList = itemList;
  }

  public InvoiceDetailViewModel actionModel;

  public abstract void setActionModel(InvoiceDetailViewModel actionModel);
}
