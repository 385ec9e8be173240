/*
 * Lists the user's data sharing permissions and requests a PDF for a tapped entry. The list view
 * model is fetched against the hosting activity; its banners LiveData feeds the adapter and
 * toggles between the list and an empty view. On the first visibility it clears banners and
 * enqueues the list request; item taps create a fresh request view model and enqueue the PDF
 * request. shareFile hands a file to other apps through a FileProvider content URI.
 */
package app.campaign;

import io.codevo.wallet.R;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.FileProvider;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.campaign.list.TransactionAdapter;
import api2.DataSharingPermissionService;
import app.databinding.ListContainerBinding;
import inflate.BindingInflater;
import io.codevo.wallet.common.fragment.NavigableFragment;
import io.codevo.wallet.model.common.datasharingpermissions.request.PermissionSelectionRequest;
import io.codevo.wallet.model.common.datasharingpermissions.response.DataSharingPermissionsResponse;
import app.ui.common.ItemActionListener;
import app.wallet.navigation.ScreenName;
import app.creditcard.ResultObserver;
import api.services.ServiceManager2;
import app.ixdalia.UiUtils;
import app.home.viewmodel.CampaignListCallback;
import app.home.viewmodel.HomeBannerViewModel;
import app.home.viewmodel.SharingPermissionsCallback;
import app.home.viewmodel.SharingPermissionsViewModel;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * The annotation value is the screen name attached to this fragment for navigation.
 */
@ScreenName( "Veri Paylaşım İzinlerim" )
public class DataSharingFragment extends NavigableFragment {


    public ListContainerBinding binding;
    public TransactionAdapter adapter;
    public HomeBannerViewModel sharingViewModel;
    public SharingPermissionsViewModel requestViewModel;
    /**
     * Makes the first banners emission skip the empty view, so the screen does not flash "empty"
     * before a result arrives.
     */
    public boolean firstLoad = true;

    /**
     * Other apps receive a content URI instead of a file path. The authority is the package name
     * plus ".provider", so a FileProvider must be declared with that authority, or getUriForFile
     * throws. FLAG_GRANT_READ_URI_PERMISSION lets the chosen app read the URI.
     */
    public final void shareFile(File file, String mimeType, String title) {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_SEND);
        intent.setType(mimeType);
        Uri contentUri = FileProvider.getUriForFile(getContext(), getContext().getApplicationContext().getPackageName() + ".provider", file);
        intent.putExtra(Intent.EXTRA_STREAM, contentUri);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        Intent chooser = Intent.createChooser(intent, title);
        getContext().startActivity(chooser);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is given by resource id; the fragment is passed as the last argument to the
        // inflater.
        binding = (ListContainerBinding) BindingInflater.inflate( inflater, 2131493133, container, false, this );

        // The view model is obtained with the activity, not the fragment, so the banners list is
        // tied to the activity's scope.
        sharingViewModel = (HomeBannerViewModel) UiUtils.obtainViewModel( this.getActivity(), HomeBannerViewModel.class );

        setTitle( getString( R.string.permissions) );
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        binding.recyclerView.setLayoutManager( manager );
        ItemActionListener<RecyclerView.ViewHolder> itemActionListener = new ItemActionListener<RecyclerView.ViewHolder>() {
            @Override
            public void onItemClick(RecyclerView.ViewHolder viewHolder, int position) {
                // Each tap builds a new SharingPermissionsViewModel and registers a new
                // ResultObserver on its permissions, so results from earlier taps stay with their
                // own instances.
                requestViewModel = new SharingPermissionsViewModel();
                requestViewModel.permissions.observe(DataSharingFragment.this, new ResultObserver(DataSharingFragment.this, 2));
                SharingPermissionsViewModel viewModel = requestViewModel;
                // The tapped adapter position itself is the argument of the PDF request.
                PermissionSelectionRequest request = new PermissionSelectionRequest(position);
                ServiceManager2 serviceManager = viewModel.storage;
                // The retrofit service is created lazily on first use and cached on
                // ServiceManager2, so later calls reuse it.
                if (serviceManager.dataSharingPermissionService == null) {
                    serviceManager.dataSharingPermissionService = serviceManager.retrofit.create(DataSharingPermissionService.class);
                }
                // SharingPermissionsCallback receives the PDF response for this view model.
                viewModel.enqueue2(serviceManager.dataSharingPermissionService.getDataSharingPermissionsPdf(request), false, new SharingPermissionsCallback(viewModel));
            }

            @Override
            public void onItemLongClick(RecyclerView.ViewHolder viewHolder, int position) {

            }
        };
        TransactionAdapter transactionAdapter = new TransactionAdapter();
        transactionAdapter.listener = itemActionListener;
        adapter = transactionAdapter;
        transactionAdapter.setItems( new ArrayList<>( ) );
        // A non-empty list, or the first emission even when empty, shows the recycler view and
        // refreshes the adapter. For example, a later emission of size 0 hides the list and shows
        // emptyView.
        sharingViewModel.banners.observe( this, new Observer<List>() {
            @Override
            public void onChanged(List list) {
                if(!firstLoad && list.size() == 0 ){
                    binding.recyclerView.setVisibility( View.GONE );
                    binding.emptyView.setVisibility( View.VISIBLE );
                }else{
                    binding.recyclerView.setVisibility( View.VISIBLE );
                    binding.emptyView.setVisibility( View.GONE );
                    adapter.setItems( list );
                    adapter.notifyDataSetChanged();
                }
                firstLoad = false;
            }
        } );

        binding.recyclerView.setAdapter( adapter );
        binding.recyclerView.setHasFixedSize( true );
        // The layout manager is assigned again here with a new instance, replacing the one set
        // after inflation.
        binding.recyclerView.setLayoutManager( new LinearLayoutManager( getContext() ) );
        return binding.getRoot();
    }

    /**
     * Work runs only on the first time the screen becomes visible, so returning to it does not
     * refetch.
     */
    @Override
    public final void onBecameVisible(boolean firstTime) {
        super.onBecameVisible( firstTime );
        if(firstTime){
            HomeBannerViewModel viewModel = sharingViewModel;
            // Clearing banners first makes the observer show an empty list while the request is in
            // flight.
            viewModel.banners.setValue( new ArrayList<>() );
            DataSharingPermissionsResponse request = new DataSharingPermissionsResponse();
            ServiceManager2 serviceManager = viewModel.storage;
            if (serviceManager.dataSharingPermissionService == null) {
                serviceManager.dataSharingPermissionService = serviceManager.retrofit.create(DataSharingPermissionService.class);
            }
            // CampaignListCallback is handed the HomeBannerViewModel and receives the list
            // response.
            viewModel.enqueue2(serviceManager.dataSharingPermissionService.getDataSharingPermissionsList(request), false, new CampaignListCallback(viewModel));
        }
    }

}
