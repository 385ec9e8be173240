/*
 * Shows a contact form and sends it to the contact service. onCreateView loads what the form
 * needs. For a logged-in user that is the email list, the user's Tckn and the name from the
 * payment config; otherwise it is a captcha. In both cases it loads the subject list, from which
 * it builds a flat searchable picker for the main subjects and a nested picker for the
 * sub-subjects. Tapping the errorText and hintText views opens these pickers, whose listeners
 * write the choices into the fragment-scoped ContactFormViewModel. The submit button validates
 * through the view model, builds a ContactFormRequest from view model values and edit texts, and
 * once infoResult emits it opens home with an alert.
 */
package app.campaign;

import inflate.BindingInflater;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.InputFilter;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.valranix.appconnect.sdk.AppConnectInternal;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import app.R;
import app.databinding.CardFormBinding;
import app.home.viewmodel.CaptchaResponseCallback;
import app.home.viewmodel.ContactFormViewModel;
import app.home.viewmodel.FirstItemCallback;
import app.home.viewmodel.SubmitResultCallback;
import app.home.viewmodel.TcknCallback;
import app.home.viewmodel.WalletResponseCallback;
import app.email.SearchableListFragment;
import app.flow.LoginState;
import app.state.SessionManager;
import app.bootstrap.AppBootstrap;
import app.wallet.navigation.ScreenName;
import io.codevo.wallet.common.fragment.AlertDialogFragment;
import io.codevo.wallet.common.fragment.NavigableFragment;
import io.codevo.wallet.model.home.Subject;
import io.codevo.wallet.model.home.request.ContactFormRequest;
import io.codevo.wallet.model.home.request.LanguageRequest;
import model4.SelectionItem;
import model4.SelectionOption;

@ScreenName("Bize Yaz\u0131n")
public class MessageUsFragment extends NavigableFragment {


    /**
     * Picker for the main subjects. It stays null until submitResult first emits, which is why its
     * click handler checks for null.
     */
    public SearchableListFragment<SelectionItem> categoryTree;
    /**
     * Nested picker for the sub-subjects, rebuilt from scratch each time submitResult emits.
     */
    public SearchableListFragment<Subject> subjectTree;
    public ContactFormViewModel viewModel;
    public CardFormBinding binding;
    /**
     * Read once in onCreateView. It decides both which data is loaded and how the request is
     * filled on submit, so a login change while the screen is open is not picked up.
     */
    public LoginState loginState;


    /**
     * Builds one picker level per call and recurses for subjects with children, so the returned
     * tree is as deep as the data. If A holds children B and C, A's option gets a child picker
     * listing B and C, and choosing B there calls chooseSubject with B. The returned top level
     * gets no listener here; the caller sets it.
     */
    public final SearchableListFragment<Subject> buildTree(List<Subject> data) {
        SearchableListFragment<Subject> searchListDialogFragment = new SearchableListFragment<>();
        // Null data gives a picker with no items set.
        if (data != null) {
            List<SelectionOption<Subject>> items = new ArrayList<>();
            for (Subject subject : data) {
                SelectionOption<Subject> item = new SelectionOption<Subject>(subject.getSubjectName(), null, subject);
                // An empty child list counts as a leaf, the same as a null one.
                if (subject.getChildSubjects() != null && subject.getChildSubjects().size() != 0) {
                    SearchableListFragment<Subject> frag = buildTree(subject.getChildSubjects());
                    frag.listener = (v, option) -> {
                        viewModel.chooseSubject(option.getData());
                    };
                    item.setChildSelectionFragment(frag);
                }

                items.add(item);

            }

            searchListDialogFragment.setItems(items);

        }
        return searchListDialogFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = (CardFormBinding) BindingInflater.inflate(inflater, R.layout.card_form, container, false, this);
        // ViewModelProvider(this) scopes the view model to this fragment, so it is not shared with
        // other screens.
        viewModel = new ViewModelProvider(this).get(ContactFormViewModel.class);
        setTitle(getString(R.string.message_us));
        binding.setModel(viewModel);
        // Takes only the current value; later changes of the LiveData do not update this screen.
        loginState = SessionManager.loginStateLiveData.getValue();
        viewModel.loginState.setValue(loginState);
        if (loginState == LoginState.LOGGED_IN) {
            viewModel.enqueue2(viewModel.storage.getContactService().getEmailList(), false, new FirstItemCallback(viewModel));
            viewModel.enqueue2(viewModel.storage.getContactService().getUserTckn(), false, new TcknCallback(viewModel));
            // Assumes paymentConfig is set whenever the user is logged in.
            viewModel.getNameSurname().setValue(SessionManager.getInstance(getActivity()).paymentConfig.getFullName());
        } else {
            viewModel.enqueue2(viewModel.storage.getContactService().createCaptcha(), false, new CaptchaResponseCallback(viewModel));
        }
        LanguageRequest languageRequest = new LanguageRequest();
        languageRequest.setLanguage("tr");
        // Requested for both login states; the pickers below are built from whatever submitResult
        // emits.
        viewModel.enqueue2(viewModel.storage.getContactService().getAllSubjectList(languageRequest), false, new SubmitResultCallback(viewModel));
        viewModel.getTelephoneChecked().setValue(false);
        // Each emission replaces both pickers with new objects.
        viewModel.submitResult.observe(this, response -> {
            List<SelectionItem> data = response.getMainSubjectList();
            //for parent
            {
                SearchableListFragment<SelectionItem> searchListDialogFragment = new SearchableListFragment<>();

                if (data != null) {
                    List<SelectionOption<SelectionItem>> items = new ArrayList<>();
                    for (SelectionItem prov : data) {
                        SelectionOption<SelectionItem> item = new SelectionOption<SelectionItem>(prov.getLabel(), null, prov);
                        items.add(item);
                    }
                    searchListDialogFragment.setItems(items);
                }
                // Only the main-subject picker turns the search field on; the nested one keeps its
                // default.
                searchListDialogFragment.showSearch = true;
                searchListDialogFragment.title = getString(R.string.customer_menu);
                SubjectClickListener subjectClickListener = new SubjectClickListener(this);
                searchListDialogFragment.listener = subjectClickListener;
                categoryTree = searchListDialogFragment;

            }

            //for child
            {
                // Built recursively from the sub-subject list. Its nested levels report through
                // chooseSubject, and its top level reports through BrandItemClickListener.
                SearchableListFragment<Subject> searchListDialogFragment = buildTree(response.getSubSubjectList());
                searchListDialogFragment.title = getString(R.string.confirm_service_request);
                BrandItemClickListener brandItemClickListener = new BrandItemClickListener(this);
                searchListDialogFragment.listener = brandItemClickListener;
                subjectTree = searchListDialogFragment;

            }

        });
        // The captcha arrives as Base64 text. It is decoded to bytes, then to a bitmap, which is
        // scaled by AppBootstrap.scaleBitmap before display. BitmapFactory.decodeByteArray returns
        // null when the bytes are not an image.
        viewModel.captchaImage.observe(this, val -> {

            if (val != null) {
                byte[] decodedString = Base64.decode(val, Base64.DEFAULT);
                Bitmap orgBitmap = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);
                Bitmap resizedBitmap = AppBootstrap.scaleBitmap(orgBitmap, getContext());
                binding.cardIcon.setImageBitmap(resizedBitmap);
            }

        });

        binding.errorText.setOnClickListener(vv -> {
            AppConnectInternal.collectButtonClickEvent(vv);
            // The picker exists only after the subject list has arrived; until then the tap does
            // nothing.
            if (categoryTree != null) {
                pushChild(categoryTree);
            }
        });


        binding.hintText.setOnClickListener(vv -> {
            AppConnectInternal.collectButtonClickEvent(vv);
            if (subjectTree != null) {
                // Sets the picker's items to its own current list again before pushing it to the
                // root.
                subjectTree.setItems(subjectTree.items);
                pushChildFragmentToRoot(subjectTree);
            }
        });

        binding.brandIcon.setOnClickListener(v -> {
            AppConnectInternal.collectButtonClickEvent(v);
            Animation animSideDown = AnimationUtils.loadAnimation(getContext(), R.anim.rotate);
            binding.brandIcon.startAnimation(animSideDown);
            // Requests a new captcha while the rotate animation plays on brandIcon.
            viewModel.fetchCaptcha();
        });

        binding.submitButton.setOnClickListener(w -> {
            AppConnectInternal.collectButtonClickEvent(w);

            // When validate returns false, no request object is built and nothing is sent.
            if (!viewModel.validate()) {
                return;
            }
            ContactFormRequest requestDTO = new ContactFormRequest();
            requestDTO.setSubject(Integer.toString((viewModel.getSelectedReason().getValue()).getIndex()));
            // subjectChoice is used when it holds a value; otherwise the selected subject is used.
            // Either way only its index is sent, as a decimal string, so index 7 becomes "7".
            requestDTO.setSubjectType(Integer.toString((viewModel.subjectChoice.getValue() != null ? viewModel.subjectChoice : viewModel.getSelectedSubject()).getValue().getIndex()));
            // The last four card digits are sent only while the expiry layout is visible, so input
            // in a hidden field is ignored.
            if (binding.expiryLayout.getVisibility() == View.VISIBLE) {
                requestDTO.setCreditCardLast4(binding.cardInput.getText().toString());
            }
            // Logged-in requests are marked secure and identify the customer by countryText with
            // the view model's name. Guest requests take the customer number, captcha text and
            // name from emailEdit, cardNumberEdit and postalEdit. The two branches also send
            // different site ids.
            if (loginState == LoginState.LOGGED_IN) {
                requestDTO.markSecure();
                requestDTO.setCustomer(true);
                requestDTO.setCustomerNo(binding.countryText.getText().toString());
                requestDTO.setName(viewModel.getNameSurname().getValue());
                requestDTO.setSiteId("WORLDSCR");

            } else {
                requestDTO.setCustomer(false);
                requestDTO.setCustomerNo(binding.emailEdit.getText().toString());
                requestDTO.setCaptchaText(binding.cardNumberEdit.getText().toString());
                requestDTO.setName(binding.postalEdit.getText().toString());
                requestDTO.setSiteId("WORLDNSCR");


            }
            requestDTO.setMessage(viewModel.getMessage().getValue());
            requestDTO.setEmail(binding.nameEdit.getText().toString());
            // A null telephoneChecked counts as unchecked, so the phone is sent only after an
            // explicit true.
            if (viewModel.getTelephoneChecked().getValue() != null && viewModel.getTelephoneChecked().getValue()) {
                String temporaryPhone = viewModel.getTelephoneNumber().getValue();
                if (!temporaryPhone.startsWith("0")) {
                    temporaryPhone = "0" + temporaryPhone;
                }
                // Parentheses become spaces, then all whitespace is removed. Example: "(532) 123
                // 45 67" first gains a leading 0 and ends as "05321234567".
                String phoneNumber = temporaryPhone.replace('(', ' ').replace(')', ' ').replaceAll("\\s+", "");

                requestDTO.setPhone(phoneNumber);
            }
            viewModel.enqueue2(viewModel.storage.getContactService().sendMessage(requestDTO), false, new WalletResponseCallback(viewModel));
        });
        // The alert combines the returned result text with the view model's name, uppercased, and
        // is opened through openHome.
        viewModel.infoResult.observe(this, data -> {
            String text = data.getResult();

            // Uppercasing uses the configured locale, so under a Turkish locale an i becomes İ.
            Locale locale = getResources().getConfiguration().locale;
            String alertMessage = MessageFormat.format(getContext().getResources().getString(R.string.successful_form_alert_message), viewModel.getNameSurname().getValue().toUpperCase(locale));
            HashMap<Integer, String> alerts = new HashMap<>();
            alerts.put(R.string.result, text);
            AlertDialogFragment alertFragment = AlertDialogFragment.newInstanceWithDetails(R.string.message_us, alertMessage, alerts);
            openHome(alertFragment);
        });
        SingleLineInputFilter singleLineInputFilter = new SingleLineInputFilter();
        // Any insertion into cvvEdit that contains a line break is rejected.
        binding.cvvEdit.setFilters(new InputFilter[]{singleLineInputFilter});
        return binding.getRoot();
    }

}
