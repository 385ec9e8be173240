/*
 * Holds a list of transaction details and a load state as LiveData fields that start null, and
 * neither constructor assigns them.
 */
package app.installment4;

import androidx.lifecycle.MutableLiveData;

import app.statement.TransactionDetail2;

import app.viewmodel3.BaseViewModel2;

import model4.LoadState;

import java.util.List;

public final class InstallmentStateViewModel
  extends BaseViewModel2
{
  public MutableLiveData<List<TransactionDetail2>> items;
  public MutableLiveData<LoadState> state;
  
  // The default constructor is not usable and always fails.
  public InstallmentStateViewModel()
  {
    throw null;
  }
  
  /**
   * The int argument is ignored, and items and state remain null after construction.
   */
  public InstallmentStateViewModel(int i) {}
}
