/*
 * Gives each entity type its own SQLite database file holding one table, with generic query,
 * insert-or-update and delete on top of SQLiteOpenHelper. Subclasses supply the CREATE TABLE text
 * and map entities through toValues, fromCursor and idOf. The table methods are synchronized on
 * the helper, and defer wraps them so the work runs only when an Observable is subscribed.
 */
package org.landetia.smssync.data.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import rx.Observable;

public abstract class BaseDatabaseHelper<T> extends SQLiteOpenHelper {

    protected static final String ID = "_id";

    private static final int DATABASE_VERSION = 1;

    private final String mTable;

    private final String mCreateTable;

    protected BaseDatabaseHelper(Context context, String databaseName, String table,
            String createTable) {
        super(context, databaseName, null, DATABASE_VERSION);
        mTable = table;
        mCreateTable = createTable;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL(mCreateTable);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Dropping the table discards every row before onCreate rebuilds it empty.
        db.execSQL("DROP TABLE IF EXISTS " + mTable);
        onCreate(db);
    }

    protected abstract ContentValues toValues(T entity);

    protected abstract T fromCursor(Cursor cursor);

    protected abstract Long idOf(T entity);

    protected synchronized List<T> query(String selection, String... args) {
        List<T> list = new ArrayList<>();
        try (Cursor cursor = getReadableDatabase().query(mTable, null, selection, args, null, null,
                ID + " DESC")) {
            while (cursor.moveToNext()) {
                list.add(fromCursor(cursor));
            }
        }
        return list;
    }

    protected T queryFirst(String selection, String... args) {
        List<T> list = query(selection, args);
        // Because query sorts by descending _id, this is the matching row with the highest id, or
        // null when none matches.
        return list.isEmpty() ? null : list.get(0);
    }

    public synchronized Long put(T entity) {
        ContentValues values = toValues(entity);
        Long id = idOf(entity);
        if (id == null) {
            // No id means a new row: insertOrThrow returns its generated id and throws
            // SQLException if a constraint fails.
            return getWritableDatabase().insertOrThrow(mTable, null, values);
        }
        // Returns the given id even when no row has it, since the update's row count is ignored.
        getWritableDatabase().update(mTable, values, ID + " = ?", new String[]{id.toString()});
        return id;
    }

    protected synchronized int remove(String selection, String... args) {
        return getWritableDatabase().delete(mTable, selection, args);
    }

    protected int removeById(Long id) {
        return remove(ID + " = ?", String.valueOf(id));
    }

    protected static <R> Observable<R> defer(Callable<R> callable) {
        // fromCallable runs the callable on each subscription, on whatever scheduler subscribeOn
        // selects, and passes any exception to onError.
        return Observable.fromCallable(callable);
    }

    protected static String string(Cursor cursor, String column) {
        // getColumnIndexOrThrow throws IllegalArgumentException if the column is absent from the
        // cursor.
        return cursor.getString(cursor.getColumnIndexOrThrow(column));
    }

    protected static long number(Cursor cursor, String column) {
        return cursor.getLong(cursor.getColumnIndexOrThrow(column));
    }
}
