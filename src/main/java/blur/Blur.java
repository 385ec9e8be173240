package blur;

import android.graphics.Bitmap;

/**
 * Input and result hook of a BlurTask.
 */
public final class Blur {

    private Blur() {
    }

    public static final class Input {
        public final Bitmap bitmap;

        public Input(Bitmap bitmap) {
            this.bitmap = bitmap;
        }
    }

    /** Receives the blurred bitmap on the main thread; callers that only start the task keep it. */
    public interface Callback {
        default void onBlurred(Bitmap blurred) {
        }
    }
}
