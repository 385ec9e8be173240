/*
 * Holds seventeen static EncryptedString constants, KEY_A through KEY_Q. Each is built from an
 * encoded text literal and a second argument of 0. The literals are stored exactly as written, and
 * all constants are created together, in declaration order, when the class is first initialised.
 * Code that needs one of these values refers to the constant and reads it through EncryptedString
 * rather than using the literal directly.
 */
package io.codevo.sealmfa;

public final class EncryptedStrings2 {
    /**
     * Every entry in this class passes 0 as the second constructor argument. A new entry should
     * keep that form unless EncryptedString's handling of other values is known. Changing a
     * literal changes the constant for every reader, because the fields are final and shared.
     */
    public static final EncryptedString<String> KEY_A = new EncryptedString<>("WaC7p9hgGgDOq0xb9d0kstA=", 0);

    public static final EncryptedString<String> KEY_B = new EncryptedString<>("1TUNJFT1rINCPvrYeUiTPF4=", 0);

    public static final EncryptedString<String> KEY_C = new EncryptedString<>("lL1orBV9yQsDtp9QOMDwvRk=", 0);

    public static final EncryptedString<String> KEY_D = new EncryptedString<>("3WmghVypASJKYllZfAdkxA5E0w==", 0);

    public static final EncryptedString<String> KEY_E = new EncryptedString<>("2ujgm1soQTxN4xg0V4c+zgCNifs=", 0);

    public static final EncryptedString<String> KEY_F = new EncryptedString<>("T2lyaM6p08/YYonH2AC9IpUdVRJd", 0);

    public static final EncryptedString<String> KEY_G = new EncryptedString<>("9UGMFXSBLbJiSnC6fzJVFQgzuTq1jdbC", 0);

    public static final EncryptedString<String> KEY_H = new EncryptedString<>("1R4xulTekB1CFcwVX23ouitvFp+VjXE=", 0);

    public static final EncryptedString<String> KEY_I = new EncryptedString<>("Wep4Ttgq2enO4YLhsMj1HY6cGTtdbA==", 0);

    public static final EncryptedString<String> KEY_J = new EncryptedString<>("Q+UPFcIlrrLU7tv08pXOFZOAfC8UPgDPFXvIdJc4s2UkXEVCCKHN1tSL3vnvmMtb", 0);

    public static final EncryptedString<String> KEY_K = new EncryptedString<>("TcvHQ8wLZuTawCqY+6IZF9K/9W0RDdOUFVVOIJ4KOjIjaYoVBYJI", 0);

    public static final EncryptedString<String> KEY_L = new EncryptedString<>("riakpy/mBQA5LXdmBVRsp35X15P06uQ2+7Fhznn6VtOMhOm593lwdjlIMRJK", 0);

    public static final EncryptedString<String> KEY_M = new EncryptedString<>("3IyzS11MEuxLh3KcNqUuUkPIsECnBZrSgBg6PhRWWjS6Z+8Q0dFgjFnuOqF8sGkCF/PAbodRu9mUVz0=", 0);

    public static final EncryptedString<String> KEY_N = new EncryptedString<>("cb3Vt/B9dBDmtgZ22oEM5bvZ8tcietYoJDRc2bB7acYWE4WpLOIbY/vSQVyb", 0);

    public static final EncryptedString<String> KEY_O = new EncryptedString<>("lD+dRxX/POADNFWbAGh5R0JGqGiG+4jD2uRWJBTjb3T3mMQWy3tIjRobHL0yT1kEBkOrfov+nMPG5FIuRudgIKzUhgo=", 0);

    public static final EncryptedString<String> KEY_P = new EncryptedString<>("baTcbuxkfcn6rxiux9QIboH7zgNtOIq1dww9KeAieElPDow0YNo1jaOaHNOJ2QMr8tLsTTp9yPwzc1UGomV6XQ==", 0);

    public static final EncryptedString<String> KEY_Q = new EncryptedString<>("VV5LS9Se6uzCVZjk9S2DGMond39HmkrIDM3COZ2O9z0v5RAWDBaOyd46ybCx", 0);
}
