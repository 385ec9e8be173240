package io.codevo.wallet;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import io.codevo.wallet.common.view.button.WalletButton;
import io.codevo.wallet.common.view.labellayout.WalletLabelLayout;
import io.codevo.wallet.common.view.switchview.WalletSwitchView;
import io.codevo.wallet.common.view.toolbar.WalletToolbar;
import io.codevo.wallet.pay.utts.view.UttsProgressView;
import app.databinding.ChartScreenBinding;
import app.databinding.ButtonsBinding;
import app.databinding.UttsListBinding;
import app.databinding.RecyclerItemBinding;
import app.databinding.LoadingButtonBinding;
import app.databinding.PaymentFormBinding2;
import app.databinding.LoadingViewBinding;
import app.databinding.QrScannerBinding2;
import app.databinding.ItemSimpleBinding;
import app.databinding.ToolbarPageBinding;
import app.databinding.PhoneNumberInputBinding;
import app.databinding.CardListBinding2;
import app.databinding.SettingsBinding2;
import app.databinding.TitleBinding;
import app.databinding.SwitchSettingsBinding2;
import app.databinding.PickerListBinding;
import app.databinding.HomeScreenBinding;
import app.databinding.ContentBinding;
import app.databinding.LoadingStateBinding;
import app.databinding.FragmentTalvizaApplicationInquiryBinding;
import app.databinding.CardListBinding3;
import app.databinding.IncomeFormBinding;
import app.databinding.CardSelectionBinding;
import app.databinding.CreditFormBinding;
import app.databinding.WalletDetailBinding;
import app.databinding.TransactionDetailBinding6;
import app.databinding.AddressFormBinding;
import app.databinding.TransactionBinding;
import app.databinding.TabPagerBinding2;
import app.databinding.CardAmountBinding;
import app.databinding.ListRelativeBinding;
import app.databinding.FabTabPagerBinding;
import app.databinding.AmountDetailsBinding;
import app.databinding.ListEmptyBinding;
import app.databinding.PayDetailBinding;
import app.databinding.LoadingSwitchBinding;
import app.databinding.AccountDetailBinding;
import app.databinding.OrderAmountBinding;
import app.databinding.AssetDetailBinding;
import app.databinding.AccountDetailBinding2;
import app.databinding.EmptyTextBinding;
import app.databinding.MainTabsBinding4;
import app.databinding.RecyclerListBinding4;
import app.databinding.WalletTextBinding;
import app.databinding.ReminderSettingsBinding;
import app.databinding.ProfileSettingsBinding;
import app.databinding.LabelListBinding3;
import app.databinding.CollapsingHomeBinding;
import app.databinding.SendAmountBinding;
import app.databinding.DetailScrollBinding;

/**
 * This class builds a data binding for an inflated root view from its layout index and root tag.
 * Binding class names do not follow layout names; for example, fragment_plate_detail at 256 yields
 * SettingsBinding2. Look up the case, not the name.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    // layoutId is the mapper's internal layout index (251..300 here), not an R.layout value
    public static ViewDataBinding createDataBinding(DataBindingComponent dataBindingComponent,
                                                    View view, int layoutId, Object tag) {
        // Every known index accepts exactly one tag string, and the match is exact. A null tag, or
        // the same layout name with any other suffix, falls through to that case's
        // IllegalArgumentException.
        switch (layoutId) {
            case 251:
                // The literal's equals is called, not tag's, so a null tag is never dereferenced
                // and simply fails the match.
                if ("layout/fragment_payment_with_qr_code_card_selection_0".equals(tag)) {
                    // mapBindings returns an array of exactly this many slots, here 2. Slot 0 is
                    // the root LinearLayout and slot 1 is the RecyclerView. The count must be one
                    // more than the highest index read below, or that read throws
                    // ArrayIndexOutOfBoundsException.
                    Object[] bindings = ViewDataBinding.mapBindings(dataBindingComponent, view, 2, null, null);
                    RecyclerItemBinding binding = new RecyclerItemBinding(dataBindingComponent, view, (RecyclerView) bindings[1]);
                    // -1L has all 64 bits set, so every dirty flag the binding tests reads as set
                    // from the start, and nothing is treated as unchanged on the first pass. It is
                    // assigned after construction, so it overrides whatever the constructor left
                    // in the field.
                    binding.dirtyFlags = -1L;
                    // This clears the tag that mapBindings used to find the view. Once the binding
                    // is built, the view's tag no longer holds the layout's marker string.
                    binding.recyclerView.setTag(null);
                    ((LinearLayout) bindings[0]).setTag(null);
                    // setRootTag stores the binding on the root view so it can be found from that
                    // view later. It runs after the tags are cleared and before m() in every
                    // hand-built case here.
                    binding.setRootTag(view);
                    // m() is called last in every hand-built case, after the dirty flags, cleared
                    // tags and root tag are all in place.
                    binding.m();
                    return binding;
                }
                // The message echoes whatever arrived, for example "Received: null", which shows a
                // missing tag apart from a mismatched one.
                throw new IllegalArgumentException("The tag for fragment_payment_with_qr_code_card_selection is invalid. Received: " + tag);
            case 252:
                if ("layout/fragment_payment_with_qr_code_payment_details_0".equals(tag)) {
                    // This binding is built from the component and root view alone. No views are
                    // looked up or cleared in this method for it, unlike the cases that call
                    // mapBindings.
                    return new PaymentFormBinding2(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_payment_with_qr_code_payment_details is invalid. Received: " + tag);
            case 253:
                if ("layout/fragment_payment_with_qr_code_read_qr_0".equals(tag)) {
                    return new QrScannerBinding2(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_payment_with_qr_code_read_qr is invalid. Received: " + tag);
            case 254:
                if ("layout/fragment_phone_number_select_0".equals(tag)) {
                    // There are 3 slots: the root LinearLayout at 0, the TabLayout at 1 and the
                    // ViewPager at 2. The id table comes from ItemSimpleBinding.STATE_IDS.
                    Object[] bindings = ViewDataBinding.mapBindings(dataBindingComponent, view, 3, null, ItemSimpleBinding.STATE_IDS);
                    TabLayout tabs = (TabLayout) bindings[1];
                    ViewPager viewPager = (ViewPager) bindings[2];
                    ItemSimpleBinding binding = new ItemSimpleBinding(dataBindingComponent, view, 0);
                    binding.dirtyFlags = -1L;
                    ((LinearLayout) bindings[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.m();
                    return binding;
                }
                throw new IllegalArgumentException("The tag for fragment_phone_number_select is invalid. Received: " + tag);
            case 255:
                if ("layout/fragment_phone_number_select_new_phone_0".equals(tag)) {
                    return new PhoneNumberInputBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_phone_number_select_new_phone is invalid. Received: " + tag);
            case 256:
                if ("layout/fragment_plate_detail_0".equals(tag)) {
                    return new SettingsBinding2(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_plate_detail is invalid. Received: " + tag);
            case 257:
                if ("layout/fragment_plate_info_utts_0".equals(tag)) {
                    // There are 12 slots, indexes 0 to 11, and they are read out of index order.
                    // Each cast must match the view type at that index in the layout, or it throws
                    // ClassCastException here. Index 0 is the root ConstraintLayout.
                    Object[] bindings = ViewDataBinding.mapBindings(dataBindingComponent, view, 12, null, SwitchSettingsBinding2.VIEW_IDS);
                    WalletButton primaryButton = (WalletButton) bindings[11];
                    WalletSwitchView switchView = (WalletSwitchView) bindings[5];
                    TextView dateLabel = (TextView) bindings[6];
                    TextView amountLabel = (TextView) bindings[7];
                    TextView currencyLabel = (TextView) bindings[8];
                    TextView plateValue = (TextView) bindings[2];
                    ConstraintLayout container = (ConstraintLayout) bindings[0];
                    TextView dateValue = (TextView) bindings[4];
                    TextView amountValue = (TextView) bindings[1];
                    TextView currencyValue = (TextView) bindings[9];
                    TextView plateLabel = (TextView) bindings[3];
                    WalletButton secondaryButton = (WalletButton) bindings[10];
                    // The constructor's argument order comes from the binding class, not from the
                    // array. For example, primaryButton is read from slot 11 but is the first view
                    // passed, and secondaryButton from slot 10 is the last.
                    SwitchSettingsBinding2 binding = new SwitchSettingsBinding2(dataBindingComponent, view,
                            primaryButton, switchView, dateLabel, amountLabel, currencyLabel,
                            plateValue, container, dateValue, amountValue, currencyValue,
                            plateLabel, secondaryButton);
                    binding.dirtyFlags = -1L;
                    binding.container.setTag(null);
                    binding.setRootTag(view);
                    binding.m();
                    return binding;
                }
                throw new IllegalArgumentException("The tag for fragment_plate_info_utts is invalid. Received: " + tag);
            case 258:
                if ("layout/fragment_plates_and_waiting_payments_0".equals(tag)) {
                    return new HomeScreenBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_plates_and_waiting_payments is invalid. Received: " + tag);
            // This is a different layout from case 258, with a different tag and binding class.
            // Only the "_new" suffix in the name sets them apart.
            case 259:
                if ("layout/fragment_plates_and_waiting_payments_new_0".equals(tag)) {
                    // There are 10 slots, indexes 0 to 9, with the root ConstraintLayout at 0.
                    // Only five of the views read are passed to the constructor.
                    Object[] bindings = ViewDataBinding.mapBindings(dataBindingComponent, view, 10, null, LoadingStateBinding.ID_TO_INDEX);
                    LinearLayout emptyView = (LinearLayout) bindings[8];
                    WalletButton retryButton = (WalletButton) bindings[9];
                    FrameLayout progressBar = (FrameLayout) bindings[7];
                    ConstraintLayout content = (ConstraintLayout) bindings[0];
                    ImageView emptyIcon = (ImageView) bindings[5];
                    RelativeLayout errorView = (RelativeLayout) bindings[4];
                    LinearLayout headerView = (LinearLayout) bindings[2];
                    RecyclerView recyclerView = (RecyclerView) bindings[1];
                    TextView emptyTitle = (TextView) bindings[3];
                    TextView emptyMessage = (TextView) bindings[6];
                    LoadingStateBinding binding = new LoadingStateBinding(dataBindingComponent, view,
                            retryButton, content, headerView, recyclerView, emptyTitle);
                    binding.dirtyFlags = -1L;
                    // Four views have their tags cleared: content from slot 0, recyclerView from
                    // 1, headerView from 2 and emptyTitle from 3.
                    binding.content.setTag(null);
                    binding.headerView.setTag(null);
                    binding.recyclerView.setTag(null);
                    binding.emptyTitle.setTag(null);
                    binding.setRootTag(view);
                    binding.m();
                    return binding;
                }
                throw new IllegalArgumentException("The tag for fragment_plates_and_waiting_payments_new is invalid. Received: " + tag);
            case 260:
                if ("layout/fragment_platform_payment_0".equals(tag)) {
                    // There are 8 slots, indexes 0 to 7, with the root ConstraintLayout at 0. The
                    // id table comes from CardListBinding3.VIEW_INDEX.
                    Object[] bindings = ViewDataBinding.mapBindings(dataBindingComponent, view, 8, null, CardListBinding3.VIEW_INDEX);
                    TextView title = (TextView) bindings[3];
                    ConstraintLayout root = (ConstraintLayout) bindings[0];
                    WalletLabelLayout button = (WalletLabelLayout) bindings[6];
                    TextView amount = (TextView) bindings[1];
                    TextView badge = (TextView) bindings[4];
                    WalletSwitchView sheet = (WalletSwitchView) bindings[7];
                    LinearLayout indicator = (LinearLayout) bindings[5];
                    RecyclerView list = (RecyclerView) bindings[2];
                    CardListBinding3 binding = new CardListBinding3(dataBindingComponent, view,
                            title, root, amount, sheet, indicator, list);
                    binding.dirtyFlags = -1L;
                    binding.title.setTag(null);
                    binding.container.setTag(null);
                    binding.amount.setTag(null);
                    binding.list.setTag(null);
                    binding.setRootTag(view);
                    binding.m();
                    return binding;
                }
                throw new IllegalArgumentException("The tag for fragment_platform_payment is invalid. Received: " + tag);
            case 261:
                if ("layout/fragment_point_transfer_0".equals(tag)) {
                    return new CardSelectionBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_point_transfer is invalid. Received: " + tag);
            case 262:
                if ("layout/fragment_point_transfer_confirm_0".equals(tag)) {
                    return new WalletDetailBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_point_transfer_confirm is invalid. Received: " + tag);
            case 263:
                if ("layout/fragment_postal_address_select_0".equals(tag)) {
                    // There are 3 slots. The root LinearLayout at 0 is not passed to the
                    // constructor, so its tag is cleared through the array below.
                    Object[] bindings = ViewDataBinding.mapBindings(dataBindingComponent, view, 3, null, TabPagerBinding2.viewIds);
                    TabLayout tabs = (TabLayout) bindings[1];
                    ViewPager viewPager = (ViewPager) bindings[2];
                    TabPagerBinding2 binding = new TabPagerBinding2(dataBindingComponent, view, tabs, viewPager);
                    binding.dirtyFlags = -1L;
                    ((LinearLayout) bindings[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.m();
                    return binding;
                }
                throw new IllegalArgumentException("The tag for fragment_postal_address_select is invalid. Received: " + tag);
            case 264:
                if ("layout/fragment_postal_address_select_add_new_address_0".equals(tag)) {
                    return new AddressFormBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_postal_address_select_add_new_address is invalid. Received: " + tag);
            case 265:
                if ("layout/fragment_postal_address_select_existing_address_0".equals(tag)) {
                    // There are 4 slots. The root LinearLayout at 0 is not passed to the
                    // constructor, and only listView and emptyView are passed in.
                    Object[] bindings = ViewDataBinding.mapBindings(dataBindingComponent, view, 4, null, ListRelativeBinding.viewIndexMap);
                    ListView listView = (ListView) bindings[1];
                    RelativeLayout emptyView = (RelativeLayout) bindings[2];
                    TextView emptyTitle = (TextView) bindings[3];
                    ListRelativeBinding binding = new ListRelativeBinding(dataBindingComponent, view, listView, emptyView);
                    binding.dirtyFlags = -1L;
                    binding.listView.setTag(null);
                    binding.emptyView.setTag(null);
                    ((LinearLayout) bindings[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.m();
                    return binding;
                }
                throw new IllegalArgumentException("The tag for fragment_postal_address_select_existing_address is invalid. Received: " + tag);
            case 266:
                if ("layout/fragment_postponement_extre_cancel_0".equals(tag)) {
                    return new AmountDetailsBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_postponement_extre_cancel is invalid. Received: " + tag);
            case 267:
                if ("layout/fragment_postponement_extre_card_detail_0".equals(tag)) {
                    return new PayDetailBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_postponement_extre_card_detail is invalid. Received: " + tag);
            case 268:
                if ("layout/fragment_postponement_extre_confirm_0".equals(tag)) {
                    return new AccountDetailBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_postponement_extre_confirm is invalid. Received: " + tag);
            case 269:
                // There are 2 slots here too, but this root is a FrameLayout, not a LinearLayout
                // as in case 251.
                if ("layout/fragment_postponement_extre_order_detail_0".equals(tag)) {
                    return new AssetDetailBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_postponement_extre_order_detail is invalid. Received: " + tag);
            case 270:
                if ("layout/fragment_postponement_extre_order_list_0".equals(tag)) {
                    return new EmptyTextBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_postponement_extre_order_list is invalid. Received: " + tag);
            case 271:
                if ("layout/fragment_postponement_extre_other_operations_0".equals(tag)) {
                    // There are 2 slots: the root FrameLayout at 0 and the TextView at 1.
                    Object[] bindings = ViewDataBinding.mapBindings(dataBindingComponent, view, 2, null, WalletTextBinding.viewIds);
                    TextView textView = (TextView) bindings[1];
                    WalletTextBinding binding = new WalletTextBinding(dataBindingComponent, view, textView);
                    binding.dirtyFlags = -1L;
                    ((FrameLayout) bindings[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.m();
                    return binding;
                }
                throw new IllegalArgumentException("The tag for fragment_postponement_extre_other_operations is invalid. Received: " + tag);
            case 272:
                if ("layout/fragment_preferences_0".equals(tag)) {
                    return new ProfileSettingsBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_preferences is invalid. Received: " + tag);
            case 273:
                if ("layout/fragment_prepaid_card_account_statement_0".equals(tag)) {
                    return new CollapsingHomeBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_prepaid_card_account_statement is invalid. Received: " + tag);
            case 274:
                if ("layout/fragment_prepaid_card_transaction_list_0".equals(tag)) {
                    return new MainTabsBinding4(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_prepaid_card_transaction_list is invalid. Received: " + tag);
            case 275:
                if ("layout/fragment_prepaid_card_transactions_detail_0".equals(tag)) {
                    return new DetailScrollBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_prepaid_card_transactions_detail is invalid. Received: " + tag);
            case 276:
                if ("layout/fragment_prepaid_current_period_transactions_0".equals(tag)) {
                    return new ChartScreenBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_prepaid_current_period_transactions is invalid. Received: " + tag);
            case 277:
                if ("layout/fragment_preview_utts_0".equals(tag)) {
                    // There are 19 slots, indexes 0 to 18. Slot 0 is a RelativeLayout, passed to
                    // the constructor as emptyView.
                    Object[] bindings = ViewDataBinding.mapBindings(dataBindingComponent, view, 19, null, UttsListBinding.sViewsWithIds);
                    TextView titleLabel = (TextView) bindings[6];
                    WalletButton retryButton = (WalletButton) bindings[9];
                    LinearLayout errorContainer = (LinearLayout) bindings[8];
                    WalletButton cancelButton = (WalletButton) bindings[10];
                    AppCompatTextView subtitleLabel = (AppCompatTextView) bindings[12];
                    LinearLayout headerBar = (LinearLayout) bindings[11];
                    AppCompatTextView valueLabel = (AppCompatTextView) bindings[15];
                    ImageView iconView = (ImageView) bindings[13];
                    AppCompatTextView statusLabel = (AppCompatTextView) bindings[14];
                    TextView infoText = (TextView) bindings[7];
                    RelativeLayout emptyView = (RelativeLayout) bindings[0];
                    ImageView expandIcon = (ImageView) bindings[17];
                    RecyclerView recyclerView = (RecyclerView) bindings[2];
                    LinearLayout contentView = (LinearLayout) bindings[5];
                    ConstraintLayout bottomBar = (ConstraintLayout) bindings[1];
                    View trackLine = (View) bindings[3];
                    WalletButton actionButton = (WalletButton) bindings[18];
                    WalletButton secondaryButton = (WalletButton) bindings[16];
                    UttsProgressView progressBar = (UttsProgressView) bindings[4];
                    UttsListBinding binding = new UttsListBinding(dataBindingComponent, view,
                            titleLabel, retryButton, cancelButton, headerBar,
                            valueLabel, iconView, statusLabel, infoText,
                            emptyView, recyclerView, bottomBar, trackLine,
                            actionButton, secondaryButton, progressBar);
                    binding.dirtyFlags = -1L;
                    binding.rootLayout.setTag(null);
                    binding.recyclerView.setTag(null);
                    binding.bottomBar.setTag(null);
                    binding.setRootTag(view);
                    binding.m();
                    return binding;
                }
                throw new IllegalArgumentException("The tag for fragment_preview_utts is invalid. Received: " + tag);
            case 278:
                if ("layout/fragment_push_approval_offer_0".equals(tag)) {
                    // There are 6 slots, indexes 0 to 5, with the root ConstraintLayout at 0. The
                    // header at slot 5 is read but not passed.
                    Object[] bindings = ViewDataBinding.mapBindings(dataBindingComponent, view, 6, null, LoadingButtonBinding.viewIdMap);
                    WalletButton primaryButton = (WalletButton) bindings[3];
                    ConstraintLayout root = (ConstraintLayout) bindings[0];
                    ConstraintLayout header = (ConstraintLayout) bindings[5];
                    AppCompatImageView icon = (AppCompatImageView) bindings[4];
                    TextView title = (TextView) bindings[1];
                    TextView content = (TextView) bindings[2];
                    LoadingButtonBinding binding = new LoadingButtonBinding(dataBindingComponent, view,
                            primaryButton, root, icon,
                            title, content);
                    binding.dirtyFlags = -1L;
                    binding.primaryButton.setTag(null);
                    binding.container.setTag(null);
                    binding.title.setTag(null);
                    binding.content.setTag(null);
                    binding.setRootTag(view);
                    binding.m();
                    return binding;
                }
                throw new IllegalArgumentException("The tag for fragment_push_approval_offer is invalid. Received: " + tag);
            case 279:
                if ("layout/fragment_restriction_control_for_loyalty_code_0".equals(tag)) {
                    return new LoadingViewBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_restriction_control_for_loyalty_code is invalid. Received: " + tag);
            case 280:
                if ("layout/fragment_sandwatch_end_page_0".equals(tag)) {
                    // There are 11 slots, indexes 0 to 10. The root LinearLayout at 0 is not
                    // passed, so its tag is cleared through the array.
                    Object[] bindings = ViewDataBinding.mapBindings(dataBindingComponent, view, 11, null, ToolbarPageBinding.STATE_IDS);
                    AppBarLayout appBar = (AppBarLayout) bindings[1];
                    ImageView backIcon = (ImageView) bindings[3];
                    ImageView headerLogo = (ImageView) bindings[7];
                    WalletToolbar toolbar = (WalletToolbar) bindings[2];
                    TextView amountLabel = (TextView) bindings[8];
                    TextView durationText = (TextView) bindings[9];
                    TextView messageText = (TextView) bindings[5];
                    TextView messageTitle = (TextView) bindings[4];
                    WalletButton primaryButton = (WalletButton) bindings[10];
                    WalletButton secondaryButton = (WalletButton) bindings[6];
                    ToolbarPageBinding binding = new ToolbarPageBinding(dataBindingComponent, view,
                            appBar, backIcon, headerLogo, toolbar,
                            amountLabel, durationText, messageText, messageTitle,
                            primaryButton, secondaryButton);
                    binding.dirtyFlags = -1L;
                    ((LinearLayout) bindings[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.m();
                    return binding;
                }
                throw new IllegalArgumentException("The tag for fragment_sandwatch_end_page is invalid. Received: " + tag);
            case 281:
                if ("layout/fragment_search_view_0".equals(tag)) {
                    // There are 7 slots. Slot 0 is a FrameLayout passed as anchorView, and slot 1
                    // is a RelativeLayout that is not passed.
                    Object[] bindings = ViewDataBinding.mapBindings(dataBindingComponent, view, 7, null, CardListBinding2.viewsWithIds);
                    TextView emptyLabel = (TextView) bindings[6];
                    View divider = (View) bindings[3];
                    FrameLayout contentView = (FrameLayout) bindings[5];
                    RecyclerView recyclerView = (RecyclerView) bindings[2];
                    CardView emptyView = (CardView) bindings[4];
                    FrameLayout anchorView = (FrameLayout) bindings[0];
                    CardListBinding2 binding = new CardListBinding2(dataBindingComponent, view,
                            emptyLabel, divider, recyclerView,
                            emptyView, anchorView);
                    binding.dirtyFlags = -1L;
                    ((RelativeLayout) bindings[1]).setTag(null);
                    binding.recyclerView.setTag(null);
                    binding.anchorView.setTag(null);
                    binding.setRootTag(view);
                    binding.m();
                    return binding;
                }
                throw new IllegalArgumentException("The tag for fragment_search_view is invalid. Received: " + tag);
            case 282:
                if ("layout/fragment_sector_preferences_0".equals(tag)) {
                    // No id table is passed here, so the 3 slots are filled only from views
                    // carrying binding tags. Slot 0 is the root NestedScrollView.
                    Object[] bindings = ViewDataBinding.mapBindings(dataBindingComponent, view, 3, null, null);
                    AppCompatTextView titleView = (AppCompatTextView) bindings[1];
                    RecyclerView recyclerView = (RecyclerView) bindings[2];
                    TitleBinding binding = new TitleBinding(dataBindingComponent, view,
                            titleView, recyclerView);
                    binding.dirtyFlags = -1L;
                    ((NestedScrollView) bindings[0]).setTag(null);
                    binding.titleView.setTag(null);
                    binding.recyclerView.setTag(null);
                    binding.setRootTag(view);
                    binding.m();
                    return binding;
                }
                throw new IllegalArgumentException("The tag for fragment_sector_preferences is invalid. Received: " + tag);
            case 283:
                if ("layout/fragment_selection_0".equals(tag)) {
                    return new PickerListBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_selection is invalid. Received: " + tag);
            case 284:
                if ("layout/fragment_selection_with_subtext_0".equals(tag)) {
                    // There are 3 slots, and only the root LinearLayout at 0 is passed. The
                    // TextViews at 1 and 2 are read but not handed over.
                    Object[] bindings = ViewDataBinding.mapBindings(dataBindingComponent, view, 3, null, ContentBinding.viewIdMap);
                    LinearLayout contentView = (LinearLayout) bindings[0];
                    TextView titleView = (TextView) bindings[1];
                    TextView subtitleView = (TextView) bindings[2];
                    ContentBinding binding = new ContentBinding(dataBindingComponent, view, contentView);
                    binding.dirtyFlags = -1L;
                    binding.contentView.setTag(null);
                    binding.setRootTag(view);
                    binding.m();
                    return binding;
                }
                throw new IllegalArgumentException("The tag for fragment_selection_with_subtext is invalid. Received: " + tag);
            case 285:
                if ("layout/fragment_talviza_application_inquiry_0".equals(tag)) {
                    return new FragmentTalvizaApplicationInquiryBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_talviza_application_inquiry is invalid. Received: " + tag);
            case 286:
                if ("layout/fragment_talviza_application_personal_0".equals(tag)) {
                    return new IncomeFormBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_talviza_application_personal is invalid. Received: " + tag);
            case 287:
                if ("layout/fragment_talviza_assessment_0".equals(tag)) {
                    return new CreditFormBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_talviza_assessment is invalid. Received: " + tag);
            case 288:
                if ("layout/fragment_talviza_confirm_0".equals(tag)) {
                    return new TransactionDetailBinding6(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_talviza_confirm is invalid. Received: " + tag);
            case 289:
                if ("layout/fragment_talviza_disbursement_0".equals(tag)) {
                    return new TransactionBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_talviza_disbursement is invalid. Received: " + tag);
            case 290:
                if ("layout/fragment_talviza_refund_0".equals(tag)) {
                    return new CardAmountBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_talviza_refund is invalid. Received: " + tag);
            case 291:
                if ("layout/fragment_smart_assistant_menu_0".equals(tag)) {
                    // There are 4 slots: the root FrameLayout at 0, tabs at 1, the pager at 2 and
                    // the button at 3. The constructor takes them as fab, tabs, viewPager.
                    Object[] bindings = ViewDataBinding.mapBindings(dataBindingComponent, view, 4, null, FabTabPagerBinding.viewIndexMap);
                    FloatingActionButton fab = (FloatingActionButton) bindings[3];
                    TabLayout tabs = (TabLayout) bindings[1];
                    ViewPager viewPager = (ViewPager) bindings[2];
                    FabTabPagerBinding binding = new FabTabPagerBinding(dataBindingComponent, view, fab, tabs, viewPager);
                    binding.dirtyFlags = -1L;
                    ((FrameLayout) bindings[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.m();
                    return binding;
                }
                throw new IllegalArgumentException("The tag for fragment_smart_assistant_menu is invalid. Received: " + tag);
            case 292:
                if ("layout/fragment_smart_assistant_push_menu_0".equals(tag)) {
                    // No id table is passed. The root ConstraintLayout at 0 is passed to the
                    // constructor as body, so its tag is cleared through the field.
                    Object[] bindings = ViewDataBinding.mapBindings(dataBindingComponent, view, 3, null, null);
                    ConstraintLayout body = (ConstraintLayout) bindings[0];
                    AppCompatTextView emptyText = (AppCompatTextView) bindings[2];
                    RecyclerView recyclerView = (RecyclerView) bindings[1];
                    // This constructor takes the root view first and the component last, the
                    // reverse of the other constructors in this switch. The views between them
                    // follow the binding's own order, not the array order.
                    ListEmptyBinding binding = new ListEmptyBinding(view, emptyText, body, recyclerView, dataBindingComponent);
                    binding.dirtyFlags = -1L;
                    binding.emptyText.setTag(null);
                    binding.body.setTag(null);
                    binding.recyclerView.setTag(null);
                    binding.setRootTag(view);
                    binding.m();
                    return binding;
                }
                throw new IllegalArgumentException("The tag for fragment_smart_assistant_push_menu is invalid. Received: " + tag);
            case 293:
                if ("layout/fragment_smart_assistant_push_order_0".equals(tag)) {
                    // No id table is passed. The root LinearLayout at 0 is not passed, so its tag
                    // is cleared through the array.
                    Object[] bindings = ViewDataBinding.mapBindings(dataBindingComponent, view, 3, null, null);
                    RecyclerView recyclerView = (RecyclerView) bindings[2];
                    WalletSwitchView emptyView = (WalletSwitchView) bindings[1];
                    LoadingSwitchBinding binding = new LoadingSwitchBinding(dataBindingComponent, view, recyclerView, emptyView);
                    binding.dirtyFlags = -1L;
                    ((LinearLayout) bindings[0]).setTag(null);
                    binding.recyclerView.setTag(null);
                    binding.switchView.setTag(null);
                    binding.setRootTag(view);
                    binding.m();
                    return binding;
                }
                throw new IllegalArgumentException("The tag for fragment_smart_assistant_push_order is invalid. Received: " + tag);
            case 294:
                if ("layout/fragment_smart_assistant_push_order_detail_0".equals(tag)) {
                    return new OrderAmountBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_smart_assistant_push_order_detail is invalid. Received: " + tag);
            case 295:
                if ("layout/fragment_smart_assistant_reminder_detail_0".equals(tag)) {
                    return new AccountDetailBinding2(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_smart_assistant_reminder_detail is invalid. Received: " + tag);
            case 296:
                if ("layout/fragment_smart_assistant_reminder_group_list_0".equals(tag)) {
                    // No id table is passed. The three slots are read in the order 2, 1, 0, which
                    // matches no particular layout order.
                    Object[] bindings = ViewDataBinding.mapBindings(dataBindingComponent, view, 3, null, null);
                    AppCompatTextView emptyText = (AppCompatTextView) bindings[2];
                    RecyclerView recyclerView = (RecyclerView) bindings[1];
                    ConstraintLayout body = (ConstraintLayout) bindings[0];
                    // Like ListEmptyBinding above, this constructor takes the view first and the
                    // component last. The three views are passed in emptyText, body, recyclerView
                    // order, which is slots 2, 0 and 1.
                    RecyclerListBinding4 binding = new RecyclerListBinding4(view, emptyText, body, recyclerView, dataBindingComponent);
                    binding.dirtyFlags = -1L;
                    binding.emptyText.setTag(null);
                    binding.body.setTag(null);
                    binding.recyclerView.setTag(null);
                    binding.setRootTag(view);
                    binding.m();
                    return binding;
                }
                throw new IllegalArgumentException("The tag for fragment_smart_assistant_reminder_group_list is invalid. Received: " + tag);
            case 297:
                if ("layout/fragment_smart_assistant_reminder_insert_enter_info_0".equals(tag)) {
                    return new ReminderSettingsBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_smart_assistant_reminder_insert_enter_info is invalid. Received: " + tag);
            case 298:
                if ("layout/fragment_smart_assistant_reminder_select_product_0".equals(tag)) {
                    return new LabelListBinding3(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_smart_assistant_reminder_select_product is invalid. Received: " + tag);
            case 299:
                if ("layout/fragment_smart_assistant_reminder_update_enter_info_0".equals(tag)) {
                    return new SendAmountBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_smart_assistant_reminder_update_enter_info is invalid. Received: " + tag);
            case 300:
                if ("layout/fragment_supp_card_contact_info_0".equals(tag)) {
                    // There are 7 slots, indexes 0 to 6. The root FrameLayout at 0 is not passed,
                    // so its tag is cleared through the array.
                    Object[] bindings = ViewDataBinding.mapBindings(dataBindingComponent, view, 7, null, ButtonsBinding.VIEW_INDICES);
                    TextView titleText = (TextView) bindings[1];
                    WalletButton primaryButton = (WalletButton) bindings[4];
                    TextView subtitleText = (TextView) bindings[3];
                    WalletButton secondaryButton = (WalletButton) bindings[6];
                    TextView contentText = (TextView) bindings[2];
                    WalletButton tertiaryButton = (WalletButton) bindings[5];
                    ButtonsBinding binding = new ButtonsBinding(dataBindingComponent, view,
                            titleText, primaryButton, subtitleText, secondaryButton,
                            contentText, tertiaryButton);
                    binding.dirtyFlags = -1L;
                    ((FrameLayout) bindings[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.m();
                    return binding;
                }
                throw new IllegalArgumentException("The tag for fragment_supp_card_contact_info is invalid. Received: " + tag);
            default:
                // An index outside the cases above returns null instead of throwing, so callers
                // must handle null. Only a known index paired with the wrong tag throws.
                return null;
        }
    }
}
