/*
 * Quick search screen over a HomeViewModel shared with the activity. Typed text is debounced by a
 * main-thread Handler into searchText. Its observer runs campaign and restaurant searches and
 * clears any selected category that no longer matches. Taps on results set selectedCategory or
 * open a campaign detail, and tapped terms go into a recent searches list capped at 10. That list
 * is read from SharedPreferences as a JSON array on view creation and written back in
 * onDestroyView, under a key that depends on login state. The pendingSelection flag coordinates
 * the selectedCategory and loadingMore observers, so changes made from this screen refresh results
 * instead of wiping the field.
 */
package app.campaign;

import io.codevo.wallet.R;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.preference.PreferenceManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.valranix.appconnect.sdk.AppConnectInternal;
import com.google.gson.Gson;

import app.campaign.list.CardInfoAdapter;
import app.campaign.list.DetailAdapter;
import app.campaign.list.TitleAdapter;
import app.bootstrap.CommonUtils;
import app.telemetry.CollectionUtils;
import app.databinding.SectionListBinding;
import app.campaign.model.CampaignItem;
import app.flow.LoginState;
import inflate.BindingInflater;
import app.input.CharacterInputFilter;
import io.codevo.wallet.common.fragment.NavigationFragment;
import io.codevo.wallet.common.util.FilterMode;
import io.codevo.wallet.home.activity.CampaignDetailActivity;
import io.codevo.wallet.model.home.Campaign;
import io.codevo.wallet.model.home.CampaignTab;
import io.codevo.wallet.model.home.SelectableSearchKey;
import app.wallet.navigation.EventNames;
import app.common.scroll.RecyclerItemTouchListener;
import app.state.SessionManager;
import text.TextUtil;
import app.ixdalia.UiUtils;
import util.LiveDataUtils;
import app.home.viewmodel.CampaignListViewModel;
import app.home.viewmodel.HomeViewModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SearchFragment extends NavigationFragment {

    /**
     * Obtained with the activity, so searchText, selectedCategory and the result lists are shared
     * with other fragments using the same activity.
     */
    public HomeViewModel viewModel;
    public CampaignTab category;
    public EditText searchEditText;
    public ImageView clearButton;
    public SectionListBinding binding;
    /**
     * Set to true just before this screen itself changes selectedCategory, and reset at the end of
     * the selectedCategory observer. While it is true, the observers refresh results and leave the
     * text field alone.
     */
    public boolean pendingSelection = false;
    /**
     * Debounces typing: only the last message queued within 800 ms reaches handleMessage.
     */
    public Handler searchHandler;
    /**
     * When true, analytics event names get the "Harita_" prefix through prefixForMode.
     */
    public Boolean mapMode = Boolean.FALSE;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = (SectionListBinding) BindingInflater.inflate(inflater, 2131493051, container, false, this);
        viewModel = (HomeViewModel) UiUtils.obtainViewModel(this.getActivity(), HomeViewModel.class);
        CampaignListViewModel listViewModel = (CampaignListViewModel) UiUtils.obtainViewModel(this.getActivity(), CampaignListViewModel.class);
        // Views inside the search bar are looked up under binding.divider rather than through the
        // binding.
        searchEditText = (EditText) AppConnectInternal.findViewById(binding.divider, R.id.searchEditText);
        // Input is limited to letters, digits and spaces, plus the extra characters listed in the
        // string.
        CommonUtils.setInputFilter(searchEditText, new CharacterInputFilter(FilterMode.LETTER_DIGIT_AND_SPACE, "\u00c7\u011e\u00d6I\u0130\u00dc\u015e\u00e7\u011f\u00f6\u0131\u00fc\u015f-.'&()/"));
        AppConnectInternal.findViewById(binding.divider, R.id.divider).setBackgroundResource(R.color.focused_field);
        // Restores the title of a category chosen earlier, so the field matches the current
        // selection.
        if(viewModel.selectedCategory.getValue() != null){
            searchEditText.setText(viewModel.selectedCategory.getValue().getTitle());
        }

        CardInfoAdapter captionAdapter = new CardInfoAdapter();
        DetailAdapter itemAdapter = new DetailAdapter();
        TitleAdapter footerAdapter = new TitleAdapter();
        binding.setHeaderModel(captionAdapter);
        binding.setItemsModel(itemAdapter);
        binding.setFooterModel(footerAdapter);
        binding.setSummaryModel(viewModel);
        // Receives the debounced text typed into the search field
        searchHandler = new Handler( Looper.getMainLooper() ) {
            @Override
            public void handleMessage(Message message) {
                super.handleMessage(message);
                String text = (String) message.obj;
                if(!text.equals(viewModel.searchText.getValue())){
                    viewModel.searchText.setValue(text);
                }
            }
        };
        final SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(getContext());
        // Recent searches are stored as a JSON string array under a per-identity key from
        // getRecentSearchesKey.
        String serializedObject = pref.getString(getRecentSearchesKey(), null);
        if(TextUtil.isNotEmpty(serializedObject)){
            Gson gson = new Gson();
            String[] list = gson.fromJson(serializedObject, String[].class);
            List<String> searchTermList = Arrays.asList(list);
            // Arrays.asList returns a fixed-size list. Copying it into an ArrayList lets
            // saveRecentSearch remove and insert terms.
            ArrayList<String> searchTerm = new ArrayList<>(searchTermList);
            // The subtitle hint is hidden as soon as there is at least one recent term.
            if(searchTerm.size() > 0){
                binding.subtitleText.setVisibility(View.GONE);
            }
            viewModel.searchTerms.setValue(searchTerm);
        }
        else {
            LiveDataUtils.clearList(viewModel.searchTerms);
        }

        viewModel.searchText.observe(getViewLifecycleOwner(), new Observer<String>() {
            @Override
            public void onChanged(String newValue) {
                // If the text no longer matches the selected category's title, case-insensitively,
                // the selection is dropped. pendingSelection is set first, so the selectedCategory
                // observer keeps the typed text.
                CampaignItem campaignItem = viewModel.selectedCategory.getValue();
                if(campaignItem != null && !newValue.equalsIgnoreCase(campaignItem.getTitle())){
                    pendingSelection = true;
                    viewModel.selectedCategory.setValue(null);
                }
                // Searching starts at two characters. For example, "a" clears both result lists
                // and resets the empty flags, while "ab" runs both searches.
                if (newValue != null && newValue.length() > 1) {
                    viewModel.campaignEmpty.setValue(true);
                    viewModel.searchCampaigns(newValue, false);
                    viewModel.searchRestaurants(newValue, false);
                } else {
                    LiveDataUtils.clearList(viewModel.restaurantResults);
                    LiveDataUtils.clearList(viewModel.campaignResults);
                    viewModel.restaurantEmpty.l(false);
                    viewModel.campaignEmpty.setValue(false);
                }
                // The subtitle shows only when the text is empty and there are no recent terms;
                // otherwise it is hidden.
                if (TextUtil.isNullOrEmpty(newValue) && CollectionUtils.isNullOrEmpty(viewModel.searchTerms.getValue())){
                    binding.subtitleText.setVisibility(View.VISIBLE);
                } else {
                    binding.subtitleText.setVisibility(View.GONE);
                }
            }
        });

        viewModel.selectedCategory.observe(getViewLifecycleOwner(), new Observer<CampaignItem>() {
            @Override
            public void onChanged(CampaignItem newValue) {
                // A null selection that did not come from this screen clears the text field; a
                // non-null one shows its title with the cursor at the end.
                if (newValue == null) {
                    if (!pendingSelection) {
                        searchEditText.setText("");
                    }
                } else {
                    searchEditText.setText(newValue.getTitle());
                    searchEditText.setSelection(searchEditText.getText().length());
                }
                // A category picked on this screen while displayMode is 0 refreshes and resets the
                // campaign lists and marks filters as not applied.
                if (viewModel.displayMode == 0 && newValue != null && pendingSelection){
                    viewModel.refresh();
                    viewModel.resetCampaigns();
                    viewModel.filtersApplied.setValue(false);
                }
                // The selection was cleared by typing. Results are refreshed, and loadingMore is
                // set to true while pendingSelection is still true, so the loadingMore observer
                // does not wipe the text the user is typing.
                if (newValue == null && pendingSelection) {
                    viewModel.refresh();
                    viewModel.resetCampaigns();
                    viewModel.loadingMore.setValue(true);
                    viewModel.filtersApplied.setValue(false);
                }
                // Cleared after both branches, so the flag covers exactly one selectedCategory
                // change.
                pendingSelection = false;
            }
        });

        viewModel.loadingMore.observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean newValue) {
                // loadingMore becoming true resets the search field and selection, unless this
                // screen is in the middle of its own selection change.
                if(newValue != null && newValue){
                    // do not reset everything when pending search category
                    if (!pendingSelection) {
                        searchEditText.setText("");
                        viewModel.selectedCategory.setValue(null);
                    }
                }
            }
        });

        clearButton = (ImageView) AppConnectInternal.findViewById(binding.divider, R.id.clearEditText);
        clearButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppConnectInternal.collectButtonClickEvent(v);
                searchEditText.setText("");
            }
        });
        searchEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                String text = editable.toString();
                // INVISIBLE rather than GONE keeps the space of the clear button, so the field
                // does not resize as it appears.
                clearButton.setVisibility(text.length() > 0 ? View.VISIBLE : View.INVISIBLE);
                if(searchHandler == null ) return;
                // Drops any queued message, so typing "ca" then "cam" within 800 ms delivers only
                // "cam".
                searchHandler.removeCallbacksAndMessages(null);
                Message msg = searchHandler.obtainMessage();
                // msg.obj is set to a non-null string in both branches, so handleMessage can call
                // equals on it.
                if(text.length() > 0 ){
                    msg.obj = text;
                }
                else {
                    msg.obj = "";
                }
                searchHandler.sendMessageDelayed(msg,800);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        });

        binding.middleList.addOnItemTouchListener(
                new RecyclerItemTouchListener(getContext(), new RecyclerItemTouchListener.OnItemClickListener() {
                    @Override
                    public void onItemClick(int position) {
                        List<SelectableSearchKey> campaignCategories = viewModel.restaurantResults.getValue();
                        // Taps can arrive after the list changed, so positions beyond the current
                        // size are ignored.
                        if (campaignCategories == null || position >= campaignCategories.size()) return;
                        SelectableSearchKey camp = campaignCategories.get(position);

                        sendEvent(EventNames.CampaignEvents.buildEvent(category, prefixForMode("filtreleme_hızlıarama_filtreseçim"), CardInfoAdapter.typeLabel(camp.getKeyType()) + "_" + camp.getSearchKey()));

                        // The tapped key is stored as a recent search before the selection is
                        // applied.
                        saveRecentSearch(camp.getSearchKey());

                        CampaignItem campaignItem = new CampaignItem();
                        campaignItem.setCode(camp.getCode());
                        campaignItem.setSearchKey(camp.getSearchKey());
                        // keyType is used as an ordinal of FilterType. A value at or above the
                        // constant count falls back to the first constant.
                        if (camp.getKeyType() < FilterType.values().length) {
                            campaignItem.setFilterType(FilterType.values()[camp.getKeyType()]);
                        } else {
                            campaignItem.setFilterType(FilterType.values()[0]);
                        }
                        // Set before setValue, because the selectedCategory observer runs
                        // synchronously and reads the flag.
                        pendingSelection = true;
                        viewModel.selectedCategory.setValue(campaignItem);
                    }
                })
        );
        binding.topList.addOnItemTouchListener(
                new RecyclerItemTouchListener(getContext(), new RecyclerItemTouchListener.OnItemClickListener() {
                    @Override
                    public void onItemClick(int position) {
                        // The current search text is saved as a recent term before the position is
                        // checked.
                        saveRecentSearch(viewModel.searchText.getValue());
                        List<Campaign> campaigns = viewModel.campaignResults.getValue();
                        if (campaigns == null || position >= campaigns.size()) return;
                        Campaign camp = campaigns.get(position);
                        sendEvent(EventNames.CampaignEvents.buildEvent(category,  prefixForMode("filtreleme_hızlıarama_kampanyaseçim"), "kampanyakodu:"+ camp.getCampaignCode()));

                        Intent intent = new Intent(getActivity(), CampaignDetailActivity.class);
                        intent.putExtra("campaign_item", camp);
                        // Opens the campaign detail with its map disabled.
                        intent.putExtra("campaign_map_disabled", true);
                        startActivity(intent);
                    }
                })
        );
        binding.bottomList.addOnItemTouchListener(
                new RecyclerItemTouchListener(getContext(), new RecyclerItemTouchListener.OnItemClickListener() {
                    @Override
                    public void onItemClick(int position) {
                        List<String> campaigns = viewModel.searchTerms.getValue();
                        if (campaigns == null || position >= campaigns.size()) return;
                        String s = campaigns.get(position);
                        // Setting the text goes through the TextWatcher, so a recent term triggers
                        // the debounced search like typing.
                        searchEditText.setText(s);
                        searchEditText.setSelection(searchEditText.getText().length());
                    }
                })
        );
        binding.negativeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppConnectInternal.collectButtonClickEvent(v);
                // When more than one page is shown and hasMoreRestaurants is false, the list
                // collapses to its first page. For example, with campaignPageSize 10 and 25 items,
                // it keeps 10 and sets restaurantPage back to 1. Otherwise the next page is
                // requested.
                if (CollectionUtils.sizeOrZero(viewModel.restaurantResults.getValue()) > viewModel.campaignPageSize && viewModel.hasMoreRestaurants.getValue() != null && !viewModel.hasMoreRestaurants.getValue()){ // multiple pages, reduce size
                    LiveData<List<SelectableSearchKey>> campaignList = viewModel.restaurantResults;
                    List<SelectableSearchKey> list = campaignList.getValue();
                    if (list != null && list.size() > viewModel.campaignPageSize) {
                        List<SelectableSearchKey> subList = list.subList(0, viewModel.campaignPageSize);
                        viewModel.hasMoreRestaurants.setValue(true);
                        viewModel.restaurantPage = 1;
                        campaignList.setValue(subList);
                    }
                } else {
                    binding.negativeButton.setText("Yükleniyor...");
                    viewModel.searchCampaigns(viewModel.searchText.getValue(), true);
                }
            }
        });
        binding.positiveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppConnectInternal.collectButtonClickEvent(v);
                // Mirror of the negative button for campaignResults, gated by restaurantPageSize
                // and restaurantFooter.
                if (CollectionUtils.sizeOrZero(viewModel.campaignResults.getValue()) > viewModel.restaurantPageSize && viewModel.restaurantFooter.getValue() != null && !viewModel.restaurantFooter.getValue()) { // multiple pages, reduce size
                    LiveData<List<Campaign>> campaignList = viewModel.campaignResults;
                    List<Campaign> list = campaignList.getValue();
                    if (list != null && list.size() > viewModel.restaurantPageSize) {
                        List<Campaign> subList = list.subList(0, viewModel.restaurantPageSize);
                        viewModel.restaurantFooter.setValue(true);
                        viewModel.campaignPage = 1;
                        campaignList.setValue(subList);
                    }
                } else {
                    binding.positiveButton.setText("Yükleniyor...");
                    viewModel.searchRestaurants(viewModel.searchText.getValue(), true);
                    sendEvent(EventNames.CampaignEvents.buildEvent(category, prefixForMode("filtreleme_hızlıarama_kampanyadahafazlagör"), null));
                }
            }
        });
        viewModel.restaurantFooter.observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean value) {
                // The button reads "DAHA AZ GÖR" only when the footer flag is false and the list
                // exceeds one page; in every other case it reads "DAHA FAZLA GÖR".
                if (value != null && !value && CollectionUtils.sizeOrZero(viewModel.campaignResults.getValue()) > viewModel.restaurantPageSize){
                    binding.positiveButton.setText("DAHA AZ GÖR");
                } else {
                    binding.positiveButton.setText("DAHA FAZLA GÖR");
                }
            }
        });
        viewModel.hasMoreRestaurants.observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean value) {
                // Same rule for the negative button, using hasMoreRestaurants and the
                // restaurantResults size.
                if (value != null && !value && CollectionUtils.sizeOrZero(viewModel.restaurantResults.getValue()) > viewModel.campaignPageSize){
                    binding.negativeButton.setText("DAHA AZ GÖR");
                } else {
                    binding.negativeButton.setText("DAHA FAZLA GÖR");
                }
            }
        });
        binding.captionText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppConnectInternal.collectButtonClickEvent(v);
                // Empties the recent searches and the search text; onDestroyView then persists the
                // empty list.
                LiveDataUtils.clearList(viewModel.searchTerms);
                viewModel.searchText.setValue("");
            }
        });
        // Runs after the TextWatcher is attached, so restoring the title also queues a debounced
        // searchText update.
        if(viewModel.selectedCategory.getValue() != null){
            searchEditText.setText(viewModel.selectedCategory.getValue().getTitle());
        }
        return binding.getRoot();
    }

    private String prefixForMode(String eventText) {
        // The analytics event name is returned unchanged when mapMode is false.
        return mapMode ? "Harita_".concat(eventText) : eventText;
    }

    /**
     * Recent searches are kept separately per identity. A logged-in user is keyed by the payment
     * config identifier, a semi-secure user by the card provider identifier, and any other state
     * shares the plain key.
     */
    public final String getRecentSearchesKey(){
        if(SessionManager.loginStateLiveData.getValue() == LoginState.LOGGED_IN)
            return "RECENT_SEARCHES" + SessionManager.getInstance(getContext()).paymentConfig.getIdentifier();
        else if(SessionManager.loginStateLiveData.getValue() == LoginState.SEMI_SECURE)
            return "RECENT_SEARCHES" + SessionManager.getInstance(getContext()).cardProvider.getIdentifier();
        else
            return "RECENT_SEARCHES";
    }

    /**
     * Terms that are empty or a single character are ignored. A match differing only in case is
     * moved to the front and the list is capped at 10. For example, saving "Kebap" into
     * ["pizza","kebap"] gives ["Kebap","pizza"].
     */
    private void saveRecentSearch(String searchText){
        if(TextUtil.isNotEmpty(searchText) && searchText.length() > 1){
            List<String> searchTerms = viewModel.searchTerms.getValue();
            if (searchTerms == null) {
                searchTerms = new ArrayList<>();
            }
            int index = -1;
            for (int i = 0; i < searchTerms.size(); i++) {
                if(searchText.equalsIgnoreCase(searchTerms.get(i))){
                    index = i;
                    break;
                }
            }
            if(index != -1){
                searchTerms.remove(index);
            }
            searchTerms.add(0, searchText);
            List<String> list = searchTerms.subList(0, searchTerms.size() < 10 ? searchTerms.size() : 10);
            viewModel.searchTerms.setValue(list);
        }
    }
    /**
     * Persists the recent terms as JSON under the same key used when loading them.
     */
    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        Gson gson = new Gson();
        if (viewModel.searchTerms.getValue() != null){
            String recentSearches = gson.toJson(viewModel.searchTerms.getValue());
            final SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(getContext());
            pref.getString(getRecentSearchesKey(), null);
            SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(getContext()).edit();
            if (editor != null) {
                editor.putString(getRecentSearchesKey(), recentSearches);
                editor.apply();
            }
        }
        // Without a selected category, searchText is reset, so the next visit does not rerun the
        // old query.
        if(viewModel.selectedCategory.getValue() == null){
            viewModel.searchText.setValue("");
        }
    }

}
