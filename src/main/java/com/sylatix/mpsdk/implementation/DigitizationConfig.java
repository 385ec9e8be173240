/*
 * Empty final type that is only passed into the transaction builder's sessionState.
 */
package com.sylatix.mpsdk.implementation;

public final class DigitizationConfig {}
