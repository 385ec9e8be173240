/*
 * Abstract binding for a settings-style screen. It holds a scroll container, a header, seven
 * section layouts, a footer text and edit, save and cancel WalletButtons, plus two bindable
 * models: a CardLimitDebtViewModel and a LoginState. A concrete subclass passes the views in and
 * implements both setters to store the models and bind them.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.cards5.CardLimitDebtViewModel;
import app.flow.LoginState;
import io.codevo.wallet.common.view.button.WalletButton;

public abstract class SettingsBinding5 extends ViewDataBinding {
  @NonNull
  public final androidx.core.widget.NestedScrollView scrollContainer;

  @NonNull
  public final WalletButton cancelButton;

  @Bindable
  public CardLimitDebtViewModel mProfileModel;

  @NonNull
  public final android.widget.LinearLayout sectionSevenLayout;

  @Bindable
  public LoginState mPaymentModel;

  @NonNull
  public final android.widget.LinearLayout headerLayout;

  @NonNull
  public final android.widget.LinearLayout sectionFourLayout;

  @NonNull
  public final android.widget.LinearLayout sectionSixLayout;

  @NonNull
  public final android.widget.LinearLayout sectionOneLayout;

  @NonNull
  public final WalletButton editButton;

  @NonNull
  public final android.widget.TextView footerText;

  @NonNull
  public final android.widget.LinearLayout sectionTwoLayout;

  @NonNull
  public final android.widget.LinearLayout sectionThreeLayout;

  @NonNull
  public final android.widget.LinearLayout sectionFiveLayout;

  @NonNull
  public final WalletButton saveButton;

  /**
   * The thirteen view parameters arrive in an order that differs from the field declarations, and
   * eight of them are LinearLayouts and three are WalletButtons. A caller must pass them in
   * exactly this order, since swapping two of the same type compiles but wires the wrong view.
   */
  public SettingsBinding5(Object _bindingComponent, View _root,
      android.widget.LinearLayout headerLayout, WalletButton editButton,
      WalletButton saveButton, android.widget.LinearLayout sectionOneLayout,
      android.widget.LinearLayout sectionTwoLayout, androidx.core.widget.NestedScrollView scrollContainer,
      android.widget.LinearLayout sectionThreeLayout, android.widget.LinearLayout sectionFourLayout, android.widget.LinearLayout sectionFiveLayout,
      android.widget.LinearLayout sectionSixLayout, android.widget.LinearLayout sectionSevenLayout,
      android.widget.TextView footerText, WalletButton cancelButton) {
    // Reserves 57 observable local-field slots for listeners the concrete subclass registers on
    // properties of the two models.
    super(_bindingComponent, _root, 57);
    this.headerLayout = headerLayout;
    this.editButton = editButton;
    this.saveButton = saveButton;
    this.sectionOneLayout = sectionOneLayout;
    this.sectionTwoLayout = sectionTwoLayout;
    this.scrollContainer = scrollContainer;
    this.sectionThreeLayout = sectionThreeLayout;
    this.sectionFourLayout = sectionFourLayout;
    this.sectionFiveLayout = sectionFiveLayout;
    this.sectionSixLayout = sectionSixLayout;
    this.sectionSevenLayout = sectionSevenLayout;
    this.footerText = footerText;
    this.cancelButton = cancelButton;
  }

  public abstract void setProfileModel(@Nullable CardLimitDebtViewModel profileModel);

  public abstract void setPaymentModel(@Nullable LoginState paymentModel);
}
