package com.sylatix.mpsdk.utils.tlv;

/**
 * Exception raised when TLV parsing exception occurred.
 */
public class ParsingException extends Exception {
}
