/*
 * Abstract binding that exposes a list container, a primary button, a divider, five
 * WalletLabelLayout rows and two WalletLabelIconLayout rows. It holds a CardInfoViewModel slot
 * that subclasses fill through setModel, and the base is told to observe 12 local fields.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import io.codevo.wallet.common.view.button.WalletButton;
import io.codevo.wallet.common.view.labellayout.WalletLabelIconLayout;
import io.codevo.wallet.common.view.labellayout.WalletLabelLayout;
import viewmodel2.CardInfoViewModel;

public abstract class ItemListBinding3 extends ViewDataBinding {
    public final LinearLayout listContainer;
    public final WalletButton primaryButton;
    public final WalletLabelLayout rowFour;
    public final WalletLabelIconLayout iconRowTwo;
    public final WalletLabelLayout rowThree;
    public CardInfoViewModel model;
    public final WalletLabelIconLayout iconRowOne;
    public final WalletLabelLayout rowOne;
    public final WalletLabelLayout rowTwo;
    public final View divider;
    public final WalletLabelLayout rowFive;

    /**
     * Parameters arrive in a different order from the field declarations, with icon rows
     * interleaved among plain rows, so callers must follow this signature; several arguments share
     * a type, so a swap still compiles.
     */
    public ItemListBinding3(
            final Object bindingComponent,
            final View root,
            final WalletButton primaryButton,
            final WalletLabelIconLayout iconRowOne,
            final WalletLabelLayout rowOne,
            final WalletLabelIconLayout iconRowTwo,
            final LinearLayout listContainer,
            final WalletLabelLayout rowTwo,
            final WalletLabelLayout rowThree,
            final WalletLabelLayout rowFour,
            final WalletLabelLayout rowFive,
            final View divider
    ) {
        super(bindingComponent, root, 12);
        this.listContainer=listContainer;
        this.primaryButton=primaryButton;
        this.rowFour=rowFour;
        this.iconRowTwo=iconRowTwo;
        this.rowThree=rowThree;
        this.iconRowOne=iconRowOne;
        this.rowOne=rowOne;
        this.rowTwo=rowTwo;
        this.divider=divider;
        this.rowFive=rowFive;
    }

    /**
     * Implemented by the concrete binding; the public model field above can also be read directly.
     */
    public abstract void setModel(final CardInfoViewModel bindingModel);
}
