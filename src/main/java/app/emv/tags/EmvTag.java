/*
 * Base for the tag types here. identifier gives each type's fixed tag bytes, and load stores the
 * raw data in tag. Most subclasses call it first and then decode value.
 */
package app.emv.tags;

import app.binding.amount.PaymentUtils;
import app.util3.AppSettings;
import app.util3.ByteArray;
import com.pelvinex.mpsdk.mcbp.mchipengine.emvtags.exceptions.InvalidInputException;

public abstract class EmvTag<T> {
  /**
   * Set through load or directly by subclass constructors, and null until one of them runs.
   */
  public ByteArray tag;
  public T value;

  public abstract ByteArray identifier();

  public void load(ByteArray data) throws InvalidInputException {
    this.tag = ByteArray.copyOf(data);
  }

  @Override
  public final String toString() {
    AppSettings config = PaymentUtils.getCachedConfig();
    if (this.tag != null) {
      this.tag.asString();
    }
    config.getClass();
    // Only the simple class name is returned, so the tag bytes never appear in the text.
    return getClass().getSimpleName();
  }
}
