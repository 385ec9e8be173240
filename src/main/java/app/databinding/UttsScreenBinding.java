/*
 * Declares the views of a plate list screen together with three bindable variables: a footer
 * PlateListViewModel, a HeaderState and a list of items. A subclass implements the setters for
 * those variables. The constructor stores the views passed in, gives three of them a second name
 * and looks up the remaining named views by id under the root once. The static inflate method
 * creates the layout and returns its binding cast to this type.
 */
package app.databinding;

import io.codevo.wallet.R;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.companytype.PlateListViewModel;
import app.header.HeaderState;

import io.codevo.wallet.common.view.button.WalletButton;
import io.codevo.wallet.pay.utts.view.UttsProgressView;

import java.util.List;

public abstract class UttsScreenBinding extends ViewDataBinding {
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final AppCompatTextView infoText;
    @NonNull
    public final WalletButton leftButton;
    @NonNull
    public final WalletButton rightButton;
    @NonNull
    public final TextView statusText;
    @NonNull
    public final AppCompatTextView subtitleText;
    @NonNull
    public final TextView titleText;
    /**
     * Set footer, header and items through setFooter, setHeader and setItems, which a subclass
     * implements. items is a raw List, so no element type is checked.
     */
    @Bindable
    public PlateListViewModel footer;
    @Bindable
    public HeaderState header;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final RelativeLayout detailLayout;
    @NonNull
    public final RecyclerView listView;
    @Bindable
    public List items;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final View divider;
    @NonNull
    public final WalletButton actionButton;
    @NonNull
    public final WalletButton cancelButton;
    @NonNull
    public final UttsProgressView progressView;

    // The names PreviewUttsStateCollector reads: the list, the limit bar and the icon are the views
    // above; the others are found in the root by their ids.
    public final RecyclerView plateDetailListRv;
    public final UttsProgressView limitProgressView;
    public final ImageView definedIconImageView;
    public final FrameLayout loadingOverlay;
    public final LinearLayout defineUttsLayout;
    public final LinearLayout plateListLayout;
    public final WalletButton stepperDefineFirmButton;
    public final WalletButton secondStepButton;
    public final TextView titleTextView;
    public final TextView descriptionTextView;
    public final TextView noItemFound;
    public final TextView totalLimitLabelTextView;
    public final TextView definedAmountTextView;
    public final ImageView filterIconImageView;
    public final LinearLayout searchView;

    /**
     * The parameter order differs from the field order above: titleText comes first, then the two
     * buttons and the container. Callers must follow that order.
     */
    public UttsScreenBinding(Object _bindingComponent, View _root, TextView titleText, WalletButton leftButton, WalletButton rightButton, LinearLayout container, AppCompatTextView subtitleText, ImageView iconImage, AppCompatTextView infoText, TextView statusText, RelativeLayout detailLayout, RecyclerView listView, ConstraintLayout contentLayout, View divider, WalletButton actionButton, WalletButton cancelButton, UttsProgressView progressView) {
        // Reserves two observable local-field slots in the base class for registrations that the
        // subclass makes.
        super(_bindingComponent, _root, 2);
        this.titleText = titleText;
        this.leftButton = leftButton;
        this.rightButton = rightButton;
        this.container = container;
        this.subtitleText = subtitleText;
        this.iconImage = iconImage;
        this.infoText = infoText;
        this.statusText = statusText;
        this.detailLayout = detailLayout;
        this.listView = listView;
        this.contentLayout = contentLayout;
        this.divider = divider;
        this.actionButton = actionButton;
        this.cancelButton = cancelButton;
        this.progressView = progressView;
        // These three alias fields receive the same references as listView, progressView and
        // iconImage, so either name reaches the same view.
        this.plateDetailListRv = listView;
        this.limitProgressView = progressView;
        this.definedIconImageView = iconImage;
        // Each lookup searches the root's view tree only once, here in the constructor. A view
        // with that id that is added later is not picked up, and a missing id leaves the field
        // null, so check for null before use.
        this.loadingOverlay = _root.findViewById(R.id.loadingOverlay);
        this.defineUttsLayout = _root.findViewById(R.id.defineUttsLayout);
        this.plateListLayout = _root.findViewById(R.id.plateListLayout);
        this.stepperDefineFirmButton = _root.findViewById(R.id.stepperDefineFirmButton);
        this.secondStepButton = _root.findViewById(R.id.secondStepButton);
        this.titleTextView = _root.findViewById(R.id.titleTextView);
        this.descriptionTextView = _root.findViewById(R.id.descriptionTextView);
        this.noItemFound = _root.findViewById(R.id.noItemFound);
        this.totalLimitLabelTextView = _root.findViewById(R.id.totalLimitLabelTextView);
        this.definedAmountTextView = _root.findViewById(R.id.definedAmountTextView);
        this.filterIconImageView = _root.findViewById(R.id.filterIconImageView);
        this.searchView = _root.findViewById(R.id.searchView);
    }

    public abstract void setFooter(@Nullable PlateListViewModel Model);

    public abstract void setHeader(@Nullable HeaderState Model);

    public abstract void setItems(@Nullable List list);

    /** Inflates this binding's layout (fragment_preview_utts). */
    public static UttsScreenBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // A null binding component means none is supplied. With attachToRoot true, the new view is
        // added to root. The cast holds only when the layout's binding class extends this one.
        return (UttsScreenBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_preview_utts, root, attachToRoot, null);
    }
}
