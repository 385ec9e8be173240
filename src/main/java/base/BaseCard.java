package base;

/**
 * The base of the wallet card model (io.codevo.selrivo.model.SelriVoCard extends it); callers
 * use only the members the subclass declares.
 */
public class BaseCard {
}
