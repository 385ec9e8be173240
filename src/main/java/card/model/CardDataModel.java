package card.model;

import app.apdu2.ApduListener;
import apdu.ConfigFactory;

/**
 * Base class for card data models holding a single value.
 */
public abstract class CardDataModel<T> {

    /**
     * Each instance fetches its listener once, when it is constructed.
     */
    public final ApduListener logger = ConfigFactory.getListener();

    /**
     * Public and mutable; subclasses assign it in their constructors.
     */
    public T value;
}
