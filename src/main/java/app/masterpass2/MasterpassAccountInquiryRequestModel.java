package app.masterpass2;

import java.io.Serializable;

/**
 * Body of MasterPassService.accountInquiry; nothing sets a field of it.
 */
public class MasterpassAccountInquiryRequestModel implements Serializable {
}
