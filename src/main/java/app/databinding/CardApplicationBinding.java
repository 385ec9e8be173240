/*
 * Connects a card application screen's views to a CardApplyViewModel. Each of the 27 LiveData
 * values the model exposes is observed under its own local id, and a change sets that id's bit in
 * mDirtyFlags. executeBindings later reads only the marked values and pushes them into text,
 * visibility, checked-state, validation and loading views. Four switches also write back: their
 * InverseBindingListeners copy the switch state into the matching MutableLiveData, which then
 * returns to the switch through the same dirty-bit path. setModel, setClickListener,
 * setPageListener and invalidateAll each set their own bit and request a rebind, and lifecycle
 * owner, invalidation, pending checks and execution are forwarded to an included ToggleBinding.
 */
package app.databinding;

import io.codevo.wallet.R;

import app.binding.amount.AmountBindingAdapter;
import switchbinding.SwitchBindingAdapters;
import app.binding.text.TextViewBindings;
import app.binding.view.LoadingOverlays;
import app.binding.view.ValidationBindings;
import app.binding.view.VisibilityBindings;
import app.binding2.BindingItem;
import app.card.application.CardApplyViewModel;
import app.cardinfo2.CardInfo;
import app.text3.LinkTextUtils;
import androidx.core.content.ContextCompat;
import app.support.StaticHelpers;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;

import io.codevo.wallet.common.view.button.WalletButton;
import io.codevo.wallet.common.view.labellayout.WalletLabelLayout;
import io.codevo.wallet.common.view.switchview.WalletSwitchView;

import java.math.BigDecimal;
import java.util.List;

import me.crosswall.lib.coverflow.core.PagerContainer;

/**
 * Bits 0–26 of mDirtyFlags follow the local field ids handled in onFieldChange. Bit 27 is the page
 * listener, bit 28 the click listener, bit 29 the model and bit 30 a full invalidation. A mask
 * such as 0x60000001 therefore means "this value, the model, or everything changed". Most view
 * fields used here (notificationSwitch, smsSwitch, nameLayout and others) are declared in
 * SettingsScreenBinding and filled through the super call.
 */
public final class CardApplicationBinding extends SettingsScreenBinding {
    public final RelativeLayout rootLayout;
    public final TextView headerLinkText;
    public final TextView cardDeliveryAddressText;
    public final TextView extreDeliveryTypeText;
    public final TextView emailText;
    public final TextView extreDeliveryAddressText;
    public final TextView extrePeriodText;
    public final WalletSwitchView internetShoppingSwitch;
    public final TextView internetShoppingAuthText;
    public final TextView autoLimitIncreaseText;
    public final WalletLabelLayout limitAgreementLayout;
    public final WalletLabelLayout cardSchemeSwitchLayout;
    public final WalletLabelLayout additionalServiceLayout;
    public final TextView additionalServiceTitleText;
    /**
     * Binding of the included card-info layout rather than a view. It keeps its own dirty state,
     * so invalidation, lifecycle owner, pending checks and execution are forwarded to it
     * explicitly below.
     */
    public final ToggleBinding mainCreditCardInfo;
    public final WalletLabelLayout amountLayout;
    public final TextView amountText;
    /**
     * The four listeners are attached to their switches only during a full-invalidation pass. They
     * read mModel each time they fire, so after setModel they write into the new model at once.
     */
    public final InverseBindingListener limitAgreementCheckedListener;
    public final InverseBindingListener cardSchemeCheckedListener;
    public final InverseBindingListener internetShoppingCheckedListener;
    public final InverseBindingListener additionalServiceCheckedListener;
    // Each bit marks one observed value (or variable) as changed since the last binding pass.
    public long mDirtyFlags;

    /**
     * mapBindings walks the inflated tree once and fills a 49-slot array. Slots 0–34 hold views
     * with binding expressions plus the include at 34. Slots 35–48 come from sViewsWithIds.
     */
    public CardApplicationBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 49, sIncludes, sViewsWithIds));
    }

    private CardApplicationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // These slots fill the shared view fields the superclass declares. Each cast must match
        // the real view type in the layout, or a ClassCastException is thrown during construction.
        super(bindingComponent, root, (AppBarLayout) bindings[36], (WalletSwitchView) bindings[25],
                (WalletLabelLayout) bindings[22], (WalletLabelLayout) bindings[9], (ImageView) bindings[2],
                (TextView) bindings[3], (ViewPager) bindings[40], (TextView) bindings[29],
                (WalletLabelLayout) bindings[28], (WalletLabelLayout) bindings[30], (TextView) bindings[8],
                (WalletLabelLayout) bindings[7], (LinearLayout) bindings[4], (WalletSwitchView) bindings[27],
                (WalletButton) bindings[48], (TextView) bindings[44], (WalletLabelLayout) bindings[13],
                (WalletLabelLayout) bindings[15], (WalletLabelLayout) bindings[11], (WalletLabelLayout) bindings[17],
                (WalletLabelLayout) bindings[20], (PagerContainer) bindings[39], (Toolbar) bindings[41],
                (WalletSwitchView) bindings[33]);
        this.limitAgreementCheckedListener = new InverseBindingListener() {
            @Override
            public final void onChange() {
                // Reads the switch state first. If no model is set, or the model returns no
                // LiveData, the new state is dropped instead of stored.
                Boolean checked = SwitchBindingAdapters.isSwitchChecked(notificationSwitch);
                CardApplyViewModel model = mModel;
                if (model == null) {
                    return;
                }
                MutableLiveData<Boolean> liveData = model.getConfirmAutoLimitIncrease();
                if (liveData == null) {
                    return;
                }
                // setValue must run on the main thread. The LiveData change marks bit 18, and the
                // next pass writes the same value back into notificationSwitch.
                liveData.setValue(checked);
            }
        };
        this.cardSchemeCheckedListener = new InverseBindingListener() {
            @Override
            public final void onChange() {
                Boolean checked = SwitchBindingAdapters.isSwitchChecked(smsSwitch);
                CardApplyViewModel model = mModel;
                if (model == null) {
                    return;
                }
                // smsSwitch writes to limitIncreaseEnabled (local id 1). That same LiveData also
                // drives the visibility of phoneLayout and addressLayout, so toggling this switch
                // shows or hides those two layouts on the next pass.
                MutableLiveData<Boolean> liveData = model.limitIncreaseEnabled;
                if (liveData == null) {
                    return;
                }
                liveData.setValue(checked);
            }
        };
        this.internetShoppingCheckedListener = new InverseBindingListener() {
            @Override
            public final void onChange() {
                Boolean checked = SwitchBindingAdapters.isSwitchChecked(internetShoppingSwitch);
                CardApplyViewModel model = mModel;
                if (model == null) {
                    return;
                }
                // internetShoppingSwitch is paired with autoRepayEnabled (local id 17) in both
                // directions. The forward write is the setChecked step under mask 0x60020000.
                MutableLiveData<Boolean> liveData = model.autoRepayEnabled;
                if (liveData == null) {
                    return;
                }
                liveData.setValue(checked);
            }
        };
        this.additionalServiceCheckedListener = new InverseBindingListener() {
            @Override
            public final void onChange() {
                Boolean checked = SwitchBindingAdapters.isSwitchChecked(fingerprintSwitch);
                CardApplyViewModel model = mModel;
                if (model == null) {
                    return;
                }
                // fingerprintSwitch is paired with additionalServiceEnabled (local id 13). The
                // forward write is the setChecked step under mask 0x60002000.
                MutableLiveData<Boolean> liveData = model.additionalServiceEnabled;
                if (liveData == null) {
                    return;
                }
                liveData.setValue(checked);
            }
        };
        // All bits are set while the fields are assigned. invalidateAll at the end then replaces
        // them with the single full-invalidation bit, and every read and apply mask in
        // executeBindings includes that bit.
        this.mDirtyFlags = -1;
        // Clears the tag that the layout attached to each bound view and that mapBindings used to
        // locate it. This leaves the tag free once mapping is done.
        this.notificationSwitch.setTag(null);
        this.nameLayout.setTag(null);
        this.emailLayout.setTag(null);
        this.avatarImage.setTag(null);
        this.balanceText.setTag(null);
        this.titleText.setTag(null);
        this.phoneLayout.setTag(null);
        this.addressLayout.setTag(null);
        this.limitText.setTag(null);
        this.cityLayout.setTag(null);
        this.contentLayout.setTag(null);
        this.smsSwitch.setTag(null);
        this.passwordLayout.setTag(null);
        this.pinLayout.setTag(null);
        this.languageLayout.setTag(null);
        this.themeLayout.setTag(null);
        this.currencyLayout.setTag(null);
        // Views declared in this class rather than the superclass take the remaining bound slots,
        // starting with the root at slot 0.
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.headerLinkText = (TextView) bindings[1];
        this.headerLinkText.setTag(null);
        this.cardDeliveryAddressText = (TextView) bindings[10];
        this.cardDeliveryAddressText.setTag(null);
        this.extreDeliveryTypeText = (TextView) bindings[12];
        this.extreDeliveryTypeText.setTag(null);
        this.emailText = (TextView) bindings[14];
        this.emailText.setTag(null);
        this.extreDeliveryAddressText = (TextView) bindings[16];
        this.extreDeliveryAddressText.setTag(null);
        this.extrePeriodText = (TextView) bindings[18];
        this.extrePeriodText.setTag(null);
        this.internetShoppingSwitch = (WalletSwitchView) bindings[19];
        this.internetShoppingSwitch.setTag(null);
        this.internetShoppingAuthText = (TextView) bindings[21];
        this.internetShoppingAuthText.setTag(null);
        this.autoLimitIncreaseText = (TextView) bindings[23];
        this.autoLimitIncreaseText.setTag(null);
        this.limitAgreementLayout = (WalletLabelLayout) bindings[24];
        this.limitAgreementLayout.setTag(null);
        this.cardSchemeSwitchLayout = (WalletLabelLayout) bindings[26];
        this.cardSchemeSwitchLayout.setTag(null);
        this.additionalServiceLayout = (WalletLabelLayout) bindings[31];
        this.additionalServiceLayout.setTag(null);
        this.additionalServiceTitleText = (TextView) bindings[32];
        this.additionalServiceTitleText.setTag(null);
        // Slot 34 holds the included layout's binding, not a view. setContainedBinding registers
        // it as contained in this binding instead of clearing a tag.
        this.mainCreditCardInfo = (ToggleBinding) bindings[34];
        setContainedBinding(this.mainCreditCardInfo);
        this.amountLayout = (WalletLabelLayout) bindings[5];
        this.amountLayout.setTag(null);
        this.amountText = (TextView) bindings[6];
        this.amountText.setTag(null);
        this.fingerprintSwitch.setTag(null);
        // Associates the root view with this binding. invalidateAll then marks everything dirty
        // and schedules the first full pass.
        setRootTag(root);
        invalidateAll();
    }
    /**
     * Describes, for mapBindings, which slots hold included layouts. sViewsWithIds maps resource
     * ids of views that have no binding expressions to their slots.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(49);
        // The view in slot 4 (contentLayout) contains one include. Its binding is stored in slot
        // 34 and its layout resource is given alongside.
        sIncludes.setIncludes(4, new String[]{"view_cards_application_maincreditcard_info"}, new int[]{34}, new int[]{R.layout.view_cards_application_maincreditcard_info});
        // Views with ids but no bound values, mapped from id to slots 35–48. Several of these
        // slots are passed to the superclass constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 35);
        sViewsWithIds.put(R.id.fragment_application_light_foreground_image_view, 36);
        sViewsWithIds.put(R.id.collapsing_toolbar_layout, 37);
        sViewsWithIds.put(R.id.fragment_application_content_layout, 38);
        sViewsWithIds.put(R.id.off_center_digital_card_coverflow_view, 39);
        sViewsWithIds.put(R.id.off_center_digital_card_coverflow_view_pager, 40);
        sViewsWithIds.put(R.id.off_center_digital_card_coverflow_toolbar, 41);
        sViewsWithIds.put(R.id.nested_scroll_view, 42);
        sViewsWithIds.put(R.id.credit_card_type_spinner, 43);
        sViewsWithIds.put(R.id.title_text, 44);
        sViewsWithIds.put(R.id.layout_wallet_card_information, 45);
        sViewsWithIds.put(R.id.txt_card_information, 46);
        sViewsWithIds.put(R.id.layout_wallet_card_ibank_confirmation_text, 47);
        sViewsWithIds.put(R.id.btn_save, 48);
    }

    /**
     * Applies pending changes in one pass. It reads and re-registers each LiveData whose bit is
     * set, then writes only the views whose masks match. Example: the model's email LiveData
     * changes, and onFieldChange(7, …, 0) sets 0x80. Here 0x67ffffff & 0x80 and 0x60000080 & 0x80
     * are both non-zero, so only email is read and only emailText is updated.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Takes a snapshot of the flags and clears them under the lock. A change that arrives
        // while views are being written sets a fresh bit and causes another pass rather than being
        // lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // The listeners and model are captured once, so every step of this pass works with the
        // same three objects.
        View.OnClickListener pageListener = mSecondClickHandler;
        View.OnClickListener clickListener = mFirstClickHandler;
        CardApplyViewModel viewModel = mModel;
        Boolean limitAgreementVisible;
        String additionalServiceSwitchText;
        BigDecimal amount;
        Boolean loading;
        boolean additionalServiceEnabled;
        String headerMessage;
        Boolean cardSchemeSwitchVisible;
        String extreDeliveryAddress;
        String cardDeliveryAddress;
        Drawable headerIconDrawable;
        boolean cardSchemeSelectionEnabled;
        boolean headerMessageVisible;
        Boolean internetShoppingSwitchVisible;
        String internetShoppingAuth;
        CardInfo cardInfo;
        Boolean noteVisible;
        Boolean autoLimitIncreaseVisible;
        String extrePeriod;
        boolean internetShoppingEnabled;
        String cardScheme;
        String note;
        boolean limitAgreementConfirmed;
        String email;
        Boolean amountVisible;
        String additionalServiceTitle;
        String autoLimitIncrease;
        String extreDeliveryType;
        int cardSchemeVisibility;
        Boolean headerLinkVisible;
        Boolean extreDeliveryAddressVisible;
        Boolean additionalServiceVisible;
        List<BindingItem> items;
        // 0x67ffffff covers bits 0–26, the model bit and the full-invalidation bit. A pass
        // triggered only by bits 27 or 28 (the listeners) skips every LiveData read and takes the
        // else branch.
        if ((0x67ffffffL & dirtyFlags) != 0L) {
            if ((dirtyFlags & 0x60000001L) != 0L) {
                // updateLiveDataRegistration moves the observer for local id 0 to the current
                // LiveData, or drops it when the model or its LiveData is null. It is called
                // whenever this block runs, so replacing the model also moves observation.
                MutableLiveData<String> cardDeliveryAddressData = viewModel != null ? viewModel.getCardDeliveryAddressText() : null;
                updateLiveDataRegistration(0, cardDeliveryAddressData);
                cardDeliveryAddress = cardDeliveryAddressData != null ? cardDeliveryAddressData.getValue() : null;
            } else {
                // Defaults like this are only placeholders. Each apply step below uses the same
                // mask as its read, so a value not read in this pass is never written to a view.
                cardDeliveryAddress = null;
            }
            long cardSchemeFlags = dirtyFlags & 0x60000002L;
            if (cardSchemeFlags != 0L) {
                MutableLiveData<Boolean> cardSchemeSelectionData = viewModel != null ? viewModel.limitIncreaseEnabled : null;
                updateLiveDataRegistration(1, cardSchemeSelectionData);
                // safeUnbox turns a null Boolean into false, so a missing or unset value counts as
                // disabled, leaves smsSwitch unchecked and hides the two scheme layouts.
                cardSchemeSelectionEnabled = ViewDataBinding.safeUnbox(cardSchemeSelectionData != null ? cardSchemeSelectionData.getValue() : null);
                if (cardSchemeFlags != 0L) {
                    // Sets bit 32 when the value is true and bit 31 when it is false, in the local
                    // copy of the flags only.
                    dirtyFlags |= cardSchemeSelectionEnabled ? 4294967296L : 2147483648L;
                }
                // Example: limitIncreaseEnabled true gives VISIBLE for phoneLayout and
                // addressLayout. False or null gives GONE, which also removes the space they took.
                if (!cardSchemeSelectionEnabled) {
                    cardSchemeVisibility = View.GONE;
                } else {
                    cardSchemeVisibility = View.VISIBLE;
                }
            } else {
                cardSchemeSelectionEnabled = false;
                cardSchemeVisibility = 0;
            }
            if ((dirtyFlags & 0x60000004L) != 0L) {
                MutableLiveData<String> extreDeliveryTypeData = viewModel != null ? viewModel.getExtreDeliveryTypeText() : null;
                updateLiveDataRegistration(2, extreDeliveryTypeData);
                extreDeliveryType = extreDeliveryTypeData != null ? extreDeliveryTypeData.getValue() : null;
            } else {
                extreDeliveryType = null;
            }
            if ((dirtyFlags & 0x60000008L) != 0L) {
                MutableLiveData<String> noteData = viewModel != null ? viewModel.noteText : null;
                updateLiveDataRegistration(3, noteData);
                note = noteData != null ? noteData.getValue() : null;
            } else {
                note = null;
            }
            long headerFlags = dirtyFlags & 0x60000010L;
            if (headerFlags != 0L) {
                // agreementAccepted (local id 4) drives three views at once. True shows
                // headerLinkText, hides balanceText and picks one drawable. False or null does the
                // reverse and picks the other drawable.
                MutableLiveData<Boolean> headerLinkVisibleData = viewModel != null ? viewModel.agreementAccepted : null;
                updateLiveDataRegistration(4, headerLinkVisibleData);
                // The raw Boolean is kept for headerLinkText, while headerLinkShown is the unboxed
                // copy (null becomes false) used for balanceText and the icon.
                headerLinkVisible = headerLinkVisibleData != null ? headerLinkVisibleData.getValue() : null;
                boolean headerLinkShown = ViewDataBinding.safeUnbox(headerLinkVisible);
                if (headerFlags != 0L) {
                    // Sets bit 34 when true and bit 33 when false, again only in the local flags.
                    dirtyFlags |= headerLinkShown ? 17179869184L : 8589934592L;
                }
                headerMessageVisible = !headerLinkShown;
                if (headerLinkShown) {
                    // The drawable is fetched from the avatar image's context on every pass where
                    // bit 4, the model bit or the full-invalidation bit is set. It is not cached
                    // between passes.
                    headerIconDrawable = ContextCompat.getDrawable(this.avatarImage.getContext(), 2131165792);
                } else {
                    headerIconDrawable = ContextCompat.getDrawable(this.avatarImage.getContext(), 2131165937);
                }
            } else {
                headerIconDrawable = null;
                headerLinkVisible = null;
                headerMessageVisible = false;
            }
            if ((dirtyFlags & 0x60000020L) != 0L) {
                // creditLimit is carried as a BigDecimal and formatted only at the apply step by
                // AmountBindingAdapter.
                MutableLiveData<BigDecimal> amountData = viewModel != null ? viewModel.creditLimit : null;
                updateLiveDataRegistration(5, amountData);
                amount = amountData != null ? amountData.getValue() : null;
            } else {
                amount = null;
            }
            if ((dirtyFlags & 0x60000040L) != 0L) {
                MutableLiveData<Boolean> cardSchemeSwitchVisibleData = viewModel != null ? viewModel.schemeSelectable : null;
                updateLiveDataRegistration(6, cardSchemeSwitchVisibleData);
                cardSchemeSwitchVisible = cardSchemeSwitchVisibleData != null ? cardSchemeSwitchVisibleData.getValue() : null;
            } else {
                cardSchemeSwitchVisible = null;
            }
            if ((dirtyFlags & 0x60000080L) != 0L) {
                MutableLiveData<String> emailData = viewModel != null ? viewModel.getEmailText() : null;
                updateLiveDataRegistration(7, emailData);
                email = emailData != null ? emailData.getValue() : null;
            } else {
                email = null;
            }
            if ((dirtyFlags & 0x60000100L) != 0L) {
                MutableLiveData<Boolean> extreDeliveryAddressVisibleData = viewModel != null ? viewModel.getExtreDeliveryAddressVisible() : null;
                updateLiveDataRegistration(8, extreDeliveryAddressVisibleData);
                extreDeliveryAddressVisible = extreDeliveryAddressVisibleData != null ? extreDeliveryAddressVisibleData.getValue() : null;
            } else {
                extreDeliveryAddressVisible = null;
            }
            if ((dirtyFlags & 0x60000200L) != 0L) {
                // The loading flag is applied to rootLayout as an overlay further down. It is kept
                // as a Boolean that may be null.
                MutableLiveData<Boolean> loadingData = viewModel != null ? viewModel.loading : null;
                updateLiveDataRegistration(9, loadingData);
                loading = loadingData != null ? loadingData.getValue() : null;
            } else {
                loading = null;
            }
            if ((dirtyFlags & 0x60000400L) != 0L) {
                MutableLiveData<Boolean> limitAgreementVisibleData = viewModel != null ? viewModel.getAutoLimitIncreaseConfirmVisible() : null;
                updateLiveDataRegistration(10, limitAgreementVisibleData);
                limitAgreementVisible = limitAgreementVisibleData != null ? limitAgreementVisibleData.getValue() : null;
            } else {
                limitAgreementVisible = null;
            }
            if ((dirtyFlags & 0x60000800L) != 0L) {
                MutableLiveData<Boolean> amountVisibleData = viewModel != null ? viewModel.hasCardList : null;
                updateLiveDataRegistration(11, amountVisibleData);
                amountVisible = amountVisibleData != null ? amountVisibleData.getValue() : null;
            } else {
                amountVisible = null;
            }
            if ((dirtyFlags & 0x60001000L) != 0L) {
                MutableLiveData<Boolean> internetShoppingSwitchVisibleData = viewModel != null ? viewModel.shoppingAuthVisible : null;
                updateLiveDataRegistration(12, internetShoppingSwitchVisibleData);
                internetShoppingSwitchVisible = internetShoppingSwitchVisibleData != null ? internetShoppingSwitchVisibleData.getValue() : null;
            } else {
                internetShoppingSwitchVisible = null;
            }
            if ((dirtyFlags & 0x60002000L) != 0L) {
                MutableLiveData<Boolean> additionalServiceEnabledData = viewModel != null ? viewModel.additionalServiceEnabled : null;
                updateLiveDataRegistration(13, additionalServiceEnabledData);
                // Unboxed with null as false, so fingerprintSwitch shows unchecked until the model
                // sets a value.
                additionalServiceEnabled = ViewDataBinding.safeUnbox(additionalServiceEnabledData != null ? additionalServiceEnabledData.getValue() : null);
            } else {
                additionalServiceEnabled = false;
            }
            if ((dirtyFlags & 0x60004000L) != 0L) {
                MutableLiveData<String> extrePeriodData = viewModel != null ? viewModel.getExtrePeriodText() : null;
                updateLiveDataRegistration(14, extrePeriodData);
                extrePeriod = extrePeriodData != null ? extrePeriodData.getValue() : null;
            } else {
                extrePeriod = null;
            }
            if ((dirtyFlags & 0x60008000L) != 0L) {
                MutableLiveData<String> internetShoppingAuthData = viewModel != null ? viewModel.getInternetShoppingAuthText() : null;
                updateLiveDataRegistration(15, internetShoppingAuthData);
                internetShoppingAuth = internetShoppingAuthData != null ? internetShoppingAuthData.getValue() : null;
            } else {
                internetShoppingAuth = null;
            }
            if ((dirtyFlags & 0x60010000L) != 0L) {
                MutableLiveData<String> headerMessageData = viewModel != null ? viewModel.headerText : null;
                updateLiveDataRegistration(16, headerMessageData);
                headerMessage = headerMessageData != null ? headerMessageData.getValue() : null;
            } else {
                headerMessage = null;
            }
            if ((dirtyFlags & 0x60020000L) != 0L) {
                MutableLiveData<Boolean> internetShoppingEnabledData = viewModel != null ? viewModel.autoRepayEnabled : null;
                updateLiveDataRegistration(17, internetShoppingEnabledData);
                // autoRepayEnabled is unboxed the same way. It is the value
                // internetShoppingCheckedListener writes back into.
                internetShoppingEnabled = ViewDataBinding.safeUnbox(internetShoppingEnabledData != null ? internetShoppingEnabledData.getValue() : null);
            } else {
                internetShoppingEnabled = false;
            }
            if ((dirtyFlags & 0x60040000L) != 0L) {
                MutableLiveData<Boolean> limitAgreementConfirmedData = viewModel != null ? viewModel.getConfirmAutoLimitIncrease() : null;
                updateLiveDataRegistration(18, limitAgreementConfirmedData);
                // getConfirmAutoLimitIncrease is the value limitAgreementCheckedListener writes
                // back into, and it sets notificationSwitch below.
                limitAgreementConfirmed = ViewDataBinding.safeUnbox(limitAgreementConfirmedData != null ? limitAgreementConfirmedData.getValue() : null);
            } else {
                limitAgreementConfirmed = false;
            }
            // These two strings are plain model fields, not LiveData. They are read only when the
            // model is replaced or everything is invalidated, so changing them on the same model
            // shows nothing until one of those happens.
            if ((dirtyFlags & 0x60000000L) != 0L && viewModel != null) {
                additionalServiceSwitchText = viewModel.additionalServiceSwitchText;
                additionalServiceTitle = viewModel.additionalServiceTitle;
            } else {
                additionalServiceTitle = null;
                additionalServiceSwitchText = null;
            }
            if ((dirtyFlags & 0x60080000L) != 0L) {
                MutableLiveData<String> cardSchemeData = viewModel != null ? viewModel.getSelectedBrandText() : null;
                updateLiveDataRegistration(19, cardSchemeData);
                cardScheme = cardSchemeData != null ? cardSchemeData.getValue() : null;
            } else {
                cardScheme = null;
            }
            if ((dirtyFlags & 0x60100000L) != 0L) {
                MutableLiveData<String> autoLimitIncreaseData = viewModel != null ? viewModel.getAutoLimitIncreaseText() : null;
                updateLiveDataRegistration(20, autoLimitIncreaseData);
                autoLimitIncrease = autoLimitIncreaseData != null ? autoLimitIncreaseData.getValue() : null;
            } else {
                autoLimitIncrease = null;
            }
            if ((dirtyFlags & 0x60200000L) != 0L) {
                MutableLiveData<String> extreDeliveryAddressData = viewModel != null ? viewModel.getExtreDeliveryAddressText() : null;
                updateLiveDataRegistration(21, extreDeliveryAddressData);
                extreDeliveryAddress = extreDeliveryAddressData != null ? extreDeliveryAddressData.getValue() : null;
            } else {
                extreDeliveryAddress = null;
            }
            if ((dirtyFlags & 0x60400000L) != 0L) {
                // productInfo feeds the included layout through setViewModel, not a view in this
                // layout.
                MutableLiveData<CardInfo> cardInfoData = viewModel != null ? viewModel.productInfo : null;
                updateLiveDataRegistration(22, cardInfoData);
                cardInfo = cardInfoData != null ? cardInfoData.getValue() : null;
            } else {
                cardInfo = null;
            }
            if ((dirtyFlags & 0x60800000L) != 0L) {
                MutableLiveData<Boolean> noteVisibleData = viewModel != null ? viewModel.noteVisible : null;
                updateLiveDataRegistration(23, noteVisibleData);
                noteVisible = noteVisibleData != null ? noteVisibleData.getValue() : null;
            } else {
                noteVisible = null;
            }
            if ((dirtyFlags & 0x61000000L) != 0L) {
                MutableLiveData<Boolean> additionalServiceVisibleData = viewModel != null ? viewModel.additionalServiceVisible : null;
                updateLiveDataRegistration(24, additionalServiceVisibleData);
                additionalServiceVisible = additionalServiceVisibleData != null ? additionalServiceVisibleData.getValue() : null;
            } else {
                additionalServiceVisible = null;
            }
            if ((dirtyFlags & 0x62000000L) != 0L) {
                // items comes from the model's messageQueue. Whenever the model is non-null and
                // this block runs, messageQueue must also be non-null, or this line throws a
                // NullPointerException.
                MutableLiveData<List<BindingItem>> itemsData = viewModel != null ? viewModel.messageQueue.items : null;
                updateLiveDataRegistration(25, itemsData);
                items = itemsData != null ? itemsData.getValue() : null;
            } else {
                items = null;
            }
            if ((dirtyFlags & 0x64000000L) != 0L) {
                MutableLiveData<Boolean> autoLimitIncreaseVisibleData = viewModel != null ? viewModel.getAutoLimitIncreaseVisible() : null;
                // Local id 26. Its change bit, 0x4000000, is set inline in onFieldChange rather
                // than in a separate method.
                updateLiveDataRegistration(26, autoLimitIncreaseVisibleData);
                autoLimitIncreaseVisible = autoLimitIncreaseVisibleData != null ? autoLimitIncreaseVisibleData.getValue() : null;
            } else {
                autoLimitIncreaseVisible = null;
            }
        } else {
            items = null;
            note = null;
            cardScheme = null;
            headerMessage = null;
            headerIconDrawable = null;
            autoLimitIncreaseVisible = null;
            noteVisible = null;
            headerLinkVisible = null;
            cardSchemeVisibility = 0;
            limitAgreementConfirmed = false;
            extreDeliveryAddressVisible = null;
            cardSchemeSelectionEnabled = false;
            amountVisible = null;
            cardInfo = null;
            additionalServiceTitle = null;
            headerMessageVisible = false;
            additionalServiceVisible = null;
            cardSchemeSwitchVisible = null;
            limitAgreementVisible = null;
            autoLimitIncrease = null;
            internetShoppingAuth = null;
            internetShoppingSwitchVisible = null;
            internetShoppingEnabled = false;
            extrePeriod = null;
            extreDeliveryAddress = null;
            email = null;
            extreDeliveryType = null;
            cardDeliveryAddress = null;
            amount = null;
            additionalServiceEnabled = false;
            additionalServiceSwitchText = null;
            loading = null;
        }
        // Apply phase. Each view is written only when its own bit, the model bit or the
        // full-invalidation bit is set.
        if ((dirtyFlags & 0x60040000L) != 0L) {
            this.notificationSwitch.setChecked(limitAgreementConfirmed);
        }
        // One-time setup, run only after invalidateAll. Four switch listeners and the validation
        // keys are attached, and the included binding's applyEnabled and applySelected are called.
        // A new model alone does not rerun this block.
        if ((dirtyFlags & 0x40000000L) != 0L) {
            SwitchBindingAdapters.bindCheckedChangeListener(this.notificationSwitch, this.limitAgreementCheckedListener);
            ValidationBindings.setValidationKey(this.nameLayout, "selectedAutoLimitIncreaseIndex");
            ValidationBindings.setValidationKey(this.emailLayout, "cardDeliveryAddress");
            ValidationBindings.setValidationKey(this.phoneLayout, "cardSchemePreference");
            SwitchBindingAdapters.bindCheckedChangeListener(this.smsSwitch, this.cardSchemeCheckedListener);
            ValidationBindings.setValidationKey(this.passwordLayout, "emailModel");
            ValidationBindings.setValidationKey(this.pinLayout, "extreDeliveryAddress");
            ValidationBindings.setValidationKey(this.languageLayout, "selectedExtreDeliveryTypeIndex");
            ValidationBindings.setValidationKey(this.themeLayout, "selectedExtrePeriodIndex");
            ValidationBindings.setValidationKey(this.currencyLayout, "selectedInternetShoppingAuthIndex");
            SwitchBindingAdapters.bindCheckedChangeListener(this.internetShoppingSwitch, this.internetShoppingCheckedListener);
            ValidationBindings.setValidationKey(this.limitAgreementLayout, "limitAgreementConfirm");
            this.mainCreditCardInfo.applyEnabled();
            this.mainCreditCardInfo.applySelected();
            SwitchBindingAdapters.bindCheckedChangeListener(this.fingerprintSwitch, this.additionalServiceCheckedListener);
        }
        // 0x50000000 means full invalidation or a new click listener (bit 28). It rebinds
        // notificationSwitch with a string resource and the current clickListener, independent of
        // the model.
        if ((dirtyFlags & 0x50000000L) != 0L) {
            WalletSwitchView agreementSwitch = this.notificationSwitch;
            StaticHelpers.bindSwitchLabel(agreementSwitch, 2131821648, agreementSwitch, clickListener);
        }
        if ((dirtyFlags & 0x64000000L) != 0L) {
            // nameLayout's visibility follows local id 26. A null Boolean is passed through to
            // VisibilityBindings unchanged.
            VisibilityBindings.setVisibleIfTrue(this.nameLayout, autoLimitIncreaseVisible);
        }
        if ((dirtyFlags & 0x60000010L) != 0L) {
            // The icon and both visibilities are written together, so the header never mixes
            // states from different values of agreementAccepted.
            this.avatarImage.setImageDrawable(headerIconDrawable);
            VisibilityBindings.setVisibleIfTrue(this.balanceText, headerMessageVisible);
            VisibilityBindings.setVisibleIfTrue(this.headerLinkText, headerLinkVisible);
        }
        if ((dirtyFlags & 0x60010000L) != 0L) {
            // balanceText shows headerText (local id 16). Its visibility is handled separately
            // under the agreementAccepted mask above.
            TextViewBindings.setTextIfChanged(this.balanceText, headerMessage);
        }
        if ((dirtyFlags & 0x60080000L) != 0L) {
            TextViewBindings.setTextIfChanged(this.titleText, cardScheme);
        }
        if ((dirtyFlags & 0x60000002L) != 0L) {
            // Both layouts share one visibility value. smsSwitch is set from the same unboxed flag
            // that its own listener writes back.
            this.phoneLayout.setVisibility(cardSchemeVisibility);
            this.addressLayout.setVisibility(cardSchemeVisibility);
            this.smsSwitch.setChecked(cardSchemeSelectionEnabled);
        }
        if ((dirtyFlags & 0x60000008L) != 0L) {
            TextViewBindings.setTextIfChanged(this.limitText, note);
        }
        if ((dirtyFlags & 0x60800000L) != 0L) {
            VisibilityBindings.setVisibleIfTrue(this.cityLayout, noteVisible);
        }
        if ((dirtyFlags & 0x60000100L) != 0L) {
            VisibilityBindings.setVisibleIfTrue(this.pinLayout, extreDeliveryAddressVisible);
        }
        if ((0x62000000L & dirtyFlags) != 0L) {
            // Validation messages from the model's queue are shown against rootLayout. The layouts
            // tagged with keys during full invalidation are within that tree.
            ValidationBindings.showValidationErrors(this.rootLayout, items);
        }
        if ((dirtyFlags & 0x60000200L) != 0L) {
            // The loading overlay is driven from the nullable loading value, with null as the
            // third argument.
            LoadingOverlays.updateLoadingOverlay(this.rootLayout, loading, null);
        }
        // 0x48000000 means full invalidation or a new page listener (bit 27). headerLinkText gets
        // its link text from a string resource with pageListener as the handler. The model bit is
        // not in this mask, so setModel alone does not redo it.
        if ((0x48000000L & dirtyFlags) != 0L) {
            TextView linkText = this.headerLinkText;
            LinkTextUtils.setLinkText(linkText, linkText.getResources().getString(2131821654), pageListener);
        }
        if ((dirtyFlags & 0x60000001L) != 0L) {
            TextViewBindings.setTextIfChanged(this.cardDeliveryAddressText, cardDeliveryAddress);
        }
        if ((dirtyFlags & 0x60000004L) != 0L) {
            TextViewBindings.setTextIfChanged(this.extreDeliveryTypeText, extreDeliveryType);
        }
        if ((dirtyFlags & 0x60000080L) != 0L) {
            TextViewBindings.setTextIfChanged(this.emailText, email);
        }
        if ((dirtyFlags & 0x60200000L) != 0L) {
            TextViewBindings.setTextIfChanged(this.extreDeliveryAddressText, extreDeliveryAddress);
        }
        if ((dirtyFlags & 0x60004000L) != 0L) {
            TextViewBindings.setTextIfChanged(this.extrePeriodText, extrePeriod);
        }
        if ((dirtyFlags & 0x60020000L) != 0L) {
            // Reflects autoRepayEnabled. Its visibility comes from a different LiveData,
            // shoppingAuthVisible, in the next step.
            this.internetShoppingSwitch.setChecked(internetShoppingEnabled);
        }
        if ((dirtyFlags & 0x60001000L) != 0L) {
            VisibilityBindings.setVisibleIfTrue(this.internetShoppingSwitch, internetShoppingSwitchVisible);
        }
        if ((dirtyFlags & 0x60008000L) != 0L) {
            TextViewBindings.setTextIfChanged(this.internetShoppingAuthText, internetShoppingAuth);
        }
        if ((dirtyFlags & 0x60100000L) != 0L) {
            TextViewBindings.setTextIfChanged(this.autoLimitIncreaseText, autoLimitIncrease);
        }
        if ((dirtyFlags & 0x60000400L) != 0L) {
            VisibilityBindings.setVisibleIfTrue(this.limitAgreementLayout, limitAgreementVisible);
        }
        if ((dirtyFlags & 0x60000040L) != 0L) {
            VisibilityBindings.setVisibleIfTrue(this.cardSchemeSwitchLayout, cardSchemeSwitchVisible);
        }
        if ((0x61000000L & dirtyFlags) != 0L) {
            VisibilityBindings.setVisibleIfTrue(this.additionalServiceLayout, additionalServiceVisible);
        }
        // Uses only the model/invalidation mask because both strings are plain model fields and
        // have no change bit of their own.
        if ((dirtyFlags & 0x60000000L) != 0L) {
            TextViewBindings.setTextIfChanged(this.additionalServiceTitleText, additionalServiceTitle);
            // Sets the switch's own text, while its checked state follows additionalServiceEnabled
            // further down.
            this.fingerprintSwitch.setText(additionalServiceSwitchText);
        }
        if ((dirtyFlags & 0x60400000L) != 0L) {
            // Hands the current CardInfo (possibly null) to the included binding, which applies it
            // when executePendingBindings runs at the end.
            this.mainCreditCardInfo.setViewModel(cardInfo);
        }
        if ((dirtyFlags & 0x60000800L) != 0L) {
            VisibilityBindings.setVisibleIfTrue(this.amountLayout, amountVisible);
        }
        if ((dirtyFlags & 0x60000020L) != 0L) {
            // The amount is shown with the fixed label "TL". A null amount, from no model or no
            // value, is passed to the adapter as is.
            AmountBindingAdapter.setAmount(this.amountText, amount, "TL", null);
        }
        if ((dirtyFlags & 0x60002000L) != 0L) {
            this.fingerprintSwitch.setChecked(additionalServiceEnabled);
        }
        // Runs the included layout's pending work in the same pass, including the CardInfo just
        // set, so both layouts update together.
        this.mainCreditCardInfo.executePendingBindings();
    }
    /**
     * True when either this binding or the included one has work. The lock guards only the read of
     * mDirtyFlags.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        if (mainCreditCardInfo.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    /**
     * Assigns the full-invalidation bit rather than OR-ing it in. No pending change is lost,
     * because every read and apply mask includes that bit. The included binding is invalidated too
     * before a rebind is scheduled.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x40000000L;
        }
        mainCreditCardInfo.invalidateAll();
        requestRebind();
    }
    /**
     * Called when a LiveData observed under local id 0–26 changes. Only fieldId 0, meaning the
     * whole value, is handled, and returning true lets a rebind be scheduled. Any other id or
     * fieldId returns false, and nothing is marked.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeCardDeliveryAddressText(fieldId);
            case 1:
                return onChangeCardSchemeSelectionEnabled(fieldId);
            case 2:
                return onChangeExtreDeliveryTypeText(fieldId);
            case 3:
                return onChangeNoteText(fieldId);
            case 4:
                return onChangeHeaderLinkVisible(fieldId);
            case 5:
                return onChangeAmount(fieldId);
            case 6:
                return onChangeCardSchemeSwitchVisible(fieldId);
            case 7:
                return onChangeEmailText(fieldId);
            case 8:
                return onChangeExtreDeliveryAddressVisible(fieldId);
            case 9:
                return onChangeLoading(fieldId);
            case 10:
                return onChangeLimitAgreementVisible(fieldId);
            case 11:
                return onChangeAmountVisible(fieldId);
            case 12:
                return onChangeInternetShoppingSwitchVisible(fieldId);
            case 13:
                return onChangeAdditionalServiceEnabled(fieldId);
            case 14:
                return onChangeExtrePeriodText(fieldId);
            case 15:
                return onChangeInternetShoppingAuthText(fieldId);
            case 16:
                return onChangeHeaderMessage(fieldId);
            case 17:
                return onChangeInternetShoppingEnabled(fieldId);
            case 18:
                return onChangeLimitAgreementConfirmed(fieldId);
            case 19:
                return onChangeCardSchemeText(fieldId);
            case 20:
                return onChangeAutoLimitIncreaseText(fieldId);
            case 21:
                return onChangeExtreDeliveryAddressText(fieldId);
            case 22:
                return onChangeCardInfo(fieldId);
            case 23:
                return onChangeNoteVisible(fieldId);
            case 24:
                return onChangeAdditionalServiceVisible(fieldId);
            case 25:
                return onChangeItems(fieldId);
            case 26:
            {
                // Id 26 is handled inline. Bit 0x4000000 matches the 0x64000000 masks that read
                // and apply nameLayout's visibility.
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    mDirtyFlags |= 0x4000000L;
                }
                return true;
            }
            default:
                return false;
        }
    }
    /**
     * Every onChange method sets the bit equal to 1 shifted by its local id. For example, id 0
     * gives 0x1, id 5 gives 0x20 and id 25 gives 0x2000000. Each method returns false for any
     * fieldId other than 0.
     */
    public final boolean onChangeCardDeliveryAddressText(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }
    public final boolean onChangeCardSchemeSelectionEnabled(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
    }
    public final boolean onChangeExtreDeliveryTypeText(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        return true;
    }
    public final boolean onChangeNoteText(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        return true;
    }
    public final boolean onChangeHeaderLinkVisible(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        return true;
    }
    /**
     * Sets bit 5, which triggers both the creditLimit read and the AmountBindingAdapter step on
     * the next pass.
     */
    public final boolean onChangeAmount(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        return true;
    }
    public final boolean onChangeCardSchemeSwitchVisible(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        return true;
    }
    public final boolean onChangeEmailText(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x80L;
        }
        return true;
    }
    public final boolean onChangeExtreDeliveryAddressVisible(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x100L;
        }
        return true;
    }
    /**
     * Sets bit 9. Only the rootLayout loading-overlay step depends on it.
     */
    public final boolean onChangeLoading(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x200L;
        }
        return true;
    }
    public final boolean onChangeLimitAgreementVisible(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x400L;
        }
        return true;
    }
    public final boolean onChangeAmountVisible(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x800L;
        }
        return true;
    }
    public final boolean onChangeInternetShoppingSwitchVisible(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x1000L;
        }
        return true;
    }
    public final boolean onChangeAdditionalServiceEnabled(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x2000L;
        }
        return true;
    }
    public final boolean onChangeExtrePeriodText(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x4000L;
        }
        return true;
    }
    public final boolean onChangeInternetShoppingAuthText(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x8000L;
        }
        return true;
    }
    public final boolean onChangeHeaderMessage(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x10000L;
        }
        return true;
    }
    public final boolean onChangeInternetShoppingEnabled(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x20000L;
        }
        return true;
    }
    /**
     * Sets bit 18, which updates notificationSwitch's checked state, including after its own
     * listener wrote the value.
     */
    public final boolean onChangeLimitAgreementConfirmed(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x40000L;
        }
        return true;
    }
    public final boolean onChangeCardSchemeText(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x80000L;
        }
        return true;
    }
    public final boolean onChangeAutoLimitIncreaseText(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x100000L;
        }
        return true;
    }
    public final boolean onChangeExtreDeliveryAddressText(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x200000L;
        }
        return true;
    }
    public final boolean onChangeCardInfo(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x400000L;
        }
        return true;
    }
    public final boolean onChangeNoteVisible(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x800000L;
        }
        return true;
    }
    public final boolean onChangeAdditionalServiceVisible(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x1000000L;
        }
        return true;
    }
    /**
     * Sets bit 25, the only non-model trigger for showing validation errors on rootLayout.
     */
    public final boolean onChangeItems(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x2000000L;
        }
        return true;
    }
    /**
     * LiveData observation in both bindings needs a lifecycle owner. Forwarding it makes the
     * included layout observe under the same owner as this one.
     */
    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mainCreditCardInfo.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Bit 27 reruns only the headerLinkText step (mask 0x48000000). notifyPropertyChanged reports
     * the variable's property id to observers of this binding before the rebind is requested.
     */
    @Override
    public final void setPageListener(View.OnClickListener pageListener) {
        this.mSecondClickHandler = pageListener;
        synchronized (this) {
            mDirtyFlags |= 0x8000000L;
        }
        notifyPropertyChanged(118);
        requestRebind();
    }
    /**
     * Bit 28 reruns only the notificationSwitch label step (mask 0x50000000). The model and its
     * LiveData values are not read again.
     */
    @Override
    public final void setClickListener(View.OnClickListener clickListener) {
        this.mFirstClickHandler = clickListener;
        synchronized (this) {
            mDirtyFlags |= 0x10000000L;
        }
        notifyPropertyChanged(115);
        requestRebind();
    }
    /**
     * Bit 29 is in every LiveData read mask, so the next pass re-reads and re-registers all 27
     * values and moves observation to the new model's LiveData. With null, every registration is
     * dropped and the views receive null or false defaults.
     */
    @Override
    public final void setModel(CardApplyViewModel model) {
        this.mModel = model;
        synchronized (this) {
            mDirtyFlags |= 0x20000000L;
        }
        notifyPropertyChanged(190);
        requestRebind();
    }
}
