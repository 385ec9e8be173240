package io.codevo.wallet;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import io.codevo.wallet.common.view.button.WalletButton;
import io.codevo.wallet.common.view.enddate.WalletCampaignEndDateView;
import io.codevo.wallet.common.view.labellayout.WalletLabelLayout;
import io.codevo.wallet.common.view.loading.LoadingView;
import io.codevo.wallet.common.view.tracking.CampaignTrackingView;
import io.codevo.wallet.home.adapter.WalletContentTextView;
import io.codevo.wallet.home.view.zenbedor.ZenbeDorCampaignView;
import app.databinding.ImageTextBinding;
import app.databinding.ButtonBarBinding;
import app.databinding.CardImageBinding;
import app.databinding.TwoTextButtonBinding;
import app.databinding.HomeBinding;
import app.databinding.BalanceRowBinding;
import app.databinding.HomeBinding2;
import app.databinding.ExpiryItemBinding;
import app.databinding.ImageCardBinding2;
import app.databinding.TransactionItemBinding;
import app.databinding.CampaignEndDateBinding2;
import app.databinding.HomeBinding3;
import app.databinding.CampaignTrackingBinding;
import app.databinding.CommonBindingBase;
import app.databinding.LabelListBinding2;
import app.databinding.SimpleIdBinding;
import app.databinding.TransactionDetailBinding2;
import app.databinding.AppBarHomeBinding;
import app.databinding.CampaignTrackingProgressBinding;
import app.databinding.RecyclerBinding4;
import app.databinding.WalletLabelBinding;
import app.databinding.ActionButtonBinding2;
import app.databinding.ActivityItemBinding;
import app.databinding.DateDetailBinding;
import app.databinding.CampaignDetailBinding2;
import app.databinding.TransactionItemBinding2;
import app.databinding.CardTransactionBinding;
import app.databinding.FormRowBinding;
import app.databinding.WebViewBinding4;
import app.databinding.SettingsMenuBinding;
import app.databinding.CreditCardApplicationBinding;
import app.databinding.LoadingOverlayBinding;
import app.databinding.OnboardingBinding;
import app.databinding.ButtonPairBinding2;
import app.databinding.CardItemBinding3;
import app.databinding.ImageCardBinding3;
import app.databinding.AmountDetailBinding;
import app.databinding.HomeItemBinding3;
import app.databinding.CardsFragmentBinding;
import app.databinding.WalletSummaryCardBinding;
import app.databinding.RecyclerContainerBinding;
import app.databinding.TextPairBinding2;
import app.databinding.DateTextBinding2;
import app.databinding.ClubInfoBinding;
import app.databinding.SummaryBinding7;
import app.databinding.DateTextBinding3;
import app.databinding.CampaignCardBinding5;
import app.databinding.DateBinding;
import app.databinding.TransactionDetailBinding11;
import app.databinding.CampaignBannerBinding;
import app.databinding.ZenbeDorCampaignBinding2;
import app.databinding.SimpleListItemBindingImpl;
import util.ByteLimits;

/**
 * Maps numeric layout ids to their generated binding classes. Each id accepts one layout, and a
 * view whose root tag names a different layout is rejected.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Creates the binding for the layouts numbered 1 to 50; the tag must match the layout's name.
  public static ViewDataBinding createBinding(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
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
        Object viewsWithIds = ZenbeDorCampaignBinding2.sViewsWithIds;
        // The count of 3 sizes the result for indexes 0 to 2, with index 0 being the root view.
        // Every index read below must be under the count, and every cast must match the view type
        // at that index, or a ClassCastException is thrown.
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 3, null, ZenbeDorCampaignBinding2.sViewsWithIds);
        ConstraintLayout layout0 = (ConstraintLayout) bindings[0];
        ZenbeDorCampaignView zenbeDor1 = (ZenbeDorCampaignView) bindings[1];
        LottieAnimationView animation2 = (LottieAnimationView) bindings[2];
        ZenbeDorCampaignBinding2 binding = new ZenbeDorCampaignBinding2(component, view, layout0, zenbeDor1, animation2);
        // -1L sets all 64 bits, so every binding expression is treated as changed on the first
        // pass.
        binding.mDirtyFlags = -1L;
        // Clears the tag that mapBindings used to locate this view, so a later scan does not treat
        // the view as still awaiting a binding.
        binding.rootLayout.setTag(null);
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
        binding.rootLayout.setTag(null);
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
        Object viewsWithIds = WalletSummaryCardBinding.sViewsWithIds;
        // The count of 8 covers indexes 0 to 7. Index 0 is the root CardView, cleared below
        // through the array.
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 8, null, WalletSummaryCardBinding.sViewsWithIds);
        CardView card6 = (CardView) bindings[6];
        LinearLayout layout5 = (LinearLayout) bindings[5];
        ImageView image7 = (ImageView) bindings[7];
        WalletButton button3 = (WalletButton) bindings[3];
        ImageView image4 = (ImageView) bindings[4];
        AppCompatTextView text1 = (AppCompatTextView) bindings[1];
        WalletContentTextView contentText2 = (WalletContentTextView) bindings[2];
        WalletSummaryCardBinding binding = new WalletSummaryCardBinding(component, view, card6, layout5, image7, button3, image4, text1, contentText2);
        binding.mDirtyFlags = -1L;
        binding.actionButton.setTag(null);
        binding.titleText.setTag(null);
        binding.contentText.setTag(null);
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
        Object viewsWithIds = DateTextBinding2.sViewsWithIds;
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 3, null, DateTextBinding2.sViewsWithIds);
        LinearLayout layout0 = (LinearLayout) bindings[0];
        AppCompatTextView text2 = (AppCompatTextView) bindings[2];
        AppCompatTextView text1 = (AppCompatTextView) bindings[1];
        // Only the root layout and index 1 reach the constructor, so dateText is the view from
        // index 1. That is the one whose tag is cleared below.
        DateTextBinding2 binding = new DateTextBinding2(component, view, layout0, text1);
        binding.mDirtyFlags = -1L;
        binding.rootLayout.setTag(null);
        ((AppCompatTextView) binding.dateText).setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 11: {
        if (!"layout/campaign_end_date_view_0".equals(tag)) {
          String message = ByteLimits.withPrefix(tag, "The tag for campaign_end_date_view is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = SummaryBinding7.sViewsWithIds;
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 3, null, SummaryBinding7.sViewsWithIds);
        LinearLayout layout0 = (LinearLayout) bindings[0];
        AppCompatTextView text1 = (AppCompatTextView) bindings[1];
        AppCompatTextView text2 = (AppCompatTextView) bindings[2];
        SummaryBinding7 binding = new SummaryBinding7(component, view, layout0, text1, text2);
        binding.mDirtyFlags = -1L;
        binding.rootLayout.setTag(null);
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
        binding.campaignButton.setTag(null);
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
        ViewDataBinding includedBinding = (CommonBindingBase) binding.infoBinding;
        if (includedBinding != null) {
          // Points the nested binding at this one, so changes inside the include reach the outer
          // binding.
          includedBinding.mContainingBinding = binding;
        }
        ((WalletButton) binding.actionButton).setTag(null);
        binding.campaignImage.setTag(null);
        ((AppCompatTextView) binding.titleText).setTag(null);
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
        Object viewsWithIds = ImageTextBinding.sViewsWithIds;
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 3, null, ImageTextBinding.sViewsWithIds);
        LinearLayout layout0 = (LinearLayout) bindings[0];
        ImageView image2 = (ImageView) bindings[2];
        AppCompatTextView text1 = (AppCompatTextView) bindings[1];
        ImageTextBinding binding = new ImageTextBinding(component, view, layout0, image2, text1);
        binding.mDirtyFlags = -1L;
        binding.rootLayout.setTag(null);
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
        binding.rootCard.setTag(null);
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
        Object viewsWithIds = HomeBinding2.sViewsWithIds;
        // The count of 16 covers indexes 0 to 15. The root at index 0 is not a constructor
        // argument, so its tag is cleared through the array.
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 16, null, HomeBinding2.sViewsWithIds);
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
        binding.descriptionText.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 18: {
        if (!"layout/campaign_summary_0".equals(tag)) {
          String message = ByteLimits.withPrefix(tag, "The tag for campaign_summary is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = CampaignEndDateBinding2.sViewsWithIds;
        // The count of 10 covers indexes 0 to 9. The root CardView at index 0 becomes rootCard.
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 10, null, CampaignEndDateBinding2.sViewsWithIds);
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
        CampaignEndDateBinding2 binding = new CampaignEndDateBinding2(component, view, endDate2, relative6, image4, text1, tracking8, card0, button7, loading9);
        binding.mDirtyFlags = -1L;
        binding.endDateView.setTag(null);
        binding.titleText.setTag(null);
        binding.rootCard.setTag(null);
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
        binding.titleText.setTag(null);
        binding.rootCard.setTag(null);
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
        Object viewsWithIds = SimpleIdBinding.sViewsWithIds;
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 3, null, SimpleIdBinding.sViewsWithIds);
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
        Object viewsWithIds = CampaignTrackingProgressBinding.sViewsWithIds;
        // The count of 19 covers indexes 0 to 18, and index 18 is the highest read.
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 19, null, CampaignTrackingProgressBinding.sViewsWithIds);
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
        Object viewsWithIds = ActionButtonBinding2.sViewsWithIds;
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 3, null, ActionButtonBinding2.sViewsWithIds);
        WalletButton button1 = (WalletButton) bindings[1];
        TextView text2 = (TextView) bindings[2];
        ActionButtonBinding2 binding = new ActionButtonBinding2(component, view, button1);
        binding.mDirtyFlags = -1L;
        binding.applyButton.setTag(null);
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
        binding.amountText.setTag(null);
        binding.statusImage.setTag(null);
        binding.detailLayout.setTag(null);
        binding.arrowImage.setTag(null);
        binding.dateText.setTag(null);
        binding.headerLayout.setTag(null);
        binding.cardImage.setTag(null);
        binding.descriptionText.setTag(null);
        binding.titleText.setTag(null);
        binding.installmentText.setTag(null);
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
        binding.titleText.setTag(null);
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
        binding.mDirtyFlags = -1L;
        ((LinearLayout) bindings[0]).setTag(null);
        ((RecyclerView) binding.recyclerView).setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 36: {
        if (!"layout/creditcard_selection_view_0".equals(tag)) {
          String message = ByteLimits.withPrefix(tag, "The tag for creditcard_selection_view is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = TextPairBinding2.sViewsWithIds;
        // The count of 5 covers indexes 0 to 4. The root at index 0 is passed as rootLayout, so
        // its tag is cleared through the field.
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 5, null, TextPairBinding2.sViewsWithIds);
        TextView text3 = (TextView) bindings[3];
        ImageView image4 = (ImageView) bindings[4];
        TextView text2 = (TextView) bindings[2];
        ImageView image1 = (ImageView) bindings[1];
        LinearLayout layout0 = (LinearLayout) bindings[0];
        TextPairBinding2 binding = new TextPairBinding2(component, view, text3, text2, image1, layout0);
        binding.mDirtyFlags = -1L;
        ((TextView) binding.secondaryText).setTag(null);
        ((TextView) binding.primaryText).setTag(null);
        binding.cardImage.setTag(null);
        ((LinearLayout) binding.rootLayout).setTag(null);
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
        ClubInfoBinding binding = new ClubInfoBinding(component, view, text3, text2, image1, layout0);
        binding.mDirtyFlags = -1L;
        binding.secondaryText.setTag(null);
        binding.primaryText.setTag(null);
        binding.cardImage.setTag(null);
        binding.rootLayout.setTag(null);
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
        binding.amountText.setTag(null);
        binding.dateText.setTag(null);
        binding.descriptionText.setTag(null);
        binding.titleText.setTag(null);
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
        Object viewsWithIds = SimpleListItemBindingImpl.sViewsWithIds;
        // The count of 5 covers indexes 0 to 4. The root LinearLayout at index 0 is not passed, so
        // it is cleared through the array.
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 5, null, SimpleListItemBindingImpl.sViewsWithIds);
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
        Object viewsWithIds = ButtonBarBinding.sViewsWithIds;
        // The count of 5 covers indexes 0 to 4. The root at index 0 becomes rootLayout.
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 5, null, ButtonBarBinding.sViewsWithIds);
        WalletButton button4 = (WalletButton) bindings[4];
        ConstraintLayout constraint1 = (ConstraintLayout) bindings[1];
        TextView text3 = (TextView) bindings[3];
        TextView text2 = (TextView) bindings[2];
        LinearLayout layout0 = (LinearLayout) bindings[0];
        ButtonBarBinding binding = new ButtonBarBinding(component, view, button4, constraint1, layout0);
        binding.mDirtyFlags = -1L;
        binding.rootLayout.setTag(null);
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
        Object viewsWithIds = LabelListBinding2.sViewsWithIds;
        // The count of 4 covers indexes 0 to 3.
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 4, null, LabelListBinding2.sViewsWithIds);
        WalletLabelLayout label2 = (WalletLabelLayout) bindings[2];
        TextView text3 = (TextView) bindings[3];
        RecyclerView recycler1 = (RecyclerView) bindings[1];
        LabelListBinding2 binding = new LabelListBinding2(component, view, label2, recycler1);
        binding.mDirtyFlags = -1L;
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
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 8, TransactionDetailBinding2.sIncludes, TransactionDetailBinding2.sViewsWithIds);
        TextView text2 = (TextView) bindings[2];
        TextView text3 = (TextView) bindings[3];
        TextView text4 = (TextView) bindings[4];
        TextView text7 = (TextView) bindings[7];
        DateBinding date5 = (DateBinding) bindings[5];
        LinearLayout layout6 = (LinearLayout) bindings[6];
        TransactionDetailBinding2 binding = new TransactionDetailBinding2(component, view, text2, text3, text4, text7, date5);
        binding.mDirtyFlags = -1L;
        binding.titleText.setTag(null);
        binding.amountText.setTag(null);
        binding.dateText.setTag(null);
        // The nested binding can be null when the include is absent. When present, it is pointed
        // back at this binding so its changes propagate upward.
        ViewDataBinding includedBinding = binding.dateBinding;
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
        ((RecyclerView) binding.recyclerView).setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      default:
        // Ids with no case produce no binding. Null is returned, and no exception is thrown.
        return null;
    }
  }
}
