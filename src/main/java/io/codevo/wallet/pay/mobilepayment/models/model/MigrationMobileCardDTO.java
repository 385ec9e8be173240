/*
 * Holds a main card number, a club name and a count of mobile cards. mobileCardCount is an
 * Integer, so it is null until set, and a caller that unboxes it must handle that case.
 */
package io.codevo.wallet.pay.mobilepayment.models.model;

/**
 * Kart altına tanımlı mobil karlarla ilgili bilgilerin taşınması için kullanılan DTO.
 */
public class MigrationMobileCardDTO {

    private String clubName;

    private String mainCardNo;

    private Integer mobileCardCount;

    public String getClubName() {

        return clubName;
    }

    public String getMainCardNo() {

        return mainCardNo;
    }

    public Integer getMobileCardCount() {

        return mobileCardCount;
    }

    public void setClubName(String clubName) {

        this.clubName = clubName;
    }

    public void setMainCardNo(String mainCardNo) {

        this.mainCardNo = mainCardNo;
    }

    public void setMobileCardCount(Integer mobileCardCount) {

        this.mobileCardCount = mobileCardCount;
    }

}
