/*
 * Abstract binding for a settings layout with label layouts, a switch, a checkbox, an icon and
 * texts, holding a CardInfo, two Boolean toggles and a CardSelectionState whose setters a subclass
 * implements. Sixteen views come through the constructor by position, while five more View fields
 * are not set in this class. No observable slots are reserved, so new values arrive only through
 * the setters.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import cardselect.CardInfo;
import cardselect.CardSelectionState;
import io.codevo.wallet.common.view.checkbox.WalletCheckBox;
import io.codevo.wallet.common.view.labellayout.WalletLabelLayout;
import io.codevo.wallet.common.view.switchview.WalletSwitchView;

public abstract class SettingsBinding3 extends ViewDataBinding {

    public final LinearLayout rootLayout;

    public final TextView titleText;

    public final WalletLabelLayout firstLabel;

    public final TextView subtitleText;

    public final WalletLabelLayout secondLabel;

    public final WalletSwitchView switchView;

    public final TextView descriptionText;

    public final WalletLabelLayout thirdLabel;

    public final LinearLayout footerLayout;

    public final WalletCheckBox checkBox;

    public final WalletLabelLayout fourthLabel;

    public final TextView noteText;

    public final ImageView iconView;

    public final TextView leftText;

    public final TextView rightText;

    public final TextView footerText;

    /**
     * The lost/stolen row's views that AuthSettingsAdapter reads: the area shown while the card
     * scheme toggle is on, its selected brand, the auth type text and the info text with its
     * container. The subclass sets them once its views are mapped.
     */
    public View expandedLayout;

    public TextView authTypeText;

    public TextView selectedBrandText;

    public TextView infoText;

    public View infoContainer;

    /**
     * Each model field is only declared here; storing into it is left to the subclass's setter.
     */
    public CardInfo detailModel;

    /**
     * Boxed Booleans, so null is a third state besides true and false, and unboxing a null value
     * throws NullPointerException.
     */
    public Boolean toggleOne;

    public Boolean toggleTwo;

    public CardSelectionState viewState;

    public abstract void setDetailModel(CardInfo cardInfo);

    public abstract void setToggleOne(Boolean bool);

    public abstract void setToggleTwo(Boolean bool);

    public abstract void setViewState(CardSelectionState cardSelectionState);

    public SettingsBinding3(Object obj, View view, LinearLayout linearLayout, TextView textView, WalletLabelLayout walletLabelLayout, TextView textView2, WalletLabelLayout walletLabelLayout2, WalletSwitchView walletSwitchView, TextView textView3, WalletLabelLayout walletLabelLayout3, LinearLayout linearLayout2, WalletCheckBox walletCheckBox, WalletLabelLayout walletLabelLayout4, TextView textView4, ImageView imageView, TextView textView5, TextView textView6, TextView textView7) {
        // Seven TextView and four WalletLabelLayout parameters share types, so their order must
        // match the field order exactly; a swap compiles and binds the wrong view.
        super(obj, view, 0);
        this.rootLayout = linearLayout;
        this.titleText = textView;
        this.firstLabel = walletLabelLayout;
        this.subtitleText = textView2;
        this.secondLabel = walletLabelLayout2;
        this.switchView = walletSwitchView;
        this.descriptionText = textView3;
        this.thirdLabel = walletLabelLayout3;
        this.footerLayout = linearLayout2;
        this.checkBox = walletCheckBox;
        this.fourthLabel = walletLabelLayout4;
        this.noteText = textView4;
        this.iconView = imageView;
        this.leftText = textView5;
        this.rightText = textView6;
        this.footerText = textView7;
    }
}
