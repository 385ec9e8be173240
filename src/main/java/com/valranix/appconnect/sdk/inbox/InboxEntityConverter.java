package com.valranix.appconnect.sdk.inbox;

import com.valranix.appconnect.sdk.db.InboxEntity;
import com.valranix.appconnect.sdk.util.Converter;

/**
 * Changes a stored inbox row (its status, for one); a null result leaves the row as it was.
 */
public interface InboxEntityConverter extends Converter<InboxEntity, InboxEntity> {
}
