package com.sylatix.mpsdk.exceptions;

/**
 * Represents handled internal error exception. The caller should take an action with that type of exception in case of the flow may be blocked otherwise.
 */
public class InternalError extends McbpUncheckedException {
}
