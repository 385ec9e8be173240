/*
 * Holds 23 String-typed EncryptedString constants, A through W, each built from an encoded text
 * and the value 0, in a final class with no methods. The initializers are not compile-time
 * constants, so the first read of any one of them initializes the class and builds all 23 in
 * declaration order.
 */
package io.codevo.sealmfa;

public final class EncryptedStrings3 {
    /**
     * The type argument and the second constructor argument go together in the shown code: String
     * entries pass 0, here and in EncryptedValues, while the Integer entries there pass 1, so a
     * new entry in this class keeps String and 0 together.
     */
    public static final EncryptedString<String> ENCRYPTED_STRING_A =
      new EncryptedString<>("woJ7f0NC2thViY+RavukKw==", 0);
    public static final EncryptedString<String> ENCRYPTED_STRING_B =
      new EncryptedString<>("RWTHPsSkZpnSbzHS7hUHf5QX", 0);
    public static final EncryptedString<String> ENCRYPTED_STRING_C =
      new EncryptedString<>("ouMWUiMjt/U16OqpFJ7VAXyXMXv/JD/B", 0);
    public static final EncryptedString<String> ENCRYPTED_STRING_D =
      new EncryptedString<>("l/57exY+2twA9ZuEJpG+GkudQVTLEnXtz2m3GQ==", 0);
    public static final EncryptedString<String> ENCRYPTED_STRING_E =
      new EncryptedString<>("qqlIUitp6fU9orO0CtCLBnzYcnfq", 0);
    public static final EncryptedString<String> ENCRYPTED_STRING_F =
      new EncryptedString<>("5YaOCWRGL65yjXXjWepKWzvltCa5", 0);
    /**
     * Entries differ only in their encoded text, and nothing in this class checks or reads that
     * text; all handling is left to the code that uses each entry.
     */
    public static final EncryptedString<String> ENCRYPTED_STRING_G =
      new EncryptedString<>("swMBYzLDoMQkCPafHnPJLXg=", 0);
    public static final EncryptedString<String> ENCRYPTED_STRING_H =
      new EncryptedString<>("+SeEx3jnJWBuLHAkXFlMiw==", 0);
    public static final EncryptedString<String> ENCRYPTED_STRING_I =
      new EncryptedString<>("m73uQRp9T+YMtgu+KsMvCEeF2WTffe3TzSkgaFdnFQ==", 0);
    public static final EncryptedString<String> ENCRYPTED_STRING_J =
      new EncryptedString<>("FMvmIpULR4WDwADdpbUna8jz0QdQC+WwQl8oC9oRDlhweQ==", 0);
    public static final EncryptedString<String> ENCRYPTED_STRING_K =
      new EncryptedString<>("4+9cOmIv/Z105KDFUoCZWTSZYxa0KFuo", 0);
    public static final EncryptedString<String> ENCRYPTED_STRING_L =
      new EncryptedString<>("T4jIfc5IadrYgzqW5PI=", 0);
    public static final EncryptedString<String> ENCRYPTED_STRING_M =
      new EncryptedString<>("PcKndLwCBtOqyUONyvFkO/a8kk1fHrTrVVxtF/QBXgM=", 0);
    public static final EncryptedString<String> ENCRYPTED_STRING_N =
      new EncryptedString<>("Ia5M2qBu7X22pZEWiseNnr7XcO4zZk9GdTqSsOR/t6wDFxeHaeqbHaaFzSCW2sGe/81+oDMiXw==", 0);
    public static final EncryptedString<String> ENCRYPTED_STRING_O =
      new EncryptedString<>("Ni1GDLft56uhJqnAnUSHSKlUejgk9EeJf7PPa/r9qGsUghlGejrHi6Y=", 0);
    public static final EncryptedString<String> ENCRYPTED_STRING_P =
      new EncryptedString<>("cg/DVvPPYvHlBCef13oCE6k45Hlg09PNJ5UOcL7VODY=", 0);
    public static final EncryptedString<String> ENCRYPTED_STRING_Q =
      new EncryptedString<>("MNrGM7EaZ5Sn0S36la8Hduvt4RwiG8eqbk0KFcMKO0wSYY1+dQ==", 0);
    public static final EncryptedString<String> ENCRYPTED_STRING_R =
      new EncryptedString<>("1Jnjs1VZQhRDkhlYf+Nu+hiu3oaKXA==", 0);
    public static final EncryptedString<String> ENCRYPTED_STRING_S =
      new EncryptedString<>("OsaTtLsGMhOtzVp1kfpT9fGyqJ1mCNMHZUtT0f88eMldf43seJ5ccvm6C0+W+kr84PGnnX4KnWNmVFTV/wF/1VFj2Q==", 0);
    public static final EncryptedString<String> ENCRYPTED_STRING_T =
      new EncryptedString<>("4XF5y2Cx2Gx2epEHUB6ghDMDWKujqnBKuv617SqhnPiNzyuZ", 0);
    public static final EncryptedString<String> ENCRYPTED_STRING_U =
      new EncryptedString<>("h3O4TQazGeoQeFSEIgZ5CFxEn2KVs7bTyahhPlSuBDLsy/IWxDtrnA==", 0);
    public static final EncryptedString<String> ENCRYPTED_STRING_V =
      new EncryptedString<>("0glp3VPJyHpFAo4kJTqqkhl3XOSzxWpfmpu0ojHUkK27", 0);
    /**
     * Last of the 23 entries; the letter suffixes carry no meaning in the code, so a new entry
     * just needs an unused name, since a duplicate field name does not compile.
     */
    public static final EncryptedString<String> ENCRYPTED_STRING_W =
      new EncryptedString<>("nw4nJh7OhoEIBdSHaw==", 0);
}
