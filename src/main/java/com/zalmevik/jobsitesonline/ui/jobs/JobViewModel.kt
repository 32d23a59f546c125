package com.zalmevik.jobsitesonline.ui.jobs

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.zalmevik.jobsitesonline.model.entity.Job
import com.zalmevik.jobsitesonline.model.repository.Repository
import com.zalmevik.jobsitesonline.util.DataStoreManager
import com.zalmevik.jobsitesonline.util.NetworkResult
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import retrofit2.Response

/**
 * Job View Model class.
 */
@HiltViewModel
class JobViewModel @Inject constructor(
    private val repository: Repository,
    application: Application,
    private val dataStoreManager: DataStoreManager
) : AndroidViewModel(application) {

    private var jobDbMutableLiveData: MutableLiveData<List<Job>> = MutableLiveData()

    /**
     * Obtained once from the repository when the ViewModel is built.
     */
    val jobDbLiveData: LiveData<List<Job>> = this.repository.getJobs

    private var jobAPIMutableLiveData: MutableLiveData<List<Job>> = MutableLiveData()

    val jobAPILiveData: LiveData<List<Job>>
        get() = this.jobAPIMutableLiveData

    var jobsResponse: MutableLiveData<NetworkResult<List<Job>>> = MutableLiveData()

    /**
     * Launched on viewModelScope's main dispatcher, which the direct .value assignments in
     * getJobSafeCall require.
     */
    fun getJobs() = viewModelScope.launch {
            getJobSafeCall()
    }

    private suspend fun getJobSafeCall() {
        // Observers see Loading first, then every path replaces it with Success or Error.
        jobsResponse.value = NetworkResult.Loading()
        if (hasInternetConnection()) {
            try {
                val response = this.repository.getAPIJobs()
                jobsResponse.value = this.handleJobResponse(response)
            } catch (e: Exception) {
                // Any exception thrown by the API call ends here with a generic message.
                jobsResponse.value = NetworkResult.Error("There was an error. Please try again later")
            }
        } else {
            this.jobsResponse.value = NetworkResult.Error("No Internet Connection")
        }
    }


    private fun handleJobResponse(response: Response<List<Job>>): NetworkResult<List<Job>>? {
        return when{
            // Checked first, so a message containing "timeout" reports Timeout even when a body
            // came back.
            response.message().toString().contains("timeout") -> {
                NetworkResult.Error("Timeout")
            }
            // A successful reply with an empty list becomes "Job not found", as does a null body;
            // an HTTP error status goes on to its own message below.
            response.isSuccessful && response.body().isNullOrEmpty() -> {
                NetworkResult.Error("Job not found")
            }
            response.isSuccessful -> {
                // Reached only with a non-null, non-empty body, so the !! cannot throw here.
                NetworkResult.Success(response.body()!!)
            }
            else -> {
                NetworkResult.Error(response.message())
            }
        }
    }


    /**
     * Add Jobs
     * @param job -> Job Entity object
     */
    fun addJob(job: Job) {
        // Database writes run on the IO dispatcher to keep them off the main thread.
        viewModelScope.launch(Dispatchers.IO) {
            repository.insertJob(job)
        }
    }

    /**
     * Delete Jobs
     * @param job -> Job Entity object
     */
    fun deleteJob(job: Job) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.deleteJob(job)
        }
    }

    /**
     * Delete All Jobs
     */
    fun deleteAllJobs() {
        viewModelScope.launch(Dispatchers.IO) {
            repository.deleteAll()
        }
    }

    /*
     * Internet Connection Checker to determine When to perform networking
     * */
    private fun hasInternetConnection(): Boolean {
        val conManager = getApplication<Application>().getSystemService(
            Context.CONNECTIVITY_SERVICE
        ) as ConnectivityManager

        // Return if phone is connected to a network
        val network = conManager.activeNetwork ?: return false

        // Represents the network's capabilities
        val capabilities = conManager.getNetworkCapabilities(network) ?: return false

        // Only Wi-Fi, cellular and Ethernet transports count, and any other transport returns
        // false. This checks the transport type, not whether the network actually reaches the
        // internet.
        return when {
            // Get network data if the Capabilities of the network we are connected to has one of the below:
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> true
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> true
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> true
            else -> false
        }
    }
}
