/*
 * Stand-in for the cloud (Visa) SDK's command kind (an R8-renamed enum) of the card-payment SDK (an R8-repackaged type of an outside maker's HCE SDK that is not in
 * the tree). Only the members the app's wrapper calls. 
 */
package com.pelvinex.api.implementation;

public enum a_2 {
    SELECT,
    READ_RECORD,
    GET_DATA,
    UNKNOWN
}
