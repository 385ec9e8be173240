/*
 * Contract for reading a card's key material, counters and metadata; the ATC is the only value
 * with a setter.
 */
package api;

public interface CardKeyStore {
    void getSeed();
    byte[] getPublicKey();
    byte[] getPrivateKey();
    byte[] getSignature();
    byte[] getNonce();
    byte[] getCipherText();
    byte[] getIv();
    int getAtc();
    String getId();
    String getTimestamp();
    byte[] getMac();
    byte[] getHash();
    byte[] getSalt();

    void setAtc(int atc);
}
