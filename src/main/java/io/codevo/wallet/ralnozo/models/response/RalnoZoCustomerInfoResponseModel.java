/*
 * Carries one targetCustomer flag as a boxed Boolean that stays null until set, so unset stays
 * distinct from false.
 */
package io.codevo.wallet.ralnozo.models.response;

import model4.VersionedModel;

public class RalnoZoCustomerInfoResponseModel extends VersionedModel
{
    private Boolean targetCustomer;

    public RalnoZoCustomerInfoResponseModel()
    {

    }

    public Boolean getTargetCustomer()
    {
        return targetCustomer;
    }

    public void setTargetCustomer(Boolean targetCustomer)
    {
        this.targetCustomer = targetCustomer;
    }
}
