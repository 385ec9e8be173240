package io.codevo.wallet;

// The cases of DataBinderMapperImpl whose bindings do not compile yet (bindings of another version:
// their view models or views stand under other names), moved here with their imports, lines
// unchanged, so that the mapper builds for every other layout. This file stays out of the build;
// each case goes back into its method when its binding compiles.

import app.databinding.AmountSummaryBinding;
import app.databinding.CardDetailBinding5;
import app.databinding.CardDetailsBinding3;
import app.databinding.HomeMapBinding;
import app.databinding.HomeScreenBinding2;
import app.databinding.PasswordSettingsBinding;
import app.databinding.PaymentQrBinding2;
import app.databinding.PersonalInfoBinding;
import app.databinding.SettingsBinding2;
import app.databinding.TransactionDetailBinding6;
import app.databinding.WalletHomeBinding;

final class DataBinderMapperImplInternals {
    // from getDataBinder1To50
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
    // from getDataBinder51To100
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
        case  LAYOUT_FRAGMENTCAMPAIGNQUICKSEARCH: {
          if ("layout/fragment_campaign_quick_search_0".equals(tag)) {
            return new HomeScreenBinding2(component, view);
          }
          throw new IllegalArgumentException(ByteLimits
              .formatMessage(tag, "The tag for fragment_campaign_quick_search is invalid. Received: "));
        }
        case  LAYOUT_FRAGMENTCAMPUSPAYMENTACTIVATION: {
          if ("layout/fragment_campus_payment_activation_0".equals(tag)) {
            return new PaymentQrBinding2(component, view);
          }
          throw new IllegalArgumentException(ByteLimits
              .formatMessage(tag, "The tag for fragment_campus_payment_activation is invalid. Received: "));
        }
        case  LAYOUT_FRAGMENTCAMPUSPAYMENTSETTINGS: {
          if ("layout/fragment_campus_payment_settings_0".equals(tag)) {
            return new CardDetailsBinding3(component, view);
          }
          throw new IllegalArgumentException(ByteLimits
              .formatMessage(tag, "The tag for fragment_campus_payment_settings is invalid. Received: "));
        }
        case  LAYOUT_FRAGMENTCARDSAPPLICATIONNONSECURECREDITCARD: {
          if ("layout/fragment_cards_application_nonsecure_creditcard_0".equals(tag)) {
            return new PersonalInfoBinding(component, view);
          }
          throw new IllegalArgumentException(ByteLimits
              .formatMessage(tag, "The tag for fragment_cards_application_nonsecure_creditcard is invalid. Received: "));
        }
    // from getDataBinder101To150
            case 117: {
                if ("layout/fragment_cards_estatementorder_0".equals(tag)) {
                    return new CardDetailBinding5(dataBindingComponent, view);
                }
                String message = ByteLimits.withPrefix(tag, "The tag for fragment_cards_estatementorder is invalid. Received: ");
                throw new IllegalArgumentException(message);
            }
    // from getDataBinder201To250
      case 202: {
          if ("layout/fragment_filling_progress_dialog_0".equals(tag)) {
            // This layout is built by the binding's two-argument constructor. No view array is
            // mapped and no tag is cleared in this method for it.
            return new AmountSummaryBinding(component, view);
          }
          throw new IllegalArgumentException(ByteLimits.concat(tag, "The tag for fragment_filling_progress_dialog is invalid. Received: "));
        }
    // from getDataBinder251To300
            case 256:
                if ("layout/fragment_plate_detail_0".equals(tag)) {
                    return new SettingsBinding2(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_plate_detail is invalid. Received: " + tag);
            case 288:
                if ("layout/fragment_talviza_confirm_0".equals(tag)) {
                    return new TransactionDetailBinding6(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_talviza_confirm is invalid. Received: " + tag);
    // from getDataBinder301To350
        case 315:
          if (!"layout/fragment_temporary_password_confirm_0".equals(tag)) {
            String message = Messages.withPrefix(tag, "The tag for fragment_temporary_password_confirm is invalid. Received: ");
            throw new IllegalArgumentException(message);
          }
          return new PasswordSettingsBinding(component, view);
}
