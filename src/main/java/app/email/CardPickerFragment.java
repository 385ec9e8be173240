/*
 * Shows a list of existing addresses and reports the tapped one to the host. A tap builds an
 * Address2 marked as not new, carrying the chosen address's index. It stores the address on the
 * host, passes both to the host's controller, and pops the back stack. options and host must be
 * set before the view is created, and host has to be a CustomSelectionFragment.
 */
package app.email;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.sylatix.mpsdk.implementation.ParcelAndFragmentUtils;

import java.util.List;

import app.databinding.ToggleListBinding;
import inflate.BindingInflater;
import io.codevo.wallet.R;
import token.Address;
import token.Address2;

public class CardPickerFragment extends Fragment {
    public ToggleListBinding binding;
    public CustomSelectionFragment.SelectionController listener;
    public List<Address> options;
    public Address selected;
    public CardPickerHost host;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = (ToggleListBinding) BindingInflater.inflate(inflater, R.layout.toggle_list, container, false, this);

        AdapterView.OnItemClickListener listener2 = (parent, view, currentPosition, id) -> {
            // The row position indexes options directly.
            selected = options.get(currentPosition);

            Address2 message = new Address2();
            message.setNewAddress(false);
            message.setSelectedIndex(selected.getIndex());

            // Any host that is not a CustomSelectionFragment makes this cast throw
            // ClassCastException.
            CustomSelectionFragment selectionFragment = (CustomSelectionFragment) host;
            selectionFragment.selected = selected;
            selectionFragment.controller.onItemClick(message, selected);
            ParcelAndFragmentUtils.popBackStack(selectionFragment.getFragmentManager());
        };

        binding.listView.setOnItemClickListener(listener2);
        // The list is shown only when options is non-null and non-empty.
        binding.setVisible(options != null && options.size() > 0);
        SelectionAdapter adapter = new SelectionAdapter(CardPickerFragment.this);
        binding.listView.setAdapter(adapter);

        return binding.getRoot();
    }

    /**
     * Declares no methods; the tap handler casts the host to CustomSelectionFragment.
     */
    public interface CardPickerHost {
    }

}
