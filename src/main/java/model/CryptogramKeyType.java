package model;

/**
 * The session key an application cryptogram is computed with: the MD key, the UMD key, or a
 * random value in place of the UMD cryptogram.
 */
public enum CryptogramKeyType {
    MD, UMD, RANDOM
}
