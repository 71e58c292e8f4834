/*
 * Opens the separate fetch_helper.db, which holds only the fetch bookkeeping DAO. On a schema
 * version change, its table is dropped and recreated, so stored last-success records are lost
 * instead of migrated.
 */
package com.quarovex.yaapteka.db

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase

/** Bookkeeping of the fetches, apart from the app's data (schema: [FetchHelperDatabase_Impl]). */
abstract class FetchHelperDatabase : RoomDatabase() {
    abstract fun fetchHelperDao(): FetchHelperDao

    companion object {
        private const val NAME = "fetch_helper.db"

        fun build(context: Context): FetchHelperDatabase =
            Room.databaseBuilder(context, FetchHelperDatabase::class.java, NAME)
                .fallbackToDestructiveMigration()
                .build()
    }
}
