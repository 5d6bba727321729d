/*
 * Stores SMS messages in message.db with their sending and delivery results, and serves them as
 * Observables whose work runs on subscription. A message is matched by _id, or else by its unique
 * uuid, so repeated puts of one uuid update a single row. Writes carry only non-null fields,
 * letting a partial message change just those columns, and reads turn NULL codes and dates back
 * into null.
 */
package org.landetia.smssync.data.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import java.util.Date;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.landetia.smssync.data.entity.Message;
import org.landetia.smssync.data.repository.datasource.message.MessageDataSource;

import rx.Observable;

@Singleton
public class MessageDatabaseHelper extends BaseDatabaseHelper<Message>
        implements MessageDataSource {

    private static final String TABLE = "message";

    private static final String BODY = "message_body";

    private static final String FROM = "message_from";

    private static final String DATE = "message_date";

    private static final String UUID = "message_uuid";

    private static final String TYPE = "message_type";

    private static final String STATUS = "status";

    private static final String SENT_CODE = "sent_result_code";

    private static final String SENT_MESSAGE = "sent_result_message";

    private static final String DELIVERY_CODE = "delivery_result_code";

    private static final String DELIVERY_MESSAGE = "delivery_result_message";

    private static final String DELIVERED_DATE = "delivered_date";

    @Inject
    public MessageDatabaseHelper(Context context) {
        // message_uuid is UNIQUE, while message_type and status are NOT NULL, so an insert lacking
        // either of those two throws.
        super(context, "message.db", TABLE, "CREATE TABLE " + TABLE + " (" + ID
                + " INTEGER PRIMARY KEY AUTOINCREMENT, " + BODY + " TEXT, " + FROM + " TEXT, "
                + DATE + " INTEGER, " + UUID + " TEXT UNIQUE, " + TYPE + " TEXT NOT NULL, "
                + STATUS + " TEXT NOT NULL, " + SENT_CODE + " INTEGER, " + SENT_MESSAGE
                + " TEXT, " + DELIVERY_CODE + " INTEGER, " + DELIVERY_MESSAGE + " TEXT, "
                + DELIVERED_DATE + " INTEGER)");
    }

    /** Only the fields that are set, so that a message holding just results updates those. */
    @Override
    protected ContentValues toValues(Message message) {
        ContentValues values = new ContentValues();
        putIfSet(values, BODY, message.messageBody);
        putIfSet(values, FROM, message.messageFrom);
        // Dates are stored as epoch milliseconds; the text of that number lands in an INTEGER
        // column, where SQLite's type affinity keeps it as an integer.
        putIfSet(values, DATE, message.messageDate == null ? null : message.messageDate.getTime());
        putIfSet(values, UUID, message.messageUuid);
        // fromCursor reads type and status back with valueOf, so their stored text must be the
        // enum constant name.
        putIfSet(values, TYPE, message.messageType);
        putIfSet(values, STATUS, message.status);
        putIfSet(values, SENT_CODE, message.sentResultCode);
        putIfSet(values, SENT_MESSAGE, message.sentResultMessage);
        putIfSet(values, DELIVERY_CODE, message.deliveryResultCode);
        putIfSet(values, DELIVERY_MESSAGE, message.deliveryResultMessage);
        putIfSet(values, DELIVERED_DATE, message.deliveredDate == null ? null
                : message.deliveredDate.getTime());
        return values;
    }

    private static void putIfSet(ContentValues values, String column, Object value) {
        if (value != null) {
            // Skipping nulls means an update never clears a column; a message with every field
            // null gives empty values, which SQLiteDatabase.update rejects.
            values.put(column, value.toString());
        }
    }

    /** A message without an id updates the stored one of the same uuid. */
    @Override
    public synchronized Long put(Message message) {
        // Example: a stored row has _id 7 and uuid u1. Putting a message with uuid u1 and only a
        // status sets _id to 7 on the caller's object, then the update changes just the status and
        // returns 7. With no stored match, _id stays null and a row is inserted.
        if (message._id == null && message.messageUuid != null) {
            Message stored = getByUuid(message.messageUuid);
            message._id = stored == null ? null : stored._id;
        }
        // The lookup and the write run under one lock, which this thread may take again inside
        // super.put, so two puts of one uuid through this helper cannot both insert.
        return super.put(message);
    }

    @Override
    protected Message fromCursor(Cursor cursor) {
        Message message = new Message();
        message._id = number(cursor, ID);
        message.messageBody = string(cursor, BODY);
        message.messageFrom = string(cursor, FROM);
        message.messageDate = date(cursor, DATE);
        message.messageUuid = string(cursor, UUID);
        message.messageType = Message.Type.valueOf(string(cursor, TYPE));
        message.status = Message.Status.valueOf(string(cursor, STATUS));
        message.sentResultCode = code(cursor, SENT_CODE);
        message.sentResultMessage = string(cursor, SENT_MESSAGE);
        message.deliveryResultCode = code(cursor, DELIVERY_CODE);
        message.deliveryResultMessage = string(cursor, DELIVERY_MESSAGE);
        message.deliveredDate = date(cursor, DELIVERED_DATE);
        return message;
    }

    private static Integer code(Cursor cursor, String column) {
        // getLong gives 0 for NULL, so the explicit check keeps an unset code null; the cast keeps
        // the low 32 bits of the stored long.
        return cursor.isNull(cursor.getColumnIndexOrThrow(column)) ? null
                : (int) number(cursor, column);
    }

    private static Date date(Cursor cursor, String column) {
        // Likewise a NULL date stays null instead of becoming the epoch that getLong's 0 would
        // give.
        return cursor.isNull(cursor.getColumnIndexOrThrow(column)) ? null
                : new Date(number(cursor, column));
    }

    @Override
    protected Long idOf(Message message) {
        return message._id;
    }

    @Override
    public Observable<List<Message>> fetchPending() {
        return defer(this::getPending);
    }

    @Override
    public Observable<List<Message>> fetchPublished() {
        return defer(() -> query(STATUS + " = ?", Message.Status.PUBLISHED.name()));
    }

    @Override
    public Observable<Long> putEntity(Message message) {
        return defer(() -> put(message));
    }

    @Override
    public Observable<Long> deleteEntity(Long id) {
        // Emits the count of rows removed, 0 or 1, since _id is the primary key.
        return defer(() -> (long) removeById(id));
    }

    @Override
    public List<Message> getPending() {
        // Messages of type PENDING that are not yet PUBLISHED, newest first.
        return query(TYPE + " = ? AND " + STATUS + " != ?", Message.Type.PENDING.name(),
                Message.Status.PUBLISHED.name());
    }

    @Override
    public Message getByUuid(String uuid) {
        // Null when no row has this uuid; the UNIQUE column allows at most one match.
        return queryFirst(UUID + " = ?", uuid);
    }
}
