/*
 * Indents JsonWriter output, so each beginBlock must be paired with an endBlock to keep
 * indentLevel right.
 */
package jsonsupport

import jsonformat.JsonConverter

class PrettyJsonWriter(
    output: JsonOutput,
    @JvmField val json: JsonConverter,
) : JsonWriter(output) {

    @JvmField
    var indentLevel = 0

    override fun beginBlock() {
        super.beginBlock()
        ++indentLevel
    }

    override fun newLine() {
        // Writes a line break, then the configured indent once per open block, for example three
        // times at depth 3.
        super.newLine()
        writeRaw("\n")
        repeat(indentLevel) { writeRaw(json.configuration.indent) }
    }

    override fun space() = writeChar(' ')

    override fun endBlock() {
        --indentLevel
    }
}
