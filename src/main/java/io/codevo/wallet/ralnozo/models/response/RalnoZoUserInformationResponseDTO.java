/*
 * Returns two user details as strings: a mobile phone number and a userTckn value. Neither setter
 * checks or reformats its argument, so the getters return exactly what was stored, including null
 * or an empty string.
 */
package io.codevo.wallet.ralnozo.models.response;

import model4.VersionedModel;

public class RalnoZoUserInformationResponseDTO extends VersionedModel
{
    private String mobilePhoneNumber;

    private String userTckn;

    public RalnoZoUserInformationResponseDTO()
    {

    }

    public String getMobilePhoneNumber()
    {
        return mobilePhoneNumber;
    }

    public String getUserTckn()
    {
        return userTckn;
    }

    public void setMobilePhoneNumber(String mobilePhoneNumber)
    {
        this.mobilePhoneNumber = mobilePhoneNumber;
    }

    public void setUserTckn(String userTckn)
    {
        this.userTckn = userTckn;
    }
}
