/*
 * Stand-in for the Mastercard SDK's command kind (an R8-renamed enum) of the card-payment SDK (an R8-repackaged type of an outside maker's HCE SDK that is not in
 * the tree). Only the members the app's wrapper calls. 
 */
package com.sylatix.mpsdk.implementation;

public enum b_2 {
    SELECT,
    READ_RECORD,
    GET_DATA,
    UNKNOWN
}
