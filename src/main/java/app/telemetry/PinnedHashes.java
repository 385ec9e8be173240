/*
 * Builds a static set of 25 Base64 strings once, in the static initializer, when the class is
 * first initialized. The set is public and raw-typed, so callers test membership with contains,
 * which relies on exact string equality.
 */
package app.telemetry;

import java.util.HashSet;

/**
 * Holds a fixed set of Base64-encoded hash values.
 */
public final class PinnedHashes {
    // Hash set storing all Base64-encoded hash values
    public static final HashSet pinnedHashes = new HashSet();


    static {
        // Each entry is 44 Base64 characters ending in one '=' pad, which encodes 44 / 4 * 3 - 1 =
        // 32 bytes.
        pinnedHashes.add("yQCdAev59dAwK8cbL+mqmkekMruhcwijERt117IUkCU=");
        pinnedHashes.add("JS/Jm6LaA0svCn2XETeAdcGniR8ELC0EKNUbvlLt89U=");
        pinnedHashes.add("NN8Oep8c8YkuRcBWtJc82BzPFIpAUNEa6krFpl+QCkI=");
        pinnedHashes.add("uaQt1fxOBUiJrkEnpidM7GTnXEFzPUL1mR5wGfnqXK8=");
        pinnedHashes.add("6EPuPaEZXWr7icqjznQnsI/AH9h4ok+lbpYsNccdXnA=");
        pinnedHashes.add("Lxmt6yhOs29/B3hhUrmh0UshZTIDrQsE67+cc6ttdiU=");
        pinnedHashes.add("vqzNDigO9AJV2TkdzeamAEkogo+7FTkQ0/pQfT5bjHg=");
        pinnedHashes.add("e1rVUYCkih8w81N3wPnl+RG/lC+0z4ProlWg6/WAvu8=");
        pinnedHashes.add("0avpgJypiaaCVwXQSHEdYhHODU2itnZo35BN0RKYfWA=");
        pinnedHashes.add("pqRGKNrhynGkVj8KFhNP1VPBZS5CZ9LQWEUHiyZ7Kc8=");
        pinnedHashes.add("hQHdKdyLRSOR/0J5NlkeGcS9wb3Z8V7o5azk6LdMyWs=");
        pinnedHashes.add("Dxxt19KO8Krstz05ZZLTN6DzeNjHAXaT7xAWgMjAw5s=");
        // Lookups compare whole strings, so a value that differs only in letter case or padding is
        // not a member.
        pinnedHashes.add("72P/04rJd6v+p2cjqQ7VOvSXi2U4U2tFON1+frr2gMk=");
        pinnedHashes.add("dW4gp9MYQFTq8/xGZKzzWZgqL8/B7ayjNBVnrotXhHs=");
        pinnedHashes.add("AYjD0xIyufhmoNU0IJD4deQxjF0K1t6DV1wPjZPqZMw=");
        pinnedHashes.add("VhWKrXNiXlE/v+7r4cTwTXqZKCLYxJFqglfuGbSs2LU=");
        pinnedHashes.add("vRAqlGaYlgeNucZlshu9PXZpH/Zq6XUZo2NMNMOgJUI=");
        pinnedHashes.add("vvQVzOlQhEMh2C5grOsKz+kPH8srSXkCHsmuOD6YeTQ=");
        pinnedHashes.add("3M+EA6RxB6lpBRRVH3apx251rsah2w8AYOuJulpphKg=");
        pinnedHashes.add("/eyBt7Z40npl0fWGsBWHTZ1hCEaAjeEdSRza7sGD27E=");
        pinnedHashes.add("WO0elQ6ipBiVhCA3Wrow1N3/NecmRjqM1mmVQXDPk80=");
        pinnedHashes.add("ilMbXDhwufVVXiNIhlgFnewODuCoWT52XzG5kGJKBaM=");
        pinnedHashes.add("qdb1NPKBmre2Le0/aEfrSQXW708KOYENyB7n/sZ0M4Y=");
        pinnedHashes.add("7r0PFuYpr4uDgb/t/dZJYF/pD3Y/XLe6Rz657vlNmvE=");
        // Because this is a HashSet, adding an identical string again would leave the size at 25
        // rather than 26.
        pinnedHashes.add("Hj7uKoim33X7SvVq3INzu4GPPLkKSTXHghWCuM67aUw=");
    }


}
