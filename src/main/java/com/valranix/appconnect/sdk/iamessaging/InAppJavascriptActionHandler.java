/*
 * Receives calls from an in-app page's JavaScript and turns them into button clicks, close
 * requests and custom events on the button handler. Each entry point parses its JSON payload with
 * a JsonMessageParser. The parser returns null and logs the reason on empty input, a converter
 * exception or a null result. When field checking is on, it also returns null on missing required
 * fields. webMessage unwraps a WebMessageEnvelope and routes its data by source to the same three
 * entry points.
 */
package com.valranix.appconnect.sdk.iamessaging;

import com.valranix.appconnect.sdk.core.event.Event;
import com.valranix.appconnect.sdk.network.AppConnectJsonConverter;
import com.valranix.appconnect.sdk.network.converter.NullSafetyChecker;
import com.valranix.appconnect.sdk.network.models.AppConnectButton;
import com.valranix.appconnect.sdk.util.TextUtils;
import com.valranix.appconnect.sdk.util.logging.ConnectTaggedLog;

import java.util.Map;

final class InAppJavascriptActionHandler implements InAppJavascriptBridge {

    /**
     * Tag added to the log passed in, so messages from this handler carry it.
     */
    private static final String logTag = "i";

    private final ConnectTaggedLog log;
    private final InAppButtonActionHandler actions;
    private final AppConnectJsonConverter jsonConverter;
    private final NullSafetyChecker nullSafetyChecker;

    public InAppJavascriptActionHandler(
            InAppButtonHandler actionHandler,
            AppConnectJsonConverter appConnectJsonConverter,
            NullSafetyChecker nullSafetyChecker,
            ConnectTaggedLog connectTaggedLog) {
        this.actions = actionHandler;
        this.jsonConverter = appConnectJsonConverter;
        this.nullSafetyChecker = nullSafetyChecker;
        this.log = new ConnectTaggedLog(connectTaggedLog, logTag);
    }

    @Override
    public final void connectButton(String jsonString) {

        log.verbose("Received button click action. jsonString = " + jsonString);

        // A payload that fails the required-field check logs the missing-fields error and is
        // dropped before it reaches the handler.
        JsonMessageParser<AppConnectButton> parser = newParser(AppConnectButton.class);

        AppConnectButton appConnectButton = parser.parse(jsonString);

        if (appConnectButton == null) {
            return;
        }

        ((InAppButtonHandler) actions).handleButtonClick(appConnectButton);
    }

    @Override
    public final void connectClose() {
        log.verbose("Received close action.");
        ((InAppButtonHandler) actions).dismiss();
    }

    @Override
    public final void connectEvent(String jsonString) {

        log.verbose("Received collect event action. jsonString = " + jsonString);

        // Field checking is off for events; only a non-null event name is required, and that is
        // checked by hand below.
        JsonMessageParser<Event> parser = newParser(Event.class, false);

        Event event = parser.parse(jsonString);

        // A null parse result and an event without a name both end in the conversion error log,
        // and nothing is tracked.
        if (event != null && event.getEventName() != null) {
            String eventName = event.getEventName();
            Map<String, Object> eventAttributes = event.getAttributes();
            ((InAppButtonHandler) actions).trackEvent(eventName, eventAttributes);
        } else {
            log.error("Json conversion failed, ignoring action.");
        }
    }

    @Override
    public final void webMessage(String jsonString) {
        log.verbose("Received web message. jsonString = " + jsonString);

        JsonMessageParser<WebMessageEnvelope> parser = newParser(WebMessageEnvelope.class);

        WebMessageEnvelope message = parser.parse(jsonString);

        if (message == null) {
            return;
        }

        // A null or empty source is rejected before the switch, which also keeps a null string out
        // of the string switch.
        if (TextUtils.isEmpty(message.getSource())) {
            log.error("Source was empty, ignoring web message");
            return;
        }

        String source = message.getSource();

        // Example: {"source":"connect-sdk-in-app-event","data":"{\"eventName\":\"x\"}"} calls
        // connectEvent with the inner JSON string, which is then parsed again on its own.
        switch (source) {
            case "connect-sdk-in-app-close":
                connectClose();
                break;
            case "connect-sdk-in-app-event":
                connectEvent(message.getData());
                break;
            case "connect-sdk-in-app-button":
                connectButton(message.getData());
                break;
            default:
                log.error("Unknown source received, ignoring action");
        }
    }

    /**
     * Defaults to checking required fields; only connectEvent asks for the unchecked variant.
     */
    private <T> JsonMessageParser<T> newParser(Class<T> type) {
        return newParser(type, true);
    }

    private <T> JsonMessageParser<T> newParser(Class<T> type, boolean nullSafe) {
        return new JsonMessageParser<>(
                jsonConverter,
                type,
                nullSafe
        );
    }

    /**
     * A non-static inner class so it can reach the outer handler's log, null-safety checker and
     * error messages; it keeps its own converter reference passed in by newParser.
     */
    public final class JsonMessageParser<T> {
        private final Class<T> type;
        private final boolean requireValidFields;
        private final AppConnectJsonConverter jsonConverter;

        public JsonMessageParser(AppConnectJsonConverter jsonConverter, Class<T> type, boolean requireValidFields) {
            this.jsonConverter = jsonConverter;
            this.type = type;
            this.requireValidFields = requireValidFields;
        }

        /**
         * Returns the parsed object, or null after logging one of three errors; every caller
         * treats null as a signal to ignore the action.
         */
        public final T parse(String json) {
            if (TextUtils.isEmpty(json)) {
                logEmptyJsonError();
                return null;
            }

            T parsedObject = null;

            try {
                parsedObject = jsonConverter.fromJson(json, type);
            } catch (Exception e) {
                logConversionError();
                // The exception text is logged after the general conversion message, and the
                // exception is not rethrown.
                this.getLog().error(e.toString());
                return null;
            }

            if (parsedObject == null) {
                logConversionError();
                return null;
            }

            // Validity comes from NullSafetyChecker's field requirements for the object; this step
            // is skipped entirely when requireValidFields is false.
            if (requireValidFields && !this.getNullSafetyChecker().checkObjectFieldRequirements(parsedObject).isValid()) {
                logMissingFieldsError();
                return null;
            }

            return parsedObject;
        }

        private ConnectTaggedLog getLog() {
            return InAppJavascriptActionHandler.this.getLog();
        }

        private NullSafetyChecker getNullSafetyChecker() {
            return InAppJavascriptActionHandler.this.getNullSafetyChecker();
        }

        private void logConversionError() {
            InAppJavascriptActionHandler.this.logConversionError();
        }

        private void logMissingFieldsError() {
            InAppJavascriptActionHandler.this.logMissingFieldsError();
        }

        private void logEmptyJsonError() {
            InAppJavascriptActionHandler.this.logEmptyJsonError();
        }
    }

    private void logEmptyJsonError() {
        log.error("Null or empty json string received, ignoring action.");
    }

    private void logConversionError() {
        log.error("Json conversion failed, ignoring action.");
    }

    private void logMissingFieldsError() {
        log.error("Json string missing required fields, ignoring action. Button click requires 'buttonId' and 'action', and custom event requires an 'eventName'.");
    }

    private ConnectTaggedLog getLog() {
        return log;
    }

    private NullSafetyChecker getNullSafetyChecker() {
        return nullSafetyChecker;
    }
}
