/*
 * Tracks which of a fixed number of indexed tasks have finished. Marking one index twice counts
 * once, and completion means the number of set bits equals size, so a size of 0 counts as complete
 * from the start.
 */
package com.valranix.appconnect.sdk.location;

import java.util.BitSet;

final class CompletionTracker {
  private final BitSet completedIndices;
  private final int size;

  public CompletionTracker(final int size) {
    completedIndices = new BitSet(size);
    this.size = size;
  }

  public void markCompleted(final int index) {
    completedIndices.set(index);
  }

  public boolean isComplete() {
    return completedIndices.cardinality() == size;
  }
}
