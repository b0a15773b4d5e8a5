/*
 * Maps Pack objects to and from the Pack table's twelve columns through Room's support-SQLite
 * layer. Writes go through one insertion adapter that binds a Pack's fields to numbered
 * parameters. Two reusable statements delete all rows and set one row's currentMeditation. Each
 * write runs in its own transaction, so a statement that throws is rolled back. Reads take a
 * pooled query, walk the cursor row by row and build one Pack per row, reading the columns in the
 * same order used for binding.
 */
package com.ixlator.genesis.storage.database;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ixlator.genesis.model.Pack;

import java.util.ArrayList;
import java.util.List;

/**
 * Room data-access object for Pack rows: insert, read all, clear and the current meditation
 * update.
 */
@SuppressWarnings("unchecked")
public final class PackDAO_Impl implements PackDAO {
    private final RoomDatabase db;
    /**
     * Builds and runs the INSERT OR REPLACE statement below; one instance serves both add and
     * addAll.
     */
    private final EntityInsertionAdapter insertionAdapter;
    /**
     * A SharedSQLiteStatement compiles its SQL once and hands the same statement back on later
     * acquire calls, so repeated clears do not prepare the SQL again.
     */
    private final SharedSQLiteStatement clearStatement;
    private final SharedSQLiteStatement updateCurrentMeditationStatement;

    public PackDAO_Impl(RoomDatabase roomDatabase) {
        this.db = roomDatabase;
        this.insertionAdapter = new EntityInsertionAdapter<Pack>(roomDatabase) {

            public String createQuery() {
                // OR REPLACE makes a row that conflicts with a stored one replace it instead of
                // raising an error, so writing fetched packs again overwrites the old copies.
                return "INSERT OR REPLACE INTO `Pack`(`id`,`coreCurNo`,`dateAvailable`,`description`,`hasPrereq`,`imageName`,`isFree`,`teacher`,`title`,`goal`,`theme`,`currentMeditation`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            // Parameter positions follow the column list above, from 1 for id to 12 for
            // currentMeditation. Each nullable text field binds SQL NULL instead of passing a null
            // string to bindString.
            public void bind(SupportSQLiteStatement supportSQLiteStatement, Pack pack) {
                supportSQLiteStatement.bindLong(1, pack.getId());
                supportSQLiteStatement.bindLong(2, pack.getCoreCurNo());
                if (pack.getDateAvailable() == null) {
                    supportSQLiteStatement.bindNull(3);
                } else {
                    supportSQLiteStatement.bindString(3, pack.getDateAvailable());
                }
                if (pack.getDescription() == null) {
                    supportSQLiteStatement.bindNull(4);
                } else {
                    supportSQLiteStatement.bindString(4, pack.getDescription());
                }
                // Booleans are stored as integers: true binds 1 and false binds 0. getAll reads
                // any non-zero value back as true.
                supportSQLiteStatement.bindLong(5, (long) (pack.getHasPrereq() ? 1 : 0));
                if (pack.getImageName() == null) {
                    supportSQLiteStatement.bindNull(6);
                } else {
                    supportSQLiteStatement.bindString(6, pack.getImageName());
                }
                supportSQLiteStatement.bindLong(7, (long) (pack.isFree() ? 1 : 0));
                if (pack.getTeacher() == null) {
                    supportSQLiteStatement.bindNull(8);
                } else {
                    supportSQLiteStatement.bindString(8, pack.getTeacher());
                }
                if (pack.getTitle() == null) {
                    supportSQLiteStatement.bindNull(9);
                } else {
                    supportSQLiteStatement.bindString(9, pack.getTitle());
                }
                if (pack.getGoal() == null) {
                    supportSQLiteStatement.bindNull(10);
                } else {
                    supportSQLiteStatement.bindString(10, pack.getGoal());
                }
                if (pack.getTheme() == null) {
                    supportSQLiteStatement.bindNull(11);
                } else {
                    supportSQLiteStatement.bindString(11, pack.getTheme());
                }
                supportSQLiteStatement.bindLong(12, pack.getCurrentMeditation());
            }
        };
        this.clearStatement = new SharedSQLiteStatement(roomDatabase) {

            public String createQuery() {
                return "DELETE FROM Pack";
            }
        };
        this.updateCurrentMeditationStatement = new SharedSQLiteStatement(roomDatabase) {

            public String createQuery() {
                return "UPDATE Pack SET currentMeditation = ? WHERE id = ?";
            }
        };
    }

    @Override // com.ixlator.genesis.storage.database.PackDAO
    public void add(Pack pack) {
        // If insert throws, setTransactionSuccessful is skipped and endTransaction rolls the
        // insert back.
        this.db.beginTransaction();
        try {
            this.insertionAdapter.insert(pack);
            this.db.setTransactionSuccessful();
        } finally {
            this.db.endTransaction();
        }
    }

    @Override // com.ixlator.genesis.storage.database.PackDAO
    public void addAll(List<Pack> list) {
        this.db.beginTransaction();
        try {
            // The adapter binds and runs the same statement once per element. The single
            // transaction around the loop makes the batch all-or-nothing: if the third of five
            // packs fails, the first two are undone too. An empty list writes nothing.
            this.insertionAdapter.insert(list);
            this.db.setTransactionSuccessful();
        } finally {
            this.db.endTransaction();
        }
    }

    @Override // com.ixlator.genesis.storage.database.PackDAO
    public List<Pack> getAll() {
        // The query takes no bind arguments, hence the count of 0. The object comes from a pool
        // and must be released.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM Pack", 0);
        Cursor query = this.db.query(acquire);
        try {
            // Indexes are looked up by name, so the read does not depend on the table's column
            // order. A missing column throws here, before any row is read.
            int columnIndexOrThrow = query.getColumnIndexOrThrow("id");
            int columnIndexOrThrow2 = query.getColumnIndexOrThrow("coreCurNo");
            int columnIndexOrThrow3 = query.getColumnIndexOrThrow("dateAvailable");
            int columnIndexOrThrow4 = query.getColumnIndexOrThrow("description");
            int columnIndexOrThrow5 = query.getColumnIndexOrThrow("hasPrereq");
            int columnIndexOrThrow6 = query.getColumnIndexOrThrow("imageName");
            int columnIndexOrThrow7 = query.getColumnIndexOrThrow("isFree");
            int columnIndexOrThrow8 = query.getColumnIndexOrThrow("teacher");
            int columnIndexOrThrow9 = query.getColumnIndexOrThrow("title");
            int columnIndexOrThrow10 = query.getColumnIndexOrThrow("goal");
            int columnIndexOrThrow11 = query.getColumnIndexOrThrow("theme");
            int columnIndexOrThrow12 = query.getColumnIndexOrThrow("currentMeditation");
            // The list is sized to the row count. An empty table returns an empty list, never
            // null.
            ArrayList arrayList = new ArrayList(query.getCount());
            while (query.moveToNext()) {
                // Constructor arguments follow the column order. A stored hasPrereq or isFree of 1
                // becomes true, and 0 becomes false.
                arrayList.add(new Pack(query.getInt(columnIndexOrThrow), query.getInt(columnIndexOrThrow2), query.getString(columnIndexOrThrow3), query.getString(columnIndexOrThrow4), query.getInt(columnIndexOrThrow5) != 0, query.getString(columnIndexOrThrow6), query.getInt(columnIndexOrThrow7) != 0, query.getString(columnIndexOrThrow8), query.getString(columnIndexOrThrow9), query.getString(columnIndexOrThrow10), query.getString(columnIndexOrThrow11), query.getInt(columnIndexOrThrow12)));
            }
            return arrayList;
        } finally {
            // The cursor is closed and the query released even when a column lookup throws, so
            // neither is left open.
            query.close();
            acquire.release();
        }
    }

    @Override // com.ixlator.genesis.storage.database.PackDAO
    public void clear() {
        // The statement is acquired before the transaction and released after it ends, so it
        // returns to the shared slot whether the delete succeeds or fails.
        SupportSQLiteStatement acquire = this.clearStatement.acquire();
        this.db.beginTransaction();
        try {
            // Deletes every row; the count of deleted rows is ignored.
            acquire.executeUpdateDelete();
            this.db.setTransactionSuccessful();
        } finally {
            this.db.endTransaction();
            this.clearStatement.release(acquire);
        }
    }

    @Override // com.ixlator.genesis.storage.database.PackDAO
    public void updateCurrentMeditation(int id, int currentMeditation) {
        SupportSQLiteStatement acquire = this.updateCurrentMeditationStatement.acquire();
        this.db.beginTransaction();
        try {
            // Placeholder 1 is the SET value and placeholder 2 is the WHERE id, matching their
            // order in the SQL. Swapping them would write the id into currentMeditation. For
            // example, updateCurrentMeditation(4, 7) sets currentMeditation to 7 on the row whose
            // id is 4; if no such row exists, nothing changes.
            acquire.bindLong(1, (long) currentMeditation);
            acquire.bindLong(2, (long) id);
            acquire.executeUpdateDelete();
            this.db.setTransactionSuccessful();
        } finally {
            this.db.endTransaction();
            this.updateCurrentMeditationStatement.release(acquire);
        }
    }
}
