/*
 * Abstract base for a three-field form layout with a title, a WalletButton and a container. It
 * keeps final references to each input EditText and its WalletLabelLayout, and leaves setViewModel
 * for subclasses to bind a ChangePasswordViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.settings.ChangePasswordViewModel;
import io.codevo.wallet.common.view.button.WalletButton;
import io.codevo.wallet.common.view.labellayout.WalletLabelLayout;

public abstract class BaseFormBinding extends ViewDataBinding {
  @NonNull
  public final WalletButton actionButton;
  @NonNull
  public final FrameLayout container;
  @NonNull
  public final TextView titleView;
  @NonNull
  public final EditText firstInput;
  @NonNull
  public final WalletLabelLayout firstLayout;
  @NonNull
  public final EditText secondInput;
  @NonNull
  public final WalletLabelLayout secondLayout;
  @NonNull
  public final EditText thirdInput;
  @NonNull
  public final WalletLabelLayout thirdLayout;
  /**
   * Subclasses store the model here from setViewModel.
   */
  public ChangePasswordViewModel mViewModel;
  public BaseFormBinding(Object _bindingComponent, View _root,
        WalletButton actionButton, FrameLayout container, TextView titleView,
        EditText firstInput, WalletLabelLayout firstLayout,
        EditText secondInput, WalletLabelLayout secondLayout,
        EditText thirdInput, WalletLabelLayout thirdLayout) {
    // Reserves six local field slots. These are the indices a subclass may use with
    // updateLiveDataRegistration and receive back in onFieldChange.
    super(_bindingComponent, _root, 6);
    this.actionButton = actionButton;
    this.container = container;
    this.titleView = titleView;
    this.firstInput = firstInput;
    this.firstLayout = firstLayout;
    this.secondInput = secondInput;
    this.secondLayout = secondLayout;
    this.thirdInput = thirdInput;
    this.thirdLayout = thirdLayout;
  }
  public abstract void setViewModel(@Nullable ChangePasswordViewModel viewModel);
}
