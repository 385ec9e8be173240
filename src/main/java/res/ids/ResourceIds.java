/*
 * Holds attribute resource ids as a public static int array.
 */
package res.ids;

public final class ResourceIds {

    /** Attribute resource ids */
    public static final int[] attrIds = new int[] {

            2130903780

    };
}
