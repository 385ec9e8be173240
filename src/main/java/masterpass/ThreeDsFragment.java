/*
 * Confirms 3D secure for the phone chosen on ThreeDsInfoFragment. It reads the SelectionState from
 * its arguments and sends the selected index to confirm3dsTransaction as soon as the view is
 * built. The confirm button then runs executeTransaction. When the view model's loaded value turns
 * true, DialogObserver shows a message dialog whose button and dismissal both finish the hosting
 * activity.
 */
package masterpass;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import app.card.viewmodel.CardRefreshCallback;
import app.card.viewmodel.CardSettingsCallback;
import app.card.viewmodel.CardSettingsViewModel;
import app.currency.CardStackFragment;
import app.databinding.DetailRowBinding;
import app.deeplink.CardNavigationRoutes;
import app.masterpass2.SelectionHolder;
import app.selection2.SelectionState;
import app.wallet.navigation.ScreenName;
import inflate.BindingInflater;

import com.valranix.appconnect.sdk.AppConnectInternal;
import com.google.gson.Gson;

import io.codevo.wallet.common.fragment.AlertDialogFragment;
import io.codevo.wallet.common.util.GsonUtils;
import io.codevo.wallet.common.view.toolbar.WalletToolbar;

import java.util.ArrayList;

@ScreenName("Masterpass / 3D Secure / Onay")
public class ThreeDsFragment extends CardStackFragment {

    public DetailRowBinding binding;
    public CardSettingsViewModel viewModel;

    @Override
    public final CardNavigationRoutes.ScreenId getAppConfig() {
        return CardNavigationRoutes.ScreenId.THREEDS;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.shouldDismissOnEmpty = false;
        // ViewModelProvider(this) scopes the view model to this fragment, so it is not shared with
        // the activity or with sibling screens.
        this.viewModel = new ViewModelProvider(this).get(CardSettingsViewModel.class);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.binding = (DetailRowBinding) BindingInflater.inflate(inflater, 2131493104, container, false, this);
        Bundle arguments = getArguments();
        Gson gson = GsonUtils.GSON;
        // Reads the state that ThreeDsInfoFragment stores with GsonUtils.toBundle, looked up under
        // SelectionState's class name.
        SelectionState selectionState = GsonUtils.getFromBundle(arguments, SelectionState.class.getName(), SelectionState.class);

        this.binding.setModel(this.viewModel);
        setTitle(getString(2131821197));
        setToolbarButton(WalletToolbar.ButtonType.HELP);
        CardSettingsViewModel cardSettingsViewModel = this.viewModel;
        Integer selectedIndex = selectionState.getSelectedIndex();
        SelectionHolder selectionHolder = new SelectionHolder();
        // No confirm request is sent when the index is absent. For index 2, the holder carries 2
        // to confirm3dsTransaction, and CardSettingsCallback handles the reply.
        if (selectedIndex != null) {
            selectionHolder.setSelectedIndex(selectedIndex);
            cardSettingsViewModel.enqueue2(cardSettingsViewModel.storage.getClientService().confirm3dsTransaction(selectionHolder), false, new CardSettingsCallback(cardSettingsViewModel));
        }
        // The confirm button runs executeTransaction with no validate() check, unlike the other
        // screens, and CardRefreshCallback handles the reply.
        this.binding.confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                AppConnectInternal.collectButtonClickEvent(view);
                CardSettingsViewModel cardSettingsViewModel2 = viewModel;
                cardSettingsViewModel2.enqueue2(cardSettingsViewModel2.storage.getHistoryService().executeTransaction(), false, new CardRefreshCallback(cardSettingsViewModel2));
            }
        });
        // Observed with the fragment itself as the owner rather than with the view lifecycle
        // owner.
        this.viewModel.loaded.observe(this, new DialogObserver());
        return this.binding.getRoot();
    }

    /**
     * Inner class, so that its listeners can reach the fragment through getFragment. On a true
     * value it builds an AlertDialogFragment with no title or detail, a message and one button,
     * then navigates to it.
     */
    public final class DialogObserver implements Observer<Boolean> {
        @Override
        public final void onChanged(Boolean bool) {
            if (Boolean.TRUE.equals(bool)) {
                ArrayList<AlertDialogFragment.DialogButton> dialogButtons = new ArrayList<>();
                String string = getResources().getString(2131821194);
                // Both the button and the dismiss listener finish the activity, so the flow ends
                // whichever way the dialog closes.
                dialogButtons.add(new AlertDialogFragment.DialogButton(2131821193, new CloseActivityListener(this), null));
                DialogCloseCallback dialogCloseCallback = new DialogCloseCallback(this);
                AlertDialogFragment alertDialogFragment = new AlertDialogFragment();
                alertDialogFragment.title = null;
                alertDialogFragment.message = string;
                alertDialogFragment.detail = null;
                alertDialogFragment.buttons = dialogButtons;
                alertDialogFragment.dismissListener = dialogCloseCallback;
                navigateTo(alertDialogFragment, 1);
            }
        }

        // Lets the listeners created by this observer reach the hosting fragment.
        public ThreeDsFragment getFragment() {
            return ThreeDsFragment.this;
        }
    }
}
