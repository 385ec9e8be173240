/*
 * Maps a stored goal entity to its payload string, so a list of goal rows becomes a list of
 * payloads.
 */
package com.valranix.appconnect.sdk.goal.db;

import com.valranix.appconnect.sdk.db.GoalEntity;
import com.valranix.appconnect.sdk.util.Converter;

final class PayloadConverter implements Converter<GoalEntity, String> {
    public PayloadConverter() {
    }

    @Override
    public final String convert(GoalEntity goalEntity) {
        return goalEntity.payload;
    }
}
