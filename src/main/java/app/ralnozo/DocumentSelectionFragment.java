/*
 * Document selection list that leads to the consent screen. onCreateView binds a
 * RalnoZoRegistrationViewModel to the layout and fills a SelectionAdapter with a single item built
 * from three string resources. Clicking it enqueues getDocuments with a DocumentCallback and
 * observes documentInfo. The first non-null value opens DocumentConsentFragment with that response
 * and its consent flag already set.
 */
package app.ralnozo;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.LinearLayoutManager;

import inflate.BindingInflater;
import app.databinding.ListBinding8;
import app.registration2.DocumentCallback;
import app.registration2.RalnoZoRegistrationViewModel;
import app.ui.common.ItemActionListener;

import io.codevo.wallet.common.fragment.NavigableFragment;
import io.codevo.wallet.ralnozo.models.model.DataSelectionModel;
import io.codevo.wallet.ralnozo.models.response.RalnoZoDocumentResponseModel;

import java.util.ArrayList;

import ui.adapters.SelectionAdapter;

public class DocumentSelectionFragment extends NavigableFragment
{
    public ListBinding8 binding;
    public SelectionAdapter adapter;

    public RalnoZoRegistrationViewModel viewModel;

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        this.binding = (ListBinding8) BindingInflater.inflate(inflater, 2131493297, container, false, this);
        this.setTitleRes(2131822797);
        this.viewModel = new ViewModelProvider(this).get(RalnoZoRegistrationViewModel.class);
        this.binding.setListState(this.viewModel);
        this.getContext();
        final ItemActionListener listener = new ItemActionListener<RecyclerView.ViewHolder>() {
            @Override
            public void onItemClick(final RecyclerView.ViewHolder holder, final int position) {
                final RalnoZoRegistrationViewModel viewModel = DocumentSelectionFragment.this.viewModel;
                // Each click enqueues a new request and registers its own observer; the holder and
                // position are not read, since the list holds one item.
                viewModel.enqueue2(viewModel.storage.getRalnoZoApi().getDocuments(), false, new DocumentCallback(viewModel));
                // The fragment, not its view, is the lifecycle owner, so the observer stays
                // registered until it removes itself or the fragment is destroyed.
                DocumentSelectionFragment.this.viewModel.documentInfo.observe(DocumentSelectionFragment.this, new Observer() {
                    @Override
                    public void onChanged(final Object o) {
                        final RalnoZoDocumentResponseModel documentInfo = (RalnoZoDocumentResponseModel) o;
                        // Null values are skipped and the observer keeps waiting for a real
                        // response.
                        if (documentInfo != null) {
                            // Removing the observer before navigating stops a later documentInfo
                            // value from pushing a second consent screen.
                            DocumentSelectionFragment.this.viewModel.documentInfo.removeObserver(this);
                            final DocumentConsentFragment documentConsentFragment = new DocumentConsentFragment();
                            documentConsentFragment.consentChecked = true;
                            documentConsentFragment.documentResponse = documentInfo;
                            DocumentSelectionFragment.this.navigateTo(documentConsentFragment, 1);
                        }
                    }
                });
            }

            // Long presses are ignored.
            @Override
            public void onItemLongClick(final RecyclerView.ViewHolder holder, final int position) {
            }
        };
        this.adapter = new SelectionAdapter(listener);
        // The adapter reaches the layout binding through setHeaderModel as well as being used
        // below for the items.
        this.binding.setHeaderModel(this.adapter);
        this.binding.itemList.setLayoutManager(new LinearLayoutManager(this.getContext()));
        // Exactly one entry is shown, built from three string resources.
        final ArrayList<DataSelectionModel> list = new ArrayList<DataSelectionModel>();
        list.add(new DataSelectionModel(this.getString(2131822720), this.getString(2131822719), this.getString(2131822718)));
        this.adapter.setItems(list);
        return this.binding.getRoot();
    }
}
