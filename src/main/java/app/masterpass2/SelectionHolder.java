package app.masterpass2;

import java.io.Serializable;

/**
 * Body of CreditCardOperationsApi.confirm3dsTransaction; nothing sets a field of it.
 */
public class SelectionHolder implements Serializable {
}
