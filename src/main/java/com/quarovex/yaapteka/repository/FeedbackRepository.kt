package com.quarovex.yaapteka.repository

import androidx.lifecycle.LiveData
import com.quarovex.yaapteka.api.ApiService
import com.quarovex.yaapteka.api.base.BaseListResponse
import com.quarovex.yaapteka.db.FeedbackDao
import com.quarovex.yaapteka.repository.coroutines.NetworkDatabaseVersioned
import com.quarovex.yaapteka.util.IdentifyUtils
import com.quarovex.yaapteka.valueobject.Feedback
import com.quarovex.yaapteka.valueobject.FeedbackSubject
import com.quarovex.yaapteka.valueobject.Resource
import okhttp3.MultipartBody

class FeedbackRepository(private val api: ApiService,
                         private val feedbackDao: FeedbackDao,
                         private val identifyUtils: IdentifyUtils) {

    /**
     * device_token, uuid and subject_id are always sent. The other fields are left out of the map
     * when they have no value, instead of being sent empty. file may be null.
     */
    suspend fun sendFeedback(file: MultipartBody.Part?, feedback: Feedback, fromSearch: Boolean = false) {
        val map = HashMap<String, Any>()
        map["device_token"] = identifyUtils.deviceID
        map["uuid"] = feedback.uuid
        // The flag is only added when it is true, never sent as false.
        if (fromSearch) {
            map["is_from_search"] = true
        }
        map["subject_id"] = feedback.subjectId
        // A storeId of zero or less counts as no store, so the key is omitted.
        if (feedback.storeId > 0L) {
            map["store_id"] = feedback.storeId
        }
        if (feedback.message.isNotEmpty()) {
            map["message"] = feedback.message
        }
        // A null or empty phone is left out.
        feedback.phone?.let {
            if (it.isNotEmpty()) {
                map["phone"] = it
            }
        }
        api.sendFeedbackAsync(file, map).await()
    }

    fun getSubjects(): LiveData<Resource<List<FeedbackSubject>>> {
        return object : NetworkDatabaseVersioned<FeedbackSubject>() {

            /**
             * Only the list is cached. Any other fields of the response are dropped.
             */
            override suspend fun saveResponse(response: BaseListResponse<FeedbackSubject>) = feedbackDao.insertAll(response.list)

            override suspend fun fromDb() = feedbackDao.getAll()

            override suspend fun createCallAsync(storeId: Long?, subjectId: Long?, isFromSearch: Boolean?,
                                                 query: String?, version: Int) =
                api.getFeedbackSubjectsAsync(storeId, subjectId, isFromSearch, query, version).await()

            override suspend fun getMaxVersion() = feedbackDao.getMaxVersion()

        }.run()
    }
}
