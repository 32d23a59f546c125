/*
 * Loads the topic list from the repository and publishes each stage of the request as a
 * NetworkResult through LiveData. getTopics starts a coroutine that first posts Loading. If the
 * connectivity check fails, it posts an Error without calling the repository. Otherwise it posts
 * the response as mapped by handleTopicsResponse, and any exception from the call becomes a
 * generic Error. Observers see only the read-only LiveData.
 */
package com.zalmevik.jobsitesonline.ui.topic

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.zalmevik.jobsitesonline.CheckConnection
import com.zalmevik.jobsitesonline.model.entity.Topics
import com.zalmevik.jobsitesonline.model.repository.Repository
import com.zalmevik.jobsitesonline.util.NetworkResult
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import retrofit2.Response

@HiltViewModel
class TopicsViewModel @Inject constructor(
    private val repository: Repository,
    application: Application
) : AndroidViewModel(application) {

    /** TOPICS */
    private var topicsAPIMutableLiveData: MutableLiveData<NetworkResult<List<Topics>>> =
        MutableLiveData()
    /**
     * Read-only view of the mutable LiveData above; only this class posts values.
     */
    val topicsAPILiveData: LiveData<NetworkResult<List<Topics>>>
        get() = topicsAPIMutableLiveData

    /**
     * Each call starts a new coroutine; overlapping calls each write their own sequence of values,
     * and all are cancelled when the ViewModel is cleared.
     */
    fun getTopics() = viewModelScope.launch {
        getTopicsSafeCall()
    }

    private suspend fun getTopicsSafeCall() {
        // Direct value assignment needs the main thread; viewModelScope dispatches on Main, so
        // every write in this method runs there.
        topicsAPIMutableLiveData.value = NetworkResult.Loading()
        if (CheckConnection(getApplication()).checkForInternet(getApplication())) {
            try {
                val response = repository.getAPITopics()
                topicsAPIMutableLiveData.value = handleTopicsResponse(response)
            } catch (t: Exception) {
                topicsAPIMutableLiveData.value = NetworkResult.Error("There was an error. Please try again later")
            }
        } else {
            topicsAPIMutableLiveData.value = NetworkResult.Error("No Internet Connection")
        }
    }

    private fun handleTopicsResponse(response: Response<List<Topics>>): NetworkResult<List<Topics>> {
        // Branch order matters: the timeout text is checked first, and an empty success comes
        // before the plain success, so Success never carries a null or empty list. For example, a
        // 200 response with [] gives "Job not found".
        return when {
            response.message().toString().contains("timeout") -> {
                NetworkResult.Error("Timeout")
            }
            response.isSuccessful && response.body().isNullOrEmpty() -> {
                NetworkResult.Error("Job not found")
            }
            response.isSuccessful -> {
                // The body is non-null here, because the branch above already took the null case.
                NetworkResult.Success(response.body()!!)
            }
            else -> {
                // A non-2xx response passes the HTTP reason phrase through, which may be empty.
                NetworkResult.Error(response.message())
            }
        }
    }
}
