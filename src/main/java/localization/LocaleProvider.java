/*
 * Named text source for enum keys; Locales treats a null format result as a missing value.
 */
package localization;

public interface LocaleProvider<E extends Enum<?>> {

    String getName();

    String format(E key, String defValue);

}
