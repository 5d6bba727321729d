/*
 * Posts single SMS to web services in the shape each service's sync scheme asks for.
 * postSmsToWebService builds a name-to-value map from the scheme's key names and turns it into a
 * body with format. It sends that body through the inherited request with the scheme's method and
 * the matching content type. It returns the answer's payload only when the payload reports
 * success; every failure is written to the file log and ends as null.
 */
package org.landetia.smssync.data.net;

import android.content.Context;
import android.telephony.TelephonyManager;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.inject.Inject;

import org.landetia.smssync.data.cache.FileManager;
import org.landetia.smssync.data.entity.Message;
import org.landetia.smssync.data.entity.WebService;
import org.landetia.smssync.domain.entity.SyncScheme;

public class MessageHttpClient extends AppHttpClient {

    private final FileManager mFileManager;

    private final Gson mGson = new Gson();

    @Inject
    public MessageHttpClient(Context context, FileManager fileManager) {
        super(context);
        mFileManager = fileManager;
    }

    /**
     * Posts one SMS to a web service by its sync scheme.
     *
     * @return the answer's payload when the web service took the message, else null.
     */
    public JsonObject postSmsToWebService(WebService webService, Message message,
            String deviceId) {
        // A service without a scheme uses the defaults of a new SyncScheme.
        SyncScheme scheme = webService.syncScheme == null ? new SyncScheme()
                : webService.syncScheme;
        Map<String, String> params = new LinkedHashMap<>();
        // The key names come from the scheme. If two keys share a name, the later value replaces
        // the earlier one, while the entry keeps its first position.
        params.put(scheme.secretKey, webService.secret);
        params.put(scheme.fromKey, message.messageFrom);
        params.put(scheme.messageKey, message.messageBody);
        // The sent time goes as epoch milliseconds in decimal text.
        params.put(scheme.sentTimestampKey, String.valueOf(message.messageDate.getTime()));
        String sentTo = ((TelephonyManager) mContext.getSystemService(
                Context.TELEPHONY_SERVICE)).getLine1Number();
        // The device's own number, or an empty string when the phone reports none.
        params.put(scheme.sentToKey, sentTo == null ? "" : sentTo);
        params.put(scheme.messageIdKey, message.messageUuid);
        params.put(scheme.deviceIdKey, deviceId);
        try {
            String answer = request(scheme.method.name(), webService.url,
                    Collections.emptyMap(), contentType(scheme.dataFormat),
                    format(scheme.dataFormat, params));
            // The answer must be a JSON object whose payload object has success set to true.
            // Anything else is logged, with the payload's error when there is one and the whole
            // answer otherwise.
            JsonObject payload = JsonParser.parseString(answer).getAsJsonObject()
                    .getAsJsonObject("payload");
            if (payload != null && payload.has("success")
                    && payload.get("success").getAsBoolean()) {
                return payload;
            }
            mFileManager.append(webService.title + " refused the message: "
                    + (payload != null && payload.has("error") ? payload.get("error") : answer));
        } catch (IOException | RuntimeException e) {
            mFileManager.append(webService.title + " failed: " + e.getMessage());
        }
        return null;
    }

    private static String contentType(SyncScheme.SyncDataFormat format) {
        switch (format) {
            case JSON:
                return "application/json";
            case XML:
                return "application/xml";
            case YAML:
                return "application/x-yaml";
            default:
                return "application/x-www-form-urlencoded";
        }
    }

    /**
     * URLENCODED reuses formEncode and JSON reuses Gson. XML wraps one element per key, with
     * escaped values, inside a message root. YAML writes one key: value line per entry with the
     * value as a JSON string, e.g. message "hi" becomes message: "hi". Null values become empty
     * strings in XML and YAML.
     */
    private String format(SyncScheme.SyncDataFormat format, Map<String, String> params) {
        if (format == SyncScheme.SyncDataFormat.URLENCODED) {
            return formEncode(params);
        }
        if (format == SyncScheme.SyncDataFormat.JSON) {
            return mGson.toJson(params);
        }
        StringBuilder body = new StringBuilder(format == SyncScheme.SyncDataFormat.XML
                ? "<?xml version=\"1.0\" encoding=\"UTF-8\"?><message>" : "");
        for (Map.Entry<String, String> param : params.entrySet()) {
            String value = param.getValue() == null ? "" : param.getValue();
            if (format == SyncScheme.SyncDataFormat.XML) {
                body.append('<').append(param.getKey()).append('>').append(escapeXml(value))
                        .append("</").append(param.getKey()).append('>');
            } else {
                body.append(param.getKey()).append(": ").append(mGson.toJson(value))
                        .append('\n');
            }
        }
        return format == SyncScheme.SyncDataFormat.XML ? body.append("</message>").toString()
                : body.toString();
    }

    private static String escapeXml(String value) {
        // & is replaced first so that the entities added afterwards keep their own &; for example,
        // a<b becomes a&lt;b rather than a&amp;lt;b.
        return value.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;")
                .replace("\"", "&quot;").replace("'", "&apos;");
    }
}
