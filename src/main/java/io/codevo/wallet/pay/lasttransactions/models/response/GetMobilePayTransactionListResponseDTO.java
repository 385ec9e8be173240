/*
 * Response model wrapping a list of transaction detail entries behind one getter and one setter.
 */
package io.codevo.wallet.pay.lasttransactions.models.response;

import io.codevo.wallet.pay.lasttransactions.models.model.MobilePayTransactionDetailDTO;

import java.util.List;

import model4.VersionedModel;

public class GetMobilePayTransactionListResponseDTO extends VersionedModel {

  /**
   * Null until set; the getter returns the stored list object itself, so changes made through it
   * affect this response.
   */
  private List<MobilePayTransactionDetailDTO> transactionList;

  public List<MobilePayTransactionDetailDTO> getTransactionList() {
    return transactionList;
  }

  public void setTransactionList(List<MobilePayTransactionDetailDTO> transactionList) {
    this.transactionList = transactionList;
  }
}
