/*
 * A Glide bitmap transformation that draws the input into a pooled ARGB_8888 bitmap of the
 * requested output size with rounded corners, using ImageUtils.roundCorners. The radius and corner
 * selection set the output, so both go into the disk cache key and equality. Transformed images
 * are then cached apart for each radius and corner setting.
 */
package app.image.transform

import com.bumptech.glide.util.Util
import android.graphics.Bitmap
import app.text2.TextHelper
import io.codevo.wallet.common.util.ImageUtils
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.bumptech.glide.util.Preconditions
import java.nio.ByteBuffer
import java.security.MessageDigest

class CurvedCornerTransformation(
    private val roundingRadius: Int,
    private val corners: Int
) : BitmapTransformation() {

    /**
     * A radius of zero or less is rejected here with an IllegalArgumentException, so a bad
     * instance is never built.
     */
    init {
        TextHelper.throwIfNull(corners, "corners")
        Preconditions.checkArgument(
            this.roundingRadius > 0,
            "roundingRadius must be greater than 0."
        )
    }

    public override fun transform(
        pool: BitmapPool,
        toTransform: Bitmap,
        outWidth: Int,
        outHeight: Int
    ): Bitmap {
        // The target is sized from outWidth and outHeight, not from the input bitmap, and reused
        // from the pool where possible.
        val result: Bitmap = pool.get(outWidth, outHeight, Bitmap.Config.ARGB_8888)
        return ImageUtils.roundCorners(toTransform, result, roundingRadius, corners)
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        // The key is the class ID bytes, then radius and corners as 4-byte big-endian ints; for
        // example, radius 16 adds 00 00 00 10.
        messageDigest.update(ID_BYTES)
        messageDigest.update(
            ByteBuffer.allocate(4).putInt(this.roundingRadius).array()
        )
        messageDigest.update(
            ByteBuffer.allocate(4).putInt(this.corners).array()
        )
    }

    override fun equals(o: Any?): Boolean {
        if (o !is CurvedCornerTransformation) return false

        val that = o
        return this.roundingRadius == that.roundingRadius && this.corners == that.corners
    }

    override fun hashCode(): Int {
        return Util.hashCode(-1341589727, Util.hashCode(roundingRadius, 17))
    }

    companion object {
        private val ID_BYTES: ByteArray =
            "io.codevo.wallet.common.transformation.GlideCurvedCornerTransformation".toByteArray(
                Charsets.UTF_8
            )
    }
}
