/*
 * Backs the feedback form. Client, subjects and stores are fetched once from their repositories
 * when the model is built. An optional attachment is kept in image, and sendFeedback reads it at
 * send time and reports progress through feedbackResponse. setImage(Uri) posts its result
 * asynchronously, so a send issued right after it may still see the previous image.
 */
package com.quarovex.yaapteka.ui.feedback

import android.net.Uri
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quarovex.yaapteka.repository.ClientRepository
import com.quarovex.yaapteka.repository.FeedbackRepository
import com.quarovex.yaapteka.repository.FilesRepository
import com.quarovex.yaapteka.repository.StoresRepository
import com.quarovex.yaapteka.repository.permissons.SuspendPermission
import com.quarovex.yaapteka.util.SingleLiveData
import com.quarovex.yaapteka.valueobject.Feedback
import com.quarovex.yaapteka.valueobject.Resource
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import java.io.File

class FeedbackViewModel constructor(
    private val fileRepository: FilesRepository,
    private val storesRepository: StoresRepository,
    private val feedbackRepository: FeedbackRepository,
    private val clientRepository: ClientRepository,
    locationPermission: SuspendPermission
) : ViewModel() {

    /**
     * Each sendFeedback call emits loading, then either success or error.
     */
    val feedbackResponse = SingleLiveData<Resource<Unit>>()
    val image = MutableLiveData<File>()
    val client = clientRepository.getClient()
    val subjects = feedbackRepository.getSubjects()
    val stores = storesRepository.getStores(locationPermission, "", 0L)

    fun sendFeedback(uuid: String, subjectId: Long, storeId: Long, message: String, phone: String?) {
        viewModelScope.launch {
            feedbackResponse.postValue(Resource.loading(null))
            val feedback = Feedback(uuid, subjectId, storeId, message, phone)
            // With no image set this is null, so the request carries no image part; otherwise the
            // file goes under the form field name image with its own file name.
            val multiPartImage = image.value?.let {
                val requestFile = RequestBody.create("multipart/form-data".toMediaTypeOrNull(), it)
                MultipartBody.Part.createFormData("image", it.name, requestFile)
            }

            try {
                feedbackRepository.sendFeedback(multiPartImage, feedback)
                feedbackResponse.postValue(Resource.success(null))
            } catch (e: Throwable) {
                feedbackResponse.postValue(Resource.error(e, null))
            }
        }
    }

    fun setImage(uri: Uri?) {
        uri?.let {
            // Every picked image is copied to the same feedback.jpg, so a new pick overwrites the
            // previous copy.
            val file = fileRepository.getFile("feedback.jpg")
            fileRepository.copy(uri, file)
            image.postValue(file)
        }
    }

    fun setImage(fileName: String) {
        // Uses setValue, so unlike the Uri overload it must run on the main thread and takes
        // effect at once.
        image.value = fileRepository.getFile(fileName)
    }

    fun deleteImage() {
        fileRepository.delete(image.value)
        image.value = null
    }

    fun hasAccount(): Boolean {
        return clientRepository.hasAccount()
    }
}
