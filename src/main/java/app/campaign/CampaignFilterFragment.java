/*
 * Builds a campaign filter screen over a shared HomeViewModel. It has three selectable lists
 * (campaign type, sector, card), two removable chip lists (AVM, brand) and a map-mode toggle. Item
 * toggles, select-all taps, chip-list changes and the toggle all end in updateResultCount, which
 * sums the chosen entries into pageSizeCounter. While selectedCategory holds a value, each of
 * these edits first calls refreshAll to reapply the view model's filters and redraw the lists. The
 * apply button clears selectedCategory, sets filtersApplied to false and sends one analytics event
 * per non-empty group plus a summary event. The filter list is fetched after a delay only once
 * filtersApplied is null, and the checked-state callback added in onCreateView is removed in
 * onDestroyView.
 */
package app.campaign;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valranix.appconnect.sdk.AppConnectInternal;
import com.google.android.flexbox.FlexboxLayoutManager;

import java.util.List;

import app.campaign.list.CardImageAdapter;
import app.campaign.list.CardLogoAdapter;
import app.campaign.list.ClickableListAdapter;
import app.campaign.list.FavoriteCardAdapter;
import app.campaign.model.CampaignItem;
import app.telemetry.CollectionUtils;
import app.common.scroll.RecyclerItemTouchListener;
import app.databinding.RecyclerFormBinding;
import app.flow.LoginState;
import app.home.viewmodel.CategoryLoadCallback;
import app.home.viewmodel.HomeViewModel;
import app.state.SessionManager;
import app.ui.common.DebouncedClickListener;
import app.ui.common.ItemActionListener;
import app.ixdalia.UiUtils;
import app.wallet.navigation.EventNames;
import app.wallet.navigation.ScreenName;
import api2.CampaignService;
import binding.FilterableAdapter;
import inflate.BindingInflater;
import io.codevo.wallet.R;
import io.codevo.wallet.common.fragment.NavigableFragment;
import io.codevo.wallet.common.fragment.NavigationFragment;
import io.codevo.wallet.model.home.CampaignTab;

@ScreenName("Kampanya Filtreleme")
public class CampaignFilterFragment extends NavigableFragment {

    /**
     * Obtained from the hosting activity in onCreateView; every list, toggle and counter this
     * screen reads or writes lives in it.
     */
    public HomeViewModel viewModel;
    public RecyclerFormBinding binding;
    /**
     * Drives secondList and shows firstCategoryItems (cards); the list numbering in the binding
     * does not match the view-model numbering.
     */
    public CardLogoAdapter cardAdapter;
    /**
     * Drives thirdList and shows secondCategoryItems (sectors); its select-all label is
     * footerText.
     */
    public FavoriteCardAdapter sectorAdapter;
    /**
     * Drives firstList and shows thirdCategoryItems (campaign types); its select-all label is
     * headerText.
     */
    public CardImageAdapter campaignTypeAdapter;

    /**
     * Receives titleLayout and subtitleLayout clicks, tagged "AVM" or "BRAND" so one handler can
     * tell them apart; while it is null those taps only record analytics.
     */
    public DebouncedClickListener tagClickHandler;

    /**
     * Passed as the context of every analytics event this screen builds.
     */
    public CampaignTab eventContext;

    /**
     * Read in onCreateView and in the click handlers, so it must be set before the view is
     * created; it selects the "Harita_" event prefix, shows contentLayout, and makes the toggle
     * count toward the result total.
     */
    public Boolean isMapMode = false;

    public Boolean dialogShown;

    /**
     * Kept together with checkedCallback so onDestroyView can unregister exactly the callback that
     * onCreateView added to this observable.
     */
    private androidx.databinding.Observable checkedObservable;
    private androidx.databinding.Observable.OnPropertyChangedCallback checkedCallback;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        viewModel = (HomeViewModel) UiUtils.obtainViewModel(getActivity(), HomeViewModel.class);
        viewModel.filterScreenShown.setValue(true);
        binding = (RecyclerFormBinding) BindingInflater.inflate(inflater, R.layout.fragment_filter, container, false, this);
        // The delayed loader below fetches only when filtersApplied is null; if filters are marked
        // applied but the sector list is empty, the state is reset here so the fetch still happens
        // instead of polling.
        if (viewModel.filtersApplied.getValue() != null && CollectionUtils.sizeOrZero(viewModel.secondCategoryItems.getValue()) == 0) {
            viewModel.filtersApplied.setValue(null);
        }
        // Loads the filter list once no filter state is pending, otherwise retries later
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {

                HomeViewModel viewModel = CampaignFilterFragment.this.viewModel;

                // The first check runs 500 ms after view creation; while filtersApplied stays
                // non-null, the same Runnable reposts itself every 1000 ms with no retry limit.
                if (viewModel.filtersApplied.getValue() == null) {
                    // Clears a pending reload flag before starting the fetch.
                    if (viewModel.reloadRequested.getValue() != null && viewModel.reloadRequested.getValue())
                        viewModel.reloadRequested.setValue(false);
                    // The fetched filter list is handed to a CategoryLoadCallback built on this
                    // view model.
                    viewModel.enqueue2(viewModel.storage.getCampaignService().getFilterList(), false, new CategoryLoadCallback(viewModel));
                } else
                    new Handler().postDelayed(this, 1000);
            }
        }, 500);

        binding.setItemModel(viewModel);

        cardAdapter = new CardLogoAdapter();
        // A zero change duration makes notifyItemChanged after a single toggle redraw the item at
        // once instead of animating it.
        binding.secondList.getItemAnimator().setChangeDuration(0L);
        binding.setListModel(cardAdapter);

        sectorAdapter = new FavoriteCardAdapter();
        binding.thirdList.getItemAnimator().setChangeDuration(0L);
        binding.setDetailModel(sectorAdapter);

        campaignTypeAdapter = new CardImageAdapter();
        campaignTypeAdapter.compact=true;
        // Logged-out users get the compact item style, which matches the three-column grid chosen
        // below.
        campaignTypeAdapter.compact = SessionManager.loginStateLiveData.getValue() == LoginState.NOT_LOGGED_IN;
        binding.firstList.getItemAnimator().setChangeDuration(0L);
        binding.setSummaryModel(campaignTypeAdapter);

        // The cast requires firstList to be laid out with a GridLayoutManager: two columns when
        // logged in, three when logged out.
        if (SessionManager.loginStateLiveData.getValue() != LoginState.NOT_LOGGED_IN)
            ((GridLayoutManager) binding.firstList.getLayoutManager()).setSpanCount(2);
        else
            ((GridLayoutManager) binding.firstList.getLayoutManager()).setSpanCount(3);

        // Taps on empty space in the screen are recorded as button-click analytics.
        binding.getRoot().setOnClickListener(new ClickTracker());

        // Reapplies the view-model filter state through refreshAll and then reports it; what
        // applyFilters resets is decided in the view model.
        binding.firstButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppConnectInternal.collectButtonClickEvent(v);
                refreshAll();
                sendEvent(EventNames.CampaignEvents.buildEvent(eventContext,modeAwareName("filtreleme_gelişmişarama_filtreyitemizle"),null));
            }
        });

        binding.secondButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View button) {
                AppConnectInternal.collectButtonClickEvent(button);
                // Snapshots are refreshed before selectedCategory is cleared; once it is null,
                // later list edits stop triggering refreshAll.
                viewModel.refreshSnapshots();
                binding.secondButton.setLoading(true);
                viewModel.selectedCategory.setValue(null);
                viewModel.filtersApplied.setValue(false);
                // The three category lists count only selected items. The AVM and brand chip lists
                // count every entry, because each chip present is a choice; for the same reason
                // their names are joined with includeAll set to true.
                int campaignTypeCount = countSelected(viewModel.thirdCategoryItems.getValue());
                int sectorCount = countSelected(viewModel.secondCategoryItems.getValue());
                int cardCount = countSelected(viewModel.firstCategoryItems.getValue());
                int avmCount = CollectionUtils.sizeOrZero(viewModel.secondFilterItems.getValue());
                int brandCount = CollectionUtils.sizeOrZero(viewModel.firstFilterItems.getValue());
                // Builds a slash-joined list of group labels. For example, with only sectors and
                // cards chosen it goes "" to "/<sector>" to "/<sector>/<bank_card>", and the
                // leading slash is stripped below.
                String combined = "";
                if (campaignTypeCount != 0) {
                    combined += getString(R.string.campaign_type);
                    sendEvent(EventNames.CampaignEvents.buildEvent(eventContext,modeAwareName("filtreleme_gelişmişarama_kampanyatipiseçim"),joinSelectedNames(viewModel.thirdCategoryItems.getValue(),false)));
                }
                if (sectorCount != 0) {
                    combined = new StringBuilder(combined).append("/").append(getString(R.string.sector)).toString();
                    sendEvent(EventNames.CampaignEvents.buildEvent(eventContext,modeAwareName("filtreleme_gelişmişarama_sektörseçim"),joinSelectedNames(viewModel.secondCategoryItems.getValue(),false)));
                }
                if (cardCount != 0) {
                    combined = new StringBuilder(combined).append("/").append(getString(R.string.bank_card)).toString();
                    sendEvent(EventNames.CampaignEvents.buildEvent(eventContext,modeAwareName("filtreleme_gelişmişarama_kartseçim"),joinSelectedNames(viewModel.firstCategoryItems.getValue(),false)));
                }
                if (avmCount != 0) {
                    combined = new StringBuilder(combined).append("/").append(getString(R.string.avm)).toString();
                    sendEvent(EventNames.CampaignEvents.buildEvent(eventContext,modeAwareName("filtreleme_gelişmişarama_AVMseçim"),joinSelectedNames(viewModel.secondFilterItems.getValue(),true)));
                }
                if (brandCount != 0) {
                    combined = new StringBuilder(combined).append("/").append(getString(R.string.brand)).toString();
                    sendEvent(EventNames.CampaignEvents.buildEvent(eventContext,modeAwareName("filtreleme_gelişmişarama_markaseçim"),joinSelectedNames(viewModel.firstFilterItems.getValue(),true)));
                }
                if (combined.startsWith("/"))
                    combined = combined.substring(1);
                // The summary event is always sent, with an empty label when nothing was chosen.
                sendEvent(EventNames.CampaignEvents.buildEvent(eventContext,modeAwareName("filtreleme_gelişmişarama_kampanyagörbuton"),combined));
            }
        });

        // Negative positions are skipped. With a pending category, refreshAll runs before the
        // toggle so the change applies to the refreshed state.
        binding.firstList.addOnItemTouchListener(
                new RecyclerItemTouchListener(getContext(), new RecyclerItemTouchListener.OnItemClickListener() {
                    @Override
                    public void onItemClick(int position) {
                        if (position > -1) {
                            if (viewModel.selectedCategory.getValue() != null)
                                refreshAll();
                            List<CampaignItem> list = viewModel.thirdCategoryItems.getValue();
                            // The item is flipped in place without calling setValue, so only this
                            // row is redrawn through notifyItemChanged.
                            list.get(position).setSelected(!list.get(position).isSelected());
                            campaignTypeAdapter.notifyItemChanged(position);
                            // The label offers "uncheck all" only when every item is selected; for
                            // example, with 3 of 3 selected it shows uncheck_all, and with 2 of 3
                            // it shows select_all.
                            if (countSelected(list) == list.size())
                                binding.headerText.setText(R.string.uncheck_all);
                            else binding.headerText.setText(R.string.select_all);
                            updateResultCount(CampaignFilterFragment.this);
                        }
                    }
                }));
        // Same flow for cards: firstCategoryItems shown in secondList, with bodyText as the
        // select-all label.
        binding.secondList.addOnItemTouchListener(
                new RecyclerItemTouchListener(getContext(), new RecyclerItemTouchListener.OnItemClickListener() {
                    @Override
                    public void onItemClick(int position) {
                        if (position > -1) {
                            if (viewModel.selectedCategory.getValue() != null)
                                refreshAll();
                            List<CampaignItem> list = viewModel.firstCategoryItems.getValue();
                            list.get(position).setSelected(!list.get(position).isSelected());
                            cardAdapter.notifyItemChanged(position);
                            if (countSelected(list) == list.size())
                                binding.bodyText.setText(R.string.uncheck_all);
                            else binding.bodyText.setText(R.string.select_all);
                            updateResultCount(CampaignFilterFragment.this);
                        }
                    }
                }));
        // Same flow for sectors: secondCategoryItems shown in thirdList, with footerText as the
        // select-all label.
        binding.thirdList.addOnItemTouchListener(
                new RecyclerItemTouchListener(getContext(), new RecyclerItemTouchListener.OnItemClickListener() {
                    @Override
                    public void onItemClick(final int position) {
                        if (position > -1) {
                            if (viewModel.selectedCategory.getValue() != null)
                                refreshAll();
                            List<CampaignItem> list = viewModel.secondCategoryItems.getValue();
                            list.get(position).setSelected(!list.get(position).isSelected());
                            sectorAdapter.notifyItemChanged(position);
                            if (countSelected(list) == list.size())
                                binding.footerText.setText(R.string.uncheck_all);
                            else binding.footerText.setText(R.string.select_all);
                            updateResultCount(CampaignFilterFragment.this);
                        }
                    }

                }));

        // Select-all for cards. The "tümünüseç" event is sent only when no category is pending;
        // otherwise refreshAll runs first and no event is sent.
        binding.bodyText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppConnectInternal.collectButtonClickEvent(v);
                if (viewModel.selectedCategory.getValue() != null)
                    refreshAll();
                else sendEvent(EventNames.CampaignEvents.buildEvent(eventContext,modeAwareName("filtreleme_gelişmişarama_kartseçim"),"tümünüseç"));

                toggleSelectAll(CampaignFilterFragment.this, cardAdapter, viewModel.firstCategoryItems.getValue());
                updateResultCount(CampaignFilterFragment.this);
            }
        });


        // Select-all for sectors, following the same pending-category rule as the card toggle.
        binding.footerText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppConnectInternal.collectButtonClickEvent(v);
                if (viewModel.selectedCategory.getValue() != null)
                    refreshAll();
                else
                    sendEvent(EventNames.CampaignEvents.buildEvent(eventContext,modeAwareName("filtreleme_gelişmişarama_sektörseçim"), "tümünüseç"));

                toggleSelectAll(CampaignFilterFragment.this, sectorAdapter, viewModel.secondCategoryItems.getValue());
                updateResultCount(CampaignFilterFragment.this);
            }
        });

        // Select-all for campaign types, following the same pending-category rule as the card
        // toggle.
        binding.headerText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppConnectInternal.collectButtonClickEvent(v);
                if (viewModel.selectedCategory.getValue() != null)
                    refreshAll();
                else sendEvent(EventNames.CampaignEvents.buildEvent(eventContext,modeAwareName("filtreleme_gelişmişarama_kampanyatipiseçim"), "tümünüseç"));

                toggleSelectAll(CampaignFilterFragment.this, campaignTypeAdapter, viewModel.thirdCategoryItems.getValue());
                updateResultCount(CampaignFilterFragment.this);
            }
        });
        binding.contentLayout.setVisibility(isMapMode ? View.VISIBLE : View.GONE);
        // Hides the card section for logged-out users; the firstCategoryItems observer below later
        // sets this visibility from whether the card list is empty.
        if (SessionManager.loginStateLiveData.getValue() == LoginState.NOT_LOGGED_IN) {
            binding.cardLayout.setVisibility(View.GONE);
        }
        // Chips flow left to right and wrap onto new rows.
        FlexboxLayoutManager firstLayoutManager = new FlexboxLayoutManager(getContext());
        firstLayoutManager.setFlexDirection(com.google.android.flexbox.FlexDirection.ROW);
        firstLayoutManager.setJustifyContent(com.google.android.flexbox.JustifyContent.FLEX_START);
        firstLayoutManager.setFlexWrap(com.google.android.flexbox.FlexWrap.WRAP);
        binding.fifthList.setLayoutManager(firstLayoutManager);
        // Brand chips: a tap removes the chip at that position from firstFilterItems, and that
        // list's observer then recomputes the count.
        ClickableListAdapter categoryItemsAdapter = new ClickableListAdapter(new ItemActionListener<RecyclerView.ViewHolder>() {

            @Override
            public void onItemClick(RecyclerView.ViewHolder viewHolder, int position) {
                viewModel.firstFilterItems.removeAt(position);
            }
            @Override
            public void onItemLongClick(RecyclerView.ViewHolder viewHolder, int position) {
            }

        });
        binding.fifthList.setAdapter(categoryItemsAdapter);
        FlexboxLayoutManager secondLayoutManager = new FlexboxLayoutManager(getContext());
        secondLayoutManager.setFlexDirection(com.google.android.flexbox.FlexDirection.ROW);
        secondLayoutManager.setJustifyContent(com.google.android.flexbox.JustifyContent.FLEX_START);
        secondLayoutManager.setFlexWrap(com.google.android.flexbox.FlexWrap.WRAP);
        binding.fourthList.setLayoutManager(secondLayoutManager);
        // AVM chips: a tap removes the chip at that position from secondFilterItems, which
        // likewise triggers a recount.
        ClickableListAdapter detailItemsAdapter = new ClickableListAdapter(new ItemActionListener<RecyclerView.ViewHolder>() {

            @Override
            public void onItemClick(RecyclerView.ViewHolder viewHolder, int position) {
                viewModel.secondFilterItems.removeAt(position);
            }
            @Override
            public void onItemLongClick(RecyclerView.ViewHolder viewHolder, int position) {
            }

        });
        binding.fourthList.setAdapter(detailItemsAdapter);
        // Shows the card section only when the card list is non-empty and hides it for null or
        // empty; visibility is set only when it actually changes.
        viewModel.firstCategoryItems.observe(getViewLifecycleOwner(), new Observer<List<CampaignItem>>() {
            @Override
            public void onChanged(List<CampaignItem> list) {
                if ((CollectionUtils.isNullOrEmpty(list))) {
                     if (binding.cardLayout.getVisibility() != View.GONE)
                        binding.cardLayout.setVisibility(View.GONE);
                } else if (CollectionUtils.isNotEmpty(list)) {
                    if (binding.cardLayout.getVisibility() != View.VISIBLE)
                        binding.cardLayout.setVisibility(View.VISIBLE);
                }
            }
        });

        // The tag is set on the view before forwarding, so the shared handler can tell the AVM
        // picker request from the brand one.
        binding.titleLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppConnectInternal.collectButtonClickEvent(v);
                if (tagClickHandler != null) {
                    v.setTag("AVM");
                    tagClickHandler.onClick(v);
                }
            }
        });
        binding.subtitleLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppConnectInternal.collectButtonClickEvent(v);
                if (tagClickHandler != null) {
                    v.setTag("BRAND");
                    tagClickHandler.onClick(v);
                }
            }
        });
        // Any change to the brand or AVM chip lists, including a chip removal, refreshes the
        // result count.
        viewModel.firstFilterItems.observe(getViewLifecycleOwner(), new Observer<List<CampaignItem>>() {
            @Override
            public void onChanged(List<CampaignItem> campaignItems) {
                updateResultCount(CampaignFilterFragment.this);
            }
        });
        viewModel.secondFilterItems.observe(getViewLifecycleOwner(), new Observer<List<CampaignItem>>() {
            @Override
            public void onChanged(List<CampaignItem> campaignItems) {
                updateResultCount(CampaignFilterFragment.this);
            }
        });
        // Requires secondSelection to already hold a value; the observable is captured so the same
        // one can be released in onDestroyView.
        checkedObservable = viewModel.secondSelection.getValue().getChecked();
        checkedCallback = new androidx.databinding.Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(androidx.databinding.Observable sender, final int propertyId) {

                // A pending category is handled as in the list clicks: refreshAll runs first, and
                // the toggle value read just before it is written back afterwards.
                if (viewModel.selectedCategory.getValue() != null) {
                    // Keep the current toggle value across the reset
                    Boolean booleanValue = viewModel.secondSelection.getValue().getChecked().get();
                    refreshAll();
                    viewModel.secondSelection.getValue().getChecked().set(booleanValue);
                }
                // The count runs whether or not a reset happened, because the toggle adds to the
                // total in map mode.
                updateResultCount(CampaignFilterFragment.this);
            }
        };
        checkedObservable.addOnPropertyChangedCallback(checkedCallback);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        // The observable belongs to the view model, which outlives this view; without removal, the
        // callback would keep reaching the destroyed binding.
        if (checkedObservable != null && checkedCallback != null)
            checkedObservable.removeOnPropertyChangedCallback(checkedCallback);
        checkedObservable = null;
        checkedCallback = null;
        super.onDestroyView();
    }

    /**
     * Shows loading on the apply button, reapplies filters in the view model, then fully redraws
     * all three category lists, since applyFilters may change selections in any of them.
     */
    public final void refreshAll() {
        binding.secondButton.setLoading(true);
        viewModel.applyFilters();
        campaignTypeAdapter.notifyDataSetChanged();
        cardAdapter.notifyDataSetChanged();
        sectorAdapter.notifyDataSetChanged();
    }

    /**
     * Selects all items, or deselects them when all are already selected. For example, with 2 of 5
     * selected, all 5 become selected and the label turns to uncheck_all. An empty list counts as
     * all selected (0 == 0), so nothing changes and the label shows select_all. The items list
     * must be non-null, because the loop reads its size directly.
     */
    public static void toggleSelectAll(CampaignFilterFragment fragment, FilterableAdapter adapter, List<CampaignItem> items) {
        boolean isChecked = countSelected(items) == CollectionUtils.sizeOrZero(items);
        for (int index = 0; index < items.size(); index++)
            items.get(index).setSelected(!isChecked);
        // For the three known adapters, the mutated list is set back on its LiveData so observers
        // see the change; any other adapter is only redrawn.
        if (adapter instanceof CardLogoAdapter) {
            fragment.viewModel.firstCategoryItems.setValue(items);
            fragment.binding.bodyText.setText(isChecked ? R.string.select_all : R.string.uncheck_all);
        } else if (adapter instanceof FavoriteCardAdapter) {
            fragment.viewModel.secondCategoryItems.setValue(items);
            fragment.binding.footerText.setText(isChecked ? R.string.select_all : R.string.uncheck_all);
        } else if (adapter instanceof CardImageAdapter) {
            fragment.viewModel.thirdCategoryItems.setValue(items);
            fragment.binding.headerText.setText(isChecked ? R.string.select_all : R.string.uncheck_all);
        } else
            adapter.notifyDataSetChanged();
    }

    /**
     * For example, "filtreleme_x" becomes "Harita_filtreleme_x" in map mode and stays unchanged
     * otherwise.
     */
    public final String modeAwareName(String name) {
        return isMapMode ? "Harita_"+name : name;
    }

    /**
     * Sums all current choices into pageSizeCounter. For example, 2 campaign types, 1 sector, 0
     * cards, 3 AVM chips, 1 brand chip and a checked toggle in map mode give 8. Outside map mode,
     * or when secondSelection is null, the toggle adds nothing.
     */
    public static void updateResultCount(CampaignFilterFragment fragment) {
        HomeViewModel viewModel = fragment.viewModel;
        int count = countSelected(viewModel.thirdCategoryItems.getValue());
        count += countSelected(viewModel.secondCategoryItems.getValue());
        count += countSelected(viewModel.firstCategoryItems.getValue());
        count += CollectionUtils.sizeOrZero(viewModel.secondFilterItems.getValue());
        count += CollectionUtils.sizeOrZero(viewModel.firstFilterItems.getValue());
        if (viewModel.secondSelection.getValue() != null && fragment.isMapMode) {
            boolean booleanValue = viewModel.secondSelection.getValue().getChecked().get();
            count += (booleanValue ? 1 : 0);
        }
        viewModel.pageSizeCounter.setValue(count);
    }


    /**
     * Returns 0 for a null list.
     */
    public static int countSelected(List<CampaignItem> items) {
        int count = 0;
        if (items != null) {
            for (int index = 0; index < items.size(); index++) {
                if (items.get(index).isSelected())
                    count++;
            }
        }
        return count;
    }

    /**
     * Joins names with "/" and drops the leading separator. For example, A (selected), B and C
     * (selected) give "A/C", or "A/B/C" with includeAll set. Callers invoke it only after checking
     * that the matching count is non-zero, so at least one name is appended before substring(1).
     */
    public static String joinSelectedNames(List<CampaignItem> items, boolean includeAll) {
        String result = "";
        if (items != null) {
            for (int index = 0; index < items.size(); index++) {
                if (includeAll || items.get(index).isSelected()) {
                    result = new StringBuilder(result).append("/").append(items.get(index).getName()).toString();
                }
            }
        }
        // Drops the leading separator
        return result.substring(1);
    }
}
