/*
 * Reports whether a ZenbeDorHost currently returns a drawer.
 */
package zenbedor;

public final class ZenbeDorHelper {
    public static boolean hasDrawer(ZenbeDorHost host) {
        ZenbeDorDrawer drawer = host.getZenbeDorDrawer();
        return drawer != null;
    }
}
