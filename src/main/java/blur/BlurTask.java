package blur;

import android.graphics.Bitmap;
import android.os.AsyncTask;

/**
 * Blurs a bitmap off the main thread by scaling it down to an eighth and back up with filtering,
 * then hands the result to the callback.
 */
public final class BlurTask extends AsyncTask<Bitmap, Void, Bitmap> {

    public static final int DOWNSCALE = 8;

    public final Blur.Input input;
    public final Blur.Callback callback;

    public BlurTask(Blur.Input input, Blur.Callback callback) {
        this.input = input;
        this.callback = callback;
    }

    @Override
    protected Bitmap doInBackground(Bitmap... bitmaps) {
        Bitmap source = bitmaps.length > 0 && bitmaps[0] != null ? bitmaps[0] : input.bitmap;
        if (source == null) {
            return null;
        }
        int width = Math.max(1, source.getWidth() / DOWNSCALE);
        int height = Math.max(1, source.getHeight() / DOWNSCALE);
        Bitmap small = Bitmap.createScaledBitmap(source, width, height, true);
        return Bitmap.createScaledBitmap(small, source.getWidth(), source.getHeight(), true);
    }

    @Override
    protected void onPostExecute(Bitmap blurred) {
        if (blurred != null) {
            callback.onBlurred(blurred);
        }
    }
}
