/*
 * Abstract binding for a screen of seven switches, a save button and a summary text. It declares
 * eight binding variables, a ProductConsentViewModel and seven click listeners, each set through
 * its own abstract setter that subclasses implement. The constructor only stores the views and
 * reserves seventeen observable slots.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.card.application.ProductConsentViewModel;
import app.creditcard.DetailsVisibilityClickListener;
import app.creditcard.QuaternaryRefreshClickListener;
import app.creditcard.SubmitClickListener;
import app.creditcard.TertiaryDraftClickListener;
import io.codevo.wallet.common.view.button.WalletButton;
import io.codevo.wallet.common.view.switchview.WalletSwitchView;

public abstract class SettingsSwitchesBinding extends ViewDataBinding {

    public final WalletSwitchView fifthSwitch;
    public final WalletSwitchView firstSwitch;
    public final WalletSwitchView fourthSwitch;
    public final WalletButton saveButton;
    public final WalletSwitchView secondSwitch;
    public final WalletSwitchView seventhSwitch;
    public final WalletSwitchView sixthSwitch;
    public final TextView summaryText;
    public final WalletSwitchView thirdSwitch;

    /**
     * Every listener field is typed View.OnClickListener, but four of their setters take
     * app.creditcard types instead: setFirstItem, setSecondItem, setSixthItem and setZeroItem.
     */
    public View.OnClickListener fifthClickListener;

    public View.OnClickListener firstItem;

    public View.OnClickListener fourthClickListener;

    public View.OnClickListener secondItem;

    /**
     * The only variable that is not a listener; it is set through setSwitchItem.
     */
    public ProductConsentViewModel switchItem;

    public View.OnClickListener thirdClickListener;

    public View.OnClickListener sixthItem;

    public View.OnClickListener zeroItem;

    // constructor
    public SettingsSwitchesBinding(@Nullable final Object component,
                                   @NonNull final View view,
                                   final WalletSwitchView first,
                                   final WalletButton button,
                                   final WalletSwitchView second,
                                   final WalletSwitchView third,
                                   final TextView summary,
                                   final WalletSwitchView fourth,
                                   final WalletSwitchView fifth,
                                   final WalletSwitchView sixth,
                                   final WalletSwitchView seventh) {
        // Reserves seventeen local observable slots for the subclass.
        super(component, view, 17);

        // The switches are passed in order first to seventh, with the button after the first and
        // the summary after the third. All seven switches share a type, so ordering mistakes
        // compile silently.
        firstSwitch = first;
        saveButton = button;
        secondSwitch = second;
        thirdSwitch = third;
        summaryText = summary;
        fourthSwitch = fourth;
        fifthSwitch = fifth;
        sixthSwitch = sixth;
        seventhSwitch = seventh;
    }

    // abstract methods
    public abstract void setFifthClickListener(@Nullable View.OnClickListener item);

    public abstract void setFirstItem(@Nullable QuaternaryRefreshClickListener item);

    public abstract void setFourthClickListener(@Nullable View.OnClickListener item);

    public abstract void setSecondItem(@Nullable TertiaryDraftClickListener item);

    public abstract void setSwitchItem(@Nullable ProductConsentViewModel item);

    public abstract void setSixthItem(@Nullable DetailsVisibilityClickListener item);

    public abstract void setThirdClickListener(@Nullable View.OnClickListener item);

    public abstract void setZeroItem(@Nullable SubmitClickListener item);
}
