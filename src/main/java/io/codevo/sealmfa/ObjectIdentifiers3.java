package io.codevo.sealmfa;

/**
 * Every identifier here descends from oidRoot through branch calls, so changing the root moves
 * every arc below it.
 */
public interface ObjectIdentifiers3 {
    ObjectIdentifier oidRoot = new ObjectIdentifier("0.4.0.127.0.7");
    ObjectIdentifier ecKeyTypeOid = oidRoot.branch("1.1");
    ObjectIdentifier ecParamsOid = ecKeyTypeOid.branch("4.1");
    ObjectIdentifier namedCurveOid1 = ecParamsOid.branch("1");
    ObjectIdentifier namedCurveOid2 = ecParamsOid.branch("2");
    ObjectIdentifier namedCurveOid3 = ecParamsOid.branch("3");
    ObjectIdentifier namedCurveOid4 = ecParamsOid.branch("4");
    ObjectIdentifier namedCurveOid5 = ecParamsOid.branch("5");
    ObjectIdentifier namedCurveOid6 = ecParamsOid.branch("6");
    /**
     * Branch numbers skip 7, so namedCurveOid7 through namedCurveOid10 sit at arcs 8 to 11, not at
     * their name suffixes.
     */
    ObjectIdentifier namedCurveOid7 = ecParamsOid.branch("8");
    ObjectIdentifier namedCurveOid8 = ecParamsOid.branch("9");
    ObjectIdentifier namedCurveOid9 = ecParamsOid.branch("10");
    ObjectIdentifier namedCurveOid10 = ecParamsOid.branch("11");

    /**
     * ecdsaOid branches directly off oidRoot, so ecKeyTypeOid (root plus 1.1) sits beneath its
     * arc.
     */
    ObjectIdentifier ecdsaOid = oidRoot.branch("1");
    ObjectIdentifier sigAlgOid = ecKeyTypeOid.branch("5.1");
    ObjectIdentifier hashOid = sigAlgOid.branch("1");
    ObjectIdentifier hashOid1 = hashOid.branch("1");
    ObjectIdentifier hashOid2 = hashOid.branch("2");
    ObjectIdentifier hashOid3 = hashOid.branch("3");
    ObjectIdentifier hashOid4 = hashOid.branch("4");
    ObjectIdentifier hashOid5 = hashOid.branch("5");
    ObjectIdentifier hashOid6 = hashOid.branch("6");
    ObjectIdentifier macOid = sigAlgOid.branch("2");
    ObjectIdentifier macOid1 = macOid.branch("1");
    ObjectIdentifier macOid2 = macOid.branch("2");
    ObjectIdentifier macOid3 = macOid.branch("3");
    ObjectIdentifier macOid4 = macOid.branch("4");
}
