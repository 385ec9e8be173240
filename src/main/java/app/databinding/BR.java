package app.databinding;

/**
 * Ids of the bindable properties, as the data binding compiler generates them for this module;
 * the bindings here compare only against _all (0: every property changed).
 */
public class BR {
    public static final int _all = 0;
}
