/*
 * Collects personal details as LiveData fields, with validation annotations on the text inputs.
 * The constructor creates every holder and seeds the options response, a gender index and the
 * header message. submitPersonalInfo then sends the entered values as a PersonalInfoRequest. Three
 * callbacks write back into this model: PersonalInfoSubmitCallback into personalInfoResult,
 * PersonInfoCallback into isIdentityValid, and ValidationCallback into isAddressValid.
 */
package app.card.application;

import androidx.lifecycle.MutableLiveData;

import java.util.Date;

import app.creditcard.application2.ContactInfoResponse;
import app.creditcard.application2.PersonalInfoOptionsResponse;

import app.livedata.MultiObserverLiveData;

import app.validation.annotations.ValueAnnotation;

import app.viewmodel3.BaseViewModel2;

import io.codevo.wallet.model.cards.onlineapplicationutilization.request.PersonalInfoRequest;

import validation4.LongRange;
import validation4.NotBlank;

public final class PersonalInfoViewModel extends BaseViewModel2 {

    public final MutableLiveData<PersonalInfoOptionsResponse> personInfo;
    /**
     * Set once from the constructor's genderIndex; submitPersonalInfo reads selectedGenderIndex
     * instead.
     */
    public final MutableLiveData<Integer> genderOptionsIndex;
    public final MutableLiveData<Boolean> isIdentityValid;
    /**
     * ValidationCallback writes this flag: the suitability value on success and FALSE on any
     * error.
     */
    public final MutableLiveData<Boolean> isAddressValid;


    public final MutableLiveData<String> headerText;

    public final MultiObserverLiveData<ContactInfoResponse> personalInfoResult;


    /**
     * Holds display text only; the request takes its value from closenessIndex.
     */
    @ValueAnnotation("closenessOptionsIndex")
    @NotBlank(messageResId = 2131822818)
    public MutableLiveData<String> selectedClosenessText;

    public final MutableLiveData<Integer> selectedGenderIndex;

    @ValueAnnotation("tcIdentityNumber")
    @NotBlank(messageResId = 2131822817)
    @LongRange(messageResId = 2131820873, exact = 11)
    public MutableLiveData<String> tcIdentityNumberText;

    @ValueAnnotation("genderIndex")
    @NotBlank(messageResId = 2131822818)
    public MutableLiveData<String> selectedGenderText;

    public final MutableLiveData<Integer> closenessIndex;

    @ValueAnnotation("name")
    @NotBlank(messageResId = 2131822817)
    public MutableLiveData<String> nameText;

    @ValueAnnotation("surname")
    @NotBlank(messageResId = 2131822817)
    public MutableLiveData<String> surnameText;

    @ValueAnnotation("fatherName")
    @NotBlank(messageResId = 2131822817)
    public MutableLiveData<String> fatherNameText;

    @ValueAnnotation("birthPlace")
    @NotBlank(messageResId = 2131822817)
    public MutableLiveData<String> birthPlaceText;

    @ValueAnnotation("motherName")
    @NotBlank(messageResId = 2131822817)
    public MutableLiveData<String> motherNameText;

    /**
     * Unlike the other inputs, which are public fields, this one is private and exposed through
     * getDateOfBirth.
     */
    @ValueAnnotation("dateOfBirth")
    @NotBlank(messageResId = 2131822817)
    private MutableLiveData<Date> dateOfBirth;

    public final MutableLiveData<Date> getDateOfBirth() {
        return this.dateOfBirth;
    }

    /**
     * Every holder has to exist before the seeding below runs. The options response must be
     * non-null, because getInfoMessage is called on it.
     */
    public PersonalInfoViewModel(PersonalInfoOptionsResponse personalInfoOptionsResponse, Integer genderIndex) {

        this.selectedClosenessText = new MutableLiveData();
        this.selectedGenderIndex = new MutableLiveData();
        this.tcIdentityNumberText = new MutableLiveData();
        this.selectedGenderText = new MutableLiveData();
        this.closenessIndex = new MutableLiveData();
        this.nameText = new MutableLiveData();
        this.surnameText = new MutableLiveData();
        this.fatherNameText = new MutableLiveData();
        this.motherNameText = new MutableLiveData();
        this.birthPlaceText = new MutableLiveData();
        this.headerText = new MutableLiveData();
        this.dateOfBirth = new MutableLiveData();
        this.personalInfoResult = new MultiObserverLiveData<>();
        this.personInfo = new MutableLiveData();
        this.isIdentityValid = new MutableLiveData();
        this.isAddressValid = new MutableLiveData();
        this.genderOptionsIndex = new MutableLiveData();

        this.personInfo.setValue(personalInfoOptionsResponse);
        this.genderOptionsIndex.setValue(genderIndex);
        this.headerText.setValue(personalInfoOptionsResponse.getInfoMessage());
    }

    /**
     * Builds the request from the current values and enqueues it; PersonalInfoSubmitCallback
     * handles the reply. Text fields and the birth date are passed even when null, while the
     * gender and closeness indices are set only when present, so the request's own defaults remain
     * otherwise.
     */
    public final void submitPersonalInfo() {

        PersonalInfoRequest personalInfoRequest = new PersonalInfoRequest();
        personalInfoRequest.setBirthDate(this.dateOfBirth.getValue());
        personalInfoRequest.setBirthPlace(this.birthPlaceText.getValue());
        MutableLiveData liveData = this.selectedGenderIndex;

        Integer genderIndex = (Integer) liveData.getValue();
        if(genderIndex != null) {
            Integer genderIndex2 = (Integer) liveData.getValue();
            personalInfoRequest.setGenderIndex(genderIndex2);
        }

        // The same local variable is reused to read the closeness index once the gender check is
        // done.
        liveData = this.closenessIndex;

        Integer index = (Integer) liveData.getValue();
        if(index != null) {
            Integer indexValue = (Integer) liveData.getValue();
            personalInfoRequest.setClosenessOptionsIndex(indexValue);
        }

        personalInfoRequest.setFatherName(this.fatherNameText.getValue());
        personalInfoRequest.setMotherName(this.motherNameText.getValue());
        personalInfoRequest.setName(this.nameText.getValue());
        personalInfoRequest.setSurname(this.surnameText.getValue());
        personalInfoRequest.setTcIdentityNumber(this.tcIdentityNumberText.getValue());

        this.enqueue2(storage.getLocationService().getContactInfo(personalInfoRequest), false, new PersonalInfoSubmitCallback(this));
    }


}
