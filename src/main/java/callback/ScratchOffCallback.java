package callback;

/**
 * Tells a scratch card's drawer (ZenbeDorDrawer.host) which view it belongs to: the drawer reveals
 * that campaign view once enough of the card is scratched off.
 */
public final class ScratchOffCallback {

    public final Object target;

    public ScratchOffCallback(Object target) {
        this.target = target;
    }
}
