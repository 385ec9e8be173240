/*
 * Shows a summary bound to the StatusViewModel obtained through the activity, the same way
 * CardInfoFragment obtains the one it stores the chosen card in, so the layout reads that card
 * without loading anything itself.
 */
package app.creditcard.application;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.card2.StatusViewModel;
import app.databinding.ItemBinding2;
import app.ixdalia.UiUtils;
import inflate.BindingInflater;
import io.codevo.wallet.common.fragment.NavigableFragment;

public class CardSummaryFragment extends NavigableFragment {
    public ItemBinding2 binding;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = (ItemBinding2) BindingInflater.inflate(inflater, 2131493066, container, false, this);
        StatusViewModel statusViewModel = (StatusViewModel) UiUtils.obtainViewModel(getActivity(), StatusViewModel.class);
        binding.setItem(statusViewModel);
        return binding.getRoot();
    }
}
