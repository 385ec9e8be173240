/*
 * Binds a card detail row from four inputs: a CardSelectionState, two Boolean toggles and a
 * CardInfo model. It pushes brand and auth labels, row visibilities, preference keys, texts and a
 * club image into views it inherits or looks up. Each setter stores its value, ORs one dirty bit
 * and requests a rebind. executeBindings then takes and clears the flags under the lock and
 * updates only the views whose inputs changed. The full-rebind bit 0x10 from invalidateAll is in
 * every mask, so it refreshes everything and also installs the checkbox listener, whose changes
 * flow back into the model's stolen flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import app.binding.text.BindingCheckedListener;
import app.binding.text.CheckedBindingAdapter;
import app.binding.text.TextViewBindings;
import app.binding.view.BindingAdapters;
import app.binding.view.ValidationBindings;
import app.ixdalia.CryptoStringHelper;
import app.text.layout.ExceptionLogger;
import cardselect.CardInfo;
import cardselect.CardSelectionState;
import io.codevo.wallet.R;
import io.codevo.wallet.common.view.checkbox.WalletCheckBox;
import io.codevo.wallet.common.view.labellayout.WalletLabelLayout;
import io.codevo.wallet.common.view.switchview.WalletSwitchView;
import model4.SelectionItem;
import model4.SelectionOption;
import model4.ValueSelectionItem;

import java.util.List;

public final class CardDetailBinding3 extends SettingsBinding3 {

    /**
     * Maps views that carry no binding tag, by id, to slots 16 to 22 of the array mapBindings
     * fills. Slots 0 to 15 come from tagged views.
     */
    public static final SparseIntArray VIEW_INDICES;

    public final WalletLabelLayout schemaLabel;
    public final TextView schemaText;
    public final LinearLayout toggleLayout;
    public final WalletLabelLayout authDescLabel;
    public final TextView authDescText;

    /**
     * This is the reverse path of the two-way checkbox binding: on a change it copies the checked
     * state into the current CardInfo through setStolen. When no model is set, the change is
     * dropped.
     */
    public final InverseBindingListener switchListener =
            new InverseBindingListener() {
                @Override
                public final void onChange() {
                    boolean checked = checkBox.isChecked();
                    CardInfo model = detailModel;
                    if (model != null) model.setStolen(checked);
                }
            };

    /**
     * Starts with every bit set, and the constructor's invalidateAll then replaces it with 0x10.
     * Bits above 0x10 are only set on the local copy inside executeBindings, to record which
     * branch a pass took.
     */
    public long dirtyFlags = -1L;

    public CardDetailBinding3(
            DataBindingComponent bindingComponent,
            View root
    ) {
        // mapBindings walks the root once and fills 23 slots, either by binding tag or through
        // VIEW_INDICES. The private constructor then casts each slot to its view type.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 23, null, VIEW_INDICES));
    }

    private CardDetailBinding3(
            DataBindingComponent bindingComponent,
            View root,
            Object[] o
    ) {
        super(bindingComponent, root,
                (LinearLayout) o[21],
                (TextView) o[22],
                (WalletLabelLayout) o[12],
                (TextView) o[14],
                (WalletLabelLayout) o[13],
                (WalletSwitchView) o[18],
                (TextView) o[20],
                (WalletLabelLayout) o[19],
                (LinearLayout) o[0],
                (WalletCheckBox) o[15],
                (WalletLabelLayout) o[5],
                (TextView) o[6],
                (ImageView) o[1],
                (TextView) o[3],
                (TextView) o[2],
                (TextView) o[4]);

        LinearLayout innerLayout = (LinearLayout) o[16];
        RelativeLayout relativeLayout = (RelativeLayout) o[17];
        // Binding tags are cleared once mapBindings has matched the views, since they are only
        // needed for that lookup.
        this.firstLabel.setTag(null);
        this.subtitleText.setTag(null);
        this.secondLabel.setTag(null);
        this.footerLayout.setTag(null);
        this.checkBox.setTag(null);
        this.fourthLabel.setTag(null);
        this.noteText.setTag(null);

        this.schemaLabel = (WalletLabelLayout) o[10];
        this.schemaLabel.setTag(null);

        this.schemaText = (TextView) o[11];
        this.schemaText.setTag(null);

        this.toggleLayout = (LinearLayout) o[7];
        this.toggleLayout.setTag(null);

        this.authDescLabel = (WalletLabelLayout) o[8];
        this.authDescLabel.setTag(null);

        this.authDescText = (TextView) o[9];
        this.authDescText.setTag(null);

        this.iconView.setTag(null);

        this.leftText.setTag(null);
        this.rightText.setTag(null);
        this.footerText.setTag(null);

        // noteText shows the selected auth type; the other row views are found by id.
        this.authTypeText = this.noteText;
        this.expandedLayout = root.findViewById(R.id.loststolen_expanded_layout);
        this.selectedBrandText = root.findViewById(R.id.loststolen_selected_brand_text);
        this.infoContainer = root.findViewById(R.id.loststolen_info_container);
        this.infoText = root.findViewById(R.id.loststolen_info_text);

        // setRootTag attaches this binding to the root view so the library can find it from the
        // view later. invalidateAll then schedules the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    // Dirty bits: 0x1 detail model, 0x2 toggle one, 0x4 toggle two, 0x8 settings model, 0x10 full rebind.
    @Override
    public final void executeBindings() {
        // Works in two halves. First it computes values for each group whose mask hits the dirty
        // bits, adding branch bits such as 0x1000 for a present brand index or 0x4000 for a true
        // desertFlag. Then it writes the views under the same masks. 0x11 follows viewState, 0x12
        // toggleOne, 0x18 the model, 0x1A toggleOne or the model, and 0x1C toggleTwo or the model.
        long dirty;

        Boolean toggle;
        Boolean toggleTwo;
        CardInfo model;

        int hasBrand = 0;
        Integer selectedBrandIndex = null;
        Integer selectedAuth;

        int hasAuthType = 0;
        boolean desertFlag = false;
        int visibility1 = 0, visibility2 = 0, visibility3 = 0;

        String maskedCardNo = null;
        int stepIndex0 = 0;
        String authTypeDesc = null;
        boolean stolen = false;
        String cardSchema = null;
        String clubName = null;
        String cardType = null;
        String cardBrand = null;
        String clubCode = null;
        String productCode = null;
        String authTypeFullLabel = null;
        String authTypeDescRaw = null;
        String cardTypeText = null;
        String authTypePrefix = null;
        String cardSchemaPrefKey = null;
        boolean isCardTypeV = false;
        CardSelectionState detail;

        // Reading and clearing the flags together means a setter that runs during this pass sets
        // its bit for the next pass instead of losing it.
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        detail = this.viewState;
        toggle = this.toggleOne;
        toggleTwo = this.toggleTwo;
        model = this.detailModel;

        if ((dirty & 0x11) != 0L) {
            if (detail != null) {
                selectedBrandIndex = detail.getSelectedBrandIndex();
                selectedAuth = detail.getSelectedAuthTypeIndex();
            } else {
                selectedBrandIndex = null;
                selectedAuth = null;
            }
            // A brand label is looked up only for a non-null index. Bit 0x1000 marks that case and
            // 0x800 the opposite.
            hasBrand = selectedBrandIndex != null ? 1 : 0;
            // safeUnbox turns a null Integer into 0, so with no viewState hasAuthType is 1, yet
            // the label lookup below still needs a non-null detail and noteText gets null. An auth
            // index of -1 gives hasAuthType 0.
            int authIdx = safeUnbox(selectedAuth);

            if ((dirty & 0x11) != 0L)
                dirty |= hasBrand != 0 ? 0x1000L : 0x800L;

            hasAuthType = authIdx != -1 ? 1 : 0;

            if ((dirty & 0x11) != 0L)
                dirty |= hasAuthType != 0 ? 0x100L : 0x80L;
        }

        // desertFlag drives both the visibilities, which follow toggleOne, and the scheme row,
        // which also follows the model, hence the wider mask. A null toggleOne unboxes to false.
        if ((dirty & 0x1AL) != 0L) {
            desertFlag = safeUnbox(toggle);
            if (desertFlag) dirty |= 0x4000L;
            else dirty |= 0x2000L;

            if ((dirty & 0x12L) != 0L)
                dirty |= desertFlag ? 0x1400000L : 0xa00000L;

            if ((dirty & 0x12L) != 0L) {
                // Example: a true desertFlag shows toggleLayout and authDescLabel and hides
                // firstLabel, checkBox and fourthLabel; false swaps all five.
                visibility1 = desertFlag ? View.VISIBLE : View.GONE;
                visibility2 = desertFlag ? View.GONE : View.VISIBLE;
                dirty |= !desertFlag ? 0x400L : 0x200L;
                visibility3 = !desertFlag ? View.GONE : View.VISIBLE;
            }
        }

        // Brand, club and product codes feed only the club image, which also follows toggleTwo.
        // With a null model they stay null.
        if ((dirty & 0x1CL) != 0L) {
            if (model != null) {
                cardBrand = model.getCardBrand();
                clubCode = model.getClubCode();
                productCode = model.getProductCode();
            }

            if ((dirty & 0x18L) != 0L) {
                String preferenceKey = null;
                if (model != null) {
                    stolen = model.getStolen();
                    cardSchema = model.getSelectedCardSchema();
                    preferenceKey = model.getCardProductType();
                    maskedCardNo = model.getMaskedCardNo();
                    authTypeDesc = model.getAuthDesc();
                    cardType = model.getCardType();
                    clubName = model.getClubName();
                    stepIndex0 = model.getIndex();
                }
                // Both keys are built the same way. A fixed prefix and the product type go through
                // concat, "_" is appended, and the model's index is added as text, so index 2 ends
                // each key with 2. With no model the type is null and the index 0.
                String authTypeKey = CryptoStringHelper.concat("select_auth_type_", preferenceKey);
                String cardSchemaKey = CryptoStringHelper.concat("select_card_scheme_pref_", preferenceKey);

                // Only an exact "V" matches. 0x10040 records that branch, and 0x8020 records the
                // non-V branch that later tests for "S".
                isCardTypeV = cardType != null && cardType.equals("V");
                dirty |= isCardTypeV ? 0x10040L : 0x8020L;

                String authTypeKeyBase = ExceptionLogger.append(authTypeKey, "_");
                String cardSchemaKeyBase = ExceptionLogger.append(cardSchemaKey, "_");
                cardTypeText = this.leftText.getResources().getString(isCardTypeV ? 2131821527 : 2131821526);
                authTypePrefix = authTypeKeyBase + stepIndex0;
                cardSchemaPrefKey = cardSchemaKeyBase + stepIndex0;
            }
        }

        // Walks from the brand list to the option at the selected index, then to its data item and
        // its label. A null at any step yields a null label.
        if ((dirty & 0x1000L) != 0L) {
            List<SelectionOption<ValueSelectionItem>> list = detail != null
                    ? detail.getBrandList() : null;
            int idx = safeUnbox(selectedBrandIndex);

            SelectionOption<ValueSelectionItem> option = list != null
                    ? list.get(idx) : null;

            SelectionItem item = option != null
                    ? option.getData() : null;
            authTypeFullLabel = item != null ? item.getLabel() : null;
        }

        if ((dirty & 0x100L) != 0L && detail != null)
            authTypeDescRaw = detail.getSelectedAuthTypeLabel();

        boolean isCardTypeS = false;
        if ((dirty & 0x8000L) != 0L && cardType != null)
            isCardTypeS = cardType.equals("S");

        // Reached only when desertFlag is true (bit 0x4000). The row shows when the model has a
        // selected card scheme.
        boolean showSchemeLayout = false;
        if ((dirty & 0x4000L) != 0L) {
            if (model != null)
                cardSchema = model.getSelectedCardSchema();
            showSchemeLayout = cardSchema != null;
        }

        // Both labels are written only under 0x11, so outside those passes they are simply reset.
        // Within them, a missing brand index or an auth index of -1 clears the matching label.
        if ((dirty & 0x11L) != 0L) {
            if (hasAuthType == 0) authTypeDescRaw = null;
            if (hasBrand == 0) authTypeFullLabel = null;
        } else {
            authTypeDescRaw = null;
            authTypeFullLabel = null;
        }

        int scheme = 0;
        if ((dirty & 0x1AL) != 0L) {
            // Example: a false toggleOne forces GONE even when a scheme is set. A true toggleOne
            // with a non-null scheme gives VISIBLE.
            if (!desertFlag) showSchemeLayout = false;
            if (showSchemeLayout) dirty |= 0x100000L;
            else dirty |= 0x80000L;
            scheme = showSchemeLayout ? View.VISIBLE : View.GONE;
        }

        int cardInfoVisibility = 0;
        if ((dirty & 0x18L) != 0L) {
            // leftText shows for card type "V" or "S" and hides for any other or null type. "S" is
            // only tested when the type is not "V" (bit 0x8000).
            if (isCardTypeV) isCardTypeS = true;
            if (isCardTypeS) dirty |= 0x40000L;
            else dirty |= 0x20000L;
            cardInfoVisibility = isCardTypeS ? View.VISIBLE : View.GONE;
        }

        if ((dirty & 0x12L) != 0L) {
            this.firstLabel.setVisibility(visibility2);
            this.checkBox.setVisibility(visibility2);
            this.fourthLabel.setVisibility(visibility2);
            this.toggleLayout.setVisibility(visibility1);
            this.authDescLabel.setVisibility(visibility3);
        }

        if ((dirty & 0x11L) != 0L) {
            TextViewBindings.setTextIfChanged(this.subtitleText, authTypeFullLabel);
            TextViewBindings.setTextIfChanged(this.noteText, authTypeDescRaw);
        }

        if ((dirty & 0x18L) != 0L) {
            ValidationBindings.setValidationKey(this.secondLabel, cardSchemaPrefKey);
            CheckedBindingAdapter.setCheckedIfChanged(this.checkBox, stolen);
            ValidationBindings.setValidationKey(this.fourthLabel, authTypePrefix);
            TextViewBindings.setTextIfChanged(this.schemaText, cardSchema);
            this.authDescText.setText(authTypeDesc);

            TextViewBindings.setTextIfChanged(this.leftText, cardTypeText);
            this.leftText.setVisibility(cardInfoVisibility);

            TextViewBindings.setTextIfChanged(this.rightText, clubName);

            BindingAdapters.setLocalizedText(this.footerText, maskedCardNo);
        }

        // No setter sets 0x10, so the checkbox listener is installed only on a full rebind.
        if ((dirty & 0x10L) != 0L) {
            WalletCheckBox cb = checkBox;
            InverseBindingListener l = switchListener;
            if (l == null) cb.setOnCheckedChangeListener(null);
            else
                cb.setOnCheckedChangeListener(new BindingCheckedListener(l));
        }

        if ((dirty & 0x1AL) != 0L) this.schemaLabel.setVisibility(scheme);

        if ((dirty & 0x1CL) != 0L) {
            // Refreshed when toggleTwo or the model changes. toggleTwo is passed through as is and
            // may be null.
            BindingAdapters.setClubImage(this.iconView, clubCode, null, productCode, toggleTwo, null, cardBrand, null);
        }
    }

    @Override
    public final void setToggleOne(@Nullable Boolean val) {
        // Every setter follows the same order: store the field, OR its bit under the lock, notify
        // observers of the property, then call requestRebind so executeBindings later runs with
        // that bit set.
        this.toggleOne = val;
        synchronized (this) {
            this.dirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(97);
        this.requestRebind();
    }

    @Override
    public final void setToggleTwo(@Nullable Boolean val) {
        // Bit 0x4 reaches only the 0x1C group, the club image.
        this.toggleTwo = val;
        synchronized (this) {
            this.dirtyFlags |= 0x4L;
        }
        this.notifyPropertyChanged(98);
        this.requestRebind();
    }

    @Override
    public final void setDetailModel(@Nullable CardInfo settings) {
        // Bit 0x8 reaches every model-driven group under masks 0x18, 0x1A and 0x1C.
        this.detailModel = settings;
        synchronized (this) {
            this.dirtyFlags |= 0x8L;
        }
        this.notifyPropertyChanged(190);
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int fieldId, Object source, int propertyId) {
        // No observable fields are registered, so there is never a field change to react to.
        return false;
    }

    @Override
    public final void setViewState(@Nullable CardSelectionState detail) {
        // Bit 0x1 reaches only the 0x11 group, the brand and auth labels.
        this.viewState = detail;
        synchronized (this) {
            this.dirtyFlags |= 0x1;
        }
        this.notifyPropertyChanged(38);
        this.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, since 0x10 is in every mask and earlier bits add nothing.
            this.dirtyFlags = 0x10L;
        }
        this.requestRebind();
    }

    static {
        VIEW_INDICES = new SparseIntArray();
        VIEW_INDICES.put(2131297993, 16);
        VIEW_INDICES.put(2131298987, 17);
        VIEW_INDICES.put(2131296840, 18);
        VIEW_INDICES.put(2131296842, 19);
        VIEW_INDICES.put(2131296841, 20);
        VIEW_INDICES.put(2131296834, 21);
        VIEW_INDICES.put(2131296835, 22);
    }
}
