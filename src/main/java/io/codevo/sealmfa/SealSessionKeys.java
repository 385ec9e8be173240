/*
 * Encoded session constants as EncryptedString: five String entries with flag 0 and one Integer
 * entry with flag 1, with the same pairing of flag to type as the other key tables.
 */
package io.codevo.sealmfa;

public final class SealSessionKeys {
    public static final EncryptedString<String> encodedValue1 = new EncryptedString<>("z6Muck5jj9VYqNC8ZdvxPRnQNleEWTrqhz0=", 0);
    public static final EncryptedString<String> encodedValue2 = new EncryptedString<>("AkCLjoOAKimVS3dDhRll/sg1tKdToo4A", 0);
    public static final EncryptedString<String> encodedValue3 = new EncryptedString<>("V/z5LtY8WInA9wSY0IEReb+C3iI0PvU=", 0);
    public static final EncryptedString<String> encodedValue4 = new EncryptedString<>("SVkwOciZkZ7eUt7z/zfya9Y5CxAXlXCpFtbtVoeLjEwi/GliFgTj8sQm", 0);
    public static final EncryptedString<String> encodedValue5 = new EncryptedString<>("thXp1TfVSHIhHiwRF3BklmFj1vnh0u5HrJovvDbMFLTTu/nL0kxoFDRwODgXKSWBKW/V5vCcuBC0zgKqYsUG", 0);
    /**
     * The only numeric entry here; its flag 1 matches the Integer type.
     */
    public static final EncryptedString<Integer> encodedNumber1 = new EncryptedString<>("yflX/Eg59ltd9qZzDWU=", 1);
}
