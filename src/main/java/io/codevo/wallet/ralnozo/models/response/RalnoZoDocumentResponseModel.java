/*
 * Holds two text fields, pdpConsentText and pdpEnlighteningText, each null until set. The class
 * declares no constructor, so Java supplies the public no-argument one that sibling classes in
 * this package write out by hand.
 */
package io.codevo.wallet.ralnozo.models.response;

import model4.VersionedModel;

public class RalnoZoDocumentResponseModel extends VersionedModel
{
    private String pdpConsentText;

    private String pdpEnlighteningText;

    public String getPdpConsentText()
    {
        return pdpConsentText;
    }

    public String getPdpEnlighteningText()
    {
        return pdpEnlighteningText;
    }

    public void setPdpConsentText(String pdpConsentText)
    {
        this.pdpConsentText = pdpConsentText;
    }

    public void setPdpEnlighteningText(String pdpEnlighteningText)
    {
        this.pdpEnlighteningText = pdpEnlighteningText;
    }
}
