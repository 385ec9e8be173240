/*
 * Shows the online card consent screen: a set of switches and links bound to a
 * ProductConsentViewModel built from a DocumentsResponse in the fragment arguments. onCreateView
 * inflates the binding, creates the view model, and picks the secondary info text. It then
 * attaches one listener per button and switch, each holding this fragment so it can reach the
 * binding and view model when it fires. The two static helpers open the plain info dialog and the
 * confirm dialog that the switch listeners and SubmitClickListener share.
 */
package app.creditcard;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import app.quabenex.UiEventRouter;
import app.card.application.ProductConsentViewModel;
import app.creditcard.application2.DocumentsResponse;
import app.databinding.SettingsSwitchesBinding;
import app.deeplink.CardNavigationRoutes;
import app.support.StaticHelpers;
import com.google.gson.Gson;
import inflate.BindingInflater;
import io.codevo.wallet.R;
import io.codevo.wallet.common.fragment.NavigableFragment;
import io.codevo.wallet.common.util.GsonUtils;
import io.codevo.wallet.common.util.DialogUtils;
import io.codevo.wallet.common.util.WalletConstants;
import io.codevo.wallet.common.view.switchview.WalletSwitchView;

import java.util.ArrayList;

public class ProductConsentFragment extends NavigableFragment {
	/**
	 * Listeners read the switches from this binding, for example the sixth and seventh switches in
	 * SubmitClickListener.
	 */
	public SettingsSwitchesBinding binding;
	/**
	 * Shared state for all listeners of this screen. It is set in onCreateView before any listener
	 * is attached.
	 */
	public ProductConsentViewModel viewModel;

	/**
	 * Opens an info dialog with an empty title, the given text as plain message, and an OK button
	 * whose confirm does nothing. The caller's fragment supplies both the context and the OK
	 * label.
	 */
	public static void showInfoDialog(ProductConsentFragment context, String text) {
		String title = "";
		DialogUtils.showDialog(context.requireContext(), title, DialogUtils.DialogMessageType.TEXT, text, context.getString(R.string.ok), null, new EmptyDialogCallback(), null, true, false);
	}

	/**
	 * Builds and shows the confirm dialog. info becomes the message. options is null from the
	 * switch listeners and holds paired consent keys and values from SubmitClickListener.
	 * switchView is wrapped in a UiEventRouter. ResultHandler and CallbackHandler2 both receive
	 * this fragment with selector 0.
	 */
	public static void showConfirmDialog(ProductConsentFragment context, String info, Boolean isChecked, ArrayList options, WalletSwitchView switchView, Boolean showCancel) {
		WalletConstants.WalletConstantsValues builder = new WalletConstants.WalletConstantsValues(context.requireContext(), "", null, info, isChecked, options, context.getString(R.string.ok), null, new ResultHandler(0, context), new UiEventRouter(switchView), null, new CallbackHandler2(0, context), showCancel);
		builder.show();
	}

	@Override
	public final CardNavigationRoutes.ScreenId getAppConfig() {
		// Reports this screen's id to NavigableFragment as the online debit card application
		// screen.
		return CardNavigationRoutes.ScreenId.ONLINE_DEBITCARD_APPLICATION;
	}

	@Override
	public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		binding = (SettingsSwitchesBinding) BindingInflater.inflate(inflater, R.layout.settings_switches, container, false, this);
		setTitleRes(R.string.online_card);
		// A custom factory is needed because the view model's constructor takes a
		// DocumentsResponse. ViewModelProvider calls create only when its store holds no instance
		// yet, so the arguments are read once per store.
		ProductConsentViewModel productConsentViewModel = new ViewModelProvider(getViewModelStore(), new ViewModelProvider.Factory() {
			@Override
			public final ViewModel create(Class cls) {
				Bundle arguments = ProductConsentFragment.this.getArguments();
				Gson gson = GsonUtils.GSON;
				// The bundle key is DocumentsResponse's full class name, so the caller must store
				// the response under that same key.
				DocumentsResponse documentsResponse = GsonUtils.getFromBundle(arguments, DocumentsResponse.class.getName(), DocumentsResponse.class);
				return new ProductConsentViewModel(documentsResponse);
			}

			@Override
			public final ViewModel create(Class cls, CreationExtras creationExtras) {
				// The CreationExtras overload is delegated to StaticHelpers.createViewModel
				// together with this factory.
				return StaticHelpers.createViewModel(this, cls, creationExtras);
			}
		}).get(ProductConsentViewModel.class);
		this.viewModel = productConsentViewModel;
		this.binding.setSwitchItem(productConsentViewModel);
		// Only an exact TRUE in marketingEnabled picks the go-to-settings text. Null or FALSE
		// picks the manageable-settings text.
		if (Boolean.TRUE.equals(this.viewModel.marketingEnabled.getValue())) {
			this.viewModel.secondaryText.setValue(getString(R.string.info_go_to_settings));
		} else {
			this.viewModel.secondaryText.setValue(getString(R.string.info_manageable_settings));
		}
		this.binding.saveButton.setOnClickListener(new ApplyClickListener(this));
		this.binding.setZeroItem(new SubmitClickListener(this));
		this.binding.setThirdClickListener(new PrimaryDraftClickListener(this));
		this.binding.setFourthClickListener(new SecondaryRefreshClickListener(this));
		this.binding.setSecondItem(new TertiaryDraftClickListener(this));
		this.binding.setFirstItem(new QuaternaryRefreshClickListener(this));
		this.binding.setSixthItem(new DetailsVisibilityClickListener(this));
		this.binding.setFifthClickListener(new SummaryRefreshClickListener(this));
		// The sixth and seventh switch listeners also uncheck the first switch and clear the bms
		// value, so the first switch's state depends on them.
		this.binding.firstSwitch.setOnCheckedChangeListener(new MarketingConsentListener(this));
		this.binding.fourthSwitch.setOnCheckedChangeListener(new PermissionSwitchListener(this));
		this.binding.fifthSwitch.setOnCheckedChangeListener(new GenderSwitchListener(this));
		this.binding.thirdSwitch.setOnCheckedChangeListener(new BalanceSwitchListener(this));
		this.binding.secondSwitch.setOnCheckedChangeListener(new SavingsSwitchListener(this));
		this.binding.seventhSwitch.setOnCheckedChangeListener(new CardSwitchListener(this));
		this.binding.sixthSwitch.setOnCheckedChangeListener(new LimitSwitchListener(this));
		// submitResult is delivered to TypedObserverB, built with this fragment and selector 1.
		this.viewModel.submitResult.observe(getViewLifecycleOwner(), new TypedObserverB(this, 1));
		return binding.getRoot();
	}
}
