/*
 * Backs a contact form whose input LiveData fields carry validation annotations; subject and
 * reason choices, captcha fetches and prefill callbacks fill them. Validation of some fields is
 * tied by @FieldValidation to other members: card digits to allowCreditCardInput, captcha to
 * allowCaptchaInput, and telephone to isTelephoneChecked. chooseSubject, setSelectedSubject and
 * enableCaptchaInput change the two boolean flags. The static accessors let the callback classes
 * in this package reach private members such as tckn, email, captcha and the captcha flag.
 */
package app.home.viewmodel;

import androidx.lifecycle.MutableLiveData;

import app.flow.LoginState;
import app.validation.annotations.ExcludedValidators;
import app.validation.annotations.FieldValidation;
import app.validation.annotations.ValueAnnotation;
import app.viewmodel3.BaseViewModel2;

import io.codevo.validator.common.ValidationRequiredField;

import io.codevo.wallet.R;
import io.codevo.wallet.model.home.Subject;
import io.codevo.wallet.model.home.response.CaptchaResponse;
import io.codevo.wallet.model.home.response.ContactInfoResponse;
import io.codevo.wallet.model.home.response.SubjectListResponse;

import model4.SelectionItem;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import validation4.Email;
import validation4.LongRange;
import validation4.NotBlank;
import validation4.NotNull;
import validation4.Pattern2;

public final class ContactFormViewModel extends BaseViewModel2 {

    // --- API yanıtı/ durum alanları ---
    public final MutableLiveData<SubjectListResponse> submitResult = new MutableLiveData<>();
    public final MutableLiveData<ContactInfoResponse> infoResult = new MutableLiveData<>();
    public final MutableLiveData<LoginState> loginState = new MutableLiveData<>();

    @ValidationRequiredField
    private MutableLiveData<Boolean> isTelephoneChecked  = new MutableLiveData<>();
    public final MutableLiveData<String> captchaImage = new MutableLiveData<>();

    @ValueAnnotation("selectReason")
    @NotNull(messageResId = R.string.validation_select)
    private MutableLiveData<SelectionItem> selectedReason  = new MutableLiveData<>();

    @ValueAnnotation("selectSubject")
    @NotNull(messageResId = R.string.validation_select)
    private MutableLiveData<Subject> selectedSubject  = new MutableLiveData<>();

    // --- UI etiketleri ---
    public final MutableLiveData<Subject> subjectChoice = new MutableLiveData<>();
    public final MutableLiveData<String> reasonLabel = new MutableLiveData<>();
    public final MutableLiveData<String> subjectDescription = new MutableLiveData<>();

    // --- ContactForm alanları ---
    @ValueAnnotation("cardLastDigitsInput")
    @FieldValidation("allowCreditCardInput")
    @NotBlank(messageResId = R.string.validation_required)
    @LongRange(exact = 4)
    private final MutableLiveData<String> cardLastDigits = new MutableLiveData<>();

    @ValueAnnotation("messageInput")
    @NotBlank(messageResId = R.string.validation_required)
    @LongRange(min = 20, max = 1000)
    private MutableLiveData<String> message  = new MutableLiveData<>();

    @ValueAnnotation("nameSurnameInput")
    @NotBlank(messageResId = R.string.validation_required)
    private MutableLiveData<String> nameSurname  = new MutableLiveData<>();

    @ValueAnnotation("tcknInput")
    @LongRange(max = 11)
    @NotBlank(messageResId = R.string.validation_required)
    private MutableLiveData<String> tckn  = new MutableLiveData<>();

    @ValueAnnotation("emailInput")
    @NotBlank(messageResId = R.string.validation_required)
    @Email(messageResId = R.string.validation_invalid_email)
    @ExcludedValidators({NotBlank.class, Email.class})
    private MutableLiveData<String> email  = new MutableLiveData<>();

    /**
     * The pattern needs the form "(123) 456 78 90": a parenthesised three-digit group whose first
     * digit is 1 to 9, then groups of three, two and two digits, each preceded by a single space.
     */
    @ValueAnnotation("telephoneInput")
    @NotBlank(messageResId = R.string.validation_required)
    @Pattern2(messageResId = R.string.validation_invalid_phone, pattern = "\\([1-9]\\d{2}\\) \\d{3} \\d{2} \\d{2}")
    @FieldValidation("isTelephoneChecked")
    @ExcludedValidators({NotBlank.class, Pattern2.class})
    private MutableLiveData<String> telephoneNumber  = new MutableLiveData<>();

    /**
     * Tied to allowCaptchaInput, which enableCaptchaInput sets and nothing resets.
     */
    @ValueAnnotation("captchaInput")
    @NotBlank(messageResId = R.string.validation_required)
    @FieldValidation("allowCaptchaInput")
    @LongRange(exact = 6)
    private MutableLiveData<String> captcha  = new MutableLiveData<>();

    // --- Koşullu doğrulama bayrakları ---
    @ValidationRequiredField
    private boolean allowCreditCardInput = false;

    /**
     * enableCaptchaInput is the only code that sets this flag, and only to true.
     */
    @ValidationRequiredField
    private boolean allowCaptchaInput = false;

    // --- Yardımcı metodlar ---

    public static MutableLiveData<String> getTcknOf(ContactFormViewModel vm) {
        return vm.tckn;
    }

    public static MutableLiveData<String> getEmailOf(ContactFormViewModel vm) {
        return vm.email;
    }

    public static void enableCaptchaInput(ContactFormViewModel vm) {
        vm.allowCaptchaInput = true;
    }

    public static MutableLiveData<String> getCaptchaOf(ContactFormViewModel vm) {
        return vm.captcha;
    }

    public MutableLiveData<String> getTckn() {
        return tckn;
    }

    public MutableLiveData<String> getTelephoneNumber() {
        return telephoneNumber;
    }

    public MutableLiveData<String> getNameSurname() {
        return nameSurname;
    }

    public void fetchCaptcha() {
        // Clears any earlier captcha entry before the new image is requested, so an answer typed
        // for the old image is not kept.
        captcha.setValue("");
        // Unlike CaptchaResponseCallback, this path only sets the image and leaves
        // allowCaptchaInput unchanged. A failure is ignored, and captchaImage keeps its previous
        // value.
        storage.getContactService().createCaptcha().enqueue(new Callback<CaptchaResponse>() {
            @Override
            public void onResponse(Call<CaptchaResponse> call, Response<CaptchaResponse> response) {
                if (response.body() != null && response.body().getCaptchaImage() != null) {
                    captchaImage.setValue(response.body().getCaptchaImage());
                }
            }
            @Override
            public void onFailure(Call<CaptchaResponse> call, Throwable t) {
            }
        });
    }

    public void selectReason(SelectionItem item) {
        selectedReason.setValue(item);
        // A null item clears both the selection and its label.
        reasonLabel.setValue(item != null ? item.getLabel() : null);
    }

    public void chooseSubject(Subject subject) {
        subjectChoice.setValue(subject);
        if (subject != null) {
            // Any subject whose index is not 6 turns card-digit validation on. Index 6 leaves the
            // flag as it is, so it stays on if an earlier choice set it; only setSelectedSubject
            // turns it off.
            if (subject.getIndex() != 6) {
                allowCreditCardInput = true;
            }
            // Appends to the existing description instead of replacing it: with "A" held and a
            // subject named "B", the result is "A\nB".
            subjectDescription.setValue(subjectDescription.getValue() + "\n" + subject.getSubjectName());
        }
    }

    /**
     * Replaces the description with the subject's name and turns card-digit validation off, which
     * undoes what chooseSubject set. sub must be non-null because getSubjectName is called on it.
     */
    public void setSelectedSubject(Subject sub) {
        selectedSubject.setValue(sub);
        subjectDescription.setValue(sub.getSubjectName());
        allowCreditCardInput = false;
    }


    public MutableLiveData<String> getCaptcha() {
        return captcha;
    }

    public MutableLiveData<String> getCardLastDigits() {
        return cardLastDigits;
    }

    public MutableLiveData<String> getEmail() {
        return email;
    }

    public MutableLiveData<Boolean> getTelephoneChecked() {
        return isTelephoneChecked;
    }

    public MutableLiveData<String> getMessage() {
        return message;
    }

    public MutableLiveData<SelectionItem> getSelectedReason() {
        return selectedReason;
    }

    public MutableLiveData<Subject> getSelectedSubject() {
        return selectedSubject;
    }
}
