/*
 * Stores phone-number filters in filter.db, each a number with a whitelist or blacklist status,
 * and serves them as Observables whose database work runs on subscription. The status is written
 * as its enum name and read back with valueOf, and every listing comes newest first.
 */
package org.landetia.smssync.data.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.landetia.smssync.data.entity.Filter;
import org.landetia.smssync.data.repository.datasource.filter.FilterDataSource;

import rx.Observable;

@Singleton
public class FilterDatabaseHelper extends BaseDatabaseHelper<Filter> implements FilterDataSource {

    private static final String TABLE = "filter";

    private static final String PHONE_NUMBER = "phone_number";

    private static final String STATUS = "status";

    @Inject
    public FilterDatabaseHelper(Context context) {
        super(context, "filter.db", TABLE, "CREATE TABLE " + TABLE + " (" + ID
                + " INTEGER PRIMARY KEY AUTOINCREMENT, " + PHONE_NUMBER + " TEXT NOT NULL, "
                + STATUS + " TEXT NOT NULL)");
    }

    @Override
    protected ContentValues toValues(Filter filter) {
        ContentValues values = new ContentValues();
        values.put(PHONE_NUMBER, filter.phoneNumber);
        values.put(STATUS, filter.status.name());
        return values;
    }

    @Override
    protected Filter fromCursor(Cursor cursor) {
        Filter filter = new Filter();
        filter._id = number(cursor, ID);
        filter.phoneNumber = string(cursor, PHONE_NUMBER);
        // valueOf throws IllegalArgumentException if the stored text is not a Status name.
        filter.status = Filter.Status.valueOf(string(cursor, STATUS));
        return filter;
    }

    @Override
    protected Long idOf(Filter filter) {
        return filter._id;
    }

    @Override
    public Observable<List<Filter>> getEntities() {
        return defer(this::getFilters);
    }

    @Override
    public Observable<Filter> getEntity(Long id) {
        return defer(() -> queryFirst(ID + " = ?", String.valueOf(id)));
    }

    @Override
    public Observable<Long> addEntity(Filter filter) {
        // Adding and updating both go through put, so the filter's _id decides, not the method
        // called: null inserts and any other value updates.
        return defer(() -> put(filter));
    }

    @Override
    public Observable<Long> updateEntity(Filter filter) {
        return defer(() -> put(filter));
    }

    @Override
    public Observable<Long> deleteEntity(Long id) {
        // Emits the number of rows deleted as a Long: 1 when the id existed, 0 otherwise.
        return defer(() -> (long) removeById(id));
    }

    @Override
    public Observable<List<Filter>> fetchByStatus(Filter.Status status) {
        return defer(() -> query(STATUS + " = ?", status.name()));
    }

    @Override
    public List<Filter> getFilters() {
        return query(null);
    }

    @Override
    public Observable<Integer> deleteAllWhiteList() {
        // Emits how many whitelist rows were removed; blacklist rows stay.
        return defer(() -> remove(STATUS + " = ?", Filter.Status.WHITELIST.name()));
    }

    @Override
    public Observable<Integer> deleteAllBlackList() {
        return defer(() -> remove(STATUS + " = ?", Filter.Status.BLACKLIST.name()));
    }
}
