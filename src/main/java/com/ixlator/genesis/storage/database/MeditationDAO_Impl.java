/*
 * Reads and writes the Meditation table through Room, converting the list fields with one
 * Converters instance. The insert binder turns the durations and prompts lists into strings, and
 * getAll turns them back into lists. add, addAll, clear and updateMeditationDone each run in their
 * own transaction, committed only when setTransactionSuccessful is reached. clear and
 * updateMeditationDone reuse SharedSQLiteStatement objects, acquired on each call and released in
 * finally.
 */
package com.ixlator.genesis.storage.database;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ixlator.genesis.model.Meditation;
import com.ixlator.genesis.util.Converters;

import java.util.ArrayList;
import java.util.List;

/**
 * Room data-access object for Meditation rows. The durations and prompts lists are stored as JSON
 * text through Converters.
 */
@SuppressWarnings("unchecked")
public final class MeditationDAO_Impl implements MeditationDAO {
    private final RoomDatabase db;
    /**
     * One instance is shared by the insert binder and getAll, so writing and reading use the same
     * conversion.
     */
    private final Converters converters = new Converters();
    private final EntityInsertionAdapter insertionAdapter;
    private final SharedSQLiteStatement clearStatement;
    private final SharedSQLiteStatement updateMeditationDoneStatement;

    public MeditationDAO_Impl(RoomDatabase roomDatabase) {
        this.db = roomDatabase;
        this.insertionAdapter = new EntityInsertionAdapter<Meditation>(roomDatabase) {

            public String createQuery() {
                // The key is the pack plus the meditation id, so the same meditation id is stored
                // once per pack.
                return "INSERT OR REPLACE INTO `Meditation`(`meditation_pack_id`,`meditation_meditation_id`,`meditation_available_durations`,`meditation_description`,`meditation_details`,`meditation_prompts`,`meditation_title`,`meditation_done`) VALUES (?,?,?,?,?,?,?,?)";
            }

            public void bind(SupportSQLiteStatement supportSQLiteStatement, Meditation meditation) {
                // Pack id and meditation id are bound with no null checks. Placeholders 1 to 8
                // follow the column list of the INSERT.
                supportSQLiteStatement.bindLong(1, meditation.getPackId());
                supportSQLiteStatement.bindLong(2, meditation.getMeditationId());
                // The list is converted first, and a null result is written as SQL NULL.
                String durations = converters.saveIntList(meditation.getAvailableDurations());
                if (durations == null) {
                    supportSQLiteStatement.bindNull(3);
                } else {
                    supportSQLiteStatement.bindString(3, durations);
                }
                if (meditation.getDescription() == null) {
                    supportSQLiteStatement.bindNull(4);
                } else {
                    supportSQLiteStatement.bindString(4, meditation.getDescription());
                }
                if (meditation.getDetails() == null) {
                    supportSQLiteStatement.bindNull(5);
                } else {
                    supportSQLiteStatement.bindString(5, meditation.getDetails());
                }
                String prompts = converters.saveStringList(meditation.getPrompts());
                if (prompts == null) {
                    supportSQLiteStatement.bindNull(6);
                } else {
                    supportSQLiteStatement.bindString(6, prompts);
                }
                if (meditation.getTitle() == null) {
                    supportSQLiteStatement.bindNull(7);
                } else {
                    supportSQLiteStatement.bindString(7, meditation.getTitle());
                }
                // done is stored as 1 or 0, and getAll reads any nonzero value back as true.
                supportSQLiteStatement.bindLong(8, (long) (meditation.getDone() ? 1 : 0));
            }
        };
        this.clearStatement = new SharedSQLiteStatement(roomDatabase) {

            public String createQuery() {
                return "DELETE FROM Meditation";
            }
        };
        // Prepared once here and bound again on each updateMeditationDone call.
        this.updateMeditationDoneStatement = new SharedSQLiteStatement(roomDatabase) {

            public String createQuery() {
                // The placeholder order is done, meditation id, pack id. This differs from the
                // method's parameter order of id, packId, done.
                return "UPDATE Meditation SET meditation_done = ? WHERE meditation_meditation_id = ? AND meditation_pack_id = ?";
            }
        };
    }

    @Override // com.ixlator.genesis.storage.database.MeditationDAO
    public void add(Meditation meditation) {
        this.db.beginTransaction();
        try {
            // If insert throws, setTransactionSuccessful is skipped and endTransaction rolls the
            // write back.
            this.insertionAdapter.insert(meditation);
            this.db.setTransactionSuccessful();
        } finally {
            this.db.endTransaction();
        }
    }

    @Override // com.ixlator.genesis.storage.database.MeditationDAO
    public void addAll(List<Meditation> list) {
        this.db.beginTransaction();
        try {
            // One transaction covers the whole list, so if any row fails, the rows already
            // inserted in this call are rolled back.
            this.insertionAdapter.insert(list);
            this.db.setTransactionSuccessful();
        } finally {
            this.db.endTransaction();
        }
    }

    @Override // com.ixlator.genesis.storage.database.MeditationDAO
    public List<Meditation> getAll() {
        // The 0 is the bind-argument count, since the query has no placeholders.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM Meditation", 0);
        Cursor query = this.db.query(acquire);
        try {
            // Columns are looked up by name, so a missing column makes getColumnIndexOrThrow throw
            // IllegalArgumentException.
            int columnIndexOrThrow = query.getColumnIndexOrThrow("meditation_pack_id");
            int columnIndexOrThrow2 = query.getColumnIndexOrThrow("meditation_meditation_id");
            int columnIndexOrThrow3 = query.getColumnIndexOrThrow("meditation_available_durations");
            int columnIndexOrThrow4 = query.getColumnIndexOrThrow("meditation_description");
            int columnIndexOrThrow5 = query.getColumnIndexOrThrow("meditation_details");
            int columnIndexOrThrow6 = query.getColumnIndexOrThrow("meditation_prompts");
            int columnIndexOrThrow7 = query.getColumnIndexOrThrow("meditation_title");
            int columnIndexOrThrow8 = query.getColumnIndexOrThrow("meditation_done");
            // An empty table gives an empty list, never null.
            ArrayList arrayList = new ArrayList(query.getCount());
            while (query.moveToNext()) {
                // Arguments follow the INSERT column order: pack id, meditation id, durations,
                // description, details, prompts, title, done. Both list columns pass back through
                // converters. A stored done of 2 still reads as true.
                arrayList.add(new Meditation(query.getInt(columnIndexOrThrow), query.getInt(columnIndexOrThrow2), this.converters.restoreIntList(query.getString(columnIndexOrThrow3)), query.getString(columnIndexOrThrow4), query.getString(columnIndexOrThrow5), this.converters.restoreStringList(query.getString(columnIndexOrThrow6)), query.getString(columnIndexOrThrow7), query.getInt(columnIndexOrThrow8) != 0));
            }
            return arrayList;
        } finally {
            // The cursor is closed and the pooled query released even if a conversion throws.
            query.close();
            acquire.release();
        }
    }

    @Override // com.ixlator.genesis.storage.database.MeditationDAO
    public void clear() {
        // The statement is acquired before the transaction and released after endTransaction on
        // both paths.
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

    @Override // com.ixlator.genesis.storage.database.MeditationDAO
    public void updateMeditationDone(int id, int packId, boolean done) {
        SupportSQLiteStatement acquire = this.updateMeditationDoneStatement.acquire();
        this.db.beginTransaction();
        try {
            // Values are bound in placeholder order, not parameter order. For example,
            // updateMeditationDone(7, 2, true) binds 1, 7, 2 and marks as done the row with
            // meditation id 7 in pack 2.
            acquire.bindLong(1, (long) (done ? 1 : 0));
            acquire.bindLong(2, (long) id);
            acquire.bindLong(3, (long) packId);
            // If no row matches, zero rows change and the method still returns normally, because
            // the count is not checked.
            acquire.executeUpdateDelete();
            this.db.setTransactionSuccessful();
        } finally {
            this.db.endTransaction();
            this.updateMeditationDoneStatement.release(acquire);
        }
    }
}
