/*
 * Supplies a single string label from whatever implements it.
 */
package io.codevo.sealmfa;

public interface SealLabelSource {
    String getLabel();
}
