package io.codevo.wallet;

import util.ByteLimits;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import io.codevo.wallet.common.view.button.WalletButton;
import io.codevo.wallet.common.view.labellayout.WalletLabelLayout;
import io.codevo.wallet.common.view.tab.home.WalletTabLayout;
import io.codevo.wallet.common.view.viewpager.NonSwipeableViewPager;
import io.codevo.wallet.home.view.CampaignCondition;
import app.databinding.SelectionListBinding;
import app.databinding.ExpenseDetailBinding;
import app.databinding.TransferDetailBinding;
import app.databinding.AmountBinding;
import app.databinding.SettingsBinding;
import app.databinding.CampaignFormBinding;
import app.databinding.CardSettingsBinding;
import app.databinding.FloatingButtonsBinding;
import app.databinding.ContentStatusBinding;
import app.databinding.ConfirmFirmBinding;
import app.databinding.DefineFirmBinding2;
import app.databinding.MessageFormBinding;
import app.databinding.PlateDefineBinding;
import app.databinding.StatementDetailBinding;
import app.databinding.DigitalJourneyBinding;
import app.databinding.AutoLimitBinding;
import app.databinding.BannerListBinding;
import app.databinding.CardCloseBinding2;
import app.databinding.CardDetailsBindingImpl;
import app.databinding.TabHomeBinding2;
import app.databinding.PasswordSwitchBinding;
import app.databinding.TransactionDetailBinding5;
import app.databinding.TradeDetailBinding;
import app.databinding.SettingsFragmentBinding;
import app.databinding.HomeBannerBinding;
import app.databinding.AnimatedStatusBinding;
import app.databinding.EarningsBrandPointBinding;
import app.databinding.ApplicationFormBinding;
import app.databinding.EarningsDiscountBinding;
import app.databinding.AnimatedStatusBinding2;
import app.databinding.EarningsWorldPointBinding;
import app.databinding.ImageTextBinding4;
import app.databinding.SingleViewBinding;
import app.databinding.CardApplicationBinding;
import app.databinding.TabsPagerBinding;
import app.databinding.CardMainBinding;
import app.databinding.EmailFormBinding;
import app.databinding.ToolbarBinding4;
import app.databinding.CardDetailsBinding2;
import app.databinding.WalletListBinding2;
import app.databinding.WalletDetailsBinding;
import app.databinding.DashboardListBinding;
import app.databinding.RecyclerButtonBinding;
import app.databinding.TabLayoutBinding;
import app.databinding.TransactionDetailBinding9;
import app.databinding.TransactionDetailBinding10;
import app.databinding.DateRangeFilterBinding;
import app.databinding.StackedChartBinding;
import app.databinding.TabbedPagerBinding6;
import app.databinding.AccountNumberBinding;

/**
 * Maps layout ids 151 to 200 to their binding classes. Each id accepts only one tag, built as
 * "layout/" plus the layout name plus "_0". A tag that doesn't match is rejected rather than bound
 * with the wrong class.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    // Creates the binding for layout ids 151 to 200; the root view's tag has to name the expected layout.
    public static ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId, Object tag) {
        // Only ids 151 through 200 are handled. Any other id falls through to the null return at
        // the end, so an unknown id gives null, while a known id with the wrong tag throws.
        switch(layoutId) {
            // Binding class names do not follow layout names. For example, fragment_confirm_firm
            // goes to ConfirmFirmBinding but fragment_contact_opet_utts goes to
            // MessageFormBinding. Check each pairing against its layout, not against the names.
            case 151:
                // The string literal is the receiver of equals, so a null tag compares false and
                // reaches the throw instead of raising a NullPointerException.
                if ("layout/fragment_confirm_firm_0".equals(tag)) {
                    return new ConfirmFirmBinding(component, view);
                }

                // Thrown when the id is known but the tag does not match. The received tag goes
                // into the message. Keep the layout name in the message text in step with the
                // literal in the check above.
                throw new IllegalArgumentException(ByteLimits.concat(tag, "The tag for fragment_confirm_firm is invalid. Received: "));
            case 152:
                if ("layout/fragment_contact_opet_utts_0".equals(tag)) {
                    return new MessageFormBinding(component, view);
                }

                throw new IllegalArgumentException(ByteLimits.concat(tag, "The tag for fragment_contact_opet_utts is invalid. Received: "));
            case 153:
                if ("layout/fragment_credit_card_account_statement_0".equals(tag)) {
                    return new StatementDetailBinding(component, view);
                }

                throw new IllegalArgumentException(ByteLimits.concat(tag, "The tag for fragment_credit_card_account_statement is invalid. Received: "));
            case 154:
                if ("layout/fragment_credit_card_auto_limit_increase_cancel_0".equals(tag)) {
                    return new AutoLimitBinding(component, view);
                }

                throw new IllegalArgumentException(ByteLimits.concat(tag, "The tag for fragment_credit_card_auto_limit_increase_cancel is invalid. Received: "));
            case 155:
                if ("layout/fragment_credit_card_closing_settings_0".equals(tag)) {
                    return new CardCloseBinding2(component, view);
                }

                throw new IllegalArgumentException(ByteLimits.concat(tag, "The tag for fragment_credit_card_closing_settings is invalid. Received: "));
            case 156:
                if ("layout/fragment_credit_card_transaction_list_0".equals(tag)) {
                    // The cases built inline all follow the same order: read the slots, cast each
                    // one, construct, set every dirty-flag bit, clear the tags, then make the two
                    // trailing calls on the binding.
                    Object viewIds = TabHomeBinding2.sViewsWithIds;
                    // The count 3 matches the slots read below, 0 through 2. If the layout gains
                    // or loses views, change the count and the slot reads together.
                    Object[] views = ViewDataBinding.o(component, view, 3, null, TabHomeBinding2.sViewsWithIds);
                    // Each cast holds only while the layout keeps that widget type at that slot. A
                    // changed type fails here with a ClassCastException.
                    WalletTabLayout tabLayout = (WalletTabLayout)views[1];
                    NonSwipeableViewPager viewPager = (NonSwipeableViewPager)views[2];
                    // This constructor takes the root view first and the component last, unlike
                    // most of the others.
                    TabHomeBinding2 binding = new TabHomeBinding2(view, tabLayout, viewPager, component);
                    // -1L has all 64 bits set, so every dirty flag starts set. Slot 0's tag is
                    // cleared next, once the tag check above has already passed.
                    binding.mDirtyFlags = -1L;
                    ((LinearLayout)views[0]).setTag((Object)null);
                    binding.v(view);
                    binding.m();
                    // Reached only when the tag matched; the throw below covers every mismatch.
                    return binding;
                }

                throw new IllegalArgumentException(ByteLimits.concat(tag, "The tag for fragment_credit_card_transaction_list is invalid. Received: "));
            case 157:
                if ("layout/fragment_credit_card_transactions_detail_0".equals(tag)) {
                    return new TransactionDetailBinding5(component, view);
                }

                throw new IllegalArgumentException(ByteLimits.concat(tag, "The tag for fragment_credit_card_transactions_detail is invalid. Received: "));
            case 158:
                if ("layout/fragment_creditcard_application_contract_0".equals(tag)) {
                    return new SettingsFragmentBinding(component, view);
                }

                throw new IllegalArgumentException(ByteLimits.concat(tag, "The tag for fragment_creditcard_application_contract is invalid. Received: "));
            case 159:
                if ("layout/fragment_creditcard_application_inquiry_0".equals(tag)) {
                    return new AnimatedStatusBinding(component, view);
                }

                throw new IllegalArgumentException(ByteLimits.concat(tag, "The tag for fragment_creditcard_application_inquiry is invalid. Received: "));
            case 160:
                if ("layout/fragment_creditcard_application_personal_info_0".equals(tag)) {
                    return new ApplicationFormBinding(component, view);
                }

                throw new IllegalArgumentException(ByteLimits.concat(tag, "The tag for fragment_creditcard_application_personal_info is invalid. Received: "));
            case 161:
                if ("layout/fragment_creditcard_application_result_routing_0".equals(tag)) {
                    Object viewIds = AnimatedStatusBinding2.sViewsWithIds;
                    // The count 4 covers slots 0 through 3. Slot 0 is cast to LinearLayout, so the
                    // layout's root type must stay a LinearLayout.
                    Object[] views = ViewDataBinding.o(component, view, 4, null, AnimatedStatusBinding2.sViewsWithIds);
                    TextView textView2 = (TextView)views[2];
                    TextView textView3 = (TextView)views[3];
                    LottieAnimationView animationView = (LottieAnimationView)views[1];
                    // Arguments go in the order slot 2, slot 3, slot 1, not slot order. Since two
                    // of them are TextViews, swapping those two still compiles but binds the wrong
                    // views.
                    AnimatedStatusBinding2 binding = new AnimatedStatusBinding2(component, view, textView2, textView3, animationView);
                    // This class names its field mDirtyFlags; some others use dirtyFlags. Use each
                    // class's own field when copying this pattern.
                    binding.mDirtyFlags = -1L;
                    ((LinearLayout)views[0]).setTag((Object)null);
                    binding.v(view);
                    binding.m();
                    return binding;
                }

                throw new IllegalArgumentException(ByteLimits.concat(tag, "The tag for fragment_creditcard_application_result_routing is invalid. Received: "));
            case 162:
                if ("layout/fragment_creditcard_application_utilization_entry_0".equals(tag)) {
                    return new ImageTextBinding4(component, view);
                }

                throw new IllegalArgumentException(ByteLimits.concat(tag, "The tag for fragment_creditcard_application_utilization_entry is invalid. Received: "));
            case 163:
                if ("layout/fragment_creditcard_utilization_card_info_0".equals(tag)) {
                    return new CardApplicationBinding(component, view);
                }

                throw new IllegalArgumentException(ByteLimits.concat(tag, "The tag for fragment_creditcard_utilization_card_info is invalid. Received: "));
            case 164:
                if ("layout/fragment_creditcard_utilization_confirm_0".equals(tag)) {
                    return new CardMainBinding(component, view);
                }

                throw new IllegalArgumentException(ByteLimits.concat(tag, "The tag for fragment_creditcard_utilization_confirm is invalid. Received: "));
            case 165:
                if ("layout/fragment_current_period_transactions_0".equals(tag)) {
                    return new CardDetailsBinding2(component, view);
                }

                throw new IllegalArgumentException(ByteLimits.concat(tag, "The tag for fragment_current_period_transactions is invalid. Received: "));
            case 166:
                if ("layout/fragment_data_sharing_permissions_0".equals(tag)) {
                    Object viewIds = WalletListBinding2.viewIds;
                    // The count 3 covers slots 0 through 2. Slot 2 is passed to the constructor
                    // before slot 1.
                    Object[] views = ViewDataBinding.o(component, view, 3, null, WalletListBinding2.viewIds);
                    LinearLayout linearLayout = (LinearLayout)views[2];
                    RecyclerView recyclerView = (RecyclerView)views[1];
                    // Arguments are slot 2 then slot 1, not slot order.
                    WalletListBinding2 binding = new WalletListBinding2(component, view, linearLayout, recyclerView);
                    // All 64 bits are set, the same as mDirtyFlags in the other classes.
                    binding.dirtyFlags = -1L;
                    ((LinearLayout)views[0]).setTag((Object)null);
                    binding.v(view);
                    binding.m();
                    return binding;
                }

                throw new IllegalArgumentException(ByteLimits.concat(tag, "The tag for fragment_data_sharing_permissions is invalid. Received: "));
            case 167:
                if ("layout/fragment_debit_card_account_statement_0".equals(tag)) {
                    return new DashboardListBinding(component, view);
                }

                throw new IllegalArgumentException(ByteLimits.concat(tag, "The tag for fragment_debit_card_account_statement is invalid. Received: "));
            case 168:
                if ("layout/fragment_debit_card_transaction_list_0".equals(tag)) {
                    return new TabLayoutBinding(component, view);
                }

                throw new IllegalArgumentException(ByteLimits.concat(tag, "The tag for fragment_debit_card_transaction_list is invalid. Received: "));
            case 169:
                if ("layout/fragment_debit_card_transactions_detail_0".equals(tag)) {
                    return new TransactionDetailBinding10(component, view);
                }

                throw new IllegalArgumentException(ByteLimits.concat(tag, "The tag for fragment_debit_card_transactions_detail is invalid. Received: "));
            case 170:
                if ("layout/fragment_debit_current_period_transactions_0".equals(tag)) {
                    return new StackedChartBinding(component, view);
                }

                throw new IllegalArgumentException(ByteLimits.concat(tag, "The tag for fragment_debit_current_period_transactions is invalid. Received: "));
            case 171:
                if ("layout/fragment_debitcard_application_accounts_selection_0".equals(tag)) {
                    return new SelectionListBinding(component, view);
                }

                throw new IllegalArgumentException(ByteLimits.concat(tag, "The tag for fragment_debitcard_application_accounts_selection is invalid. Received: "));
            case 172:
                if ("layout/fragment_debitcard_application_confirm_0".equals(tag)) {
                    return new TransferDetailBinding(component, view);
                }

                throw new IllegalArgumentException(ByteLimits.concat(tag, "The tag for fragment_debitcard_application_confirm is invalid. Received: "));
            case 173:
                if ("layout/fragment_debitcard_application_contract_0".equals(tag)) {
                    return new SettingsBinding(component, view);
                }

                throw new IllegalArgumentException(ByteLimits.concat(tag, "The tag for fragment_debitcard_application_contract is invalid. Received: "));
            case 174:
                if ("layout/fragment_debitcard_application_enter_card_info_0".equals(tag)) {
                    return new CardSettingsBinding(component, view);
                }

                throw new IllegalArgumentException(ByteLimits.concat(tag, "The tag for fragment_debitcard_application_enter_card_info is invalid. Received: "));
            case 175:
                if ("layout/fragment_debitcard_application_entry_0".equals(tag)) {
                    return new ContentStatusBinding(component, view);
                }

                throw new IllegalArgumentException(ByteLimits.concat(tag, "The tag for fragment_debitcard_application_entry is invalid. Received: "));
            case 176:
                if ("layout/fragment_debitcard_cancellation_confirm_0".equals(tag)) {
                    return new AccountNumberBinding(component, view);
                }

                throw new IllegalArgumentException(ByteLimits.concat(tag, "The tag for fragment_debitcard_cancellation_confirm is invalid. Received: "));
            case 177:
                if ("layout/fragment_define_firm_0".equals(tag)) {
                    return new DefineFirmBinding2(component, view);
                }

                throw new IllegalArgumentException(ByteLimits.concat(tag, "The tag for fragment_define_firm is invalid. Received: "));
            case 178:
                if ("layout/fragment_define_plate_utts_0".equals(tag)) {
                    return new PlateDefineBinding(component, view);
                }

                throw new IllegalArgumentException(ByteLimits.concat(tag, "The tag for fragment_define_plate_utts is invalid. Received: "));
            case 179:
                if ("layout/fragment_digital_journey_card_application_detail_0".equals(tag)) {
                    return new DigitalJourneyBinding(component, view);
                }

                throw new IllegalArgumentException(ByteLimits.concat(tag, "The tag for fragment_digital_journey_card_application_detail is invalid. Received: "));
            case 180:
                if ("layout/fragment_digital_journey_card_applications_0".equals(tag)) {
                    return new BannerListBinding(component, view);
                }

                throw new IllegalArgumentException(ByteLimits.concat(tag, "The tag for fragment_digital_journey_card_applications is invalid. Received: "));
            case 181:
                if ("layout/fragment_digital_journey_card_settings_0".equals(tag)) {
                    return new CardDetailsBindingImpl(component, view);
                }

                throw new IllegalArgumentException(ByteLimits.concat(tag, "The tag for fragment_digital_journey_card_settings is invalid. Received: "));
            case 182:
                if ("layout/fragment_digital_journey_card_settings_login_0".equals(tag)) {
                    return new PasswordSwitchBinding(component, view);
                }

                throw new IllegalArgumentException(ByteLimits.concat(tag, "The tag for fragment_digital_journey_card_settings_login is invalid. Received: "));
            case 183:
                if ("layout/fragment_digital_journey_courier_detail_0".equals(tag)) {
                    return new TradeDetailBinding(component, view);
                }

                throw new IllegalArgumentException(ByteLimits.concat(tag, "The tag for fragment_digital_journey_courier_detail is invalid. Received: "));
            case 184:
                if ("layout/fragment_digital_journey_menu_selection_0".equals(tag)) {
                    return new HomeBannerBinding(component, view);
                }

                throw new IllegalArgumentException(ByteLimits.concat(tag, "The tag for fragment_digital_journey_menu_selection is invalid. Received: "));
            case 185:
                if ("layout/fragment_earnings_brand_point_0".equals(tag)) {
                    return new EarningsBrandPointBinding(component, view);
                }

                throw new IllegalArgumentException(ByteLimits.concat(tag, "The tag for fragment_earnings_brand_point is invalid. Received: "));
            case 186:
                if ("layout/fragment_earnings_discount_0".equals(tag)) {
                    return new EarningsDiscountBinding(component, view);
                }

                throw new IllegalArgumentException(ByteLimits.concat(tag, "The tag for fragment_earnings_discount is invalid. Received: "));
            case 187:
                if ("layout/fragment_earnings_world_point_0".equals(tag)) {
                    return new EarningsWorldPointBinding(component, view);
                }

                throw new IllegalArgumentException(ByteLimits.concat(tag, "The tag for fragment_earnings_world_point is invalid. Received: "));
            case 188:
                if ("layout/fragment_edevlet_external_navigation_0".equals(tag)) {
                    Object viewIds = SingleViewBinding.sViewsWithIds;
                    // The count 2 covers slots 0 and 1. The cast on slot 1 still runs, so a type
                    // change there fails even though the constructor gets no views from the array.
                    Object[] views = ViewDataBinding.o(component, view, 2, null, SingleViewBinding.sViewsWithIds);
                    ImageView imageView = (ImageView)views[1];
                    // Only the component, the root view and 0 are passed. No slot values go in.
                    SingleViewBinding binding = new SingleViewBinding(component, view, 0);
                    binding.dirtyFlags = -1L;
                    ((LinearLayout)views[0]).setTag((Object)null);
                    binding.v(view);
                    binding.m();
                    return binding;
                }

                throw new IllegalArgumentException(ByteLimits.concat(tag, "The tag for fragment_edevlet_external_navigation is invalid. Received: "));
            case 189:
                if ("layout/fragment_email_address_select_0".equals(tag)) {
                    Object viewIds = TabsPagerBinding.VIEW_IDS;
                    // The count 3 covers slots 0 through 2: the tab layout at 1 and the pager at
                    // 2.
                    Object[] views = ViewDataBinding.o(component, view, 3, null, TabsPagerBinding.VIEW_IDS);
                    TabLayout tabLayout = (TabLayout)views[1];
                    ViewPager viewPager = (ViewPager)views[2];
                    // Unlike the case for layout id 156, this constructor takes the component
                    // first. Its types are the library TabLayout and ViewPager rather than the
                    // wallet subclasses.
                    TabsPagerBinding binding = new TabsPagerBinding(component, view, tabLayout, viewPager);
                    binding.mDirtyFlags = -1L;
                    ((LinearLayout)views[0]).setTag((Object)null);
                    binding.v(view);
                    binding.m();
                    return binding;
                }

                throw new IllegalArgumentException(ByteLimits.concat(tag, "The tag for fragment_email_address_select is invalid. Received: "));
            case 190:
                if ("layout/fragment_email_address_select_new_address_0".equals(tag)) {
                    return new EmailFormBinding(component, view);
                }

                throw new IllegalArgumentException(ByteLimits.concat(tag, "The tag for fragment_email_address_select_new_address is invalid. Received: "));
            case 191:
                if ("layout/fragment_end_page_0".equals(tag)) {
                    return new ToolbarBinding4(component, view);
                }

                throw new IllegalArgumentException(ByteLimits.concat(tag, "The tag for fragment_end_page is invalid. Received: "));
            case 192:
                if ("layout/fragment_expenses_delete_0".equals(tag)) {
                    return new WalletDetailsBinding(component, view);
                }

                throw new IllegalArgumentException(ByteLimits.concat(tag, "The tag for fragment_expenses_delete is invalid. Received: "));
            case 193:
                if ("layout/fragment_expenses_delete_group_0".equals(tag)) {
                    Object viewIds = RecyclerButtonBinding.viewIndexes;
                    // The count 5 covers slots 0 through 4. Here the root in slot 0 is a
                    // RelativeLayout, not a LinearLayout.
                    Object[] views = ViewDataBinding.o(component, view, 5, null, RecyclerButtonBinding.viewIndexes);
                    WalletButton button = (WalletButton)views[4];
                    LinearLayout linearLayout3 = (LinearLayout)views[3];
                    RecyclerView recyclerView = (RecyclerView)views[1];
                    LinearLayout linearLayout2 = (LinearLayout)views[2];
                    // This constructor takes the view first and the component last. It receives
                    // slot 1 and slot 4 only, in that order.
                    RecyclerButtonBinding binding = new RecyclerButtonBinding(view, recyclerView, button, component);
                    binding.dirtyFlags = -1L;
                    // Two tags are cleared: the one on the view held in footerLayout, then the one
                    // in slot 0.
                    binding.footerLayout.setTag((Object)null);
                    ((RelativeLayout)views[0]).setTag((Object)null);
                    binding.v(view);
                    binding.m();
                    return binding;
                }

                throw new IllegalArgumentException(ByteLimits.concat(tag, "The tag for fragment_expenses_delete_group is invalid. Received: "));
            case 194:
                if ("layout/fragment_expenses_detail_0".equals(tag)) {
                    return new TransactionDetailBinding9(component, view);
                }

                throw new IllegalArgumentException(ByteLimits.concat(tag, "The tag for fragment_expenses_detail is invalid. Received: "));
            case 195:
                if ("layout/fragment_expenses_detailedsearch_0".equals(tag)) {
                    return new DateRangeFilterBinding(component, view);
                }

                throw new IllegalArgumentException(ByteLimits.concat(tag, "The tag for fragment_expenses_detailedsearch is invalid. Received: "));
            case 196:
                if ("layout/fragment_expenses_search_0".equals(tag)) {
                    Object viewIds = TabbedPagerBinding6.sViewsWithIds;
                    // The count 5 covers slots 0 through 4. Slot 0 is again cast to LinearLayout.
                    Object[] views = ViewDataBinding.o(component, view, 5, null, TabbedPagerBinding6.sViewsWithIds);
                    FloatingActionButton actionButton = (FloatingActionButton)views[2];
                    RelativeLayout relativeLayout = (RelativeLayout)views[1];
                    TabLayout tabLayout = (TabLayout)views[3];
                    NonSwipeableViewPager viewPager = (NonSwipeableViewPager)views[4];
                    // Arguments are slots 2, 3 and 4 in order; slot 1 is not passed.
                    TabbedPagerBinding6 binding = new TabbedPagerBinding6(component, view, actionButton, tabLayout, viewPager);
                    binding.dirtyFlags = -1L;
                    ((LinearLayout)views[0]).setTag((Object)null);
                    binding.v(view);
                    binding.m();
                    return binding;
                }

                throw new IllegalArgumentException(ByteLimits.concat(tag, "The tag for fragment_expenses_search is invalid. Received: "));
            case 197:
                if ("layout/fragment_expenses_update_0".equals(tag)) {
                    return new ExpenseDetailBinding(component, view);
                }

                throw new IllegalArgumentException(ByteLimits.concat(tag, "The tag for fragment_expenses_update is invalid. Received: "));
            case 198:
                if ("layout/fragment_expenses_update_confirm_0".equals(tag)) {
                    return new AmountBinding(component, view);
                }

                throw new IllegalArgumentException(ByteLimits.concat(tag, "The tag for fragment_expenses_update_confirm is invalid. Received: "));
            case 199:
                if ("layout/fragment_fan_game_0".equals(tag)) {
                    Object viewIds = CampaignFormBinding.sViewIds;
                    // The count 30 covers slots 0 through 29, the largest layout in this range.
                    // Slot 0 is cast to ScrollView.
                    Object[] views = ViewDataBinding.o(component, view, 30, null, CampaignFormBinding.sViewIds);
                    // The reads below are not in slot order, and the local names carry their slot
                    // numbers. Look up slots by number, not by line position.
                    ImageView imageView23 = (ImageView)views[23];
                    AppCompatSpinner spinner17 = (AppCompatSpinner)views[17];
                    View boundView9 = (View)views[9];
                    Button button13 = (Button)views[13];
                    TextView textView8 = (TextView)views[8];
                    TextView textView12 = (TextView)views[12];
                    TextView textView7 = (TextView)views[7];
                    TextView textView11 = (TextView)views[11];
                    LinearLayout linearLayout6 = (LinearLayout)views[6];
                    ImageView imageView10 = (ImageView)views[10];
                    CardView cardView5 = (CardView)views[5];
                    CampaignCondition campaignCondition = (CampaignCondition)views[29];
                    TextView textView3 = (TextView)views[3];
                    WalletLabelLayout labelLayout = (WalletLabelLayout)views[28];
                    TextView textView1 = (TextView)views[1];
                    AppCompatSpinner spinner18 = (AppCompatSpinner)views[18];
                    Button button20 = (Button)views[20];
                    TextView textView16 = (TextView)views[16];
                    LinearLayout linearLayout15 = (LinearLayout)views[15];
                    CardView cardView14 = (CardView)views[14];
                    TextView textView25 = (TextView)views[25];
                    LinearLayout linearLayout22 = (LinearLayout)views[22];
                    TextView textView26 = (TextView)views[26];
                    TextView textView27 = (TextView)views[27];
                    TextView textView24 = (TextView)views[24];
                    CardView cardView21 = (CardView)views[21];
                    AppCompatSpinner spinner19 = (AppCompatSpinner)views[19];
                    TextView textView4 = (TextView)views[4];
                    CardView cardView2 = (CardView)views[2];
                    // Parameters line up by position only. Many of them are TextViews, CardViews
                    // or spinners, so a swap between two of the same type compiles and binds the
                    // wrong views. Match the constructor's declared order exactly.
                    CampaignFormBinding binding = new CampaignFormBinding(component, view, spinner17, boundView9, button13, textView8, textView12, textView7, textView11, linearLayout6, imageView10, cardView5, campaignCondition, textView3, labelLayout, textView1, spinner18, button20, cardView14, textView25, textView26, textView27, cardView21, spinner19, textView4, cardView2);
                    // All 64 bits are set before any tags are cleared.
                    binding.dirtyFlags = -1L;
                    // The tag on the view held in contentLayout is cleared as well as the one in
                    // slot 0.
                    binding.contentLayout.setTag((Object)null);
                    ((ScrollView)views[0]).setTag((Object)null);
                    binding.v(view);
                    binding.m();
                    return binding;
                }

                throw new IllegalArgumentException(ByteLimits.concat(tag, "The tag for fragment_fan_game is invalid. Received: "));
            case 200:
                if ("layout/fragment_fence_debug_0".equals(tag)) {
                    Object viewIds = FloatingButtonsBinding.sViewsWithIds;
                    // The count 4 covers slots 0 through 3. Slot 0 is cast to ConstraintLayout
                    // here.
                    Object[] views = ViewDataBinding.o(component, view, 4, null, FloatingButtonsBinding.sViewsWithIds);
                    FloatingActionButton actionButton2 = (FloatingActionButton)views[2];
                    FrameLayout frameLayout = (FrameLayout)views[1];
                    FloatingActionButton actionButton3 = (FloatingActionButton)views[3];
                    // Arguments are slots 2 and 3 in order; slot 1 is not passed.
                    FloatingButtonsBinding binding = new FloatingButtonsBinding(component, view, actionButton2, actionButton3);
                    binding.dirtyFlags = -1L;
                    ((ConstraintLayout)views[0]).setTag((Object)null);
                    binding.v(view);
                    binding.m();
                    return binding;
                }

                throw new IllegalArgumentException(ByteLimits.concat(tag, "The tag for fragment_fence_debug is invalid. Received: "));
        }

        // Reached only for a layout id outside 151 to 200. Every id inside the range either
        // returns a binding or throws.
        return null;
    }

}
