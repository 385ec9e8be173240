package com.valranix.appconnect.sdk.goal;

import com.valranix.appconnect.sdk.core.AppConnectCore;
import com.valranix.appconnect.sdk.db.AppConnectDaoProvider;
import com.valranix.appconnect.sdk.db.AppConnectDBI;
import com.valranix.appconnect.sdk.db.AppConnectDatabase;
import com.valranix.appconnect.sdk.goal.db.GoalDao;
import com.valranix.appconnect.sdk.iamessaging.InAppMessagingBroadcastSubscriber;
import com.valranix.appconnect.sdk.network.AppConnectJsonConverter;
import com.valranix.appconnect.sdk.push.PushClient;
import com.valranix.appconnect.sdk.util.Base64GZIPToStringConverter;
import com.valranix.appconnect.sdk.util.logging.Logger;
import com.valranix.appconnect.sdk.util.time.CurrentTimeProvider;

/**
 * Builds the goal client of an instance over its database, push client and in-app broadcasts.
 */
public final class GoalClientFactory {

    private GoalClientFactory() {
    }

    public static GoalClient create(final AppConnectCore core, final PushClient pushClient,
                                    final AppConnectDBI database,
                                    final InAppMessagingBroadcastSubscriber inAppBroadcasts,
                                    final CurrentTimeProvider timeProvider, final Logger logger) {
        return new GoalClientImpl(core, pushClient, AppConnectJsonConverter.getInstance(),
                new GoalDao(new AppConnectDaoProvider(database),
                        () -> AppConnectDatabase.getThreadPoolExecutorFor(GoalDao.class)),
                new Base64GZIPToStringConverter(), new GoalEventCollectorImpl(), timeProvider,
                inAppBroadcasts, logger);
    }
}
