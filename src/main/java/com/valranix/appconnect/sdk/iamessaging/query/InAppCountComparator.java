package com.valranix.appconnect.sdk.iamessaging.query;

import pool.CappingRecord;

import java.util.Comparator;

/**
 * Sorts collected capping results by ascending rule index.
 */
public final class InAppCountComparator implements Comparator<CappingRecord<Integer, CappingRecord<String, Integer>>> {
        @Override
        public final int compare(CappingRecord first, CappingRecord second) {
            return InAppDao.compareEntries(first, second);
        }
    }
