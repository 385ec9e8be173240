/*
 * Pairs an encoded string with a flags value and passes both to PayloadDecoder.decode on each
 * decrypt call, casting the result to T.
 */
package io.codevo.sealmfa;

import java.io.Serializable;

public final class EncryptedString<T extends Serializable> {
  public final String value;
  public final int flags;

  public EncryptedString(final String value) {
    this.value = value;
    this.flags = 0;
  }

  public final T decrypt() {
    return (T) PayloadDecoder.decode(this.value, this.flags);
  }

  public EncryptedString(final String value, final int flags) {
    this.value = value;
    this.flags = flags;
  }
}
