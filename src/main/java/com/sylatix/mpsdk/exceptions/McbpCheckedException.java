package com.sylatix.mpsdk.exceptions;

/**
 * Extendable checked exception super type, useful when all remaining exception types should be checked.
 */
public class McbpCheckedException extends Exception {
}
