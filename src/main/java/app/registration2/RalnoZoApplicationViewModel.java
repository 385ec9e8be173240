/*
 * Holds the state of a registration flow and sends its requests: adding a user, creating an
 * application, and submitting ETK and KVK agreements. Each request method builds a request model,
 * queues it with enqueue2 on storage.getRalnoZoApi(), and passes a callback that writes the reply
 * into a LiveData field here. addUser and createApplication send only when validate() passes; the
 * two agreement methods send without that check. acceptCustomerSwitch and openTargetCustomer are
 * read when a request is built, so set them first.
 */
package app.registration2;

import io.codevo.wallet.R;

import androidx.lifecycle.MutableLiveData;

import app.validation.annotations.FieldValidation;
import app.validation.annotations.ValueAnnotation;
import app.viewmodel3.SmsViewModel;

import io.codevo.wallet.ralnozo.models.request.RalnoZoAddUserRequestModel;
import io.codevo.wallet.ralnozo.models.request.RalnoZoAgreementRequestModel;
import io.codevo.wallet.ralnozo.models.request.RalnoZoCreateApplicationRequestModel;
import io.codevo.wallet.ralnozo.models.response.RalnoZoAgreementResponseDTO;
import io.codevo.wallet.ralnozo.models.response.RalnoZoCreateApplicationResponseDTO;
import io.codevo.wallet.ralnozo.models.response.RalnoZoValidateApplicationResponseDTO;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import validation4.NotBlank;

public final class RalnoZoApplicationViewModel extends SmsViewModel {
    /**
     * createApplication copies this into its request. getValue returns null until something sets
     * it.
     */
    public final MutableLiveData<Boolean> acceptCustomerSwitch = new MutableLiveData<>();
    public final MutableLiveData<Boolean> applicationLoading = new MutableLiveData<>();
    public final MutableLiveData<Boolean> agreementLoading = new MutableLiveData<>();
    public final MutableLiveData<Boolean> etkAgreementLoading = new MutableLiveData<>();
    public final MutableLiveData<Boolean> kvkAgreementLoading = new MutableLiveData<>();
    /**
     * Both agreement methods read this value. createApplication uses its own parameter instead.
     */
    public final MutableLiveData<Boolean> openTargetCustomer = new MutableLiveData<>();
    public final MutableLiveData<Boolean> validationPending = new MutableLiveData<>();
    /**
     * The validation annotations here carry the message resource that asks for a birth date. The
     * field is private and reached only through getDateOfBirth.
     */
    @FieldValidation("acceptCustomerSwitchChecked")
    @ValueAnnotation("dateOfBirth")
    @NotBlank(messageResId = R.string.enter_birth_date)
    private MutableLiveData<Date> dateOfBirth = new MutableLiveData<>();
    public final MutableLiveData<RalnoZoCreateApplicationResponseDTO> createApplicationResult = new MutableLiveData<>();
    public final MutableLiveData<RalnoZoAgreementResponseDTO> etkAgreementResult = new MutableLiveData<>();
    public final MutableLiveData<RalnoZoAgreementResponseDTO> kvkAgreementResult = new MutableLiveData<>();
    /**
     * AddUserCallback fills this after addUser succeeds with a non-empty id.
     */
    public final MutableLiveData<String> userId = new MutableLiveData<>();
    public final MutableLiveData<String> deviceId = new MutableLiveData<>();
    public final MutableLiveData<String> tckn = new MutableLiveData<>();
    public final MutableLiveData<String> phoneNumber = new MutableLiveData<>();
    public final MutableLiveData<Boolean> termsAccepted = new MutableLiveData<>();

    public RalnoZoApplicationViewModel() {
        new MutableLiveData<>();
        new MutableLiveData<>();
    }

    public final MutableLiveData<Date> getDateOfBirth() {
        return dateOfBirth;
    }

    public final void addUser(String deviceId, String phone, String tckn) {
        RalnoZoAddUserRequestModel model = new RalnoZoAddUserRequestModel();
        // Long.parseLong throws NumberFormatException for a tckn that is not all digits, and this
        // happens before validate() runs.
        model.setTckn(Long.parseLong(tckn));
        // Example: "(555) 123 45 67" becomes "0(555) 123 45 67". The parentheses then turn into
        // spaces, and removing all whitespace gives "05551234567". A number that already starts
        // with "0" gets no extra prefix.
        String cleanedPhone = phone.startsWith("0") ? phone : "0" + phone;
        cleanedPhone = cleanedPhone.replace('(', ' ').replace(')', ' ');
        cleanedPhone = cleanedPhone.replaceAll("\\s+", "");
        model.setMobilePhoneNo(cleanedPhone);
        model.setDeviceId(deviceId);
        // When validate() returns false, nothing is sent, no callback runs, and the built model is
        // dropped.
        if (validate()) {
            enqueue2(
                    storage.getRalnoZoApi().addGameUser(model),
                    false,
                    new AddUserCallback(this));
        }
    }

    /**
     * Returns at once if validate() fails. Otherwise it sends the birth date, identifiers, flags
     * and switch state in one request, and CreateApplicationCallback fills
     * createApplicationResult.
     */
    public final void createApplication(String tckn, String deviceId, String phone,
                                             Boolean etkChecked,
                                             Boolean kvkChecked,
                                             Boolean openTargetCustomer,
                                             RalnoZoValidateApplicationResponseDTO responseDto,
                                             Date birthDate) throws ParseException {
        if (!validate()) return;
        RalnoZoCreateApplicationRequestModel requestModel = new RalnoZoCreateApplicationRequestModel();
        // Formatting to yyyy-MM-dd and parsing back drops the time of day: 1990-05-14 15:30
        // becomes 1990-05-14 00:00 in the default time zone.
        DateFormat orderDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        String apiDate = orderDateFormat.format(birthDate);
        Date date = orderDateFormat.parse(apiDate);
        requestModel.setBirthDate(date);
        requestModel.setTckn(tckn);
        requestModel.setDeviceId(deviceId);
        requestModel.setMobilePhoneNo(phone);
        requestModel.setOpenTargetCustomer(openTargetCustomer);
        // This is null if the switch LiveData was never set.
        requestModel.setAcceptCustomerSwitchChecked(this.acceptCustomerSwitch.getValue());
        // Sent as true only when no ETK permission exists yet and the box is checked. For example,
        // hasEtk false with checked true gives true, while hasEtk true gives false whatever was
        // checked.
        requestModel.setEtkChecked(!responseDto.getHasEtkPermission() && etkChecked);
        // KVK follows the same rule, using its own permission and checkbox.
        requestModel.setKvkChecked(!responseDto.getHasKvkPermission() && kvkChecked);
        enqueue2(
                storage.getRalnoZoApi().createApplication(requestModel),
                false,
                new CreateApplicationCallback(this));
    }

    /**
     * Sends the ETK choice together with the birth date cut to its day, as in createApplication,
     * and the current openTargetCustomer value. No validate() call gates this request.
     */
    public final void submitEtkAgreement(Boolean agreement, Date date) throws ParseException {
        RalnoZoAgreementRequestModel requestModel = new RalnoZoAgreementRequestModel();
        DateFormat apiFormat = new SimpleDateFormat("yyyy-MM-dd");
        String formatted = apiFormat.format(date);
        Date parsedDate = apiFormat.parse(formatted);
        requestModel.setBirthDate(parsedDate);
        requestModel.setEtkChecked(agreement);
        requestModel.setOpenTargetCustomer(this.openTargetCustomer.getValue());
        enqueue2(
                storage.getRalnoZoApi().openETK(requestModel),
                false,
                new EtkAgreementCallback(this));
    }

    /**
     * Works like submitEtkAgreement but for KVK: it goes through openKVK and KvkAgreementCallback
     * handles the reply.
     */
    public final void submitKvkAgreement(Boolean isChecked, Date date) throws ParseException {
        RalnoZoAgreementRequestModel requestModel = new RalnoZoAgreementRequestModel();
        DateFormat apiFormat = new SimpleDateFormat("yyyy-MM-dd");
        String formatted = apiFormat.format(date);
        Date parsedDate = apiFormat.parse(formatted);
        requestModel.setBirthDate(parsedDate);
        requestModel.setOpenTargetCustomer(this.openTargetCustomer.getValue());
        requestModel.setKvkChecked(isChecked);
        enqueue2(
                storage.getRalnoZoApi().openKVK(requestModel),
                false,
                new KvkAgreementCallback(this));
    }
}
