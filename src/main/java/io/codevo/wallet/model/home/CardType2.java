package io.codevo.wallet.model.home;

/** The kind of a map point (PointOfInterest.poiType): a shopping mall (AVM) or a brand's store. */
public enum CardType2 {
    AVM,
    BRAND
}
