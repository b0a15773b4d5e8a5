/*
 * Reads and writes the Badge table through Room. Inserts go through one EntityInsertionAdapter,
 * whose bind maps each Badge getter to a placeholder. clear runs a reusable DELETE statement, and
 * getAll maps a SELECT cursor back into Badge objects by column name. Each write runs in its own
 * transaction and is committed only when setTransactionSuccessful is reached, so an exception
 * rolls it back.
 */
package com.ixlator.genesis.storage.database;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ixlator.genesis.model.Badge;

import java.util.ArrayList;
import java.util.List;

/**
 * Room data-access object for Badge rows, offering insert, read all and clear only.
 */
@SuppressWarnings("unchecked")
public final class BadgeDAO_Impl implements BadgeDAO {
    private final RoomDatabase db;
    /**
     * Built once in the constructor and shared by add and addAll.
     */
    private final EntityInsertionAdapter insertionAdapter;
    private final SharedSQLiteStatement clearStatement;

    public BadgeDAO_Impl(RoomDatabase roomDatabase) {
        this.db = roomDatabase;
        this.insertionAdapter = new EntityInsertionAdapter<Badge>(roomDatabase) {

            public String createQuery() {
                // The key is the user plus the earned date, so a badge earned again on the same
                // date replaces the stored one.
                return "INSERT OR REPLACE INTO `Badge`(`badge_user_id`,`badge_date_earned`,`badge_num_days`,`badge_start_date`,`badge_type`) VALUES (?,?,?,?,?)";
            }

            public void bind(SupportSQLiteStatement supportSQLiteStatement, Badge badge) {
                // A null getter value goes through bindNull instead of bindString. Placeholders 1
                // to 5 follow the column list of the INSERT.
                if (badge.getUserId() == null) {
                    supportSQLiteStatement.bindNull(1);
                } else {
                    supportSQLiteStatement.bindString(1, badge.getUserId());
                }
                if (badge.getDateEarned() == null) {
                    supportSQLiteStatement.bindNull(2);
                } else {
                    supportSQLiteStatement.bindString(2, badge.getDateEarned());
                }
                // numDays has no null branch and is always bound as a long.
                supportSQLiteStatement.bindLong(3, badge.getNumDays());
                if (badge.getStartDate() == null) {
                    supportSQLiteStatement.bindNull(4);
                } else {
                    supportSQLiteStatement.bindString(4, badge.getStartDate());
                }
                if (badge.getType() == null) {
                    supportSQLiteStatement.bindNull(5);
                } else {
                    supportSQLiteStatement.bindString(5, badge.getType());
                }
            }
        };
        this.clearStatement = new SharedSQLiteStatement(roomDatabase) {

            public String createQuery() {
                return "DELETE FROM Badge";
            }
        };
    }

    @Override // com.ixlator.genesis.storage.database.BadgeDAO
    public void add(Badge badge) {
        this.db.beginTransaction();
        try {
            // If insert throws, setTransactionSuccessful is skipped and endTransaction rolls the
            // write back.
            this.insertionAdapter.insert(badge);
            this.db.setTransactionSuccessful();
        } finally {
            this.db.endTransaction();
        }
    }

    @Override // com.ixlator.genesis.storage.database.BadgeDAO
    public void addAll(List<Badge> list) {
        this.db.beginTransaction();
        try {
            // The whole list shares one transaction. If any badge fails, the badges already
            // inserted in this call are rolled back too.
            this.insertionAdapter.insert(list);
            this.db.setTransactionSuccessful();
        } finally {
            this.db.endTransaction();
        }
    }

    @Override // com.ixlator.genesis.storage.database.BadgeDAO
    public List<Badge> getAll() {
        // The 0 is the bind-argument count, since the query has no placeholders.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM Badge", 0);
        Cursor query = this.db.query(acquire);
        try {
            // Columns are looked up by name, so their order in the table does not matter. A
            // missing column makes getColumnIndexOrThrow throw IllegalArgumentException.
            int columnIndexOrThrow = query.getColumnIndexOrThrow("badge_user_id");
            int columnIndexOrThrow2 = query.getColumnIndexOrThrow("badge_date_earned");
            int columnIndexOrThrow3 = query.getColumnIndexOrThrow("badge_num_days");
            int columnIndexOrThrow4 = query.getColumnIndexOrThrow("badge_start_date");
            int columnIndexOrThrow5 = query.getColumnIndexOrThrow("badge_type");
            // Presized to the row count. An empty table gives an empty list, never null.
            ArrayList arrayList = new ArrayList(query.getCount());
            while (query.moveToNext()) {
                // Arguments follow the INSERT column order: user id, earned date, number of days,
                // start date, type.
                arrayList.add(new Badge(query.getString(columnIndexOrThrow), query.getString(columnIndexOrThrow2), query.getInt(columnIndexOrThrow3), query.getString(columnIndexOrThrow4), query.getString(columnIndexOrThrow5)));
            }
            return arrayList;
        } finally {
            // The cursor is closed and the pooled query released even if mapping a row throws.
            query.close();
            acquire.release();
        }
    }

    @Override // com.ixlator.genesis.storage.database.BadgeDAO
    public void clear() {
        // The shared statement is acquired before the transaction and released after
        // endTransaction, so it is returned on both the success and the failure path.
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
