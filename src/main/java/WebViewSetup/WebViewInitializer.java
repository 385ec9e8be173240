package WebViewSetup;

/**
 * The empty step InAppWebViewClient calls between registering its message callback and posting the
 * port to the page (a compiler-outlined call of the first commit that does nothing).
 */
public final class WebViewInitializer {

    private WebViewInitializer() {
    }

    public static void noOp() {
    }
}
