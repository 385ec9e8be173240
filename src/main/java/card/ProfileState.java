package card;

/**
 * The version of a digitized card profile: V1 profiles or V2 profiles.
 */
public enum ProfileState {
    V1, V2
}
