/*
 * Shows an email picker as a tabbed pager: a searchable list of existing addresses and, when the
 * view model's multiple flag is set, a second page for typing a new address. onCreateView restores
 * the EmailAddressState from the arguments and builds the SelectionConfig through its factory.
 * Only after that does it attach the pager adapter, whose pages read that view model. Choosing a
 * list entry reaches listener.onEmailChosen through EmailItemClickListener. A valid new address is
 * written to viewModel.title by NewEmailFragment, which then calls onEmailAdded.
 */
package app.email;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import app.databinding.TabPagerBinding4;
import inflate.BindingInflater;
import app.wallet.navigation.ScreenName;
import contact.form.EmailAddressState;
import io.codevo.wallet.common.fragment.CachingPagerAdapter;
import io.codevo.wallet.common.fragment.NavigableFragment;
import io.codevo.wallet.common.util.GsonUtils;
import model4.SelectionItem;
import model4.SelectionOption;
import viewmodel5.SelectionConfig;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import io.codevo.wallet.R;

@ScreenName("Email Seçimi")
public class EmailSelectionFragment extends NavigableFragment {
    public TabPagerBinding4 binding;
    /**
     * Set in onCreateView before the adapter is attached. The adapter and buildListFragment read
     * items, selectedItem, title and multiple from it.
     */
    public SelectionConfig viewModel;
    /**
     * Replaced with a new list page each time buildListFragment runs.
     */
    public SearchableListFragment listFragment;
    /**
     * Assigned when the adapter builds page 1; the page-change callback dereferences it.
     */
    public NewEmailFragment newEmailFragment;
    /**
     * Stays null unless a caller sets it. Both the list click listener and NewEmailFragment check
     * it for null before calling it.
     */
    public EmailSelectionListener listener = null;

    /**
     * Builds the list page. Each SelectionItem becomes an option labelled with its label and
     * carrying the item itself as data, so the click listener can cast it back. A null or empty
     * items list yields an empty page.
     */
    public static SearchableListFragment buildListFragment(EmailSelectionFragment fragment) {
        fragment.listFragment = new SearchableListFragment<>();
        List<SelectionOption> selectionOptions = new ArrayList<>();
        List<SelectionItem> items = fragment.viewModel.items;
        if (items != null && !items.isEmpty()) {
            for (SelectionItem item : items) {
                SelectionOption option = new SelectionOption(item.getLabel(), null, item);
                selectionOptions.add(option);
            }
        }
        fragment.listFragment.setItems(selectionOptions);
        final SelectionItem selectedItem = fragment.viewModel.selectedItem;
        SelectionOption selected = null;
        if (selectedItem != null) {
            Iterator<SelectionOption> iterator = selectionOptions.iterator();
            while (true) {
                if (!iterator.hasNext()) {
                    break;
                }
                SelectionOption candidate = iterator.next();
                if (((SelectionItem) candidate.getData()).getLabel().equals(selectedItem.getLabel())) {
                    selected = candidate;
                    break;
                }
            }
        }
        if (selected != null) {
            fragment.listFragment.setSelected(selected);
        }
        SearchableListFragment listFragment = fragment.listFragment;
        // Taps on list entries go through EmailItemClickListener to this fragment's listener.
        listFragment.listener = new EmailItemClickListener(fragment);
        return listFragment;
    }

    public final class EmailPagerAdapter extends CachingPagerAdapter {
        public EmailPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Positions other than 0 and 1 fall back to the list title, matching getItem's
            // fallback to the list page.
            switch (position) {
                case 0:
                    return EmailSelectionFragment.this.getString(R.string.email_list);
                case 1:
                    return EmailSelectionFragment.this.getString(R.string.email_add);
                default:
                    return EmailSelectionFragment.this.getString(R.string.email_list);
            }
        }

        @Override
        public Fragment getItem(int position) {
            switch (position) {
                case 0:
                    return EmailSelectionFragment.buildListFragment(EmailSelectionFragment.this);
                case 1:
                    // The current title, possibly null, seeds the new-address page under the
                    // EMAIL_ADDRESS key, which NewEmailFragment reads back.
                    String emailProp = EmailSelectionFragment.this.viewModel.title;
                    NewEmailFragment frag = new NewEmailFragment();
                    frag.setArguments(GsonUtils.putIntoBundle("EMAIL_ADDRESS", new Bundle(), emailProp));
                    EmailSelectionFragment.this.newEmailFragment = frag;
                    // The bridge lets NewEmailFragment, after validation, store the address and
                    // call this fragment's listener.
                    EmailSelectionFragment.this.newEmailFragment.listener = new EmailSelectionCallbackBridge(EmailSelectionFragment.this);
                    return frag;
                default:
                    return EmailSelectionFragment.buildListFragment(EmailSelectionFragment.this);
            }
        }

        @Override
        public int getCount() {
            // With multiple false only the list page exists: the count is 1 and the add page is
            // never built.
            return EmailSelectionFragment.this.viewModel.multiple ? 2 : 1;
        }
    }

    /**
     * Implemented by callers of the picker. onEmailChosen receives an existing entry; onEmailAdded
     * receives the typed text.
     */
    public interface EmailSelectionListener {
        void onEmailChosen(SelectionItem selectionItem);

        void onEmailAdded(String emailProp);
    }

    /**
     * onCreateView reads this state back from the arguments under the EmailAddressState class-name
     * key.
     */
    public static EmailSelectionFragment newInstance(EmailAddressState addressState) {
        EmailSelectionFragment frag = new EmailSelectionFragment();
        Bundle args = GsonUtils.toBundle(addressState);
        frag.setArguments(args);
        return frag;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.binding = (TabPagerBinding4) BindingInflater.inflate(inflater, 2131493156, container, false);
        EmailAddressState addressState = GsonUtils.getFromBundle(getArguments(), EmailAddressState.class.getName(), EmailAddressState.class);
        EmailSelectionViewModelFactory factory = new EmailSelectionViewModelFactory(addressState);
        // The factory runs only when this fragment's store has no SelectionConfig yet, so an
        // existing instance keeps its state.
        this.viewModel = new ViewModelProvider(getViewModelStore(), factory).get(SelectionConfig.class);
        setTitle(getString(R.string.select_email));
        this.binding.viewPager.setAdapter(new EmailPagerAdapter(getChildFragmentManager()));
        // A non-null title opens the pager on the new-address page, which getItem seeds with that
        // same title.
        if (this.viewModel.title != null) {
            this.binding.viewPager.setCurrentItem(1);
        }
        this.binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float offset, int offsetPixels) {
            }

            @Override
            public void onPageScrollStateChanged(int value) {
            }

            @Override
            public void onPageSelected(int position) {
                // Entering the new-address page clears its validation errors. This relies on
                // getItem(1) having already set newEmailFragment.
                if (position == 1) {
                    EmailSelectionFragment.this.newEmailFragment.viewModel.clearErrors();
                }
            }
        });
        // Tabs are linked after the adapter is set, so their labels come from getPageTitle.
        this.binding.tabLayout.setupWithViewPager(this.binding.viewPager);
        return this.binding.getRoot();
    }
}
