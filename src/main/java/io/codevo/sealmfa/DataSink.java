/*
 * Sink exposing an output stream, a digest descriptor and the collected bytes.
 */
package io.codevo.sealmfa;

import java.io.OutputStream;

public interface DataSink {

    OutputStream getOutputStream();

    AlgorithmDescriptor getDigest();

    byte[] toByteArray();
}
