package com.quarovex.yaapteka.db

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase

/** The app's local store (schema and DAOs: [Database_Impl]). */
abstract class Database : RoomDatabase() {
    abstract fun cityDao(): CitiesDao
    abstract fun regionsDao(): RegionsDao
    abstract fun clientDao(): ClientDao
    abstract fun specialsDao(): SpecialsDao
    abstract fun articlesDao(): ArticlesDao
    abstract fun noveltiesDao(): NoveltiesDao
    abstract fun itemsGroupsDao(): ItemsGroupsDao
    abstract fun cartItemsDao(): CartItemsDao
    abstract fun feedbackDao(): FeedbackDao
    abstract fun storesDao(): StoresDao
    abstract fun suggestionDao(): SuggestionDao
    abstract fun parametersDao(): ParametersDao
    abstract fun aboutDao(): AboutDao

    companion object {
        private const val NAME = "yaapteka.db"

        // The tables hold what the server sends (besides the cart and the chosen city), so an older schema is
        // dropped and fetched again rather than migrated.
        fun build(context: Context): Database =
            Room.databaseBuilder(context, Database::class.java, NAME)
                .fallbackToDestructiveMigration()
                .build()
    }
}
