/*
 * Callback interface with twelve hooks. They cover warnings, profile updates, request and response
 * reports, logged errors, messages, event batch sends, payload failures, flushes, upload failures
 * and clears.
 */
package app.tracking;

import api.CardKeyStore;

import app.emv.DigitizedCardInfo;

import java.util.ArrayList;
import java.util.List;

public interface TrackingCallback {
    void onWarning(String message);
    void onProfileUpdated(DigitizedCardInfo cardInfo, String value);
    void onRequestFailed(String source, String message, Exception error);
    void onRequestSent(String endpoint, String method, ArrayList values, String body, int statusCode);
    void onResponse(String source, String message);
    void onErrorLogged(String source, String category, String message, Exception error);
    void onMessage(String message);
    void onEventsSent(String queueName, List<CardKeyStore> events, String source, String responseBody, Exception error);
    /**
     * Reports a count of events rather than the events themselves, unlike onEventsSent, and adds
     * an error category.
     */
    void onPayloadFailed(String queueName, int eventCount, String source, String payload, String errorCategory, Exception error);
    void onFlushed();
    void onUploadFailed(String sessionId, String queueName, String filePath, String errorCategory, Exception error);
    void onCleared();
}
