package phone;

/**
 * The contact channel a contact request names; its name() is the value the back end reads (the
 * callers send toString()).
 */
public enum ContactType {
    PHONE,
    ADDRESS,
    ALL
}
