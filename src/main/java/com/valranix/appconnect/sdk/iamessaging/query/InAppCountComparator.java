/*
 * Orders tagged capping results by their rule index, the Integer first element, by delegating to
 * InAppDao.compareEntries.
 */
package com.valranix.appconnect.sdk.iamessaging.query;

import androidx.core.util.Pair;

import java.util.Comparator;

public final class InAppCountComparator implements Comparator<Pair<Integer, Pair<String, Integer>>> {
        @Override
        public final int compare(Pair first, Pair second) {
            return InAppDao.compareEntries(first, second);
        }
    }
