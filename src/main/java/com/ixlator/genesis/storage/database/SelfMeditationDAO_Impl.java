/*
 * Stores and reads SelfMeditation rows through Room. The constructor builds four objects once
 * against the same RoomDatabase: an insert adapter, a delete adapter, an update adapter and a
 * shared clear statement. Each write method runs exactly one of them inside a transaction. The
 * transaction is marked successful only if that call returns, so an exception skips
 * setTransactionSuccessful and endTransaction rolls the work back. getAll reads the whole table
 * through a pooled query and maps each row back into a SelfMeditation by column name.
 */
package com.ixlator.genesis.storage.database;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ixlator.genesis.model.SelfMeditation;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unchecked")
public final class SelfMeditationDAO_Impl implements SelfMeditationDAO {
    /**
     * Database that every adapter, statement and transaction here is bound to.
     */
    private final RoomDatabase db;
    /**
     * Compiled once and reused by add and addAll; it binds the five columns in the order its
     * INSERT text lists them.
     */
    private final EntityInsertionAdapter insertionAdapter;
    /**
     * Used only by delete, and it matches rows by id alone.
     */
    private final EntityDeletionOrUpdateAdapter deletionAdapter;
    private final EntityDeletionOrUpdateAdapter updateAdapter;
    /**
     * Compiled DELETE shared across calls; clear must hand it back with release after each use.
     */
    private final SharedSQLiteStatement clearStatement;

    public SelfMeditationDAO_Impl(RoomDatabase roomDatabase) {
        this.db = roomDatabase;
        this.insertionAdapter = new EntityInsertionAdapter<SelfMeditation>(roomDatabase) {

            public String createQuery() {
                // nullif(?, 0) writes an id of 0 as NULL, while an id of 7 is written as 7. OR
                // REPLACE turns a uniqueness conflict into replacement of the existing row instead
                // of an error.
                return "INSERT OR REPLACE INTO `SelfMeditation`(`id`,`self_meditation_user_id`,`self_meditation_minutes`,`self_meditation_bells`,`self_meditation_name`) VALUES (nullif(?, 0),?,?,?,?)";
            }

            public void bind(SupportSQLiteStatement supportSQLiteStatement, SelfMeditation selfMeditation) {
                supportSQLiteStatement.bindLong(1, selfMeditation.getId());
                // Text fields may be null and are bound as SQL NULL explicitly, while minutes and
                // bells are bound as plain longs.
                if (selfMeditation.getUserId() == null) {
                    supportSQLiteStatement.bindNull(2);
                } else {
                    supportSQLiteStatement.bindString(2, selfMeditation.getUserId());
                }
                supportSQLiteStatement.bindLong(3, selfMeditation.getMinutes());
                supportSQLiteStatement.bindLong(4, selfMeditation.getBells());
                if (selfMeditation.getName() == null) {
                    supportSQLiteStatement.bindNull(5);
                } else {
                    supportSQLiteStatement.bindString(5, selfMeditation.getName());
                }
            }
        };
        this.deletionAdapter = new EntityDeletionOrUpdateAdapter<SelfMeditation>(roomDatabase) {

            public String createQuery() {
                // Only the id is bound, so every other field of the passed entity is ignored. An
                // id that matches no row deletes nothing.
                return "DELETE FROM `SelfMeditation` WHERE `id` = ?";
            }

            public void bind(SupportSQLiteStatement supportSQLiteStatement, SelfMeditation selfMeditation) {
                supportSQLiteStatement.bindLong(1, selfMeditation.getId());
            }
        };
        this.updateAdapter = new EntityDeletionOrUpdateAdapter<SelfMeditation>(roomDatabase) {

            public String createQuery() {
                // OR ABORT makes a constraint violation throw, which leaves the transaction in
                // update unmarked so it rolls back.
                return "UPDATE OR ABORT `SelfMeditation` SET `id` = ?,`self_meditation_user_id` = ?,`self_meditation_minutes` = ?,`self_meditation_bells` = ?,`self_meditation_name` = ? WHERE `id` = ?";
            }

            public void bind(SupportSQLiteStatement supportSQLiteStatement, SelfMeditation selfMeditation) {
                supportSQLiteStatement.bindLong(1, selfMeditation.getId());
                if (selfMeditation.getUserId() == null) {
                    supportSQLiteStatement.bindNull(2);
                } else {
                    supportSQLiteStatement.bindString(2, selfMeditation.getUserId());
                }
                supportSQLiteStatement.bindLong(3, selfMeditation.getMinutes());
                supportSQLiteStatement.bindLong(4, selfMeditation.getBells());
                if (selfMeditation.getName() == null) {
                    supportSQLiteStatement.bindNull(5);
                } else {
                    supportSQLiteStatement.bindString(5, selfMeditation.getName());
                }
                // Parameter 6 feeds the WHERE clause. Because it carries the same id as parameter
                // 1, the key never changes: an entity with id 7 rewrites only row 7, and an
                // unknown id updates nothing.
                supportSQLiteStatement.bindLong(6, selfMeditation.getId());
            }
        };
        this.clearStatement = new SharedSQLiteStatement(roomDatabase) {

            public String createQuery() {
                return "DELETE FROM SelfMeditation";
            }
        };
    }

    @Override // com.ixlator.genesis.storage.database.SelfMeditationDAO
    public void add(SelfMeditation selfMeditation) {
        this.db.beginTransaction();
        try {
            this.insertionAdapter.insert(selfMeditation);
            this.db.setTransactionSuccessful();
        } finally {
            this.db.endTransaction();
        }
    }

    @Override // com.ixlator.genesis.storage.database.SelfMeditationDAO
    public void addAll(List<SelfMeditation> list) {
        this.db.beginTransaction();
        try {
            // The whole list is inserted in one transaction, so a failure on any element also
            // rolls back the elements inserted before it. An empty list runs no insert.
            this.insertionAdapter.insert(list);
            this.db.setTransactionSuccessful();
        } finally {
            this.db.endTransaction();
        }
    }

    @Override // com.ixlator.genesis.storage.database.SelfMeditationDAO
    public void delete(SelfMeditation selfMeditation) {
        this.db.beginTransaction();
        try {
            this.deletionAdapter.handle(selfMeditation);
            this.db.setTransactionSuccessful();
        } finally {
            this.db.endTransaction();
        }
    }

    @Override // com.ixlator.genesis.storage.database.SelfMeditationDAO
    public List<SelfMeditation> getAll() {
        // The query takes zero bind arguments and has no ORDER BY, so rows come back in whatever
        // order SQLite returns them.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM SelfMeditation", 0);
        Cursor query = this.db.query(acquire);
        try {
            // Column positions are resolved once before the loop; a missing column throws before
            // any row is read.
            int columnIndexOrThrow = query.getColumnIndexOrThrow("id");
            int columnIndexOrThrow2 = query.getColumnIndexOrThrow("self_meditation_user_id");
            int columnIndexOrThrow3 = query.getColumnIndexOrThrow("self_meditation_minutes");
            int columnIndexOrThrow4 = query.getColumnIndexOrThrow("self_meditation_bells");
            int columnIndexOrThrow5 = query.getColumnIndexOrThrow("self_meditation_name");
            ArrayList arrayList = new ArrayList(query.getCount());
            while (query.moveToNext()) {
                // id and bells are read as int and minutes as long. On Android's SQLite cursor a
                // NULL number reads as 0, while a NULL text column reads as null.
                arrayList.add(new SelfMeditation(query.getInt(columnIndexOrThrow), query.getString(columnIndexOrThrow2), query.getLong(columnIndexOrThrow3), query.getInt(columnIndexOrThrow4), query.getString(columnIndexOrThrow5)));
            }
            return arrayList;
        } finally {
            // Both calls run even if mapping throws; release returns the query object to Room's
            // pool for reuse.
            query.close();
            acquire.release();
        }
    }

    @Override // com.ixlator.genesis.storage.database.SelfMeditationDAO
    public void update(SelfMeditation selfMeditation) {
        this.db.beginTransaction();
        try {
            this.updateAdapter.handle(selfMeditation);
            this.db.setTransactionSuccessful();
        } finally {
            this.db.endTransaction();
        }
    }

    @Override // com.ixlator.genesis.storage.database.SelfMeditationDAO
    public void clear() {
        // The statement is acquired before the transaction and released in finally after
        // endTransaction, so it is returned whether the delete commits or fails.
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
