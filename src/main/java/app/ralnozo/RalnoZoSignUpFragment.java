/*
 * Runs the sign-up screen for the game. onCreateView inflates the binding, gets a
 * RegistrationViewModel and requests game information, plus the country-code list for logged-out
 * users. onActivityCreated then sets up the inputs by login state and subscribes to the view
 * model's LiveData. Network calls go through viewModel.enqueue2 with callbacks built on the view
 * model. The observers here react by showing dialogs, drawing the captcha, storing the user id or
 * opening AgreementFragment. onCreateView must run before onActivityCreated, because the latter
 * dereferences binding and viewModel.
 */
package app.ralnozo;

import io.codevo.wallet.R;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.format.DateUtils;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.valranix.appconnect.sdk.AppConnectInternal;

import app.bootstrap.AppBootstrap;
import app.bootstrap.SelectionOptionUtils;
import app.databinding.RegistrationBinding;
import app.email.SearchableListFragment;
import app.flow.LoginState;
import app.platform2.DeviceIdentifier;
import app.registration2.AgreementCallback;
import app.registration2.CaptchaCallback;
import app.registration2.CountryCodeListCallback;
import app.registration2.GameInformationCallback;
import app.registration2.GameRulesCallback;
import app.registration2.RegistrationViewModel;
import app.registration2.UserInformationCallback;
import app.secure.AppUtils;
import app.state.LoadingCounter;
import app.state.SessionManager;
import app.deeplink.CardNavigationRoutes;
import inflate.BindingInflater;
import io.codevo.wallet.common.fragment.AlertDialogFragment;
import io.codevo.wallet.common.fragment.NavigableFragment;
import io.codevo.wallet.common.util.DialogUtils;
import io.codevo.wallet.common.util.ClickableTextUtils;
import io.codevo.wallet.ralnozo.models.response.RalnoZoInformationResponseDTO;
import io.codevo.wallet.ralnozo.models.response.RalnoZoValidateApplicationResponseDTO;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import model4.SelectionItem;
import model4.SelectionOption;

public class RalnoZoSignUpFragment extends NavigableFragment {

    public RegistrationBinding binding;
    public RegistrationViewModel viewModel;
    /**
     * Read only by the loading-state observer at the end of onActivityCreated, and set back to
     * false whenever kvkkText changes.
     */
    public boolean isTermsShown = false;
    /**
     * One minute in milliseconds, used as a unit: multiplied by 120 and by 30 to form the reminder
     * window around the game start.
     */
    public final long reminderWindowMillis = DateUtils.MINUTE_IN_MILLIS;

    @Override
    public final CardNavigationRoutes.ScreenId getAppConfig() {
        return CardNavigationRoutes.ScreenId.RALNOZO;
    }

    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The login state is read once here. The next-button handler and the validation observer
        // capture this value, so a later login or logout does not change their branch.
        boolean isLoggedIn = SessionManager.loginStateLiveData.getValue() == LoginState.LOGGED_IN;

        // A logged-in user's identity fields are filled from the server, so they are locked.
        // Foreign selection is forced on, and the user's Tckn and phone are requested instead of a
        // captcha.
        if (isLoggedIn) {
            binding.passwordInput.setEnabled(false);
            binding.phoneInput.setEnabled(false);
            viewModel.getTurkeySelected().setValue(false);
            viewModel.getForeignSelected().setValue(true);
            binding.hintText.setEnabled(false);

            viewModel.enqueue2(viewModel.storage.getRalnoZoApi().getUserTcknAndMobilePhone(), false,
                    new UserInformationCallback(viewModel));
            viewModel.getIsNonSecure().setValue(false);

            binding.titleText.setText(R.string.application_title);
            binding.secondLabel.setVisibility(View.GONE);
            binding.hintText.setVisibility(View.GONE);
            binding.emailInput.setEnabled(false);

        } else {
            // Logged-out users must solve a captcha, so its label is shown and a new captcha image
            // is requested. The captchaImage observer below draws it.
            viewModel.getIsNonSecure().setValue(true);
            binding.firstLabel.setVisibility(View.VISIBLE);
            viewModel.enqueue2(viewModel.storage.getRalnoZoApi().createCaptcha(), false,
                    new CaptchaCallback(viewModel));
        }

        binding.nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppConnectInternal.collectButtonClickEvent(v);
                // While viewModel.isLoading holds TRUE, pressing next does not submit. It clears
                // canSubmit and shows the game rules dialog instead. A null or FALSE value goes to
                // the submit branch.
                if (Boolean.TRUE.equals(viewModel.isLoading.getValue())) {
                    viewModel.canSubmit.setValue(false);
                    showTermsDialog(RalnoZoSignUpFragment.this);
                } else {
                    Boolean isLoggedInBool = isLoggedIn;
                    // The device unique id is the user id in both branches: verification for
                    // logged-out users, direct addUser for logged-in ones.
                    String userId = DeviceIdentifier.getDeviceUniqueId(getContext());

                    if (!isLoggedIn) {
                        viewModel.verifyGamerInformation(userId);

                    } else {
                        viewModel.addUser(userId, isLoggedInBool);
                    }
                }
            }
        });

        // Observers registered with this fragment live until the fragment is destroyed. Those
        // registered with getViewLifecycleOwner are removed when the view is destroyed.
        viewModel.informationResult.observe(this, new Observer<RalnoZoInformationResponseDTO>() {
            @Override
            public void onChanged(RalnoZoInformationResponseDTO ralnoZoInformationResponseDTO) {
                // A missing response, missing game model or missing start date all end the
                // callback silently with no dialog.
                if (ralnoZoInformationResponseDTO == null) {
                    return;
                }
                if (ralnoZoInformationResponseDTO.getGameInformationModel() == null) {
                    return;
                }

                Date startDate = ralnoZoInformationResponseDTO.getGameInformationModel().getStartDate();
                if (startDate == null) {
                    return;
                }

                long now = Calendar.getInstance().getTimeInMillis();
                long diff = startDate.getTime() - now;

                // Game starts within the next 120 minutes or started within the last 30 minutes
                if (diff > 0 && diff <= reminderWindowMillis *120 || diff < 0 && Math.abs(diff) <= reminderWindowMillis *30) {
                    // The info dialog's listener is a CloseActivityTask, so dismissing it goes
                    // through that task rather than back to the form.
                    CloseActivityTask listener = new CloseActivityTask(RalnoZoSignUpFragment.this);
                    DialogUtils.showInfoDialogById(getContext(), R.string.game_info_title, listener);
                }
            }
        });
        viewModel.userId.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String o) {

                // The new user id is stored in the session before the account-link dialog is
                // built.
                SessionManager.getInstance(getContext()).setGameUserId(o);
                ArrayList<AlertDialogFragment.DialogButton> alertDialogButtons = new ArrayList<>();

                final RalnoZoSignUpFragment fragment = RalnoZoSignUpFragment.this;
                final AlertDialogFragment dialog = AlertDialogFragment.newInstance(
                        R.string.vadaa_account_link_title,
                        fragment.getString(R.string.vadaa_account_link),
                        fragment.getString(R.string.vadaa_existent_user),
                        alertDialogButtons);

                // The OK button is made after the dialog because OpenGameClickListener needs the
                // dialog instance. It is then added to the same list that was passed to
                // newInstance.
                AlertDialogFragment.DialogButton button = new AlertDialogFragment.DialogButton(
                        R.string.ok, new OpenGameClickListener(fragment, dialog));

                alertDialogButtons.add(button);

                fragment.openHome(dialog);

            }
        });
        viewModel.gameRulesText.observe(getViewLifecycleOwner(), new Observer<String>() {
            @Override
            public void onChanged(String s) {
                // Shows the rules whenever gameRulesText changes, including after showTermsDialog
                // requested it. Confirming goes through CloseActivityTask.
                DialogUtils.showDialog(getContext(),
                        "Vadaa \u015eans Yar\u0131\u015fma Kat\u0131l\u0131m Ko\u015fullar\u0131",
                        DialogUtils.DialogMessageType.TEXT,
                        s,
                        getString(R.string.ok), null, new CloseActivityTask(RalnoZoSignUpFragment.this),
                        null, true, false);
            }
        });
        viewModel.captchaImage.observe(getViewLifecycleOwner(), new Observer<String>() {
            @Override
            public void onChanged(String responseData) {
                if (responseData != null) {
                    // Flag 0 is Base64.DEFAULT. Malformed Base64 makes decode throw
                    // IllegalArgumentException, and bytes that are not an image make
                    // decodeByteArray return null.
                    byte[] decodedStringByte = Base64.decode(responseData, 0);
                    Bitmap decodedByteImage = BitmapFactory.decodeByteArray(decodedStringByte, 0, decodedStringByte.length);
                    decodedByteImage = AppBootstrap.scaleBitmap(decodedByteImage, getContext());
                    binding.firstIcon.setImageBitmap(decodedByteImage);
                }
            }
        });

        viewModel.validateApplicationResult.observe(this, new Observer<RalnoZoValidateApplicationResponseDTO>() {
            @Override
            public void onChanged(RalnoZoValidateApplicationResponseDTO ralnoZoValidateApplicationResponseDTO) {

                if (ralnoZoValidateApplicationResponseDTO == null) {
                    return;
                }

                // Null flags count as false. The user is added at once if they are an active real
                // customer, or if both ETK and KVK permissions are true. Anything else leads to
                // the agreement screen.
                if ((ralnoZoValidateApplicationResponseDTO.getIsActiveRealCustomer() != null && ralnoZoValidateApplicationResponseDTO.getIsActiveRealCustomer()) ||
                        (ralnoZoValidateApplicationResponseDTO.getHasEtkPermission() != null && ralnoZoValidateApplicationResponseDTO.getHasEtkPermission() &&
                                ralnoZoValidateApplicationResponseDTO.getHasKvkPermission() != null && ralnoZoValidateApplicationResponseDTO.getHasKvkPermission())) {
                    String userId = DeviceIdentifier.getDeviceUniqueId(getContext());
                    viewModel.addUser(userId, isLoggedIn);
                } else {

                    String phone_regex = "\\s+";
                    // Parentheses become spaces, then every whitespace run is removed. For
                    // example, "(532) 123 45 67" becomes "5321234567".
                    String taxNo =  viewModel.getMobilePhoneNumber().getValue()
                            .replace('(', ' ')
                            .replace(')',' ')
                            .replaceAll(phone_regex, "");
                    // Only an explicit false for Turkey switches to the foreign number. A null
                    // value keeps the mobile number.
                    if (viewModel.getTurkeySelected() != null &&
                            viewModel.getTurkeySelected().getValue() != null &&
                            !viewModel.getTurkeySelected().getValue()) {
                        taxNo = viewModel.getForeignPhoneNumber().getValue()
                                .replace('(', ' ')
                                .replace(')',' ')
                                .replaceAll(phone_regex, "");
                    }

                    String name = DeviceIdentifier.getDeviceUniqueId(getContext());
                    String surname = viewModel.getTckn().getValue();

                    // The fields are filled exactly as the code assigns them: applicantNo gets the
                    // Tckn value, applicantName the device id, and applicantSurname the cleaned
                    // phone digits.
                    AgreementFragment fragment = new AgreementFragment();
                    fragment.validationResponse = ralnoZoValidateApplicationResponseDTO;
                    fragment.applicantNo = surname;
                    fragment.applicantName = name;
                    fragment.applicantSurname = taxNo;

                    navigateTo(fragment, 1);
                }
            }
        });

        // Each new kvkkText value redraws errorText as clickable text. The clarification listener
        // is attached to that text.
        viewModel.kvkkText.observe(getViewLifecycleOwner(), new ClarificationObserver<String>(this));

        // The registry agreement is requested on every activity creation, independent of the
        // requests made in onCreateView.
        viewModel.enqueue2(viewModel.storage.getRalnoZoApi().getRegistryAgreement(), false,
                new AgreementCallback(viewModel));

        // The agreement text arriving does not mark the flow as finished for the loading observer
        // below.
        viewModel.kvkkText.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                isTermsShown = false;
            }
        });

        // Once isTermsShown is set, the first time the global loading state reports false closes
        // the whole activity.
        LoadingCounter.getInstance().loadingState.observe(getViewLifecycleOwner(), isLoading -> {
            // Boolean.FALSE.equals treats a null loading state like true, so null never finishes
            // the activity.
            if (Boolean.FALSE.equals(isLoading) && isTermsShown) {
                getActivity().finish();
            }
        });
    }

    /**
     * If the rules are not loaded yet, they are only requested here. The gameRulesText observer in
     * onActivityCreated shows the dialog whenever that value changes. Otherwise the cached text is
     * shown at once with the same title, button and flags.
     */
    public static void showTermsDialog(RalnoZoSignUpFragment fragment) {
        if (fragment.viewModel.gameRulesText.getValue() == null) {
            RegistrationViewModel viewModel = fragment.viewModel;
            viewModel.enqueue2(viewModel.storage.getRalnoZoApi().getRegistryGameRules(), false,
                    new GameRulesCallback(viewModel));
        } else {
            String s = fragment.viewModel.gameRulesText.getValue();
            DialogUtils.showDialog(fragment.getContext(),
                    "Vadaa \u015eans Yar\u0131\u015fma Kat\u0131l\u0131m Ko\u015fullar\u0131",
                    DialogUtils.DialogMessageType.TEXT,
                    s,
                    fragment.getString(R.string.ok), null, new CloseActivityTask(fragment),
                    null, true, false);
        }
    }

    /**
     * Bridges kvkkText to the clickable errorText. The fragment reference gives the click listener
     * access to the view model and context.
     */
    static class ClarificationObserver<T> implements Observer<T> {
        final RalnoZoSignUpFragment fragment;

        protected ClarificationObserver(RalnoZoSignUpFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public void onChanged(T t) {
            ClarificationClickListener listener = new ClarificationClickListener(ClarificationObserver.this);
            // The cast assumes the observed LiveData holds Strings. It is registered only on
            // kvkkText.
            String text = (String) t;
            // Null or empty text falls back to the built-in clarification string, so the link is
            // never blank.
            if (text == null || text.isEmpty())
                text = fragment.getString(R.string.vadaa_clarification_text);

            ClickableTextUtils.setClickableText(fragment.binding.errorText, text, listener);
        }
    }

    /**
     * Builds the view and view model and starts the first requests. Observers that depend on the
     * view lifecycle are added later in onActivityCreated.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        binding = (RegistrationBinding) BindingInflater.inflate(inflater, R.layout.registration, container, false, this);
        // The view model is scoped to this fragment through ViewModelProvider(this), so it
        // survives view recreation within the fragment.
        viewModel = new ViewModelProvider(this).get(RegistrationViewModel.class);
        viewModel.language = SessionManager.getInstance(getContext()).getLanguage();
        binding.setViewModel(viewModel);
        boolean isLoggedIn = SessionManager.loginStateLiveData.getValue() == LoginState.LOGGED_IN;

        setTitle("K\u0061y\u0131t O\u006C");
        viewModel.enqueue2(viewModel.storage.getRalnoZoApi().nextGameInformation(), false,
                new GameInformationCallback(viewModel));

        // Country codes matter only for logged-out users. Logged-in users get their phone from the
        // server and have the picker disabled.
        if (!isLoggedIn) {
            viewModel.enqueue2(viewModel.storage.getRalnoZoApi().getRalnoZoCountryCodeList(), false,
                    new CountryCodeListCallback(viewModel));
        }

        binding.secondIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppConnectInternal.collectButtonClickEvent(v);
                // Spins the refresh icon while a new captcha is requested.
                binding.secondIcon.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.rotate));
                viewModel.refreshCaptcha();
            }
        });

        binding.hintText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SearchableListFragment searchableDialogFragment = AppUtils.trackButtonClick(v);

                // Wraps the loaded country-code list as selection options. The chosen item's data
                // becomes the view model's country code.
                searchableDialogFragment.setItems(SelectionOptionUtils.wrapAllItems(viewModel.countryCodeList.getValue()));
                searchableDialogFragment.title = getString(R.string.bootstrapproducts_country_title);
                searchableDialogFragment.listener = new SearchableListFragment.OnItemSelectedListener<SelectionItem>() {
                    @Override
                    public void onItemSelected(View view, SelectionOption<SelectionItem> item) {
                        viewModel.getCountryCode().setValue(item.getData());
                    }
                };

                navigateTo(searchableDialogFragment, 1);
            }
        });
        viewModel.getCountryCode().observe(this, new Observer<SelectionItem>() {
            @Override
            public void onChanged(SelectionItem o) {

                if (o != null) {
                    Integer mIndex = o.getIndex();
                    // The Turkey flag is set when the selected item's index equals
                    // selectedCountryCodeIndex. For example, with selectedCountryCodeIndex 0, an
                    // item with index 0 selects Turkey, and index 5 selects foreign.
                    int comparisonResult = viewModel.selectedCountryCodeIndex.compareTo(mIndex);

                    viewModel.getTurkeySelected().setValue(comparisonResult == 0 ? true : false);
                    viewModel.getForeignSelected().setValue(comparisonResult != 0);
                    // Changing the country clears the entered numbers so a number typed for one
                    // country is not kept for another. The mobile number is kept for logged-in
                    // users.
                    if (!isLoggedIn) {
                        viewModel.getMobilePhoneNumber().setValue("");
                    }

                    viewModel.getForeignPhoneNumber().setValue("");

                    // Set only after a non-null selection, so a null country code leaves every
                    // flag untouched.
                    viewModel.countryCodeLoaded.setValue(true);
                }
            }
        });
        // The binding's click handler opens the game rules dialog, loading the rules first if
        // needed.
        binding.setClickHandler(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppConnectInternal.collectButtonClickEvent(v);
                showTermsDialog(RalnoZoSignUpFragment.this);
            }
        });
        return binding.getRoot();
    }
}
