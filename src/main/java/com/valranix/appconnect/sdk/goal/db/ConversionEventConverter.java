/*
 * Maps a stored goal entity to its conversion event string, so a list of goal rows becomes a list
 * of event names.
 */
package com.valranix.appconnect.sdk.goal.db;

import com.valranix.appconnect.sdk.db.GoalEntity;
import com.valranix.appconnect.sdk.util.Converter;

final class ConversionEventConverter implements Converter<GoalEntity, String> {
    public ConversionEventConverter() {
    }

    @Override
    public final String convert(GoalEntity goalEntity) {
        return goalEntity.conversionEvent;
    }
}
