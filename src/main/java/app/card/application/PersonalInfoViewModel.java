package app.card.application;

import androidx.lifecycle.t_2;

import java.util.Date;

import app.creditcard.application2.ContactInfoResponse;
import app.creditcard.application2.PersonalInfoOptionsResponse;

import app.livedata.MultiObserverLiveData;

import app.validation.annotations.ValueAnnotation;

import app.viewmodel3.BaseViewModel2;

import io.codevo.wallet.model.cards.onlineapplicationutilization.request.PersonalInfoRequest;

import validation4.LongRange;
import validation4.NotBlank;

/**
 * Holds the personal information form and submits it as a PersonalInfoRequest; the response comes
 * back through PersonalInfoSubmitCallback.
 */
public final class PersonalInfoViewModel extends BaseViewModel2 {

    public final t_2<PersonalInfoOptionsResponse> personInfo;
    public final t_2<Integer> genderOptionsIndex;
    public final t_2<Boolean> isIdentityValid;
    public final t_2<Boolean> isAddressValid;


    public final t_2<String> headerText;

    public final MultiObserverLiveData<ContactInfoResponse> personalInfoResult;


    @ValueAnnotation("closenessOptionsIndex")
    @NotBlank(messageResId = 2131822818)
    public t_2<String> selectedClosenessText;

    public final t_2<Integer> selectedGenderIndex;

    @ValueAnnotation("tcIdentityNumber")
    @NotBlank(messageResId = 2131822817)
    @LongRange(messageResId = 2131820873, exact = 11)
    public t_2<String> tcIdentityNumberText;

    @ValueAnnotation("genderIndex")
    @NotBlank(messageResId = 2131822818)
    public t_2<String> selectedGenderText;

    public final t_2<Integer> closenessIndex;

    @ValueAnnotation("name")
    @NotBlank(messageResId = 2131822817)
    public t_2<String> nameText;

    @ValueAnnotation("surname")
    @NotBlank(messageResId = 2131822817)
    public t_2<String> surnameText;

    @ValueAnnotation("motherName")
    @NotBlank(messageResId = 2131822817)
    public t_2<String> fatherNameText;

    @ValueAnnotation("fatherName")
    @NotBlank(messageResId = 2131822817)
    public t_2<String> birthPlaceText;

    @ValueAnnotation("birthPlace")
    @NotBlank(messageResId = 2131822817)
    public t_2<String> motherNameText;

    @ValueAnnotation("birthDate")
    @NotBlank(messageResId = 2131822817)
    private t_2<Date> dateOfBirth;

    /**
     * Exposed through a getter because this field is private, unlike the other form fields.
     */
    public final t_2<Date> getDateOfBirth() {
        return this.dateOfBirth;
    }

    /**
     * Every observable is created before any is written. The response must be non-null, since its
     * info message fills headerText at once.
     */
    public PersonalInfoViewModel(PersonalInfoOptionsResponse personalInfoOptionsResponse, Integer genderIndex) {

        this.selectedClosenessText = new t_2();
        this.selectedGenderIndex = new t_2();
        this.tcIdentityNumberText = new t_2();
        this.selectedGenderText = new t_2();
        this.closenessIndex = new t_2();
        this.nameText = new t_2();
        this.surnameText = new t_2();
        this.fatherNameText = new t_2();
        this.motherNameText = new t_2();
        this.birthPlaceText = new t_2();
        this.headerText = new t_2();
        this.dateOfBirth = new t_2();
        this.personalInfoResult = new MultiObserverLiveData<>();
        this.personInfo = new t_2();
        this.isIdentityValid = new t_2();
        this.isAddressValid = new t_2();
        this.genderOptionsIndex = new t_2();

        this.personInfo.l(personalInfoOptionsResponse);
        this.genderOptionsIndex.l(genderIndex);
        this.headerText.l(personalInfoOptionsResponse.getInfoMessage());
    }

    /**
     * The two index fields are copied only when they hold a value, so their setters are never
     * called with null. Text fields and the birth date are sent as they stand, null included.
     */
    public final void submitPersonalInfo() {

        PersonalInfoRequest personalInfoRequest = new PersonalInfoRequest();
        personalInfoRequest.setBirthDate(this.dateOfBirth.d());
        personalInfoRequest.setBirthPlace((String) this.birthPlaceText.d());
        t_2 liveData = this.selectedGenderIndex;

        Integer genderIndex = (Integer) liveData.d();
        if(genderIndex != null) {
            Integer genderIndex2 = (Integer) liveData.d();
            personalInfoRequest.setClosenessOptionsIndex(genderIndex2);
        }

        liveData = this.closenessIndex;

        Integer index = (Integer) liveData.d();
        if(index != null) {
            Integer indexValue = (Integer) liveData.d();
            personalInfoRequest.setGenderIndex(indexValue);
        }

        personalInfoRequest.setFatherName((String) this.fatherNameText.d());
        personalInfoRequest.setMotherName((String) this.motherNameText.d());
        personalInfoRequest.setName((String) this.nameText.d());
        personalInfoRequest.setSurname((String) this.surnameText.d());
        personalInfoRequest.setTcIdentityNumber((String) this.tcIdentityNumberText.d());

        this.enqueue2(ApiProvider.getOnlineApplicationService().sendPersonalInfo(personalInfoRequest), false, new PersonalInfoSubmitCallback(this));
    }


}
