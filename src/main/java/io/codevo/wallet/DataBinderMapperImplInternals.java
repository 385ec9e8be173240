package io.codevo.wallet;

// The cases of DataBinderMapperImpl whose bindings do not compile yet (bindings of another version:
// their view models or views stand under other names), moved here with their imports, lines
// unchanged, so that the mapper builds for every other layout. This file stays out of the build;
// each case goes back into its method when its binding compiles.

import app.databinding.HomeScreenBinding2;
import app.databinding.PersonalInfoBinding;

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
        case  LAYOUT_FRAGMENTCAMPAIGNQUICKSEARCH: {
          if ("layout/fragment_campaign_quick_search_0".equals(tag)) {
            return new HomeScreenBinding2(component, view);
          }
          throw new IllegalArgumentException(ByteLimits
              .formatMessage(tag, "The tag for fragment_campaign_quick_search is invalid. Received: "));
        }
        case  LAYOUT_FRAGMENTCARDSAPPLICATIONNONSECURECREDITCARD: {
          if ("layout/fragment_cards_application_nonsecure_creditcard_0".equals(tag)) {
            return new PersonalInfoBinding(component, view);
          }
          throw new IllegalArgumentException(ByteLimits
              .formatMessage(tag, "The tag for fragment_cards_application_nonsecure_creditcard is invalid. Received: "));
        }
}
