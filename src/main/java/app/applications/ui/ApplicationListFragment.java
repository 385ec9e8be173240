/*
 * Shows the user's applications as one scrolling list and opens a detail screen when a row is
 * tapped. onCreateView starts a limit-applications request on the shared ProfileViewModel and
 * builds a CampaignAdapter with empty lists. It also registers a callback on viewModel.saveResults
 * that moves the headers, footers and items into the adapter whenever that property changes. A tap
 * builds a PaymentDetailFragment, fills the one field that matches the row's holder type and
 * pushes it as a child. onDestroyView unregisters the callback that onCreateView stored.
 */
package app.applications.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.LinearLayoutManager;

import io.codevo.wallet.common.fragment.NavigableFragment;
import io.codevo.wallet.common.view.toolbar.WalletToolbar;

import java.util.ArrayList;

import adapter2.CampaignAdapter;
import app.R;
import app.databinding.RelativeListBinding;
import app.profile.ProfileSaveCallback;
import app.profile.ProfileViewModel;
import app.ixdalia.UiUtils;
import app.ui.common.ItemActionListener;
import app.wallet.navigation.ScreenName;
import inflate.BindingInflater;
import app.deeplink.CardNavigationRoutes;

@ScreenName(value = "Başvuru İzleme")
public class ApplicationListFragment extends NavigableFragment {
    public RelativeListBinding binding;
    public ProfileViewModel viewModel;
    public CampaignAdapter adapter;
    /**
     * Kept in a field so onDestroyView can remove the exact instance added in onCreateView; it is
     * null again once removed.
     */
    private androidx.databinding.Observable.OnPropertyChangedCallback saveResultsCallback;

    @Override
    public CardNavigationRoutes.ScreenId getAppConfig() {
        return CardNavigationRoutes.ScreenId.APPLICATION_TRACKING;
    }


    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        this.binding = (RelativeListBinding) BindingInflater.inflate(layoutInflater, R.layout.fragment_application_list, viewGroup, false, this);

        // Obtained through the activity, the same way PaymentDetailFragment obtains its view
        // model, and bound to the layout before any result arrives.
        this.viewModel = (ProfileViewModel) UiUtils.obtainViewModel(getActivity(), ProfileViewModel.class);
        this.binding.setViewModel(this.viewModel);

        setTitle(getString(R.string.app_applications_tracking));
        setToolbarButton(WalletToolbar.ButtonType.HELP);

        ProfileViewModel profileViewModel = this.viewModel;
        // The request is only enqueued here. The list is filled later by the saveResults callback
        // below, not by a return value.
        profileViewModel.enqueue2(profileViewModel.storage.getIssuerService().getLimitApplications(), false, new ProfileSaveCallback(profileViewModel));


        ItemActionListener<RecyclerView.ViewHolder> onClickListener = new ItemActionListener<RecyclerView.ViewHolder>() {

            @Override
            // app.ui.common.ItemActionListener
            public void onItemClick(RecyclerView.ViewHolder holder, int i) {
                // At most one of the three input fields is set per tap, and PaymentDetailFragment
                // picks its detail request from whichever one is non-null. A holder of any other
                // type pushes the detail screen with all three fields left null, so no detail
                // request is made.
                PaymentDetailFragment paymentDetailFragment = new PaymentDetailFragment();
                if (holder instanceof CampaignAdapter.ItemViewHolder) {
                    // Item rows carry an ApplicationInfo2, which leads to the credit card detail
                    // request.
                    paymentDetailFragment.primaryApplication = ((CampaignAdapter.ItemViewHolder) holder).binding.applicationInfo;
                } else if (holder instanceof CampaignAdapter.LastViewHolder) {
                    // Last rows carry an ApplicationSummary, which leads to the debit card detail
                    // request and the numbered value rows.
                    paymentDetailFragment.applicationDetails = ((CampaignAdapter.LastViewHolder) holder).binding.statusModel;
                } else if (holder instanceof CampaignAdapter.FooterViewHolder) {
                    // Footer rows carry a CardApplicationInfo, which leads to the limit
                    // application detail request.
                    paymentDetailFragment.secondaryApplication = ((CampaignAdapter.FooterViewHolder) holder).binding.bankModel;
                }
                ApplicationListFragment.this.pushChild(paymentDetailFragment);
            }

            // Long presses are accepted but do nothing.
            @Override
            // app.ui.common.ItemActionListener
            public void onItemLongClick(RecyclerView.ViewHolder holder, int i) {
            }
        };

        CampaignAdapter adapter = new CampaignAdapter();
        adapter.clickListener = onClickListener;
        // Empty lists give the adapter something to read before the first result replaces them.
        adapter.items3 = new ArrayList();
        adapter.headers = new ArrayList();
        adapter.footers = new ArrayList();
        this.adapter = adapter;
        this.binding.itemList.setAdapter(adapter);
        this.binding.itemList.setLayoutManager(new LinearLayoutManager(getContext()));

        // This one stays registered while the view exists, so each new result
        // replaces all three lists.
        this.saveResultsCallback = new androidx.databinding.Observable.OnPropertyChangedCallback() {

            @Override
            public void onPropertyChanged(androidx.databinding.Observable sender, int i) {
                ApplicationListFragment applicationListFragment = ApplicationListFragment.this;
                // The result's lists are assigned by reference, not copied, and refresh() runs
                // once, after all three are in place.
                applicationListFragment.adapter.headers = applicationListFragment.viewModel.saveResults.get().getHeaders();
                applicationListFragment.adapter.footers = applicationListFragment.viewModel.saveResults.get().getFooters();
                applicationListFragment.adapter.items3 = applicationListFragment.viewModel.saveResults.get().getItems();
                applicationListFragment.adapter.refresh();

                // Sums all three sections. For example, 0 headers, 0 footers and 0 items gives 0
                // and shows the empty text, while 2 headers with nothing else gives 2 and hides
                // it.
                int size = applicationListFragment.viewModel.saveResults.get().getHeaders().size() + applicationListFragment.viewModel.saveResults.get().getFooters().size() + applicationListFragment.viewModel.saveResults.get().getItems().size();
                if (size == 0) {
                    applicationListFragment.binding.emptyText.setVisibility(View.VISIBLE);
                } else {
                    applicationListFragment.binding.emptyText.setVisibility(View.GONE);
                }

            }
        };
        // Registered only after the adapter exists, since the callback writes straight into
        // this.adapter.
        this.viewModel.saveResults.addOnPropertyChangedCallback(this.saveResultsCallback);
        return this.binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The null check stops a second call from removing a callback that was already cleared.
        if (this.saveResultsCallback != null) {
            this.viewModel.saveResults.removeOnPropertyChangedCallback(this.saveResultsCallback);
            this.saveResultsCallback = null;
        }
    }

}
