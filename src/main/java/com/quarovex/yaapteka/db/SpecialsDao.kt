package com.quarovex.yaapteka.db

import androidx.lifecycle.LiveData
import com.quarovex.yaapteka.valueobject.Special

/** The specials (promotions); the visible ones are not deleted and inside their publish period, if any. */
abstract class SpecialsDao {
    abstract fun insertAll(specials: List<Special>)

    abstract fun insert(special: Special)

    abstract suspend fun deleteAll()

    abstract fun getImagesMinRatio(): LiveData<Double>

    abstract suspend fun getById(id: Long): Special?

    abstract suspend fun all(): List<Special>

    abstract suspend fun main(): List<Special>

    abstract fun getMaxVersion(): Long?
}
