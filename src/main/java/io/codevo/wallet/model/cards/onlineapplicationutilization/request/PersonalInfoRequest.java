package io.codevo.wallet.model.cards.onlineapplicationutilization.request;

import java.util.Date;
import model4.BaseRequest;

public final class PersonalInfoRequest extends BaseRequest {

    /**
     * java.util.Date is mutable and the setter stores the caller's instance, so changing that Date
     * afterwards changes this request too.
     */
    private Date birthDate;

    private String birthPlace;

    /**
     * The closeness and gender indexes are primitive ints, so unset ones read as 0 while the
     * String fields stay null.
     */
    private int closenessOptionsIndex;

    private String fatherName;

    private int genderIndex;

    private String motherName;

    private String name;

    private String surname;

    private String tcIdentityNumber;

    public PersonalInfoRequest() {
    }

    public final void setBirthDate(Date date) {
        this.birthDate = date;
    }

    public final void setBirthPlace(String str) {
        this.birthPlace = str;
    }

    public final void setClosenessOptionsIndex(int closenessOptionsIndex) {
        this.closenessOptionsIndex = closenessOptionsIndex;
    }

    public final void setFatherName(String str) {
        this.fatherName = str;
    }

    public final void setGenderIndex(int genderIndex) {
        this.genderIndex = genderIndex;
    }

    public final void setMotherName(String str) {
        this.motherName = str;
    }

    public final void setName(String str) {
        this.name = str;
    }

    public final void setSurname(String str) {
        this.surname = str;
    }

    public final void setTcIdentityNumber(String str) {
        this.tcIdentityNumber = str;
    }
}
