/*
 * Reports sent and delivery results back to each enabled web service. For every service it GETs
 * the URL with task=result to learn which message UUIDs the service waits for, and looks each one
 * up in the message store. It then POSTs their results as JSON to the same URL. Failures are
 * logged per service and do not stop the others.
 */
package org.landetia.smssync.data.message;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.Collections;

import org.landetia.smssync.data.cache.FileManager;
import org.landetia.smssync.data.entity.Message;
import org.landetia.smssync.data.entity.QueuedMessages;
import org.landetia.smssync.data.entity.WebService;
import org.landetia.smssync.data.net.AppHttpClient;
import org.landetia.smssync.data.repository.datasource.message.MessageDataSource;
import org.landetia.smssync.data.repository.datasource.webservice.WebServiceDataSource;

/**
 * Reports the sent and delivery results of the messages the web services wait for.
 */
public class ProcessMessageResult {

    private static final String TASK_RESULT = "task=result";

    private final AppHttpClient mAppHttpClient;

    private final FileManager mFileManager;

    private final WebServiceDataSource mWebServiceDataSource;

    private final MessageDataSource mMessageDataSource;

    private final Gson mGson = new Gson();

    public ProcessMessageResult(Context context, AppHttpClient appHttpClient,
            FileManager fileManager, WebServiceDataSource webServiceDataSource,
            MessageDataSource messageDataSource) {
        mAppHttpClient = appHttpClient;
        mFileManager = fileManager;
        mWebServiceDataSource = webServiceDataSource;
        mMessageDataSource = messageDataSource;
    }

    public void processMessageResult() {
        for (WebService webService : mWebServiceDataSource.get(WebService.Status.ENABLED)) {
            // Adds task=result after ? or &, depending on whether the URL already has a query. For
            // example, a URL ending in /sms becomes /sms?task=result, and one ending in /sms?a=1
            // becomes /sms?a=1&task=result.
            String url = webService.url + (webService.url.contains("?") ? "&" : "?")
                    + TASK_RESULT;
            try {
                QueuedMessages queued = mGson.fromJson(
                        mAppHttpClient.get(url, Collections.emptyMap()), QueuedMessages.class);
                JsonArray results = new JsonArray();
                for (String uuid : queued.getQueuedMessages()) {
                    Message message = mMessageDataSource.getByUuid(uuid);
                    // UUIDs with no stored message are skipped, so the posted list may be shorter
                    // than the queue, or empty.
                    if (message != null) {
                        results.add(result(message));
                    }
                }
                JsonObject body = new JsonObject();
                body.add("message_result", results);
                // The body is {"message_result": [...]}, and it is posted even when there are zero
                // results.
                mAppHttpClient.request("POST", url, Collections.emptyMap(), "application/json",
                        body.toString());
                mFileManager.append("Sent " + results.size() + " message results to "
                        + webService.title);
            } catch (Exception e) {
                mFileManager.append("Message results for " + webService.title + " failed: "
                        + e.getMessage());
            }
        }
    }

    /**
     * Builds one result object. Null codes, texts and date are added as JSON null, and the
     * delivered date is sent in epoch milliseconds.
     */
    private static JsonObject result(Message message) {
        JsonObject result = new JsonObject();
        result.addProperty("uuid", message.messageUuid);
        result.addProperty("sent_result_code", message.sentResultCode);
        result.addProperty("sent_result_message", message.sentResultMessage);
        result.addProperty("delivery_result_code", message.deliveryResultCode);
        result.addProperty("delivery_result_message", message.deliveryResultMessage);
        result.addProperty("delivered_result_date",
                message.deliveredDate == null ? null : message.deliveredDate.getTime());
        return result;
    }
}
