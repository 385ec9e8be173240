package io.codevo.wallet.common.view.checkbox;

import android.content.Context;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.widget.CompoundButton;

import androidx.core.content.res.ResourcesCompat;

import androidx.appcompat.widget.AppCompatCheckBox;

/**
 * Keeps its own reference to the listener so it can detach it around changes made by code.
 */
public class WalletCheckBox
  extends AppCompatCheckBox
{
  public CompoundButton.OnCheckedChangeListener onCheckedChangeListener;
  
  public WalletCheckBox(Context paramContext, AttributeSet paramAttributeSet)
  {
    super(paramContext, paramAttributeSet);
    setTypeface(ResourcesCompat.getFont(getContext(), 2131230732));
  }
  
  @Override
  public final void onRestoreInstanceState(Parcelable paramParcelable)
  {
    // Restoring state sets the checked flag. With the listener detached, that restore is not
    // reported as a change.
    super.setOnCheckedChangeListener(null);
    super.onRestoreInstanceState(paramParcelable);
    super.setOnCheckedChangeListener(this.onCheckedChangeListener);
  }
  
  public void setCheckedSilent(boolean paramBoolean)
  {
    // Same trick. The call on the next line but one goes through the override, which stores the
    // listener again.
    super.setOnCheckedChangeListener(null);
    setChecked(paramBoolean);
    setOnCheckedChangeListener(this.onCheckedChangeListener);
  }
  
  @Override
  public void setOnCheckedChangeListener(CompoundButton.OnCheckedChangeListener paramOnCheckedChangeListener)
  {
    // CompoundButton has no getter for its listener, so the field is the only way to put it back.
    this.onCheckedChangeListener = paramOnCheckedChangeListener;
    super.setOnCheckedChangeListener(paramOnCheckedChangeListener);
  }
}
