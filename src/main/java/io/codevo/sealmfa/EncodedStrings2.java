/*
 * Holds sixteen shared constants, encodedA through encodedP, each an EncryptedString of String
 * built from a fixed text and the same second argument, 0. The class has no methods of its own, so
 * it only stores these values and leaves any use of them to EncryptedString and its callers.
 * Because the fields are public static final, all sixteen are built together when the class is
 * first initialized, which happens the first time any one of them is read.
 */
package io.codevo.sealmfa;

public final class EncodedStrings2 {
    /**
     * The texts differ in length, so the constants do not share one fixed size; a new entry needs
     * only a further field of the same form.
     */
    public static final EncryptedString<String> encodedA = new EncryptedString<>("u8g4AzoImaQsw+PKHr35RmD/HyypBT2H5EH4ZHcU3nWZZ2Nb95D11XiHrPoWt/Bsc7EOMac=", 0);
    public static final EncryptedString<String> encodedB = new EncryptedString<>("9XkbsHS5uhdics17VBPf8y8hP56iolMOi7+XxXzs48KD0wXqtzHJMngdnh9UHd/jPkA=", 0);
    public static final EncryptedString<String> encodedC = new EncryptedString<>("oKGRDCFhMKs3qnXMJetNTmbgrAjLccOOyw5Re2lQbyc=", 0);
    public static final EncryptedString<String> encodedD = new EncryptedString<>("e09DFPqP4rPsRKHTyRy+QZATeQwjqVCwL9msa7nI", 0);
    public static final EncryptedString<String> encodedE = new EncryptedString<>("TDxQ9M388VPbN6lDuUWZsJIaYg==", 0);
    public static final EncryptedString<String> encodedF = new EncryptedString<>("obFmEiBxx7U2up+qUp6oA3rCBw==", 0);
    public static final EncryptedString<String> encodedG = new EncryptedString<>("DB4Kg43eqySbFfM4rDaVmotrag==", 0);
    public static final EncryptedString<String> encodedH = new EncryptedString<>("9sXdU3cFfPRhziS6UL1EQivqtg==", 0);
    public static final EncryptedString<String> encodedI = new EncryptedString<>("/8UnpX4FhgJozsZBV7vi3DaEOYGOAgkTkGnn", 0);
    public static final EncryptedString<String> encodedJ = new EncryptedString<>("k7ZAsxJ24RQEvfVyOIqJ9lrIcJaBe0EwyG2P2kZtuIDlEl792+mHfgLQkXgy3ITwSe5kncRtCA3tcMzGGiOv1P4PH+rbu45hFc/QSD7Fgw==", 0);
    public static final EncryptedString<String> encodedK = new EncryptedString<>("BBC2aIXQF8+TG2KhoWV3Ld8nkUcWybPtTYJsGoTVTxVisuYxCXlyvI54Iqi3Yn46", 0);
    public static final EncryptedString<String> encodedL = new EncryptedString<>("eGiyl/moEzDvY2ZN0hV926JflbhqsrcUYrZosbmuDvASxqzNMCNyQPcXY3fLGnrF", 0);
    public static final EncryptedString<String> encodedM = new EncryptedString<>("+tGAOXsRIZ5t2lfyX7lIOTKvpxHoE4W34A9aHz4LeVnYdNFz95lZ8mquUdBRvw08Ng==", 0);
    public static final EncryptedString<String> encodedN = new EncryptedString<>("0//Ql1I/cTBE9ApabpcYlw2a8baYdscJnWxZ+hYzbKGiFIrGm/IfWkTURGB+kAmXCofx98Ql", 0);
    public static final EncryptedString<String> encodedO = new EncryptedString<>("f+Hd+v4hfF3o6gog1Y8Vua+R4NM3LdktAX8ClbwxDp4TT5HqHbsSPe6+VQXex1D/pA==", 0);
    public static final EncryptedString<String> encodedP = new EncryptedString<>("LsmSM68JM5S5wgP1hrladPCy4Rd9FJPkfVxIUPwIZ09CIsN9ZpZS5aStDZyFux979LKlU1gFhK13V3RC4Bl8AEVs33liilD07bUL1YawH3r//qUWfQOGrWJTT1DqXGpFWmvPaCOXR/C5p00=", 0);
}
