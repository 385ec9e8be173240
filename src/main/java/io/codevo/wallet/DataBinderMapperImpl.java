package io.codevo.wallet;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;
import app.databinding.AccountDetailBinding2;
import app.databinding.AccountDetailBinding;
import app.databinding.AccountInfoBinding;
import app.databinding.AccountNumberBinding;
import app.databinding.AccountSummaryBinding2;
import app.databinding.AccountSummaryBinding;
import app.databinding.ActionBarBinding2;
import app.databinding.ActionButtonBinding2;
import app.databinding.ActionButtonsBinding;
import app.databinding.ActionCardBinding3;
import app.databinding.ActivityItemBinding;
import app.databinding.AddressDetailsBinding;
import app.databinding.AddressFormBinding;
import app.databinding.AgreementBinding2;
import app.databinding.AgreementBinding;
import app.databinding.AmountBinding;
import app.databinding.AmountButtonBinding;
import app.databinding.AmountDetailBinding2;
import app.databinding.AmountDetailBinding3;
import app.databinding.AmountDetailBinding;
import app.databinding.AmountDetailsBinding;
import app.databinding.AmountFormBinding;
import app.databinding.AmountLimitBinding2;
import app.databinding.AmountLimitBinding;
import app.databinding.AmountSummaryBinding;
import app.databinding.AnimatedStatusBinding2;
import app.databinding.AnimatedStatusBinding;
import app.databinding.AppBarHomeBinding;
import app.databinding.ApplicationDetailsBinding;
import app.databinding.ApplicationFormBinding;
import app.databinding.AssetDetailBinding;
import app.databinding.AutoLimitBinding;
import app.databinding.AvatarItemBinding;
import app.databinding.BalanceBinding;
import app.databinding.BalanceItemBinding;
import app.databinding.BalanceRowBinding;
import app.databinding.BannerListBinding;
import app.databinding.BannerSwitchBinding;
import app.databinding.ButtonBarBinding;
import app.databinding.ButtonBinding5;
import app.databinding.ButtonOnlyBinding2;
import app.databinding.ButtonPairBinding2;
import app.databinding.ButtonPairBinding3;
import app.databinding.ButtonRowBinding;
import app.databinding.ButtonsBinding;
import app.databinding.CampaignBannerBinding;
import app.databinding.CampaignCardBinding3;
import app.databinding.CampaignCardBinding4;
import app.databinding.CampaignCardBinding5;
import app.databinding.CampaignDetailBinding2;
import app.databinding.CampaignEndDateBindingImpl;
import app.databinding.CampaignEndDateBinding3;
import app.databinding.CampaignEndDateBinding4;
import app.databinding.CampaignFormBinding;
import app.databinding.CampaignListBinding;
import app.databinding.CampaignTrackingBinding;
import app.databinding.CampaignTrackingProgressBinding;
import app.databinding.CardActionBinding;
import app.databinding.CardAmountBinding;
import app.databinding.CardApplicationBinding;
import app.databinding.HomeScreenBinding2;
import app.databinding.ListenerConfig;
import app.databinding.CardCloseBinding2;
import app.databinding.CardDescriptionBinding;
import app.databinding.CardDetailBinding2;
import app.databinding.CardDetailBinding3;
import app.databinding.CardDetailBinding4;
import app.databinding.CardDetailBinding5;
import app.databinding.CardDetailBinding6;
import app.databinding.CardDetailBinding;
import app.databinding.CardDetailsBinding2;
import app.databinding.CardDetailsBinding3;
import app.databinding.CardDetailsBinding;
import app.databinding.CardDetailsBindingImpl;
import app.databinding.CardImageBinding;
import app.databinding.CardMainBinding;
import app.databinding.CardSettingsBinding;
import app.databinding.CardsFragmentBinding;
import app.databinding.CreditCardBinding;
import app.databinding.CreditCardFormBinding;
import app.databinding.CreditFormBinding;
import app.databinding.DashboardListBinding;
import app.databinding.DefineFirmBinding2;
import app.databinding.DetailCardBinding;
import app.databinding.DigitalJourneyBinding;
import app.databinding.ExpenseFormBinding;
import app.databinding.FirmDetailBinding;
import app.databinding.HomeBinding3;
import app.databinding.HomeMapBinding;
import app.databinding.IncludedBinding;
import app.databinding.CardInfoBinding;
import app.databinding.CardItemBinding2;
import app.databinding.CardItemBinding3;
import app.databinding.CardLimitBinding;
import app.databinding.CardListBinding2;
import app.databinding.CardListBinding3;
import app.databinding.CardOperationsBinding2;
import app.databinding.CardOperationsBinding;
import app.databinding.CardOptionsBinding;
import app.databinding.CardPassBinding2;
import app.databinding.CardPassBinding;
import app.databinding.CardPaymentBinding;
import app.databinding.CardSelectionBinding;
import app.databinding.CardSummaryBinding2;
import app.databinding.CardSummaryBinding3;
import app.databinding.CardSummaryBinding7;
import app.databinding.CardSummaryBinding;
import app.databinding.CardTitleBinding;
import app.databinding.CardTransactionBinding;
import app.databinding.CardTransferBinding;
import app.databinding.CategoryGridBinding;
import app.databinding.ChangePasswordBinding;
import app.databinding.ChannelSettingsBinding;
import app.databinding.ChartScreenBinding;
import app.databinding.CheckBoxBinding5;
import app.databinding.CheckBoxTextBinding;
import app.databinding.ClickableItemBinding;
import app.databinding.ClubCardBinding;
import app.databinding.FetchRequest;
import app.databinding.CollapsingHeaderBinding2;
import app.databinding.CollapsingHomeBinding;
import app.databinding.CommonBindingBase;
import app.databinding.CompactCardInfoBinding;
import app.databinding.ConfirmFirmBinding;
import app.databinding.ConfirmSwitchBinding;
import app.databinding.ConstraintRecyclerBinding;
import app.databinding.ContactFormBinding;
import app.databinding.ContactItemBinding;
import app.databinding.ContentBinding3;
import app.databinding.ContentBinding;
import app.databinding.ContentStatusBinding;
import app.databinding.CoverflowFormBinding;
import app.databinding.CreditCardApplicationBinding;
import app.databinding.CreditCardInfoBinding;
import app.databinding.DateBinding;
import app.databinding.DateDetailBinding;
import app.databinding.DateFieldBinding;
import app.databinding.DateLabelBinding;
import app.databinding.DateRangeBinding2;
import app.databinding.DateRangeBinding;
import app.databinding.DateRangeFilterBinding;
import app.databinding.DateTextBinding2;
import app.databinding.DateTextBinding3;
import app.databinding.DateTextBinding;
import app.databinding.DecisionViewBinding;
import app.databinding.DeliveryAddressBinding;
import app.databinding.DeliveryInfoBinding;
import app.databinding.DescriptionBinding;
import app.databinding.DescriptionTextBinding;
import app.databinding.DetailBinding;
import app.databinding.DetailHeaderBinding;
import app.databinding.DetailScrollBinding;
import app.databinding.DetailSectionBinding;
import app.databinding.DetailTitleBinding;
import app.databinding.DialogButtonsBinding;
import app.databinding.EarningsBrandPointBinding;
import app.databinding.EarningsDiscountBinding;
import app.databinding.EarningsWorldPointBinding;
import app.databinding.EmailFormBinding;
import app.databinding.EmptyTextBinding;
import app.databinding.ExpenseDetailBinding;
import app.databinding.ExpiryItemBinding;
import app.databinding.FabMenuBinding;
import app.databinding.FabTabPagerBinding;
import app.databinding.FloatingButtonsBinding;
import app.databinding.FooterTextBinding;
import app.databinding.FormBinding3;
import app.databinding.FormRowBinding;
import app.databinding.FragmentSuppcardApplicationMaincardSelectionBinding;
import app.databinding.FragmentTalvizaApplicationInquiryBinding;
import app.databinding.FramedTextBinding;
import app.databinding.GroupBinding;
import app.databinding.HeaderBinding2;
import app.databinding.HeaderBinding4;
import app.databinding.HeaderBinding5;
import app.databinding.HeaderRowBinding;
import app.databinding.HistoryListBinding;
import app.databinding.HomeBannerBinding;
import app.databinding.HomeBinding2;
import app.databinding.HomeBinding;
import app.databinding.HomeBottomNavBinding;
import app.databinding.HomeCardBinding2;
import app.databinding.HomeCardBinding;
import app.databinding.HomeFragmentBinding;
import app.databinding.HomeInfoBinding;
import app.databinding.HomeItemBinding3;
import app.databinding.HomeListBinding2;
import app.databinding.HomeListBinding;
import app.databinding.HomeLoginBinding;
import app.databinding.HomeScreenBinding3;
import app.databinding.HomeSummaryBinding2;
import app.databinding.ButtonRowBinding3;
import app.databinding.HomeScreenBinding;
import app.databinding.HomeTabBinding2;
import app.databinding.HtmlTextBinding;
import app.databinding.IconTextBinding;
import app.databinding.ImageCardBinding2;
import app.databinding.ImageCardBinding3;
import app.databinding.ImageGridItemBinding;
import app.databinding.ImageTextBinding2;
import app.databinding.ImageTextBinding3;
import app.databinding.ImageTextBinding4;
import app.databinding.ImageTextBinding;
import app.databinding.ImageTextRowBinding;
import app.databinding.IncomeFormBinding;
import app.databinding.InfoRowBinding2;
import app.databinding.InfoRowBinding3;
import app.databinding.InstallmentBinding;
import app.databinding.InstallmentDetailBinding;
import app.databinding.InstallmentPostponementConfirmBinding;
import app.databinding.InstallmentPostponementDetailBinding;
import app.databinding.ItemCardBinding2;
import app.databinding.ItemListBinding2;
import app.databinding.ItemSelectionBinding;
import app.databinding.ItemSimpleBinding;
import app.databinding.LabelBinding;
import app.databinding.LabelCardBinding2;
import app.databinding.LabelCardBinding;
import app.databinding.LabelLayoutBinding2;
import app.databinding.LabelLayoutBinding;
import app.databinding.LabelListBinding2;
import app.databinding.ListItemEmptyBinding;
import app.databinding.LabelListBinding3;
import app.databinding.LabelsBinding;
import app.databinding.LimitSettingsBinding2;
import app.databinding.LimitSettingsBinding;
import app.databinding.LinearPairBinding;
import app.databinding.ListBinding2;
import app.databinding.ListBinding5;
import app.databinding.ListBinding6;
import app.databinding.ListBinding7;
import app.databinding.ListEmptyBinding;
import app.databinding.ListHeaderBinding;
import app.databinding.ListItemBinding2;
import app.databinding.ListItemBinding4;
import app.databinding.ListPanelBinding;
import app.databinding.ListRelativeBinding;
import app.databinding.ListViewBinding;
import app.databinding.LoadingButtonBinding;
import app.databinding.LoadingOverlayBinding;
import app.databinding.LoadingStateBinding;
import app.databinding.LoadingSwitchBinding;
import app.databinding.LoadingViewBinding;
import app.databinding.LoanPersonalInfoBinding;
import app.databinding.MainTabsBinding2;
import app.databinding.MainTabsBinding4;
import app.databinding.MasterPassCardBinding2;
import app.databinding.MenuItemBinding;
import app.databinding.MessageFormBinding;
import app.databinding.MobilePayTransactionBinding;
import app.databinding.NetworkStatusBinding;
import app.databinding.NewPasswordBinding;
import app.databinding.NoticeBinding;
import app.databinding.OnboardingBinding;
import app.databinding.OptionsBinding;
import app.databinding.OrderAmountBinding;
import app.databinding.OrderSummaryBinding;
import app.databinding.Pager2TabBinding;
import app.databinding.PasswordFieldBinding;
import app.databinding.PasswordFormBinding;
import app.databinding.PasswordInputBinding3;
import app.databinding.PasswordProfileBinding2;
import app.databinding.PasswordSettingsBinding;
import app.databinding.PasswordSwitchBinding;
import app.databinding.PasswordSwitchFormBinding;
import app.databinding.PayDashboardBinding2;
import app.databinding.PayDashboardBinding3;
import app.databinding.PayDetailBinding;
import app.databinding.PaymentCardBinding;
import app.databinding.PaymentCardsBinding;
import app.databinding.PaymentFormBinding2;
import app.databinding.PaymentFormBindingImpl;
import app.databinding.PaymentQrBinding2;
import app.databinding.PaymentQrBinding;
import app.databinding.PaymentSettingsBinding;
import app.databinding.PaymentSummaryBinding;
import app.databinding.PersonalInfoBinding;
import app.databinding.PhoneFormBinding2;
import app.databinding.PhoneInputBinding2;
import app.databinding.PhoneNumberBinding;
import app.databinding.PhoneNumberInputBinding;
import app.databinding.PhoneVerificationBinding;
import app.databinding.PickerListBinding;
import app.databinding.PlainLabelBinding;
import app.databinding.PlateAgreementBinding;
import app.databinding.PlateDefineBinding;
import app.databinding.PlateInputBinding2;
import app.databinding.PoiInfoBinding;
import app.databinding.PoiListBinding;
import app.databinding.PostponementInfoBinding;
import app.databinding.PostponementResultBinding;
import app.databinding.ProductSummaryBinding;
import app.databinding.ProfileBinding;
import app.databinding.ProfileEditBinding;
import app.databinding.ProfileListBinding;
import app.databinding.ProfileScreenBinding;
import app.databinding.PreferencesBindingImpl;
import app.databinding.ProgressBinding;
import app.databinding.QrAccountBinding;
import app.databinding.QrScannerBinding2;
import app.databinding.RadioOptionBinding2;
import app.databinding.RecordItemBinding;
import app.databinding.RecyclerBinding3;
import app.databinding.RecyclerBinding4;
import app.databinding.RecyclerButtonBinding;
import app.databinding.RecyclerCardBinding;
import app.databinding.RecyclerContainerBinding;
import app.databinding.RecyclerItemBinding;
import app.databinding.RecyclerListBinding4;
import app.databinding.RecyclerListBinding6;
import app.databinding.RecyclerScreenBinding;
import app.databinding.RelativeInfoFormBinding;
import app.databinding.RelativeLayoutDetailBinding;
import app.databinding.ReminderSettingsBinding;
import app.databinding.ResetPeriodBinding;
import app.databinding.RewardCardBinding;
import app.databinding.RewardTransactionBindingImpl;
import app.databinding.ScratchCardBinding;
import app.databinding.SecureSwitchBinding;
import app.databinding.SelectAddressBinding;
import app.databinding.SelectedCardQrBinding;
import app.databinding.SelectionListBinding;
import app.databinding.SendAmountBinding;
import app.databinding.SettingsBinding2;
import app.databinding.SettingsBinding;
import app.databinding.SettingsFragmentBinding;
import app.databinding.SettingsMenuBinding;
import app.databinding.ShellBinding;
import app.databinding.ShimmerBinding2;
import app.databinding.ShortcutBinding;
import app.databinding.SimpleContainerBinding;
import app.databinding.SimpleGridBinding;
import app.databinding.SimpleIdBinding;
import app.databinding.SimpleLayoutBinding;
import app.databinding.SimpleListItemBindingImpl;
import app.databinding.SimpleViewBinding;
import app.databinding.SingleViewBinding;
import app.databinding.StackedChartBinding;
import app.databinding.StatementDetailBinding;
import app.databinding.StatusBannerBinding;
import app.databinding.StatusRowBinding;
import app.databinding.StatusSwitchBinding;
import app.databinding.SummaryBinding3;
import app.databinding.SummaryBinding5;
import app.databinding.SummaryBinding7;
import app.databinding.SummaryBinding8;
import app.databinding.SummaryBinding;
import app.databinding.SummaryCardBinding2;
import app.databinding.SummaryLabelsBinding;
import app.databinding.SwitchBinding2;
import app.databinding.SwitchSettingsBinding2;
import app.databinding.TabHomeBinding2;
import app.databinding.TabLayoutBinding;
import app.databinding.TabPagerBinding2;
import app.databinding.TabPagerBinding3;
import app.databinding.TabPagerBinding5;
import app.databinding.TabPagerFrameBinding;
import app.databinding.TabbedPagerBinding6;
import app.databinding.TabsPagerBinding;
import app.databinding.TcknoLoginBinding;
import app.databinding.TextBinding;
import app.databinding.TextOnlyBinding;
import app.databinding.TextPairBinding2;
import app.databinding.TextPairBinding;
import app.databinding.TextSummaryBinding;
import app.databinding.ThreeIconBinding;
import app.databinding.ThreeTextBinding;
import app.databinding.TimerBinding2;
import app.databinding.TitleBinding;
import app.databinding.TitleFrameBinding;
import app.databinding.TitleSubtitleBinding;
import app.databinding.ToggleCardBinding;
import app.databinding.ToolbarBinding3;
import app.databinding.ToolbarBinding4;
import app.databinding.ToolbarPageBinding;
import app.databinding.TradeDetailBinding;
import app.databinding.TransactionBinding;
import app.databinding.TransactionDetailBinding10;
import app.databinding.TransactionDetailBinding11;
import app.databinding.TransactionDetailBinding2;
import app.databinding.TransactionDetailBinding3;
import app.databinding.TransactionDetailBinding4;
import app.databinding.TransactionDetailBinding5;
import app.databinding.TransactionDetailBinding6;
import app.databinding.TransactionDetailBinding7;
import app.databinding.TransactionDetailBinding8;
import app.databinding.TransactionDetailBinding9;
import app.databinding.TransactionDetailBinding;
import app.databinding.TransactionItemBinding2;
import app.databinding.TransactionItemBinding3;
import app.databinding.TransactionItemBinding;
import app.databinding.TransactionListBinding;
import app.databinding.TransferDetailBinding;
import app.databinding.TransferFormBinding;
import app.databinding.TwoTextButtonBinding;
import app.databinding.TwoViewBinding;
import app.databinding.UttsListBinding;
import app.databinding.ValidationSwitchBinding;
import app.databinding.VerifyCodeBinding;
import app.databinding.VersionInfoBinding;
import app.databinding.ViewBalanceBinding;
import app.databinding.ViewPagerTabsBinding;
import app.databinding.ViewPayDashboardLastTransactionItemBinding;
import app.databinding.ViewSelectedCardForQrBinding;
import app.databinding.VisibilityBinding;
import app.databinding.WalletAmountBinding;
import app.databinding.WalletCardBinding;
import app.databinding.WalletDetailBinding2;
import app.databinding.WalletDetailBinding3;
import app.databinding.WalletDetailBinding;
import app.databinding.WalletDetailsBinding;
import app.databinding.WalletHomeBinding;
import app.databinding.WalletLabelBinding2;
import app.databinding.WalletLabelBinding;
import app.databinding.WalletListBinding2;
import app.databinding.WalletListBinding;
import app.databinding.WalletOverviewBinding;
import app.databinding.WalletSettingsBinding;
import app.databinding.WalletSummaryBinding;
import app.databinding.WalletSummaryCardBinding;
import app.databinding.WalletTextBinding;
import app.databinding.WebContentBinding2;
import app.databinding.WebViewBinding10;
import app.databinding.WebViewBinding4;
import app.databinding.WebViewBinding6;
import app.databinding.WebViewBinding8;
import app.databinding.WebViewPanelBinding;
import app.databinding.ZenbeDorCampaignBinding2;
import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.google.ar.sceneform.ArSceneView;
import com.mirovia.turkiye.view.MPText;
import com.valranix.appconnect.sdk.AppConnectInternal;
import databinding.PayScreenBinding;
import app.databinding.EtisanAccountCardBinding;
import databinding.TutorialPagerBinding;
import io.codevo.wallet.common.view.banner.BannerView;
import io.codevo.wallet.common.view.button.WalletButton;
import io.codevo.wallet.common.view.checkbox.WalletCheckBox;
import io.codevo.wallet.common.view.edittext.AmountEditText;
import io.codevo.wallet.common.view.edittext.PhoneNumberEditText;
import io.codevo.wallet.common.view.enddate.WalletCampaignEndDateView;
import io.codevo.wallet.common.view.labellayout.WalletLabelLayout;
import io.codevo.wallet.common.view.loading.LoadingView;
import io.codevo.wallet.common.view.profilepicture.ProfileImageView;
import io.codevo.wallet.common.view.radiobutton.WalletRadioButton;
import io.codevo.wallet.common.view.switchview.WalletSwitchView;
import io.codevo.wallet.common.view.switchviewwithinfo.WalletSwitchFuelView;
import io.codevo.wallet.common.view.tab.home.WalletTabLayout;
import io.codevo.wallet.common.view.toolbar.WalletToolbar;
import io.codevo.wallet.common.view.tracking.CampaignTrackingView;
import io.codevo.wallet.common.view.validation.ValidationView;
import io.codevo.wallet.common.view.validation.WrappedValidationView;
import io.codevo.wallet.common.view.viewpager.NonSwipeableViewPager;
import io.codevo.wallet.common.view.walletstepbar.WalletStepBar;
import io.codevo.wallet.common.view.zenbedor.ZenbeDorCardView;
import io.codevo.wallet.home.adapter.WalletContentTextView;
import io.codevo.wallet.home.view.CampaignCondition;
import io.codevo.wallet.home.view.zenbedor.ZenbeDorCampaignView;
import io.codevo.wallet.pay.utts.view.UttsProgressView;
import io.supercharge.shimmerlayout.ShimmerLayout;
import java.util.ArrayList;
import java.util.List;
import me.crosswall.lib.coverflow.core.PagerContainer;
import text.Messages;
import util.ByteLimits;

/**
 * Data-binding mapper whose shown state is one static table from layout resource IDs to small
 * integer indices. The table is filled once, when the class is first initialized. The JVM finishes
 * that before any other thread can use the class, so code reading it afterwards sees every entry.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

      // Maps each bound layout resource to its internal layout index.
      public static final SparseIntArray layoutIdLookup = new SparseIntArray(423);

    static {
        // Indices run from 1 to 422 with no gaps, and each is used once. Index 0 is never
        // assigned. SparseIntArray.get(key) returns 0 for a key it does not hold, so a lookup
        // result of 0 means "not a bound layout" and cannot be confused with a real entry.
        layoutIdLookup.put(R.layout.activity_campaign_detail, 1);
        layoutIdLookup.put(R.layout.activity_mobile_payment_state, 2);
        layoutIdLookup.put(R.layout.activity_scratch_off_campaign, 3);
        layoutIdLookup.put(R.layout.activity_walkthrough, 4);
        layoutIdLookup.put(R.layout.add_other_bank_masterpass_card_view, 5);
        layoutIdLookup.put(R.layout.add_pushdevice_offer_fragment, 6);
        layoutIdLookup.put(R.layout.brand_summary, 7);
        layoutIdLookup.put(R.layout.campaign_banner, 8);
        layoutIdLookup.put(R.layout.campaign_content, 9);
        layoutIdLookup.put(R.layout.campaign_end_date, 10);
        layoutIdLookup.put(R.layout.campaign_end_date_view, 11);
        layoutIdLookup.put(R.layout.campaign_item, 12);
        layoutIdLookup.put(R.layout.campaign_joined, 13);
        layoutIdLookup.put(R.layout.campaign_order_selection_row, 14);
        layoutIdLookup.put(R.layout.campaign_search_result, 15);
        layoutIdLookup.put(R.layout.campaign_status, 16);
        layoutIdLookup.put(R.layout.campaign_step, 17);
        layoutIdLookup.put(R.layout.campaign_summary, 18);
        layoutIdLookup.put(R.layout.campaign_summary_ar, 19);
        layoutIdLookup.put(R.layout.campaign_tracking, 20);
        layoutIdLookup.put(R.layout.campaign_tracking_indicator, 21);
        layoutIdLookup.put(R.layout.campaign_tracking_progress, 22);
        layoutIdLookup.put(R.layout.card_estatement_order_confirm, 23);
        layoutIdLookup.put(R.layout.card_list_card_apply, 24);
        layoutIdLookup.put(R.layout.card_next_period_installment_view, 25);
        layoutIdLookup.put(R.layout.card_selection_fragment_list_view, 26);
        layoutIdLookup.put(R.layout.card_transaction_view, 27);
        layoutIdLookup.put(R.layout.cash_trx_installment_item, 28);
        layoutIdLookup.put(R.layout.chatbot_fragment, 29);
        layoutIdLookup.put(R.layout.credit_card, 30);
        layoutIdLookup.put(R.layout.credit_card_application, 31);
        layoutIdLookup.put(R.layout.credit_card_hce_transaction, 32);
        layoutIdLookup.put(R.layout.credit_card_limit_application, 33);
        layoutIdLookup.put(R.layout.credit_card_list_fragment, 34);
        layoutIdLookup.put(R.layout.credit_card_selection_fragment, 35);
        layoutIdLookup.put(R.layout.creditcard_selection_view, 36);
        layoutIdLookup.put(R.layout.creditcard_view, 37);
        layoutIdLookup.put(R.layout.debit_card_application, 38);
        layoutIdLookup.put(R.layout.debit_card_transaction_view, 39);
        layoutIdLookup.put(R.layout.digital_journey_history_view, 40);
        layoutIdLookup.put(R.layout.digital_journey_offer_activity, 41);
        layoutIdLookup.put(R.layout.digital_journey_step_status_view, 42);
        layoutIdLookup.put(R.layout.earnings_avans_point_list_view, 43);
        layoutIdLookup.put(R.layout.earnings_brand_point_list_view, 44);
        layoutIdLookup.put(R.layout.earnings_discount_list_view, 45);
        layoutIdLookup.put(R.layout.earnings_fragment, 46);
        layoutIdLookup.put(R.layout.earnings_future_point_fragment, 47);
        layoutIdLookup.put(R.layout.earnings_future_point_transaction_list_view, 48);
        layoutIdLookup.put(R.layout.earnings_puan_transaction_fragment, 49);
        layoutIdLookup.put(R.layout.earnings_puan_transaction_list_page_fragment, 50);
        layoutIdLookup.put(R.layout.earnings_puan_transaction_list_view, DataBinderMapperImpl.LAYOUT_EARNINGSPUANTRANSACTIONLISTVIEW);
        layoutIdLookup.put(R.layout.earnings_shimmer_layout, DataBinderMapperImpl.LAYOUT_EARNINGSSHIMMERLAYOUT);
        layoutIdLookup.put(R.layout.earnings_term_point_list_view, DataBinderMapperImpl.LAYOUT_EARNINGSTERMPOINTLISTVIEW);
        layoutIdLookup.put(R.layout.expenses_list_view, DataBinderMapperImpl.LAYOUT_EXPENSESLISTVIEW);
        layoutIdLookup.put(R.layout.filter_selected_search_item, DataBinderMapperImpl.LAYOUT_FILTERSELECTEDSEARCHITEM);
        layoutIdLookup.put(R.layout.fragment_about, DataBinderMapperImpl.LAYOUT_FRAGMENTABOUT);
        layoutIdLookup.put(R.layout.fragment_add_car_plate, DataBinderMapperImpl.LAYOUT_FRAGMENTADDCARPLATE);
        layoutIdLookup.put(R.layout.fragment_add_master_pass_card, DataBinderMapperImpl.LAYOUT_FRAGMENTADDMASTERPASSCARD);
        layoutIdLookup.put(R.layout.fragment_add_plate, DataBinderMapperImpl.LAYOUT_FRAGMENTADDPLATE);
        layoutIdLookup.put(R.layout.fragment_add_spendings_confirm, DataBinderMapperImpl.LAYOUT_FRAGMENTADDSPENDINGSCONFIRM);
        layoutIdLookup.put(R.layout.fragment_add_spendings_info, DataBinderMapperImpl.LAYOUT_FRAGMENTADDSPENDINGSINFO);
        layoutIdLookup.put(R.layout.fragment_all_spendings_list, DataBinderMapperImpl.LAYOUT_FRAGMENTALLSPENDINGSLIST);
        layoutIdLookup.put(R.layout.fragment_application_tracking, DataBinderMapperImpl.LAYOUT_FRAGMENTAPPLICATIONTRACKING);
        layoutIdLookup.put(R.layout.fragment_application_tracking_detail, DataBinderMapperImpl.LAYOUT_FRAGMENTAPPLICATIONTRACKINGDETAIL);
        layoutIdLookup.put(R.layout.fragment_apptoapp_payment, DataBinderMapperImpl.LAYOUT_FRAGMENTAPPTOAPPPAYMENT);
        layoutIdLookup.put(R.layout.fragment_ar_location, DataBinderMapperImpl.LAYOUT_FRAGMENTARLOCATION);
        layoutIdLookup.put(R.layout.fragment_arboost, DataBinderMapperImpl.LAYOUT_FRAGMENTARBOOST);
        layoutIdLookup.put(R.layout.fragment_arboost_tutorial, DataBinderMapperImpl.LAYOUT_FRAGMENTARBOOSTTUTORIAL);
        layoutIdLookup.put(R.layout.fragment_quabenex_tutorial, DataBinderMapperImpl.LAYOUT_FRAGMENTARCARDTUTORIAL);
        layoutIdLookup.put(R.layout.fragment_archived_plate_list_utts, DataBinderMapperImpl.LAYOUT_FRAGMENTARCHIVEDPLATELISTUTTS);
        layoutIdLookup.put(R.layout.fragment_arlocation_tutorial, DataBinderMapperImpl.LAYOUT_FRAGMENTARLOCATIONTUTORIAL);
        layoutIdLookup.put(R.layout.fragment_available_card_selection, DataBinderMapperImpl.LAYOUT_FRAGMENTAVAILABLECARDSELECTION);
        layoutIdLookup.put(R.layout.fragment_blocked_sim_confirm, DataBinderMapperImpl.LAYOUT_FRAGMENTBLOCKEDSIMCONFIRM);
        layoutIdLookup.put(R.layout.fragment_blocked_sim_enter_card_info, DataBinderMapperImpl.LAYOUT_FRAGMENTBLOCKEDSIMENTERCARDINFO);
        layoutIdLookup.put(R.layout.fragment_blocked_sim_error, DataBinderMapperImpl.LAYOUT_FRAGMENTBLOCKEDSIMERROR);
        layoutIdLookup.put(R.layout.fragment_blocked_sim_info, DataBinderMapperImpl.LAYOUT_FRAGMENTBLOCKEDSIMINFO);
        layoutIdLookup.put(R.layout.fragment_brand_and_sector_preferences, DataBinderMapperImpl.LAYOUT_FRAGMENTBRANDANDSECTORPREFERENCES);
        layoutIdLookup.put(R.layout.fragment_brand_preferences, DataBinderMapperImpl.LAYOUT_FRAGMENTBRANDPREFERENCES);
        layoutIdLookup.put(R.layout.fragment_bring_your_buddy, DataBinderMapperImpl.LAYOUT_FRAGMENTBRINGYOURBUDDY);
        layoutIdLookup.put(R.layout.fragment_campaign_hms_map_fragment, DataBinderMapperImpl.LAYOUT_FRAGMENTCAMPAIGNHMSMAPFRAGMENT);
        layoutIdLookup.put(R.layout.fragment_campaign_list, DataBinderMapperImpl.LAYOUT_FRAGMENTCAMPAIGNLIST);
        layoutIdLookup.put(R.layout.fragment_campaign_list_page, DataBinderMapperImpl.LAYOUT_FRAGMENTCAMPAIGNLISTPAGE);
        layoutIdLookup.put(R.layout.fragment_campaign_map, DataBinderMapperImpl.LAYOUT_FRAGMENTCAMPAIGNMAP);
        layoutIdLookup.put(R.layout.fragment_campaign_quick_search, DataBinderMapperImpl.LAYOUT_FRAGMENTCAMPAIGNQUICKSEARCH);
        layoutIdLookup.put(R.layout.fragment_campaign_search, DataBinderMapperImpl.LAYOUT_FRAGMENTCAMPAIGNSEARCH);
        layoutIdLookup.put(R.layout.fragment_campus_payment_activation, DataBinderMapperImpl.LAYOUT_FRAGMENTCAMPUSPAYMENTACTIVATION);
        layoutIdLookup.put(R.layout.fragment_campus_payment_confirm, DataBinderMapperImpl.LAYOUT_FRAGMENTCAMPUSPAYMENTCONFIRM);
        layoutIdLookup.put(R.layout.fragment_campus_payment_settings, DataBinderMapperImpl.LAYOUT_FRAGMENTCAMPUSPAYMENTSETTINGS);
        layoutIdLookup.put(R.layout.fragment_card_application_card_select, DataBinderMapperImpl.LAYOUT_FRAGMENTCARDAPPLICATIONCARDSELECT);
        layoutIdLookup.put(R.layout.fragment_card_dont_panic_entrance, DataBinderMapperImpl.LAYOUT_FRAGMENTCARDDONTPANICENTRANCE);
        layoutIdLookup.put(R.layout.fragment_card_last_transactions, DataBinderMapperImpl.LAYOUT_FRAGMENTCARDLASTTRANSACTIONS);
        layoutIdLookup.put(R.layout.fragment_card_limit_debt, DataBinderMapperImpl.LAYOUT_FRAGMENTCARDLIMITDEBT);
        layoutIdLookup.put(R.layout.fragment_card_menu, DataBinderMapperImpl.LAYOUT_FRAGMENTCARDMENU);
        layoutIdLookup.put(R.layout.fragment_cards_application_maincreditcard_confirm, DataBinderMapperImpl.LAYOUT_FRAGMENTCARDSAPPLICATIONMAINCREDITCARDCONFIRM);
        layoutIdLookup.put(R.layout.fragment_cards_application_maincreditcard_contact, DataBinderMapperImpl.LAYOUT_FRAGMENTCARDSAPPLICATIONMAINCREDITCARDCONTACT);
        layoutIdLookup.put(R.layout.fragment_cards_application_maincreditcard_enter, DataBinderMapperImpl.LAYOUT_FRAGMENTCARDSAPPLICATIONMAINCREDITCARDENTER);
        layoutIdLookup.put(R.layout.fragment_cards_application_maincreditcard_payment, DataBinderMapperImpl.LAYOUT_FRAGMENTCARDSAPPLICATIONMAINCREDITCARDPAYMENT);
        layoutIdLookup.put(R.layout.fragment_cards_application_maincreditcard_personal, DataBinderMapperImpl.LAYOUT_FRAGMENTCARDSAPPLICATIONMAINCREDITCARDPERSONAL);
        layoutIdLookup.put(R.layout.fragment_cards_application_maincreditcard_selectedcard, DataBinderMapperImpl.LAYOUT_FRAGMENTCARDSAPPLICATIONMAINCREDITCARDSELECTEDCARD);
        layoutIdLookup.put(R.layout.fragment_cards_application_nonsecure_creditcard, DataBinderMapperImpl.LAYOUT_FRAGMENTCARDSAPPLICATIONNONSECURECREDITCARD);
        layoutIdLookup.put(R.layout.fragment_cards_application_nonsecure_creditcard_trace, 101);
        layoutIdLookup.put(R.layout.fragment_cards_authorizationandorder, 102);
        layoutIdLookup.put(R.layout.fragment_cards_billday_confirm, 103);
        layoutIdLookup.put(R.layout.fragment_cards_billday_update_enter, 104);
        layoutIdLookup.put(R.layout.fragment_cards_cancellation_confirm, 105);
        layoutIdLookup.put(R.layout.fragment_cards_contactless_feature, 106);
        layoutIdLookup.put(R.layout.fragment_cards_debitcardlimitinfo, 107);
        layoutIdLookup.put(R.layout.fragment_cards_deliveryaddresschange_address_info, 108);
        layoutIdLookup.put(R.layout.fragment_cards_deliveryaddresschange_confirm, 109);
        layoutIdLookup.put(R.layout.fragment_cards_detail_debitcard_other_operations, 110);
        layoutIdLookup.put(R.layout.fragment_cards_detail_debitcarddetailinfo, 111);
        layoutIdLookup.put(R.layout.fragment_cards_detail_maincreditcard_other_operations, 112);
        layoutIdLookup.put(R.layout.fragment_cards_detail_maincreditcarddetailinfo, 113);
        layoutIdLookup.put(R.layout.fragment_cards_detail_virtualcreditcarddetailinfo, 114);
        layoutIdLookup.put(R.layout.fragment_cards_detail_virtualdebitcarddetailinfo, 115);
        layoutIdLookup.put(R.layout.fragment_cards_digitalslip_settings, 116);
        layoutIdLookup.put(R.layout.fragment_cards_estatementorder, 117);
        layoutIdLookup.put(R.layout.fragment_cards_foreignstmtinstruction, 118);
        layoutIdLookup.put(R.layout.fragment_cards_installmentandpostponement_cancel, 119);
        layoutIdLookup.put(R.layout.fragment_cards_installmentandpostponement_confirm, 120);
        layoutIdLookup.put(R.layout.fragment_cards_installmentandpostponement_enter, 121);
        layoutIdLookup.put(R.layout.fragment_cards_installmentandpostponement_list, 122);
        layoutIdLookup.put(R.layout.fragment_cards_limitchange_maincreditcard_confirm, 123);
        layoutIdLookup.put(R.layout.fragment_cards_limitchange_maincreditcard_enter, 124);
        layoutIdLookup.put(R.layout.fragment_cards_limitchange_personalinfo_enter, 125);
        layoutIdLookup.put(R.layout.fragment_cards_limitchange_supplementarycreditcard_confirm, 126);
        layoutIdLookup.put(R.layout.fragment_cards_limitchange_supplementarycreditcard_enter, 127);
        layoutIdLookup.put(R.layout.fragment_cards_limitchange_supplementarycreditcard_list, 128);
        layoutIdLookup.put(R.layout.fragment_cards_masterpass_enter, 129);
        layoutIdLookup.put(R.layout.fragment_cards_nonsecure_setpassword_confirm, 130);
        layoutIdLookup.put(R.layout.fragment_cards_nonsecure_setpassword_enterinfo, 131);
        layoutIdLookup.put(R.layout.fragment_cards_nonsecure_setpassword_enterpassword, 132);
        layoutIdLookup.put(R.layout.fragment_cards_operations_cardsection, 133);
        layoutIdLookup.put(R.layout.fragment_cards_passwordchange_confirm, 134);
        layoutIdLookup.put(R.layout.fragment_cards_passwordchange_enter, 135);
        layoutIdLookup.put(R.layout.fragment_cards_threeds, 136);
        layoutIdLookup.put(R.layout.fragment_cards_threeds_confirm, 137);
        layoutIdLookup.put(R.layout.fragment_cards_tutorial, 138);
        layoutIdLookup.put(R.layout.fragment_cards_virtualcreditcard_cancel_confirm, 139);
        layoutIdLookup.put(R.layout.fragment_cards_virtualcreditcard_creation, 140);
        layoutIdLookup.put(R.layout.fragment_cards_virtualcreditcard_resetlimit, 141);
        layoutIdLookup.put(R.layout.fragment_cards_virtualcreditcard_setlimit_confirm, 142);
        layoutIdLookup.put(R.layout.fragment_cards_virtualcreditcard_setlimit_enter, 143);
        layoutIdLookup.put(R.layout.fragment_cards_virtualdebitcard_cancel_confirm, 144);
        layoutIdLookup.put(R.layout.fragment_cards_virtualdebitcard_creation, 145);
        layoutIdLookup.put(R.layout.fragment_cards_virtualdebitcard_resetlimit, 146);
        layoutIdLookup.put(R.layout.fragment_cards_virtualdebitcard_setlimit_confirm, 147);
        layoutIdLookup.put(R.layout.fragment_cards_virtualdebitcard_setlimit_enter, 148);
        layoutIdLookup.put(R.layout.fragment_cash_trx_installment, 149);
        layoutIdLookup.put(R.layout.fragment_change_payment_method, 150);
        layoutIdLookup.put(R.layout.fragment_confirm_firm, 151);
        layoutIdLookup.put(R.layout.fragment_contact_opet_utts, 152);
        layoutIdLookup.put(R.layout.fragment_credit_card_account_statement, 153);
        layoutIdLookup.put(R.layout.fragment_credit_card_auto_limit_increase_cancel, 154);
        layoutIdLookup.put(R.layout.fragment_credit_card_closing_settings, 155);
        layoutIdLookup.put(R.layout.fragment_credit_card_transaction_list, 156);
        layoutIdLookup.put(R.layout.fragment_credit_card_transactions_detail, 157);
        layoutIdLookup.put(R.layout.fragment_creditcard_application_contract, 158);
        layoutIdLookup.put(R.layout.fragment_creditcard_application_inquiry, 159);
        layoutIdLookup.put(R.layout.fragment_creditcard_application_personal_info, 160);
        layoutIdLookup.put(R.layout.fragment_creditcard_application_result_routing, 161);
        layoutIdLookup.put(R.layout.fragment_creditcard_application_utilization_entry, 162);
        layoutIdLookup.put(R.layout.fragment_creditcard_utilization_card_info, 163);
        layoutIdLookup.put(R.layout.fragment_creditcard_utilization_confirm, 164);
        layoutIdLookup.put(R.layout.fragment_current_period_transactions, 165);
        layoutIdLookup.put(R.layout.fragment_data_sharing_permissions, 166);
        layoutIdLookup.put(R.layout.fragment_debit_card_account_statement, 167);
        layoutIdLookup.put(R.layout.fragment_debit_card_transaction_list, 168);
        layoutIdLookup.put(R.layout.fragment_debit_card_transactions_detail, 169);
        layoutIdLookup.put(R.layout.fragment_debit_current_period_transactions, 170);
        layoutIdLookup.put(R.layout.fragment_debitcard_application_accounts_selection, 171);
        layoutIdLookup.put(R.layout.fragment_debitcard_application_confirm, 172);
        layoutIdLookup.put(R.layout.fragment_debitcard_application_contract, 173);
        layoutIdLookup.put(R.layout.fragment_debitcard_application_enter_card_info, 174);
        layoutIdLookup.put(R.layout.fragment_debitcard_application_entry, 175);
        layoutIdLookup.put(R.layout.fragment_debitcard_cancellation_confirm, 176);
        layoutIdLookup.put(R.layout.fragment_define_firm, 177);
        layoutIdLookup.put(R.layout.fragment_define_plate_utts, 178);
        layoutIdLookup.put(R.layout.fragment_digital_journey_card_application_detail, 179);
        layoutIdLookup.put(R.layout.fragment_digital_journey_card_applications, 180);
        layoutIdLookup.put(R.layout.fragment_digital_journey_card_settings, 181);
        layoutIdLookup.put(R.layout.fragment_digital_journey_card_settings_login, 182);
        layoutIdLookup.put(R.layout.fragment_digital_journey_courier_detail, 183);
        layoutIdLookup.put(R.layout.fragment_digital_journey_menu_selection, 184);
        layoutIdLookup.put(R.layout.fragment_earnings_brand_point, 185);
        layoutIdLookup.put(R.layout.fragment_earnings_discount, 186);
        layoutIdLookup.put(R.layout.fragment_earnings_world_point, 187);
        layoutIdLookup.put(R.layout.fragment_edevlet_external_navigation, 188);
        layoutIdLookup.put(R.layout.fragment_email_address_select, 189);
        layoutIdLookup.put(R.layout.fragment_email_address_select_new_address, 190);
        layoutIdLookup.put(R.layout.fragment_end_page, 191);
        layoutIdLookup.put(R.layout.fragment_expenses_delete, 192);
        layoutIdLookup.put(R.layout.fragment_expenses_delete_group, 193);
        layoutIdLookup.put(R.layout.fragment_expenses_detail, 194);
        layoutIdLookup.put(R.layout.fragment_expenses_detailedsearch, 195);
        layoutIdLookup.put(R.layout.fragment_expenses_search, 196);
        layoutIdLookup.put(R.layout.fragment_expenses_update, 197);
        layoutIdLookup.put(R.layout.fragment_expenses_update_confirm, 198);
        layoutIdLookup.put(R.layout.fragment_fan_game, 199);
        layoutIdLookup.put(R.layout.fragment_fence_debug, 200);
        layoutIdLookup.put(R.layout.fragment_filling_progress, 201);
        layoutIdLookup.put(R.layout.fragment_filling_progress_dialog, 202);
        layoutIdLookup.put(R.layout.fragment_filter, 203);
        layoutIdLookup.put(R.layout.fragment_filter_search, 204);
        layoutIdLookup.put(R.layout.fragment_firm_info, 205);
        layoutIdLookup.put(R.layout.fragment_fuel_payment_details, 206);
        layoutIdLookup.put(R.layout.fragment_fuel_payment_end_page, 207);
        layoutIdLookup.put(R.layout.fragment_generic_notification, 208);
        layoutIdLookup.put(R.layout.fragment_hce_activation, 209);
        layoutIdLookup.put(R.layout.fragment_hce_migration, 210);
        layoutIdLookup.put(R.layout.fragment_home, 211);
        layoutIdLookup.put(R.layout.fragment_home_non_secure, 212);
        layoutIdLookup.put(R.layout.fragment_in_car_payment, 213);
        layoutIdLookup.put(R.layout.fragment_invoice_detail_utts, 214);
        layoutIdLookup.put(R.layout.fragment_invoices_utts, 215);
        layoutIdLookup.put(R.layout.fragment_kvkk, 216);
        layoutIdLookup.put(R.layout.fragment_link_user_master_pass_account, 217);
        layoutIdLookup.put(R.layout.fragment_link_user_to_master_pass, 218);
        layoutIdLookup.put(R.layout.fragment_lost_stolen_statement_confirm, 219);
        layoutIdLookup.put(R.layout.fragment_lost_stolen_statement_enter_info, 220);
        layoutIdLookup.put(R.layout.fragment_master_pass_account_detail, 221);
        layoutIdLookup.put(R.layout.fragment_masterpass_end_page, 222);
        layoutIdLookup.put(R.layout.fragment_masterpass_otp_validation, 223);
        layoutIdLookup.put(R.layout.fragment_masterpass_transaction, 224);
        layoutIdLookup.put(R.layout.fragment_mobile_payment, 225);
        layoutIdLookup.put(R.layout.fragment_mobile_security, 226);
        layoutIdLookup.put(R.layout.fragment_my_world_pay_cards, 227);
        layoutIdLookup.put(R.layout.fragment_next_period_installment, 228);
        // From here the keys are bottom sheets, cards and list items rather than activity screens,
        // but they share the same index range. Indices stay unique across the whole table, not per
        // group.
        layoutIdLookup.put(R.layout.fragment_notification_history, 229);
        layoutIdLookup.put(R.layout.fragment_november10th_memorial, 230);
        layoutIdLookup.put(R.layout.fragment_otp, 231);
        layoutIdLookup.put(R.layout.fragment_passbook_prefence_selection, 232);
        layoutIdLookup.put(R.layout.fragment_passdefine_choose_confirmation, 233);
        layoutIdLookup.put(R.layout.fragment_passdefine_enter_card_info, 234);
        layoutIdLookup.put(R.layout.fragment_passdefine_enter_customer_info, 235);
        layoutIdLookup.put(R.layout.fragment_passdefine_enter_password, 236);
        layoutIdLookup.put(R.layout.fragment_passdefine_from_nonsecure_set_cardpassword, 237);
        layoutIdLookup.put(R.layout.fragment_passdefine_product_not_found, 238);
        layoutIdLookup.put(R.layout.fragment_password_center, 239);
        layoutIdLookup.put(R.layout.fragment_password_change_confirm, 240);
        layoutIdLookup.put(R.layout.fragment_password_change_enter_info, 241);
        layoutIdLookup.put(R.layout.fragment_password_expire_notification_confirm, 242);
        layoutIdLookup.put(R.layout.fragment_password_expire_notification_enter_info, 243);
        layoutIdLookup.put(R.layout.fragment_pay, 244);
        layoutIdLookup.put(R.layout.fragment_pay_dashboard, 245);
        layoutIdLookup.put(R.layout.fragment_pay_dashboard_campaigns, 246);
        layoutIdLookup.put(R.layout.fragment_pay_dashboard_campaigns_list, 247);
        // The encash entries follow one/two/three/four rather than alphabetical order. This is
        // harmless because each index is stated explicitly rather than taken from the line's
        // position.
        layoutIdLookup.put(R.layout.fragment_pay_last_transactions, 248);
        layoutIdLookup.put(R.layout.fragment_pay_settings, 249);
        layoutIdLookup.put(R.layout.fragment_payment_transaction_history_utts, 250);
        layoutIdLookup.put(R.layout.fragment_payment_with_qr_code_card_selection, 251);
        layoutIdLookup.put(R.layout.fragment_payment_with_qr_code_payment_details, 252);
        layoutIdLookup.put(R.layout.fragment_payment_with_qr_code_read_qr, 253);
        layoutIdLookup.put(R.layout.fragment_phone_number_select, 254);
        layoutIdLookup.put(R.layout.fragment_phone_number_select_new_phone, 255);
        layoutIdLookup.put(R.layout.fragment_plate_detail, 256);
        layoutIdLookup.put(R.layout.fragment_plate_info_utts, 257);
        layoutIdLookup.put(R.layout.fragment_plates_and_waiting_payments, 258);
        layoutIdLookup.put(R.layout.fragment_plates_and_waiting_payments_new, 259);
        layoutIdLookup.put(R.layout.fragment_platform_payment, 260);
        layoutIdLookup.put(R.layout.fragment_point_transfer, 261);
        layoutIdLookup.put(R.layout.fragment_point_transfer_confirm, 262);
        layoutIdLookup.put(R.layout.fragment_postal_address_select, 263);
        layoutIdLookup.put(R.layout.fragment_postal_address_select_add_new_address, 264);
        layoutIdLookup.put(R.layout.fragment_postal_address_select_existing_address, 265);
        layoutIdLookup.put(R.layout.fragment_postponement_extre_cancel, 266);
        layoutIdLookup.put(R.layout.fragment_postponement_extre_card_detail, 267);
        layoutIdLookup.put(R.layout.fragment_postponement_extre_confirm, 268);
        layoutIdLookup.put(R.layout.fragment_postponement_extre_order_detail, 269);
        layoutIdLookup.put(R.layout.fragment_postponement_extre_order_list, 270);
        layoutIdLookup.put(R.layout.fragment_postponement_extre_other_operations, 271);
        layoutIdLookup.put(R.layout.fragment_preferences, 272);
        layoutIdLookup.put(R.layout.fragment_prepaid_card_account_statement, 273);
        layoutIdLookup.put(R.layout.fragment_prepaid_card_transaction_list, 274);
        layoutIdLookup.put(R.layout.fragment_prepaid_card_transactions_detail, 275);
        layoutIdLookup.put(R.layout.fragment_prepaid_current_period_transactions, 276);
        layoutIdLookup.put(R.layout.fragment_preview_utts, 277);
        layoutIdLookup.put(R.layout.fragment_push_approval_offer, 278);
        layoutIdLookup.put(R.layout.fragment_restriction_control_for_loyalty_code, 279);
        layoutIdLookup.put(R.layout.fragment_sandwatch_end_page, 280);
        layoutIdLookup.put(R.layout.fragment_search_view, 281);
        layoutIdLookup.put(R.layout.fragment_sector_preferences, 282);
        layoutIdLookup.put(R.layout.fragment_selection, 283);
        layoutIdLookup.put(R.layout.fragment_selection_with_subtext, 284);
        layoutIdLookup.put(R.layout.fragment_talviza_application_inquiry, 285);
        layoutIdLookup.put(R.layout.fragment_talviza_application_personal, 286);
        layoutIdLookup.put(R.layout.fragment_talviza_assessment, 287);
        layoutIdLookup.put(R.layout.fragment_talviza_confirm, 288);
        layoutIdLookup.put(R.layout.fragment_talviza_disbursement, 289);
        layoutIdLookup.put(R.layout.fragment_talviza_refund, 290);
        layoutIdLookup.put(R.layout.fragment_smart_assistant_menu, 291);
        layoutIdLookup.put(R.layout.fragment_smart_assistant_push_menu, 292);
        layoutIdLookup.put(R.layout.fragment_smart_assistant_push_order, 293);
        layoutIdLookup.put(R.layout.fragment_smart_assistant_push_order_detail, 294);
        layoutIdLookup.put(R.layout.fragment_smart_assistant_reminder_detail, 295);
        layoutIdLookup.put(R.layout.fragment_smart_assistant_reminder_group_list, 296);
        layoutIdLookup.put(R.layout.fragment_smart_assistant_reminder_insert_enter_info, 297);
        layoutIdLookup.put(R.layout.fragment_smart_assistant_reminder_select_product, 298);
        layoutIdLookup.put(R.layout.fragment_smart_assistant_reminder_update_enter_info, 299);
        layoutIdLookup.put(R.layout.fragment_supp_card_contact_info, 300);
        layoutIdLookup.put(R.layout.fragment_supp_card_contact_info_address_update, 301);
        layoutIdLookup.put(R.layout.fragment_supp_card_contact_info_address_update_confirm, 302);
        layoutIdLookup.put(R.layout.fragment_supp_card_contact_info_email_update, 303);
        layoutIdLookup.put(R.layout.fragment_supp_card_contact_info_email_update_confirm, 304);
        layoutIdLookup.put(R.layout.fragment_supp_card_contact_info_phone_update, 305);
        layoutIdLookup.put(R.layout.fragment_supp_card_contact_info_phone_update_confirm, 306);
        layoutIdLookup.put(R.layout.fragment_suppcard_application_address_info, 307);
        layoutIdLookup.put(R.layout.fragment_suppcard_application_confirm, 308);
        layoutIdLookup.put(R.layout.fragment_suppcard_application_entry, 309);
        layoutIdLookup.put(R.layout.fragment_suppcard_application_limit_info, 310);
        layoutIdLookup.put(R.layout.fragment_suppcard_application_maincard_selection, 311);
        layoutIdLookup.put(R.layout.fragment_suppcard_application_personal_details, 312);
        layoutIdLookup.put(R.layout.fragment_suppcard_cancellation_confirm, 313);
        layoutIdLookup.put(R.layout.fragment_suppcard_other_operations, 314);
        layoutIdLookup.put(R.layout.fragment_temporary_password_confirm, 315);
        layoutIdLookup.put(R.layout.fragment_transaction_history_container, 316);
        layoutIdLookup.put(R.layout.fragment_unfollowed_brands, 317);
        layoutIdLookup.put(R.layout.fragment_update_plate, 318);
        layoutIdLookup.put(R.layout.fragment_utts_filter_detailed_search, 319);
        layoutIdLookup.put(R.layout.fragment_utts_search_container, 320);
        layoutIdLookup.put(R.layout.fragment_utts_transaction_detail, 321);
        layoutIdLookup.put(R.layout.fragment_ralnozo_card_application, 322);
        layoutIdLookup.put(R.layout.fragment_ralnozo_chatbot, 323);
        layoutIdLookup.put(R.layout.fragment_ralnozo_dashboard, 324);
        layoutIdLookup.put(R.layout.fragment_ralnozo_data_list, 325);
        layoutIdLookup.put(R.layout.fragment_ralnozo_decision, 326);
        layoutIdLookup.put(R.layout.fragment_ralnozo_frequent_questions, 327);
        layoutIdLookup.put(R.layout.fragment_ralnozo_help, 328);
        layoutIdLookup.put(R.layout.fragment_ralnozo_open_customer, 329);
        layoutIdLookup.put(R.layout.fragment_ralnozo_pdp, 330);
        layoutIdLookup.put(R.layout.fragment_ralnozo_registry, 331);
        layoutIdLookup.put(R.layout.fragment_ralnozo_settings, 332);
        layoutIdLookup.put(R.layout.fragment_ralnozo_user_delete, 333);
        layoutIdLookup.put(R.layout.fragment_ralnozo_user_reward, 334);
        layoutIdLookup.put(R.layout.fragment_ralnozo_web_view, 335);
        layoutIdLookup.put(R.layout.fragment_wallet_summary, 336);
        layoutIdLookup.put(R.layout.fragment_write_us, 337);
        layoutIdLookup.put(R.layout.fuel_payment_plate_payment_item, 338);
        layoutIdLookup.put(R.layout.group_header_with_text_button, 339);
        layoutIdLookup.put(R.layout.item_addcarplate_switchview, 340);
        layoutIdLookup.put(R.layout.item_digital_journey_card_application, 341);
        layoutIdLookup.put(R.layout.item_digital_journey_history, 342);
        layoutIdLookup.put(R.layout.item_icon_title_chip, 343);
        layoutIdLookup.put(R.layout.item_masterpass_account_registered_companies, 344);
        layoutIdLookup.put(R.layout.item_masterpass_registered_phone_numbers, 345);
        layoutIdLookup.put(R.layout.item_push_menu, 346);
        layoutIdLookup.put(R.layout.item_push_order, 347);
        layoutIdLookup.put(R.layout.item_selection_account, 348);
        layoutIdLookup.put(R.layout.item_selection_credit_card, 349);
        layoutIdLookup.put(R.layout.item_selection_debit_card, 350);
        layoutIdLookup.put(R.layout.item_selection_fund, 351);
        layoutIdLookup.put(R.layout.item_selection_invoice_payment, 352);
        layoutIdLookup.put(R.layout.item_smart_assistant_reminder, 353);
        layoutIdLookup.put(R.layout.item_smart_assistant_reminder_group, 354);
        layoutIdLookup.put(R.layout.login_fragment, 355);
        layoutIdLookup.put(R.layout.login_otp_fragment, 356);
        layoutIdLookup.put(R.layout.masterpass_card_storage_info_view, 357);
        layoutIdLookup.put(R.layout.mobile_security_item_view, 358);
        layoutIdLookup.put(R.layout.notification_history_item_view, 359);
        layoutIdLookup.put(R.layout.notification_history_no_data, 360);
        layoutIdLookup.put(R.layout.order_list_row_item, 361);
        layoutIdLookup.put(R.layout.pay_dashboard_campaign_item, 362);
        layoutIdLookup.put(R.layout.pay_dashboard_campaign_list_empty_item, 363);
        layoutIdLookup.put(R.layout.pay_dashboard_campaign_list_item, 364);
        layoutIdLookup.put(R.layout.pay_last_transactions_detail_view, 365);
        layoutIdLookup.put(R.layout.pay_last_transactions_header_view, 366);
        layoutIdLookup.put(R.layout.pay_last_transactions_summary_view, 367);
        layoutIdLookup.put(R.layout.poi_info, 368);
        layoutIdLookup.put(R.layout.poi_info_avm, 369);
        layoutIdLookup.put(R.layout.poi_info_brand, 370);
        layoutIdLookup.put(R.layout.poi_summary, 371);
        layoutIdLookup.put(R.layout.poi_summary_ar, 372);
        layoutIdLookup.put(R.layout.postal_address_default_list_item, 373);
        layoutIdLookup.put(R.layout.preferred_app_view, 374);
        layoutIdLookup.put(R.layout.prepaid_card_transaction_view, 375);
        layoutIdLookup.put(R.layout.qr_account_list_cell, 376);
        layoutIdLookup.put(R.layout.qr_card_list_cell, 377);
        layoutIdLookup.put(R.layout.qr_card_list_cell_section, 378);
        layoutIdLookup.put(R.layout.remembered_user_login_fragment, 379);
        layoutIdLookup.put(R.layout.remembered_user_login_model_fragment, 380);
        layoutIdLookup.put(R.layout.spendings_view, 381);
        layoutIdLookup.put(R.layout.transaction_date_view, 382);
        layoutIdLookup.put(R.layout.ralnozo_user_reward_list_view, 383);
        layoutIdLookup.put(R.layout.view_account_summary, 384);
        layoutIdLookup.put(R.layout.view_accounts_selection_cell, 385);
        layoutIdLookup.put(R.layout.view_ar_detail, 386);
        layoutIdLookup.put(R.layout.view_available_card_image, 387);
        layoutIdLookup.put(R.layout.view_cards_application_maincreditcard_info, 388);
        layoutIdLookup.put(R.layout.view_cards_application_supplementarycard_info, 389);
        layoutIdLookup.put(R.layout.view_cards_limitchange_supplementarycreditcard_info, 390);
        layoutIdLookup.put(R.layout.view_cards_operations_cardimage, 391);
        layoutIdLookup.put(R.layout.view_credit_card_summary, 392);
        layoutIdLookup.put(R.layout.view_creditcards_loststolen_cardimageview, 393);
        layoutIdLookup.put(R.layout.view_data_selection, 394);
        layoutIdLookup.put(R.layout.view_data_sharing_permissions_list_item, 395);
        layoutIdLookup.put(R.layout.view_debit_card_summary, 396);
        layoutIdLookup.put(R.layout.view_debitcard_application_confirm_account_cell, 397);
        layoutIdLookup.put(R.layout.view_foundation_group, 398);
        layoutIdLookup.put(R.layout.view_masterpass_card_cell, 399);
        layoutIdLookup.put(R.layout.view_pay_dashboard_last_transaction_divider, 400);
        layoutIdLookup.put(R.layout.view_pay_dashboard_last_transaction_header, 401);
        layoutIdLookup.put(R.layout.view_pay_dashboard_last_transaction_item, 402);
        layoutIdLookup.put(R.layout.view_pay_dashboard_last_transactions_no_data, 403);
        layoutIdLookup.put(R.layout.view_pay_dashboard_last_transactions_shimmer, 404);
        layoutIdLookup.put(R.layout.view_pay_dashboard_table_view_container, 405);
        layoutIdLookup.put(R.layout.view_pay_last_transaction, 406);
        layoutIdLookup.put(R.layout.view_platform_payment, 407);
        layoutIdLookup.put(R.layout.view_popover_display, 408);
        layoutIdLookup.put(R.layout.view_scratch_off_campaign, 409);
        layoutIdLookup.put(R.layout.view_selected_available_card, 410);
        layoutIdLookup.put(R.layout.view_selected_card_for_qr, 411);
        layoutIdLookup.put(R.layout.view_selected_masterpasscard_for_qr, 412);
        layoutIdLookup.put(R.layout.view_show_datalist_list_item, 413);
        layoutIdLookup.put(R.layout.view_showdatalist_dialog, 414);
        layoutIdLookup.put(R.layout.view_sub_switch, 415);
        layoutIdLookup.put(R.layout.view_utts_progress, 416);
        layoutIdLookup.put(R.layout.view_wallet_banner, 417);
        layoutIdLookup.put(R.layout.view_worldpay_point_selection, 418);
        layoutIdLookup.put(R.layout.view_yapi_kredi_pay_selection, 419);
        layoutIdLookup.put(R.layout.view_yapikredipay_card_section, 420);
        layoutIdLookup.put(R.layout.wallet_scroll_counter_view, 421);
        // To add a layout, give it 424, the next unused index, and raise the initial capacity
        // above to match. With 423 entries and a
        // capacity of 423, the arrays are filled exactly. A 424th put makes SparseIntArray grow
        // and copy its internal arrays, though lookups still work.
        layoutIdLookup.put(R.layout.wallet_step_bar_item, 422);
        layoutIdLookup.put(R.layout.list_item_empty, 423);
    }


  // Maps a layout resource id to the binding class for that layout, checking the inflated view's tag
  // first so that a binding is never built over a view from another layout.
    /**
     * Single-root lookup. Returns null when the layout id has no local index or the index has no
     * case. Throws RuntimeException when the root has no tag, and IllegalArgumentException when
     * the tag does not name the layout that the index belongs to.
     */
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // SparseIntArray.get returns 0 for a missing key, so an unregistered layout id falls
        // through to the final null return rather than throwing.
        int localizedLayoutId = layoutIdLookup.get(layoutId);
        // Local indexes start at 1, so 0 can safely mean "absent". The block arithmetic below also
        // depends on this: index 0 would compute block (0 - 1) / 50 = 0 in Java integer division
        // and reach the first block.
        if (localizedLayoutId > 0) {
            // The tag is read from the root view only; the per-layout checks below compare against
            // this one value.
            Object tag = AppConnectInternal.getTag(view);
            // A layout that has a local index must carry a tag on its root. A missing tag is
            // treated as a broken inflation, not as "no binding", which is why this throws instead
            // of returning null.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }

            // Local layout ids are split into blocks of 50, each handled by its own method.
            switch ((localizedLayoutId - 1) / 50) {
                // Worked examples of the block number: index 1 gives 0 / 50 = 0, index 50 gives 49
                // / 50 = 0, and index 51 gives 50 / 50 = 1. So the blocks are 1–50, 51–100 and so
                // on, and each case hands over the untouched index, not an offset into the block.
                case 0:
                    return getDataBinder1To50(bindingComponent, view, localizedLayoutId, tag);
                case 1:
                    return getDataBinder51To100(bindingComponent, view, localizedLayoutId, tag);
                case 2:
                    return getDataBinder101To150(bindingComponent, view, localizedLayoutId, tag);
                case 3:
                    return getDataBinder151To200(bindingComponent, view, localizedLayoutId, tag);
                case 4:
                    return getDataBinder201To250(bindingComponent, view, localizedLayoutId, tag);
                case 5:
                    return getDataBinder251To300(bindingComponent, view, localizedLayoutId, tag);
                case 6:
                    return getDataBinder301To350(bindingComponent, view, localizedLayoutId, tag);
                // Block 7 covers indexes 351–400, because (351 - 1) / 50 = 7 and (400 - 1) / 50 =
                // 7. These are resolved inline instead of through a helper method.
                case 7:
                    // Switches on the full local index, not on the offset within the block, so the
                    // case labels here must stay equal to the values stored in
                    // layoutIdLookup.
                    switch (localizedLayoutId) {
                        case 351:
                            // The expected tag has the form "layout/<name>_0". The string literal
                            // is the receiver of equals, so a tag that is not a String just
                            // compares unequal instead of failing. A view inflated from a
                            // different layout, or from a different variant of the same layout,
                            // carries another tag and is rejected.
                            if ("layout/item_selection_fund_0".equals(tag)) {
                                return new CheckBoxTextBinding(bindingComponent, view);
                            }

                            // Reached only when the tag is present but names something else. The
                            // message is built from the received tag and the layout name, so the
                            // mismatch can be seen in the stack trace.
                            throw new IllegalArgumentException(ByteLimits.concat(tag, "The tag for item_selection_fund is invalid. Received: "));
                        case 352:
                            if ("layout/item_selection_invoice_payment_0".equals(tag)) {
                                return new CheckBoxBinding5(bindingComponent, view);
                            }

                            throw new IllegalArgumentException(ByteLimits.concat(tag, "The tag for item_selection_invoice_payment is invalid. Received: "));
                        case 353:
                            if ("layout/item_smart_assistant_reminder_0".equals(tag)) {
                                return new CardDescriptionBinding(bindingComponent, view);
                            }

                            throw new IllegalArgumentException(ByteLimits.concat(tag, "The tag for item_smart_assistant_reminder is invalid. Received: "));
                        case 354:
                            if ("layout/item_smart_assistant_reminder_group_0".equals(tag)) {
                                return new ListItemBinding4(bindingComponent, view);
                            }

                            throw new IllegalArgumentException(ByteLimits.concat(tag, "The tag for item_smart_assistant_reminder_group is invalid. Received: "));
                        case 355:
                            if ("layout/login_fragment_0".equals(tag)) {
                                return new PaymentFormBindingImpl(bindingComponent, view);
                            }

                            throw new IllegalArgumentException(ByteLimits.concat(tag, "The tag for login_fragment is invalid. Received: "));
                        case 356:
                            if ("layout/login_otp_fragment_0".equals(tag)) {
                                return new NoticeBinding(bindingComponent, view);
                            }

                            throw new IllegalArgumentException(ByteLimits.concat(tag, "The tag for login_otp_fragment is invalid. Received: "));
                        case 357:
                            if ("layout/masterpass_card_storage_info_view_0".equals(tag)) {
                                return new IconTextBinding(bindingComponent, view);
                            }

                            throw new IllegalArgumentException(ByteLimits.concat(tag, "The tag for masterpass_card_storage_info_view is invalid. Received: "));
                        case 358:
                            if ("layout/mobile_security_item_view_0".equals(tag)) {
                                return new DescriptionBinding(bindingComponent, view);
                            }

                            throw new IllegalArgumentException(ByteLimits.concat(tag, "The tag for mobile_security_item_view is invalid. Received: "));
                        case 359:
                            if ("layout/notification_history_item_view_0".equals(tag)) {
                                // mapBindings walks the view tree and fills an array of 5 slots.
                                // Tagged views go to their own slot numbers, and views listed in
                                // sViewsWithIds go to theirs. Each index read below must be less
                                // than 5, or an ArrayIndexOutOfBoundsException follows.
                                Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 5, null, SummaryCardBinding2.STATE_IDS);
                                // Each cast fixes the view type expected at that slot. If the
                                // layout puts a different view type at that position, a
                                // ClassCastException is thrown here instead of a silently wrong
                                // binding.
                                ImageView imageView4 = (ImageView) bindings[4];
                                TextView textView2 = (TextView) bindings[2];
                                TextView textView1 = (TextView) bindings[1];
                                CardView cardView0 = (CardView) bindings[0];
                                LinearLayout linearLayout3 = (LinearLayout) bindings[3];
                                // Constructor arguments are positional and must follow the order
                                // of this binding's constructor, not the slot order. Here, for
                                // example, slot 4 comes first and slot 0 is fourth.
                                SummaryCardBinding2 summaryCardBinding = new SummaryCardBinding2(bindingComponent, view, imageView4, textView2, textView1, cardView0, linearLayout3);
                                // All bits set marks every binding expression as dirty, so the
                                // first rebind evaluates all of them rather than only the ones
                                // changed later.
                                summaryCardBinding.mDirtyFlags = -1L;
                                // Clears the tags that mapBindings used to locate the bound views.
                                // Only views that carried a binding tag are cleared; views found
                                // through sViewsWithIds are left as they are.
                                summaryCardBinding.titleText.setTag(null);
                                summaryCardBinding.valueText.setTag(null);
                                summaryCardBinding.card.setTag(null);
                                // Stores the binding on the root view so that it can later be
                                // looked up from that view. This is done after the tags are
                                // cleared, so the root ends up holding only the binding reference.
                                summaryCardBinding.setRootTag(view);
                                // Runs last so that the rebind it schedules sees a fully wired
                                // binding, with dirty flags set and tags cleared.
                                summaryCardBinding.invalidateAll();
                                return summaryCardBinding;
                            }

                            throw new IllegalArgumentException(ByteLimits.concat(tag, "The tag for notification_history_item_view is invalid. Received: "));
                        case 360:
                            if ("layout/notification_history_no_data_0".equals(tag)) {
                                return new TextOnlyBinding(bindingComponent, view);
                            }

                            throw new IllegalArgumentException(ByteLimits.concat(tag, "The tag for notification_history_no_data is invalid. Received: "));
                        case 361:
                            if ("layout/order_list_row_item_0".equals(tag)) {
                                return new RecordItemBinding(bindingComponent, view);
                            }

                            throw new IllegalArgumentException(ByteLimits.concat(tag, "The tag for order_list_row_item is invalid. Received: "));
                        case 362:
                            if ("layout/pay_dashboard_campaign_item_0".equals(tag)) {
                                return new CampaignEndDateBinding3(bindingComponent, view);
                            }

                            throw new IllegalArgumentException(ByteLimits.concat(tag, "The tag for pay_dashboard_campaign_item is invalid. Received: "));
                        case 363:
                            if ("layout/pay_dashboard_campaign_list_empty_item_0".equals(tag)) {
                                return new HeaderBinding2(bindingComponent, view);
                            }

                            throw new IllegalArgumentException(ByteLimits.concat(tag, "The tag for pay_dashboard_campaign_list_empty_item is invalid. Received: "));
                        case 364:
                            if ("layout/pay_dashboard_campaign_list_item_0".equals(tag)) {
                                // Eight slots, 0 to 7. The constructor receives only the views it
                                // stores, so a slot that is read but not passed is still checked
                                // for its type by its cast.
                                Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 8, null, CampaignEndDateBinding4.viewsWithIds);
                                WalletButton walletButton7 = (WalletButton) bindings[7];
                                CardView cardView2 = (CardView) bindings[2];
                                WalletCampaignEndDateView endDateView1 = (WalletCampaignEndDateView) bindings[1];
                                ImageView imageView5 = (ImageView) bindings[5];
                                CardView cardView4 = (CardView) bindings[4];
                                ConstraintLayout constraintLayout0 = (ConstraintLayout) bindings[0];
                                AppCompatTextView textView6 = (AppCompatTextView) bindings[6];
                                LinearLayout linearLayout3 = (LinearLayout) bindings[3];
                                CampaignEndDateBinding4 campaignEndDateBinding = new CampaignEndDateBinding4(bindingComponent, view, walletButton7, cardView2, endDateView1, imageView5, constraintLayout0, textView6);
                                // Same setup order as every other inline case: dirty flags, then
                                // tag clearing, then root tag, then invalidateAll.
                                campaignEndDateBinding.mDirtyFlags = -1L;
                                cardView2.setTag(null);
                                campaignEndDateBinding.imageView.setTag(null);
                                campaignEndDateBinding.setRootTag(view);
                                campaignEndDateBinding.invalidateAll();
                                return campaignEndDateBinding;
                            }

                            throw new IllegalArgumentException(ByteLimits.concat(tag, "The tag for pay_dashboard_campaign_list_item is invalid. Received: "));
                        case 365:
                            if ("layout/pay_last_transactions_detail_view_0".equals(tag)) {
                                return new HomeLoginBinding(bindingComponent, view);
                            }

                            throw new IllegalArgumentException(ByteLimits.concat(tag, "The tag for pay_last_transactions_detail_view is invalid. Received: "));
                        case 366:
                            if ("layout/pay_last_transactions_header_view_0".equals(tag)) {
                                // Three slots: the root at 0, an image at 2 and a text view at 1.
                                Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 3, null, ImageTextRowBinding.sViewsWithIds);
                                ConstraintLayout constraintLayout0 = (ConstraintLayout) bindings[0];
                                AppCompatImageView imageView2 = (AppCompatImageView) bindings[2];
                                AppCompatTextView textView1 = (AppCompatTextView) bindings[1];
                                ImageTextRowBinding imageTextRowBinding = new ImageTextRowBinding(bindingComponent, view, constraintLayout0, imageView2, textView1);
                                imageTextRowBinding.mDirtyFlags = -1L;
                                // The root layout is slot 0 of the mapped array, so clearing the
                                // tag through the binding field clears the root's binding tag.
                                imageTextRowBinding.constraintRoot.setTag(null);
                                imageTextRowBinding.setRootTag(view);
                                imageTextRowBinding.invalidateAll();
                                return imageTextRowBinding;
                            }

                            throw new IllegalArgumentException(ByteLimits.concat(tag, "The tag for pay_last_transactions_header_view is invalid. Received: "));
                        case 367:
                            if ("layout/pay_last_transactions_summary_view_0".equals(tag)) {
                                Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 5, null, ListItemBinding2.viewIds);
                                AppCompatTextView textView4 = (AppCompatTextView) bindings[4];
                                ImageView imageView3 = (ImageView) bindings[3];
                                LinearLayout linearLayout1 = (LinearLayout) bindings[1];
                                LinearLayout linearLayout0 = (LinearLayout) bindings[0];
                                View view2 = (View) bindings[2];
                                // This constructor takes only the root layout out of the mapped
                                // array.
                                ListItemBinding2 listItemBinding = new ListItemBinding2(bindingComponent, view, linearLayout0);
                                listItemBinding.dirtyFlags = -1L;
                                listItemBinding.container.setTag(null);
                                listItemBinding.setRootTag(view);
                                listItemBinding.invalidateAll();
                                return listItemBinding;
                            }

                            throw new IllegalArgumentException(ByteLimits.concat(tag, "The tag for pay_last_transactions_summary_view is invalid. Received: "));
                        case 368:
                            if ("layout/poi_info_0".equals(tag)) {
                                return new HomeCardBinding2(bindingComponent, view);
                            }

                            throw new IllegalArgumentException(ByteLimits.concat(tag, "The tag for poi_info is invalid. Received: "));
                        case 369:
                            if ("layout/poi_info_avm_0".equals(tag)) {
                                return new HomeCardBinding(bindingComponent, view);
                            }

                            throw new IllegalArgumentException(ByteLimits.concat(tag, "The tag for poi_info_avm is invalid. Received: "));
                        case 370:
                            if ("layout/poi_info_brand_0".equals(tag)) {
                                return new DeliveryInfoBinding(bindingComponent, view);
                            }

                            throw new IllegalArgumentException(ByteLimits.concat(tag, "The tag for poi_info_brand is invalid. Received: "));
                        case 371:
                            if ("layout/poi_summary_0".equals(tag)) {
                                return new HomeInfoBinding(bindingComponent, view);
                            }

                            throw new IllegalArgumentException(ByteLimits.concat(tag, "The tag for poi_summary is invalid. Received: "));
                        case 372:
                            if ("layout/poi_summary_ar_0".equals(tag)) {
                                return new PoiInfoBinding(bindingComponent, view);
                            }

                            throw new IllegalArgumentException(ByteLimits.concat(tag, "The tag for poi_summary_ar is invalid. Received: "));
                        case 373:
                            if ("layout/postal_address_default_list_item_0".equals(tag)) {
                                return new InfoRowBinding3(bindingComponent, view);
                            }

                            throw new IllegalArgumentException(ByteLimits.concat(tag, "The tag for postal_address_default_list_item is invalid. Received: "));
                        case 374:
                            if ("layout/preferred_app_view_0".equals(tag)) {
                                Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 5, null, RadioOptionBinding2.sViewsWithIds);
                                ImageView imageView2 = (ImageView) bindings[2];
                                TextView textView3 = (TextView) bindings[3];
                                WalletButton walletButton4 = (WalletButton) bindings[4];
                                WalletRadioButton radioButton1 = (WalletRadioButton) bindings[1];
                                LinearLayout linearLayout0 = (LinearLayout) bindings[0];
                                RadioOptionBinding2 radioOptionBinding = new RadioOptionBinding2(bindingComponent, view, imageView2, textView3, walletButton4, radioButton1, linearLayout0);
                                radioOptionBinding.mDirtyFlags = -1L;
                                radioOptionBinding.rowContainer.setTag(null);
                                radioOptionBinding.setRootTag(view);
                                radioOptionBinding.invalidateAll();
                                return radioOptionBinding;
                            }

                            throw new IllegalArgumentException(ByteLimits.concat(tag, "The tag for preferred_app_view is invalid. Received: "));
                        case 375:
                            if ("layout/prepaid_card_transaction_view_0".equals(tag)) {
                                // Seven slots, 0 to 6. All four views whose tags are cleared below
                                // are passed into the constructor.
                                Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 7, null, TransactionDetailBinding7.sViewsWithIds);
                                TextView textView2 = (TextView) bindings[2];
                                LinearLayout linearLayout5 = (LinearLayout) bindings[5];
                                TextView textView3 = (TextView) bindings[3];
                                TextView textView1 = (TextView) bindings[1];
                                LinearLayout linearLayout0 = (LinearLayout) bindings[0];
                                ImageView imageView6 = (ImageView) bindings[6];
                                ImageView imageView4 = (ImageView) bindings[4];
                                // This constructor takes the root view first and the binding
                                // component last, which is the reverse of most bindings here.
                                // Swapping them does not compile, because the types differ.
                                TransactionDetailBinding7 transactionDetailBinding = new TransactionDetailBinding7(view, linearLayout0, textView2, textView3, textView1, bindingComponent);
                                transactionDetailBinding.mDirtyFlags = -1L;
                                transactionDetailBinding.container.setTag(null);
                                transactionDetailBinding.titleView.setTag(null);
                                transactionDetailBinding.subtitleView.setTag(null);
                                transactionDetailBinding.valueView.setTag(null);
                                transactionDetailBinding.setRootTag(view);
                                transactionDetailBinding.invalidateAll();
                                return transactionDetailBinding;
                            }

                            throw new IllegalArgumentException(ByteLimits.concat(tag, "The tag for prepaid_card_transaction_view is invalid. Received: "));
                        case 376:
                            if ("layout/qr_account_list_cell_0".equals(tag)) {
                                return new QrAccountBinding(bindingComponent, view);
                            }

                            throw new IllegalArgumentException(ByteLimits.concat(tag, "The tag for qr_account_list_cell is invalid. Received: "));
                        case 377:
                            if ("layout/qr_card_list_cell_0".equals(tag)) {
                                return new LabelLayoutBinding(bindingComponent, view);
                            }

                            throw new IllegalArgumentException(ByteLimits.concat(tag, "The tag for qr_card_list_cell is invalid. Received: "));
                        case 378:
                            if ("layout/qr_card_list_cell_section_0".equals(tag)) {
                                return new LabelLayoutBinding2(bindingComponent, view);
                            }

                            throw new IllegalArgumentException(ByteLimits.concat(tag, "The tag for qr_card_list_cell_section is invalid. Received: "));
                        case 379:
                            if ("layout/remembered_user_login_fragment_0".equals(tag)) {
                                return new PasswordProfileBinding2(bindingComponent, view);
                            }

                            throw new IllegalArgumentException(ByteLimits.concat(tag, "The tag for remembered_user_login_fragment is invalid. Received: "));
                        case 380:
                            if ("layout/remembered_user_login_model_fragment_0".equals(tag)) {
                                return new PasswordInputBinding3(bindingComponent, view);
                            }

                            throw new IllegalArgumentException(ByteLimits.concat(tag, "The tag for remembered_user_login_model_fragment is invalid. Received: "));
                        case 381:
                            if ("layout/spendings_view_0".equals(tag)) {
                                // Eight slots, 0 to 7. The constructor uses the same view-first,
                                // component-last order as the prepaid-card case above.
                                Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 8, null, DateRangeBinding2.sViewIdMap);
                                LinearLayout linearLayout0 = (LinearLayout) bindings[0];
                                ImageView imageView7 = (ImageView) bindings[7];
                                TextView textView2 = (TextView) bindings[2];
                                LinearLayout linearLayout5 = (LinearLayout) bindings[5];
                                ImageView imageView6 = (ImageView) bindings[6];
                                TextView textView3 = (TextView) bindings[3];
                                TextView textView1 = (TextView) bindings[1];
                                ImageView imageView4 = (ImageView) bindings[4];
                                DateRangeBinding2 dateRangeBinding = new DateRangeBinding2(view, linearLayout0, textView2, textView3, textView1, bindingComponent);
                                dateRangeBinding.mDirtyFlags = -1L;
                                dateRangeBinding.container.setTag(null);
                                dateRangeBinding.startDateText.setTag(null);
                                dateRangeBinding.endDateText.setTag(null);
                                dateRangeBinding.statusText.setTag(null);
                                dateRangeBinding.setRootTag(view);
                                dateRangeBinding.invalidateAll();
                                return dateRangeBinding;
                            }

                            throw new IllegalArgumentException(ByteLimits.concat(tag, "The tag for spendings_view is invalid. Received: "));
                        case 382:
                            if ("layout/transaction_date_view_0".equals(tag)) {
                                // Passing null for sViewsWithIds means this layout has no id-only
                                // views; all four slots are filled from binding tags.
                                Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 4, null, null);
                                LinearLayout linearLayout0 = (LinearLayout) bindings[0];
                                TextView textView1 = (TextView) bindings[1];
                                TextView textView2 = (TextView) bindings[2];
                                TextView textView3 = (TextView) bindings[3];
                                // The argument order here is root view, the views in slot order 0
                                // to 3, and then the component.
                                DateLabelBinding dateLabelBinding = new DateLabelBinding(view, linearLayout0, textView1, textView2, textView3, bindingComponent);
                                dateLabelBinding.mDirtyFlags = -1L;
                                dateLabelBinding.container.setTag(null);
                                dateLabelBinding.endView.setTag(null);
                                dateLabelBinding.startView.setTag(null);
                                dateLabelBinding.titleView.setTag(null);
                                dateLabelBinding.setRootTag(view);
                                dateLabelBinding.invalidateAll();
                                return dateLabelBinding;
                            }

                            throw new IllegalArgumentException(ByteLimits.concat(tag, "The tag for transaction_date_view is invalid. Received: "));
                        case 383:
                            if ("layout/ralnozo_user_reward_list_view_0".equals(tag)) {
                                return new RewardTransactionBindingImpl(bindingComponent, view);
                            }

                            throw new IllegalArgumentException(ByteLimits.concat(tag, "The tag for ralnozo_user_reward_list_view is invalid. Received: "));
                        case 384:
                            if ("layout/view_account_summary_0".equals(tag)) {
                                return new CardTitleBinding(bindingComponent, view);
                            }

                            throw new IllegalArgumentException(ByteLimits.concat(tag, "The tag for view_account_summary is invalid. Received: "));
                        case 385:
                            if ("layout/view_accounts_selection_cell_0".equals(tag)) {
                                return new AccountInfoBinding(bindingComponent, view);
                            }

                            throw new IllegalArgumentException(ByteLimits.concat(tag, "The tag for view_accounts_selection_cell is invalid. Received: "));
                        case 386:
                            if ("layout/view_ar_detail_0".equals(tag)) {
                                return new PoiListBinding(bindingComponent, view);
                            }

                            throw new IllegalArgumentException(ByteLimits.concat(tag, "The tag for view_ar_detail is invalid. Received: "));
                        case 387:
                            if ("layout/view_available_card_image_0".equals(tag)) {
                                return new CardSummaryBinding2(bindingComponent, view);
                            }

                            throw new IllegalArgumentException(ByteLimits.concat(tag, "The tag for view_available_card_image is invalid. Received: "));
                        case 388:
                            if ("layout/view_cards_application_maincreditcard_info_0".equals(tag)) {
                                return new AvatarItemBinding(bindingComponent, view);
                            }

                            throw new IllegalArgumentException(ByteLimits.concat(tag, "The tag for view_cards_application_maincreditcard_info is invalid. Received: "));
                        case 389:
                            if ("layout/view_cards_application_supplementarycard_info_0".equals(tag)) {
                                return new CardSummaryBinding3(bindingComponent, view);
                            }

                            throw new IllegalArgumentException(ByteLimits.concat(tag, "The tag for view_cards_application_supplementarycard_info is invalid. Received: "));
                        case 390:
                            if ("layout/view_cards_limitchange_supplementarycreditcard_info_0".equals(tag)) {
                                return new CardOperationsBinding(bindingComponent, view);
                            }

                            throw new IllegalArgumentException(ByteLimits.concat(tag, "The tag for view_cards_limitchange_supplementarycreditcard_info is invalid. Received: "));
                        case 391:
                            if ("layout/view_cards_operations_cardimage_0".equals(tag)) {
                                return new PaymentCardBinding(bindingComponent, view);
                            }

                            throw new IllegalArgumentException(ByteLimits.concat(tag, "The tag for view_cards_operations_cardimage is invalid. Received: "));
                        case 392:
                            if ("layout/view_credit_card_summary_0".equals(tag)) {
                                return new StatusRowBinding(bindingComponent, view);
                            }

                            throw new IllegalArgumentException(ByteLimits.concat(tag, "The tag for view_credit_card_summary is invalid. Received: "));
                        case 393:
                            if ("layout/view_creditcards_loststolen_cardimageview_0".equals(tag)) {
                                return new CardDetailBinding3(bindingComponent, view);
                            }

                            throw new IllegalArgumentException(ByteLimits.concat(tag, "The tag for view_creditcards_loststolen_cardimageview is invalid. Received: "));
                        case 394:
                            if ("layout/view_data_selection_0".equals(tag)) {
                                // Four slots. The text views are passed in descending slot order,
                                // 3, 2, 1, which must match the constructor's parameter order.
                                Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 4, null, HeaderRowBinding.VIEWS_WITH_IDS);
                                LinearLayout linearLayout0 = (LinearLayout) bindings[0];
                                TextView textView3 = (TextView) bindings[3];
                                TextView textView2 = (TextView) bindings[2];
                                TextView textView1 = (TextView) bindings[1];
                                HeaderRowBinding headerRowBinding = new HeaderRowBinding(view, linearLayout0, textView3, textView2, textView1, bindingComponent);
                                headerRowBinding.mDirtyFlags = -1L;
                                headerRowBinding.rootLayout.setTag(null);
                                headerRowBinding.setRootTag(view);
                                headerRowBinding.invalidateAll();
                                return headerRowBinding;
                            }

                            throw new IllegalArgumentException(ByteLimits.concat(tag, "The tag for view_data_selection is invalid. Received: "));
                        case 395:
                            if ("layout/view_data_sharing_permissions_list_item_0".equals(tag)) {
                                return new DateTextBinding(bindingComponent, view);
                            }

                            throw new IllegalArgumentException(ByteLimits.concat(tag, "The tag for view_data_sharing_permissions_list_item is invalid. Received: "));
                        case 396:
                            if ("layout/view_debit_card_summary_0".equals(tag)) {
                                return new CompactCardInfoBinding(bindingComponent, view);
                            }

                            throw new IllegalArgumentException(ByteLimits.concat(tag, "The tag for view_debit_card_summary is invalid. Received: "));
                        case 397:
                            if ("layout/view_debitcard_application_confirm_account_cell_0".equals(tag)) {
                                return new SummaryBinding5(bindingComponent, view);
                            }

                            throw new IllegalArgumentException(ByteLimits.concat(tag, "The tag for view_debitcard_application_confirm_account_cell is invalid. Received: "));
                        case 398:
                            if ("layout/view_foundation_group_0".equals(tag)) {
                                return new WalletCardBinding(bindingComponent, view);
                            }

                            throw new IllegalArgumentException(ByteLimits.concat(tag, "The tag for view_foundation_group is invalid. Received: "));
                        case 399:
                            if ("layout/view_masterpass_card_cell_0".equals(tag)) {
                                // Nine slots, 0 to 8. Only the views passed to the constructor end
                                // up as fields of the binding.
                                Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 9, null, CardItemBinding2.sViewsWithIds);
                                TextView textView7 = (TextView) bindings[7];
                                TextView textView5 = (TextView) bindings[5];
                                TextView textView6 = (TextView) bindings[6];
                                CardView cardView1 = (CardView) bindings[1];
                                LinearLayout linearLayout0 = (LinearLayout) bindings[0];
                                LinearLayout linearLayout3 = (LinearLayout) bindings[3];
                                LinearLayout linearLayout4 = (LinearLayout) bindings[4];
                                CardView cardView2 = (CardView) bindings[2];
                                ImageView imageView8 = (ImageView) bindings[8];
                                CardItemBinding2 cardItemBinding = new CardItemBinding2(bindingComponent, view, textView7, textView5, textView6, cardView1, linearLayout0, imageView8);
                                cardItemBinding.mDirtyFlags = -1L;
                                cardItemBinding.detailsLayout.setTag(null);
                                cardItemBinding.setRootTag(view);
                                cardItemBinding.invalidateAll();
                                return cardItemBinding;
                            }

                            throw new IllegalArgumentException(ByteLimits.concat(tag, "The tag for view_masterpass_card_cell is invalid. Received: "));
                        case 400:
                            if ("layout/view_pay_dashboard_last_transaction_divider_0".equals(tag)) {
                                return new SimpleLayoutBinding(bindingComponent, view);
                            }

                            throw new IllegalArgumentException(ByteLimits.concat(tag, "The tag for view_pay_dashboard_last_transaction_divider is invalid. Received: "));
                        // Every index from 351 to 400 has a case above, so this default is only a
                        // fallback for the switch.
                        default:
                            return null;
                    }
                // Block 8 starts at index 401, because (401 - 1) / 50 = 8. Indexes 423 to 450 also
                // compute block 8 and reach the inner default.
                case 8:
                    switch (localizedLayoutId) {
                        case 401:
                            if ("layout/view_pay_dashboard_last_transaction_header_0".equals(tag)) {
                                return new HeaderBinding4(bindingComponent, view);
                            }

                            throw new IllegalArgumentException(ByteLimits.concat(tag, "The tag for view_pay_dashboard_last_transaction_header is invalid. Received: "));
                        case 402:
                            if ("layout/view_pay_dashboard_last_transaction_item_0".equals(tag)) {
                                return new ViewPayDashboardLastTransactionItemBinding(bindingComponent, view);
                            }

                            throw new IllegalArgumentException(ByteLimits.concat(tag, "The tag for view_pay_dashboard_last_transaction_item is invalid. Received: "));
                        case 403:
                            if ("layout/view_pay_dashboard_last_transactions_no_data_0".equals(tag)) {
                                return new HeaderBinding5(bindingComponent, view);
                            }

                            throw new IllegalArgumentException(ByteLimits.concat(tag, "The tag for view_pay_dashboard_last_transactions_no_data is invalid. Received: "));
                        case 404:
                            if ("layout/view_pay_dashboard_last_transactions_shimmer_0".equals(tag)) {
                                // Two slots: the shimmer root at 0 and a plain view at 1.
                                Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 2, null, ShimmerBinding2.VIEW_IDS);
                                View view1 = (View) bindings[1];
                                ShimmerLayout shimmerLayout0 = (ShimmerLayout) bindings[0];
                                ShimmerBinding2 shimmerBinding = new ShimmerBinding2(bindingComponent, view, shimmerLayout0);
                                shimmerBinding.dirtyFlags = -1L;
                                // Here the root is held in the shimmerLayout field rather than a
                                // rootLayout field. Clearing its tag still clears slot 0.
                                shimmerBinding.shimmerLayout.setTag(null);
                                shimmerBinding.setRootTag(view);
                                shimmerBinding.invalidateAll();
                                return shimmerBinding;
                            }

                            throw new IllegalArgumentException(ByteLimits.concat(tag, "The tag for view_pay_dashboard_last_transactions_shimmer is invalid. Received: "));
                        case 405:
                            if ("layout/view_pay_dashboard_table_view_container_0".equals(tag)) {
                                return new PayDashboardBinding2(bindingComponent, view);
                            }

                            throw new IllegalArgumentException(ByteLimits.concat(tag, "The tag for view_pay_dashboard_table_view_container is invalid. Received: "));
                        case 406:
                            if ("layout/view_pay_last_transaction_0".equals(tag)) {
                                return new MobilePayTransactionBinding(bindingComponent, view);
                            }

                            throw new IllegalArgumentException(ByteLimits.concat(tag, "The tag for view_pay_last_transaction is invalid. Received: "));
                        case 407:
                            if ("layout/view_platform_payment_0".equals(tag)) {
                                return new SwitchBinding2(bindingComponent, view);
                            }

                            throw new IllegalArgumentException(ByteLimits.concat(tag, "The tag for view_platform_payment is invalid. Received: "));
                        case 408:
                            if ("layout/view_popover_display_0".equals(tag)) {
                                // Four slots. Slot 0 is not stored in the binding, so its tag is
                                // cleared straight from the array on the next line.
                                Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 4, null, ThreeIconBinding.viewIds);
                                AppCompatImageView imageView1 = (AppCompatImageView) bindings[1];
                                AppCompatImageView imageView2 = (AppCompatImageView) bindings[2];
                                TextView textView3 = (TextView) bindings[3];
                                ThreeIconBinding threeIconBinding = new ThreeIconBinding(bindingComponent, view, imageView1, imageView2, textView3);
                                threeIconBinding.dirtyFlags = -1L;
                                ((LinearLayout) bindings[0]).setTag(null);
                                threeIconBinding.setRootTag(view);
                                threeIconBinding.invalidateAll();
                                return threeIconBinding;
                            }

                            throw new IllegalArgumentException(ByteLimits.concat(tag, "The tag for view_popover_display is invalid. Received: "));
                        case 409:
                            if ("layout/view_scratch_off_campaign_0".equals(tag)) {
                                // sIncludes makes mapBindings place the binding of an included
                                // layout into its slot instead of a plain view. The array has 7
                                // slots, with the include at slot 1.
                                Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 7, ScratchCardBinding.sIncludes, ScratchCardBinding.sViewsWithIds);
                                ImageView imageView4 = (ImageView) bindings[4];
                                // Slot 1 holds an included binding, not a view, so it is cast to
                                // the binding type. Changing this to a view cast would throw.
                                CampaignCardBinding4 includeBinding1 = (CampaignCardBinding4) bindings[1];
                                ImageView imageView6 = (ImageView) bindings[6];
                                ImageView imageView5 = (ImageView) bindings[5];
                                ZenbeDorCardView zenbeDorCardView3 = (ZenbeDorCardView) bindings[3];
                                ConstraintLayout constraintLayout2 = (ConstraintLayout) bindings[2];
                                ScratchCardBinding scratchCardBinding = new ScratchCardBinding(bindingComponent, view, imageView4, includeBinding1, imageView6, imageView5, zenbeDorCardView3, constraintLayout2);
                                scratchCardBinding.mDirtyFlags = -1L;
                                ((ConstraintLayout) bindings[0]).setTag(null);
                                // The outer binding is set as the included binding's container, so
                                // that changes inside the include are reported through the outer
                                // binding.
                                ViewDataBinding includedBinding = scratchCardBinding.campaignBinding;
                                // Guarded because the field read here can be null. In that case
                                // only the link to the container is skipped.
                                if (includedBinding != null) {
                                    includedBinding.mContainingBinding = scratchCardBinding;
                                }
                                scratchCardBinding.setRootTag(view);
                                scratchCardBinding.invalidateAll();
                                return scratchCardBinding;
                            }

                            throw new IllegalArgumentException(ByteLimits.concat(tag, "The tag for view_scratch_off_campaign is invalid. Received: "));
                        case 410:
                            if ("layout/view_selected_available_card_0".equals(tag)) {
                                return new CardSummaryBinding7(bindingComponent, view);
                            }

                            throw new IllegalArgumentException(ByteLimits.concat(tag, "The tag for view_selected_available_card is invalid. Received: "));
                        case 411:
                            if ("layout/view_selected_card_for_qr_0".equals(tag)) {
                                // Nineteen slots, 0 to 18, the largest array in this block. The
                                // constructor's positional order differs from the slot order, so
                                // edits must follow the constructor signature.
                                Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 19, null, ViewSelectedCardForQrBinding.sViewsWithIds);
                                TextView textView3 = (TextView) bindings[3];
                                TextView textView2 = (TextView) bindings[2];
                                ImageView imageView1 = (ImageView) bindings[1];
                                TextView textView13 = (TextView) bindings[13];
                                WalletLabelLayout labelLayout12 = (WalletLabelLayout) bindings[12];
                                WalletLabelLayout labelLayout6 = (WalletLabelLayout) bindings[6];
                                TextView textView5 = (TextView) bindings[5];
                                TextView textView7 = (TextView) bindings[7];
                                WalletLabelLayout labelLayout4 = (WalletLabelLayout) bindings[4];
                                TextView textView11 = (TextView) bindings[11];
                                WalletLabelLayout labelLayout10 = (WalletLabelLayout) bindings[10];
                                TextView textView9 = (TextView) bindings[9];
                                WalletLabelLayout labelLayout8 = (WalletLabelLayout) bindings[8];
                                TextView textView17 = (TextView) bindings[17];
                                WalletLabelLayout labelLayout16 = (WalletLabelLayout) bindings[16];
                                TextView textView15 = (TextView) bindings[15];
                                WalletLabelLayout labelLayout14 = (WalletLabelLayout) bindings[14];
                                ImageView imageView18 = (ImageView) bindings[18];
                                // Eighteen views are passed, in constructor order, together with
                                // the component and the root. Slot 0 is not passed; its tag is
                                // cleared through the array.
                                ViewSelectedCardForQrBinding selectedCardBinding = new ViewSelectedCardForQrBinding(bindingComponent, view, textView3, textView2, imageView1, textView13, labelLayout12, labelLayout6, textView5, textView7,
                                        labelLayout4, textView11, labelLayout10, textView9, labelLayout8, textView17, labelLayout16, textView15, labelLayout14);
                                // Every bound view's tag is cleared one by one, including slot 0,
                                // which is reached only through the array below.
                                selectedCardBinding.mDirtyFlags = -1L;
                                selectedCardBinding.titleText.setTag(null);
                                selectedCardBinding.subtitleText.setTag(null);
                                selectedCardBinding.iconImage.setTag(null);
                                ((LinearLayout) bindings[0]).setTag(null);
                                selectedCardBinding.valueText.setTag(null);
                                selectedCardBinding.firstRowLayout.setTag(null);
                                selectedCardBinding.secondRowLayout.setTag(null);
                                selectedCardBinding.secondValueText.setTag(null);
                                selectedCardBinding.thirdValueText.setTag(null);
                                selectedCardBinding.thirdRowLayout.setTag(null);
                                selectedCardBinding.fourthValueText.setTag(null);
                                selectedCardBinding.fourthRowLayout.setTag(null);
                                selectedCardBinding.fifthValueText.setTag(null);
                                selectedCardBinding.fifthRowLayout.setTag(null);
                                selectedCardBinding.sixthValueText.setTag(null);
                                selectedCardBinding.seventhValueText.setTag(null);
                                selectedCardBinding.seventhRowLayout.setTag(null);
                                imageView18.setTag(null);
                                selectedCardBinding.setRootTag(view);
                                selectedCardBinding.invalidateAll();
                                return selectedCardBinding;
                            }

                            throw new IllegalArgumentException(ByteLimits.concat(tag, "The tag for view_selected_card_for_qr is invalid. Received: "));
                        case 412:
                            if ("layout/view_selected_masterpasscard_for_qr_0".equals(tag)) {
                                // Nine slots, 0 to 8. Four views are passed and have their tags
                                // cleared, and the root at slot 0 is cleared through the array.
                                Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 9, null, MasterPassCardBinding2.sViewsWithIds);
                                TextView textView4 = (TextView) bindings[4];
                                TextView textView2 = (TextView) bindings[2];
                                TextView textView3 = (TextView) bindings[3];
                                CardView cardView1 = (CardView) bindings[1];
                                LinearLayout linearLayout6 = (LinearLayout) bindings[6];
                                LinearLayout linearLayout7 = (LinearLayout) bindings[7];
                                CardView cardView5 = (CardView) bindings[5];
                                ImageView imageView8 = (ImageView) bindings[8];
                                MasterPassCardBinding2 masterPassCardBinding = new MasterPassCardBinding2(bindingComponent, view, textView4, textView2, textView3, cardView1);
                                masterPassCardBinding.mDirtyFlags = -1L;
                                masterPassCardBinding.nameText.setTag(null);
                                masterPassCardBinding.numberText.setTag(null);
                                masterPassCardBinding.expiryText.setTag(null);
                                masterPassCardBinding.cardView.setTag(null);
                                ((LinearLayout) bindings[0]).setTag(null);
                                masterPassCardBinding.setRootTag(view);
                                masterPassCardBinding.invalidateAll();
                                return masterPassCardBinding;
                            }

                            throw new IllegalArgumentException(ByteLimits.concat(tag, "The tag for view_selected_masterpasscard_for_qr is invalid. Received: "));
                        case 413:
                            if ("layout/view_show_datalist_list_item_0".equals(tag)) {
                                // Two slots and no id-only views. The root at slot 0 is cleared
                                // through the array, and the text view at 1 through the binding.
                                Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 2, null, null);
                                TextView textView1 = (TextView) bindings[1];
                                TextBinding textBinding = new TextBinding(bindingComponent, view, textView1);
                                textBinding.mDirtyFlags = -1L;
                                ((LinearLayout) bindings[0]).setTag(null);
                                textBinding.label.setTag(null);
                                textBinding.setRootTag(view);
                                textBinding.invalidateAll();
                                return textBinding;
                            }

                            throw new IllegalArgumentException(ByteLimits.concat(tag, "The tag for view_show_datalist_list_item is invalid. Received: "));
                        case 414:
                            if ("layout/view_showdatalist_dialog_0".equals(tag)) {
                                // Three slots. This constructor takes the root first and the
                                // component last, with the list at slot 1 before the button at
                                // slot 2.
                                Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 3, null, ListBinding2.viewIds);
                                WalletButton walletButton2 = (WalletButton) bindings[2];
                                RecyclerView recyclerView1 = (RecyclerView) bindings[1];
                                ListBinding2 listBinding = new ListBinding2(view, recyclerView1, walletButton2, bindingComponent);
                                listBinding.mDirtyFlags = -1L;
                                listBinding.submitButton.setTag(null);
                                ((LinearLayout) bindings[0]).setTag(null);
                                listBinding.setRootTag(view);
                                listBinding.invalidateAll();
                                return listBinding;
                            }

                            throw new IllegalArgumentException(ByteLimits.concat(tag, "The tag for view_showdatalist_dialog is invalid. Received: "));
                        case 415:
                            if ("layout/view_sub_switch_0".equals(tag)) {
                                return new ValidationSwitchBinding(bindingComponent, view);
                            }

                            throw new IllegalArgumentException(ByteLimits.concat(tag, "The tag for view_sub_switch is invalid. Received: "));
                        case 416:
                            if ("layout/view_utts_progress_0".equals(tag)) {
                                // Seven slots, 0 to 6. The constructor receives four of them, in
                                // the order 5, 3, 6, 4.
                                Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 7, null, ProgressBinding.sViewsWithIds);
                                TextView textView5 = (TextView) bindings[5];
                                AppCompatImageView imageView2 = (AppCompatImageView) bindings[2];
                                ProgressBar progressBar3 = (ProgressBar) bindings[3];
                                AppCompatTextView textView1 = (AppCompatTextView) bindings[1];
                                TextView textView6 = (TextView) bindings[6];
                                AppCompatImageView imageView4 = (AppCompatImageView) bindings[4];
                                ProgressBinding progressBinding = new ProgressBinding(bindingComponent, view, textView5, progressBar3, textView6, imageView4);
                                progressBinding.mDirtyFlags = -1L;
                                ((ConstraintLayout) bindings[0]).setTag(null);
                                progressBinding.setRootTag(view);
                                progressBinding.invalidateAll();
                                return progressBinding;
                            }

                            throw new IllegalArgumentException(ByteLimits.concat(tag, "The tag for view_utts_progress is invalid. Received: "));
                        case 417:
                            if ("layout/view_wallet_banner_0".equals(tag)) {
                                // This layout's binding constructor takes an array of root views.
                                // The single view is wrapped in a one-element array so that this
                                // path and the multi-root overload build it the same way.
                                return new LabelBinding(bindingComponent, new View[]{view});
                            }

                            throw new IllegalArgumentException(ByteLimits.concat(tag, "The tag for view_wallet_banner is invalid. Received: "));
                        case 418:
                            if ("layout/view_worldpay_point_selection_0".equals(tag)) {
                                // Nineteen slots, 0 to 18. The constructor receives sixteen views
                                // in its own order; the validation views at slots 10 and 16 are
                                // cast but not passed.
                                Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 19, null, TransferFormBinding.viewIdMap);
                                TextView textView12 = (TextView) bindings[12];
                                WalletLabelLayout labelLayout13 = (WalletLabelLayout) bindings[13];
                                TextView textView14 = (TextView) bindings[14];
                                AmountEditText amountEditText9 = (AmountEditText) bindings[9];
                                AmountEditText amountEditText15 = (AmountEditText) bindings[15];
                                WalletLabelLayout labelLayout3 = (WalletLabelLayout) bindings[3];
                                TextView textView4 = (TextView) bindings[4];
                                LinearLayout linearLayout2 = (LinearLayout) bindings[2];
                                WalletSwitchView switchView1 = (WalletSwitchView) bindings[1];
                                WalletLabelLayout labelLayout17 = (WalletLabelLayout) bindings[17];
                                TextView textView18 = (TextView) bindings[18];
                                WalletLabelLayout labelLayout11 = (WalletLabelLayout) bindings[11];
                                WalletLabelLayout labelLayout5 = (WalletLabelLayout) bindings[5];
                                ValidationView validationView16 = (ValidationView) bindings[16];
                                ValidationView validationView10 = (ValidationView) bindings[10];
                                TextView textView6 = (TextView) bindings[6];
                                WalletLabelLayout labelLayout7 = (WalletLabelLayout) bindings[7];
                                TextView textView8 = (TextView) bindings[8];
                                // Argument order follows the constructor signature. Reordering
                                // views of the same type, such as two WalletLabelLayout arguments,
                                // still compiles but binds the wrong views.
                                TransferFormBinding transferFormBinding = new TransferFormBinding(bindingComponent, view, textView12, labelLayout13, textView14, amountEditText9, amountEditText15, labelLayout3, textView4,
                                        linearLayout2, switchView1, labelLayout17, textView18, labelLayout11, labelLayout5, textView6, labelLayout7, textView8);
                                transferFormBinding.mDirtyFlags = -1L;
                                ((LinearLayout) bindings[0]).setTag(null);
                                transferFormBinding.setRootTag(view);
                                transferFormBinding.invalidateAll();
                                return transferFormBinding;
                            }

                            throw new IllegalArgumentException(ByteLimits.concat(tag, "The tag for view_worldpay_point_selection is invalid. Received: "));
                        case 419:
                            if ("layout/view_yapi_kredi_pay_selection_0".equals(tag)) {
                                // Four slots. Uses the view-first, component-last constructor
                                // order, with slot 3 passed before slot 2.
                                Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 4, null, ImageTextBinding2.sViewsWithIds);
                                ImageView imageView1 = (ImageView) bindings[1];
                                TextView textView3 = (TextView) bindings[3];
                                TextView textView2 = (TextView) bindings[2];
                                ImageTextBinding2 imageTextBinding = new ImageTextBinding2(view, imageView1, textView3, textView2, bindingComponent);
                                imageTextBinding.mDirtyFlags = -1L;
                                ((LinearLayout) bindings[0]).setTag(null);
                                imageTextBinding.setRootTag(view);
                                imageTextBinding.invalidateAll();
                                return imageTextBinding;
                            }

                            throw new IllegalArgumentException(ByteLimits.concat(tag, "The tag for view_yapi_kredi_pay_selection is invalid. Received: "));
                        case 420:
                            if ("layout/view_yapikredipay_card_section_0".equals(tag)) {
                                // Five slots and no id-only views. All four child views and the
                                // root at slot 0 carry binding tags and are cleared.
                                Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 5, null, null);
                                TextView textView3 = (TextView) bindings[3];
                                TextView textView4 = (TextView) bindings[4];
                                TextView textView2 = (TextView) bindings[2];
                                ImageView imageView1 = (ImageView) bindings[1];
                                // The root comes first, then the image and the texts in slot order
                                // 3, 4, 2, and the component last.
                                CardDetailBinding4 cardDetailBinding = new CardDetailBinding4(view, imageView1, textView3, textView4, textView2, bindingComponent);
                                cardDetailBinding.mDirtyFlags = -1L;
                                ((ConstraintLayout) bindings[0]).setTag(null);
                                cardDetailBinding.brandImage.setTag(null);
                                cardDetailBinding.expiryText.setTag(null);
                                cardDetailBinding.holderText.setTag(null);
                                cardDetailBinding.numberText.setTag(null);
                                cardDetailBinding.setRootTag(view);
                                cardDetailBinding.invalidateAll();
                                return cardDetailBinding;
                            }

                            throw new IllegalArgumentException(ByteLimits.concat(tag, "The tag for view_yapikredipay_card_section is invalid. Received: "));
                        case 421:
                            if ("layout/wallet_scroll_counter_view_0".equals(tag)) {
                                // Five slots. Only the text views at slots 2 and 4 are passed; the
                                // root CardView at slot 0 is cleared through the array.
                                Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 5, null, TextPairBinding.sViewsWithIds);
                                AppCompatTextView textView2 = (AppCompatTextView) bindings[2];
                                AppCompatTextView textView3 = (AppCompatTextView) bindings[3];
                                AppCompatTextView textView4 = (AppCompatTextView) bindings[4];
                                ConstraintLayout constraintLayout1 = (ConstraintLayout) bindings[1];
                                TextPairBinding textPairBinding = new TextPairBinding(bindingComponent, view, textView2, textView4);
                                textPairBinding.mDirtyFlags = -1L;
                                ((CardView) bindings[0]).setTag(null);
                                textPairBinding.setRootTag(view);
                                textPairBinding.invalidateAll();
                                return textPairBinding;
                            }

                            throw new IllegalArgumentException(ByteLimits.concat(tag, "The tag for wallet_scroll_counter_view is invalid. Received: "));
                        case 422:
                            if ("layout/wallet_step_bar_item_0".equals(tag)) {
                                // Five slots. The image, the text and the two plain views at slots
                                // 1 and 3 are passed in constructor order.
                                Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 5, null, StatusBannerBinding.sViewsWithIds);
                                ImageView imageView2 = (ImageView) bindings[2];
                                TextView textView4 = (TextView) bindings[4];
                                View view1 = (View) bindings[1];
                                View view3 = (View) bindings[3];
                                StatusBannerBinding statusBannerBinding = new StatusBannerBinding(bindingComponent, view, imageView2, textView4, view1, view3);
                                statusBannerBinding.dirtyFlags = -1L;
                                ((LinearLayout) bindings[0]).setTag(null);
                                statusBannerBinding.setRootTag(view);
                                statusBannerBinding.invalidateAll();
                                return statusBannerBinding;
                            }

                            throw new IllegalArgumentException(ByteLimits.concat(tag, "The tag for wallet_step_bar_item is invalid. Received: "));
                        case 423:
                            if ("layout/list_item_empty_0".equals(tag)) {
                                return new ListItemEmptyBinding(bindingComponent, view);
                            }

                            throw new IllegalArgumentException(ByteLimits.concat(tag, "The tag for list_item_empty is invalid. Received: "));
                        // Reached for indexes 424 to 450, which fall in block 8 but have no case.
                        default:
                            return null;
                    }
                // Reached for indexes above 450, for example 451, which gives block (451 - 1) / 50
                // = 9.
                default:
                    return null;
            }
        } else {
            // Unregistered layout ids return null without reading any tag, so views with no tag
            // are accepted here.
            return null;
        }
    }

    /**
     * Multi-root lookup, for layouts whose binding spans several root views. Only the index 417
     * layout is handled; every other index gives null, even when it is registered.
     */
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // An empty array has no first view to read a tag from, so this returns null before looking
        // up the id.
        if (views.length == 0) {
            return null;
        } else {
            // Same lookup rule as the single-view overload: a missing key reads as 0 and gives
            // null.
            int localizedLayoutId = layoutIdLookup.get(layoutId);
            if (localizedLayoutId > 0) {
                // Only the first view's tag is checked. The remaining views in the array are
                // passed to the binding unchecked.
                Object tag = AppConnectInternal.getTag(views[0]);
                // A registered layout whose first root has no tag fails the same way as in the
                // single-view overload.
                if (tag == null) {
                    throw new RuntimeException("view must have a tag");
                } else {
                    // Switches on the full local index with no block step, because only one index
                    // is handled here.
                    switch (localizedLayoutId) {
                        case 417:
                            if ("layout/view_wallet_banner_0".equals(tag)) {
                                // The whole array is passed, so the binding receives every root
                                // view in the order given by the caller.
                                return new LabelBinding(bindingComponent, views);
                            }

                            throw new IllegalArgumentException(ByteLimits.concat(tag, "The tag for view_wallet_banner is invalid. Received: "));
                        // Registered single-root layouts end here and return null. The caller then
                        // needs the single-view overload for them.
                        default:
                            return null;
                    }
                }
            } else {
                // Unregistered layout ids return null without checking any tag.
                return null;
            }
        }
    }
  // Maps numeric layout ids to their generated binding classes. Each id accepts one layout, and a
  // view whose root tag names a different layout is rejected.

  // Creates the binding for the layouts numbered 1 to 50; the tag must match the layout's name.
  public static ViewDataBinding getDataBinder1To50(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
    // Only ids 1 to 50 have a case. Any other id falls through to the default and yields null
    // instead of an exception, so callers must handle a null result.
    switch(localizedLayoutId) {
      case 1:
        // The tag check runs before any view is touched, so a mismatch leaves the view hierarchy
        // as it was. A null tag also fails here, because the literal's equals returns false for
        // null.
        if (!"layout/activity_campaign_detail_0".equals(tag)) {
          // The message is built from the received tag and this fixed prefix, so the exception
          // names the tag that was actually found.
          String message = ByteLimits.withPrefix(tag, "The tag for activity_campaign_detail is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        // Only the component and root view are passed here. Any lookup of child views is left to
        // this binding's constructor.
        return new CampaignDetailBinding2(component, view);
      case 2:
        if (!"layout/activity_mobile_payment_state_0".equals(tag)) {
          String message = ByteLimits.withPrefix(tag, "The tag for activity_mobile_payment_state is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new CardTransactionBinding(component, view);
      // Braces give this case its own scope, so the names bindings and binding can be declared
      // again in later cases without clashing.
      case 3: {
        if (!"layout/activity_scratch_off_campaign_0".equals(tag)) {
          String message = ByteLimits.withPrefix(tag, "The tag for activity_scratch_off_campaign is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = ZenbeDorCampaignBinding2.idToIndex;
        // The count of 3 sizes the result for indexes 0 to 2, with index 0 being the root view.
        // Every index read below must be under the count, and every cast must match the view type
        // at that index, or a ClassCastException is thrown.
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 3, null, ZenbeDorCampaignBinding2.idToIndex);
        ConstraintLayout layout0 = (ConstraintLayout) bindings[0];
        ZenbeDorCampaignView zenbeDor1 = (ZenbeDorCampaignView) bindings[1];
        LottieAnimationView animation2 = (LottieAnimationView) bindings[2];
        ZenbeDorCampaignBinding2 binding = new ZenbeDorCampaignBinding2(component, view, layout0, zenbeDor1, animation2);
        // -1L sets all 64 bits, so every binding expression is treated as changed on the first
        // pass.
        binding.dirtyFlags = -1L;
        // Clears the tag that mapBindings used to locate this view, so a later scan does not treat
        // the view as still awaiting a binding.
        binding.campaignLayout.setTag(null);
        binding.zenbeDorView.setTag(null);
        // Links the binding to its root view, so the binding can later be looked up from that
        // view.
        binding.setRootTag(view);
        // Runs last, after every field and tag is in place, so the first rebind sees a fully wired
        // binding.
        binding.invalidateAll();
        return binding;
      }
      case 4: {
        if (!"layout/activity_walkthrough_0".equals(tag)) {
          String message = ByteLimits.withPrefix(tag, "The tag for activity_walkthrough is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = SettingsMenuBinding.sViewsWithIds;
        // The count of 8 covers indexes 0 to 7, and index 7 is the highest slot read.
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 8, null, SettingsMenuBinding.sViewsWithIds);
        LinearLayout layout6 = (LinearLayout) bindings[6];
        TextView text2 = (TextView) bindings[2];
        LinearLayout layout7 = (LinearLayout) bindings[7];
        LinearLayout layout4 = (LinearLayout) bindings[4];
        View view5 = (View) bindings[5];
        WalletButton button3 = (WalletButton) bindings[3];
        ImageView image1 = (ImageView) bindings[1];
        LinearLayout layout0 = (LinearLayout) bindings[0];
        SettingsMenuBinding binding = new SettingsMenuBinding(component, view, layout6, layout7, layout4, view5, button3, layout0);
        binding.mDirtyFlags = -1L;
        binding.bottomBlock.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 5: {
        if (!"layout/add_other_bank_masterpass_card_view_0".equals(tag)) {
          String message = ByteLimits.withPrefix(tag, "The tag for add_other_bank_masterpass_card_view is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = LoadingOverlayBinding.sViewsWithIds;
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 2, null, LoadingOverlayBinding.sViewsWithIds);
        WalletButton button1 = (WalletButton) bindings[1];
        FrameLayout layout0 = (FrameLayout) bindings[0];
        // This constructor takes the root view first and the component last, unlike most bindings
        // here. Arguments must follow its own signature.
        LoadingOverlayBinding binding = new LoadingOverlayBinding(view, layout0, button1, component);
        binding.mDirtyFlags = -1L;
        binding.container.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 6:
        if (!"layout/add_pushdevice_offer_fragment_0".equals(tag)) {
          String message = ByteLimits.withPrefix(tag, "The tag for add_pushdevice_offer_fragment is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new ButtonPairBinding2(component, view);
      case 7:
        if (!"layout/brand_summary_0".equals(tag)) {
          String message = ByteLimits.withPrefix(tag, "The tag for brand_summary is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new ImageCardBinding3(component, view);
      case 8: {
        if (!"layout/campaign_banner_0".equals(tag)) {
          String message = ByteLimits.withPrefix(tag, "The tag for campaign_banner is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = HomeItemBinding3.sViewsWithIds;
        // The count of 6 covers indexes 0 to 5. The root at index 0 is a CardView and is not
        // passed to the constructor, so its tag is cleared through the array below.
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 6, null, HomeItemBinding3.sViewsWithIds);
        CardView card4 = (CardView) bindings[4];
        LinearLayout layout3 = (LinearLayout) bindings[3];
        ImageView image5 = (ImageView) bindings[5];
        ImageView image2 = (ImageView) bindings[2];
        AppCompatTextView text1 = (AppCompatTextView) bindings[1];
        HomeItemBinding3 binding = new HomeItemBinding3(component, view, card4, layout3, image5, image2, text1);
        binding.mDirtyFlags = -1L;
        binding.titleText.setTag(null);
        ((CardView) bindings[0]).setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 9: {
        if (!"layout/campaign_content_0".equals(tag)) {
          String message = ByteLimits.withPrefix(tag, "The tag for campaign_content is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = WalletSummaryCardBinding.viewIdsByIndex;
        // The count of 8 covers indexes 0 to 7. Index 0 is the root CardView, cleared below
        // through the array.
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 8, null, WalletSummaryCardBinding.viewIdsByIndex);
        CardView card6 = (CardView) bindings[6];
        LinearLayout layout5 = (LinearLayout) bindings[5];
        ImageView image7 = (ImageView) bindings[7];
        WalletButton button3 = (WalletButton) bindings[3];
        ImageView image4 = (ImageView) bindings[4];
        AppCompatTextView text1 = (AppCompatTextView) bindings[1];
        WalletContentTextView contentText2 = (WalletContentTextView) bindings[2];
        WalletSummaryCardBinding binding = new WalletSummaryCardBinding(component, view, card6, layout5, image7, button3, image4, text1, contentText2);
        binding.dirtyFlags = -1L;
        binding.button.setTag(null);
        binding.title.setTag(null);
        binding.content.setTag(null);
        ((CardView) bindings[0]).setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 10: {
        if (!"layout/campaign_end_date_0".equals(tag)) {
          String message = ByteLimits.withPrefix(tag, "The tag for campaign_end_date is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = DateTextBinding2.VIEW_IDS;
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 3, null, DateTextBinding2.VIEW_IDS);
        LinearLayout layout0 = (LinearLayout) bindings[0];
        AppCompatTextView text2 = (AppCompatTextView) bindings[2];
        AppCompatTextView text1 = (AppCompatTextView) bindings[1];
        // Only the root layout and index 1 reach the constructor, so dateText is the view from
        // index 1. That is the one whose tag is cleared below.
        DateTextBinding2 binding = new DateTextBinding2(component, view, layout0, text1);
        binding.mDirtyFlags = -1L;
        binding.loadingLayout.setTag(null);
        ((AppCompatTextView) binding.labelView).setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 11: {
        if (!"layout/campaign_end_date_view_0".equals(tag)) {
          String message = ByteLimits.withPrefix(tag, "The tag for campaign_end_date_view is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = SummaryBinding7.viewIds;
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 3, null, SummaryBinding7.viewIds);
        LinearLayout layout0 = (LinearLayout) bindings[0];
        AppCompatTextView text1 = (AppCompatTextView) bindings[1];
        AppCompatTextView text2 = (AppCompatTextView) bindings[2];
        SummaryBinding7 binding = new SummaryBinding7(component, view, layout0, text1, text2);
        binding.dirtyFlags = -1L;
        binding.container.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 12: {
        if (!"layout/campaign_item_0".equals(tag)) {
          String message = ByteLimits.withPrefix(tag, "The tag for campaign_item is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = CampaignCardBinding5.sViewsWithIds;
        // The count of 23 covers indexes 0 to 22, and index 22 is the highest read. Adding a view
        // to this layout means raising the count along with the new index.
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 23, null, CampaignCardBinding5.sViewsWithIds);
        CardView card10 = (CardView) bindings[10];
        LinearLayout layout9 = (LinearLayout) bindings[9];
        ImageView image11 = (ImageView) bindings[11];
        WalletCampaignEndDateView endDate2 = (WalletCampaignEndDateView) bindings[2];
        ConstraintLayout constraint16 = (ConstraintLayout) bindings[16];
        ImageView image6 = (ImageView) bindings[6];
        CardView card14 = (CardView) bindings[14];
        WalletButton button1 = (WalletButton) bindings[1];
        RelativeLayout relative17 = (RelativeLayout) bindings[17];
        AppCompatTextView text7 = (AppCompatTextView) bindings[7];
        ImageView image8 = (ImageView) bindings[8];
        ImageView image15 = (ImageView) bindings[15];
        AppCompatTextView text12 = (AppCompatTextView) bindings[12];
        ImageView image13 = (ImageView) bindings[13];
        CampaignTrackingView tracking19 = (CampaignTrackingView) bindings[19];
        CardView card5 = (CardView) bindings[5];
        WalletButton button18 = (WalletButton) bindings[18];
        ImageView image4 = (ImageView) bindings[4];
        AppCompatTextView text3 = (AppCompatTextView) bindings[3];
        ImageView image22 = (ImageView) bindings[22];
        FrameLayout frame21 = (FrameLayout) bindings[21];
        LoadingView loading20 = (LoadingView) bindings[20];
        // The argument order follows the constructor's signature, not the index order of the
        // array.
        CampaignCardBinding5 binding = new CampaignCardBinding5(component, view, card10, layout9, image11, endDate2, image6, button1, relative17, text7, image8, image15,
            text12, image13, tracking19, card5, button18, image4, text3, image22, frame21, loading20);
        binding.mDirtyFlags = -1L;
        binding.endDateView.setTag(null);
        binding.actionButton.setTag(null);
        ((RelativeLayout) bindings[0]).setTag(null);
        binding.badgeImage.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 13: {
        if (!"layout/campaign_joined_0".equals(tag)) {
          String message = ByteLimits.withPrefix(tag, "The tag for campaign_joined is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object includes = CampaignBannerBinding.sIncludes;
        // The includes table is passed instead of null, so slot 5 holds a nested binding rather
        // than a plain View. The cast at index 5 depends on that.
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 8, CampaignBannerBinding.sIncludes, CampaignBannerBinding.sViewsWithIds);
        CommonBindingBase included5 = (CommonBindingBase) bindings[5];
        WalletButton button4 = (WalletButton) bindings[4];
        CardView card7 = (CardView) bindings[7];
        ImageView image2 = (ImageView) bindings[2];
        AppCompatTextView text3 = (AppCompatTextView) bindings[3];
        CardView card6 = (CardView) bindings[6];
        CampaignBannerBinding binding = new CampaignBannerBinding(component, view, included5, button4, image2, text3);
        binding.mDirtyFlags = -1L;
        // The included layout may be absent from the inflated view, which leaves its slot null.
        // Hence the null check before wiring.
        ViewDataBinding includedBinding = (CommonBindingBase) binding.titleView;
        if (includedBinding != null) {
          // Points the nested binding at this one, so changes inside the include reach the outer
          // binding.
          includedBinding.mContainingBinding = binding;
        }
        ((WalletButton) binding.divider).setTag(null);
        binding.iconView.setTag(null);
        ((AppCompatTextView) binding.subtitleView).setTag(null);
        ((FrameLayout) bindings[0]).setTag(null);
        ((RelativeLayout) bindings[1]).setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 14: {
        if (!"layout/campaign_order_selection_row_0".equals(tag)) {
          String message = ByteLimits.withPrefix(tag, "The tag for campaign_order_selection_row is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = ImageTextBinding.viewIdToIndex;
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 3, null, ImageTextBinding.viewIdToIndex);
        LinearLayout layout0 = (LinearLayout) bindings[0];
        ImageView image2 = (ImageView) bindings[2];
        AppCompatTextView text1 = (AppCompatTextView) bindings[1];
        ImageTextBinding binding = new ImageTextBinding(component, view, layout0, image2, text1);
        binding.dirtyFlags = -1L;
        binding.actionContainer.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 15: {
        if (!"layout/campaign_search_result_0".equals(tag)) {
          String message = ByteLimits.withPrefix(tag, "The tag for campaign_search_result is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = CardImageBinding.sViewsWithIds;
        // The count of 5 covers indexes 0 to 4. The root at index 0 is passed as rootCard, whose
        // tag is cleared below.
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 5, null, CardImageBinding.sViewsWithIds);
        CardView card1 = (CardView) bindings[1];
        LinearLayout layout3 = (LinearLayout) bindings[3];
        ImageView image2 = (ImageView) bindings[2];
        AppCompatTextView text4 = (AppCompatTextView) bindings[4];
        CardView card0 = (CardView) bindings[0];
        CardImageBinding binding = new CardImageBinding(component, view, image2, text4, card0);
        binding.mDirtyFlags = -1L;
        binding.card.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 16:
        if (!"layout/campaign_status_0".equals(tag)) {
          String message = ByteLimits.withPrefix(tag, "The tag for campaign_status is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new HomeBinding(component, view);
      case 17: {
        if (!"layout/campaign_step_0".equals(tag)) {
          String message = ByteLimits.withPrefix(tag, "The tag for campaign_step is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = HomeBinding2.viewIds;
        // The count of 16 covers indexes 0 to 15. The root at index 0 is not a constructor
        // argument, so its tag is cleared through the array.
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 16, null, HomeBinding2.viewIds);
        TextView text15 = (TextView) bindings[15];
        TextView text9 = (TextView) bindings[9];
        TextView text1 = (TextView) bindings[1];
        TextView text2 = (TextView) bindings[2];
        TextView text5 = (TextView) bindings[5];
        ImageView image4 = (ImageView) bindings[4];
        LinearLayout layout7 = (LinearLayout) bindings[7];
        ImageView image10 = (ImageView) bindings[10];
        TextView text11 = (TextView) bindings[11];
        TextView text3 = (TextView) bindings[3];
        TextView text12 = (TextView) bindings[12];
        TextView text6 = (TextView) bindings[6];
        ImageView image8 = (ImageView) bindings[8];
        CardView card13 = (CardView) bindings[13];
        ImageView image14 = (ImageView) bindings[14];
        HomeBinding2 binding = new HomeBinding2(component, view, text15, text9, text1, text2, text5, image4, layout7, image10, text11, text3,
            text12, text6, image8, card13, image14);
        binding.mDirtyFlags = -1L;
        binding.titleText.setTag(null);
        binding.subtitleText.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        binding.localeSelectView.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 18: {
        if (!"layout/campaign_summary_0".equals(tag)) {
          String message = ByteLimits.withPrefix(tag, "The tag for campaign_summary is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = CampaignEndDateBindingImpl.sViewsWithIds;
        // The count of 10 covers indexes 0 to 9. The root CardView at index 0 becomes rootCard.
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 10, null, CampaignEndDateBindingImpl.sViewsWithIds);
        WalletCampaignEndDateView endDate2 = (WalletCampaignEndDateView) bindings[2];
        CardView card3 = (CardView) bindings[3];
        LinearLayout layout5 = (LinearLayout) bindings[5];
        RelativeLayout relative6 = (RelativeLayout) bindings[6];
        ImageView image4 = (ImageView) bindings[4];
        AppCompatTextView text1 = (AppCompatTextView) bindings[1];
        CampaignTrackingView tracking8 = (CampaignTrackingView) bindings[8];
        CardView card0 = (CardView) bindings[0];
        WalletButton button7 = (WalletButton) bindings[7];
        LoadingView loading9 = (LoadingView) bindings[9];
        CampaignEndDateBindingImpl binding = new CampaignEndDateBindingImpl(component, view, endDate2, relative6, image4, text1, tracking8, card0, button7, loading9);
        binding.mDirtyFlags = -1L;
        binding.endDateView.setTag(null);
        binding.titleText.setTag(null);
        binding.cardView.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 19: {
        if (!"layout/campaign_summary_ar_0".equals(tag)) {
          String message = ByteLimits.withPrefix(tag, "The tag for campaign_summary_ar is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = ImageCardBinding2.sViewsWithIds;
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 5, null, ImageCardBinding2.sViewsWithIds);
        CardView card2 = (CardView) bindings[2];
        LinearLayout layout4 = (LinearLayout) bindings[4];
        ImageView image3 = (ImageView) bindings[3];
        AppCompatTextView text1 = (AppCompatTextView) bindings[1];
        CardView card0 = (CardView) bindings[0];
        ImageCardBinding2 binding = new ImageCardBinding2(component, view, image3, text1, card0);
        binding.mDirtyFlags = -1L;
        binding.label.setTag(null);
        binding.card.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 20: {
        if (!"layout/campaign_tracking_0".equals(tag)) {
          String message = ByteLimits.withPrefix(tag, "The tag for campaign_tracking is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = CampaignTrackingBinding.sViewsWithIds;
        // The count of 6 covers indexes 0 to 5. The root RelativeLayout at index 0 is cleared
        // through the array.
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 6, null, CampaignTrackingBinding.sViewsWithIds);
        ImageView image2 = (ImageView) bindings[2];
        RelativeLayout relative1 = (RelativeLayout) bindings[1];
        View view3 = (View) bindings[3];
        ImageView image4 = (ImageView) bindings[4];
        CampaignTrackingView tracking5 = (CampaignTrackingView) bindings[5];
        CampaignTrackingBinding binding = new CampaignTrackingBinding(component, view, image2, view3, image4, tracking5);
        binding.mDirtyFlags = -1L;
        ((RelativeLayout) bindings[0]).setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 21: {
        if (!"layout/campaign_tracking_indicator_0".equals(tag)) {
          String message = ByteLimits.withPrefix(tag, "The tag for campaign_tracking_indicator is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = SimpleIdBinding.viewIdMap;
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 3, null, SimpleIdBinding.viewIdMap);
        TextView text1 = (TextView) bindings[1];
        TextView text2 = (TextView) bindings[2];
        SimpleIdBinding binding = new SimpleIdBinding(component, view, 0);
        binding.mDirtyFlags = -1L;
        ((RelativeLayout) bindings[0]).setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 22: {
        if (!"layout/campaign_tracking_progress_0".equals(tag)) {
          String message = ByteLimits.withPrefix(tag, "The tag for campaign_tracking_progress is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = CampaignTrackingProgressBinding.VIEW_IDS;
        // The count of 19 covers indexes 0 to 18, and index 18 is the highest read.
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 19, null, CampaignTrackingProgressBinding.VIEW_IDS);
        TextView text4 = (TextView) bindings[4];
        ImageView image3 = (ImageView) bindings[3];
        LinearLayout layout2 = (LinearLayout) bindings[2];
        ImageView image16 = (ImageView) bindings[16];
        LinearLayout layout14 = (LinearLayout) bindings[14];
        LinearLayout layout9 = (LinearLayout) bindings[9];
        RelativeLayout relative15 = (RelativeLayout) bindings[15];
        TextView text18 = (TextView) bindings[18];
        ImageView image12 = (ImageView) bindings[12];
        LinearLayout layout11 = (LinearLayout) bindings[11];
        TextView text13 = (TextView) bindings[13];
        LinearLayout layout1 = (LinearLayout) bindings[1];
        TextView text6 = (TextView) bindings[6];
        LinearLayout layout5 = (LinearLayout) bindings[5];
        AppCompatTextView text10 = (AppCompatTextView) bindings[10];
        TextView text17 = (TextView) bindings[17];
        AppCompatTextView text8 = (AppCompatTextView) bindings[8];
        AppCompatTextView text7 = (AppCompatTextView) bindings[7];
        // The argument order follows the constructor's signature, not the index order of the
        // array.
        CampaignTrackingProgressBinding binding = new CampaignTrackingProgressBinding(component, view, text4, image3, layout2, image16, layout14, layout9, text18, layout11, text13,
            layout1, text6, layout5, text10, text17, text8, text7);
        binding.mDirtyFlags = -1L;
        ((LinearLayout) bindings[0]).setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 23:
        if (!"layout/card_estatement_order_confirm_0".equals(tag)) {
          String message = ByteLimits.withPrefix(tag, "The tag for card_estatement_order_confirm is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new WalletLabelBinding(component, view);
      case 24: {
        if (!"layout/card_list_card_apply_0".equals(tag)) {
          String message = ByteLimits.withPrefix(tag, "The tag for card_list_card_apply is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = ActionButtonBinding2.viewIds;
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 3, null, ActionButtonBinding2.viewIds);
        WalletButton button1 = (WalletButton) bindings[1];
        TextView text2 = (TextView) bindings[2];
        ActionButtonBinding2 binding = new ActionButtonBinding2(component, view, button1);
        binding.mDirtyFlags = -1L;
        binding.button.setTag(null);
        ((FrameLayout) bindings[0]).setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 25:
        if (!"layout/card_next_period_installment_view_0".equals(tag)) {
          String message = ByteLimits.withPrefix(tag, "The tag for card_next_period_installment_view is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new ActivityItemBinding(component, view);
      case 26:
        if (!"layout/card_selection_fragment_list_view_0".equals(tag)) {
          String message = ByteLimits.withPrefix(tag, "The tag for card_selection_fragment_list_view is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new DateDetailBinding(component, view);
      case 27: {
        if (!"layout/card_transaction_view_0".equals(tag)) {
          String message = ByteLimits.withPrefix(tag, "The tag for card_transaction_view is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = TransactionItemBinding2.sViewsWithIds;
        // The count of 13 covers indexes 0 to 12. Each mapped view passed to the constructor has
        // its tag cleared below.
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 13, null, TransactionItemBinding2.sViewsWithIds);
        LinearLayout layout0 = (LinearLayout) bindings[0];
        TextView text7 = (TextView) bindings[7];
        ImageView image6 = (ImageView) bindings[6];
        TextView text12 = (TextView) bindings[12];
        LinearLayout layout5 = (LinearLayout) bindings[5];
        ImageView image10 = (ImageView) bindings[10];
        TextView text4 = (TextView) bindings[4];
        LinearLayout layout2 = (LinearLayout) bindings[2];
        ImageView image3 = (ImageView) bindings[3];
        TextView text8 = (TextView) bindings[8];
        TextView text1 = (TextView) bindings[1];
        TextView text9 = (TextView) bindings[9];
        ImageView image11 = (ImageView) bindings[11];
        TransactionItemBinding2 binding = new TransactionItemBinding2(component, view, layout0, text7, image6, layout5, image10, text4, layout2, image3, text8,
            text1, text9);
        binding.mDirtyFlags = -1L;
        binding.rootLayout.setTag(null);
        binding.hintText.setTag(null);
        binding.iconImage.setTag(null);
        binding.footerLayout.setTag(null);
        binding.arrowImage.setTag(null);
        binding.valueText.setTag(null);
        binding.rowLayout.setTag(null);
        binding.avatarImage.setTag(null);
        binding.labelText.setTag(null);
        binding.titleText.setTag(null);
        binding.footnoteText.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 28: {
        if (!"layout/cash_trx_installment_item_0".equals(tag)) {
          String message = ByteLimits.withPrefix(tag, "The tag for cash_trx_installment_item is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = FormRowBinding.sViewsWithIds;
        // The count of 10 covers indexes 0 to 9. The root LinearLayout at index 0 is cleared
        // through the array.
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 10, null, FormRowBinding.sViewsWithIds);
        TextView text3 = (TextView) bindings[3];
        ImageView image2 = (ImageView) bindings[2];
        LinearLayout layout1 = (LinearLayout) bindings[1];
        TextView text4 = (TextView) bindings[4];
        TextView text6 = (TextView) bindings[6];
        ImageView image9 = (ImageView) bindings[9];
        TextView text8 = (TextView) bindings[8];
        TextView text7 = (TextView) bindings[7];
        LinearLayout layout5 = (LinearLayout) bindings[5];
        FormRowBinding binding = new FormRowBinding(component, view, text3, image2, text4, text6, text8, text7);
        binding.mDirtyFlags = -1L;
        ((LinearLayout) bindings[0]).setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 29:
        if (!"layout/chatbot_fragment_0".equals(tag)) {
          String message = ByteLimits.withPrefix(tag, "The tag for chatbot_fragment is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new WebViewBinding4(component, view);
      case 30: {
        if (!"layout/credit_card_0".equals(tag)) {
          String message = ByteLimits.withPrefix(tag, "The tag for credit_card is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = OnboardingBinding.sViewsWithIds;
        // The count of 14 covers indexes 0 to 13. Only the root at index 0 has its tag cleared
        // here.
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 14, null, OnboardingBinding.sViewsWithIds);
        ImageView image5 = (ImageView) bindings[5];
        ImageView image1 = (ImageView) bindings[1];
        ImageView image13 = (ImageView) bindings[13];
        ImageView image4 = (ImageView) bindings[4];
        View view3 = (View) bindings[3];
        TextView text12 = (TextView) bindings[12];
        View view11 = (View) bindings[11];
        AppCompatTextView text7 = (AppCompatTextView) bindings[7];
        View view6 = (View) bindings[6];
        View view8 = (View) bindings[8];
        View view2 = (View) bindings[2];
        TextView text10 = (TextView) bindings[10];
        View view9 = (View) bindings[9];
        OnboardingBinding binding = new OnboardingBinding(component, view, 0);
        binding.mDirtyFlags = -1L;
        ((RelativeLayout) bindings[0]).setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 31:
        if (!"layout/credit_card_application_0".equals(tag)) {
          String message = ByteLimits.withPrefix(tag, "The tag for credit_card_application is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new CreditCardApplicationBinding(component, view);
      case 32: {
        if (!"layout/credit_card_hce_transaction_0".equals(tag)) {
          String message = ByteLimits.withPrefix(tag, "The tag for credit_card_hce_transaction is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = CardItemBinding3.sViewsWithIds;
        // The count of 7 covers indexes 0 to 6.
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 7, null, CardItemBinding3.sViewsWithIds);
        ImageView image2 = (ImageView) bindings[2];
        ImageView image6 = (ImageView) bindings[6];
        AppCompatTextView text1 = (AppCompatTextView) bindings[1];
        View view4 = (View) bindings[4];
        View view5 = (View) bindings[5];
        View view3 = (View) bindings[3];
        CardItemBinding3 binding = new CardItemBinding3(component, view, image2, image6, text1);
        binding.mDirtyFlags = -1L;
        binding.label.setTag(null);
        ((RelativeLayout) bindings[0]).setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 33:
        if (!"layout/credit_card_limit_application_0".equals(tag)) {
          String message = ByteLimits.withPrefix(tag, "The tag for credit_card_limit_application is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new AmountDetailBinding(component, view);
      case 34:
        if (!"layout/credit_card_list_fragment_0".equals(tag)) {
          String message = ByteLimits.withPrefix(tag, "The tag for credit_card_list_fragment is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new CardsFragmentBinding(component, view);
      case 35: {
        if (!"layout/credit_card_selection_fragment_0".equals(tag)) {
          String message = ByteLimits.withPrefix(tag, "The tag for credit_card_selection_fragment is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        // Null is passed for both tables, so only views carrying binding tags are located, and no
        // views are found by id alone. The count of 2 covers the root and the RecyclerView.
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 2, null, null);
        RecyclerView recycler1 = (RecyclerView) bindings[1];
        RecyclerContainerBinding binding = new RecyclerContainerBinding(component, view, recycler1);
        binding.dirtyFlags = -1L;
        ((LinearLayout) bindings[0]).setTag(null);
        ((RecyclerView) binding.listContainer).setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 36: {
        if (!"layout/creditcard_selection_view_0".equals(tag)) {
          String message = ByteLimits.withPrefix(tag, "The tag for creditcard_selection_view is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = TextPairBinding2.viewIndexes;
        // The count of 5 covers indexes 0 to 4. The root at index 0 is passed as rootLayout, so
        // its tag is cleared through the field.
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 5, null, TextPairBinding2.viewIndexes);
        TextView text3 = (TextView) bindings[3];
        ImageView image4 = (ImageView) bindings[4];
        TextView text2 = (TextView) bindings[2];
        ImageView image1 = (ImageView) bindings[1];
        LinearLayout layout0 = (LinearLayout) bindings[0];
        TextPairBinding2 binding = new TextPairBinding2(component, view, text3, text2, image1, layout0);
        binding.dirtyFlags = -1L;
        ((TextView) binding.divider).setTag(null);
        ((TextView) binding.titleView).setTag(null);
        binding.iconView.setTag(null);
        ((LinearLayout) binding.subtitleView).setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 37: {
        if (!"layout/creditcard_view_0".equals(tag)) {
          String message = ByteLimits.withPrefix(tag, "The tag for creditcard_view is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        // Null is passed for both tables, so only tagged views are located. The count of 4 covers
        // indexes 0 to 3.
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 4, null, null);
        TextView text3 = (TextView) bindings[3];
        TextView text2 = (TextView) bindings[2];
        ImageView image1 = (ImageView) bindings[1];
        LinearLayout layout0 = (LinearLayout) bindings[0];
        FetchRequest binding = new FetchRequest(component, view, text3, text2, image1, layout0);
        binding.mDirtyFlags = -1L;
        binding.subtitleView.setTag(null);
        binding.titleView.setTag(null);
        binding.iconView.setTag(null);
        binding.container.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 38:
        if (!"layout/debit_card_application_0".equals(tag)) {
          String message = ByteLimits.withPrefix(tag, "The tag for debit_card_application is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new DateTextBinding3(component, view);
      case 39: {
        if (!"layout/debit_card_transaction_view_0".equals(tag)) {
          String message = ByteLimits.withPrefix(tag, "The tag for debit_card_transaction_view is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = TransactionDetailBinding11.sViewsWithIds;
        // The count of 8 covers indexes 0 to 7. The root at index 0 becomes rootLayout.
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 8, null, TransactionDetailBinding11.sViewsWithIds);
        TextView text3 = (TextView) bindings[3];
        TextView text2 = (TextView) bindings[2];
        LinearLayout layout6 = (LinearLayout) bindings[6];
        TextView text4 = (TextView) bindings[4];
        TextView text1 = (TextView) bindings[1];
        LinearLayout layout0 = (LinearLayout) bindings[0];
        ImageView image7 = (ImageView) bindings[7];
        ImageView image5 = (ImageView) bindings[5];
        TransactionDetailBinding11 binding = new TransactionDetailBinding11(component, view, text3, text2, text4, text1, layout0);
        binding.mDirtyFlags = -1L;
        binding.titleView.setTag(null);
        binding.amountView.setTag(null);
        binding.dateView.setTag(null);
        binding.subtitleView.setTag(null);
        binding.rootLayout.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 40: {
        if (!"layout/digital_journey_history_view_0".equals(tag)) {
          String message = ByteLimits.withPrefix(tag, "The tag for digital_journey_history_view is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = SimpleListItemBindingImpl.VIEW_ID_INDEXES;
        // The count of 5 covers indexes 0 to 4. The root LinearLayout at index 0 is not passed, so
        // it is cleared through the array.
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 5, null, SimpleListItemBindingImpl.VIEW_ID_INDEXES);
        RecyclerView recycler4 = (RecyclerView) bindings[4];
        RelativeLayout relative1 = (RelativeLayout) bindings[1];
        ImageView image3 = (ImageView) bindings[3];
        TextView text2 = (TextView) bindings[2];
        SimpleListItemBindingImpl binding = new SimpleListItemBindingImpl(component, view, recycler4, relative1, image3);
        binding.mDirtyFlags = -1L;
        ((LinearLayout) bindings[0]).setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 41: {
        if (!"layout/digital_journey_offer_activity_0".equals(tag)) {
          String message = ByteLimits.withPrefix(tag, "The tag for digital_journey_offer_activity is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = ButtonBarBinding.VIEW_IDS;
        // The count of 5 covers indexes 0 to 4. The root at index 0 becomes rootLayout.
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 5, null, ButtonBarBinding.VIEW_IDS);
        WalletButton button4 = (WalletButton) bindings[4];
        ConstraintLayout constraint1 = (ConstraintLayout) bindings[1];
        TextView text3 = (TextView) bindings[3];
        TextView text2 = (TextView) bindings[2];
        LinearLayout layout0 = (LinearLayout) bindings[0];
        ButtonBarBinding binding = new ButtonBarBinding(component, view, button4, constraint1, layout0);
        binding.dirtyFlags = -1L;
        binding.innerLayout.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 42: {
        if (!"layout/digital_journey_step_status_view_0".equals(tag)) {
          String message = ByteLimits.withPrefix(tag, "The tag for digital_journey_step_status_view is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = TwoTextButtonBinding.sViewsWithIds;
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 4, null, TwoTextButtonBinding.sViewsWithIds);
        WalletButton button3 = (WalletButton) bindings[3];
        TextView text2 = (TextView) bindings[2];
        TextView text1 = (TextView) bindings[1];
        // This constructor takes the root view first and the component last. Arguments must follow
        // its own signature.
        TwoTextButtonBinding binding = new TwoTextButtonBinding(view, text2, text1, button3, component);
        binding.mDirtyFlags = -1L;
        ((LinearLayout) bindings[0]).setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 43:
        if (!"layout/earnings_avans_point_list_view_0".equals(tag)) {
          String message = ByteLimits.withPrefix(tag, "The tag for earnings_avans_point_list_view is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new BalanceRowBinding(component, view);
      case 44:
        if (!"layout/earnings_brand_point_list_view_0".equals(tag)) {
          String message = ByteLimits.withPrefix(tag, "The tag for earnings_brand_point_list_view is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new ExpiryItemBinding(component, view);
      case 45:
        if (!"layout/earnings_discount_list_view_0".equals(tag)) {
          String message = ByteLimits.withPrefix(tag, "The tag for earnings_discount_list_view is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new TransactionItemBinding(component, view);
      case 46:
        if (!"layout/earnings_fragment_0".equals(tag)) {
          String message = ByteLimits.withPrefix(tag, "The tag for earnings_fragment is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new HomeBinding3(component, view);
      case 47: {
        if (!"layout/earnings_future_point_fragment_0".equals(tag)) {
          String message = ByteLimits.withPrefix(tag, "The tag for earnings_future_point_fragment is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = LabelListBinding2.viewIds;
        // The count of 4 covers indexes 0 to 3.
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 4, null, LabelListBinding2.viewIds);
        WalletLabelLayout label2 = (WalletLabelLayout) bindings[2];
        TextView text3 = (TextView) bindings[3];
        RecyclerView recycler1 = (RecyclerView) bindings[1];
        LabelListBinding2 binding = new LabelListBinding2(component, view, label2, recycler1);
        binding.dirtyFlags = -1L;
        binding.recyclerView.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 48: {
        if (!"layout/earnings_future_point_transaction_list_view_0".equals(tag)) {
          String message = ByteLimits.withPrefix(tag,
              "The tag for earnings_future_point_transaction_list_view is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object includes = TransactionDetailBinding2.sIncludes;
        // The includes table is passed, so slot 5 holds the nested DateBinding rather than a View.
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 8, TransactionDetailBinding2.sIncludes, TransactionDetailBinding2.sViewIdMap);
        TextView text2 = (TextView) bindings[2];
        TextView text3 = (TextView) bindings[3];
        TextView text4 = (TextView) bindings[4];
        TextView text7 = (TextView) bindings[7];
        DateBinding date5 = (DateBinding) bindings[5];
        LinearLayout layout6 = (LinearLayout) bindings[6];
        TransactionDetailBinding2 binding = new TransactionDetailBinding2(component, view, text2, text3, text4, text7, date5);
        binding.mDirtyFlags = -1L;
        binding.titleText.setTag(null);
        binding.valueText.setTag(null);
        binding.subtitleText.setTag(null);
        // The nested binding can be null when the include is absent. When present, it is pointed
        // back at this binding so its changes propagate upward.
        ViewDataBinding includedBinding = binding.actionView;
        if (includedBinding != null) {
          includedBinding.mContainingBinding = binding;
        }
        ((LinearLayout) bindings[0]).setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 49:
        if (!"layout/earnings_puan_transaction_fragment_0".equals(tag)) {
          String message = ByteLimits.withPrefix(tag, "The tag for earnings_puan_transaction_fragment is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new AppBarHomeBinding(component, view);
      case 50: {
        if (!"layout/earnings_puan_transaction_list_page_fragment_0".equals(tag)) {
          String message = ByteLimits.withPrefix(tag,
              "The tag for earnings_puan_transaction_list_page_fragment is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        // A count of 1 maps only the root, so the root view is itself the RecyclerView. Clearing
        // recyclerView's tag below therefore also clears the root's.
        RecyclerView recycler0 = (RecyclerView) ViewDataBinding.mapBindings(component, view, 1, null, null)[0];
        RecyclerBinding4 binding = new RecyclerBinding4(component, view, recycler0);
        binding.mDirtyFlags = -1L;
        ((RecyclerView) binding.container).setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      default:
        // Ids with no case produce no binding. Null is returned, and no exception is thrown.
        return null;
    }
  }
  // Maps layout ids 51 to 100 to binding objects. Each id accepts exactly one tag string, and a
  // wrong tag for a known id throws instead of falling back to another layout.
  /**
   * These ids must stay distinct because each one selects a single case below. They run without
   * gaps from 51 to 100, one per layout.
   */
  private static final int LAYOUT_EARNINGSPUANTRANSACTIONLISTVIEW = 51;

  private static final int LAYOUT_EARNINGSSHIMMERLAYOUT = 52;

  private static final int LAYOUT_EARNINGSTERMPOINTLISTVIEW = 53;

  private static final int LAYOUT_EXPENSESLISTVIEW = 54;

  private static final int LAYOUT_FILTERSELECTEDSEARCHITEM = 55;

  private static final int LAYOUT_FRAGMENTABOUT = 56;

  private static final int LAYOUT_FRAGMENTADDCARPLATE = 57;

  private static final int LAYOUT_FRAGMENTADDMASTERPASSCARD = 58;

  private static final int LAYOUT_FRAGMENTADDPLATE = 59;

  private static final int LAYOUT_FRAGMENTADDSPENDINGSCONFIRM = 60;

  private static final int LAYOUT_FRAGMENTADDSPENDINGSINFO = 61;

  private static final int LAYOUT_FRAGMENTALLSPENDINGSLIST = 62;

  private static final int LAYOUT_FRAGMENTAPPLICATIONTRACKING = 63;

  private static final int LAYOUT_FRAGMENTAPPLICATIONTRACKINGDETAIL = 64;

  private static final int LAYOUT_FRAGMENTAPPTOAPPPAYMENT = 65;

  private static final int LAYOUT_FRAGMENTARLOCATION = 66;

  private static final int LAYOUT_FRAGMENTARBOOST = 67;

  private static final int LAYOUT_FRAGMENTARBOOSTTUTORIAL = 68;

  private static final int LAYOUT_FRAGMENTARCARDTUTORIAL = 69;

  private static final int LAYOUT_FRAGMENTARCHIVEDPLATELISTUTTS = 70;

  private static final int LAYOUT_FRAGMENTARLOCATIONTUTORIAL = 71;

  private static final int LAYOUT_FRAGMENTAVAILABLECARDSELECTION = 72;

  private static final int LAYOUT_FRAGMENTBLOCKEDSIMCONFIRM = 73;

  private static final int LAYOUT_FRAGMENTBLOCKEDSIMENTERCARDINFO = 74;

  private static final int LAYOUT_FRAGMENTBLOCKEDSIMERROR = 75;

  private static final int LAYOUT_FRAGMENTBLOCKEDSIMINFO = 76;

  private static final int LAYOUT_FRAGMENTBRANDANDSECTORPREFERENCES = 77;

  private static final int LAYOUT_FRAGMENTBRANDPREFERENCES = 78;

  private static final int LAYOUT_FRAGMENTBRINGYOURBUDDY = 79;

  private static final int LAYOUT_FRAGMENTCAMPAIGNHMSMAPFRAGMENT = 80;

  private static final int LAYOUT_FRAGMENTCAMPAIGNLIST = 81;

  private static final int LAYOUT_FRAGMENTCAMPAIGNLISTPAGE = 82;

  private static final int LAYOUT_FRAGMENTCAMPAIGNMAP = 83;

  private static final int LAYOUT_FRAGMENTCAMPAIGNQUICKSEARCH = 84;

  private static final int LAYOUT_FRAGMENTCAMPAIGNSEARCH = 85;

  private static final int LAYOUT_FRAGMENTCAMPUSPAYMENTACTIVATION = 86;

  private static final int LAYOUT_FRAGMENTCAMPUSPAYMENTCONFIRM = 87;

  private static final int LAYOUT_FRAGMENTCAMPUSPAYMENTSETTINGS = 88;

  private static final int LAYOUT_FRAGMENTCARDAPPLICATIONCARDSELECT = 89;

  private static final int LAYOUT_FRAGMENTCARDDONTPANICENTRANCE = 90;

  private static final int LAYOUT_FRAGMENTCARDLASTTRANSACTIONS = 91;

  private static final int LAYOUT_FRAGMENTCARDLIMITDEBT = 92;

  private static final int LAYOUT_FRAGMENTCARDMENU = 93;

  private static final int LAYOUT_FRAGMENTCARDSAPPLICATIONMAINCREDITCARDCONFIRM = 94;

  private static final int LAYOUT_FRAGMENTCARDSAPPLICATIONMAINCREDITCARDCONTACT = 95;

  private static final int LAYOUT_FRAGMENTCARDSAPPLICATIONMAINCREDITCARDENTER = 96;

  private static final int LAYOUT_FRAGMENTCARDSAPPLICATIONMAINCREDITCARDPAYMENT = 97;

  private static final int LAYOUT_FRAGMENTCARDSAPPLICATIONMAINCREDITCARDPERSONAL = 98;

  private static final int LAYOUT_FRAGMENTCARDSAPPLICATIONMAINCREDITCARDSELECTEDCARD = 99;

  private static final int LAYOUT_FRAGMENTCARDSAPPLICATIONNONSECURECREDITCARD = 100;

  // Creates the binding for the layouts 51 to 100, checking the root view's tag first.
  public static ViewDataBinding getDataBinder51To100(DataBindingComponent component, View view, int layoutId, Object tag) {
      // Each case either returns a binding or throws, so no case falls through into the next.
      switch(layoutId) {
        case  LAYOUT_FRAGMENTCARDSAPPLICATIONNONSECURECREDITCARD: {
          if ("layout/fragment_cards_application_nonsecure_creditcard_0".equals(tag)) {
            return new PersonalInfoBinding(component, view);
          }
          throw new IllegalArgumentException(ByteLimits
              .formatMessage(tag, "The tag for fragment_cards_application_nonsecure_creditcard is invalid. Received: "));
        }
        case  LAYOUT_FRAGMENTCAMPAIGNQUICKSEARCH: {
          if ("layout/fragment_campaign_quick_search_0".equals(tag)) {
            return new HomeScreenBinding2(component, view);
          }
          throw new IllegalArgumentException(ByteLimits
              .formatMessage(tag, "The tag for fragment_campaign_quick_search is invalid. Received: "));
        }
        case  LAYOUT_FRAGMENTCAMPUSPAYMENTSETTINGS: {
          if ("layout/fragment_campus_payment_settings_0".equals(tag)) {
            return new CardDetailsBinding3(component, view);
          }
          throw new IllegalArgumentException(ByteLimits
              .formatMessage(tag, "The tag for fragment_campus_payment_settings is invalid. Received: "));
        }
        case  LAYOUT_FRAGMENTCAMPAIGNMAP: {
          if ("layout/fragment_campaign_map_0".equals(tag)) {
            Object includes = HomeMapBinding.includedLayouts;
            // The array holds 19 entries, so indices run from 0 to 18. The field names repeat
            // those of fragment_campaign_hms_map_fragment, but the indices do not: the
            // LinearLayout passed second is views[11] here and views[10] there. Code copied
            // between these two cases must not keep its index numbers.
            Object[] views = ViewDataBinding.mapBindings(component, view, 19, HomeMapBinding.includedLayouts,
                HomeMapBinding.idToIndex);
            ImageView view1 = (ImageView) views[10];
            FrameLayout layout = (FrameLayout) views[18];
            LinearLayout layout1 = (LinearLayout) views[17];
            LinearLayout layout2 = (LinearLayout) views[11];
            FloatingActionButton button = (FloatingActionButton) views[1];
            TextView view2 = (TextView) views[2];
            FrameLayout layout3 = (FrameLayout) views[0];
            FloatingActionButton button1 = (FloatingActionButton) views[9];
            FrameLayout layout4 = (FrameLayout) views[8];
            ConstraintLayout layout5 = (ConstraintLayout) views[7];
            FloatingActionButton button2 = (FloatingActionButton) views[3];
            FrameLayout layout6 = (FrameLayout) views[12];
            LinearLayout layout7 = (LinearLayout) views[14];
            RecyclerView view3 = (RecyclerView) views[16];
            WalletTabLayout layout8 = (WalletTabLayout) views[15];
            FloatingActionButton button3 = (FloatingActionButton) views[13];
            ButtonRowBinding3 includedLayout = (ButtonRowBinding3) views[6];
            WalletButton button4 = (WalletButton) views[4];
            HomeMapBinding binding = new HomeMapBinding(component, view, view1, layout2, button, view2, layout3,
                button1, button2, layout6, layout7, view3, layout8, button3, includedLayout, button4);
            binding.dirtyFlags = -1L;
            binding.fabMain.setTag(null);
            binding.titleText.setTag(null);
            // This has the same root clearing as the hms map case above. views[5] is again a
            // LinearLayout with no field.
            binding.mapContainer.setTag(null);
            ((LinearLayout) views[5]).setTag(null);
            binding.fabSearch.setTag(null);
            ViewDataBinding included = binding.buttonRow;
            if (included != null) {
              included.mContainingBinding = binding;
            }
            binding.actionButton.setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(ByteLimits
              .formatMessage(tag, "The tag for fragment_campaign_map is invalid. Received: "));
        }
        case  LAYOUT_FRAGMENTCAMPAIGNHMSMAPFRAGMENT: {
          if ("layout/fragment_campaign_hms_map_fragment_0".equals(tag)) {
            Object includes = WalletHomeBinding.sIncludes;
            // The count is 16, covering indices 0 to 15. Index 6 is the included binding, and
            // index 5 is a LinearLayout with no field.
            Object[] views = ViewDataBinding.mapBindings(component, view, 16, WalletHomeBinding.sIncludes,
                WalletHomeBinding.sViewsWithIds);
            LinearLayout layout = (LinearLayout) views[10];
            FloatingActionButton button = (FloatingActionButton) views[1];
            TextView view1 = (TextView) views[2];
            FrameLayout layout1 = (FrameLayout) views[0];
            FloatingActionButton button1 = (FloatingActionButton) views[9];
            FrameLayout layout2 = (FrameLayout) views[8];
            ConstraintLayout layout3 = (ConstraintLayout) views[7];
            FloatingActionButton button2 = (FloatingActionButton) views[3];
            FrameLayout layout4 = (FrameLayout) views[11];
            LinearLayout layout5 = (LinearLayout) views[13];
            RecyclerView view2 = (RecyclerView) views[15];
            WalletTabLayout layout6 = (WalletTabLayout) views[14];
            FloatingActionButton button3 = (FloatingActionButton) views[12];
            ButtonRowBinding3 includedLayout = (ButtonRowBinding3) views[6];
            WalletButton button4 = (WalletButton) views[4];
            // The arguments do not follow index order. views[10] comes first, and views[4] is
            // last.
            WalletHomeBinding binding = new WalletHomeBinding(component, view, layout, button, view1, layout1,
                button1, button2, layout4, layout5, view2, layout6, button3, includedLayout, button4);
            binding.mDirtyFlags = -1L;
            binding.addButton.setTag(null);
            binding.titleView.setTag(null);
            binding.contentFrame.setTag(null);
            ((LinearLayout) views[5]).setTag(null);
            binding.receiveButton.setTag(null);
            // This has the same null guard as fragment_ar_location. Without the include,
            // construction still completes.
            ViewDataBinding included = binding.headerView;
            if (included != null) {
              included.mContainingBinding = binding;
            }
            binding.payButton.setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(ByteLimits
              .formatMessage(tag, "The tag for fragment_campaign_hms_map_fragment is invalid. Received: "));
        }
        case  LAYOUT_FRAGMENTCAMPUSPAYMENTACTIVATION: {
          if ("layout/fragment_campus_payment_activation_0".equals(tag)) {
            return new PaymentQrBinding2(component, view);
          }
          throw new IllegalArgumentException(ByteLimits
              .formatMessage(tag, "The tag for fragment_campus_payment_activation is invalid. Received: "));
        }
        case  LAYOUT_FRAGMENTALLSPENDINGSLIST: {
          if ("layout/fragment_all_spendings_list_0".equals(tag)) {
            return new ItemSelectionBinding(component, view);
          }
          throw new IllegalArgumentException(ByteLimits
              .formatMessage(tag, "The tag for fragment_all_spendings_list is invalid. Received: "));
        }
        case  LAYOUT_FRAGMENTCARDSAPPLICATIONMAINCREDITCARDCONFIRM: {
          if ("layout/fragment_cards_application_maincreditcard_confirm_0".equals(tag)) {
            return new TransactionDetailBinding(component, view);
          }
          throw new IllegalArgumentException(ByteLimits
              .formatMessage(tag, "The tag for fragment_cards_application_maincreditcard_confirm is invalid. Received: "));
        }
        case  LAYOUT_FRAGMENTCARDLIMITDEBT: {
          if ("layout/fragment_card_limit_debt_0".equals(tag)) {
            return new CardDetailBinding6(component, view);
          }
          throw new IllegalArgumentException(ByteLimits
              .formatMessage(tag, "The tag for fragment_card_limit_debt is invalid. Received: "));
        }
        case  LAYOUT_FRAGMENTADDSPENDINGSCONFIRM: {
          if ("layout/fragment_add_spendings_confirm_0".equals(tag)) {
            return new TransactionDetailBinding8(component, view);
          }
          throw new IllegalArgumentException(ByteLimits
              .formatMessage(tag, "The tag for fragment_add_spendings_confirm is invalid. Received: "));
        }
        case  LAYOUT_FRAGMENTCARDSAPPLICATIONMAINCREDITCARDPERSONAL: {
          if ("layout/fragment_cards_application_maincreditcard_personal_0".equals(tag)) {
            return new LoanPersonalInfoBinding(component, view);
          }
          throw new IllegalArgumentException(ByteLimits
              .formatMessage(tag, "The tag for fragment_cards_application_maincreditcard_personal is invalid. Received: "));
        }
        case  LAYOUT_FRAGMENTADDSPENDINGSINFO: {
          if ("layout/fragment_add_spendings_info_0".equals(tag)) {
            return new ExpenseFormBinding(component, view);
          }
          throw new IllegalArgumentException(ByteLimits
              .formatMessage(tag, "The tag for fragment_add_spendings_info is invalid. Received: "));
        }
        case  LAYOUT_EARNINGSPUANTRANSACTIONLISTVIEW: {
          // The literal comes first in equals, so a null tag returns false and reaches the throw
          // below instead of causing a NullPointerException. The match is exact and
          // case-sensitive, including the "_0" suffix.
          if ("layout/earnings_puan_transaction_list_view_0".equals(tag)) {
            // Layouts in this form pass the root view straight to the binding's constructor, with
            // no array and no tag clearing in this method.
            return new TransactionDetailBinding3(component, view);
          }
          // formatMessage receives the tag first and the fixed text second. The text names the
          // layout whose tag failed to match.
          throw new IllegalArgumentException(ByteLimits
              .formatMessage(tag, "The tag for earnings_puan_transaction_list_view is invalid. Received: "));
        }
        case  LAYOUT_EARNINGSSHIMMERLAYOUT: {
          if ("layout/earnings_shimmer_layout_0".equals(tag)) {
            // The class name does not follow the layout name. Only the tag string ties this layout
            // to this class.
            return new HomeFragmentBinding(component, view);
          }
          throw new IllegalArgumentException(ByteLimits
              .formatMessage(tag, "The tag for earnings_shimmer_layout is invalid. Received: "));
        }
        case  LAYOUT_EARNINGSTERMPOINTLISTVIEW: {
          if ("layout/earnings_term_point_list_view_0".equals(tag)) {
            return new BalanceItemBinding(component, view);
          }
          throw new IllegalArgumentException(ByteLimits
              .formatMessage(tag, "The tag for earnings_term_point_list_view is invalid. Received: "));
        }
        case  LAYOUT_EXPENSESLISTVIEW: {
          if ("layout/expenses_list_view_0".equals(tag)) {
            return new TransactionItemBinding3(component, view);
          }
          throw new IllegalArgumentException(ByteLimits
              .formatMessage(tag, "The tag for expenses_list_view is invalid. Received: "));
        }
        case  LAYOUT_FILTERSELECTEDSEARCHITEM: {
          if ("layout/filter_selected_search_item_0".equals(tag)) {
            Object viewIds = GroupBinding.sViewsWithIds;
            // The count passed is 4, and the indices read below stay between 0 and 3. Any index
            // added to this case must stay below the count.
            Object[] views = ViewDataBinding.mapBindings(component, view, 4, null, GroupBinding.sViewsWithIds);
            LinearLayout layout = (LinearLayout) views[1];
            RelativeLayout layout1 = (RelativeLayout) views[0];
            TextView view1 = (TextView) views[2];
            ImageView view2 = (ImageView) views[3];
            // Only views[0] goes to the constructor. The other casts still check each view's type,
            // and a mismatch throws ClassCastException.
            GroupBinding binding = new GroupBinding(component, view, layout1);
            // -1L sets all 64 bits, so every flag bit starts out marked. It is assigned before the
            // tag clears and the v and m calls, and every case that builds its own binding keeps
            // this same order.
            binding.mDirtyFlags = -1L;
            ((RelativeLayout) binding.container).setTag(null);
            // Every case that builds its own binding calls v with the root view before m, then
            // returns.
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(ByteLimits
              .formatMessage(tag, "The tag for filter_selected_search_item is invalid. Received: "));
        }
        case  LAYOUT_FRAGMENTABOUT: {
          if ("layout/fragment_about_0".equals(tag)) {
            return new VersionInfoBinding(component, view);
          }
          throw new IllegalArgumentException(ByteLimits
              .formatMessage(tag, "The tag for fragment_about is invalid. Received: "));
        }
        case  LAYOUT_FRAGMENTADDCARPLATE: {
          if ("layout/fragment_add_car_plate_0".equals(tag)) {
            return new FormBinding3(component, view);
          }
          throw new IllegalArgumentException(ByteLimits
              .formatMessage(tag, "The tag for fragment_add_car_plate is invalid. Received: "));
        }
        case  LAYOUT_FRAGMENTADDMASTERPASSCARD: {
          if ("layout/fragment_add_master_pass_card_0".equals(tag)) {
            Object viewIds = CardDetailsBinding.sViewsWithIds;
            // The count is 15, so indices run from 0 to 14. views[14] is the highest index read.
            Object[] views = ViewDataBinding.mapBindings(component, view, 15, null, CardDetailsBinding.sViewsWithIds);
            WalletButton button = (WalletButton) views[14];
            EditText text = (EditText) views[12];
            MPText text1 = (MPText) views[6];
            EditText text2 = (EditText) views[9];
            TextView view1 = (TextView) views[3];
            TextView view2 = (TextView) views[10];
            TextView view3 = (TextView) views[7];
            WalletSwitchView view4 = (WalletSwitchView) views[1];
            LinearLayout layout = (LinearLayout) views[0];
            TextView view5 = (TextView) views[2];
            TextView view6 = (TextView) views[4];
            WrappedValidationView view7 = (WrappedValidationView) views[11];
            WrappedValidationView view8 = (WrappedValidationView) views[5];
            WrappedValidationView view9 = (WrappedValidationView) views[8];
            WrappedValidationView view10 = (WrappedValidationView) views[13];
            // The arguments follow the constructor's parameter order, not the array order. The
            // first one is views[14] and the sixth is views[0]. The TextViews at 2, 3, 4, 7 and 10
            // are cast but not passed.
            CardDetailsBinding binding = new CardDetailsBinding(component, view, button, text, text1, text2, view4,
                layout, view5, view7, view8, view9, view10);
            binding.mDirtyFlags = -1L;
            // Only the switch view and the root have their tags cleared here. The other views keep
            // whatever tag they already had.
            binding.termsSwitch.setTag(null);
            binding.errorContainer.setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(ByteLimits
              .formatMessage(tag, "The tag for fragment_add_master_pass_card is invalid. Received: "));
        }
        case  LAYOUT_FRAGMENTADDPLATE: {
          if ("layout/fragment_add_plate_0".equals(tag)) {
            return new PlateAgreementBinding(component, view);
          }
          throw new IllegalArgumentException(ByteLimits
              .formatMessage(tag, "The tag for fragment_add_plate is invalid. Received: "));
        }
        case  LAYOUT_FRAGMENTAPPLICATIONTRACKING: {
          if ("layout/fragment_application_tracking_0".equals(tag)) {
            Object viewIds = ListBinding7.viewIndexes;
            // The count is 3, covering views[0] to views[2], and all three are passed to the
            // constructor.
            Object[] views = ViewDataBinding.mapBindings(component, view, 3, null, ListBinding7.viewIndexes);
            RelativeLayout layout = (RelativeLayout) views[0];
            RecyclerView view1 = (RecyclerView) views[1];
            TextView view2 = (TextView) views[2];
            ListBinding7 binding = new ListBinding7(component, view, layout, view1, view2);
            binding.dirtyFlags = -1L;
            binding.rootLayout.setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(ByteLimits
              .formatMessage(tag, "The tag for fragment_application_tracking is invalid. Received: "));
        }
        case  LAYOUT_FRAGMENTAPPLICATIONTRACKINGDETAIL: {
          if ("layout/fragment_application_tracking_detail_0".equals(tag)) {
            return new ListenerConfig(component, view);
          }
          throw new IllegalArgumentException(ByteLimits
              .formatMessage(tag, "The tag for fragment_application_tracking_detail is invalid. Received: "));
        }
        case  LAYOUT_FRAGMENTAPPTOAPPPAYMENT: {
          if ("layout/fragment_apptoapp_payment_0".equals(tag)) {
            return new VisibilityBinding(component, view);
          }
          throw new IllegalArgumentException(ByteLimits
              .formatMessage(tag, "The tag for fragment_apptoapp_payment is invalid. Received: "));
        }
        case  LAYOUT_FRAGMENTARLOCATION: {
          if ("layout/fragment_ar_location_0".equals(tag)) {
            Object includes = HomeScreenBinding3.sIncludes;
            // This case passes an include table as well as a view-id table, so index 2 can hold
            // the included binding. The count is 14, for indices 0 to 13.
            Object[] views = ViewDataBinding.mapBindings(component, view, 14, HomeScreenBinding3.sIncludes,
                HomeScreenBinding3.sViewsWithIds);
            FloatingActionButton button = (FloatingActionButton) views[8];
            FloatingActionButton button1 = (FloatingActionButton) views[7];
            FrameLayout layout = (FrameLayout) views[6];
            ConstraintLayout layout1 = (ConstraintLayout) views[5];
            ArSceneView view1 = (ArSceneView) views[4];
            LinearLayout layout2 = (LinearLayout) views[9];
            FrameLayout layout3 = (FrameLayout) views[0];
            ConstraintLayout layout4 = (ConstraintLayout) views[3];
            FrameLayout layout5 = (FrameLayout) views[10];
            LinearLayout layout6 = (LinearLayout) views[11];
            RecyclerView view2 = (RecyclerView) views[13];
            WalletTabLayout layout7 = (WalletTabLayout) views[12];
            // The array is Object[] because index 2 holds a binding object rather than a View. A
            // cast to View at that index would throw ClassCastException.
            HomeSummaryBinding2 includedLayout = (HomeSummaryBinding2) views[2];
            HomeScreenBinding3 binding = new HomeScreenBinding3(component, view, button, button1, layout1, view1,
                layout2, layout3, layout5, layout6, view2, layout7, includedLayout);
            binding.mDirtyFlags = -1L;
            binding.rootLayout.setTag(null);
            ((LinearLayout) views[1]).setTag(null);
            ViewDataBinding included = binding.toolbar;
            // The included binding may be null, and the guard lets construction go on without it.
            // The parent binding is only assigned when the include is present.
            if (included != null) {
              included.mContainingBinding = binding;
            }
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(ByteLimits
              .formatMessage(tag, "The tag for fragment_ar_location is invalid. Received: "));
        }
        case  LAYOUT_FRAGMENTARBOOST: {
          if ("layout/fragment_arboost_0".equals(tag)) {
            return new SimpleGridBinding(component, view, 0);
          }
          throw new IllegalArgumentException(ByteLimits
              .formatMessage(tag, "The tag for fragment_arboost is invalid. Received: "));
        }
        case  LAYOUT_FRAGMENTARBOOSTTUTORIAL: {
          if ("layout/fragment_arboost_tutorial_0".equals(tag)) {
            Object viewIds = TutorialPagerBinding.sViewsWithIds;
            // The count is 5, covering indices 0 to 4. The views read from the array are cast but
            // not passed on, because the constructor takes 0 as its third argument instead.
            Object[] views = ViewDataBinding.mapBindings(component, view, 5, null, TutorialPagerBinding.sViewsWithIds);
            WalletButton button = (WalletButton) views[4];
            TabLayout layout = (TabLayout) views[3];
            ConstraintLayout layout1 = (ConstraintLayout) views[1];
            ViewPager2 pager = (ViewPager2) views[2];
            TutorialPagerBinding binding = new TutorialPagerBinding(component, view, 0);
            binding.mDirtyFlags = -1L;
            ((LinearLayout) views[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(ByteLimits
              .formatMessage(tag, "The tag for fragment_arboost_tutorial is invalid. Received: "));
        }
        case  LAYOUT_FRAGMENTARCARDTUTORIAL: {
          if ("layout/fragment_quabenex_tutorial_0".equals(tag)) {
            Object viewIds = DetailSectionBinding.sViewsWithIds;
            // The count is 9, covering indices 0 to 8.
            Object[] views = ViewDataBinding.mapBindings(component, view, 9, null, DetailSectionBinding.sViewsWithIds);
            LinearLayout layout = (LinearLayout) views[4];
            RelativeLayout layout1 = (RelativeLayout) views[1];
            FrameLayout layout2 = (FrameLayout) views[3];
            LinearLayout layout3 = (LinearLayout) views[5];
            RelativeLayout layout4 = (RelativeLayout) views[2];
            RelativeLayout layout5 = (RelativeLayout) views[6];
            LinearLayout layout6 = (LinearLayout) views[7];
            TextView view1 = (TextView) views[8];
            // Here the component is the last argument, unlike the other constructors, where it
            // comes first. The RelativeLayouts passed are views[1] and views[2], in that order.
            DetailSectionBinding binding = new DetailSectionBinding(view, layout, layout1, layout4, component);
            binding.mDirtyFlags = -1L;
            ((RelativeLayout) views[0]).setTag(null);
            binding.container.setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(ByteLimits
              .formatMessage(tag, "The tag for fragment_quabenex_tutorial is invalid. Received: "));
        }
        case  LAYOUT_FRAGMENTARCHIVEDPLATELISTUTTS: {
          if ("layout/fragment_archived_plate_list_utts_0".equals(tag)) {
            Object viewIds = ListPanelBinding.sViewsWithIds;
            // The count is 4. Index 2 is cast only to View, so any view type is accepted there.
            Object[] views = ViewDataBinding.mapBindings(component, view, 4, null, ListPanelBinding.sViewsWithIds);
            TextView view1 = (TextView) views[3];
            ConstraintLayout layout = (ConstraintLayout) views[0];
            RecyclerView view2 = (RecyclerView) views[1];
            View view3 = (View) views[2];
            ListPanelBinding binding = new ListPanelBinding(component, view, view1, layout, view2, view3);
            binding.mDirtyFlags = -1L;
            binding.container.setTag(null);
            binding.recyclerView.setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(ByteLimits
              .formatMessage(tag, "The tag for fragment_archived_plate_list_utts is invalid. Received: "));
        }
        case  LAYOUT_FRAGMENTARLOCATIONTUTORIAL: {
          if ("layout/fragment_arlocation_tutorial_0".equals(tag)) {
            Object viewIds = RelativeLayoutDetailBinding.viewIds;
            // The count is 11, covering indices 0 to 10. Only views[4] and views[1] are passed, in
            // that order.
            Object[] views = ViewDataBinding.mapBindings(component, view, 11, null, RelativeLayoutDetailBinding.viewIds);
            ImageView view1 = (ImageView) views[8];
            LinearLayout layout = (LinearLayout) views[3];
            RelativeLayout layout1 = (RelativeLayout) views[4];
            FrameLayout layout2 = (FrameLayout) views[2];
            ImageView view2 = (ImageView) views[7];
            LinearLayout layout3 = (LinearLayout) views[5];
            RelativeLayout layout4 = (RelativeLayout) views[1];
            RelativeLayout layout5 = (RelativeLayout) views[6];
            RelativeLayout layout6 = (RelativeLayout) views[9];
            TextView view3 = (TextView) views[10];
            RelativeLayoutDetailBinding binding = new RelativeLayoutDetailBinding(component, view, layout1, layout4);
            binding.mDirtyFlags = -1L;
            ((RelativeLayout) views[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(ByteLimits
              .formatMessage(tag, "The tag for fragment_arlocation_tutorial is invalid. Received: "));
        }
        case  LAYOUT_FRAGMENTAVAILABLECARDSELECTION: {
          if ("layout/fragment_available_card_selection_0".equals(tag)) {
            // Both tables are null, so nothing here comes from an include or a view-id table. The
            // count is 2, covering views[0] and views[1].
            Object[] views = ViewDataBinding.mapBindings(component, view, 2, null, null);
            RecyclerView view1 = (RecyclerView) views[1];
            RecyclerBinding3 binding = new RecyclerBinding3(component, view, view1);
            binding.dirtyFlags = -1L;
            // cardList is views[1], and its tag is cleared before the root's.
            binding.recycler.setTag(null);
            ((LinearLayout) views[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(ByteLimits
              .formatMessage(tag, "The tag for fragment_available_card_selection is invalid. Received: "));
        }
        case  LAYOUT_FRAGMENTBLOCKEDSIMCONFIRM: {
          if ("layout/fragment_blocked_sim_confirm_0".equals(tag)) {
            return new ItemCardBinding2(component, view);
          }
          throw new IllegalArgumentException(ByteLimits
              .formatMessage(tag, "The tag for fragment_blocked_sim_confirm is invalid. Received: "));
        }
        case  LAYOUT_FRAGMENTBLOCKEDSIMENTERCARDINFO: {
          if ("layout/fragment_blocked_sim_enter_card_info_0".equals(tag)) {
            return new CardPaymentBinding(component, view);
          }
          throw new IllegalArgumentException(ByteLimits
              .formatMessage(tag, "The tag for fragment_blocked_sim_enter_card_info is invalid. Received: "));
        }
        case  LAYOUT_FRAGMENTBLOCKEDSIMERROR: {
          if ("layout/fragment_blocked_sim_error_0".equals(tag)) {
            return new ActionBarBinding2(component, view);
          }
          throw new IllegalArgumentException(ByteLimits
              .formatMessage(tag, "The tag for fragment_blocked_sim_error is invalid. Received: "));
        }
        case  LAYOUT_FRAGMENTBLOCKEDSIMINFO: {
          if ("layout/fragment_blocked_sim_info_0".equals(tag)) {
            return new HtmlTextBinding(component, view);
          }
          throw new IllegalArgumentException(ByteLimits
              .formatMessage(tag, "The tag for fragment_blocked_sim_info is invalid. Received: "));
        }
        case  LAYOUT_FRAGMENTBRANDANDSECTORPREFERENCES: {
          if ("layout/fragment_brand_and_sector_preferences_0".equals(tag)) {
            Object viewIds = HomeTabBinding2.sViewsWithIds;
            Object[] views = ViewDataBinding.mapBindings(component, view, 10, null, HomeTabBinding2.sViewsWithIds);
            WalletTabLayout layout = (WalletTabLayout) views[5];
            LinearLayout layout1 = (LinearLayout) views[7];
            LinearLayout layout2 = (LinearLayout) views[1];
            WalletButton button = (WalletButton) views[8];
            LinearLayout layout3 = (LinearLayout) views[4];
            WalletButton button1 = (WalletButton) views[9];
            RelativeLayout layout4 = (RelativeLayout) views[0];
            ProfileImageView view1 = (ProfileImageView) views[2];
            ViewPager pager = (ViewPager) views[6];
            AppCompatTextView view2 = (AppCompatTextView) views[3];
            HomeTabBinding2 binding = new HomeTabBinding2(component, view, layout, layout2, button, button1, layout4,
                view1, pager, view2);
            // The binding gets 8 of the 10 views. views[4] and views[7] are only cast.
            binding.mDirtyFlags = -1L;
            binding.toolbarLayout.setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(ByteLimits
              .formatMessage(tag, "The tag for fragment_brand_and_sector_preferences is invalid. Received: "));
        }
        case  LAYOUT_FRAGMENTBRANDPREFERENCES: {
          if ("layout/fragment_brand_preferences_0".equals(tag)) {
            return new HistoryListBinding(component, view);
          }
          throw new IllegalArgumentException(ByteLimits
              .formatMessage(tag, "The tag for fragment_brand_preferences is invalid. Received: "));
        }
        case  LAYOUT_FRAGMENTBRINGYOURBUDDY: {
          // This is the only tag here with the "layout-v21/" prefix. A root tagged
          // "layout/fragment_bring_your_buddy_0" would not match and would throw.
          if ("layout-v21/fragment_bring_your_buddy_0".equals(tag)) {
            return new CampaignCardBinding3(component, view);
          }
          throw new IllegalArgumentException(ByteLimits
              .formatMessage(tag, "The tag for fragment_bring_your_buddy is invalid. Received: "));
        }
        case  LAYOUT_FRAGMENTCAMPAIGNLIST: {
          if ("layout/fragment_campaign_list_0".equals(tag)) {
            return new CollapsingHeaderBinding2(component, view);
          }
          throw new IllegalArgumentException(ByteLimits
              .formatMessage(tag, "The tag for fragment_campaign_list is invalid. Received: "));
        }
        case  LAYOUT_FRAGMENTCAMPAIGNLISTPAGE: {
          if ("layout/fragment_campaign_list_page_0".equals(tag)) {
            // The count is 1, so the only entry is views[0]. That entry is the root, which must be
            // a RecyclerView.
            RecyclerView view1 = (RecyclerView) ViewDataBinding.mapBindings(component, view, 1, null, null)[0];
            ProfileListBinding binding = new ProfileListBinding(component, view, view1);
            binding.mDirtyFlags = -1L;
            // campaignList is views[0], the root itself, so clearing its tag clears the root's
            // tag.
            binding.recyclerView.setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(ByteLimits
              .formatMessage(tag, "The tag for fragment_campaign_list_page is invalid. Received: "));
        }
        case  LAYOUT_FRAGMENTCAMPAIGNSEARCH: {
          if ("layout/fragment_campaign_search_0".equals(tag)) {
            Object viewIds = ViewPagerTabsBinding.sViewsWithIds;
            // The count is 5. views[1] is cast to RelativeLayout but not passed on.
            Object[] views = ViewDataBinding.mapBindings(component, view, 5, null, ViewPagerTabsBinding.sViewsWithIds);
            FloatingActionButton button = (FloatingActionButton) views[2];
            RelativeLayout layout = (RelativeLayout) views[1];
            TabLayout layout1 = (TabLayout) views[3];
            NonSwipeableViewPager pager = (NonSwipeableViewPager) views[4];
            ViewPagerTabsBinding binding = new ViewPagerTabsBinding(component, view, button, layout1, pager);
            binding.mDirtyFlags = -1L;
            ((LinearLayout) views[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(ByteLimits
              .formatMessage(tag, "The tag for fragment_campaign_search is invalid. Received: "));
        }
        case  LAYOUT_FRAGMENTCAMPUSPAYMENTCONFIRM: {
          if ("layout/fragment_campus_payment_confirm_0".equals(tag)) {
            return new EtisanAccountCardBinding(component, view);
          }
          throw new IllegalArgumentException(ByteLimits
              .formatMessage(tag, "The tag for fragment_campus_payment_confirm is invalid. Received: "));
        }
        case  LAYOUT_FRAGMENTCARDAPPLICATIONCARDSELECT: {
          if ("layout/fragment_card_application_card_select_0".equals(tag)) {
            return new ProfileScreenBinding(component, view);
          }
          throw new IllegalArgumentException(ByteLimits
              .formatMessage(tag, "The tag for fragment_card_application_card_select is invalid. Received: "));
        }
        case  LAYOUT_FRAGMENTCARDDONTPANICENTRANCE: {
          if ("layout/fragment_card_dont_panic_entrance_0".equals(tag)) {
            Object viewIds = ButtonPairBinding3.VIEW_IDS;
            // The count is 4. Only the two WalletButtons at indices 2 and 3 are passed.
            Object[] views = ViewDataBinding.mapBindings(component, view, 4, null, ButtonPairBinding3.VIEW_IDS);
            WalletButton button = (WalletButton) views[2];
            WalletButton button1 = (WalletButton) views[3];
            ImageView view1 = (ImageView) views[1];
            ButtonPairBinding3 binding = new ButtonPairBinding3(component, view, button, button1);
            binding.mDirtyFlags = -1L;
            ((ScrollView) views[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(ByteLimits
              .formatMessage(tag, "The tag for fragment_card_dont_panic_entrance is invalid. Received: "));
        }
        case  LAYOUT_FRAGMENTCARDLASTTRANSACTIONS: {
          if ("layout/fragment_card_last_transactions_0".equals(tag)) {
            return new WalletDetailBinding3(component, view);
          }
          throw new IllegalArgumentException(ByteLimits
              .formatMessage(tag, "The tag for fragment_card_last_transactions is invalid. Received: "));
        }
        case  LAYOUT_FRAGMENTCARDMENU: {
          if ("layout/fragment_card_menu_0".equals(tag)) {
            return new CardOptionsBinding(component, view);
          }
          throw new IllegalArgumentException(ByteLimits
              .formatMessage(tag, "The tag for fragment_card_menu is invalid. Received: "));
        }
        case  LAYOUT_FRAGMENTCARDSAPPLICATIONMAINCREDITCARDCONTACT: {
          if ("layout/fragment_cards_application_maincreditcard_contact_0".equals(tag)) {
            return new CardTransferBinding(component, view);
          }
          throw new IllegalArgumentException(ByteLimits
              .formatMessage(tag, "The tag for fragment_cards_application_maincreditcard_contact is invalid. Received: "));
        }
        case  LAYOUT_FRAGMENTCARDSAPPLICATIONMAINCREDITCARDENTER: {
          if ("layout/fragment_cards_application_maincreditcard_enter_0".equals(tag)) {
            return new FramedTextBinding(component, view);
          }
          throw new IllegalArgumentException(ByteLimits
              .formatMessage(tag, "The tag for fragment_cards_application_maincreditcard_enter is invalid. Received: "));
        }
        case  LAYOUT_FRAGMENTCARDSAPPLICATIONMAINCREDITCARDPAYMENT: {
          if ("layout/fragment_cards_application_maincreditcard_payment_0".equals(tag)) {
            return new CardLimitBinding(component, view);
          }
          throw new IllegalArgumentException(ByteLimits
              .formatMessage(tag, "The tag for fragment_cards_application_maincreditcard_payment is invalid. Received: "));
        }
        case  LAYOUT_FRAGMENTCARDSAPPLICATIONMAINCREDITCARDSELECTEDCARD: {
          if ("layout/fragment_cards_application_maincreditcard_selectedcard_0".equals(tag)) {
            return new CreditCardInfoBinding(component, view);
          }
          throw new IllegalArgumentException(ByteLimits
              .formatMessage(tag, "The tag for fragment_cards_application_maincreditcard_selectedcard is invalid. Received: "));
        }
      }
    // Ids outside 51 to 100 return null rather than throwing. Callers must check for null, since
    // only a known id with a wrong tag raises an exception.
    return null;
  }
  // Maps layout ids to the generated binding classes for this group of layouts. getBindingForLayout
  // is static, so it is called on the class and does not dispatch through a DataBinderMapper
  // instance.

    /**
     * Returns the binding for one inflated layout, chosen by layoutId and checked against the
     * view's tag. Every case requires the exact "layout/<name>_0" tag string; any other tag, null
     * included, ends in an IllegalArgumentException. An unlisted layoutId returns null, so callers
     * must handle null as well as the exception.
     */
    public static ViewDataBinding getDataBinder101To150(DataBindingComponent dataBindingComponent, View view, int layoutId, Object tag) {
        // Case labels run from 101 to 150 without gaps. Each one corresponds to exactly one layout
        // name and one binding class, and that pairing must stay in step with the tag strings.
        switch (layoutId) {
            case 102: {
                if ("layout/fragment_cards_authorizationandorder_0".equals(tag)) {
                    return new LimitSettingsBinding2(dataBindingComponent, view);
                }
                String message = ByteLimits.withPrefix(tag, "The tag for fragment_cards_authorizationandorder is invalid. Received: ");
                throw new IllegalArgumentException(message);
            }
            case 117: {
                if ("layout/fragment_cards_estatementorder_0".equals(tag)) {
                    return new CardDetailBinding5(dataBindingComponent, view);
                }
                String message = ByteLimits.withPrefix(tag, "The tag for fragment_cards_estatementorder is invalid. Received: ");
                throw new IllegalArgumentException(message);
            }
            case 150: {
                if ("layout/fragment_change_payment_method_0".equals(tag)) {
                    return new SelectedCardQrBinding(dataBindingComponent, view);
                }
                String message = ByteLimits.withPrefix(tag, "The tag for fragment_change_payment_method is invalid. Received: ");
                throw new IllegalArgumentException(message);
            }
            case 101: {
                // The literal is the receiver of equals, so a null tag compares false and reaches
                // the throw below instead of causing a NullPointerException. Every case follows
                // this pattern.
                if ("layout/fragment_cards_application_nonsecure_creditcard_trace_0".equals(tag)) {
                    return new PhoneVerificationBinding(dataBindingComponent, view);
                }
                // The message combines the received tag with a fixed prefix naming the expected
                // layout, so a failure shows both the layout that was expected and the tag that
                // was actually found.
                String message = ByteLimits.withPrefix(tag, "The tag for fragment_cards_application_nonsecure_creditcard_trace is invalid. Received: ");
                // Thrown after the tag check for any tag that does not match, whether a different
                // layout's tag, a different suffix or null.
                throw new IllegalArgumentException(message);
            }
            case 103: {
                if ("layout/fragment_cards_billday_confirm_0".equals(tag)) {
                    return new CardInfoBinding(dataBindingComponent, view);
                }
                String message = ByteLimits.withPrefix(tag, "The tag for fragment_cards_billday_confirm is invalid. Received: ");
                throw new IllegalArgumentException(message);
            }
            case 104: {
                if ("layout/fragment_cards_billday_update_enter_0".equals(tag)) {
                    return new DateFieldBinding(dataBindingComponent, view);
                }
                String message = ByteLimits.withPrefix(tag, "The tag for fragment_cards_billday_update_enter is invalid. Received: ");
                throw new IllegalArgumentException(message);
            }
            case 105: {
                if ("layout/fragment_cards_cancellation_confirm_0".equals(tag)) {
                    return new SummaryBinding3(dataBindingComponent, view);
                }
                String message = ByteLimits.withPrefix(tag, "The tag for fragment_cards_cancellation_confirm is invalid. Received: ");
                throw new IllegalArgumentException(message);
            }
            case 106: {
                if ("layout/fragment_cards_contactless_feature_0".equals(tag)) {
                    return new AgreementBinding(dataBindingComponent, view);
                }
                String message = ByteLimits.withPrefix(tag, "The tag for fragment_cards_contactless_feature is invalid. Received: ");
                throw new IllegalArgumentException(message);
            }
            case 107: {
                if ("layout/fragment_cards_debitcardlimitinfo_0".equals(tag)) {
                    return new SummaryLabelsBinding(dataBindingComponent, view);
                }
                String message = ByteLimits.withPrefix(tag, "The tag for fragment_cards_debitcardlimitinfo is invalid. Received: ");
                throw new IllegalArgumentException(message);
            }
            case 108: {
                if ("layout/fragment_cards_deliveryaddresschange_address_info_0".equals(tag)) {
                    return new AddressDetailsBinding(dataBindingComponent, view);
                }
                String message = ByteLimits.withPrefix(tag, "The tag for fragment_cards_deliveryaddresschange_address_info is invalid. Received: ");
                throw new IllegalArgumentException(message);
            }
            case 109: {
                if ("layout/fragment_cards_deliveryaddresschange_confirm_0".equals(tag)) {
                    // Note that several binding class names do not match their layout names.
                    // Follow this switch when tracing which class handles a layout, not the class
                    // name.
                    return new LabelCardBinding2(dataBindingComponent, view);
                }
                String message = ByteLimits.withPrefix(tag, "The tag for fragment_cards_deliveryaddresschange_confirm is invalid. Received: ");
                throw new IllegalArgumentException(message);
            }
            case 110: {
                if ("layout/fragment_cards_detail_debitcard_other_operations_0".equals(tag)) {
                    return new TimerBinding2(dataBindingComponent, view);
                }
                String message = ByteLimits.withPrefix(tag, "The tag for fragment_cards_detail_debitcard_other_operations is invalid. Received: ");
                throw new IllegalArgumentException(message);
            }
            case 111: {
                if ("layout/fragment_cards_detail_debitcarddetailinfo_0".equals(tag)) {
                    return new OrderSummaryBinding(dataBindingComponent, view);
                }
                String message = ByteLimits.withPrefix(tag, "The tag for fragment_cards_detail_debitcarddetailinfo is invalid. Received: ");
                throw new IllegalArgumentException(message);
            }
            case 112: {
                if ("layout/fragment_cards_detail_maincreditcard_other_operations_0".equals(tag)) {
                    return new BalanceBinding(dataBindingComponent, view);
                }
                String message = ByteLimits.withPrefix(tag, "The tag for fragment_cards_detail_maincreditcard_other_operations is invalid. Received: ");
                throw new IllegalArgumentException(message);
            }
            case 113: {
                if ("layout/fragment_cards_detail_maincreditcarddetailinfo_0".equals(tag)) {
                    return new WalletDetailBinding2(dataBindingComponent, view);
                }
                String message = ByteLimits.withPrefix(tag, "The tag for fragment_cards_detail_maincreditcarddetailinfo is invalid. Received: ");
                throw new IllegalArgumentException(message);
            }
            case 114: {
                if ("layout/fragment_cards_detail_virtualcreditcarddetailinfo_0".equals(tag)) {
                    return new AccountSummaryBinding2(dataBindingComponent, view);
                }
                String message = ByteLimits.withPrefix(tag, "The tag for fragment_cards_detail_virtualcreditcarddetailinfo is invalid. Received: ");
                throw new IllegalArgumentException(message);
            }
            case 115: {
                if ("layout/fragment_cards_detail_virtualdebitcarddetailinfo_0".equals(tag)) {
                    return new AmountDetailBinding2(dataBindingComponent, view);
                }
                String message = ByteLimits.withPrefix(tag, "The tag for fragment_cards_detail_virtualdebitcarddetailinfo is invalid. Received: ");
                throw new IllegalArgumentException(message);
            }
            case 116: {
                if ("layout/fragment_cards_digitalslip_settings_0".equals(tag)) {
                    return new ButtonBinding5(dataBindingComponent, view);
                }
                String message = ByteLimits.withPrefix(tag, "The tag for fragment_cards_digitalslip_settings is invalid. Received: ");
                throw new IllegalArgumentException(message);
            }
            case 118: {
                if ("layout/fragment_cards_foreignstmtinstruction_0".equals(tag)) {
                    return new AgreementBinding2(dataBindingComponent, view);
                }
                String message = ByteLimits.withPrefix(tag, "The tag for fragment_cards_foreignstmtinstruction is invalid. Received: ");
                throw new IllegalArgumentException(message);
            }
            case 119: {
                if ("layout/fragment_cards_installmentandpostponement_cancel_0".equals(tag)) {
                    return new InstallmentPostponementDetailBinding(dataBindingComponent, view);
                }
                String message = ByteLimits.withPrefix(tag, "The tag for fragment_cards_installmentandpostponement_cancel is invalid. Received: ");
                throw new IllegalArgumentException(message);
            }
            case 120: {
                if ("layout/fragment_cards_installmentandpostponement_confirm_0".equals(tag)) {
                    return new InstallmentPostponementConfirmBinding(dataBindingComponent, view);
                }
                String message = ByteLimits.withPrefix(tag, "The tag for fragment_cards_installmentandpostponement_confirm is invalid. Received: ");
                throw new IllegalArgumentException(message);
            }
            case 121: {
                if ("layout/fragment_cards_installmentandpostponement_enter_0".equals(tag)) {
                    return new InstallmentDetailBinding(dataBindingComponent, view);
                }
                String message = ByteLimits.withPrefix(tag, "The tag for fragment_cards_installmentandpostponement_enter is invalid. Received: ");
                throw new IllegalArgumentException(message);
            }
            case 122: {
                if ("layout/fragment_cards_installmentandpostponement_list_0".equals(tag)) {
                    return new SummaryBinding(dataBindingComponent, view);
                }
                String message = ByteLimits.withPrefix(tag, "The tag for fragment_cards_installmentandpostponement_list is invalid. Received: ");
                throw new IllegalArgumentException(message);
            }
            case 123: {
                if ("layout/fragment_cards_limitchange_maincreditcard_confirm_0".equals(tag)) {
                    return new InstallmentBinding(dataBindingComponent, view);
                }
                String message = ByteLimits.withPrefix(tag, "The tag for fragment_cards_limitchange_maincreditcard_confirm is invalid. Received: ");
                throw new IllegalArgumentException(message);
            }
            case 124: {
                if ("layout/fragment_cards_limitchange_maincreditcard_enter_0".equals(tag)) {
                    return new AmountFormBinding(dataBindingComponent, view);
                }
                String message = ByteLimits.withPrefix(tag, "The tag for fragment_cards_limitchange_maincreditcard_enter is invalid. Received: ");
                throw new IllegalArgumentException(message);
            }
            case 125: {
                if ("layout/fragment_cards_limitchange_personalinfo_enter_0".equals(tag)) {
                    return new ApplicationDetailsBinding(dataBindingComponent, view);
                }
                String message = ByteLimits.withPrefix(tag, "The tag for fragment_cards_limitchange_personalinfo_enter is invalid. Received: ");
                throw new IllegalArgumentException(message);
            }
            case 126: {
                if ("layout/fragment_cards_limitchange_supplementarycreditcard_confirm_0".equals(tag)) {
                    return new ViewBalanceBinding(dataBindingComponent, view);
                }
                String message = ByteLimits.withPrefix(tag, "The tag for fragment_cards_limitchange_supplementarycreditcard_confirm is invalid. Received: ");
                throw new IllegalArgumentException(message);
            }
            case 127: {
                if ("layout/fragment_cards_limitchange_supplementarycreditcard_enter_0".equals(tag)) {
                    return new AmountLimitBinding(dataBindingComponent, view);
                }
                String message = ByteLimits.withPrefix(tag, "The tag for fragment_cards_limitchange_supplementarycreditcard_enter is invalid. Received: ");
                throw new IllegalArgumentException(message);
            }
            // ItemListBinding2.viewsWithIds is passed so that views identified only by id, not by
            // tag, are also placed in the array.
            case 128: {
                // This is the first of three cases that build the binding directly from a mapped
                // view array instead of calling a constructor that takes only the component and
                // the view.
                if ("layout/fragment_cards_limitchange_supplementarycreditcard_list_0".equals(tag)) {
                    // Binding set up in place: map the views, reset the dirty flags and bind the root.
                    Object[] bindings = ViewDataBinding.mapBindings(dataBindingComponent, view, 2, null, ItemListBinding2.sViewsWithIds);
                    // Slot 1 must be the RecyclerView and slot 0 the ScrollView root. If the
                    // layout's view types or order change, these casts fail with a
                    // ClassCastException.
                    RecyclerView recyclerView = (RecyclerView) bindings[1];
                    // The RecyclerView from slot 1 is passed in, so it has to be cast before the
                    // binding is constructed.
                    ItemListBinding2 binding = new ItemListBinding2(dataBindingComponent, view, recyclerView);
                    // -1L has all 64 bits set (0xFFFFFFFFFFFFFFFF), so every flag this binding
                    // tracks starts out dirty. The first binding pass then evaluates every
                    // expression, not only ones changed later.
                    binding.dirtyFlags = -1L;
                    ((ScrollView) bindings[0]).setTag(null);
                    // Ties this binding to its root view. The root's string tag was cleared just
                    // before, after mapBindings had already run on the tagged views.
                    binding.setRootTag(view);
                    // Requests the first full binding pass. It comes last so that it runs on a
                    // binding whose views, flags and root are already set.
                    binding.invalidateAll();
                    return binding;
                }
                String message = ByteLimits.withPrefix(tag, "The tag for fragment_cards_limitchange_supplementarycreditcard_list is invalid. Received: ");
                throw new IllegalArgumentException(message);
            }
            case 129: {
                if ("layout/fragment_cards_masterpass_enter_0".equals(tag)) {
                    return new SecureSwitchBinding(dataBindingComponent, view);
                }
                String message = ByteLimits.withPrefix(tag, "The tag for fragment_cards_masterpass_enter is invalid. Received: ");
                throw new IllegalArgumentException(message);
            }
            case 130: {
                if ("layout/fragment_cards_nonsecure_setpassword_confirm_0".equals(tag)) {
                    return new ClickableItemBinding(dataBindingComponent, view);
                }
                String message = ByteLimits.withPrefix(tag, "The tag for fragment_cards_nonsecure_setpassword_confirm is invalid. Received: ");
                throw new IllegalArgumentException(message);
            }
            case 131: {
                if ("layout/fragment_cards_nonsecure_setpassword_enterinfo_0".equals(tag)) {
                    return new CreditCardFormBinding(dataBindingComponent, view);
                }
                String message = ByteLimits.withPrefix(tag, "The tag for fragment_cards_nonsecure_setpassword_enterinfo is invalid. Received: ");
                throw new IllegalArgumentException(message);
            }
            case 132: {
                if ("layout/fragment_cards_nonsecure_setpassword_enterpassword_0".equals(tag)) {
                    return new CardPassBinding(dataBindingComponent, view);
                }
                String message = ByteLimits.withPrefix(tag, "The tag for fragment_cards_nonsecure_setpassword_enterpassword is invalid. Received: ");
                throw new IllegalArgumentException(message);
            }
            case 133: {
                if ("layout/fragment_cards_operations_cardsection_0".equals(tag)) {
                    return new CardOperationsBinding2(dataBindingComponent, view);
                }
                String message = ByteLimits.withPrefix(tag, "The tag for fragment_cards_operations_cardsection is invalid. Received: ");
                throw new IllegalArgumentException(message);
            }
            case 134: {
                if ("layout/fragment_cards_passwordchange_confirm_0".equals(tag)) {
                    return new CardActionBinding(dataBindingComponent, view);
                }
                String message = ByteLimits.withPrefix(tag, "The tag for fragment_cards_passwordchange_confirm is invalid. Received: ");
                throw new IllegalArgumentException(message);
            }
            case 135: {
                if ("layout/fragment_cards_passwordchange_enter_0".equals(tag)) {
                    return new CardPassBinding2(dataBindingComponent, view);
                }
                String message = ByteLimits.withPrefix(tag, "The tag for fragment_cards_passwordchange_enter is invalid. Received: ");
                throw new IllegalArgumentException(message);
            }
            case 136: {
                if ("layout/fragment_cards_threeds_0".equals(tag)) {
                    return new PhoneNumberBinding(dataBindingComponent, view);
                }
                String message = ByteLimits.withPrefix(tag, "The tag for fragment_cards_threeds is invalid. Received: ");
                throw new IllegalArgumentException(message);
            }
            case 137: {
                if ("layout/fragment_cards_threeds_confirm_0".equals(tag)) {
                    return new DetailTitleBinding(dataBindingComponent, view);
                }
                String message = ByteLimits.withPrefix(tag, "The tag for fragment_cards_threeds_confirm is invalid. Received: ");
                throw new IllegalArgumentException(message);
            }
            case 138: {
                // This is the largest direct setup: 8 mapped views, with the root at slot 0.
                if ("layout/fragment_cards_tutorial_0".equals(tag)) {
                    // Binding set up in place: map the views, reset the dirty flags and bind the root.
                    Object[] bindings = ViewDataBinding.mapBindings(dataBindingComponent, view, 8, null, ShellBinding.VIEW_IDS);
                    // The array has exactly 8 slots (0 to 7), because of the count passed to
                    // mapBindings. Each cast below must match the type of the view the layout
                    // places at that slot, or it throws ClassCastException.
                    RelativeLayout firstPanel = (RelativeLayout) bindings[1];
                    LinearLayout firstRow = (LinearLayout) bindings[4];
                    FrameLayout frame = (FrameLayout) bindings[3];
                    LinearLayout secondRow = (LinearLayout) bindings[5];
                    RelativeLayout secondPanel = (RelativeLayout) bindings[2];
                    ImageView image = (ImageView) bindings[6];
                    LinearLayout thirdRow = (LinearLayout) bindings[7];
                    // The argument order differs from the other bindings: the view comes first and
                    // the component last. Only slots 4, 1 and 2 are passed, in that order.
                    ShellBinding binding = new ShellBinding(view, firstRow, firstPanel, secondPanel, dataBindingComponent);
                    // All bits set, so every flag starts dirty here too. Example: -1L ==
                    // 0xFFFFFFFFFFFFFFFF.
                    binding.dirtyFlags = -1L;
                    // Clears the tag on the binding's boundView. It is read from the binding, not
                    // from the array, so it is only set once the constructor has run.
                    binding.topLayout.setTag(null);
                    ((RelativeLayout) bindings[0]).setTag(null);
                    // Attaches the binding to the root once the tags on both the root and
                    // boundView have been cleared.
                    binding.setRootTag(view);
                    // Requests the full first pass after every dirty bit was set above.
                    binding.invalidateAll();
                    return binding;
                }
                String message = ByteLimits.withPrefix(tag, "The tag for fragment_cards_tutorial is invalid. Received: ");
                throw new IllegalArgumentException(message);
            }
            case 139: {
                if ("layout/fragment_cards_virtualcreditcard_cancel_confirm_0".equals(tag)) {
                    return new AmountButtonBinding(dataBindingComponent, view);
                }
                String message = ByteLimits.withPrefix(tag, "The tag for fragment_cards_virtualcreditcard_cancel_confirm is invalid. Received: ");
                throw new IllegalArgumentException(message);
            }
            case 140: {
                if ("layout/fragment_cards_virtualcreditcard_creation_0".equals(tag)) {
                    return new WalletAmountBinding(dataBindingComponent, view);
                }
                String message = ByteLimits.withPrefix(tag, "The tag for fragment_cards_virtualcreditcard_creation is invalid. Received: ");
                throw new IllegalArgumentException(message);
            }
            case 141: {
                if ("layout/fragment_cards_virtualcreditcard_resetlimit_0".equals(tag)) {
                    return new ActionCardBinding3(dataBindingComponent, view);
                }
                String message = ByteLimits.withPrefix(tag, "The tag for fragment_cards_virtualcreditcard_resetlimit is invalid. Received: ");
                throw new IllegalArgumentException(message);
            }
            case 142: {
                if ("layout/fragment_cards_virtualcreditcard_setlimit_confirm_0".equals(tag)) {
                    return new AmountDetailBinding3(dataBindingComponent, view);
                }
                String message = ByteLimits.withPrefix(tag, "The tag for fragment_cards_virtualcreditcard_setlimit_confirm is invalid. Received: ");
                throw new IllegalArgumentException(message);
            }
            case 143: {
                if ("layout/fragment_cards_virtualcreditcard_setlimit_enter_0".equals(tag)) {
                    return new AmountLimitBinding2(dataBindingComponent, view);
                }
                String message = ByteLimits.withPrefix(tag, "The tag for fragment_cards_virtualcreditcard_setlimit_enter is invalid. Received: ");
                throw new IllegalArgumentException(message);
            }
            case 144: {
                if ("layout/fragment_cards_virtualdebitcard_cancel_confirm_0".equals(tag)) {
                    return new WalletSummaryBinding(dataBindingComponent, view);
                }
                String message = ByteLimits.withPrefix(tag, "The tag for fragment_cards_virtualdebitcard_cancel_confirm is invalid. Received: ");
                throw new IllegalArgumentException(message);
            }
            case 145: {
                if ("layout/fragment_cards_virtualdebitcard_creation_0".equals(tag)) {
                    return new CardSummaryBinding(dataBindingComponent, view);
                }
                String message = ByteLimits.withPrefix(tag, "The tag for fragment_cards_virtualdebitcard_creation is invalid. Received: ");
                throw new IllegalArgumentException(message);
            }
            case 146: {
                if ("layout/fragment_cards_virtualdebitcard_resetlimit_0".equals(tag)) {
                    return new PostponementInfoBinding(dataBindingComponent, view);
                }
                String message = ByteLimits.withPrefix(tag, "The tag for fragment_cards_virtualdebitcard_resetlimit is invalid. Received: ");
                throw new IllegalArgumentException(message);
            }
            case 147: {
                if ("layout/fragment_cards_virtualdebitcard_setlimit_confirm_0".equals(tag)) {
                    return new PostponementResultBinding(dataBindingComponent, view);
                }
                String message = ByteLimits.withPrefix(tag, "The tag for fragment_cards_virtualdebitcard_setlimit_confirm is invalid. Received: ");
                throw new IllegalArgumentException(message);
            }
            case 148: {
                if ("layout/fragment_cards_virtualdebitcard_setlimit_enter_0".equals(tag)) {
                    return new ResetPeriodBinding(dataBindingComponent, view);
                }
                String message = ByteLimits.withPrefix(tag, "The tag for fragment_cards_virtualdebitcard_setlimit_enter is invalid. Received: ");
                throw new IllegalArgumentException(message);
            }
            case 149: {
                // This is the only direct setup that passes no id table to mapBindings.
                if ("layout/fragment_cash_trx_installment_0".equals(tag)) {
                    // Binding set up in place: map the views, reset the dirty flags and bind the root.
                    Object[] bindings = ViewDataBinding.mapBindings(dataBindingComponent, view, 2, null, null);
                    // The cast must match the layout, or it throws ClassCastException.
                    RecyclerView recyclerView = (RecyclerView) bindings[1];
                    CampaignListBinding binding = new CampaignListBinding(dataBindingComponent, view, recyclerView);
                    // All bits set, so the first pass treats every tracked value as changed.
                    binding.mDirtyFlags = -1L;
                    // Clears the tag on boundView, taken from the constructed binding, before the
                    // root's own tag is cleared.
                    binding.recyclerView.setTag(null);
                    ((FrameLayout) bindings[0]).setTag(null);
                    // Ties the binding to the root view before the first pass is requested.
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    // The returned binding has dirty flags set, tags cleared and a rebind
                    // requested, so it is ready to be used.
                    return binding;
                }
                String message = ByteLimits.withPrefix(tag, "The tag for fragment_cash_trx_installment is invalid. Received: ");
                throw new IllegalArgumentException(message);
            }
        }
        // Reached for any layoutId from outside 101 to 150. No tag check takes place, and null is
        // returned instead of an exception.
        return null;
    }

  // Maps layout ids 151 to 200 to their binding classes. Each id accepts only one tag, built as
  // "layout/" plus the layout name plus "_0". A tag that doesn't match is rejected rather than bound
  // with the wrong class.

    // Creates the binding for layout ids 151 to 200; the root view's tag has to name the expected layout.
    public static ViewDataBinding getDataBinder151To200(DataBindingComponent component, View view, int layoutId, Object tag) {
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
                    Object[] views = ViewDataBinding.mapBindings(component, view, 3, null, TabHomeBinding2.sViewsWithIds);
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
                    binding.setRootTag(view);
                    binding.invalidateAll();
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
                    Object[] views = ViewDataBinding.mapBindings(component, view, 4, null, AnimatedStatusBinding2.sViewsWithIds);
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
                    binding.setRootTag(view);
                    binding.invalidateAll();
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
                    Object[] views = ViewDataBinding.mapBindings(component, view, 3, null, WalletListBinding2.viewIds);
                    LinearLayout linearLayout = (LinearLayout)views[2];
                    RecyclerView recyclerView = (RecyclerView)views[1];
                    // Arguments are slot 2 then slot 1, not slot order.
                    WalletListBinding2 binding = new WalletListBinding2(component, view, linearLayout, recyclerView);
                    // All 64 bits are set, the same as mDirtyFlags in the other classes.
                    binding.dirtyFlags = -1L;
                    ((LinearLayout)views[0]).setTag((Object)null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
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
                    Object viewIds = SingleViewBinding.sViewIds;
                    // The count 2 covers slots 0 and 1. The cast on slot 1 still runs, so a type
                    // change there fails even though the constructor gets no views from the array.
                    Object[] views = ViewDataBinding.mapBindings(component, view, 2, null, SingleViewBinding.sViewIds);
                    ImageView imageView = (ImageView)views[1];
                    // Only the component, the root view and 0 are passed. No slot values go in.
                    SingleViewBinding binding = new SingleViewBinding(component, view, 0);
                    binding.mDirtyFlags = -1L;
                    ((LinearLayout)views[0]).setTag((Object)null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }

                throw new IllegalArgumentException(ByteLimits.concat(tag, "The tag for fragment_edevlet_external_navigation is invalid. Received: "));
            case 189:
                if ("layout/fragment_email_address_select_0".equals(tag)) {
                    Object viewIds = TabsPagerBinding.sViewsWithIds;
                    // The count 3 covers slots 0 through 2: the tab layout at 1 and the pager at
                    // 2.
                    Object[] views = ViewDataBinding.mapBindings(component, view, 3, null, TabsPagerBinding.sViewsWithIds);
                    TabLayout tabLayout = (TabLayout)views[1];
                    ViewPager viewPager = (ViewPager)views[2];
                    // Unlike the case for layout id 156, this constructor takes the component
                    // first. Its types are the library TabLayout and ViewPager rather than the
                    // wallet subclasses.
                    TabsPagerBinding binding = new TabsPagerBinding(component, view, tabLayout, viewPager);
                    binding.mDirtyFlags = -1L;
                    ((LinearLayout)views[0]).setTag((Object)null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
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
                    Object[] views = ViewDataBinding.mapBindings(component, view, 5, null, RecyclerButtonBinding.viewIndexes);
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
                    binding.list.setTag((Object)null);
                    ((RelativeLayout)views[0]).setTag((Object)null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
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
                    Object[] views = ViewDataBinding.mapBindings(component, view, 5, null, TabbedPagerBinding6.sViewsWithIds);
                    FloatingActionButton actionButton = (FloatingActionButton)views[2];
                    RelativeLayout relativeLayout = (RelativeLayout)views[1];
                    TabLayout tabLayout = (TabLayout)views[3];
                    NonSwipeableViewPager viewPager = (NonSwipeableViewPager)views[4];
                    // Arguments are slots 2, 3 and 4 in order; slot 1 is not passed.
                    TabbedPagerBinding6 binding = new TabbedPagerBinding6(component, view, actionButton, tabLayout, viewPager);
                    binding.mDirtyFlags = -1L;
                    ((LinearLayout)views[0]).setTag((Object)null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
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
                    Object viewIds = CampaignFormBinding.viewsWithIds;
                    // The count 30 covers slots 0 through 29, the largest layout in this range.
                    // Slot 0 is cast to ScrollView.
                    Object[] views = ViewDataBinding.mapBindings(component, view, 30, null, CampaignFormBinding.viewsWithIds);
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
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }

                throw new IllegalArgumentException(ByteLimits.concat(tag, "The tag for fragment_fan_game is invalid. Received: "));
            case 200:
                if ("layout/fragment_fence_debug_0".equals(tag)) {
                    Object viewIds = FloatingButtonsBinding.sViewsWithIds;
                    // The count 4 covers slots 0 through 3. Slot 0 is cast to ConstraintLayout
                    // here.
                    Object[] views = ViewDataBinding.mapBindings(component, view, 4, null, FloatingButtonsBinding.sViewsWithIds);
                    FloatingActionButton actionButton2 = (FloatingActionButton)views[2];
                    FrameLayout frameLayout = (FrameLayout)views[1];
                    FloatingActionButton actionButton3 = (FloatingActionButton)views[3];
                    // Arguments are slots 2 and 3 in order; slot 1 is not passed.
                    FloatingButtonsBinding binding = new FloatingButtonsBinding(component, view, actionButton2, actionButton3);
                    binding.dirtyFlags = -1L;
                    ((ConstraintLayout)views[0]).setTag((Object)null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }

                throw new IllegalArgumentException(ByteLimits.concat(tag, "The tag for fragment_fence_debug is invalid. Received: "));
        }

        // Reached only for a layout id outside 151 to 200. Every id inside the range either
        // returns a binding or throws.
        return null;
    }

  // Maps layout ids to their binding classes. The method here covers the fragment layouts with ids
  // 201 to 250.

  /*
   * Maps the layout tags for layout ids 201 to 250 to their binding classes, validating each tag
   * and building the binding with its view lookups, dirty flags and root tags.
   */
  public static ViewDataBinding getDataBinder201To250(DataBindingComponent component, View view, int layoutId, Object tag) {
    // Every case below ends in a return or a throw, so no case runs into the next one even without
    // break statements. An id outside 201 to 250 matches no case and reaches the null return at
    // the end.
    switch (layoutId) {
      // Each case ties one layout id to one exact tag string and one binding class. Changing one
      // of the three without the other two makes the tag check throw or builds the wrong binding
      // type.
      case 201: {
          // The literal is the receiver of equals, so a null tag gives false and ends in the
          // IllegalArgumentException below, not a NullPointerException. The match is exact and
          // case-sensitive, and a tag with any suffix other than "_0" is rejected.
          if ("layout/fragment_filling_progress_0".equals(tag)) {
            // The third argument sizes the returned array. Here 8 gives slots 0 through 7, and
            // every index read below must stay under that count or the read throws
            // ArrayIndexOutOfBoundsException.
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 8, null, DetailCardBinding.STATE_IDS);
            // Each cast assumes the layout puts that view type in that slot. If the type differs,
            // the cast throws ClassCastException while the binding is being created, not later
            // when the view is used.
            LinearLayout bottomLayout = (LinearLayout) bindings[6];
            TextView descriptionText = (TextView) bindings[2];
            ImageView statusImage = (ImageView) bindings[5];
            TextView titleText = (TextView) bindings[1];
            LinearLayout progressLayout = (LinearLayout) bindings[4];
            FloatingActionButton fab = (FloatingActionButton) bindings[3];
            WalletButton actionButton = (WalletButton) bindings[7];
            // The constructor takes the views in its own parameter order, not slot order.
            // descriptionText and titleText are both TextView, so swapping them here still
            // compiles but binds the wrong view. Reordering the slot reads above has no effect.
            DetailCardBinding binding = new DetailCardBinding(component, view, bottomLayout, descriptionText, statusImage,
                titleText, progressLayout, fab, actionButton);
            // -1L has all 64 bits set, so every flag this binding tracks starts out dirty before
            // the first binding pass.
            binding.mDirtyFlags = -1L;
            // These views are read back through the binding's fields, so the tag clearing can only
            // come after the constructor call.
            binding.titleText.setTag(null);
            binding.titleText.setTag(null);
            ((LinearLayout) bindings[0]).setTag(null);
            // Links the root view to this binding once all of its view fields are in place.
            binding.setRootTag(view);
            // Runs last, so the rebind it requests sees the finished fields, flags and tags.
            binding.invalidateAll();
            return binding;
          }
          // Reached only when the tag does not match, and that includes a null tag. The message is
          // built by ByteLimits.concat from the received tag and this layout's text.
          throw new IllegalArgumentException(ByteLimits.concat(tag, "The tag for fragment_filling_progress is invalid. Received: "));
        }
      case 202: {
          if ("layout/fragment_filling_progress_dialog_0".equals(tag)) {
            // This layout is built by the binding's two-argument constructor. No view array is
            // mapped and no tag is cleared in this method for it.
            return new AmountSummaryBinding(component, view);
          }
          throw new IllegalArgumentException(ByteLimits.concat(tag, "The tag for fragment_filling_progress_dialog is invalid. Received: "));
        }
      case 203: {
          if ("layout/fragment_filter_0".equals(tag)) {
            return new ProfileBinding(component, view);
          }
          throw new IllegalArgumentException(ByteLimits.concat(tag, "The tag for fragment_filter is invalid. Received: "));
        }
      case 204: {
          if ("layout/fragment_filter_search_0".equals(tag)) {
            // Five slots, 0 through 4. Slots 0 and 1 are cast only so their tags can be cleared,
            // and they are not passed to the binding.
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 5, null, RecyclerScreenBinding.VIEW_IDS);
            WalletButton actionButton = (WalletButton) bindings[4];
            View divider = (View) bindings[2];
            RecyclerView recyclerView = (RecyclerView) bindings[3];
            RecyclerScreenBinding binding = new RecyclerScreenBinding(component, view, actionButton, divider, recyclerView);
            binding.dirtyFlags = -1L;
            ((RelativeLayout) bindings[0]).setTag(null);
            ((LinearLayout) bindings[1]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(ByteLimits.concat(tag, "The tag for fragment_filter_search is invalid. Received: "));
        }
      case 205: {
          if ("layout/fragment_firm_info_0".equals(tag)) {
            return new FirmDetailBinding(component, view);
          }
          throw new IllegalArgumentException(ByteLimits.concat(tag, "The tag for fragment_firm_info is invalid. Received: "));
        }
      case 206: {
          if ("layout/fragment_fuel_payment_details_0".equals(tag)) {
            return new PaymentQrBinding(component, view);
          }
          throw new IllegalArgumentException(ByteLimits.concat(tag, "The tag for fragment_fuel_payment_details is invalid. Received: "));
        }
      case 207: {
          if ("layout/fragment_fuel_payment_end_page_0".equals(tag)) {
            // Nine slots, 0 through 8, with the root at slot 0. The highest index read is 8, so a
            // smaller count would fail on messageText.
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 9, null, ToolbarBinding3.VIEW_INDEX);
            LinearLayout contentLayout = (LinearLayout) bindings[3];
            AppBarLayout appBarLayout = (AppBarLayout) bindings[1];
            ImageView bannerImage = (ImageView) bindings[6];
            TextView messageText = (TextView) bindings[8];
            ImageView statusImage = (ImageView) bindings[5];
            TextView titleText = (TextView) bindings[7];
            ImageView logoImage = (ImageView) bindings[4];
            WalletToolbar toolbar = (WalletToolbar) bindings[2];
            ToolbarBinding3 binding = new ToolbarBinding3(component, view, appBarLayout, bannerImage, statusImage, titleText,
                logoImage, toolbar);
            binding.dirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(ByteLimits.concat(tag, "The tag for fragment_fuel_payment_end_page is invalid. Received: "));
        }
      case 208: {
          if ("layout/fragment_generic_notification_0".equals(tag)) {
            return new ConfirmSwitchBinding(component, view);
          }
          throw new IllegalArgumentException(ByteLimits.concat(tag, "The tag for fragment_generic_notification is invalid. Received: "));
        }
      case 209: {
          if ("layout/fragment_hce_activation_0".equals(tag)) {
            // Seven slots, 0 through 6, with the root FrameLayout at slot 0.
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 7, null, ActionButtonsBinding.sViewsWithIds);
            WalletButton positiveButton = (WalletButton) bindings[5];
            AppCompatImageView iconImage = (AppCompatImageView) bindings[1];
            WalletButton negativeButton = (WalletButton) bindings[6];
            TextView titleText = (TextView) bindings[2];
            TextView descriptionText = (TextView) bindings[3];
            TextView infoText = (TextView) bindings[4];
            ActionButtonsBinding binding = new ActionButtonsBinding(component, view, positiveButton, negativeButton);
            binding.mDirtyFlags = -1L;
            ((FrameLayout) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(ByteLimits.concat(tag, "The tag for fragment_hce_activation is invalid. Received: "));
        }
      case 210: {
          if ("layout/fragment_hce_migration_0".equals(tag)) {
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 4, null, DialogButtonsBinding.sViewIdToIdMap);
            WalletButton primaryButton = (WalletButton) bindings[2];
            WalletButton secondaryButton = (WalletButton) bindings[3];
            TextView messageText = (TextView) bindings[1];
            // primaryButton and secondaryButton are both WalletButton, so swapping them in this
            // call still compiles but binds each field to the other's view.
            DialogButtonsBinding binding = new DialogButtonsBinding(component, view, primaryButton, secondaryButton, messageText);
            binding.dirtyFlags = -1L;
            ((RelativeLayout) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(ByteLimits.concat(tag, "The tag for fragment_hce_migration is invalid. Received: "));
        }
      case 211: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new HomeBottomNavBinding(component, view);
          }
          throw new IllegalArgumentException(ByteLimits.concat(tag, "The tag for fragment_home is invalid. Received: "));
        }
      case 212: {
          if ("layout/fragment_home_non_secure_0".equals(tag)) {
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 9, null, MenuItemBinding.sViewsWithIds);
            WalletButton primaryButton = (WalletButton) bindings[7];
            WalletButton secondaryButton = (WalletButton) bindings[8];
            LinearLayout infoLayout = (LinearLayout) bindings[5];
            ImageView infoImage = (ImageView) bindings[3];
            TextView infoText = (TextView) bindings[4];
            WalletButton actionButton = (WalletButton) bindings[6];
            TextView titleText = (TextView) bindings[2];
            AppCompatImageView logoImage = (AppCompatImageView) bindings[1];
            // primaryButton, secondaryButton and actionButton are all WalletButton, and infoText
            // and titleText are both TextView. Swapping arguments of the same type here still
            // compiles but binds the wrong views.
            MenuItemBinding binding = new MenuItemBinding(component, view, primaryButton, secondaryButton, infoImage, infoText,
                actionButton, titleText, logoImage);
            binding.mDirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(ByteLimits.concat(tag, "The tag for fragment_home_non_secure is invalid. Received: "));
        }
      case 213: {
          if ("layout/fragment_in_car_payment_0".equals(tag)) {
            // Six slots, 0 through 5: the pager is at 5 and the tab layout at 2.
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 6, null, TabPagerBinding3.sViewsWithIds);
            ViewPager2 viewPager = (ViewPager2) bindings[5];
            CardView cardView = (CardView) bindings[3];
            FrameLayout tabContainer = (FrameLayout) bindings[1];
            TabLayout tabLayout = (TabLayout) bindings[2];
            TextView titleText = (TextView) bindings[4];
            TabPagerBinding3 binding = new TabPagerBinding3(component, view, viewPager, tabLayout);
            binding.mDirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(ByteLimits.concat(tag, "The tag for fragment_in_car_payment is invalid. Received: "));
        }
      case 214: {
          if ("layout/fragment_invoice_detail_utts_0".equals(tag)) {
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 6, null, ListBinding5.sViewIds);
            LinearLayout buttonLayout = (LinearLayout) bindings[3];
            WalletButton primaryButton = (WalletButton) bindings[4];
            WalletButton secondaryButton = (WalletButton) bindings[5];
            TextView titleText = (TextView) bindings[2];
            ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
            RecyclerView recyclerView = (RecyclerView) bindings[1];
            // primaryButton and secondaryButton share a type, so their argument order must follow
            // the constructor's parameters exactly.
            ListBinding5 binding = new ListBinding5(component, view, primaryButton, secondaryButton, titleText, rootLayout,
                recyclerView);
            binding.mDirtyFlags = -1L;
            // Here the root is also a binding field, so its tag is cleared through the field.
            // Cases whose binding does not keep the root clear it through a cast of slot 0
            // instead.
            binding.contentLayout.setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(ByteLimits.concat(tag, "The tag for fragment_invoice_detail_utts is invalid. Received: "));
        }
      case 215: {
          if ("layout/fragment_invoices_utts_0".equals(tag)) {
            // Seven slots, with the root at 0, the list at 5 and the empty-state views at 4 and 6.
            // The fragment_payment_transaction_history_utts case uses the same slot layout with a
            // different binding class.
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 7, null, ListBinding6.sViewsWithIds);
            ImageView emptyImage = (ImageView) bindings[4];
            TextView emptyText = (TextView) bindings[6];
            ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
            RecyclerView recyclerView = (RecyclerView) bindings[5];
            LinearLayout searchLayout = (LinearLayout) bindings[1];
            EditText searchText = (EditText) bindings[3];
            ImageView searchIcon = (ImageView) bindings[2];
            ListBinding6 binding = new ListBinding6(component, view, emptyImage, emptyText, rootLayout, recyclerView);
            binding.mDirtyFlags = -1L;
            binding.rootLayout.setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(ByteLimits.concat(tag, "The tag for fragment_invoices_utts is invalid. Received: "));
        }
      case 216: {
          if ("layout/fragment_kvkk_0".equals(tag)) {
            return new WebViewBinding6(component, view);
          }
          throw new IllegalArgumentException(ByteLimits.concat(tag, "The tag for fragment_kvkk is invalid. Received: "));
        }
      case 217: {
          if ("layout/fragment_link_user_master_pass_account_0".equals(tag)) {
            return new StatusSwitchBinding(component, view);
          }
          throw new IllegalArgumentException(ByteLimits.concat(tag, "The tag for fragment_link_user_master_pass_account is invalid. Received: "));
        }
      case 218: {
          if ("layout/fragment_link_user_to_master_pass_0".equals(tag)) {
            // Eleven slots, 0 through 10. Slot 0 is the root, and the binding holds it as
            // rootLayout.
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 11, null, WalletSettingsBinding.viewIds);
            WalletButton continueButton = (WalletButton) bindings[10];
            ConstraintLayout infoLayout = (ConstraintLayout) bindings[3];
            TextView infoText = (TextView) bindings[2];
            LinearLayout headerLayout = (LinearLayout) bindings[1];
            WalletSwitchView agreementSwitch = (WalletSwitchView) bindings[8];
            Group group = (Group) bindings[9];
            LinearLayout detailLayout = (LinearLayout) bindings[4];
            TextView detailText = (TextView) bindings[6];
            ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
            TextView descriptionText = (TextView) bindings[5];
            WrappedValidationView validationView = (WrappedValidationView) bindings[7];
            // detailText and descriptionText are both TextView, so their positions in this call
            // decide which field gets which view.
            WalletSettingsBinding binding = new WalletSettingsBinding(component, view, continueButton, agreementSwitch, group,
                detailText, rootLayout, descriptionText, validationView);
            binding.dirtyFlags = -1L;
            binding.container.setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(ByteLimits.concat(tag, "The tag for fragment_link_user_to_master_pass is invalid. Received: "));
        }
      case 219: {
          if ("layout/fragment_lost_stolen_statement_confirm_0".equals(tag)) {
            return new TitleFrameBinding(component, view);
          }
          throw new IllegalArgumentException(ByteLimits.concat(tag, "The tag for fragment_lost_stolen_statement_confirm is invalid. Received: "));
        }
      case 220: {
          if ("layout/fragment_lost_stolen_statement_enter_info_0".equals(tag)) {
            return new SelectAddressBinding(component, view);
          }
          throw new IllegalArgumentException(ByteLimits.concat(tag, "The tag for fragment_lost_stolen_statement_enter_info is invalid. Received: "));
        }
      case 221: {
          if ("layout/fragment_master_pass_account_detail_0".equals(tag)) {
            // Sixteen slots, 0 through 15. The highest index read is 15, so a count one lower
            // would fail on footerLayout.
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 16, null, SummaryBinding8.VIEW_IDS);
            LinearLayout cardListLayout = (LinearLayout) bindings[6];
            ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
            WalletLabelLayout phoneLabel = (WalletLabelLayout) bindings[5];
            WalletLabelLayout nameLabel = (WalletLabelLayout) bindings[2];
            LinearLayout infoLayout = (LinearLayout) bindings[3];
            LinearLayout removeLayout = (LinearLayout) bindings[13];
            LinearLayout emptyLayout = (LinearLayout) bindings[10];
            LinearLayout footerLayout = (LinearLayout) bindings[15];
            TextView emptyText = (TextView) bindings[11];
            ImageView emptyImage = (ImageView) bindings[12];
            TextView cardsTitle = (TextView) bindings[8];
            LinearLayout cardsHeader = (LinearLayout) bindings[7];
            TextView accountText = (TextView) bindings[4];
            RecyclerView recyclerView = (RecyclerView) bindings[9];
            LinearLayout unlinkLayout = (LinearLayout) bindings[14];
            ScrollView scrollView = (ScrollView) bindings[1];
            // emptyLayout, cardListLayout, cardsHeader and unlinkLayout are all LinearLayout, so a
            // misplaced argument among them still compiles but binds the wrong view.
            SummaryBinding8 binding = new SummaryBinding8(component, view, cardListLayout, rootLayout, emptyLayout, emptyText,
                emptyImage, cardsTitle, cardsHeader, accountText, recyclerView, unlinkLayout);
            binding.dirtyFlags = -1L;
            binding.contentLayout.setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(ByteLimits.concat(tag, "The tag for fragment_master_pass_account_detail is invalid. Received: "));
        }
      case 222: {
          if ("layout/fragment_masterpass_end_page_0".equals(tag)) {
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 8, null, ContentBinding3.sViewIdMap);
            LinearLayout contentLayout = (LinearLayout) bindings[3];
            AppBarLayout appBarLayout = (AppBarLayout) bindings[1];
            ImageView statusImage = (ImageView) bindings[5];
            TextView messageText = (TextView) bindings[7];
            TextView titleText = (TextView) bindings[6];
            ImageView logoImage = (ImageView) bindings[4];
            WalletToolbar toolbar = (WalletToolbar) bindings[2];
            ContentBinding3 binding = new ContentBinding3(component, view, 0);
            binding.mDirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(ByteLimits.concat(tag, "The tag for fragment_masterpass_end_page is invalid. Received: "));
        }
      case 223: {
          if ("layout/fragment_masterpass_otp_validation_0".equals(tag)) {
            // Nine slots, 0 through 8, with the root RelativeLayout at slot 0.
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 9, null, FabMenuBinding.sViewsWithIds);
            FloatingActionButton fab = (FloatingActionButton) bindings[8];
            WalletButton confirmButton = (WalletButton) bindings[7];
            TextView titleText = (TextView) bindings[2];
            MPText otpText = (MPText) bindings[4];
            TextView descriptionText = (TextView) bindings[3];
            WalletButton resendButton = (WalletButton) bindings[6];
            TextView timerText = (TextView) bindings[5];
            RelativeLayout rootLayout = (RelativeLayout) bindings[0];
            TextView headerText = (TextView) bindings[1];
            // confirmButton and resendButton are both WalletButton, and titleText and timerText
            // are both TextView. Their order must match the constructor's parameters.
            FabMenuBinding binding = new FabMenuBinding(component, view, fab, confirmButton, titleText, otpText, resendButton,
                timerText, rootLayout);
            binding.mDirtyFlags = -1L;
            binding.buttonContainer.setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(ByteLimits.concat(tag, "The tag for fragment_masterpass_otp_validation is invalid. Received: "));
        }
      case 224: {
          if ("layout/fragment_masterpass_transaction_0".equals(tag)) {
            // Seventeen slots, 0 through 16, the largest array in this method. The highest index
            // read is 16, for buttonLayout.
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 17, null, CoverflowFormBinding.viewIdToIndex);
            ViewPager viewPager = (ViewPager) bindings[4];
            TextView amountText = (TextView) bindings[10];
            WalletSwitchView walletSwitch = (WalletSwitchView) bindings[14];
            LinearLayout amountLayout = (LinearLayout) bindings[9];
            LinearLayout cardLayout = (LinearLayout) bindings[5];
            TextView cardText = (TextView) bindings[6];
            LinearLayout installmentLayout = (LinearLayout) bindings[11];
            LinearLayout pointsLayout = (LinearLayout) bindings[7];
            LinearLayout switchLayout = (LinearLayout) bindings[15];
            LinearLayout buttonLayout = (LinearLayout) bindings[16];
            PagerContainer pagerContainer = (PagerContainer) bindings[3];
            LinearLayout cardsLayout = (LinearLayout) bindings[2];
            RecyclerView recyclerView = (RecyclerView) bindings[13];
            TextView titleText = (TextView) bindings[1];
            TextView pointsText = (TextView) bindings[8];
            TextView installmentText = (TextView) bindings[12];
            // amountText and cardText are both TextView, and several arguments are LinearLayout,
            // so only the parameter order keeps each field on the right view.
            CoverflowFormBinding binding = new CoverflowFormBinding(component, view, viewPager, amountText, walletSwitch,
                amountLayout, cardLayout, cardText, installmentLayout, switchLayout, pagerContainer, recyclerView);
            binding.dirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(ByteLimits.concat(tag, "The tag for fragment_masterpass_transaction is invalid. Received: "));
        }
      case 225: {
          if ("layout/fragment_mobile_payment_0".equals(tag)) {
            return new PaymentCardsBinding(component, view);
          }
          throw new IllegalArgumentException(ByteLimits.concat(tag, "The tag for fragment_mobile_payment is invalid. Received: "));
        }
      case 226: {
          if ("layout/fragment_mobile_security_0".equals(tag)) {
            return new HomeListBinding(component, view);
          }
          throw new IllegalArgumentException(ByteLimits.concat(tag, "The tag for fragment_mobile_security is invalid. Received: "));
        }
      case 227: {
          if ("layout/fragment_my_world_pay_cards_0".equals(tag)) {
            // Two slots: 0 is the root and 1 is the list.
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 2, null, ConstraintRecyclerBinding.viewIds);
            ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
            RecyclerView recyclerView = (RecyclerView) bindings[1];
            ConstraintRecyclerBinding binding = new ConstraintRecyclerBinding(component, view, rootLayout, recyclerView);
            binding.dirtyFlags = -1L;
            binding.rootLayout.setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(ByteLimits.concat(tag, "The tag for fragment_my_world_pay_cards is invalid. Received: "));
        }
      case 228: {
          if ("layout/fragment_next_period_installment_0".equals(tag)) {
            return new CardDetailBinding(component, view);
          }
          throw new IllegalArgumentException(ByteLimits.concat(tag, "The tag for fragment_next_period_installment is invalid. Received: "));
        }
      case 229: {
          if ("layout/fragment_notification_history_0".equals(tag)) {
            return new HomeListBinding2(component, view);
          }
          throw new IllegalArgumentException(ByteLimits.concat(tag, "The tag for fragment_notification_history is invalid. Received: "));
        }
      case 230: {
          if ("layout/fragment_november10th_memorial_0".equals(tag)) {
            // Eight slots, 0 through 7, with the root at slot 0.
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 8, null, ImageGridItemBinding.sViewsWithIds);
            ImageView backgroundImage = (ImageView) bindings[4];
            ImageView closeImage = (ImageView) bindings[1];
            View divider = (View) bindings[3];
            LinearLayout contentLayout = (LinearLayout) bindings[2];
            ImageView bottomImage = (ImageView) bindings[7];
            TextView titleText = (TextView) bindings[5];
            TextView messageText = (TextView) bindings[6];
            ImageGridItemBinding binding = new ImageGridItemBinding(component, view, closeImage);
            binding.mDirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(ByteLimits.concat(tag, "The tag for fragment_november10th_memorial is invalid. Received: "));
        }
      case 231: {
          if ("layout/fragment_otp_0".equals(tag)) {
            return new VerifyCodeBinding(component, view);
          }
          throw new IllegalArgumentException(ByteLimits.concat(tag, "The tag for fragment_otp is invalid. Received: "));
        }
      case 232: {
          if ("layout/fragment_passbook_prefence_selection_0".equals(tag)) {
            // Two slots: 0 is the root FrameLayout and 1 is the ListView.
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 2, null, ListViewBinding.sViewsWithIds);
            ListView listView = (ListView) bindings[1];
            ListViewBinding binding = new ListViewBinding(component, view, listView);
            binding.mDirtyFlags = -1L;
            ((FrameLayout) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(ByteLimits.concat(tag, "The tag for fragment_passbook_prefence_selection is invalid. Received: "));
        }
      case 233: {
          if ("layout/fragment_passdefine_choose_confirmation_0".equals(tag)) {
            return new ChannelSettingsBinding(component, view);
          }
          throw new IllegalArgumentException(ByteLimits.concat(tag, "The tag for fragment_passdefine_choose_confirmation is invalid. Received: "));
        }
      case 234: {
          if ("layout/fragment_passdefine_enter_card_info_0".equals(tag)) {
            return new CreditCardBinding(component, view);
          }
          throw new IllegalArgumentException(ByteLimits.concat(tag, "The tag for fragment_passdefine_enter_card_info is invalid. Received: "));
        }
      case 235: {
          if ("layout/fragment_passdefine_enter_customer_info_0".equals(tag)) {
            return new PhoneFormBinding2(component, view);
          }
          throw new IllegalArgumentException(ByteLimits.concat(tag, "The tag for fragment_passdefine_enter_customer_info is invalid. Received: "));
        }
      case 236: {
          if ("layout/fragment_passdefine_enter_password_0".equals(tag)) {
            return new PasswordSwitchFormBinding(component, view);
          }
          throw new IllegalArgumentException(ByteLimits.concat(tag, "The tag for fragment_passdefine_enter_password is invalid. Received: "));
        }
      case 237: {
          if ("layout/fragment_passdefine_from_nonsecure_set_cardpassword_0".equals(tag)) {
            return new PasswordFormBinding(component, view);
          }
          throw new IllegalArgumentException(ByteLimits.concat(tag, "The tag for fragment_passdefine_from_nonsecure_set_cardpassword is invalid. Received: "));
        }
      case 238: {
          if ("layout/fragment_passdefine_product_not_found_0".equals(tag)) {
            return new NetworkStatusBinding(component, view);
          }
          throw new IllegalArgumentException(ByteLimits.concat(tag, "The tag for fragment_passdefine_product_not_found is invalid. Received: "));
        }
      case 239: {
          if ("layout/fragment_password_center_0".equals(tag)) {
            // Three slots: the root LinearLayout at 0 and the two plain views at 1 and 2.
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 3, null, LinearPairBinding.viewIndexMap);
            View topDivider = (View) bindings[1];
            LinearLayout rootLayout = (LinearLayout) bindings[0];
            View bottomDivider = (View) bindings[2];
            // topDivider and bottomDivider are both View, so swapping them here still compiles.
            LinearPairBinding binding = new LinearPairBinding(component, view, topDivider, rootLayout, bottomDivider);
            binding.dirtyFlags = -1L;
            binding.contentLayout.setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(ByteLimits.concat(tag, "The tag for fragment_password_center is invalid. Received: "));
        }
      case 240: {
          if ("layout/fragment_password_change_confirm_0".equals(tag)) {
            return new PaymentSummaryBinding(component, view);
          }
          throw new IllegalArgumentException(ByteLimits.concat(tag, "The tag for fragment_password_change_confirm is invalid. Received: "));
        }
      case 241: {
          if ("layout/fragment_password_change_enter_info_0".equals(tag)) {
            return new NewPasswordBinding(component, view);
          }
          throw new IllegalArgumentException(ByteLimits.concat(tag, "The tag for fragment_password_change_enter_info is invalid. Received: "));
        }
      case 242: {
          if ("layout/fragment_password_expire_notification_confirm_0".equals(tag)) {
            return new FooterTextBinding(component, view);
          }
          throw new IllegalArgumentException(ByteLimits.concat(tag, "The tag for fragment_password_expire_notification_confirm is invalid. Received: "));
        }
      case 243: {
          if ("layout/fragment_password_expire_notification_enter_info_0".equals(tag)) {
            return new ChangePasswordBinding(component, view);
          }
          throw new IllegalArgumentException(ByteLimits.concat(tag, "The tag for fragment_password_expire_notification_enter_info is invalid. Received: "));
        }
      case 244: {
          if ("layout/fragment_pay_0".equals(tag)) {
            return new PayScreenBinding(component, view);
          }
          throw new IllegalArgumentException(ByteLimits.concat(tag, "The tag for fragment_pay is invalid. Received: "));
        }
      case 245: {
          if ("layout/fragment_pay_dashboard_0".equals(tag)) {
            return new PayDashboardBinding3(component, view);
          }
          throw new IllegalArgumentException(ByteLimits.concat(tag, "The tag for fragment_pay_dashboard is invalid. Received: "));
        }
      case 246: {
          if ("layout/fragment_pay_dashboard_campaigns_0".equals(tag)) {
            return new TabPagerFrameBinding(component, view);
          }
          throw new IllegalArgumentException(ByteLimits.concat(tag, "The tag for fragment_pay_dashboard_campaigns is invalid. Received: "));
        }
      case 247: {
          if ("layout/fragment_pay_dashboard_campaigns_list_0".equals(tag)) {
            // With null as the last argument, slots 0 and 1 are still read and cast below. If the
            // layout lacks either view, that slot stays null, and the setTag call on it throws
            // NullPointerException.
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 2, null, null);
            RecyclerView recyclerView = (RecyclerView) bindings[1];
            RecyclerListBinding6 binding = new RecyclerListBinding6(component, view, recyclerView);
            binding.mDirtyFlags = -1L;
            // Both views get their tags cleared here: the list through its field and the root
            // through slot 0.
            binding.rv.setTag(null);
            ((FrameLayout) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(ByteLimits.concat(tag, "The tag for fragment_pay_dashboard_campaigns_list is invalid. Received: "));
        }
      case 248: {
          if ("layout/fragment_pay_last_transactions_0".equals(tag)) {
            return new TransactionListBinding(component, view);
          }
          throw new IllegalArgumentException(ByteLimits.concat(tag, "The tag for fragment_pay_last_transactions is invalid. Received: "));
        }
      case 249: {
          if ("layout/fragment_pay_settings_0".equals(tag)) {
            return new PaymentSettingsBinding(component, view);
          }
          throw new IllegalArgumentException(ByteLimits.concat(tag, "The tag for fragment_pay_settings is invalid. Received: "));
        }
      case 250: {
          if ("layout/fragment_payment_transaction_history_utts_0".equals(tag)) {
            // Same slot layout as the fragment_invoices_utts case: seven slots, with the root at
            // 0, the list at 5 and the empty-state views at 4 and 6. Only the binding class
            // differs.
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 7, null, ListHeaderBinding.viewIdToIndex);
            ImageView emptyImage = (ImageView) bindings[4];
            TextView emptyText = (TextView) bindings[6];
            ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
            RecyclerView recyclerView = (RecyclerView) bindings[5];
            LinearLayout searchLayout = (LinearLayout) bindings[1];
            EditText searchText = (EditText) bindings[3];
            ImageView searchIcon = (ImageView) bindings[2];
            // emptyText is the only TextView argument, but the root and the list are both passed,
            // so the order must still match the constructor.
            ListHeaderBinding binding = new ListHeaderBinding(component, view, emptyImage, emptyText, rootLayout, recyclerView);
            binding.dirtyFlags = -1L;
            binding.contentLayout.setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(ByteLimits.concat(tag, "The tag for fragment_payment_transaction_history_utts is invalid. Received: "));
        }
    }
    // Returned for any id not handled above. An unknown id gives null, while a known id with the
    // wrong tag throws.
    return null;
  }

  // This class builds a data binding for an inflated root view from its layout index and root tag.
  // Binding class names do not follow layout names; for example, fragment_plate_detail at 256 yields
  // SettingsBinding2. Look up the case, not the name.

    // layoutId is the mapper's internal layout index (251..300 here), not an R.layout value
    public static ViewDataBinding getDataBinder251To300(DataBindingComponent dataBindingComponent,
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
                    binding.mDirtyFlags = -1L;
                    // This clears the tag that mapBindings used to find the view. Once the binding
                    // is built, the view's tag no longer holds the layout's marker string.
                    binding.recyclerView.setTag(null);
                    ((LinearLayout) bindings[0]).setTag(null);
                    // setRootTag stores the binding on the root view so it can be found from that
                    // view later. It runs after the tags are cleared and before invalidateAll() in every
                    // hand-built case here.
                    binding.setRootTag(view);
                    // invalidateAll() is called last in every hand-built case, after the dirty flags, cleared
                    // tags and root tag are all in place.
                    binding.invalidateAll();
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
                    binding.mDirtyFlags = -1L;
                    ((LinearLayout) bindings[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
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
                    binding.phoneLayout.setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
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
                    binding.mDirtyFlags = -1L;
                    // Four views have their tags cleared: content from slot 0, recyclerView from
                    // 1, headerView from 2 and emptyTitle from 3.
                    binding.rootLayout.setTag(null);
                    binding.contentLayout.setTag(null);
                    binding.recyclerView.setTag(null);
                    binding.titleText.setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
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
                    binding.titleView.setTag(null);
                    binding.container.setTag(null);
                    binding.subtitleView.setTag(null);
                    binding.recyclerView.setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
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
                    Object[] bindings = ViewDataBinding.mapBindings(dataBindingComponent, view, 3, null, TabPagerBinding2.sViewsWithIds);
                    TabLayout tabs = (TabLayout) bindings[1];
                    ViewPager viewPager = (ViewPager) bindings[2];
                    TabPagerBinding2 binding = new TabPagerBinding2(dataBindingComponent, view, tabs, viewPager);
                    binding.mDirtyFlags = -1L;
                    ((LinearLayout) bindings[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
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
                    binding.rootLayout.setTag(null);
                    ((LinearLayout) bindings[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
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
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException("The tag for fragment_postponement_extre_other_operations is invalid. Received: " + tag);
            case 272:
                if ("layout/fragment_preferences_0".equals(tag)) {
                    return new PreferencesBindingImpl(dataBindingComponent, view);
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
                    binding.detailLayout.setTag(null);
                    binding.listView.setTag(null);
                    binding.contentLayout.setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException("The tag for fragment_preview_utts is invalid. Received: " + tag);
            case 278:
                if ("layout/fragment_push_approval_offer_0".equals(tag)) {
                    // There are 6 slots, indexes 0 to 5, with the root ConstraintLayout at 0. The
                    // header at slot 5 is read but not passed.
                    Object[] bindings = ViewDataBinding.mapBindings(dataBindingComponent, view, 6, null, LoadingButtonBinding.sViewsWithIds);
                    WalletButton primaryButton = (WalletButton) bindings[3];
                    ConstraintLayout root = (ConstraintLayout) bindings[0];
                    ConstraintLayout header = (ConstraintLayout) bindings[5];
                    AppCompatImageView icon = (AppCompatImageView) bindings[4];
                    TextView title = (TextView) bindings[1];
                    TextView content = (TextView) bindings[2];
                    LoadingButtonBinding binding = new LoadingButtonBinding(dataBindingComponent, view,
                            primaryButton, root, icon,
                            title, content);
                    binding.mDirtyFlags = -1L;
                    binding.actionButton.setTag(null);
                    binding.rootLayout.setTag(null);
                    binding.titleView.setTag(null);
                    binding.subtitleView.setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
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
                    binding.mDirtyFlags = -1L;
                    ((LinearLayout) bindings[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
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
                    binding.containerLayout.setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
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
                    binding.titleText.setTag(null);
                    binding.itemList.setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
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
                    Object[] bindings = ViewDataBinding.mapBindings(dataBindingComponent, view, 3, null, ContentBinding.sViewsWithIds);
                    LinearLayout contentView = (LinearLayout) bindings[0];
                    TextView titleView = (TextView) bindings[1];
                    TextView subtitleView = (TextView) bindings[2];
                    ContentBinding binding = new ContentBinding(dataBindingComponent, view, contentView);
                    binding.mDirtyFlags = -1L;
                    binding.container.setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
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
                    binding.invalidateAll();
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
                    binding.mDirtyFlags = -1L;
                    binding.titleView.setTag(null);
                    binding.rootLayout.setTag(null);
                    binding.itemList.setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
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
                    binding.mDirtyFlags = -1L;
                    ((LinearLayout) bindings[0]).setTag(null);
                    binding.recyclerView.setTag(null);
                    binding.switchView.setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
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
                    binding.mDirtyFlags = -1L;
                    binding.emptyText.setTag(null);
                    binding.rootLayout.setTag(null);
                    binding.listView.setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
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
                    Object[] bindings = ViewDataBinding.mapBindings(dataBindingComponent, view, 7, null, ButtonsBinding.VIEW_INDICES_);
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
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException("The tag for fragment_supp_card_contact_info is invalid. Received: " + tag);
            default:
                // An index outside the cases above returns null instead of throwing, so callers
                // must handle null. Only a known index paired with the wrong tag throws.
                return null;
        }
    }

  // Creates the bindings for the internal layout ids 301 to 350; any other id yields null.
  public static ViewDataBinding getDataBinder301To350(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Only ids 301 through 350 have cases. Each case checks the tag before it touches the view.
    // Any other id skips every check and falls through to the null at the end.
    switch(internalId) {
        case 301: {
          // The tag must equal the "layout/<name>_0" string exactly. The literal is the receiver
          // of equals, so a null tag fails the check and throws IllegalArgumentException here
          // rather than a NullPointerException.
          if (!"layout/fragment_supp_card_contact_info_address_update_0".equals(tag)) {
            String message = Messages.withPrefix(tag,
                "The tag for fragment_supp_card_contact_info_address_update is invalid. Received: ");
            throw new IllegalArgumentException(message);
          }
          Object viewsWithIds = WalletLabelBinding2.sViewIdMap;
          // mapBindings returns one slot per marked view: 4 here, so indices 0 to 3, with slot 0
          // the root. Adding or removing a marked view in the layout means changing this count and
          // every index below together; otherwise a cast fails or an index goes out of range.
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 4, null, WalletLabelBinding2.sViewIdMap);
          // Each slot is cast to the view type found at that position. A layout that disagrees
          // fails here with ClassCastException before any binding is built.
          TextView textView = (TextView) bindings[2];
          WalletButton button = (WalletButton) bindings[3];
          WalletLabelLayout labelLayout = (WalletLabelLayout) bindings[1];
          WalletLabelBinding2 binding = new WalletLabelBinding2(component, view, textView, button, labelLayout);
          // -1L sets all 64 bits, so every dirty flag starts set. The root FrameLayout then has
          // its tag cleared, the same tag that was checked above.
          binding.dirtyFlags = -1L;
          ((FrameLayout) bindings[0]).setTag(null);
          // This runs after the root's plain tag is cleared. setRootTag records the binding on the
          // root view, so a later lookup from that view reaches this instance.
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        case 302: {
          if (!"layout/fragment_supp_card_contact_info_address_update_confirm_0".equals(tag)) {
            String message = Messages.withPrefix(tag,
                "The tag for fragment_supp_card_contact_info_address_update_confirm is invalid. Received: ");
            throw new IllegalArgumentException(message);
          }
          Object viewsWithIds = OptionsBinding.sViewsWithIds;
          // There are five slots, 0 to 4. The constructor takes textView3 before textView2,
          // against slot order, so match arguments by name, not by index, when editing.
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 5, null, OptionsBinding.sViewsWithIds);
          WalletButton button = (WalletButton) bindings[4];
          TextView textView3 = (TextView) bindings[3];
          TextView textView2 = (TextView) bindings[2];
          WalletLabelLayout labelLayout = (WalletLabelLayout) bindings[1];
          OptionsBinding binding = new OptionsBinding(view, textView3, textView2, button, labelLayout, component);
          binding.mDirtyFlags = -1L;
          ((FrameLayout) bindings[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        case 303: {
          if (!"layout/fragment_supp_card_contact_info_email_update_0".equals(tag)) {
            String message = Messages.withPrefix(tag,
                "The tag for fragment_supp_card_contact_info_email_update is invalid. Received: ");
            throw new IllegalArgumentException(message);
          }
          Object viewsWithIds = PasswordFieldBinding.sViewsWithIds;
          // Three slots: 0 is the root, 1 the EditText and 2 the button.
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 3, null, PasswordFieldBinding.sViewsWithIds);
          EditText editText = (EditText) bindings[1];
          WalletButton button = (WalletButton) bindings[2];
          PasswordFieldBinding binding = new PasswordFieldBinding(component, view, editText, button);
          binding.mDirtyFlags = -1L;
          ((FrameLayout) bindings[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        case 304: {
          if (!"layout/fragment_supp_card_contact_info_email_update_confirm_0".equals(tag)) {
            String message = Messages.withPrefix(tag,
                "The tag for fragment_supp_card_contact_info_email_update_confirm is invalid. Received: ");
            throw new IllegalArgumentException(message);
          }
          Object viewsWithIds = PlainLabelBinding.sViewsWithIds;
          // As in case 302, slots 3 and 2 reach the constructor in that order, after the root view
          // and before the button.
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 5, null, PlainLabelBinding.sViewsWithIds);
          WalletButton button = (WalletButton) bindings[4];
          TextView textView3 = (TextView) bindings[3];
          WalletLabelLayout labelLayout = (WalletLabelLayout) bindings[1];
          TextView textView2 = (TextView) bindings[2];
          PlainLabelBinding binding = new PlainLabelBinding(view, textView3, textView2, button, labelLayout, component);
          binding.mDirtyFlags = -1L;
          ((FrameLayout) bindings[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        case 305: {
          if (!"layout/fragment_supp_card_contact_info_phone_update_0".equals(tag)) {
            String message = Messages.withPrefix(tag,
                "The tag for fragment_supp_card_contact_info_phone_update is invalid. Received: ");
            throw new IllegalArgumentException(message);
          }
          Object viewsWithIds = PhoneInputBinding2.sViewsWithIds;
          // Slot 1 must be a PhoneNumberEditText, not a plain EditText, or the cast fails.
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 3, null, PhoneInputBinding2.sViewsWithIds);
          PhoneNumberEditText phoneEditText = (PhoneNumberEditText) bindings[1];
          WalletButton button = (WalletButton) bindings[2];
          PhoneInputBinding2 binding = new PhoneInputBinding2(component, view, phoneEditText, button);
          binding.dirtyFlags = -1L;
          ((FrameLayout) bindings[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        case 306: {
          if (!"layout/fragment_supp_card_contact_info_phone_update_confirm_0".equals(tag)) {
            String message = Messages.withPrefix(tag,
                "The tag for fragment_supp_card_contact_info_phone_update_confirm is invalid. Received: ");
            throw new IllegalArgumentException(message);
          }
          Object viewsWithIds = ButtonRowBinding.STATE_IDS;
          // Slot 2 is read before slot 1, but the constructor takes the text view before the
          // button.
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 3, null, ButtonRowBinding.STATE_IDS);
          WalletButton button = (WalletButton) bindings[2];
          TextView textView = (TextView) bindings[1];
          ButtonRowBinding binding = new ButtonRowBinding(view, textView, button, component);
          binding.mDirtyFlags = -1L;
          ((FrameLayout) bindings[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        case 307:
          if (!"layout/fragment_suppcard_application_address_info_0".equals(tag)) {
            String message = Messages.withPrefix(tag, "The tag for fragment_suppcard_application_address_info is invalid. Received: ");
            throw new IllegalArgumentException(message);
          }
          // No views are mapped here. The constructor gets only the component and the root, so the
          // tag check above is the only guard in this case.
          return new DeliveryAddressBinding(component, view);
        case 308:
          if (!"layout/fragment_suppcard_application_confirm_0".equals(tag)) {
            String message = Messages.withPrefix(tag, "The tag for fragment_suppcard_application_confirm is invalid. Received: ");
            throw new IllegalArgumentException(message);
          }
          return new CardDetailBinding2(component, view);
        case 309:
          if (!"layout/fragment_suppcard_application_entry_0".equals(tag)) {
            String message = Messages.withPrefix(tag, "The tag for fragment_suppcard_application_entry is invalid. Received: ");
            throw new IllegalArgumentException(message);
          }
          return new WalletOverviewBinding(component, view);
        case 310:
          if (!"layout/fragment_suppcard_application_limit_info_0".equals(tag)) {
            String message = Messages.withPrefix(tag, "The tag for fragment_suppcard_application_limit_info is invalid. Received: ");
            throw new IllegalArgumentException(message);
          }
          return new LimitSettingsBinding(component, view);
        case 311:
          if (!"layout/fragment_suppcard_application_maincard_selection_0".equals(tag)) {
            String message = Messages.withPrefix(tag,
                "The tag for fragment_suppcard_application_maincard_selection is invalid. Received: ");
            throw new IllegalArgumentException(message);
          }
          return new FragmentSuppcardApplicationMaincardSelectionBinding(component, view);
        case 312:
          if (!"layout/fragment_suppcard_application_personal_details_0".equals(tag)) {
            String message = Messages.withPrefix(tag,
                "The tag for fragment_suppcard_application_personal_details is invalid. Received: ");
            throw new IllegalArgumentException(message);
          }
          return new RelativeInfoFormBinding(component, view);
        case 313:
          if (!"layout/fragment_suppcard_cancellation_confirm_0".equals(tag)) {
            String message = Messages.withPrefix(tag, "The tag for fragment_suppcard_cancellation_confirm is invalid. Received: ");
            throw new IllegalArgumentException(message);
          }
          return new TransactionDetailBinding4(component, view);
        case 314:
          if (!"layout/fragment_suppcard_other_operations_0".equals(tag)) {
            String message = Messages.withPrefix(tag, "The tag for fragment_suppcard_other_operations is invalid. Received: ");
            throw new IllegalArgumentException(message);
          }
          return new ToggleCardBinding(component, view);
        case 315:
          if (!"layout/fragment_temporary_password_confirm_0".equals(tag)) {
            String message = Messages.withPrefix(tag, "The tag for fragment_temporary_password_confirm is invalid. Received: ");
            throw new IllegalArgumentException(message);
          }
          return new PasswordSettingsBinding(component, view);
        case 316: {
          if (!"layout/fragment_transaction_history_container_0".equals(tag)) {
            String message = Messages.withPrefix(tag, "The tag for fragment_transaction_history_container is invalid. Received: ");
            throw new IllegalArgumentException(message);
          }
          Object viewsWithIds = Pager2TabBinding.sViewsWithIds;
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 3, null, Pager2TabBinding.sViewsWithIds);
          // The constructor takes the pager from slot 2 before the tab layout from slot 1.
          ViewPager2 pager = (ViewPager2) bindings[2];
          WalletTabLayout tabLayout = (WalletTabLayout) bindings[1];
          Pager2TabBinding binding = new Pager2TabBinding(component, view, pager, tabLayout);
          binding.mDirtyFlags = -1L;
          ((FrameLayout) bindings[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        case 317:
          if (!"layout/fragment_unfollowed_brands_0".equals(tag)) {
            String message = Messages.withPrefix(tag, "The tag for fragment_unfollowed_brands is invalid. Received: ");
            throw new IllegalArgumentException(message);
          }
          return new WalletListBinding(component, view);
        case 318:
          if (!"layout/fragment_update_plate_0".equals(tag)) {
            String message = Messages.withPrefix(tag, "The tag for fragment_update_plate is invalid. Received: ");
            throw new IllegalArgumentException(message);
          }
          return new PlateInputBinding2(component, view);
        case 319:
          if (!"layout/fragment_utts_filter_detailed_search_0".equals(tag)) {
            String message = Messages.withPrefix(tag, "The tag for fragment_utts_filter_detailed_search is invalid. Received: ");
            throw new IllegalArgumentException(message);
          }
          return new DateRangeBinding(component, view);
        case 320: {
          if (!"layout/fragment_utts_search_container_0".equals(tag)) {
            String message = Messages.withPrefix(tag, "The tag for fragment_utts_search_container is invalid. Received: ");
            throw new IllegalArgumentException(message);
          }
          Object viewsWithIds = TabPagerBinding5.sViewsWithIds;
          // Five slots. The constructor takes the fab, tab layout and pager from slots 2, 3 and 4.
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 5, null, TabPagerBinding5.sViewsWithIds);
          FloatingActionButton fab = (FloatingActionButton) bindings[2];
          RelativeLayout relativeLayout = (RelativeLayout) bindings[1];
          TabLayout tabLayout = (TabLayout) bindings[3];
          ViewPager2 pager = (ViewPager2) bindings[4];
          TabPagerBinding5 binding = new TabPagerBinding5(component, view, fab, tabLayout, pager);
          binding.mDirtyFlags = -1L;
          ((LinearLayout) bindings[0]).setTag(null);
          // The root in this case is a LinearLayout, unlike the FrameLayout roots elsewhere. A
          // change to the root type in the layout must be matched in that cast.
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        case 321: {
          if (!"layout/fragment_utts_transaction_detail_0".equals(tag)) {
            String message = Messages.withPrefix(tag, "The tag for fragment_utts_transaction_detail is invalid. Received: ");
            throw new IllegalArgumentException(message);
          }
          Object viewsWithIds = TextSummaryBinding.viewIndexes;
          // Twelve slots, so the highest index read is 11 (12 − 1). The constructor takes
          // textView11 first, then the others in a fixed order that is not index order; keep that
          // argument order when adding views.
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 12, null, TextSummaryBinding.viewIndexes);
          TextView textView11 = (TextView) bindings[11];
          LinearLayout linearLayout = (LinearLayout) bindings[1];
          TextView textView2 = (TextView) bindings[2];
          TextView textView6 = (TextView) bindings[6];
          TextView textView5 = (TextView) bindings[5];
          TextView textView4 = (TextView) bindings[4];
          TextView textView7 = (TextView) bindings[7];
          TextView textView10 = (TextView) bindings[10];
          TextView textView8 = (TextView) bindings[8];
          TextView textView9 = (TextView) bindings[9];
          TextView textView3 = (TextView) bindings[3];
          TextSummaryBinding binding = new TextSummaryBinding(component, view, textView11, textView2, textView6, textView5,
              textView4, textView7, textView10, textView8, textView9, textView3);
          binding.mDirtyFlags = -1L;
          ((ScrollView) bindings[0]).setTag(null);
          // The root here is a ScrollView, and it is that cast whose tag gets cleared.
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        case 322: {
          if (!"layout/fragment_ralnozo_card_application_0".equals(tag)) {
            String message = Messages.withPrefix(tag, "The tag for fragment_ralnozo_card_application is invalid. Received: ");
            throw new IllegalArgumentException(message);
          }
          Object viewsWithIds = WebViewBinding8.viewIdMap;
          // Two slots: 0 is the root and 1 the WebView.
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 2, null, WebViewBinding8.viewIdMap);
          WebView webView = (WebView) bindings[1];
          WebViewBinding8 binding = new WebViewBinding8(component, view, webView);
          binding.mDirtyFlags = -1L;
          ((FrameLayout) bindings[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        case 323: {
          if (!"layout/fragment_ralnozo_chatbot_0".equals(tag)) {
            String message = Messages.withPrefix(tag, "The tag for fragment_ralnozo_chatbot is invalid. Received: ");
            throw new IllegalArgumentException(message);
          }
          Object viewsWithIds = WebContentBinding2.sViewsWithIds;
          // Same two-slot shape as case 322, with a different binding class.
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 2, null, WebContentBinding2.sViewsWithIds);
          WebView webView = (WebView) bindings[1];
          WebContentBinding2 binding = new WebContentBinding2(component, view, webView);
          binding.mDirtyFlags = -1L;
          ((FrameLayout) bindings[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        case 324:
          if (!"layout/fragment_ralnozo_dashboard_0".equals(tag)) {
            String message = Messages.withPrefix(tag, "The tag for fragment_ralnozo_dashboard is invalid. Received: ");
            throw new IllegalArgumentException(message);
          }
          return new RewardCardBinding(component, view);
        case 325:
          if (!"layout/fragment_ralnozo_data_list_0".equals(tag)) {
            String message = Messages.withPrefix(tag, "The tag for fragment_ralnozo_data_list is invalid. Received: ");
            throw new IllegalArgumentException(message);
          }
          return new RecyclerCardBinding(component, view);
        case 326:
          if (!"layout/fragment_ralnozo_decision_0".equals(tag)) {
            String message = Messages.withPrefix(tag, "The tag for fragment_ralnozo_decision is invalid. Received: ");
            throw new IllegalArgumentException(message);
          }
          return new DecisionViewBinding(component, view);
        case 327: {
          if (!"layout/fragment_ralnozo_frequent_questions_0".equals(tag)) {
            String message = Messages.withPrefix(tag, "The tag for fragment_ralnozo_frequent_questions is invalid. Received: ");
            throw new IllegalArgumentException(message);
          }
          Object viewsWithIds = WebViewBinding10.sViewsWithIds;
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 2, null, WebViewBinding10.sViewsWithIds);
          WebView webView = (WebView) bindings[1];
          WebViewBinding10 binding = new WebViewBinding10(component, view, webView);
          binding.mDirtyFlags = -1L;
          ((FrameLayout) bindings[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        case 328: {
          if (!"layout/fragment_ralnozo_help_0".equals(tag)) {
            String message = Messages.withPrefix(tag, "The tag for fragment_ralnozo_help is invalid. Received: ");
            throw new IllegalArgumentException(message);
          }
          Object viewsWithIds = LabelsBinding.VIEW_INDICES_;
          // Five slots. Slots 2, 3 and 4 reach the constructor in index order.
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 5, null, LabelsBinding.VIEW_INDICES_);
          BannerView bannerView = (BannerView) bindings[1];
          WalletLabelLayout labelLayout2 = (WalletLabelLayout) bindings[2];
          WalletLabelLayout labelLayout3 = (WalletLabelLayout) bindings[3];
          WalletLabelLayout labelLayout4 = (WalletLabelLayout) bindings[4];
          LabelsBinding binding = new LabelsBinding(component, view, labelLayout2, labelLayout3, labelLayout4);
          binding.dirtyFlags = -1L;
          ((FrameLayout) bindings[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        case 329:
          if (!"layout/fragment_ralnozo_open_customer_0".equals(tag)) {
            String message = Messages.withPrefix(tag, "The tag for fragment_ralnozo_open_customer is invalid. Received: ");
            throw new IllegalArgumentException(message);
          }
          return new ProfileEditBinding(component, view);
        case 330:
          if (!"layout/fragment_ralnozo_pdp_0".equals(tag)) {
            String message = Messages.withPrefix(tag, "The tag for fragment_ralnozo_pdp is invalid. Received: ");
            throw new IllegalArgumentException(message);
          }
          return new BannerSwitchBinding(component, view);
        case 331:
          if (!"layout/fragment_ralnozo_registry_0".equals(tag)) {
            String message = Messages.withPrefix(tag, "The tag for fragment_ralnozo_registry is invalid. Received: ");
            throw new IllegalArgumentException(message);
          }
          return new TcknoLoginBinding(component, view);
        case 332:
          if (!"layout/fragment_ralnozo_settings_0".equals(tag)) {
            String message = Messages.withPrefix(tag, "The tag for fragment_ralnozo_settings is invalid. Received: ");
            throw new IllegalArgumentException(message);
          }
          return new LabelCardBinding(component, view);
        case 333: {
          if (!"layout/fragment_ralnozo_user_delete_0".equals(tag)) {
            String message = Messages.withPrefix(tag, "The tag for fragment_ralnozo_user_delete is invalid. Received: ");
            throw new IllegalArgumentException(message);
          }
          Object viewsWithIds = ButtonOnlyBinding2.idToIndex;
          // Two slots: the root and the single button in slot 1.
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 2, null, ButtonOnlyBinding2.idToIndex);
          WalletButton button = (WalletButton) bindings[1];
          ButtonOnlyBinding2 binding = new ButtonOnlyBinding2(component, view, button);
          binding.dirtyFlags = -1L;
          ((FrameLayout) bindings[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        case 334: {
          if (!"layout/fragment_ralnozo_user_reward_0".equals(tag)) {
            String message = Messages.withPrefix(tag, "The tag for fragment_ralnozo_user_reward is invalid. Received: ");
            throw new IllegalArgumentException(message);
          }
          Object viewsWithIds = DetailBinding.idIndexMap;
          // Eleven slots, 0 to 10. Slot 0 is a NestedScrollView that the constructor receives, so
          // its tag is cleared through the binding field rather than through a cast of
          // bindings[0].
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 11, null, DetailBinding.idIndexMap);
          ConstraintLayout constraintLayout4 = (ConstraintLayout) bindings[4];
          CardView cardView = (CardView) bindings[6];
          NestedScrollView scrollView = (NestedScrollView) bindings[0];
          TextView textView5 = (TextView) bindings[5];
          ConstraintLayout constraintLayout2 = (ConstraintLayout) bindings[2];
          RecyclerView recyclerView = (RecyclerView) bindings[1];
          TextView textView9 = (TextView) bindings[9];
          WalletButton button = (WalletButton) bindings[10];
          WalletLabelLayout labelLayout = (WalletLabelLayout) bindings[7];
          LinearLayout linearLayout = (LinearLayout) bindings[3];
          TextView textView8 = (TextView) bindings[8];
          DetailBinding binding = new DetailBinding(component, view, scrollView, recyclerView, textView9, button, textView8);
          binding.dirtyFlags = -1L;
          binding.scrollView.setTag(null);
          // The RecyclerView in slot 1 carries a tag too and is cleared along with the root.
          binding.itemList.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        case 335: {
          if (!"layout/fragment_ralnozo_web_view_0".equals(tag)) {
            String message = Messages.withPrefix(tag, "The tag for fragment_ralnozo_web_view is invalid. Received: ");
            throw new IllegalArgumentException(message);
          }
          Object viewsWithIds = WebViewPanelBinding.viewIds;
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 2, null, WebViewPanelBinding.viewIds);
          WebView webView = (WebView) bindings[1];
          WebViewPanelBinding binding = new WebViewPanelBinding(component, view, webView);
          binding.dirtyFlags = -1L;
          ((FrameLayout) bindings[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        case 336: {
          if (!"layout/fragment_wallet_summary_0".equals(tag)) {
            String message = Messages.withPrefix(tag, "The tag for fragment_wallet_summary is invalid. Received: ");
            throw new IllegalArgumentException(message);
          }
          Object viewsWithIds = MainTabsBinding2.sViewIdMap;
          // Nine slots, 0 to 8. The constructor takes slots 8, 7, 1, 5, 2 and 4 in that order.
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 9, null, MainTabsBinding2.sViewIdMap);
          FloatingActionButton fab = (FloatingActionButton) bindings[8];
          RelativeLayout relativeLayout7 = (RelativeLayout) bindings[7];
          ImageView imageView = (ImageView) bindings[3];
          RelativeLayout relativeLayout1 = (RelativeLayout) bindings[1];
          AppCompatTextView textView = (AppCompatTextView) bindings[6];
          TabLayout tabLayout = (TabLayout) bindings[5];
          RelativeLayout relativeLayout2 = (RelativeLayout) bindings[2];
          ViewPager2 pager = (ViewPager2) bindings[4];
          MainTabsBinding2 binding = new MainTabsBinding2(component, view, fab, relativeLayout7, relativeLayout1, tabLayout,
              relativeLayout2, pager);
          binding.mDirtyFlags = -1L;
          ((RelativeLayout) bindings[0]).setTag(null);
          // The root in this case is a RelativeLayout, and its tag was cleared just above.
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        case 337:
          if (!"layout/fragment_write_us_0".equals(tag)) {
            String message = Messages.withPrefix(tag, "The tag for fragment_write_us is invalid. Received: ");
            throw new IllegalArgumentException(message);
          }
          return new ContactFormBinding(component, view);
        case 338:
          if (!"layout/fuel_payment_plate_payment_item_0".equals(tag)) {
            String message = Messages.withPrefix(tag, "The tag for fuel_payment_plate_payment_item is invalid. Received: ");
            throw new IllegalArgumentException(message);
          }
          return new ContactItemBinding(component, view);
        case 339: {
          if (!"layout/group_header_with_text_button_0".equals(tag)) {
            String message = Messages.withPrefix(tag, "The tag for group_header_with_text_button is invalid. Received: ");
            throw new IllegalArgumentException(message);
          }
          Object viewsWithIds = TwoViewBinding.sViewsWithIds;
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 3, null, TwoViewBinding.sViewsWithIds);
          ImageView imageView = (ImageView) bindings[2];
          WalletLabelLayout labelLayout = (WalletLabelLayout) bindings[1];
          TwoViewBinding binding = new TwoViewBinding(component, view, 0);
          binding.mDirtyFlags = -1L;
          ((ConstraintLayout) bindings[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        case 340: {
          if (!"layout/item_addcarplate_switchview_0".equals(tag)) {
            String message = Messages.withPrefix(tag, "The tag for item_addcarplate_switchview is invalid. Received: ");
            throw new IllegalArgumentException(message);
          }
          Object viewsWithIds = SimpleContainerBinding.viewIds;
          // Two slots. Slot 0 is the root itself, a WrappedValidationView, and it goes to the
          // constructor; its tag is cleared through binding.validationView.
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 2, null, SimpleContainerBinding.viewIds);
          WalletSwitchFuelView switchView = (WalletSwitchFuelView) bindings[1];
          WrappedValidationView validationView = (WrappedValidationView) bindings[0];
          SimpleContainerBinding binding = new SimpleContainerBinding(component, view, validationView);
          binding.dirtyFlags = -1L;
          ((WrappedValidationView) binding.rootView).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        case 341: {
          if (!"layout/item_digital_journey_card_application_0".equals(tag)) {
            String message = Messages.withPrefix(tag, "The tag for item_digital_journey_card_application is invalid. Received: ");
            throw new IllegalArgumentException(message);
          }
          Object viewsWithIds = CategoryGridBinding.viewIds;
          // Ten slots, 0 to 9. The highest index read, 9, must hold a WalletStepBar.
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 10, null, CategoryGridBinding.viewIds);
          TextView textView6 = (TextView) bindings[6];
          LinearLayout linearLayout5 = (LinearLayout) bindings[5];
          ImageView imageView = (ImageView) bindings[1];
          TextView textView2 = (TextView) bindings[2];
          TextView textView3 = (TextView) bindings[3];
          TextView textView4 = (TextView) bindings[4];
          TextView textView8 = (TextView) bindings[8];
          LinearLayout linearLayout7 = (LinearLayout) bindings[7];
          WalletStepBar stepBar = (WalletStepBar) bindings[9];
          CategoryGridBinding binding = new CategoryGridBinding(component, view, 0);
          binding.dirtyFlags = -1L;
          ((LinearLayout) bindings[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        case 342: {
          if (!"layout/item_digital_journey_history_0".equals(tag)) {
            String message = Messages.withPrefix(tag, "The tag for item_digital_journey_history is invalid. Received: ");
            throw new IllegalArgumentException(message);
          }
          Object viewsWithIds = ShortcutBinding.viewIds;
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 4, null, ShortcutBinding.viewIds);
          TextView textView3 = (TextView) bindings[3];
          TextView textView2 = (TextView) bindings[2];
          ImageView imageView = (ImageView) bindings[1];
          ShortcutBinding binding = new ShortcutBinding(component, view, 0);
          binding.dirtyFlags = -1L;
          ((LinearLayout) bindings[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        case 343: {
          if (!"layout/item_icon_title_chip_0".equals(tag)) {
            String message = Messages.withPrefix(tag, "The tag for item_icon_title_chip is invalid. Received: ");
            throw new IllegalArgumentException(message);
          }
          Object viewsWithIds = SimpleViewBinding.sViewsWithIds;
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 6, null, SimpleViewBinding.sViewsWithIds);
          TextView textView4 = (TextView) bindings[4];
          FrameLayout frameLayout = (FrameLayout) bindings[1];
          ImageView imageView = (ImageView) bindings[2];
          TextView textView5 = (TextView) bindings[5];
          TextView textView3 = (TextView) bindings[3];
          SimpleViewBinding binding = new SimpleViewBinding(component, view, 0);
          binding.mDirtyFlags = -1L;
          ((ConstraintLayout) bindings[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        case 344: {
          if (!"layout/item_masterpass_account_registered_companies_0".equals(tag)) {
            String message = Messages.withPrefix(tag,
                "The tag for item_masterpass_account_registered_companies is invalid. Received: ");
            throw new IllegalArgumentException(message);
          }
          Object viewsWithIds = ImageTextBinding3.viewIndexMap;
          // Three slots. The image view and text view from slots 1 and 2 go to the constructor in
          // index order.
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 3, null, ImageTextBinding3.viewIndexMap);
          ImageView imageView = (ImageView) bindings[1];
          TextView textView = (TextView) bindings[2];
          ImageTextBinding3 binding = new ImageTextBinding3(component, view, imageView, textView);
          binding.dirtyFlags = -1L;
          ((LinearLayout) bindings[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        case 345: {
          if (!"layout/item_masterpass_registered_phone_numbers_0".equals(tag)) {
            String message = Messages.withPrefix(tag,
                "The tag for item_masterpass_registered_phone_numbers is invalid. Received: ");
            throw new IllegalArgumentException(message);
          }
          Object viewsWithIds = InfoRowBinding2.sViewsWithIds;
          // Seven slots. The constructor takes slots 4, 1, 5, 3, 6 and 2 in that order, not in
          // index order.
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 7, null, InfoRowBinding2.sViewsWithIds);
          LinearLayout linearLayout = (LinearLayout) bindings[4];
          TextView textView1 = (TextView) bindings[1];
          ImageView imageView5 = (ImageView) bindings[5];
          ImageView imageView3 = (ImageView) bindings[3];
          TextView textView6 = (TextView) bindings[6];
          TextView textView2 = (TextView) bindings[2];
          InfoRowBinding2 binding = new InfoRowBinding2(component, view, linearLayout, textView1, imageView5, imageView3,
              textView6, textView2);
          binding.mDirtyFlags = -1L;
          ((LinearLayout) bindings[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        case 346: {
          if (!"layout/item_push_menu_0".equals(tag)) {
            String message = Messages.withPrefix(tag, "The tag for item_push_menu is invalid. Received: ");
            throw new IllegalArgumentException(message);
          }
          Object viewsWithIds = DescriptionTextBinding.sViewsWithIds;
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 4, null, DescriptionTextBinding.sViewsWithIds);
          AppCompatTextView textView1 = (AppCompatTextView) bindings[1];
          AppCompatImageView imageView = (AppCompatImageView) bindings[3];
          AppCompatTextView textView2 = (AppCompatTextView) bindings[2];
          DescriptionTextBinding binding = new DescriptionTextBinding(component, view, textView1, textView2);
          binding.mDirtyFlags = -1L;
          // The text views from slots 1 and 2 carry tags as well, so they are cleared through the
          // binding's fields before the root.
          binding.titleText.setTag(null);
          binding.subtitleText.setTag(null);
          ((ConstraintLayout) bindings[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        case 347: {
          if (!"layout/item_push_order_0".equals(tag)) {
            String message = Messages.withPrefix(tag, "The tag for item_push_order is invalid. Received: ");
            throw new IllegalArgumentException(message);
          }
          Object viewsWithIds = TitleSubtitleBinding.sViewsWithIds;
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 4, null, TitleSubtitleBinding.sViewsWithIds);
          AppCompatTextView textView1 = (AppCompatTextView) bindings[1];
          AppCompatImageView imageView = (AppCompatImageView) bindings[3];
          AppCompatTextView textView2 = (AppCompatTextView) bindings[2];
          TitleSubtitleBinding binding = new TitleSubtitleBinding(component, view, textView1, textView2);
          binding.mDirtyFlags = -1L;
          // The same tag clearing as case 346: title, then subtitle, then the root.
          binding.titleText.setTag(null);
          binding.subtitleText.setTag(null);
          ((ConstraintLayout) bindings[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        case 348: {
          if (!"layout/item_selection_account_0".equals(tag)) {
            String message = Messages.withPrefix(tag, "The tag for item_selection_account is invalid. Received: ");
            throw new IllegalArgumentException(message);
          }
          Object includes = AccountSummaryBinding.includeBinding;
          // Passing sIncludes means slot 1 holds the binding of an included layout rather than a
          // View, hence the cast to ThreeTextBinding.
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 3, AccountSummaryBinding.includeBinding,
              AccountSummaryBinding.viewIndexes);
          WalletCheckBox checkBox = (WalletCheckBox) bindings[2];
          ThreeTextBinding include = (ThreeTextBinding) bindings[1];
          AccountSummaryBinding binding = new AccountSummaryBinding(component, view, checkBox, include);
          binding.dirtyFlags = -1L;
          // Links the included layout's binding back to this one.
          ViewDataBinding contained = binding.helperLayout;
          // includedBinding can be null. In that case no link is made, and the binding is still
          // returned.
          if (contained != null) {
            contained.mContainingBinding = binding;
          }
          ((ConstraintLayout) bindings[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        case 349: {
          if (!"layout/item_selection_credit_card_0".equals(tag)) {
            String message = Messages.withPrefix(tag, "The tag for item_selection_credit_card is invalid. Received: ");
            throw new IllegalArgumentException(message);
          }
          Object includes = ProductSummaryBinding.sIncludes;
          // Slot 1 holds a DetailHeaderBinding for the included layout, not a View.
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 3, ProductSummaryBinding.sIncludes,
              ProductSummaryBinding.viewIdMap);
          WalletCheckBox checkBox = (WalletCheckBox) bindings[2];
          DetailHeaderBinding include = (DetailHeaderBinding) bindings[1];
          ProductSummaryBinding binding = new ProductSummaryBinding(component, view, checkBox, include);
          binding.mDirtyFlags = -1L;
          ViewDataBinding contained = binding.labelView;
          // A null includedBinding leaves nothing to link, and the rest of the setup still runs.
          if (contained != null) {
            contained.mContainingBinding = binding;
          }
          ((ConstraintLayout) bindings[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        case 350: {
          if (!"layout/item_selection_debit_card_0".equals(tag)) {
            String message = Messages.withPrefix(tag, "The tag for item_selection_debit_card is invalid. Received: ");
            throw new IllegalArgumentException(message);
          }
          Object includes = ClubCardBinding.sIncludes;
          // Slot 1 holds a IncludedBinding for the included layout, not a View.
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 3, ClubCardBinding.sIncludes,
              ClubCardBinding.sViewsWithIds);
          WalletCheckBox checkBox = (WalletCheckBox) bindings[2];
          IncludedBinding include = (IncludedBinding) bindings[1];
          ClubCardBinding binding = new ClubCardBinding(component, view, checkBox, include);
          binding.mDirtyFlags = -1L;
          ViewDataBinding contained = binding.includedBinding;
          // The null guard matches cases 348 and 349: linking happens only when an included
          // binding exists.
          if (contained != null) {
            contained.mContainingBinding = binding;
          }
          ((ConstraintLayout) bindings[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
    }
    // Reached for any id outside 301 to 350, and no tag check runs on that path.
    return null;
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // Each call builds a new one-element list. Its only entry is the data binding library's base
    // adapters mapper, which is used alongside this one.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }
}
