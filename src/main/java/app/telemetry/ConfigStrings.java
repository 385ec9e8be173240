/*
 * Holds encoded string constants plus static helpers for null-tolerant string checks, file lookup
 * across directories, an integer string hash and a bit mask built from an Event2's flags. An
 * instance is also a Resolvable whose name and parser are chosen by the mode given to its
 * constructor. Mode 12 pairs one decoded name with a BooleanParser. Every other mode pairs a
 * second name with an AppConfig.
 */
package app.telemetry;

import java.io.File;

import events.Event2;

public final class ConfigStrings implements Resolvable {
    // Encoded string constants, decoded on use
    public static final EncodedString encodedKey1 = new EncodedString<>("hEjSkqTtGC4X2CPR7L283xVtYzDqmCvCzIw=", 0);
    public static final EncodedString encodedKey2 = new EncodedString<>("LhQD+g6xyUa9hPGEdrV8qrAk4AwBzOE=", 0);
    public static final EncodedString encodedKey3 = new EncodedString<>("eItA7VguilHqab7uHhImqPGurVpXU7HmDV/2l2bduimybepy6bjNVp8bxo1FXkzI88+gGBwViqx3ULXSO8ep2E4TUf/duLt4rGaXhnYjdvuw/7cEGBc=", 0);
    public final static EncodedString encodedKey4 = new EncodedString<>("cJ+6zVA6cHHjD02yPhzTm/yyFng=", 0);
    public final static EncodedString encodedKey5 = new EncodedString<>("GMR4OzhhsoeLVI9DUWUET5Xvw5k=", 0);
    public final static EncodedString encodedKey6 = new EncodedString<>("KkdI+ArigkS517iAY+Y08qVx5FsdubGueA==", 0);
    public final static EncodedString encodedKey7 = new EncodedString<>("hK4sYaQL5t0XPtwZzQ9QawuYgMKzSNU21g==", 0);
    public final static EncodedString encodedKey8 = new EncodedString<>("kN80X7B6/uMDT8kiznk=", 0);
    public final static EncodedString encodedKey9 = new EncodedString<>("FrZEBzYTjruFJrl6SAY=", 0);
    public final static EncodedString encodedKey10 = new EncodedString<>("8R3+F9G4NKtijQNqr6w=", 0);
    public final static EncodedString encodedKey11 = new EncodedString<>("2tZI8vpzgk5JRrWOimA=", 0);
    public final static EncodedString encodedKey12 = new EncodedString<>("XjYYP36T0oPNpuJDDoBw", 0);
    public final static EncodedString encodedKey13 = new EncodedString<>("lfGMOLVURoQGYXFcx0k=", 0);
    public final static EncodedString encodedKey14 = new EncodedString<>("Kp0PIAo4xZy5DfVddC1u", 0);
    public final static EncodedString encodedKey15 = new EncodedString<>("0yeTVfOCWelAt2Qmm4HrHkEvP+k=", 0);
    public final static EncodedString encodedKey16 = new EncodedString<>("aga9ZEqjd9j5lk8dOaDFIfshG/FF3U4=", 0);
    public final static EncodedString encodedKey17 = new EncodedString<>("MFUvlRDw5Smjxd3pYudwxa5jmAofl9w=", 0);
    public final static EncodedString encodedKey18 = new EncodedString<>("bKtrEUwOoa3/O59tPhkiW/eryb5H", 0);
    public final static EncodedString encodedKey19 = new EncodedString<>("QnqtI2LfZ5/R6lxBCsHVbtBbJ5Zqo3dvF64=", 0);
    public final static EncodedString encodedKey20 = new EncodedString<>("F3TylDfROCiE5ALoS9KK8YtEWDk8gQXdXQ==", 0);
    public final static EncodedString encodedKey21 = new EncodedString<>("pGG/r4TEdRM38VHT+MfHwjVGExmDuU7J460X", 0);
    public final static EncodedString encodedKey22 = new EncodedString<>("65ZmwsszrH54BpKxuioPiGCGzHTA", 0);
    public final static EncodedString encodedKey23 = new EncodedString<>("yN05UOh48+xbTco0mn1WHH73nOTKAtwB", 0);
    public final static EncodedString encodedKey24 = new EncodedString<>("Ra9o1WUKomnWP42pGQkQoc+Yw11ueouCBknAp1Lfysg0aUTXrIM=", 0);
    public final static EncodedString encodedKey25 = new EncodedString<>("Xp5H3347jWPNDqSjAjg/q9Sp7Fd1S6SIHXjvrUnr49clWmPfs6LoAg==", 0);
    public final static EncodedString encodedKey26 = new EncodedString<>("UGkskHDM5izD+dzpA99P2cZDiAVrstjQBA==", 0);
    public final static EncodedString encodedKey27 = new EncodedString<>("Xvs2+H5e/ETNa9+BEGdUv87SnE13A9WwGj6AqEGkg/AlPw==", 0);
    public final static EncodedString encodedKey28 = new EncodedString<>("GsUvxzpg5XuJVcO2RGRKlYDCjXA4N9yWWQafsQ4=", 0);
    public final static EncodedString encodedKey29 = new EncodedString<>("jqsurq4O5BIdO8Df0ApL/BSsjBmsU83mym6Y", 0);
    public final static EncodedString encodedKey30 = new EncodedString<>("yHQr7ejR4VFb5MyUhuBEvV5GjXXnrtGGm7mNm8oGheqkpQXv", 0);
    public final static EncodedString encodedKey31 = new EncodedString<>("cepv6FFPpVTiep6bJFoAp/ve/lZMLJajJC8=", 0);
    public final static EncodedString encodedKey32 = new EncodedString<>("OUbT0BnjGWyq1ieDQMXyp4UvISZG", 0);
    public final static EncodedString encodedKey33 = new EncodedString<>("H5hbqj89kRaMCK/5Zht63aPxqVxj", 0);
    public final static EncodedString encodedKey34 = new EncodedString<>("a/4jBUtb6bn4btdWEn0CcteX0fMW", 0);
    public final static EncodedString encodedKey35 = new EncodedString<>("hHsmlKTe7CgX69LH/fgH4zgS1GL+", 0);
    public final static EncodedString encodedKey36 = new EncodedString<>("sG/hnpDKKyIj/xXNyezA6QwGE2jL", 0);
    public final static EncodedString encodedKey37 = new EncodedString<>("0LDo1vAVImpDIByFqTPJoWzZGiCo", 0);
    public final static EncodedString encodedKey38 = new EncodedString<>("eu4JDlpLw7Lpfv1dA20oecaH+/gD", 0);
    public final static EncodedString encodedKey39 = new EncodedString<>("sdE8j5F09jMiQcjcyFId+A24znnH", 0);
    public final static EncodedString encodedKey40 = new EncodedString<>("3aHGA/0EDL9OMTJQpCLndGHINPWq", 0);
    public final static EncodedString encodedKey41 = new EncodedString<>("b0rRP0/vG4P82ipOG/G7dA==", 0);
    public final static EncodedString encodedKey42 = new EncodedString<>("t1a0bpfzftIkxk0f+fH0Iztm", 0);
    public final static EncodedString encodedKey43 = new EncodedString<>("35/NNf86B4lMDztVkRm1cFSufQ==", 0);
    public final static EncodedString encodedKey44 = new EncodedString<>("3+8ZIP9K05xMf+RDgUk=", 0);
    public final static EncodedString encodedKey45 = new EncodedString<>("bmdRkU7Cmy3996nyJ9MpwOI=", 0);
    public final static EncodedString encodedKey46 = new EncodedString<>("/L45udwb8wVvLsXFsg==", 0);
    public final static EncodedString encodedKey47 = new EncodedString<>("hclXEqVsna4WWatn1Q==", 0);
    public final static EncodedString encodedKey48 = new EncodedString<>("OxrswBu/JnyoihGxZas=", 0);
    public final static EncodedString encodedKey49 = new EncodedString<>("xmsppubO4xpV+9PXmNpX", 0);
    public final static EncodedString encodedKey50 = new EncodedString<>("A4RieiMhqMaQFJIGXyIaC4ykwNUoZp0yQA==", 0);
    public final static EncodedString encodedKey51 = new EncodedString<>("bn0VpE7Y3xj97f/kMsty4fZc9hZOreyhIa7x2WsguA==", 0);
    public final static EncodedString encodedKey52 = new EncodedString<>("nVcxXL3y++AOx8YrxfZoFhFylOI=", 0);
    public final static EncodedString encodedKey53 = new EncodedString<>("NiNMSxaGhvels7s6eYINCr0P4PQ=", 0);
    public final static EncodedString encodedKey54 = new EncodedString<>("pm/0+4bKPkc1/wSP/tmUvitCWUertQOt8w==", 0);
    public final static EncodedString encodedKey55 = new EncodedString<>("fJBzd1w1ucvvAJ0GMzE5Oua41ONAa4AmMl/T", 0);
    public final static EncodedString encodedKey56 = new EncodedString<>("7Ueuus3iZAZ+11bMuffO+mE=", 0);
    public final static EncodedString encodedKey57 = new EncodedString<>("MPHVXBBUH+CjYSwlS028FKvG", 0);
    public final static EncodedString encodedKey58 = new EncodedString<>("nAFdlryklyoPkaT157003gc2", 0);
    public final static EncodedString encodedKey59 = new EncodedString<>("q64Y9YsL0kk4PuGI8w98vjCZ", 0);
    public final static EncodedString encodedKey60 = new EncodedString<>("thS82paxdmYlhFGp5LHZmy0dGnWQzU6M39IeuqNR", 0);
    public final static EncodedString encodedKey61 = new EncodedString<>("bQGKMU2kQI3+kXVA", 0);
    public final static EncodedString encodedKey62 = new EncodedString<>("VHqnInTfbZ7H6lhQ", 0);
    public final static EncodedString encodedKey63 = new EncodedString<>("kPEZuLBU0wQDYebB", 0);
    public final static EncodedString encodedKey64 = new EncodedString<>("nYxabL0pkNAOHKUW", 0);

    /**
     * Selects what getName and getResult return; only 12 is special-cased.
     */
    public final int mode;

    /**
     * Packs thirteen Event2 flags into one int, one bit each, starting with allSequenceOf in bit 0
     * and ending with allUpdateOf in bit 12. For example, if only allSequenceOf, allImeiOf and
     * allUpdateOf are true, the result is 1 + 4 + 4096 = 4101.
     */
    public static Integer flagsOf(Event2 er){
      // A null event counts as all flags false.
      if (er == null) return 0;
      else{
        return ((er.allSequenceOf() ? 1 : 0)) |
                ((er.allLengthOf() ? 1 : 0) << 1) |
                ((er.allImeiOf() ? 1 : 0) << 2) |
                ((er.allSimOf() ? 1 : 0) << 3) |
                ((er.allPackageOf() ? 1 : 0) << 4) |
                ((er.allDetailsOf() ? 1 : 0) << 5) |
                ((er.allBoolsOf() ? 1 : 0) << 6) |
                ((er.allMiscOf() ? 1 : 0) << 7) |
                ((er.allIdsOf() ? 1 : 0) << 8) |
                ((er.allInstalledOf() ? 1 : 0) << 9) |
                ((er.allChecksOf() ? 1 : 0) << 10) |
                ((er.allApkOf() ? 1 : 0) << 11) |
                ((er.allUpdateOf() ? 1 : 0) << 12);
      }
    }

    /**
     * Both null counts as equal; exactly one null counts as unequal; otherwise the text is
     * compared ignoring case.
     */
    public static boolean equalsIgnoreCaseSafe(CharSequence one, CharSequence other) {
        if (one != null)  return (other != null) ?
                (one.toString().equalsIgnoreCase(other.toString())) : false;
        return other == null;
    }

    /**
     * Only null and the zero-length string count as empty; whitespace does not.
     */
    public static boolean isNullOrEmpty(String value) {
        return value == null ? true : "".equals(value);
    }

    public static boolean isNotNullOrEmpty(String value) {
        return !isNullOrEmpty(value);
    }

    /**
     * Checks length only, so a CharSequence of spaces counts as not empty.
     */
    public static boolean isNotEmptySequence(CharSequence seq) {
        return (seq != null && seq.length() > 0);
    }

    public static boolean isEmptySequence(CharSequence seq) {
        return (seq == null || seq.length() == 0);
    }

    /**
     * A null literal gives false without looking at the second argument.
     */
    public static boolean containsText(String literal, CharSequence second) {
         return (literal != null ? literal.toString().contains(second.toString()) : false);
    }

    /**
     * Tries each directory in array order and stops at the first that holds fileName; an empty
     * array gives false.
     */
    public static boolean fileExistsInDirs(String fileName, String[] keys) {

          boolean find = false;
          for (String dir:keys ){
              if (new File(dir, fileName).exists()) {
                  find = true;
                  break;
              }
          }
          return find;
    }

    // MurmurHash2-style mix over 4-byte blocks, seeded with the byte length
    public static int hashString(String value){

        // Null and empty input both hash to 0.
        if (isNullOrEmpty(value)) {
            return 0;
        }
        // getBytes uses the platform default charset, so non-ASCII text hashes according to that
        // charset.
        byte[] bytes = value.getBytes();
        int length = bytes.length;
        // The seed is the byte length, so strings of different lengths start from different
        // states.
        int hash = length;
        // Number of whole 4-byte blocks; for a 5-byte string this is 1, leaving 1 tail byte.
        int blocks = length >> 2;
        for (int block = 0; block < blocks; block++) {
            int offset = block << 2;
            // Builds the block little-endian: the byte at offset lands in the low 8 bits and
            // offset+3 in the high 8 bits. Masking with 0xff stops bytes at or above 0x80 from
            // sign-extending into the higher bits.
            int word = ((bytes[offset + 3] << 8 | bytes[offset + 2] & 0xff) << 8 | bytes[offset + 1] & 0xff) << 8;
            int mixed = (bytes[offset] & 0xff | word) * 1540483477;
            hash = hash * 1540483477 ^ (mixed ^ mixed >>> 24) * 1540483477;
        }
        // Tail size, 0 to 3. Each check below is true for every smaller case too, so a 3-byte tail
        // applies all three lines in turn.
        int remaining = length - (blocks << 2);
        if (remaining != 0) {
            if (remaining >= 3) {
                hash ^= bytes[length - 3] << 16;
            }
            if (remaining >= 2) {
                hash ^= bytes[length - 2] << 8;
            }
            if (remaining >= 1) {
                hash ^= bytes[length - 1];
            }
            // Only runs when tail bytes were mixed in; a length that is a multiple of 4 skips this
            // multiply.
            hash *= 1540483477;
        }
        // The final shifts and multiply spread the high bits into the low ones, so similar inputs
        // give different results.
        int finalHash = (hash >>> 13 ^ hash) * 1540483477;
        return finalHash ^ finalHash >>> 15;
    }

    /**
     * The index is stored as mode without any range check.
     */
    public ConfigStrings(int index) {
        this.mode = index;
    }

    @Override
    public String getName() {
        // Any mode other than 12, including negative values, falls to the second name.
        switch (mode) {
            case 12:
                return (String) JsonUtils.nameForMode12.decode();
            default:
                return (String) JsonUtils.nameForMode13.decode();
        }
    }

    @Override
    public Parser getResult() {
        // Mode 12 gets a BooleanParser and every other mode gets a new AppConfig, matching the
        // names chosen in getName.
        switch (mode) {
            case 12:
                return new BooleanParser();
            default:
                return new AppConfig();
        }
    }

}
