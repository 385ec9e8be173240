/*
 * Fuel payment tracking screen for a single plate. On creation it inflates its binding and gets
 * the AddPlateViewModel through the host activity. It then marks the plate at selectedIndex as
 * selected and switches between the footer and the container according to that plate's status. The
 * fab finishes the whole activity, while the action button pops this screen and asks the
 * PlateListFragment held in listener to reload plates. selectedIndex must be set before
 * onCreateView and listener before the action button is tapped.
 */
package app.syralix;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.valranix.appconnect.sdk.AppConnectInternal;

import app.databinding.FabItemBinding;
import app.deeplink.CardNavigationRoutes;
import app.pay.cards.VehicleTransactionInfo;
import app.ixdalia.UiUtils;
import app.wallet.navigation.ScreenName;

import fuel.payment.AddPlateViewModel;

import inflate.BindingInflater;

import io.codevo.wallet.common.fragment.NavigableFragment;

@ScreenName(value = "Araçta Ödeme Dolum Takibi")
public class FillTrackingFragment extends NavigableFragment {
    public FabItemBinding binding;
    /**
     * Used only by the action button, after this screen is popped, to reload the plate list.
     */
    public PlateListFragment listener;
    /**
     * Index into viewModel.plateList, defaulting to 0, so the first plate is shown unless another
     * index is set. It must be in range, because List.get throws IndexOutOfBoundsException
     * otherwise.
     */
    public int selectedIndex;
    public AddPlateViewModel viewModel;

    @Override
    public final CardNavigationRoutes.ScreenId getAppConfig() {
        return CardNavigationRoutes.ScreenId.FUEL_PAYMENT;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FabItemBinding fabItemBinding = (FabItemBinding) BindingInflater.inflate(inflater, 2131493169, container, false, this);
        // The binding is stored before showPaymentMode runs, because that method writes to
        // binding.footer and binding.container.
        this.binding = fabItemBinding;
        AddPlateViewModel addPlateViewModel = (AddPlateViewModel) UiUtils.obtainViewModel(getActivity(), AddPlateViewModel.class);
        this.viewModel = addPlateViewModel;
        // The view model must be assigned before showPaymentMode, which reads viewModel.plateList
        // and sets viewModel.selectedPlate.
        fabItemBinding.setItem(addPlateViewModel);
        showPaymentMode(this.selectedIndex);
        this.binding.fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                AppConnectInternal.collectButtonClickEvent(view);
                // Finishing the host activity closes every screen in it, not just this fragment.
                FillTrackingFragment.this.getActivity().finish();
            }
        });
        this.binding.actionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                AppConnectInternal.collectButtonClickEvent(view);
                // The screen is popped first and the listener is asked to reload afterwards, so
                // the refreshed list appears on the screen being returned to.
                FillTrackingFragment.this.popBack();
                FillTrackingFragment.this.listener.loadNearbyPlates();
            }
        });
        // consumes all touches so views underneath are not reached
        this.binding.getRoot().setOnTouchListener(new View.OnTouchListener() {
            @Override
            public final boolean onTouch(View view, MotionEvent event) {
                return true;
            }
        });
        return this.binding.getRoot();
    }

    /**
     * Status "1" shows the footer and hides the container, and "2" does the reverse. Any
     * other status leaves visibility unchanged, but the plate is still selected.
     */
    public final void showPaymentMode(int index) {
        // plateList must already hold a non-null list here.
        VehicleTransactionInfo item = this.viewModel.plateList.getValue().get(index);
        this.viewModel.selectedPlate.setValue(item);
        // Putting the constant first means a null status matches neither branch instead of
        // throwing.
        if ("1".equalsIgnoreCase(item.getStatus())) {
            this.binding.footer.setVisibility(View.VISIBLE);
            this.binding.container.setVisibility(View.GONE);
            // Glide ties the load to this fragment's lifecycle and caches the fetched source data
            // on disk. Only the status "1" branch sets this icon.
            Glide.with(this).load(2131166030).apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.DATA)).into(this.binding.iconImage);
        } else if ("2".equalsIgnoreCase(item.getStatus())) {
            this.binding.footer.setVisibility(View.GONE);
            this.binding.container.setVisibility(View.VISIBLE);
        }
    }
}
