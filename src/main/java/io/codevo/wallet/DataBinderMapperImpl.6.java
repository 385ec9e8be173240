package io.codevo.wallet;

import util.ByteLimits;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.mirovia.turkiye.view.MPText;
import io.codevo.wallet.common.view.button.WalletButton;
import io.codevo.wallet.common.view.labellayout.WalletLabelLayout;
import io.codevo.wallet.common.view.switchview.WalletSwitchView;
import io.codevo.wallet.common.view.toolbar.WalletToolbar;
import io.codevo.wallet.common.view.validation.WrappedValidationView;

import me.crosswall.lib.coverflow.core.PagerContainer;
import app.databinding.CoverflowFormBinding;
import app.databinding.ListHeaderBinding;
import app.databinding.PaymentCardsBinding;
import app.databinding.HomeListBinding;
import app.databinding.ConstraintRecyclerBinding;
import app.databinding.DetailCardBinding;
import app.databinding.CardDetailBinding;
import app.databinding.AmountSummaryBinding;
import app.databinding.HomeListBinding2;
import app.databinding.ProfileBinding;
import app.databinding.ImageGridItemBinding;
import app.databinding.RecyclerScreenBinding;
import app.databinding.VerifyCodeBinding;
import app.databinding.FirmDetailBinding;
import app.databinding.ListViewBinding;
import app.databinding.PaymentQrBinding;
import app.databinding.ChannelSettingsBinding;
import app.databinding.ToolbarBinding3;
import app.databinding.CreditCardBinding;
import app.databinding.ConfirmSwitchBinding;
import app.databinding.PhoneFormBinding2;
import app.databinding.ActionButtonsBinding;
import app.databinding.PasswordSwitchFormBinding;
import app.databinding.DialogButtonsBinding;
import app.databinding.PasswordFormBinding;
import app.databinding.HomeBottomNavBinding;
import app.databinding.NetworkStatusBinding;
import app.databinding.MenuItemBinding;
import app.databinding.LinearPairBinding;
import app.databinding.TabPagerBinding3;
import app.databinding.PaymentSummaryBinding;
import app.databinding.ListBinding5;
import app.databinding.NewPasswordBinding;
import app.databinding.ListBinding6;
import app.databinding.FooterTextBinding;
import app.databinding.WebViewBinding6;
import app.databinding.ChangePasswordBinding;
import app.databinding.StatusSwitchBinding;
import databinding.PayScreenBinding;
import app.databinding.WalletSettingsBinding;
import app.databinding.PayDashboardBinding3;
import app.databinding.TitleFrameBinding;
import app.databinding.TabPagerFrameBinding;
import app.databinding.SelectAddressBinding;
import app.databinding.RecyclerListBinding6;
import app.databinding.SummaryBinding8;
import app.databinding.ContentBinding3;
import app.databinding.TransactionListBinding;
import app.databinding.FabMenuBinding;
import app.databinding.PaymentSettingsBinding;

/**
 * Maps layout ids to their binding classes. The method here covers the fragment layouts with ids
 * 201 to 250.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /*
   * Maps the layout tags for layout ids 201 to 250 to their binding classes, validating each tag
   * and building the binding with its view lookups, dirty flags and root tags.
   */
  public static ViewDataBinding createFragmentBinding(DataBindingComponent component, View view, int layoutId, Object tag) {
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
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 8, null, DetailCardBinding.sViewsWithIds);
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
            binding.descriptionText.setTag(null);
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
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 5, null, RecyclerScreenBinding.sViewsWithIds);
            WalletButton actionButton = (WalletButton) bindings[4];
            View divider = (View) bindings[2];
            RecyclerView recyclerView = (RecyclerView) bindings[3];
            RecyclerScreenBinding binding = new RecyclerScreenBinding(component, view, actionButton, divider, recyclerView);
            binding.mDirtyFlags = -1L;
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
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 9, null, ToolbarBinding3.sViewsWithIds);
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
            binding.mDirtyFlags = -1L;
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
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 4, null, DialogButtonsBinding.sViewsWithIds);
            WalletButton primaryButton = (WalletButton) bindings[2];
            WalletButton secondaryButton = (WalletButton) bindings[3];
            TextView messageText = (TextView) bindings[1];
            // primaryButton and secondaryButton are both WalletButton, so swapping them in this
            // call still compiles but binds each field to the other's view.
            DialogButtonsBinding binding = new DialogButtonsBinding(component, view, primaryButton, secondaryButton, messageText);
            binding.mDirtyFlags = -1L;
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
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 6, null, ListBinding5.sViewsWithIds);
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
            binding.rootLayout.setTag(null);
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
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 11, null, WalletSettingsBinding.sViewsWithIds);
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
            binding.mDirtyFlags = -1L;
            binding.rootLayout.setTag(null);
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
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 16, null, SummaryBinding8.sViewsWithIds);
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
            binding.mDirtyFlags = -1L;
            binding.rootLayout.setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(ByteLimits.concat(tag, "The tag for fragment_master_pass_account_detail is invalid. Received: "));
        }
      case 222: {
          if ("layout/fragment_masterpass_end_page_0".equals(tag)) {
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 8, null, ContentBinding3.sViewsWithIds);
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
            binding.rootLayout.setTag(null);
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
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 17, null, CoverflowFormBinding.sViewsWithIds);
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
            binding.mDirtyFlags = -1L;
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
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 2, null, ConstraintRecyclerBinding.sViewsWithIds);
            ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
            RecyclerView recyclerView = (RecyclerView) bindings[1];
            ConstraintRecyclerBinding binding = new ConstraintRecyclerBinding(component, view, rootLayout, recyclerView);
            binding.mDirtyFlags = -1L;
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
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 3, null, LinearPairBinding.sViewsWithIds);
            View topDivider = (View) bindings[1];
            LinearLayout rootLayout = (LinearLayout) bindings[0];
            View bottomDivider = (View) bindings[2];
            // topDivider and bottomDivider are both View, so swapping them here still compiles.
            LinearPairBinding binding = new LinearPairBinding(component, view, topDivider, rootLayout, bottomDivider);
            binding.mDirtyFlags = -1L;
            binding.rootLayout.setTag(null);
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
            binding.recyclerView.setTag(null);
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
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 7, null, ListHeaderBinding.sViewsWithIds);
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
            binding.mDirtyFlags = -1L;
            binding.rootLayout.setTag(null);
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

}
