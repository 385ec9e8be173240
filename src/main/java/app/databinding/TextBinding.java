/*
 * Binds one string variable to the label TextView inherited from the parent. setText stores the
 * value, marks bit 0x1 and requests a rebind; executeBindings then snapshots and clears the bits
 * and passes the text to TextViewBindings.setTextIfChanged when the text changed or everything was
 * invalidated.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import app.binding.text.TextViewBindings;

public final class TextBinding extends SingleTextBinding {
  // dirty flags: 0x1 text, 0x2 invalidate all
  public long mDirtyFlags;

  public TextBinding(Object bindingComponent, View root, TextView label) {
    super(bindingComponent, root, label);
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No LiveData or observable fields are registered, so no field change can make this binding
    // dirty.
    return false;
  }

  @Override
  public final void setText(String text) {
    this.text = text;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(189);
    requestRebind();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    String text = this.text;
    // 0x3 covers the text bit and the invalidate-all bit; a null text is passed through unchanged.
    if ((dirtyFlags & 0x3L) != 0) {
      TextViewBindings.setTextIfChanged(this.label, text);
    }
  }
}
