/*
 * Exposes eighteen lettered EncryptedString<String> constants, secretA to secretR, each built once
 * at class initialization from an encoded literal with second argument 0.
 */
package io.codevo.sealmfa;

public final class SealTokens {
    /**
     * These field names repeat the names in SealKeys but refer to separate objects, so any
     * reference must be qualified by its class.
     */
    public static final EncryptedString<String> secretA = new EncryptedString<String>("ECUtVDFne13EGBgl+W30Ry==", 0);
    public static final EncryptedString<String> secretB = new EncryptedString<String>("uJHHCUmZ81XktDViMqlTJkEkn8H=", 0);
    public static final EncryptedString<String> secretC = new EncryptedString<String>("8Jt3hgYtyX8asJlsXlWqpa==", 0);
    public static final EncryptedString<String> secretD = new EncryptedString<String>("vuAAHk3uiDDf3yZSY8aGAAtY+ZV=", 0);
    public static final EncryptedString<String> secretE = new EncryptedString<String>("7P/o+G0/Ct867DncKhF33V==", 0);
    public static final EncryptedString<String> secretF = new EncryptedString<String>("bfrBNrj8RlJ8/X/ueBeaT+BHnin=", 0);
    public static final EncryptedString<String> secretG = new EncryptedString<String>("Qx3Y/sMvm7bDRUIG8jQN1Pk/4b4=", 0);
    public static final EncryptedString<String> secretH = new EncryptedString<String>("mtlbUXmcEqCV4Qe6R3NxUeT8wHF=", 0);
    public static final EncryptedString<String> secretI = new EncryptedString<String>("3sdcMU7Aih1PuvgJZ+K4Dfq=", 0);
    public static final EncryptedString<String> secretJ = new EncryptedString<String>("IEGUK0LUujB3MDBzeDvKSnfeHfT=", 0);
    public static final EncryptedString<String> secretK = new EncryptedString<String>("DvfBPO92FxDH5JR/fpScZFUN", 0);
    public static final EncryptedString<String> secretL = new EncryptedString<String>("9KqfWFKzMlEexXTlEWC/cAuU", 0);
    public static final EncryptedString<String> secretM = new EncryptedString<String>("K+3yorksEtf29xIac6ImqE==", 0);
    public static final EncryptedString<String> secretN = new EncryptedString<String>("/mAxwn+gkGVpa8UIXkio2g==", 0);
    public static final EncryptedString<String> secretO = new EncryptedString<String>("eZHLgxmS9DYfo8FEy9gU4/0=", 0);
    public static final EncryptedString<String> secretP = new EncryptedString<String>("D2cNSM2chraQDJ+V+KYLFVa=", 0);
    public static final EncryptedString<String> secretQ = new EncryptedString<String>("ASVbKPTjyazBDk068A0+", 0);
    public static final EncryptedString<String> secretR = new EncryptedString<String>("cNG7LmTOC/Ki1n+WuXpy", 0);
}
