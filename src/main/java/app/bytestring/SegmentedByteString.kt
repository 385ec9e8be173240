/*
 * Presents bytes spread over several arrays as one ByteString without joining them. segments holds
 * the arrays, and directory holds each segment's cumulative end offset followed by each segment's
 * start position inside its array. Reads, comparisons, hashing and writeTo walk the segments in
 * order using these two halves of directory. toByteArray, toHex, toBase64, toString and
 * toLowercaseCopy instead build flat bytes through read() and hand them to a plain ByteString. The
 * superclass gets empty data, so every method that needs content has to be overridden here.
 */
package app.bytestring

import app.bootstrap.AppBootstrap
import app.bootstrap.CommonUtils
import com.sylatix.mpsdk.implementation.D_2
import java.security.MessageDigest

/**
 * directory must hold 2 × segments.size entries. For example, segments of 3 and 4 bytes, with the
 * second starting at array index 2, give directory [3, 7, 0, 2] and size 7.
 */
internal class SegmentedByteString(
    @JvmField @Transient val segments: Array<ByteArray>,
    @JvmField @Transient val directory: IntArray
) : ByteString(ByteString.EMPTY.data) {

    override val size: Int
        get() = directory[segments.size - 1]

    override fun toBase64(): String = ByteString(read()).toBase64()
    
    /**
     * Feeds each segment's live range to the digest in order, so segment boundaries do not change
     * the digest. limit - pos is the segment's length, taken from consecutive cumulative offsets.
     */
    override fun hash(algorithm: String): ByteString {
        val d = MessageDigest.getInstance(algorithm)
        var pos = 0
        for (i in segments.indices) {
            val segmentPos = directory[segments.size + i]
            val limit = directory[i]
            d.update(segments[i], segmentPos, limit - pos)
            pos = limit
        }
        return ByteString(d.digest())
    }

    override fun equals(other: Any?): Boolean {
        return when {
            other === this -> true
            // Sizes must match, and then every byte is checked segment by segment through
            // startsWithPrefix.
            other is ByteString -> other.size == size && startsWithPrefix(other, size)
            else -> false
        }
    }

    override fun hashCode(): Int {
        // A cached value of 0 counts as not yet computed, so content that hashes to 0 is
        // recomputed on every call.
        var result = cachedHashCode
        if (result != 0) return result

        // Runs one 31-multiplier polynomial over signed bytes, seeded with 1, across all segments
        // in order, so where the segments split does not affect the result.
        var s = 1
        var pos = 0
        for (i in segments.indices) {
            val p = directory[segments.size + i]
            val limit = directory[i]
            segments[i].let { b ->
                for (k in p until (limit - pos + p)) {
                    s = s * 31 + b[k]
                }
            }
            pos = limit
        }
        cachedHashCode = s
        return s
    }

    override operator fun get(index: Int): Byte {
        CommonUtils.checkBounds(directory[segments.size - 1].toLong(), index.toLong(), 1L)
        val s = AppBootstrap.findSegmentIndex(this, index)
        val b = segments[s]
        // Taking s as the segment that holds index, with directory [3, 7, 0, 2], index 5 in
        // segment 1 maps to 5 - 3 + 2 = array position 4.
        val i = index - (if (s == 0) 0 else directory[s - 1]) + directory[segments.size + s]
        return b[i]
    }
    
    override fun toString(): String = ByteString(read()).toString()
    
    override fun rangeEquals(offset: Int, otherOffset: Int, other: ByteArray, byteCount: Int): Boolean {
        val rangeEnd = offset + byteCount
        // Offsets or counts outside either array give false instead of an exception.
        if (offset < 0 || offset > size - byteCount || otherOffset < 0 || otherOffset > other.size - byteCount) return false
        val index = AppBootstrap.findSegmentIndex(this, offset)
        var endOffset = offset
        var otherIndex = otherOffset
        var endIndex = index
        while (endOffset < rangeEnd) {
            val offsetBase = if (endIndex == 0) 0 else directory[endIndex - 1]
            val segmentSize = directory[endIndex] - offsetBase
            val dataOffset = directory[segments.size + endIndex]
            // chunkSize stops at the range end or at the segment's end. With offset 2 and
            // byteCount 3 over [3, 7, 0, 2], it compares 1 byte from segment 0 at array position
            // 2, then 2 bytes from segment 1 starting at position 2.
            val chunkSize = minOf(rangeEnd, segmentSize + offsetBase) - endOffset
            if (!CommonUtils.regionMatches(endOffset - offsetBase + dataOffset, segments[endIndex], otherIndex, other, chunkSize)) return false
            otherIndex += chunkSize
            endOffset += chunkSize
            endIndex++
        }
        return true
    }

    /**
     * Compares this string's first size bytes with prefix. endOffset is the segment index,
     * endIndex the position reached in prefix, and zero the number of bytes done.
     */
    override fun startsWithPrefix(prefix: ByteString, size: Int): Boolean {
        if (this.size - size >= 0) {
            var zero = 0
            var endIndex = 0
            var endOffset = AppBootstrap.findSegmentIndex(this, 0)
            var i = size
            while (zero < i) {
                val b = if (endOffset == 0) 0 else directory[endOffset - 1]
                val s = directory[endOffset] - b
                val dataOffset = directory[segments.size + endOffset]
                val chunkSize = minOf(i, s + b) - zero
                // Calls prefix's ByteArray overload, so this segment's chunk is matched against
                // prefix starting at endIndex.
                if (!prefix.rangeEquals(endIndex, dataOffset + zero - b, segments[endOffset], chunkSize)) return false
                endIndex += chunkSize
                zero += chunkSize
                endOffset++
            }
            return true
        }
        return false
    }

    override fun toLowercaseCopy(): ByteString = ByteString(read()).toLowercaseCopy()

    override fun toHex(): String = ByteString(read()).toHex()

    override fun toByteArray(): ByteArray = read()

    // Appends segments covering the first byteCount bytes as shared segments; the buffer size grows by byteCount.
    override fun writeTo(byteCount: Int, buffer: Buffer) {
        var o = 0
        var s = AppBootstrap.findSegmentIndex(this, 0)
        while (o < byteCount) {
            val pos = if (s == 0) 0 else directory[s - 1]
            val segmentLimit = directory[s] - pos
            val dataOffset = directory[segments.size + s]
            // limit is this step's byte count, capped so the total never passes byteCount.
            // bytesRemaining is the start position inside segments[s], not a remaining count.
            val limit = minOf(byteCount, segmentLimit + pos) - o
            val bytesRemaining = o - pos + dataOffset
            val segment = Segment(segments[s], bytesRemaining, bytesRemaining + limit, shared = true, owner = false)
            val head = buffer.head
            // An empty buffer takes the new segment as a one-element circular list. Otherwise the
            // segment goes after head.prev, the current tail.
            if (head == null) {
                segment.prev = segment
                segment.next = segment
                buffer.head = segment
            } else {
                head.prev!!.push(segment)
            }
            o += limit
            s++
        }
        buffer.size += byteCount.toLong()
    }

    /**
     * Returns a new array of size bytes, built segment by segment. p is where the next segment's
     * bytes start in d, and pos is the previous cumulative end.
     */
    fun read(): ByteArray {
        val d = ByteArray(size)
        var pos = 0
        var p = 0
        for (i in segments.indices) {
            val segmentPos = directory[segments.size + i]
            val limit = directory[i]
            val segmentSize = limit - pos
            D_2.h(p, segments[i], segmentPos, d, segmentPos + segmentSize)
            p += segmentSize
            pos = limit
        }
        return d
    }
}
