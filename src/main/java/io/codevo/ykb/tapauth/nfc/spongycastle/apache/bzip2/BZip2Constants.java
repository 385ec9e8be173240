/*
 * Empty interface that both bzip2 stream classes implement.
 */
package io.codevo.ykb.tapauth.nfc.spongycastle.apache.bzip2;

public interface BZip2Constants {

}
