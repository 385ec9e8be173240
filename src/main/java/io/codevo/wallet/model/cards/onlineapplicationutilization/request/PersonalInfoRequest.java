/*
 * Request carrying a person's identity details on top of BaseRequest: names, birth date and place,
 * an identity number and two option indexes. The string and date fields stay null until set, while
 * the two primitive int indexes read 0 when never set.
 */
package io.codevo.wallet.model.cards.onlineapplicationutilization.request;

import java.util.Date;
import model4.BaseRequest;

public final class PersonalInfoRequest extends BaseRequest {

    /**
     * Stores the caller's java.util.Date reference as given; since Date is mutable, changing that
     * object later also changes this request.
     */
    private Date birthDate;

    private String birthPlace;

    /**
     * Primitive int, so an unset value is 0 and reads the same as a chosen index 0; the same holds
     * for genderIndex.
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

    public final void setBirthPlace(String birthPlace) {
        this.birthPlace = birthPlace;
    }

    public final void setClosenessOptionsIndex(int closenessOptionsIndex) {
        this.closenessOptionsIndex = closenessOptionsIndex;
    }

    public final void setFatherName(String fatherName) {
        this.fatherName = fatherName;
    }

    public final void setGenderIndex(int genderIndex) {
        this.genderIndex = genderIndex;
    }

    public final void setMotherName(String motherName) {
        this.motherName = motherName;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final void setSurname(String surname) {
        this.surname = surname;
    }

    public final void setTcIdentityNumber(String tcIdentityNumber) {
        this.tcIdentityNumber = tcIdentityNumber;
    }
}
