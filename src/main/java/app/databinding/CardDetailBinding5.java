/*
 * Binds an order view model's LiveData values to a card-detail form: e-mail and hint text, a
 * switch, several label layouts, a loading overlay, validation errors and an included card-summary
 * layout. setSettings or a LiveData change sets bits in dirtyFlags and requests a rebind.
 * executeBindings then reads only the values whose bits are set, re-registers observers for them,
 * derives visibilities and strings, and writes them to the views. Two inverse listeners carry the
 * switch state and the typed e-mail back into the view model, which in turn marks the binding
 * dirty again. The included summary binding is invalidated, flushed and given the lifecycle owner
 * together with this one.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import app.binding.text.TextViewBindings;
import switchbinding.SwitchBindingAdapters;
import app.binding.view.LoadingOverlays;
import app.binding.view.ValidationBindings;
import app.binding2.BindingItem;
import app.wallet.payment.OrderViewModel;
import card.application.CardApplicationRequest;
import io.codevo.wallet.common.view.button.WalletButton;
import io.codevo.wallet.common.view.labellayout.WalletLabelLayout;
import io.codevo.wallet.common.view.switchview.WalletSwitchView;

import java.util.List;

/**
 * Binding for the card-detail layout. The four views passed to the superclass come from slots 7,
 * 16, 6 and 3 of the mapped view array. The inherited fields labelLayout, statusText, toggle and
 * settings are used throughout.
 */
public final class CardDetailBinding5 extends LabelSwitchBinding {

    /**
     * Describes the one included layout: it sits inside the view at slot 1 and its binding lands
     * in slot 15.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that carry no binding tag but must still be placed in the array; they are located by
     * view id.
     */
    public static final SparseIntArray sViewsWithIds;

    // Writes the switch state back into the view model.
    public final InverseBindingListener selectedAddressListener = new InverseBindingListener() {
        @Override
        public final void onChange() {
            // Reads the switch's current state at the moment the change is reported.
            Boolean checked = SwitchBindingAdapters.isSwitchChecked(toggle);
            OrderViewModel settings = CardDetailBinding5.this.settings;
            // Before setSettings supplies a model, the change is dropped.
            if (settings != null) {
                MutableLiveData<Boolean> switchChecked = settings.switchChecked;
                if (switchChecked != null) {
                    // Setting this LiveData makes slot 7 dirty, so the next pass writes the same
                    // value back to the switch.
                    switchChecked.setValue(checked);
                }
            }
        }
    };

    // Writes the typed e-mail text back into the view model.
    public final InverseBindingListener emailTextListener = new InverseBindingListener() {
        @Override
        public final void onChange() {
            String text = TextViewBindings.getTextString(emailInput);
            OrderViewModel settings = CardDetailBinding5.this.settings;
            if (settings != null) {
                MutableLiveData<String> email = settings.getEmail();
                if (email != null) {
                    // Setting this LiveData makes slot 0 dirty, so the next pass pushes the text
                    // to both the input and the status text.
                    email.setValue(text);
                }
            }
        }
    };

    public final FrameLayout containerLayout;
    public final EditText emailInput;
    public final TextView titleText;
    public final WalletLabelLayout cardNumberLayout;
    public final TextView statusText3;
    public final TextView detailText;
    public final LinearLayout panelLayout;
    public final LinearLayout checkboxLayout;
    public final WalletLabelLayout emailLayout;
    public final TextView hintText;
    public final WalletLabelLayout phoneLayout;
    public final DetailHeaderBinding cardSummary;

    /**
     * One bit per observed source: bits 0 to 9 follow LiveData slots 0 to 9, bit 10 (0x400) marks
     * a new settings object and bit 11 (0x800) a full refresh. executeBindings also ORs higher
     * bits into its local copy to remember which branch a later value needs.
     */
    public long dirtyFlags;

    static {
        // 17 slots, indices 0 to 16, one per bound view or include.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(
                1,
                new String[]{"view_credit_card_summary"},
                new int[]{15},
                new int[]{2131493508});
        sViewsWithIds = new SparseIntArray();
        // Slot 16 is the WalletButton handed to the superclass.
        sViewsWithIds.put(2131296928, 16);
    }

    public CardDetailBinding5(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the view tree once and fills a 17-element array by slot, using the
        // view tags, the include table and the id table above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    // The views have to be mapped before the superclass constructor can receive them.
    private CardDetailBinding5(DataBindingComponent bindingComponent, View root, Object[] arrayOfObject) {
        // The casts must match the layout's slot numbering; a view of another type at one of these
        // slots makes the cast throw ClassCastException.
        super(bindingComponent, root,
                (WalletLabelLayout) arrayOfObject[7],
                (WalletButton) arrayOfObject[16],
                (TextView) arrayOfObject[6],
                (WalletSwitchView) arrayOfObject[3]);
        // Every bit is set so nothing reads as clean until invalidateAll, called last, replaces
        // the flags with the full-refresh bit alone.
        this.dirtyFlags = -1;

        this.cardSummary = (DetailHeaderBinding) arrayOfObject[15];
        // Registers the include as a child of this binding.
        setContainedBinding(this.cardSummary);

        this.containerLayout = (FrameLayout) arrayOfObject[0];
        // Clearing each tag removes the marker mapBindings used, so the view is treated as a plain
        // view from here on.
        this.containerLayout.setTag(null);

        ((LinearLayout) arrayOfObject[1]).setTag(null);

        this.emailInput = (EditText) arrayOfObject[10];
        this.emailInput.setTag(null);

        this.titleText = (TextView) arrayOfObject[11];
        this.titleText.setTag(null);

        this.cardNumberLayout = (WalletLabelLayout) arrayOfObject[12];
        this.cardNumberLayout.setTag(null);

        this.statusText3 = (TextView) arrayOfObject[13];
        this.statusText3.setTag(null);

        this.detailText = (TextView) arrayOfObject[14];
        this.detailText.setTag(null);

        this.panelLayout = (LinearLayout) arrayOfObject[2];
        this.panelLayout.setTag(null);

        this.checkboxLayout = (LinearLayout) arrayOfObject[4];
        this.checkboxLayout.setTag(null);

        this.emailLayout = (WalletLabelLayout) arrayOfObject[5];
        this.emailLayout.setTag(null);

        this.hintText = (TextView) arrayOfObject[8];
        this.hintText.setTag(null);

        this.phoneLayout = (WalletLabelLayout) arrayOfObject[9];
        this.phoneLayout.setTag(null);

        // The superclass views get the same tag clearing.
        this.labelLayout.setTag(null);
        this.statusText.setTag(null);
        this.toggle.setTag(null);

        // Stores this binding on the root so it can be found again from the view.
        setRootTag(root);
        // Requests the first full pass; without it the views stay empty until some value changes.
        invalidateAll();
    }

    /**
     * Slot 0 (e-mail) maps to bit 1. Only fieldId 0, the whole-value change a LiveData reports,
     * marks it dirty, and returning true tells the base class a rebind is needed. The methods for
     * slots 1 to 8 repeat this with bits 2 up to 256.
     */
    public final boolean onChangeField0(int index) {
        if (index == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeField1(int index) {
        if (index == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeField2(int index) {
        if (index == 0) {
            synchronized (this) {
                this.dirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeField3(int index) {
        if (index == 0) {
            synchronized (this) {
                this.dirtyFlags |= 8;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeField4(int index) {
        if (index == 0) {
            synchronized (this) {
                this.dirtyFlags |= 16;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeField5(int index) {
        if (index == 0) {
            synchronized (this) {
                this.dirtyFlags |= 32;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeField6(int index) {
        if (index == 0) {
            synchronized (this) {
                this.dirtyFlags |= 64;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeField7(int index) {
        if (index == 0) {
            synchronized (this) {
                this.dirtyFlags |= 128;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 8 is the loading flag; bit 256 is part of mask 0xD00, which drives the loading overlay.
     */
    public final boolean onChangeField8(int index) {
        if (index == 0) {
            synchronized (this) {
                this.dirtyFlags |= 256;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear under the lock, so a change arriving during this pass sets fresh bits
        // for the next pass instead of being wiped.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        OrderViewModel settings = this.settings;
        Boolean switchCheckedValue = null;
        Boolean loadingExplicit = null;
        String productCode = null;
        String cardTypeCode = null;
        List<BindingItem> errors = null;
        String statusText = null;
        // Visibilities default to 0, which is View.VISIBLE; the literal 8 below is View.GONE.
        int phoneVisibility = 0;
        String email = null;
        int cardVisibility = 0;
        String clubCode = null;
        boolean cardNumberFlag = false;
        String maskedCardNo = null;
        String hint = null;
        boolean panelActive = false;
        boolean panelFlag = false;
        boolean emailHidden = false;
        String cardName = null;
        MutableLiveData<Boolean> switchCheckedLive = null;
        boolean switchChecked = false;
        String cardProductId = null;
        String detailString = null;
        int checkedLabelVisibility = 0;
        int uncheckedVisibility = 0;
        String titleString = null;
        int emailLayoutVisibility = 0;
        int checkboxVisibility = 0;
        String panelDetail = null;
        int labelLayoutVisibility = 0;
        int cardNumberVisibility = 0;

        // 0xFFF covers bits 0 to 11, so this block runs when any source, the settings object or
        // the full-refresh bit is dirty. Each inner mask adds bits 10 and 11 to its own source
        // bits; for example 0xC01 is the e-mail bit plus both.
        if ((dirtyFlags & 0xFFFL) != 0) {
            if ((dirtyFlags & 0xC01L) != 0) {
                MutableLiveData<String> emailLive = null;
                if (settings != null) {
                    emailLive = settings.getEmail();
                }
                // Re-points slot 0's observer at the current LiveData; passing null removes the
                // old observer.
                updateLiveDataRegistration(0, emailLive);
                if (emailLive != null) {
                    email = emailLive.getValue();
                }
            }

            if ((dirtyFlags & 0xC82L) != 0) {
                MutableLiveData<Boolean> panelLive = null;
                if (settings != null) {
                    panelLive = settings.panelFlag;
                }
                updateLiveDataRegistration(1, panelLive);
                // safeUnbox maps a missing LiveData or a null value to false.
                panelFlag = ViewDataBinding.safeUnbox(panelLive != null ? panelLive.getValue() : null);

                if ((dirtyFlags & 0xC82L) != 0) {
                    // Bit 37 (flag true) or bit 36 (flag false) records the branch; bit 36 later
                    // asks the switch block for uncheckedVisibility, which the checkbox layout
                    // needs.
                    dirtyFlags |= panelFlag ? 137438953472L : 68719476736L;
                }
                panelActive = !panelFlag;

                if ((dirtyFlags & 0xC82L) != 0) {
                    // When the panel flag is true, panelActive is false and bits 20, 28 and 30 are
                    // set. The switch block tests exactly these bits before building the title,
                    // the detail string and the label visibility, so those are computed only when
                    // the panel flag is on.
                    dirtyFlags |= panelActive ? 2686451712L : 1343225856L;
                }
            }

            if ((dirtyFlags & 0xC84L) != 0) {
                MutableLiveData<Boolean> cardNumberLive = null;
                if (settings != null) {
                    cardNumberLive = settings.cardNumberFlag;
                }
                updateLiveDataRegistration(2, cardNumberLive);
                cardNumberFlag = ViewDataBinding.safeUnbox(cardNumberLive != null ? cardNumberLive.getValue() : null);

                if ((dirtyFlags & 0xC84L) != 0) {
                    // Bit 27 (flag true) makes the switch block below read switchChecked, which
                    // cardNumberShown needs.
                    dirtyFlags |= cardNumberFlag ? 134217728L : 67108864L;
                }
            }

            if ((dirtyFlags & 0xC08L) != 0) {
                MutableLiveData<Boolean> cardVisibleLive = null;
                if (settings != null) {
                    cardVisibleLive = settings.cardVisible;
                }
                updateLiveDataRegistration(3, cardVisibleLive);

                boolean cardVisible = ViewDataBinding.safeUnbox(cardVisibleLive != null ? cardVisibleLive.getValue() : null);

                if ((dirtyFlags & 0xC08L) != 0) {
                    dirtyFlags |= cardVisible ? 33554432L : 16777216L;
                }
                if (!cardVisible) {
                    // A false or missing cardVisible hides both the summary and the panel layout.
                    cardVisibility = 8;
                }
            }

            if ((dirtyFlags & 0xC90L) != 0) {
                MutableLiveData<Boolean> emailHintLive = null;
                if (settings != null) {
                    emailHintLive = settings.emailHintVisible;
                }
                updateLiveDataRegistration(4, emailHintLive);

                boolean emailHintVisible = ViewDataBinding.safeUnbox(emailHintLive != null ? emailHintLive.getValue() : null);

                if ((dirtyFlags & 0xC10L) != 0) {
                    dirtyFlags |= emailHintVisible ? 40960L : 20480L;
                }

                if ((dirtyFlags & 0xC10L) != 0) {
                    // The phone layout is GONE exactly when the e-mail hint flag is true, and the
                    // status text picks one of two resource strings by the same flag.
                    phoneVisibility = emailHintVisible ? View.GONE : View.VISIBLE;
                    statusText = emailHintVisible
                            ? statusText3.getResources().getString(2131821002)
                            : statusText3.getResources().getString(2131821001);
                }

                emailHidden = !emailHintVisible;

                if ((dirtyFlags & 0xC90L) != 0) {
                    // Bit 18 (emailHidden false) asks the switch block for uncheckedVisibility,
                    // used for the e-mail layout; bit 19 needs nothing more.
                    dirtyFlags |= emailHidden ? 524288L : 262144L;
                }
            }

            if ((dirtyFlags & 0xC20L) != 0) {
                MutableLiveData<String> hintLive = null;
                if (settings != null) {
                    hintLive = settings.getHint();
                }
                updateLiveDataRegistration(5, hintLive);
                if (hintLive != null) {
                    hint = hintLive.getValue();
                }
            }

            if ((dirtyFlags & 0xC40L) != 0) {
                MutableLiveData<CardApplicationRequest> cardRequestLive = null;
                if (settings != null) {
                    cardRequestLive = settings.cardRequest;
                }
                updateLiveDataRegistration(6, cardRequestLive);

                CardApplicationRequest card = cardRequestLive != null ? cardRequestLive.getValue() : null;

                // With no request every summary field stays null, and the included view receives
                // nulls.
                if (card != null) {
                    cardProductId = card.getCardProductId();
                    cardName = card.getCardName();
                    maskedCardNo = card.getMaskedCardNo();
                    productCode = card.getProductCode();
                    cardTypeCode = card.getCardTypeCode();
                    clubCode = card.getClubCode();
                }
            }

            if ((dirtyFlags & 0xC80L) != 0) {
                if (settings != null) {
                    switchCheckedLive = settings.switchChecked;
                }
                updateLiveDataRegistration(7, switchCheckedLive);

                if (switchCheckedLive != null) {
                    switchCheckedValue = switchCheckedLive.getValue();
                }
                switchChecked = ViewDataBinding.safeUnbox(switchCheckedValue);

                // Each check extends a request bit set earlier with a bit recording whether the
                // switch is checked; the block below repeats this.
                if ((dirtyFlags & 0x40000000L) != 0) {
                    dirtyFlags |= switchChecked ? 8388608L : 4194304L;
                }

                if ((dirtyFlags & 0x100000L) != 0) {
                    dirtyFlags |= switchChecked ? 8589934592L : 4294967296L;
                }

                if ((dirtyFlags & 0x1000040000L) != 0) {
                    dirtyFlags |= switchChecked ? 34359738368L : 17179869184L;
                }

                if ((dirtyFlags & 0x10000000L) != 0) {
                    dirtyFlags |= switchChecked ? 549755813888L : 274877906944L;
                }
            }

            // Only the raw Boolean is kept; it may stay null and is passed on unchanged.
            if ((dirtyFlags & 0xD00L) != 0) {
                MutableLiveData<Boolean> loadingLive = null;
                if (settings != null) {
                    loadingLive = settings.loading;
                }
                updateLiveDataRegistration(8, loadingLive);
                if (loadingLive != null) {
                    loadingExplicit = loadingLive.getValue();
                }
            }

            if ((dirtyFlags & 0xE00L) != 0) {
                MutableLiveData<List<BindingItem>> errorsLive = null;
                if (settings != null) {
                    // settings.messageQueue must be non-null whenever settings is, since it is
                    // read without a check.
                    errorsLive = settings.messageQueue.items;
                }
                updateLiveDataRegistration(9, errorsLive);
                if (errorsLive != null) {
                    errors = errorsLive.getValue();
                }
            }
        }

        // 0x1058140000 gathers the request bits 18, 20, 27, 28, 30 and 36 set above, so
        // switchChecked is recomputed whenever a derived value depends on it. If the LiveData is
        // absent, the earlier value, or null, is unboxed to false.
        if ((dirtyFlags & 0x1058140000L) != 0) {
            if (settings != null) {
                switchCheckedLive = settings.switchChecked;
            }
            updateLiveDataRegistration(7, switchCheckedLive);

            switchChecked = ViewDataBinding.safeUnbox(switchCheckedLive != null ? switchCheckedLive.getValue() : switchCheckedValue);

            if ((dirtyFlags & 0x40000000L) != 0) {
                dirtyFlags |= switchChecked ? 8388608L : 4194304L;
            }

            if ((dirtyFlags & 0x100000L) != 0) {
                dirtyFlags |= switchChecked ? 8589934592L : 4294967296L;
            }

            if ((dirtyFlags & 0x1000040000L) != 0) {
                dirtyFlags |= switchChecked ? 34359738368L : 17179869184L;
            }

            if ((dirtyFlags & 0x10000000L) != 0) {
                dirtyFlags |= switchChecked ? 549755813888L : 274877906944L;
            }

            if ((dirtyFlags & 0x40000000L) != 0) {
                // Example: panel flag true and switch checked picks the checked detail and title
                // strings and sets checkedLabelVisibility to GONE; with the switch unchecked the
                // other strings are picked and the visibility stays VISIBLE.
                detailString = detailText.getResources().getString(switchChecked ? 2131821011 : 2131821012);
            }

            if ((dirtyFlags & 0x100000L) != 0) {
                titleString = switchChecked
                        ? titleText.getResources().getString(2131821004)
                        : titleText.getResources().getString(2131821005);
            }

            if ((dirtyFlags & 0x1000040000L) != 0 && !switchChecked) {
                // uncheckedVisibility is GONE only when the switch is off; it then hides the
                // checkbox and e-mail layouts where they follow it.
                uncheckedVisibility = 8;
            }

            if ((dirtyFlags & 0x10000000L) != 0) {
                checkedLabelVisibility = switchChecked ? 8 : 0;
            }
        }

        if ((dirtyFlags & 0xC90L) != 0L) {
            // The e-mail layout is GONE when the hint flag is false; otherwise it follows the
            // switch.
            emailLayoutVisibility = emailHidden ? 8 : uncheckedVisibility;
        }

        if ((dirtyFlags & 0xC82L) != 0) {
            // Trace with the panel flag false: panelActive is true, the title and detail use fixed
            // strings, the label layout is GONE and the checkbox layout follows
            // uncheckedVisibility. With the flag true, the switch-dependent strings and
            // checkedLabelVisibility apply and the checkbox layout is VISIBLE.
            if (panelActive) {
                titleString = titleText.getResources().getString(2131821006);
            }
            labelLayoutVisibility = panelActive ? 8 : checkedLabelVisibility;
            panelDetail = panelActive ? detailText.getResources().getString(2131821011) : detailString;
            checkboxVisibility = panelFlag ? 0 : uncheckedVisibility;
        } else {
            titleString = null;
        }

        if ((dirtyFlags & 0xC84L) != 0) {
            // The card number layout shows only when both its flag and the switch are true; flag
            // true with the switch off gives GONE.
            boolean cardNumberShown = cardNumberFlag ? switchChecked : false;

            if ((dirtyFlags & 0xC84L) != 0) {
                dirtyFlags |= cardNumberShown ? 131072L : 65536L;
            }
            cardNumberVisibility = cardNumberShown ? View.VISIBLE : View.GONE;
        }

        // Bit 11 is set only by invalidateAll, so listeners and validation keys are attached once
        // per full refresh, not on every value change.
        if ((dirtyFlags & 0x800L) != 0) {
            ValidationBindings.setValidationKey(labelLayout, "selectedExtreAddress");
            SwitchBindingAdapters.bindCheckedChangeListener(toggle, selectedAddressListener);
            TextViewBindings.setTextWatcher(emailInput, emailTextListener);
            ValidationBindings.setValidationKey(emailLayout, "eMailModel");
            ValidationBindings.setValidationKey(phoneLayout, "eMailModel");
        }

        if ((dirtyFlags & 0xC82L) != 0) {
            labelLayout.setVisibility(labelLayoutVisibility);
            TextViewBindings.setTextIfChanged(titleText, titleString);
            TextViewBindings.setTextIfChanged(detailText, panelDetail);
            checkboxLayout.setVisibility(checkboxVisibility);
        }

        if ((dirtyFlags & 0xC01L) != 0) {
            TextViewBindings.setTextIfChanged(this.statusText, email);
            // One e-mail value feeds both the status text and the input; typing fires
            // emailTextListener, which writes the LiveData and schedules another pass.
            TextViewBindings.setTextIfChanged(emailInput, email);
        }

        if ((dirtyFlags & 0xC80L) != 0) {
            toggle.setChecked(switchChecked);
        }

        if ((dirtyFlags & 0xE00L) != 0) {
            // errors is null when the list or settings are missing.
            ValidationBindings.showValidationErrors(containerLayout, errors);
        }

        if ((dirtyFlags & 0xD00L) != 0) {
            LoadingOverlays.updateLoadingOverlay(containerLayout, loadingExplicit, null);
        }

        if ((dirtyFlags & 0xC08L) != 0) {
            // One visibility drives both the summary root and the panel layout.
            cardSummary.getRoot().setVisibility(cardVisibility);
            panelLayout.setVisibility(cardVisibility);
        }

        if ((dirtyFlags & 0xC40L) != 0) {
            // These values reach the summary views through its own binding, which
            // executeBindingsOn flushes at the end of this pass.
            cardSummary.setTitle(maskedCardNo);
            cardSummary.setStatus(clubCode);
            cardSummary.setSubtitle(cardProductId);
            cardSummary.setNote(cardName);
            cardSummary.setLabel(productCode);
            cardSummary.setDate(cardTypeCode);
        }

        if ((dirtyFlags & 0xC84L) != 0) {
            cardNumberLayout.setVisibility(cardNumberVisibility);
        }

        if ((dirtyFlags & 0xC10L) != 0) {
            TextViewBindings.setTextIfChanged(statusText3, statusText);
            phoneLayout.setVisibility(phoneVisibility);
        }

        if ((dirtyFlags & 0xC90L) != 0) {
            emailLayout.setVisibility(emailLayoutVisibility);
        }

        if ((dirtyFlags & 0xC20L) != 0) {
            TextViewBindings.setTextIfChanged(hintText, hint);
        }

        // Flushes the included binding's pending work in the same pass as this one.
        executeBindingsOn(cardSummary);
    }

    @Override
    public final boolean hasPendingBindings() {
        // The binding is pending if it has dirty bits of its own or the included binding does.
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return cardSummary.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces all bits with the full-refresh bit 11, which every view mask contains, so
            // the next pass recomputes everything and reattaches the listeners.
            this.dirtyFlags = 0x800;
        }
        cardSummary.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration; slots 0 to 9 map to bits 1
        // to 0x200, and any other id is ignored.
        switch (localFieldId) {
            case 0:
                return onChangeField0(fieldId);
            case 1:
                return onChangeField1(fieldId);
            case 2:
                return onChangeField2(fieldId);
            case 3:
                return onChangeField3(fieldId);
            case 4:
                return onChangeField4(fieldId);
            case 5:
                return onChangeField5(fieldId);
            case 6:
                return onChangeField6(fieldId);
            case 7:
                return onChangeField7(fieldId);
            case 8:
                return onChangeField8(fieldId);
            // Slot 9, the error list, is handled inline with bit 0x200, which mask 0xE00 tests.
            case 9: {
                boolean changed = false;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x200;
                        changed = true;
                    }
                }
                return changed;
            }
            default:
                return false;
        }
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include needs the same owner so its LiveData observers follow the same lifecycle.
        cardSummary.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void setSettings(OrderViewModel settings) {
        // Any settings change, including null, sets bit 10. Every per-source mask contains that
        // bit, so all values are re-read and the observers are re-pointed to the new object's
        // LiveData.
        this.settings = settings;
        synchronized (this) {
            this.dirtyFlags |= 0x400;
        }
        notifyPropertyChanged(190);
        requestRebind();
    }
}
