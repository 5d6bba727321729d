/*
 * Stores web service settings as rows of a SQLite table and serves them through the web service
 * data source interface. The constructor hands the base helper the database file name, the table
 * name and the CREATE TABLE statement. toValues and fromCursor convert between a WebService and a
 * row, and idOf gives the base helper each object's id. The sync scheme is kept as a Gson JSON
 * string and both enum fields by constant name, so the two converters must stay symmetric. The
 * Observable methods wrap the base helper's query, put and removeById in its defer.
 */
package org.landetia.smssync.data.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import com.google.gson.Gson;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.landetia.smssync.data.entity.WebService;
import org.landetia.smssync.data.repository.datasource.webservice.WebServiceDataSource;
import org.landetia.smssync.domain.entity.SyncScheme;

import rx.Observable;

@Singleton
public class WebServiceDatabaseHelper extends BaseDatabaseHelper<WebService>
        implements WebServiceDataSource {

    private static final String TABLE = "web_service";

    private static final String TITLE = "title";

    private static final String URL = "url";

    private static final String SECRET = "secret";

    private static final String SYNC_SCHEME = "sync_scheme";

    private static final String STATUS = "status";

    private static final String KEYWORDS = "keywords";

    private static final String KEYWORD_STATUS = "keyword_status";

    private final Gson mGson = new Gson();

    @Inject
    public WebServiceDatabaseHelper(Context context) {
        // The NOT NULL columns need a title, a url and a status. toValues always fills the status,
        // while title and url come straight from the object.
        super(context, "webservice.db", TABLE, "CREATE TABLE " + TABLE + " (" + ID
                + " INTEGER PRIMARY KEY AUTOINCREMENT, " + TITLE + " TEXT NOT NULL, " + URL
                + " TEXT NOT NULL, " + SECRET + " TEXT, " + SYNC_SCHEME + " TEXT, " + STATUS
                + " TEXT NOT NULL, " + KEYWORDS + " TEXT, " + KEYWORD_STATUS + " TEXT)");
    }

    @Override
    protected ContentValues toValues(WebService webService) {
        ContentValues values = new ContentValues();
        values.put(TITLE, webService.title);
        values.put(URL, webService.url);
        values.put(SECRET, webService.secret);
        // Null settings get defaults so every row reads back: a missing scheme is saved as the
        // JSON of a new SyncScheme, and a missing status or keyword status as DISABLED.
        values.put(SYNC_SCHEME, mGson.toJson(webService.syncScheme == null ? new SyncScheme()
                : webService.syncScheme));
        values.put(STATUS, (webService.status == null ? WebService.Status.DISABLED
                : webService.status).name());
        values.put(KEYWORDS, webService.keywords);
        values.put(KEYWORD_STATUS, (webService.keywordStatus == null
                ? WebService.KeywordStatus.DISABLED : webService.keywordStatus).name());
        return values;
    }

    @Override
    protected WebService fromCursor(Cursor cursor) {
        WebService webService = new WebService();
        webService._id = number(cursor, ID);
        webService.title = string(cursor, TITLE);
        webService.url = string(cursor, URL);
        String secret = string(cursor, SECRET);
        // A NULL secret column comes back as an empty string, so the secret check in
        // PostMessage.performTask compares against an empty string rather than null.
        webService.secret = secret == null ? "" : secret;
        webService.syncScheme = mGson.fromJson(string(cursor, SYNC_SCHEME), SyncScheme.class);
        // valueOf reverses the name() written by toValues; a stored text that names no constant
        // throws IllegalArgumentException.
        webService.status = WebService.Status.valueOf(string(cursor, STATUS));
        webService.keywords = string(cursor, KEYWORDS);
        webService.keywordStatus = WebService.KeywordStatus.valueOf(
                string(cursor, KEYWORD_STATUS));
        return webService;
    }

    @Override
    protected Long idOf(WebService webService) {
        return webService._id;
    }

    @Override
    public Observable<List<WebService>> getEntities() {
        return defer(() -> query(null));
    }

    @Override
    public Observable<List<WebService>> getByStatus(WebService.Status status) {
        return defer(() -> get(status));
    }

    @Override
    public Observable<Long> addEntity(WebService webService) {
        return defer(() -> put(webService));
    }

    @Override
    public Observable<Long> updateEntity(WebService webService) {
        // Adding and updating share put; the base helper learns the row id through idOf.
        return defer(() -> put(webService));
    }

    @Override
    public Observable<Long> deleteEntity(Long id) {
        return defer(() -> (long) removeById(id));
    }

    @Override
    public List<WebService> get(WebService.Status status) {
        // Matches the status column against the constant's name, so status must not be null.
        return query(STATUS + " = ?", status.name());
    }
}
