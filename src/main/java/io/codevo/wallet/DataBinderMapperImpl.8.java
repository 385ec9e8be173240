package io.codevo.wallet;

import text.Messages;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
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
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;

import io.codevo.wallet.common.view.banner.BannerView;
import io.codevo.wallet.common.view.button.WalletButton;
import io.codevo.wallet.common.view.checkbox.WalletCheckBox;
import io.codevo.wallet.common.view.edittext.PhoneNumberEditText;
import io.codevo.wallet.common.view.labellayout.WalletLabelLayout;
import io.codevo.wallet.common.view.switchviewwithinfo.WalletSwitchFuelView;
import io.codevo.wallet.common.view.tab.home.WalletTabLayout;
import io.codevo.wallet.common.view.validation.WrappedValidationView;
import io.codevo.wallet.common.view.walletstepbar.WalletStepBar;

import java.util.ArrayList;
import java.util.List;
import app.databinding.LabelsBinding;
import app.databinding.ThreeTextBinding;
import app.databinding.PasswordFieldBinding;
import app.databinding.ProfileEditBinding;
import app.databinding.PlainLabelBinding;
import app.databinding.BannerSwitchBinding;
import app.databinding.PhoneInputBinding2;
import app.databinding.TcknoLoginBinding;
import app.databinding.ButtonRowBinding;
import app.databinding.LabelCardBinding;
import app.databinding.DeliveryAddressBinding;
import app.databinding.ButtonOnlyBinding2;
import app.databinding.CardDetailBinding2;
import app.databinding.DetailBinding;
import app.databinding.WalletOverviewBinding;
import app.databinding.WebViewPanelBinding;
import app.databinding.DetailHeaderBinding;
import app.databinding.LimitSettingsBinding;
import app.databinding.MainTabsBinding2;
import app.databinding.FragmentSuppcardApplicationMaincardSelectionBinding;
import app.databinding.ContactFormBinding;
import app.databinding.RelativeInfoFormBinding;
import app.databinding.ContactItemBinding;
import app.databinding.TwoViewBinding;
import app.databinding.TransactionDetailBinding4;
import app.databinding.SimpleContainerBinding;
import app.databinding.CardInfoBinding2;
import app.databinding.ToggleCardBinding;
import app.databinding.CategoryGridBinding;
import app.databinding.PasswordSettingsBinding;
import app.databinding.ShortcutBinding;
import app.databinding.Pager2TabBinding;
import app.databinding.SimpleViewBinding;
import app.databinding.WalletListBinding;
import app.databinding.ImageTextBinding3;
import app.databinding.PlateInputBinding2;
import app.databinding.InfoRowBinding2;
import app.databinding.DateRangeBinding;
import app.databinding.DescriptionTextBinding;
import app.databinding.TabPagerBinding5;
import app.databinding.TitleSubtitleBinding;
import app.databinding.TextSummaryBinding;
import app.databinding.AccountSummaryBinding;
import app.databinding.WebViewBinding8;
import app.databinding.ProductSummaryBinding;
import app.databinding.WebContentBinding2;
import app.databinding.ClubCardBinding;
import app.databinding.RewardCardBinding;
import app.databinding.RecyclerCardBinding;
import app.databinding.WalletLabelBinding2;
import app.databinding.DecisionViewBinding;
import app.databinding.OptionsBinding;
import app.databinding.WebViewBinding10;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * 422 is only the starting capacity of this SparseIntArray. The array grows past it, so it caps
   * nothing. The field is final, so the reference can't be replaced, but its entries can still
   * change.
   */
  public static final SparseIntArray layoutIdLookup = new SparseIntArray(422);

  // Creates the bindings for the internal layout ids 301 to 350; any other id yields null.
  public static ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component, View view,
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
          Object viewsWithIds = WalletLabelBinding2.sViewsWithIds;
          // mapBindings returns one slot per marked view: 4 here, so indices 0 to 3, with slot 0
          // the root. Adding or removing a marked view in the layout means changing this count and
          // every index below together; otherwise a cast fails or an index goes out of range.
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 4, null, WalletLabelBinding2.sViewsWithIds);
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
          binding.m();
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
          binding.dirtyFlags = -1L;
          ((FrameLayout) bindings[0]).setTag(null);
          binding.setRootTag(view);
          binding.m();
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
          binding.dirtyFlags = -1L;
          ((FrameLayout) bindings[0]).setTag(null);
          binding.setRootTag(view);
          binding.m();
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
          binding.dirtyFlags = -1L;
          ((FrameLayout) bindings[0]).setTag(null);
          binding.setRootTag(view);
          binding.m();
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
          binding.m();
          return binding;
        }
        case 306: {
          if (!"layout/fragment_supp_card_contact_info_phone_update_confirm_0".equals(tag)) {
            String message = Messages.withPrefix(tag,
                "The tag for fragment_supp_card_contact_info_phone_update_confirm is invalid. Received: ");
            throw new IllegalArgumentException(message);
          }
          Object viewsWithIds = ButtonRowBinding.sViewsWithIds;
          // Slot 2 is read before slot 1, but the constructor takes the text view before the
          // button.
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 3, null, ButtonRowBinding.sViewsWithIds);
          WalletButton button = (WalletButton) bindings[2];
          TextView textView = (TextView) bindings[1];
          ButtonRowBinding binding = new ButtonRowBinding(view, textView, button, component);
          binding.dirtyFlags = -1L;
          ((FrameLayout) bindings[0]).setTag(null);
          binding.setRootTag(view);
          binding.m();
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
          binding.dirtyFlags = -1L;
          ((FrameLayout) bindings[0]).setTag(null);
          binding.setRootTag(view);
          binding.m();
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
          binding.dirtyFlags = -1L;
          ((LinearLayout) bindings[0]).setTag(null);
          // The root in this case is a LinearLayout, unlike the FrameLayout roots elsewhere. A
          // change to the root type in the layout must be matched in that cast.
          binding.setRootTag(view);
          binding.m();
          return binding;
        }
        case 321: {
          if (!"layout/fragment_utts_transaction_detail_0".equals(tag)) {
            String message = Messages.withPrefix(tag, "The tag for fragment_utts_transaction_detail is invalid. Received: ");
            throw new IllegalArgumentException(message);
          }
          Object viewsWithIds = TextSummaryBinding.sViewsWithIds;
          // Twelve slots, so the highest index read is 11 (12 − 1). The constructor takes
          // textView11 first, then the others in a fixed order that is not index order; keep that
          // argument order when adding views.
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 12, null, TextSummaryBinding.sViewsWithIds);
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
          binding.dirtyFlags = -1L;
          ((ScrollView) bindings[0]).setTag(null);
          // The root here is a ScrollView, and it is that cast whose tag gets cleared.
          binding.setRootTag(view);
          binding.m();
          return binding;
        }
        case 322: {
          if (!"layout/fragment_ralnozo_card_application_0".equals(tag)) {
            String message = Messages.withPrefix(tag, "The tag for fragment_ralnozo_card_application is invalid. Received: ");
            throw new IllegalArgumentException(message);
          }
          Object viewsWithIds = WebViewBinding8.sViewsWithIds;
          // Two slots: 0 is the root and 1 the WebView.
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 2, null, WebViewBinding8.sViewsWithIds);
          WebView webView = (WebView) bindings[1];
          WebViewBinding8 binding = new WebViewBinding8(component, view, webView);
          binding.dirtyFlags = -1L;
          ((FrameLayout) bindings[0]).setTag(null);
          binding.setRootTag(view);
          binding.m();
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
          binding.dirtyFlags = -1L;
          ((FrameLayout) bindings[0]).setTag(null);
          binding.setRootTag(view);
          binding.m();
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
          binding.dirtyFlags = -1L;
          ((FrameLayout) bindings[0]).setTag(null);
          binding.setRootTag(view);
          binding.m();
          return binding;
        }
        case 328: {
          if (!"layout/fragment_ralnozo_help_0".equals(tag)) {
            String message = Messages.withPrefix(tag, "The tag for fragment_ralnozo_help is invalid. Received: ");
            throw new IllegalArgumentException(message);
          }
          Object viewsWithIds = LabelsBinding.sViewsWithIds;
          // Five slots. Slots 2, 3 and 4 reach the constructor in index order.
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 5, null, LabelsBinding.sViewsWithIds);
          BannerView bannerView = (BannerView) bindings[1];
          WalletLabelLayout labelLayout2 = (WalletLabelLayout) bindings[2];
          WalletLabelLayout labelLayout3 = (WalletLabelLayout) bindings[3];
          WalletLabelLayout labelLayout4 = (WalletLabelLayout) bindings[4];
          LabelsBinding binding = new LabelsBinding(component, view, labelLayout2, labelLayout3, labelLayout4);
          binding.dirtyFlags = -1L;
          ((FrameLayout) bindings[0]).setTag(null);
          binding.setRootTag(view);
          binding.m();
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
          Object viewsWithIds = ButtonOnlyBinding2.sViewsWithIds;
          // Two slots: the root and the single button in slot 1.
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 2, null, ButtonOnlyBinding2.sViewsWithIds);
          WalletButton button = (WalletButton) bindings[1];
          ButtonOnlyBinding2 binding = new ButtonOnlyBinding2(component, view, button);
          binding.dirtyFlags = -1L;
          ((FrameLayout) bindings[0]).setTag(null);
          binding.setRootTag(view);
          binding.m();
          return binding;
        }
        case 334: {
          if (!"layout/fragment_ralnozo_user_reward_0".equals(tag)) {
            String message = Messages.withPrefix(tag, "The tag for fragment_ralnozo_user_reward is invalid. Received: ");
            throw new IllegalArgumentException(message);
          }
          Object viewsWithIds = DetailBinding.sViewsWithIds;
          // Eleven slots, 0 to 10. Slot 0 is a NestedScrollView that the constructor receives, so
          // its tag is cleared through the binding field rather than through a cast of
          // bindings[0].
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 11, null, DetailBinding.sViewsWithIds);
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
          binding.recyclerView.setTag(null);
          binding.setRootTag(view);
          binding.m();
          return binding;
        }
        case 335: {
          if (!"layout/fragment_ralnozo_web_view_0".equals(tag)) {
            String message = Messages.withPrefix(tag, "The tag for fragment_ralnozo_web_view is invalid. Received: ");
            throw new IllegalArgumentException(message);
          }
          Object viewsWithIds = WebViewPanelBinding.sViewsWithIds;
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 2, null, WebViewPanelBinding.sViewsWithIds);
          WebView webView = (WebView) bindings[1];
          WebViewPanelBinding binding = new WebViewPanelBinding(component, view, webView);
          binding.dirtyFlags = -1L;
          ((FrameLayout) bindings[0]).setTag(null);
          binding.setRootTag(view);
          binding.m();
          return binding;
        }
        case 336: {
          if (!"layout/fragment_wallet_summary_0".equals(tag)) {
            String message = Messages.withPrefix(tag, "The tag for fragment_wallet_summary is invalid. Received: ");
            throw new IllegalArgumentException(message);
          }
          Object viewsWithIds = MainTabsBinding2.sViewsWithIds;
          // Nine slots, 0 to 8. The constructor takes slots 8, 7, 1, 5, 2 and 4 in that order.
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 9, null, MainTabsBinding2.sViewsWithIds);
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
          binding.dirtyFlags = -1L;
          ((RelativeLayout) bindings[0]).setTag(null);
          // The root in this case is a RelativeLayout, and its tag was cleared just above.
          binding.setRootTag(view);
          binding.m();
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
          binding.dirtyFlags = -1L;
          ((ConstraintLayout) bindings[0]).setTag(null);
          binding.setRootTag(view);
          binding.m();
          return binding;
        }
        case 340: {
          if (!"layout/item_addcarplate_switchview_0".equals(tag)) {
            String message = Messages.withPrefix(tag, "The tag for item_addcarplate_switchview is invalid. Received: ");
            throw new IllegalArgumentException(message);
          }
          Object viewsWithIds = SimpleContainerBinding.sViewsWithIds;
          // Two slots. Slot 0 is the root itself, a WrappedValidationView, and it goes to the
          // constructor; its tag is cleared through binding.validationView.
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 2, null, SimpleContainerBinding.sViewsWithIds);
          WalletSwitchFuelView switchView = (WalletSwitchFuelView) bindings[1];
          WrappedValidationView validationView = (WrappedValidationView) bindings[0];
          SimpleContainerBinding binding = new SimpleContainerBinding(component, view, validationView);
          binding.dirtyFlags = -1L;
          ((WrappedValidationView) binding.validationView).setTag(null);
          binding.setRootTag(view);
          binding.m();
          return binding;
        }
        case 341: {
          if (!"layout/item_digital_journey_card_application_0".equals(tag)) {
            String message = Messages.withPrefix(tag, "The tag for item_digital_journey_card_application is invalid. Received: ");
            throw new IllegalArgumentException(message);
          }
          Object viewsWithIds = CategoryGridBinding.sViewsWithIds;
          // Ten slots, 0 to 9. The highest index read, 9, must hold a WalletStepBar.
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 10, null, CategoryGridBinding.sViewsWithIds);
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
          binding.m();
          return binding;
        }
        case 342: {
          if (!"layout/item_digital_journey_history_0".equals(tag)) {
            String message = Messages.withPrefix(tag, "The tag for item_digital_journey_history is invalid. Received: ");
            throw new IllegalArgumentException(message);
          }
          Object viewsWithIds = ShortcutBinding.sViewsWithIds;
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 4, null, ShortcutBinding.sViewsWithIds);
          TextView textView3 = (TextView) bindings[3];
          TextView textView2 = (TextView) bindings[2];
          ImageView imageView = (ImageView) bindings[1];
          ShortcutBinding binding = new ShortcutBinding(component, view, 0);
          binding.dirtyFlags = -1L;
          ((LinearLayout) bindings[0]).setTag(null);
          binding.setRootTag(view);
          binding.m();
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
          binding.dirtyFlags = -1L;
          ((ConstraintLayout) bindings[0]).setTag(null);
          binding.setRootTag(view);
          binding.m();
          return binding;
        }
        case 344: {
          if (!"layout/item_masterpass_account_registered_companies_0".equals(tag)) {
            String message = Messages.withPrefix(tag,
                "The tag for item_masterpass_account_registered_companies is invalid. Received: ");
            throw new IllegalArgumentException(message);
          }
          Object viewsWithIds = ImageTextBinding3.sViewsWithIds;
          // Three slots. The image view and text view from slots 1 and 2 go to the constructor in
          // index order.
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 3, null, ImageTextBinding3.sViewsWithIds);
          ImageView imageView = (ImageView) bindings[1];
          TextView textView = (TextView) bindings[2];
          ImageTextBinding3 binding = new ImageTextBinding3(component, view, imageView, textView);
          binding.dirtyFlags = -1L;
          ((LinearLayout) bindings[0]).setTag(null);
          binding.setRootTag(view);
          binding.m();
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
          binding.dirtyFlags = -1L;
          ((LinearLayout) bindings[0]).setTag(null);
          binding.setRootTag(view);
          binding.m();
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
          binding.dirtyFlags = -1L;
          // The text views from slots 1 and 2 carry tags as well, so they are cleared through the
          // binding's fields before the root.
          binding.titleView.setTag(null);
          binding.subtitleView.setTag(null);
          ((ConstraintLayout) bindings[0]).setTag(null);
          binding.setRootTag(view);
          binding.m();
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
          binding.dirtyFlags = -1L;
          // The same tag clearing as case 346: title, then subtitle, then the root.
          binding.titleView.setTag(null);
          binding.subtitleView.setTag(null);
          ((ConstraintLayout) bindings[0]).setTag(null);
          binding.setRootTag(view);
          binding.m();
          return binding;
        }
        case 348: {
          if (!"layout/item_selection_account_0".equals(tag)) {
            String message = Messages.withPrefix(tag, "The tag for item_selection_account is invalid. Received: ");
            throw new IllegalArgumentException(message);
          }
          Object includes = AccountSummaryBinding.sIncludes;
          // Passing sIncludes means slot 1 holds the binding of an included layout rather than a
          // View, hence the cast to ThreeTextBinding.
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 3, AccountSummaryBinding.sIncludes,
              AccountSummaryBinding.sViewsWithIds);
          WalletCheckBox checkBox = (WalletCheckBox) bindings[2];
          ThreeTextBinding include = (ThreeTextBinding) bindings[1];
          AccountSummaryBinding binding = new AccountSummaryBinding(component, view, checkBox, include);
          binding.dirtyFlags = -1L;
          // Links the included layout's binding back to this one.
          ViewDataBinding contained = binding.includedBinding;
          // includedBinding can be null. In that case no link is made, and the binding is still
          // returned.
          if (contained != null) {
            contained.mContainingBinding = binding;
          }
          ((ConstraintLayout) bindings[0]).setTag(null);
          binding.setRootTag(view);
          binding.m();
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
              ProductSummaryBinding.sViewsWithIds);
          WalletCheckBox checkBox = (WalletCheckBox) bindings[2];
          DetailHeaderBinding include = (DetailHeaderBinding) bindings[1];
          ProductSummaryBinding binding = new ProductSummaryBinding(component, view, checkBox, include);
          binding.dirtyFlags = -1L;
          ViewDataBinding contained = binding.includedBinding;
          // A null includedBinding leaves nothing to link, and the rest of the setup still runs.
          if (contained != null) {
            contained.mContainingBinding = binding;
          }
          ((ConstraintLayout) bindings[0]).setTag(null);
          binding.setRootTag(view);
          binding.m();
          return binding;
        }
        case 350: {
          if (!"layout/item_selection_debit_card_0".equals(tag)) {
            String message = Messages.withPrefix(tag, "The tag for item_selection_debit_card is invalid. Received: ");
            throw new IllegalArgumentException(message);
          }
          Object includes = ClubCardBinding.sIncludes;
          // Slot 1 holds a CardInfoBinding2 for the included layout, not a View.
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 3, ClubCardBinding.sIncludes,
              ClubCardBinding.sViewsWithIds);
          WalletCheckBox checkBox = (WalletCheckBox) bindings[2];
          CardInfoBinding2 include = (CardInfoBinding2) bindings[1];
          ClubCardBinding binding = new ClubCardBinding(component, view, checkBox, include);
          binding.dirtyFlags = -1L;
          ViewDataBinding contained = binding.includedBinding;
          // The null guard matches cases 348 and 349: linking happens only when an included
          // binding exists.
          if (contained != null) {
            contained.mContainingBinding = binding;
          }
          ((ConstraintLayout) bindings[0]).setTag(null);
          binding.setRootTag(view);
          binding.m();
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
