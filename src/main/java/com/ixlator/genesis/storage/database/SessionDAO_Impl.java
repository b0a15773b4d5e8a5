/*
 * Stores and reads Session rows through Room, using an insert adapter and a table-wide delete
 * statement built once against one RoomDatabase. add and addAll wrap the insert in a transaction
 * that commits only when it returns normally, and clear wraps the delete the same way. getAll maps
 * every row back into a Session by column name. Nothing here updates or deletes a single session.
 */
package com.ixlator.genesis.storage.database;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ixlator.genesis.model.Session;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unchecked")
public final class SessionDAO_Impl implements SessionDAO {
    private final RoomDatabase db;
    private final EntityInsertionAdapter insertionAdapter;
    private final SharedSQLiteStatement clearStatement;

    public SessionDAO_Impl(RoomDatabase roomDatabase) {
        this.db = roomDatabase;
        this.insertionAdapter = new EntityInsertionAdapter<Session>(roomDatabase) {

            public String createQuery() {
                // No id column is listed, so OR REPLACE only replaces an existing row when a
                // uniqueness constraint of the table is hit; otherwise each insert adds a new row.
                return "INSERT OR REPLACE INTO `Session`(`session_user_id`,`session_theme_id`,`session_pack_id`,`session_meditation_id`,`session_end_date`,`session_duration`,`session_goal`) VALUES (?,?,?,?,?,?,?)";
            }

            public void bind(SupportSQLiteStatement supportSQLiteStatement, Session session) {
                // User, theme, end date and goal may be null and are bound as SQL NULL. Pack,
                // meditation and duration are numbers bound as longs.
                if (session.getUserId() == null) {
                    supportSQLiteStatement.bindNull(1);
                } else {
                    supportSQLiteStatement.bindString(1, session.getUserId());
                }
                if (session.getThemeId() == null) {
                    supportSQLiteStatement.bindNull(2);
                } else {
                    supportSQLiteStatement.bindString(2, session.getThemeId());
                }
                supportSQLiteStatement.bindLong(3, session.getPackId());
                supportSQLiteStatement.bindLong(4, session.getMeditationId());
                if (session.getEndDate() == null) {
                    supportSQLiteStatement.bindNull(5);
                } else {
                    // The end date is stored as text exactly as given; no date parsing or
                    // formatting happens here.
                    supportSQLiteStatement.bindString(5, session.getEndDate());
                }
                supportSQLiteStatement.bindLong(6, session.getDuration());
                if (session.getGoal() == null) {
                    supportSQLiteStatement.bindNull(7);
                } else {
                    supportSQLiteStatement.bindString(7, session.getGoal());
                }
            }
        };
        this.clearStatement = new SharedSQLiteStatement(roomDatabase) {

            public String createQuery() {
                return "DELETE FROM Session";
            }
        };
    }

    @Override // com.ixlator.genesis.storage.database.SessionDAO
    public void add(Session session) {
        this.db.beginTransaction();
        try {
            this.insertionAdapter.insert(session);
            this.db.setTransactionSuccessful();
        } finally {
            this.db.endTransaction();
        }
    }

    @Override // com.ixlator.genesis.storage.database.SessionDAO
    public void addAll(List<Session> list) {
        this.db.beginTransaction();
        try {
            // The list is inserted in one transaction: if any session fails, the sessions already
            // inserted from the same list roll back too.
            this.insertionAdapter.insert(list);
            this.db.setTransactionSuccessful();
        } finally {
            this.db.endTransaction();
        }
    }

    @Override // com.ixlator.genesis.storage.database.SessionDAO
    public List<Session> getAll() {
        // Reads the whole table with zero bind arguments and no ORDER BY.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM Session", 0);
        Cursor query = this.db.query(acquire);
        try {
            int columnIndexOrThrow = query.getColumnIndexOrThrow("session_user_id");
            int columnIndexOrThrow2 = query.getColumnIndexOrThrow("session_theme_id");
            int columnIndexOrThrow3 = query.getColumnIndexOrThrow("session_pack_id");
            int columnIndexOrThrow4 = query.getColumnIndexOrThrow("session_meditation_id");
            int columnIndexOrThrow5 = query.getColumnIndexOrThrow("session_end_date");
            int columnIndexOrThrow6 = query.getColumnIndexOrThrow("session_duration");
            int columnIndexOrThrow7 = query.getColumnIndexOrThrow("session_goal");
            ArrayList arrayList = new ArrayList(query.getCount());
            while (query.moveToNext()) {
                // Pack, meditation and duration are read with getInt, so a NULL there becomes 0,
                // while NULL text columns come back as null.
                arrayList.add(new Session(query.getString(columnIndexOrThrow), query.getString(columnIndexOrThrow2), query.getInt(columnIndexOrThrow3), query.getInt(columnIndexOrThrow4), query.getString(columnIndexOrThrow5), query.getInt(columnIndexOrThrow6), query.getString(columnIndexOrThrow7)));
            }
            return arrayList;
        } finally {
            // The cursor is closed and the query returned to the pool even when reading a row
            // throws.
            query.close();
            acquire.release();
        }
    }

    @Override // com.ixlator.genesis.storage.database.SessionDAO
    public void clear() {
        // The shared statement is released only after endTransaction, on both success and failure,
        // so the next clear can reuse it.
        SupportSQLiteStatement acquire = this.clearStatement.acquire();
        this.db.beginTransaction();
        try {
            acquire.executeUpdateDelete();
            this.db.setTransactionSuccessful();
        } finally {
            this.db.endTransaction();
            this.clearStatement.release(acquire);
        }
    }
}
