package app.image.transform

import K1.i_2
import android.graphics.Bitmap
import app.text2.TextHelper
import io.codevo.wallet.common.util.ImageUtils
import preconditions.AppContextHolder
import r1.c_2
import x1.d_2
import java.nio.ByteBuffer
import java.security.MessageDigest

class CurvedCornerTransformation(
    private val roundingRadius: Int,
    private val corners: Int
) : d_2() {

    /**
     * Rejects a null corner mask and a radius of zero or less before any bitmap work.
     */
    init {
        TextHelper.throwIfNull(corners, "corners")
        AppContextHolder.checkArgument(
            "roundingRadius must be greater than 0.",
            this.roundingRadius > 0
        )
    }

    public override fun c(
        pool: c_2,
        toTransform: Bitmap,
        outWidth: Int,
        outHeight: Int
    ): Bitmap {
        // The target bitmap comes from the pool at the requested size, always ARGB_8888 whatever
        // the source's config.
        val result: Bitmap = pool.e(outWidth, outHeight, Bitmap.Config.ARGB_8888)
        return ImageUtils.roundCorners(toTransform, result, roundingRadius, corners)
    }

    /**
     * The cache key is the fixed ID bytes, then radius and corners as 4-byte big-endian ints, e.g.
     * radius 8 gives 00 00 00 08.
     */
    override fun a(messageDigest: MessageDigest) {
        messageDigest.update(ID_BYTES)
        messageDigest.update(
            ByteBuffer.allocate(4).putInt(this.roundingRadius).array()
        )
        messageDigest.update(
            ByteBuffer.allocate(4).putInt(this.corners).array()
        )
    }

    /**
     * Two instances are equal exactly when both radius and corners match.
     */
    override fun equals(o: Any?): Boolean {
        if (o !is CurvedCornerTransformation) return false

        val that = o
        return this.roundingRadius == that.roundingRadius && this.corners == that.corners
    }

    override fun hashCode(): Int {
        return i_2.f(-1341589727, i_2.f(roundingRadius, 17))
    }

    companion object {
        private val ID_BYTES: ByteArray =
            "io.codevo.wallet.common.transformation.GlideCurvedCornerTransformation".toByteArray(
                Charsets.UTF_8
            )
    }
}
