/*
 * Declares a single operation mapping input bytes to output bytes under given KdfParams.
 */
package io.codevo.sealmfa;

public interface ByteTransform {
    byte[] transform(byte[] input, KdfParams params);
}
