package model;

/**
 * Where a transaction takes place relative to the card's issuing country.
 */
public enum CardRegion {
    DOMESTIC, INTERNATIONAL, UNKNOWN
}
