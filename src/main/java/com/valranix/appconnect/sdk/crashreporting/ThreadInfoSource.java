package com.valranix.appconnect.sdk.crashreporting;

import java.util.LinkedList;

/**
 * Gives the state of the process's threads when a crash is reported.
 */
interface ThreadInfoSource {

    LinkedList<ThreadInfo> collect();
}
