/*
 * Callback that receives the SealConfig once a document's file is available.
 */
package io.codevo.sealmfa;

@Keep2
public interface DocumentListener {
    void onDocumentReady(SealConfig config);
}
