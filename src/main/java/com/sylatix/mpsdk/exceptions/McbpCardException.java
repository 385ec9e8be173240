package com.sylatix.mpsdk.exceptions;

/**
 * Base class of a MCBP Card related exceptions from which more specific ones descend.
 */
public class McbpCardException extends McbpUncheckedException {
}
