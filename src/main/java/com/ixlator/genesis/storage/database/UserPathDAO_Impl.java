/*
 * Persists UserPath objects, keyed by user id, in six columns. A private binder fills parameters 1
 * to 6 for both the insertion adapter and the update adapter, so the two statements use the same
 * column mapping; the update adapter then adds the key for its WHERE clause. Two fields are turned
 * into text by a shared Converters instance on write and rebuilt by the matching restore calls in
 * getAll. Every write runs inside a transaction that rolls back if the statement throws.
 */
package com.ixlator.genesis.storage.database;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ixlator.genesis.model.UserPath;
import com.ixlator.genesis.util.Converters;

import java.util.ArrayList;
import java.util.List;

/**
 * Room data-access object for UserPath rows. The customizations and the completed meditations are
 * stored as JSON text through Converters.
 */
@SuppressWarnings("unchecked")
public final class UserPathDAO_Impl implements UserPathDAO {
    private final RoomDatabase db;
    private final Converters converters = new Converters();
    private final EntityInsertionAdapter insertionAdapter;
    /**
     * Serves updateUserPath: it binds all six columns plus the key, then runs one UPDATE.
     */
    private final EntityDeletionOrUpdateAdapter updateAdapter;
    private final SharedSQLiteStatement clearStatement;

    public UserPathDAO_Impl(RoomDatabase roomDatabase) {
        this.db = roomDatabase;
        this.insertionAdapter = new EntityInsertionAdapter<UserPath>(roomDatabase) {

            public String createQuery() {
                // The user id is the key, so adding the path of a stored user replaces it.
                return "INSERT OR REPLACE INTO `UserPath`(`user_path_user_id`,`user_path_current_shift_no`,`user_path_duration_index`,`user_path_timer_preset_last_selected_id`,`user_path_customizations`,`user_path_dragon_meditations`) VALUES (?,?,?,?,?,?)";
            }

            public void bind(SupportSQLiteStatement supportSQLiteStatement, UserPath userPath) {
                // Delegating to bindUserPath keeps insert and update binding in one place. A new
                // column needs a change there and in both column lists.
                bindUserPath(supportSQLiteStatement, userPath);
            }
        };
        this.updateAdapter = new EntityDeletionOrUpdateAdapter<UserPath>(roomDatabase) {

            // UPDATE OR ABORT stops at a constraint violation and throws, and updateUserPath's
            // transaction then rolls back.
            public String createQuery() {
                // The user id is both set and matched with the same value (parameters 1 and 7).
                return "UPDATE OR ABORT `UserPath` SET `user_path_user_id` = ?,`user_path_current_shift_no` = ?,`user_path_duration_index` = ?,`user_path_timer_preset_last_selected_id` = ?,`user_path_customizations` = ?,`user_path_dragon_meditations` = ? WHERE `user_path_user_id` = ?";
            }

            public void bind(SupportSQLiteStatement supportSQLiteStatement, UserPath userPath) {
                // Parameters 1 to 6 are filled first, then the update-only key at 7.
                bindUserPath(supportSQLiteStatement, userPath);
                // A null user id binds NULL here. In SQL, "= NULL" matches no row, so such an
                // update changes nothing.
                if (userPath.getUserId() == null) {
                    supportSQLiteStatement.bindNull(7);
                } else {
                    supportSQLiteStatement.bindString(7, userPath.getUserId());
                }
            }
        };
        this.clearStatement = new SharedSQLiteStatement(roomDatabase) {

            public String createQuery() {
                return "DELETE FROM UserPath";
            }
        };
    }

    /**
     * Binds the six shared columns in table order. These parameter numbers must match both column
     * lists, from 1 for the user id to 6 for the meditations text.
     */
    private void bindUserPath(SupportSQLiteStatement supportSQLiteStatement, UserPath userPath) {
        if (userPath.getUserId() == null) {
            supportSQLiteStatement.bindNull(1);
        } else {
            supportSQLiteStatement.bindString(1, userPath.getUserId());
        }
        // The three counters are bound as integers with no null check.
        supportSQLiteStatement.bindLong(2, userPath.getCurrentShiftNo());
        supportSQLiteStatement.bindLong(3, userPath.getDurationIndex());
        supportSQLiteStatement.bindLong(4, userPath.getTimerPresetLastSelectedId());
        // A null from the converter stores NULL, and getAll later hands that NULL to
        // restoreCustomizations.
        String customizations = this.converters.saveCustomizations(userPath.getCustomizations());
        if (customizations == null) {
            supportSQLiteStatement.bindNull(5);
        } else {
            supportSQLiteStatement.bindString(5, customizations);
        }
        // The completed meditations follow the same conversion pattern, into column 6.
        String dragonMeditations = this.converters.saveDragonMeditations(userPath.getDragonMeditations());
        if (dragonMeditations == null) {
            supportSQLiteStatement.bindNull(6);
        } else {
            supportSQLiteStatement.bindString(6, dragonMeditations);
        }
    }

    @Override // com.ixlator.genesis.storage.database.UserPathDAO
    public void add(UserPath userPath) {
        this.db.beginTransaction();
        try {
            this.insertionAdapter.insert(userPath);
            this.db.setTransactionSuccessful();
        } finally {
            this.db.endTransaction();
        }
    }

    @Override // com.ixlator.genesis.storage.database.UserPathDAO
    public void addAll(List<UserPath> list) {
        this.db.beginTransaction();
        try {
            // One transaction covers the whole list, so a failure on any element rolls all of them
            // back. Because inserts replace by key, two entries with the same user id leave only
            // the later one.
            this.insertionAdapter.insert(list);
            this.db.setTransactionSuccessful();
        } finally {
            this.db.endTransaction();
        }
    }

    @Override // com.ixlator.genesis.storage.database.UserPathDAO
    public void updateUserPath(UserPath userPath) {
        this.db.beginTransaction();
        try {
            // If no row has this user id, the table is left unchanged and no error is raised.
            this.updateAdapter.handle(userPath);
            this.db.setTransactionSuccessful();
        } finally {
            this.db.endTransaction();
        }
    }

    @Override // com.ixlator.genesis.storage.database.UserPathDAO
    public List<UserPath> getAll() {
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM UserPath", 0);
        Cursor query = this.db.query(acquire);
        try {
            // Indexes are resolved by name once; a missing column throws before the loop starts.
            int columnIndexOrThrow = query.getColumnIndexOrThrow("user_path_user_id");
            int columnIndexOrThrow2 = query.getColumnIndexOrThrow("user_path_current_shift_no");
            int columnIndexOrThrow3 = query.getColumnIndexOrThrow("user_path_duration_index");
            int columnIndexOrThrow4 = query.getColumnIndexOrThrow("user_path_timer_preset_last_selected_id");
            int columnIndexOrThrow5 = query.getColumnIndexOrThrow("user_path_customizations");
            int columnIndexOrThrow6 = query.getColumnIndexOrThrow("user_path_dragon_meditations");
            // The list is sized to the row count; an empty table yields an empty list.
            ArrayList arrayList = new ArrayList(query.getCount());
            while (query.moveToNext()) {
                // The user id is read as text, and the two converted columns are rebuilt through
                // the restore methods, in the order the constructor takes them.
                arrayList.add(new UserPath(query.getString(columnIndexOrThrow), query.getInt(columnIndexOrThrow2), query.getInt(columnIndexOrThrow3), query.getInt(columnIndexOrThrow4), this.converters.restoreCustomizations(query.getString(columnIndexOrThrow5)), this.converters.restoreDragonMeditations(query.getString(columnIndexOrThrow6))));
            }
            return arrayList;
        } finally {
            // Runs on every path, closing the cursor and returning the pooled query.
            query.close();
            acquire.release();
        }
    }

    @Override // com.ixlator.genesis.storage.database.UserPathDAO
    public void clear() {
        // The statement is released after endTransaction, so the shared statement is freed whether
        // or not the delete succeeded.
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
