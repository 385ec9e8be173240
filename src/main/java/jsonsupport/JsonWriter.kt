/*
 * Sends JSON tokens straight to a JsonOutput with no layout. beginBlock, newLine, space and
 * endBlock are hooks that subclasses override to add layout. isFirstItem is reset to true by
 * beginBlock and cleared by newLine.
 */
package jsonsupport

open class JsonWriter(
    @JvmField val output: JsonOutput,
) {
    @JvmField
    var isFirstItem: Boolean = true

    fun writeChar(char: Char) = output.writeChar(char)

    fun writeRaw(content: String) = output.writeText(content)

    fun writeEscaped(value: String) = output.writeQuoted(value)

    open fun beginBlock() {
        isFirstItem = true
    }

    open fun endBlock() {}

    open fun newLine() {
        isFirstItem = false
    }

    open fun space() {}

    open fun write(byte: Byte) = output.writeLong(byte.toLong())

    open fun write(short: Short) = output.writeLong(short.toLong())

    open fun write(int: Int) = output.writeLong(int.toLong())

    open fun write(long: Long) = output.writeLong(long)

}
