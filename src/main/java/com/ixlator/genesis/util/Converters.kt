/*
 * Room type converters that store lists, a string-to-int-list map, customization lists and
 * BigDecimal values as JSON text columns through Gson. Each save method pairs with a restore
 * method for the same type, so a value written by one reads back through the other. Every call
 * builds a fresh Gson instance.
 */
package com.ixlator.genesis.util

import androidx.room.TypeConverter

import com.ixlator.genesis.model.Customization
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import java.math.BigDecimal

class Converters {
    @TypeConverter
    fun restoreIntList(listOfInt: String): List<Int> {
        // The TypeToken carries the generic element type past erasure, so "[1,2]" comes back as
        // the Ints 1 and 2.
        return Gson().fromJson(listOfInt, object : TypeToken<List<Int>>() {}.type)
    }

    @TypeConverter
    fun saveIntList(listOfInt: List<Int>): String {
        return Gson().toJson(listOfInt)
    }

    @TypeConverter
    fun restoreStringList(listOfString: String): List<String> {
        return Gson().fromJson(listOfString, object : TypeToken<List<String>>() {}.type)
    }

    @TypeConverter
    fun saveStringList(listOfString: List<String>): String {
        return Gson().toJson(listOfString)
    }

    @TypeConverter
    fun restoreDragonMeditations(dragonMeditations: String): Map<String, ArrayList<Int>> {
        return Gson().fromJson(
            dragonMeditations,
            object : TypeToken<Map<String, ArrayList<Int>>>() {}.type
        )
    }

    @TypeConverter
    fun saveDragonMeditations(dragonMeditations: Map<String, ArrayList<Int>>): String {
        return Gson().toJson(dragonMeditations)
    }

    @TypeConverter
    fun restoreCustomizations(listOfCustomization: String): ArrayList<Customization> {
        return Gson().fromJson(
            listOfCustomization,
            object : TypeToken<ArrayList<Customization>>() {}.type
        )
    }

    @TypeConverter
    fun saveCustomizations(listOfCustomization: ArrayList<Customization>): String {
        return Gson().toJson(listOfCustomization)
    }

    @TypeConverter
    fun restoreBigDecimal(bigDecimal: String): BigDecimal {
        // Gson writes BigDecimal as a plain JSON number, so 12.50 round-trips with its scale kept.
        return Gson().fromJson(bigDecimal, object : TypeToken<BigDecimal>() {}.type)
    }

    @TypeConverter
    fun saveBigDecimal(bigDecimal: BigDecimal): String {
        return Gson().toJson(bigDecimal)
    }
}
