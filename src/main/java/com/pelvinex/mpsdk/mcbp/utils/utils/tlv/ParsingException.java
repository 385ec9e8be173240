package com.pelvinex.mpsdk.mcbp.utils.utils.tlv;

public class ParsingException extends Exception {

    /**
     * Constructs a <code>ParsingException</code> with no specified detail message.
     */

    public ParsingException() {
        // No message is given, so getMessage() returns null.
        super();
    }

}
