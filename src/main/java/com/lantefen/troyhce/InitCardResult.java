/*
 * Pairs a card ID with the inherited code and description. The setter and getter step two static
 * counters shared by all instances, and the getter throws NullPointerException on a counter parity
 * test or on a comparison built from the object's identity hash. It returns the stored ID only
 * when neither check fires.
 */
package com.lantefen.troyhce;

public class InitCardResult extends ProMobileResult {
    private String cardID;
    private static int exitCounter = 0;
    private static int entryCounter = 1;

    /**
     * Adds 115, so exitCounter becomes (entryCounter + 115) % 128 and an even entryCounter throws;
     * the start value 1 gives 116 and passes.
     */
    public String getCardID() {
        int entry = entryCounter;
        int sum = (entry ^ 0x73) + ((entry & 0x73) << 1);
        exitCounter = sum % 128;
        if (sum % 2 != 0) {
            throw null;
        }
        String cardID = this.cardID;
        // Arithmetic check over the identity hash; throws when the comparison holds.
        int hash = System.identityHashCode(this);
        int notHash = ~hash;
        int lowMask = notHash & 0x168c0595;
        // -(-(x)) is just x, so firstProduct is the masked hash times -1042; int multiplication
        // wraps on overflow, and the later sums wrap the same way.
        int firstProduct = -(-((~(notHash ^ 0x168c0595 | lowMask) | 0x92eb56d4) * -1042));
        int firstCommon = 0xc773b5a0 & firstProduct;
        int firstCarry = (0xc773b5a0 ^ firstProduct | firstCommon) << 1;
        int firstNegated = -((firstProduct | 0xc773b5a0) & ~firstCommon);
        // The carry and negated parts add back to a plain sum: firstSum equals 0xc773b5a0 +
        // firstProduct.
        int firstSum = (firstCarry ^ firstNegated) + ((firstNegated & firstCarry) << 1);
        int secondProduct = -(-((lowMask | hash & 0xe973fa6a | 0x168c0595 & hash) * 521));
        int secondCommon = firstSum & secondProduct;
        int secondSum = secondCommon - ~-(-(secondProduct ^ firstSum | secondCommon)) - 1;
        int inverseMix = ~(0x6d14a92b ^ hash | 0x6d14a92b & hash);
        int maskedMix = inverseMix & 0x12880494 | 0x12880494 ^ inverseMix;
        int notHashAgain = ~hash;
        int blended = notHashAgain & 0x92eb56d4 | (0x6d14a92b & notHashAgain | ~notHashAgain & 0x92eb56d4);
        int selected = blended & 0xe973fa6a | ~blended & 0x168c0595;
        int blendedLow = blended & 0x168c0595;
        int inverseSelected = ~(blendedLow & selected | selected ^ blendedLow);
        int thirdProduct = -(-((inverseSelected & maskedMix | maskedMix ^ inverseSelected) * 521));
        int thirdDiff = secondSum ^ thirdProduct;
        // secondSum and leftSide follow the same adding pattern, so leftSide = 0xc773b5a0 +
        // firstProduct + secondProduct + thirdProduct.
        int leftSide = ((thirdProduct & secondSum | thirdDiff) << 1) - thirdDiff;
        // identityHashCode returns the same value for the same object, so secondHash matches hash.
        int secondHash = System.identityHashCode(this);
        int notSecondHash = ~secondHash;
        int outerMask = ~(~notSecondHash & 0xc8b0b985 | notSecondHash & 0x374f467a | 0xc8b0b985 & notSecondHash);
        int hashUnion = 0x43d95ced ^ secondHash | 0x43d95ced & secondHash;
        int notUnion = ~hashUnion;
        int outerCommon = outerMask & notUnion;
        int outerDiff = (outerMask | notUnion) & ~outerCommon;
        int fourthProduct = (outerDiff & outerCommon | outerDiff ^ outerCommon) * 1150;
        // 0xe261a7e7 is the complement of 0x1d9e5818, so fourthSum reduces to fourthProduct +
        // 0x1d9e5818.
        int fourthSum = (~fourthProduct & 0x1d9e5818 | 0xe261a7e7 & fourthProduct) - ~((fourthProduct & 0x1d9e5818) << 1) - 1;
        int notUnionAgain = ~hashUnion;
        int notSecondHashAgain = ~secondHash;
        int unionPart = 0x43d95ced & notSecondHashAgain | ~notSecondHashAgain & 0xbc26a312;
        int complementPart = notSecondHashAgain & 0xbc26a312;
        int inverseParts = ~(unionPart & complementPart | unionPart ^ complementPart);
        int innerCommon = notUnionAgain & inverseParts;
        int innerDiff = (notUnionAgain | inverseParts) & ~innerCommon;
        int fifthProduct = (innerDiff & innerCommon | innerDiff ^ innerCommon) * -575;
        int fifthDiff = fourthSum ^ fifthProduct;
        int fifthCarry = (fifthProduct & fourthSum | fifthDiff) << 1;
        int fifthNegated = -fifthDiff;
        int leftMask = ~(secondHash & 0xc8b0b985 | (0xc8b0b985 & notSecondHash | secondHash & 0x374f467a));
        int notHashLow = notSecondHash & 0x374f467a;
        int rightMask = ~((notSecondHash | 0x374f467a) & ~notHashLow | notHashLow);
        int maskDiff = leftMask ^ rightMask;
        int maskCommon = leftMask & rightMask;
        // The right side reduces to fourthSum + fifthProduct + 575 times (leftMask | rightMask),
        // and the getter throws when leftSide is greater.
        if (leftSide > ((fifthCarry | fifthNegated) << 1) - (fifthCarry ^ fifthNegated) - ~((maskCommon & maskDiff | maskDiff ^ maskCommon) * 575) - 1) {
            throw null;
        }
        return cardID;
    }

    /**
     * Sets entryCounter to (exitCounter + 1) % 128; after a passing getter call that left
     * exitCounter at 116, this gives 117.
     */
    public void setCardID(String cardID) {
        int exit = exitCounter;
        this.cardID = cardID;
        int low = exit & 0x1;
        entryCounter = (((exit ^ 0x1 | low) << 1) - ~-((exit | 0x1) & ~low) - 1) % 128;
    }

    public InitCardResult() {
    }

    public InitCardResult(String resultCode, String resultDescription) {
        super(resultCode, resultDescription);
    }

    public InitCardResult(ProMobileResult r, String cardID) {
        super(r.getResultCode(), r.getResultDescription());
        this.cardID = cardID;
    }

    public InitCardResult(ProMobileResult r) {
        super(r.getResultCode(), r.getResultDescription());
    }
}
