/*
 * Stores and reads Teacher rows through Room with an insert adapter and a table-wide delete
 * statement built once against one RoomDatabase. Inserts and the clear run inside transactions
 * that commit only when the inner call returns normally. getAll maps rows back into Teacher
 * objects, turning the stored integer flag back into a boolean.
 */
package com.ixlator.genesis.storage.database;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ixlator.genesis.model.Teacher;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unchecked")
public final class TeacherDAO_Impl implements TeacherDAO {
    private final RoomDatabase db;
    private final EntityInsertionAdapter insertionAdapter;
    private final SharedSQLiteStatement clearStatement;

    public TeacherDAO_Impl(RoomDatabase roomDatabase) {
        this.db = roomDatabase;
        this.insertionAdapter = new EntityInsertionAdapter<Teacher>(roomDatabase) {

            public String createQuery() {
                // OR REPLACE turns a uniqueness conflict into replacement of the old row, so
                // re-adding a teacher whose unique column value already exists overwrites that row
                // instead of failing.
                return "INSERT OR REPLACE INTO `Teacher`(`id`,`teacher_name`,`teacher_imageName`,`teacher_bio`,`teacher_teachesCore`) VALUES (?,?,?,?,?)";
            }

            public void bind(SupportSQLiteStatement supportSQLiteStatement, Teacher teacher) {
                // The id is text here, and like the name, image name and bio it is bound as SQL
                // NULL when absent.
                if (teacher.getId() == null) {
                    supportSQLiteStatement.bindNull(1);
                } else {
                    supportSQLiteStatement.bindString(1, teacher.getId());
                }
                if (teacher.getName() == null) {
                    supportSQLiteStatement.bindNull(2);
                } else {
                    supportSQLiteStatement.bindString(2, teacher.getName());
                }
                if (teacher.getImageName() == null) {
                    supportSQLiteStatement.bindNull(3);
                } else {
                    supportSQLiteStatement.bindString(3, teacher.getImageName());
                }
                if (teacher.getBio() == null) {
                    supportSQLiteStatement.bindNull(4);
                } else {
                    supportSQLiteStatement.bindString(4, teacher.getBio());
                }
                // The boolean is stored as an integer: true becomes 1 and false becomes 0.
                supportSQLiteStatement.bindLong(5, (long) (teacher.getTeachesCore() ? 1 : 0));
            }
        };
        this.clearStatement = new SharedSQLiteStatement(roomDatabase) {

            public String createQuery() {
                return "DELETE FROM Teacher";
            }
        };
    }

    @Override // com.ixlator.genesis.storage.database.TeacherDAO
    public void add(Teacher teacher) {
        this.db.beginTransaction();
        try {
            this.insertionAdapter.insert(teacher);
            this.db.setTransactionSuccessful();
        } finally {
            this.db.endTransaction();
        }
    }

    @Override // com.ixlator.genesis.storage.database.TeacherDAO
    public void addAll(List<Teacher> list) {
        this.db.beginTransaction();
        try {
            // All teachers in the list share one transaction, so one failing insert rolls back the
            // whole batch.
            this.insertionAdapter.insert(list);
            this.db.setTransactionSuccessful();
        } finally {
            this.db.endTransaction();
        }
    }

    @Override // com.ixlator.genesis.storage.database.TeacherDAO
    public List<Teacher> getAll() {
        // Has no ORDER BY, so the list order is whatever SQLite returns.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM Teacher", 0);
        Cursor query = this.db.query(acquire);
        try {
            int columnIndexOrThrow = query.getColumnIndexOrThrow("id");
            int columnIndexOrThrow2 = query.getColumnIndexOrThrow("teacher_name");
            int columnIndexOrThrow3 = query.getColumnIndexOrThrow("teacher_imageName");
            int columnIndexOrThrow4 = query.getColumnIndexOrThrow("teacher_bio");
            int columnIndexOrThrow5 = query.getColumnIndexOrThrow("teacher_teachesCore");
            ArrayList arrayList = new ArrayList(query.getCount());
            while (query.moveToNext()) {
                // Any nonzero stored flag maps to true; 0, or a NULL that the cursor reads as 0,
                // maps to false.
                arrayList.add(new Teacher(query.getString(columnIndexOrThrow), query.getString(columnIndexOrThrow2), query.getString(columnIndexOrThrow3), query.getString(columnIndexOrThrow4), query.getInt(columnIndexOrThrow5) != 0));
            }
            return arrayList;
        } finally {
            query.close();
            acquire.release();
        }
    }

    @Override // com.ixlator.genesis.storage.database.TeacherDAO
    public void clear() {
        // Acquired before the transaction and released after it in finally, so the shared
        // statement is returned even if the delete throws.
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
