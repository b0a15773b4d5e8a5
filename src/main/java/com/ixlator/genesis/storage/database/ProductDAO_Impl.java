/*
 * Stores and loads Product objects in the Product table, eight columns per row. The insertion
 * adapter binds each Product field to a numbered parameter, passing the two decimal fields through
 * the shared Converters instance. getAll reverses that conversion when it rebuilds each Product
 * from the cursor. Writes run in transactions, and reads use a pooled query that is released after
 * the cursor closes. There is no update statement, so a stored row changes only by being replaced
 * through add or addAll, or removed by clear.
 */
package com.ixlator.genesis.storage.database;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ixlator.genesis.model.Product;
import com.ixlator.genesis.util.Converters;

import java.util.ArrayList;
import java.util.List;

/**
 * Room data-access object for Product rows, offering insert, read all and clear only. Durations
 * and prices are stored as text through Converters, keeping their exact decimal digits.
 */
@SuppressWarnings("unchecked")
public final class ProductDAO_Impl implements ProductDAO {
    private final RoomDatabase db;
    /**
     * The same Converters instance writes and reads the decimals, so their text form round-trips
     * through matching save and restore calls.
     */
    private final Converters converters = new Converters();
    private final EntityInsertionAdapter insertionAdapter;
    private final SharedSQLiteStatement clearStatement;

    public ProductDAO_Impl(RoomDatabase roomDatabase) {
        this.db = roomDatabase;
        this.insertionAdapter = new EntityInsertionAdapter<Product>(roomDatabase) {

            public String createQuery() {
                // Parameter 7 fills product_referenceName from getProductId, and getAll passes
                // that column back as the seventh constructor argument.
                return "INSERT OR REPLACE INTO `Product`(`id`,`product_duration_in_seconds`,`product_duration_type`,`product_name`,`product_platform`,`product_price`,`product_referenceName`,`product_pricing_explanation`) VALUES (?,?,?,?,?,?,?,?)";
            }

            public void bind(SupportSQLiteStatement supportSQLiteStatement, Product product) {
                supportSQLiteStatement.bindLong(1, product.getId());
                // If the converter returns null, the column is bound as NULL; otherwise the
                // decimal's text form goes into product_duration_in_seconds.
                String durationInSeconds = converters.saveBigDecimal(product.getDurationInSeconds());
                if (durationInSeconds == null) {
                    supportSQLiteStatement.bindNull(2);
                } else {
                    supportSQLiteStatement.bindString(2, durationInSeconds);
                }
                if (product.getDurationType() == null) {
                    supportSQLiteStatement.bindNull(3);
                } else {
                    supportSQLiteStatement.bindString(3, product.getDurationType());
                }
                if (product.getName() == null) {
                    supportSQLiteStatement.bindNull(4);
                } else {
                    supportSQLiteStatement.bindString(4, product.getName());
                }
                if (product.getPlatform() == null) {
                    supportSQLiteStatement.bindNull(5);
                } else {
                    supportSQLiteStatement.bindString(5, product.getPlatform());
                }
                // The price goes through the same conversion as the duration, so a null result
                // becomes NULL in product_price.
                String price = converters.saveBigDecimal(product.getPrice());
                if (price == null) {
                    supportSQLiteStatement.bindNull(6);
                } else {
                    supportSQLiteStatement.bindString(6, price);
                }
                if (product.getProductId() == null) {
                    supportSQLiteStatement.bindNull(7);
                } else {
                    supportSQLiteStatement.bindString(7, product.getProductId());
                }
                if (product.getPricingExplanation() == null) {
                    supportSQLiteStatement.bindNull(8);
                } else {
                    supportSQLiteStatement.bindString(8, product.getPricingExplanation());
                }
            }
        };
        this.clearStatement = new SharedSQLiteStatement(roomDatabase) {

            public String createQuery() {
                return "DELETE FROM Product";
            }
        };
    }

    @Override // com.ixlator.genesis.storage.database.ProductDAO
    public void add(Product product) {
        this.db.beginTransaction();
        try {
            // If insert throws, setTransactionSuccessful is skipped and endTransaction rolls the
            // insert back.
            this.insertionAdapter.insert(product);
            this.db.setTransactionSuccessful();
        } finally {
            this.db.endTransaction();
        }
    }

    @Override // com.ixlator.genesis.storage.database.ProductDAO
    public void addAll(List<Product> list) {
        this.db.beginTransaction();
        try {
            // One transaction covers the whole list, so a failure on any element undoes the ones
            // before it. An empty list leaves the table unchanged.
            this.insertionAdapter.insert(list);
            this.db.setTransactionSuccessful();
        } finally {
            this.db.endTransaction();
        }
    }

    @Override // com.ixlator.genesis.storage.database.ProductDAO
    public List<Product> getAll() {
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM Product", 0);
        Cursor query = this.db.query(acquire);
        try {
            // Indexes are resolved by name once, before the loop. A missing column throws before
            // any row is read.
            int columnIndexOrThrow = query.getColumnIndexOrThrow("id");
            int columnIndexOrThrow2 = query.getColumnIndexOrThrow("product_duration_in_seconds");
            int columnIndexOrThrow3 = query.getColumnIndexOrThrow("product_duration_type");
            int columnIndexOrThrow4 = query.getColumnIndexOrThrow("product_name");
            int columnIndexOrThrow5 = query.getColumnIndexOrThrow("product_platform");
            int columnIndexOrThrow6 = query.getColumnIndexOrThrow("product_price");
            int columnIndexOrThrow7 = query.getColumnIndexOrThrow("product_referenceName");
            int columnIndexOrThrow8 = query.getColumnIndexOrThrow("product_pricing_explanation");
            // The list is sized to the row count; no rows yields an empty list.
            ArrayList arrayList = new ArrayList(query.getCount());
            while (query.moveToNext()) {
                // Columns 2 and 6 go back through restoreBigDecimal, mirroring saveBigDecimal on
                // write. The other text columns are passed on exactly as read.
                arrayList.add(new Product(query.getInt(columnIndexOrThrow), this.converters.restoreBigDecimal(query.getString(columnIndexOrThrow2)), query.getString(columnIndexOrThrow3), query.getString(columnIndexOrThrow4), query.getString(columnIndexOrThrow5), this.converters.restoreBigDecimal(query.getString(columnIndexOrThrow6)), query.getString(columnIndexOrThrow7), query.getString(columnIndexOrThrow8)));
            }
            return arrayList;
        } finally {
            // Runs even when an exception is thrown, so the cursor is closed and the query is
            // returned to its pool.
            query.close();
            acquire.release();
        }
    }

    @Override // com.ixlator.genesis.storage.database.ProductDAO
    public void clear() {
        // The statement is acquired outside the transaction and released after endTransaction, on
        // both the success and failure paths.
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
