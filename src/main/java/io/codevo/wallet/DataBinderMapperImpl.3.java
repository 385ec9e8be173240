package io.codevo.wallet;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.google.ar.sceneform.ArSceneView;
import com.mirovia.turkiye.view.MPText;
import io.codevo.wallet.common.view.button.WalletButton;
import io.codevo.wallet.common.view.profilepicture.ProfileImageView;
import io.codevo.wallet.common.view.switchview.WalletSwitchView;
import io.codevo.wallet.common.view.tab.home.WalletTabLayout;
import io.codevo.wallet.common.view.validation.WrappedValidationView;
import io.codevo.wallet.common.view.viewpager.NonSwipeableViewPager;
import util.ByteLimits;

import app.databinding.ActionBarBinding2;
import databinding.ArLocationIncludeBinding;
import app.databinding.BalanceItemBinding;
import app.databinding.ButtonPairBinding3;
import app.databinding.CampaignCardBinding3;
import databinding.CampaignMapIncludeBinding;
import app.databinding.CardApplicationsBinding;
import app.databinding.CardDetailBinding6;
import app.databinding.CardDetailsBinding;
import app.databinding.CardDetailsBinding3;
import app.databinding.CardLimitBinding;
import app.databinding.CardOptionsBinding;
import app.databinding.CardPaymentBinding;
import app.databinding.CardTransferBinding;
import app.databinding.CollapsingHeaderBinding2;
import app.databinding.CreditCardInfoBinding;
import app.databinding.DetailSectionBinding;
import app.databinding.ExpenseFormBinding;
import app.databinding.FormBinding3;
import app.databinding.FramedTextBinding;
import app.databinding.GroupBinding;
import app.databinding.HistoryListBinding;
import app.databinding.HomeFragmentBinding;
import app.databinding.HomeMapBinding;
import app.databinding.HomeScreenBinding2;
import app.databinding.HomeScreenBinding3;
import app.databinding.HomeTabBinding2;
import app.databinding.HtmlTextBinding;
import app.databinding.ItemCardBinding2;
import app.databinding.ItemSelectionBinding;
import app.databinding.ListBinding7;
import app.databinding.ListPanelBinding;
import app.databinding.LoanPersonalInfoBinding;
import databinding.PaymentConfirmCardBinding;
import app.databinding.PaymentQrBinding2;
import app.databinding.PersonalInfoBinding;
import app.databinding.PlateAgreementBinding;
import app.databinding.ProfileListBinding;
import app.databinding.ProfileScreenBinding;
import app.databinding.RecyclerBinding3;
import app.databinding.RelativeLayoutDetailBinding;
import app.databinding.SimpleGridBinding;
import app.databinding.TransactionDetailBinding;
import app.databinding.TransactionDetailBinding3;
import app.databinding.TransactionDetailBinding8;
import app.databinding.TransactionItemBinding3;
import databinding.TutorialPagerBinding;
import app.databinding.VersionInfoBinding;
import app.databinding.ViewPagerTabsBinding;
import app.databinding.VisibilityBinding;
import app.databinding.WalletDetailBinding3;
import app.databinding.WalletHomeBinding;

/**
 * Maps layout ids 51 to 100 to binding objects. Each id accepts exactly one tag string, and a
 * wrong tag for a known id throws instead of falling back to another layout.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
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
  public static ViewDataBinding createBinding(DataBindingComponent component, View view, int layoutId, Object tag) {
      // Each case either returns a binding or throws, so no case falls through into the next.
      switch(layoutId) {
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
            Object[] views = ViewDataBinding.o(component, view, 4, null, GroupBinding.sViewsWithIds);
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
            ((RelativeLayout) binding.rootLayout).setTag(null);
            // Every case that builds its own binding calls v with the root view before m, then
            // returns.
            binding.v(view);
            binding.m();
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
            Object[] views = ViewDataBinding.o(component, view, 15, null, CardDetailsBinding.sViewsWithIds);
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
            binding.switchView.setTag(null);
            binding.rootLayout.setTag(null);
            binding.v(view);
            binding.m();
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
        case  LAYOUT_FRAGMENTADDSPENDINGSCONFIRM: {
          if ("layout/fragment_add_spendings_confirm_0".equals(tag)) {
            return new TransactionDetailBinding8(component, view);
          }
          throw new IllegalArgumentException(ByteLimits
              .formatMessage(tag, "The tag for fragment_add_spendings_confirm is invalid. Received: "));
        }
        case  LAYOUT_FRAGMENTADDSPENDINGSINFO: {
          if ("layout/fragment_add_spendings_info_0".equals(tag)) {
            return new ExpenseFormBinding(component, view);
          }
          throw new IllegalArgumentException(ByteLimits
              .formatMessage(tag, "The tag for fragment_add_spendings_info is invalid. Received: "));
        }
        case  LAYOUT_FRAGMENTALLSPENDINGSLIST: {
          if ("layout/fragment_all_spendings_list_0".equals(tag)) {
            return new ItemSelectionBinding(component, view);
          }
          throw new IllegalArgumentException(ByteLimits
              .formatMessage(tag, "The tag for fragment_all_spendings_list is invalid. Received: "));
        }
        case  LAYOUT_FRAGMENTAPPLICATIONTRACKING: {
          if ("layout/fragment_application_tracking_0".equals(tag)) {
            Object viewIds = ListBinding7.sViewsWithIds;
            // The count is 3, covering views[0] to views[2], and all three are passed to the
            // constructor.
            Object[] views = ViewDataBinding.o(component, view, 3, null, ListBinding7.sViewsWithIds);
            RelativeLayout layout = (RelativeLayout) views[0];
            RecyclerView view1 = (RecyclerView) views[1];
            TextView view2 = (TextView) views[2];
            ListBinding7 binding = new ListBinding7(component, view, layout, view1, view2);
            binding.mDirtyFlags = -1L;
            binding.rootLayout.setTag(null);
            binding.v(view);
            binding.m();
            return binding;
          }
          throw new IllegalArgumentException(ByteLimits
              .formatMessage(tag, "The tag for fragment_application_tracking is invalid. Received: "));
        }
        case  LAYOUT_FRAGMENTAPPLICATIONTRACKINGDETAIL: {
          if ("layout/fragment_application_tracking_detail_0".equals(tag)) {
            return new CardApplicationsBinding(component, view);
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
            Object[] views = ViewDataBinding.o(component, view, 14, HomeScreenBinding3.sIncludes,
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
            ArLocationIncludeBinding includedLayout = (ArLocationIncludeBinding) views[2];
            HomeScreenBinding3 binding = new HomeScreenBinding3(component, view, button, button1, layout1, view1,
                layout2, layout3, layout5, layout6, view2, layout7, includedLayout);
            binding.mDirtyFlags = -1L;
            binding.rootLayout.setTag(null);
            ((LinearLayout) views[1]).setTag(null);
            ViewDataBinding included = binding.includedBinding;
            // The included binding may be null, and the guard lets construction go on without it.
            // The parent binding is only assigned when the include is present.
            if (included != null) {
              included.k = binding;
            }
            binding.v(view);
            binding.m();
            return binding;
          }
          throw new IllegalArgumentException(ByteLimits
              .formatMessage(tag, "The tag for fragment_ar_location is invalid. Received: "));
        }
        case  LAYOUT_FRAGMENTARBOOST: {
          if ("layout/fragment_arboost_0".equals(tag)) {
            return new SimpleGridBinding(component, view);
          }
          throw new IllegalArgumentException(ByteLimits
              .formatMessage(tag, "The tag for fragment_arboost is invalid. Received: "));
        }
        case  LAYOUT_FRAGMENTARBOOSTTUTORIAL: {
          if ("layout/fragment_arboost_tutorial_0".equals(tag)) {
            Object viewIds = TutorialPagerBinding.sViewsWithIds;
            // The count is 5, covering indices 0 to 4. The views read from the array are cast but
            // not passed on, because the constructor takes 0 as its third argument instead.
            Object[] views = ViewDataBinding.o(component, view, 5, null, TutorialPagerBinding.sViewsWithIds);
            WalletButton button = (WalletButton) views[4];
            TabLayout layout = (TabLayout) views[3];
            ConstraintLayout layout1 = (ConstraintLayout) views[1];
            ViewPager2 pager = (ViewPager2) views[2];
            TutorialPagerBinding binding = new TutorialPagerBinding(component, view, 0);
            binding.mDirtyFlags = -1L;
            ((LinearLayout) views[0]).setTag(null);
            binding.v(view);
            binding.m();
            return binding;
          }
          throw new IllegalArgumentException(ByteLimits
              .formatMessage(tag, "The tag for fragment_arboost_tutorial is invalid. Received: "));
        }
        case  LAYOUT_FRAGMENTARCARDTUTORIAL: {
          if ("layout/fragment_quabenex_tutorial_0".equals(tag)) {
            Object viewIds = DetailSectionBinding.sViewsWithIds;
            // The count is 9, covering indices 0 to 8.
            Object[] views = ViewDataBinding.o(component, view, 9, null, DetailSectionBinding.sViewsWithIds);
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
            binding.contentLayout.setTag(null);
            binding.v(view);
            binding.m();
            return binding;
          }
          throw new IllegalArgumentException(ByteLimits
              .formatMessage(tag, "The tag for fragment_quabenex_tutorial is invalid. Received: "));
        }
        case  LAYOUT_FRAGMENTARCHIVEDPLATELISTUTTS: {
          if ("layout/fragment_archived_plate_list_utts_0".equals(tag)) {
            Object viewIds = ListPanelBinding.sViewsWithIds;
            // The count is 4. Index 2 is cast only to View, so any view type is accepted there.
            Object[] views = ViewDataBinding.o(component, view, 4, null, ListPanelBinding.sViewsWithIds);
            TextView view1 = (TextView) views[3];
            ConstraintLayout layout = (ConstraintLayout) views[0];
            RecyclerView view2 = (RecyclerView) views[1];
            View view3 = (View) views[2];
            ListPanelBinding binding = new ListPanelBinding(component, view, view1, layout, view2, view3);
            binding.mDirtyFlags = -1L;
            binding.rootLayout.setTag(null);
            binding.plateList.setTag(null);
            binding.v(view);
            binding.m();
            return binding;
          }
          throw new IllegalArgumentException(ByteLimits
              .formatMessage(tag, "The tag for fragment_archived_plate_list_utts is invalid. Received: "));
        }
        case  LAYOUT_FRAGMENTARLOCATIONTUTORIAL: {
          if ("layout/fragment_arlocation_tutorial_0".equals(tag)) {
            Object viewIds = RelativeLayoutDetailBinding.sViewsWithIds;
            // The count is 11, covering indices 0 to 10. Only views[4] and views[1] are passed, in
            // that order.
            Object[] views = ViewDataBinding.o(component, view, 11, null, RelativeLayoutDetailBinding.sViewsWithIds);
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
            binding.v(view);
            binding.m();
            return binding;
          }
          throw new IllegalArgumentException(ByteLimits
              .formatMessage(tag, "The tag for fragment_arlocation_tutorial is invalid. Received: "));
        }
        case  LAYOUT_FRAGMENTAVAILABLECARDSELECTION: {
          if ("layout/fragment_available_card_selection_0".equals(tag)) {
            // Both tables are null, so nothing here comes from an include or a view-id table. The
            // count is 2, covering views[0] and views[1].
            Object[] views = ViewDataBinding.o(component, view, 2, null, null);
            RecyclerView view1 = (RecyclerView) views[1];
            RecyclerBinding3 binding = new RecyclerBinding3(component, view, view1);
            binding.mDirtyFlags = -1L;
            // cardList is views[1], and its tag is cleared before the root's.
            binding.cardList.setTag(null);
            ((LinearLayout) views[0]).setTag(null);
            binding.v(view);
            binding.m();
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
            Object[] views = ViewDataBinding.o(component, view, 10, null, HomeTabBinding2.sViewsWithIds);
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
            binding.rootLayout.setTag(null);
            binding.v(view);
            binding.m();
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
        case  LAYOUT_FRAGMENTCAMPAIGNHMSMAPFRAGMENT: {
          if ("layout/fragment_campaign_hms_map_fragment_0".equals(tag)) {
            Object includes = WalletHomeBinding.sIncludes;
            // The count is 16, covering indices 0 to 15. Index 6 is the included binding, and
            // index 5 is a LinearLayout with no field.
            Object[] views = ViewDataBinding.o(component, view, 16, WalletHomeBinding.sIncludes,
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
            CampaignMapIncludeBinding includedLayout = (CampaignMapIncludeBinding) views[6];
            WalletButton button4 = (WalletButton) views[4];
            // The arguments do not follow index order. views[10] comes first, and views[4] is
            // last.
            WalletHomeBinding binding = new WalletHomeBinding(component, view, layout, button, view1, layout1,
                button1, button2, layout4, layout5, view2, layout6, button3, includedLayout, button4);
            binding.mDirtyFlags = -1L;
            binding.primaryFab.setTag(null);
            binding.primaryFabLabel.setTag(null);
            binding.rootLayout.setTag(null);
            ((LinearLayout) views[5]).setTag(null);
            binding.secondaryFab.setTag(null);
            // This has the same null guard as fragment_ar_location. Without the include,
            // construction still completes.
            ViewDataBinding included = binding.includedBinding;
            if (included != null) {
              included.k = binding;
            }
            binding.bottomButton.setTag(null);
            binding.v(view);
            binding.m();
            return binding;
          }
          throw new IllegalArgumentException(ByteLimits
              .formatMessage(tag, "The tag for fragment_campaign_hms_map_fragment is invalid. Received: "));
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
            RecyclerView view1 = (RecyclerView) ViewDataBinding.o(component, view, 1, null, null)[0];
            ProfileListBinding binding = new ProfileListBinding(component, view, view1);
            binding.mDirtyFlags = -1L;
            // campaignList is views[0], the root itself, so clearing its tag clears the root's
            // tag.
            binding.campaignList.setTag(null);
            binding.v(view);
            binding.m();
            return binding;
          }
          throw new IllegalArgumentException(ByteLimits
              .formatMessage(tag, "The tag for fragment_campaign_list_page is invalid. Received: "));
        }
        case  LAYOUT_FRAGMENTCAMPAIGNMAP: {
          if ("layout/fragment_campaign_map_0".equals(tag)) {
            Object includes = HomeMapBinding.sIncludes;
            // The array holds 19 entries, so indices run from 0 to 18. The field names repeat
            // those of fragment_campaign_hms_map_fragment, but the indices do not: the
            // LinearLayout passed second is views[11] here and views[10] there. Code copied
            // between these two cases must not keep its index numbers.
            Object[] views = ViewDataBinding.o(component, view, 19, HomeMapBinding.sIncludes,
                HomeMapBinding.sViewsWithIds);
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
            CampaignMapIncludeBinding includedLayout = (CampaignMapIncludeBinding) views[6];
            WalletButton button4 = (WalletButton) views[4];
            HomeMapBinding binding = new HomeMapBinding(component, view, view1, layout2, button, view2, layout3,
                button1, button2, layout6, layout7, view3, layout8, button3, includedLayout, button4);
            binding.mDirtyFlags = -1L;
            binding.primaryFab.setTag(null);
            binding.primaryFabLabel.setTag(null);
            // This has the same root clearing as the hms map case above. views[5] is again a
            // LinearLayout with no field.
            binding.rootLayout.setTag(null);
            ((LinearLayout) views[5]).setTag(null);
            binding.secondaryFab.setTag(null);
            ViewDataBinding included = binding.includedBinding;
            if (included != null) {
              included.k = binding;
            }
            binding.bottomButton.setTag(null);
            binding.v(view);
            binding.m();
            return binding;
          }
          throw new IllegalArgumentException(ByteLimits
              .formatMessage(tag, "The tag for fragment_campaign_map is invalid. Received: "));
        }
        case  LAYOUT_FRAGMENTCAMPAIGNQUICKSEARCH: {
          if ("layout/fragment_campaign_quick_search_0".equals(tag)) {
            return new HomeScreenBinding2(component, view);
          }
          throw new IllegalArgumentException(ByteLimits
              .formatMessage(tag, "The tag for fragment_campaign_quick_search is invalid. Received: "));
        }
        case  LAYOUT_FRAGMENTCAMPAIGNSEARCH: {
          if ("layout/fragment_campaign_search_0".equals(tag)) {
            Object viewIds = ViewPagerTabsBinding.sViewsWithIds;
            // The count is 5. views[1] is cast to RelativeLayout but not passed on.
            Object[] views = ViewDataBinding.o(component, view, 5, null, ViewPagerTabsBinding.sViewsWithIds);
            FloatingActionButton button = (FloatingActionButton) views[2];
            RelativeLayout layout = (RelativeLayout) views[1];
            TabLayout layout1 = (TabLayout) views[3];
            NonSwipeableViewPager pager = (NonSwipeableViewPager) views[4];
            ViewPagerTabsBinding binding = new ViewPagerTabsBinding(component, view, button, layout1, pager);
            binding.mDirtyFlags = -1L;
            ((LinearLayout) views[0]).setTag(null);
            binding.v(view);
            binding.m();
            return binding;
          }
          throw new IllegalArgumentException(ByteLimits
              .formatMessage(tag, "The tag for fragment_campaign_search is invalid. Received: "));
        }
        case  LAYOUT_FRAGMENTCAMPUSPAYMENTACTIVATION: {
          if ("layout/fragment_campus_payment_activation_0".equals(tag)) {
            return new PaymentQrBinding2(component, view);
          }
          throw new IllegalArgumentException(ByteLimits
              .formatMessage(tag, "The tag for fragment_campus_payment_activation is invalid. Received: "));
        }
        case  LAYOUT_FRAGMENTCAMPUSPAYMENTCONFIRM: {
          if ("layout/fragment_campus_payment_confirm_0".equals(tag)) {
            return new PaymentConfirmCardBinding(component, view);
          }
          throw new IllegalArgumentException(ByteLimits
              .formatMessage(tag, "The tag for fragment_campus_payment_confirm is invalid. Received: "));
        }
        case  LAYOUT_FRAGMENTCAMPUSPAYMENTSETTINGS: {
          if ("layout/fragment_campus_payment_settings_0".equals(tag)) {
            return new CardDetailsBinding3(component, view);
          }
          throw new IllegalArgumentException(ByteLimits
              .formatMessage(tag, "The tag for fragment_campus_payment_settings is invalid. Received: "));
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
            Object viewIds = ButtonPairBinding3.sViewsWithIds;
            // The count is 4. Only the two WalletButtons at indices 2 and 3 are passed.
            Object[] views = ViewDataBinding.o(component, view, 4, null, ButtonPairBinding3.sViewsWithIds);
            WalletButton button = (WalletButton) views[2];
            WalletButton button1 = (WalletButton) views[3];
            ImageView view1 = (ImageView) views[1];
            ButtonPairBinding3 binding = new ButtonPairBinding3(component, view, button, button1);
            binding.mDirtyFlags = -1L;
            ((ScrollView) views[0]).setTag(null);
            binding.v(view);
            binding.m();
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
        case  LAYOUT_FRAGMENTCARDLIMITDEBT: {
          if ("layout/fragment_card_limit_debt_0".equals(tag)) {
            return new CardDetailBinding6(component, view);
          }
          throw new IllegalArgumentException(ByteLimits
              .formatMessage(tag, "The tag for fragment_card_limit_debt is invalid. Received: "));
        }
        case  LAYOUT_FRAGMENTCARDMENU: {
          if ("layout/fragment_card_menu_0".equals(tag)) {
            return new CardOptionsBinding(component, view);
          }
          throw new IllegalArgumentException(ByteLimits
              .formatMessage(tag, "The tag for fragment_card_menu is invalid. Received: "));
        }
        case  LAYOUT_FRAGMENTCARDSAPPLICATIONMAINCREDITCARDCONFIRM: {
          if ("layout/fragment_cards_application_maincreditcard_confirm_0".equals(tag)) {
            return new TransactionDetailBinding(component, view);
          }
          throw new IllegalArgumentException(ByteLimits
              .formatMessage(tag, "The tag for fragment_cards_application_maincreditcard_confirm is invalid. Received: "));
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
        case  LAYOUT_FRAGMENTCARDSAPPLICATIONMAINCREDITCARDPERSONAL: {
          if ("layout/fragment_cards_application_maincreditcard_personal_0".equals(tag)) {
            return new LoanPersonalInfoBinding(component, view);
          }
          throw new IllegalArgumentException(ByteLimits
              .formatMessage(tag, "The tag for fragment_cards_application_maincreditcard_personal is invalid. Received: "));
        }
        case  LAYOUT_FRAGMENTCARDSAPPLICATIONMAINCREDITCARDSELECTEDCARD: {
          if ("layout/fragment_cards_application_maincreditcard_selectedcard_0".equals(tag)) {
            return new CreditCardInfoBinding(component, view);
          }
          throw new IllegalArgumentException(ByteLimits
              .formatMessage(tag, "The tag for fragment_cards_application_maincreditcard_selectedcard is invalid. Received: "));
        }
        case  LAYOUT_FRAGMENTCARDSAPPLICATIONNONSECURECREDITCARD: {
          if ("layout/fragment_cards_application_nonsecure_creditcard_0".equals(tag)) {
            return new PersonalInfoBinding(component, view);
          }
          throw new IllegalArgumentException(ByteLimits
              .formatMessage(tag, "The tag for fragment_cards_application_nonsecure_creditcard is invalid. Received: "));
        }
      }
    // Ids outside 51 to 100 return null rather than throwing. Callers must check for null, since
    // only a known id with a wrong tag raises an exception.
    return null;
  }
}
