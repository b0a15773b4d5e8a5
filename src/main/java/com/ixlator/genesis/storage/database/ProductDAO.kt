/*
 * Room data access for the products table: read all rows, insert one or many with replacement on a
 * key clash, or delete them all.
 */
package com.ixlator.genesis.storage.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy.REPLACE
import androidx.room.Query

import com.ixlator.genesis.model.Product

@Dao
interface ProductDAO {
    @Query("SELECT * FROM products")
    fun getAll(): List<Product>

    @Insert(onConflict = REPLACE)
    fun add(product: Product)

    @Query("DELETE FROM products")
    fun clear()

    @Insert(onConflict = REPLACE)
    fun addAll(products: List<Product>)
}
