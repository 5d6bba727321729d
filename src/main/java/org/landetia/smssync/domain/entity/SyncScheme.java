/*
 * Sync settings with defaults: POST, URL-encoded data, and the field names used for secret,
 * sender, message, timestamp, recipient, message id and device id. The class is Serializable, so
 * every field type must stay serializable; the String and enum fields are.
 */
package org.landetia.smssync.domain.entity;

import java.io.Serializable;

public class SyncScheme implements Serializable {

    public SyncMethod method = SyncMethod.POST;

    public SyncDataFormat dataFormat = SyncDataFormat.URLENCODED;

    public String secretKey = "secret";

    public String fromKey = "from";

    public String messageKey = "message";

    public String sentTimestampKey = "sent_timestamp";

    public String sentToKey = "sent_to";

    public String messageIdKey = "message_id";

    public String deviceIdKey = "device_id";

    public enum SyncMethod {
        POST, PUT
    }

    public enum SyncDataFormat {
        URLENCODED, JSON, XML, YAML
    }
}
