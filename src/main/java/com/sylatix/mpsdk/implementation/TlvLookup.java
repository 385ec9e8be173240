/*
 * Static helper that searches a list of decoded TLV maps for a tag and returns that tag's value
 * bytes; ZERO is a constant 0 set in the static initializer.
 */
package com.sylatix.mpsdk.implementation;

import cvm.CommandApduRequest;
import logging.SdkLogger;
import tlv.EmvTag;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public final class TlvLookup {
    public static final int ZERO;

    static {
        ZERO = 0;
        SdkLogger.register(TlvLookup.class, "SDK | ");
    }

    // returns the value of the first entry whose tag matches, searching the maps in order
    public static byte[] findValueByTag(String tag, ArrayList list) {
        // Each list element must be a LinkedHashMap from EmvTag to CommandApduRequest, or the
        // casts throw ClassCastException. Matching is exact string equality against
        // EmvTag.toHexString, so the tag argument must use the same letter case; null is returned
        // when nothing matches.
        for(LinkedHashMap map : (ArrayList<LinkedHashMap>) list) {
            Iterator iterator = map.entrySet().iterator();
            while(iterator.hasNext()) {
                Map.Entry entry = (Map.Entry) iterator.next();
                if(((EmvTag) entry.getKey()).toHexString().equals(tag)) {
                    return ((CommandApduRequest) entry.getValue()).value.bytes;
                }
            }
        }

        return null;
    }
}
