/*
 * A check box with a fixed font that keeps its own reference to the change listener, so it can
 * detach the listener while the checked state is set from code or restored and attach it again
 * afterwards. Taps by the user still reach the listener.
 */
package io.codevo.wallet.common.view.checkbox;

import android.content.Context;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.widget.CompoundButton;

import androidx.core.content.res.ResourcesCompat;

import androidx.appcompat.widget.AppCompatCheckBox;

public class WalletCheckBox
  extends AppCompatCheckBox
{
  /**
   * Kept here because CompoundButton offers no getter for its listener.
   */
  public CompoundButton.OnCheckedChangeListener onCheckedChangeListener;
  
  public WalletCheckBox(Context context, AttributeSet attrs)
  {
    super(context, attrs);
    setTypeface(ResourcesCompat.getFont(getContext(), 2131230732));
  }
  
  @Override
  public final void onRestoreInstanceState(Parcelable state)
  {
    // Without detaching, restoring a saved checked state would call the listener as if the user
    // had tapped.
    super.setOnCheckedChangeListener(null);
    super.onRestoreInstanceState(state);
    super.setOnCheckedChangeListener(this.onCheckedChangeListener);
  }
  
  public void setCheckedSilent(boolean checked)
  {
    super.setOnCheckedChangeListener(null);
    setChecked(checked);
    // Goes through the override, which stores the same listener again and passes it to the
    // superclass.
    setOnCheckedChangeListener(this.onCheckedChangeListener);
  }
  
  @Override
  public void setOnCheckedChangeListener(CompoundButton.OnCheckedChangeListener listener)
  {
    this.onCheckedChangeListener = listener;
    super.setOnCheckedChangeListener(listener);
  }
}
