/*
 * Shows a two-tab pager for choosing an address, with one tab to pick an existing address and one
 * to add a new one. The caller fills the fields and sets a SelectionController before the view is
 * created. Once the view exists, onViewCreated calls the controller's onViewReady, and the
 * controller is expected to call bindItems with the address list. bindItems installs a
 * SelectionPagerAdapter that reads items, selected, multiple, groups and forceSingle from this
 * fragment each time it builds a page. An empty list or forceSingle leaves only the add page and
 * hides the tab strip.
 */
package app.email;

import inflate.BindingInflater;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.databinding.TabbedPagerBinding2;
import app.wallet.navigation.ScreenName;
import com.valranix.appconnect.sdk.util.CollectionUtil;
import io.codevo.wallet.common.fragment.CachingPagerAdapter;
import io.codevo.wallet.common.fragment.NavigableFragment;

import java.util.List;

import token.Address;
import token.Address2;
import token.AddressType;
import io.codevo.wallet.R;

@ScreenName("Adres Se\u00e7imi")
public class CustomSelectionFragment extends NavigableFragment implements CardPickerFragment.CardPickerHost {
    /**
     * Assigned in onCreateView, so it is null until then; bindItems dereferences it and must only
     * run after the view is created.
     */
    public TabbedPagerBinding2 binding;
    /**
     * Must be set before onViewCreated, or only an error is logged and the pager never gets an
     * adapter; it is also handed to the picker page as its click listener.
     */
    public SelectionController controller;
    /**
     * Copied into editMode of every AddAddressFragment the pager builds.
     */
    public boolean multiple;
    /**
     * Passed as the cards list of every add page.
     */
    public List<AddressType> groups;
    /**
     * When true, the pager has exactly one page, the add page, and the tab strip is hidden
     * whatever the items are.
     */
    public boolean forceSingle = false;
    public List<Address> items;
    /**
     * Given to the picker page as the address shown as currently chosen.
     */
    public Address selected;

    public static abstract class SelectionController {
        /**
         * Must point at the owning fragment before bindItems runs, which uses it without a null
         * check.
         */
        public CustomSelectionFragment host;

        public abstract void onItemClick(Address2 obj, Address address);

        public abstract void onViewReady();

        /**
         * Stores the list and then builds a new adapter, so getCount, getPageTitle and getItem see
         * the new items; calling it again replaces the pages.
         */
        public final void bindItems(List<Address> list) {
            CustomSelectionFragment customSelectionFragment = this.host;
            customSelectionFragment.items = list;
            // A null or empty list leaves a single add page, so there is nothing for tabs to
            // switch between.
            if (CollectionUtil.isEmpty(list)) {
                customSelectionFragment.binding.tabLayout.setVisibility(View.GONE);
            }
            customSelectionFragment.binding.viewPager.setAdapter(customSelectionFragment.new SelectionPagerAdapter(customSelectionFragment.getChildFragmentManager()));
            // Tabs are built from the adapter's page titles; with forceSingle the strip is hidden
            // just after being set up.
            customSelectionFragment.binding.tabLayout.setupWithViewPager(customSelectionFragment.binding.viewPager);
            if (customSelectionFragment.forceSingle) {
                customSelectionFragment.binding.tabLayout.setVisibility(View.GONE);
            }
        }
    }

    public static final class ItemViewHolder {
        public TextView subtitle;
        public TextView title;
    }

    public final class SelectionPagerAdapter extends CachingPagerAdapter {
        public SelectionPagerAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);
        }

        @Override 
        public final int getCount() {
            CustomSelectionFragment customSelectionFragment = CustomSelectionFragment.this;
            if (CollectionUtil.isEmpty(customSelectionFragment.items)) {
                return 1;
            }
            if (customSelectionFragment.forceSingle) {
                return 1;
            }
            return 2;
        }

        @Override 
        public final CharSequence getPageTitle(int position) {
            CustomSelectionFragment customSelectionFragment = CustomSelectionFragment.this;
            if (customSelectionFragment.forceSingle) {
                return customSelectionFragment.getString(R.string.add);
            }
            // Titles follow the same branching as getItem, so a tab's label always matches the
            // page under it.
            if (position != 1) {
                return CollectionUtil.isEmpty(customSelectionFragment.items) ? customSelectionFragment.getString(R.string.add) : customSelectionFragment.getString(R.string.select);
            }
            return customSelectionFragment.getString(R.string.add);
        }

        @Override 
        public final Fragment getItem(int position) {
            CustomSelectionFragment customSelectionFragment = CustomSelectionFragment.this;
            if (customSelectionFragment.forceSingle) {
                AddAddressFragment addAddressFragment = new AddAddressFragment();
                addAddressFragment.editMode = customSelectionFragment.multiple;
                addAddressFragment.cards = customSelectionFragment.groups;
                addAddressFragment.navigator = customSelectionFragment.navigator;
                addAddressFragment.pickerHost = customSelectionFragment;
                return addAddressFragment;
            } else if (position != 1) {
                if (CollectionUtil.isEmpty(customSelectionFragment.items)) {
                    AddAddressFragment addAddressFragment2 = new AddAddressFragment();
                    addAddressFragment2.editMode = customSelectionFragment.multiple;
                    addAddressFragment2.cards = customSelectionFragment.groups;
                    addAddressFragment2.navigator = customSelectionFragment.navigator;
                    addAddressFragment2.pickerHost = customSelectionFragment;
                    return addAddressFragment2;
                }
                Address address = customSelectionFragment.selected;
                List<Address> list = customSelectionFragment.items;
                SelectionController selectionController = customSelectionFragment.controller;
                // The picker reads the list, the current selection and the controller, and reports
                // back through this fragment as its host.
                CardPickerFragment cardPickerFragment = new CardPickerFragment();
                cardPickerFragment.options = list;
                cardPickerFragment.listener = selectionController;
                cardPickerFragment.selected = address;
                cardPickerFragment.host = customSelectionFragment;
                return cardPickerFragment;
            } else {
                AddAddressFragment addAddressFragment3 = new AddAddressFragment();
                addAddressFragment3.editMode = customSelectionFragment.multiple;
                addAddressFragment3.cards = customSelectionFragment.groups;
                addAddressFragment3.navigator = customSelectionFragment.navigator;
                addAddressFragment3.pickerHost = customSelectionFragment;
                return addAddressFragment3;
            }
        }
    }

    @Override 
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        TabbedPagerBinding2 inflate = (TabbedPagerBinding2) BindingInflater.inflate(layoutInflater, R.layout.fragment_postal_address_select, viewGroup, false, this);
        this.binding = inflate;
        setTitle(getString(R.string.select_address));
        return inflate.getRoot();
    }

    @Override 
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        SelectionController selectionController = this.controller;
        // Without a controller nothing calls bindItems, so the pager stays empty.
        if (selectionController == null) {
            Log.e(getClass().getCanonicalName(), "CustomSelectionFragment adapter is null");
        } else {
            selectionController.onViewReady();
        }
    }
}
