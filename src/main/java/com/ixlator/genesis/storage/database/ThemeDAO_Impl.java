/*
 * Stores and reads Theme rows through Room with an insert adapter and a table-wide delete
 * statement built once against one RoomDatabase. add, addAll and clear each run inside a
 * transaction that commits only if the inner call returns normally. getAll reads every row back
 * into a Theme by column name.
 */
package com.ixlator.genesis.storage.database;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ixlator.genesis.model.Theme;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unchecked")
public final class ThemeDAO_Impl implements ThemeDAO {
    private final RoomDatabase db;
    private final EntityInsertionAdapter insertionAdapter;
    private final SharedSQLiteStatement clearStatement;

    public ThemeDAO_Impl(RoomDatabase roomDatabase) {
        this.db = roomDatabase;
        this.insertionAdapter = new EntityInsertionAdapter<Theme>(roomDatabase) {

            public String createQuery() {
                // OR REPLACE turns a uniqueness conflict into replacement of the existing row
                // instead of an error.
                return "INSERT OR REPLACE INTO `Theme`(`id`,`name`,`sortNumber`) VALUES (?,?,?)";
            }

            public void bind(SupportSQLiteStatement supportSQLiteStatement, Theme theme) {
                // A null id or name is bound as SQL NULL rather than skipped, so all three
                // parameters are always set.
                if (theme.getId() == null) {
                    supportSQLiteStatement.bindNull(1);
                } else {
                    supportSQLiteStatement.bindString(1, theme.getId());
                }
                if (theme.getName() == null) {
                    supportSQLiteStatement.bindNull(2);
                } else {
                    supportSQLiteStatement.bindString(2, theme.getName());
                }
                // The int sort number is widened to long for binding and read back with getInt.
                supportSQLiteStatement.bindLong(3, theme.getSortNumber());
            }
        };
        this.clearStatement = new SharedSQLiteStatement(roomDatabase) {

            public String createQuery() {
                return "DELETE FROM Theme";
            }
        };
    }

    @Override // com.ixlator.genesis.storage.database.ThemeDAO
    public void add(Theme theme) {
        this.db.beginTransaction();
        try {
            this.insertionAdapter.insert(theme);
            this.db.setTransactionSuccessful();
        } finally {
            this.db.endTransaction();
        }
    }

    @Override // com.ixlator.genesis.storage.database.ThemeDAO
    public void addAll(List<Theme> list) {
        this.db.beginTransaction();
        try {
            // One transaction covers the whole list, so a failure part way through rolls back the
            // themes already inserted from it.
            this.insertionAdapter.insert(list);
            this.db.setTransactionSuccessful();
        } finally {
            this.db.endTransaction();
        }
    }

    @Override // com.ixlator.genesis.storage.database.ThemeDAO
    public void clear() {
        // The statement is acquired first and released in finally after endTransaction, so it is
        // returned on both commit and rollback.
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

    @Override // com.ixlator.genesis.storage.database.ThemeDAO
    public List<Theme> getAll() {
        // No ORDER BY is applied, so rows are not sorted by sortNumber here; callers that need
        // that order must sort the list.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM Theme", 0);
        Cursor query = this.db.query(acquire);
        try {
            int columnIndexOrThrow = query.getColumnIndexOrThrow("id");
            int columnIndexOrThrow2 = query.getColumnIndexOrThrow("name");
            int columnIndexOrThrow3 = query.getColumnIndexOrThrow("sortNumber");
            ArrayList arrayList = new ArrayList(query.getCount());
            while (query.moveToNext()) {
                // A NULL sortNumber reads as 0 and NULL text reads as null.
                arrayList.add(new Theme(query.getString(columnIndexOrThrow), query.getString(columnIndexOrThrow2), query.getInt(columnIndexOrThrow3)));
            }
            return arrayList;
        } finally {
            // The cursor is closed before the query is returned to the pool, and both steps run
            // even if building a Theme throws.
            query.close();
            acquire.release();
        }
    }
}
