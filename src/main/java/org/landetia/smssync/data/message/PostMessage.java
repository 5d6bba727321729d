/*
 * Sends messages to every enabled web service and carries out the SMS tasks those services return.
 * route posts one message per service, skips services whose keyword filter does not match, and
 * hands each accepted answer's payload to sendTaskMessages from ProcessMessage. performTask polls
 * each service for tasks, checks the payload secret and sends the tasks. It then reports message
 * results through ProcessMessageResult when that preference is on.
 */
package org.landetia.smssync.data.message;

import android.content.Context;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.LinkedHashMap;
import java.util.Map;

import javax.inject.Inject;

import org.landetia.smssync.data.PrefsFactory;
import org.landetia.smssync.data.cache.FileManager;
import org.landetia.smssync.data.entity.Message;
import org.landetia.smssync.data.entity.WebService;
import org.landetia.smssync.data.net.MessageHttpClient;
import org.landetia.smssync.data.repository.datasource.filter.FilterDataSource;
import org.landetia.smssync.data.repository.datasource.message.MessageDataSource;
import org.landetia.smssync.data.repository.datasource.webservice.WebServiceDataSource;
import org.landetia.smssync.smslib.sms.ProcessSms;

/**
 * Forwards messages to the enabled web services and runs the tasks they hand out.
 */
public class PostMessage extends ProcessMessage {

    private final MessageHttpClient mMessageHttpClient;

    private final ProcessMessageResult mProcessMessageResult;

    @Inject
    public PostMessage(Context context, PrefsFactory prefsFactory,
            MessageHttpClient messageHttpClient, MessageDataSource messageDataSource,
            WebServiceDataSource webServiceDataSource, FilterDataSource filterDataSource,
            ProcessSms processSms, FileManager fileManager,
            ProcessMessageResult processMessageResult) {
        super(context, prefsFactory, messageDataSource, webServiceDataSource, filterDataSource,
                processSms, fileManager);
        mMessageHttpClient = messageHttpClient;
        mProcessMessageResult = processMessageResult;
    }

    @Override
    public boolean route(Message message) {
        // Starts true, so with no enabled services, or only skipped ones, the route counts as a
        // success. A service that refuses or fails clears the flag, while the loop still tries the
        // rest.
        boolean posted = true;
        for (WebService webService : mWebServiceDataSource.get(WebService.Status.ENABLED)) {
            // With keywords on, a body that lacks every keyword skips the service. A null keyword
            // list matches nothing, so it skips every message.
            if (webService.keywordStatus == WebService.KeywordStatus.ENABLED
                    && !hasKeyword(message.messageBody, webService.keywords)) {
                continue;
            }
            JsonObject payload = mMessageHttpClient.postSmsToWebService(webService, message,
                    mPrefsFactory.uniqueId().get());
            if (payload == null) {
                posted = false;
            } else {
                log("Posted the message from " + message.messageFrom + " to "
                        + webService.title);
                sendTaskMessages(payload);
            }
        }
        return posted;
    }

    /**
     * Asks every enabled web service for SMS to send and sends those of a payload whose secret
     * matches the web service's.
     */
    public void performTask() {
        for (WebService webService : mWebServiceDataSource.get(WebService.Status.ENABLED)) {
            Map<String, String> params = new LinkedHashMap<>();
            params.put("task", "send");
            params.put("secret", webService.secret);
            params.put("device_id", mPrefsFactory.uniqueId().get());
            try {
                JsonObject payload = JsonParser.parseString(
                        mMessageHttpClient.get(webService.url, params)).getAsJsonObject()
                        .getAsJsonObject("payload");
                // A payload without a secret counts as an empty secret. That matches only a
                // service stored without a secret, because the database helper reads a NULL secret
                // back as an empty string.
                String secret = payload.has("secret") ? payload.get("secret").getAsString() : "";
                if (!secret.equals(webService.secret)) {
                    log(webService.title + " sent tasks with a wrong secret");
                    continue;
                }
                sendTaskMessages(payload);
            } catch (Exception e) {
                log("Task check on " + webService.title + " failed: " + e.getMessage());
            }
        }
        if (mPrefsFactory.enableMessageResults().get()) {
            mProcessMessageResult.processMessageResult();
        }
    }
}
