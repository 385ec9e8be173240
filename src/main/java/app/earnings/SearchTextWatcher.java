/*
 * Runs the option picker's search filter on every text change, passing the whole current text. The
 * other two callbacks do nothing.
 */
package app.earnings;

import android.text.Editable;
import android.text.TextWatcher;

public final class SearchTextWatcher implements TextWatcher {

  public final OptionPickerFragment owner;

  public SearchTextWatcher(OptionPickerFragment owner) {
    this.owner = owner;
  }

  @Override public final void onTextChanged(CharSequence s, int start, int before, int count) {
    // Filter.filter works asynchronously, so the list updates later through publishResults.
    owner.adapter.getFilter().filter(s.toString());

  }

  @Override public final void beforeTextChanged(CharSequence s, int start, int count, int after) {

  }

  @Override public final void afterTextChanged(Editable s) {

  }
}
