/*
 * Loads the category list through the repository and publishes each stage of the request as a
 * NetworkResult on a LiveData that the UI observes. getCategories starts a coroutine in
 * viewModelScope. That coroutine first posts Loading, then checks for a usable network, then calls
 * the repository and maps the Retrofit response to Success or Error. All writes go to one private
 * MutableLiveData that is exposed read-only, so each call produces Loading followed by one Success
 * or Error.
 */
package com.zalmevik.jobsitesonline.ui.categories

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.zalmevik.jobsitesonline.model.entity.Categories
import com.zalmevik.jobsitesonline.model.repository.Repository
import com.zalmevik.jobsitesonline.util.DataStoreManager
import com.zalmevik.jobsitesonline.util.NetworkResult
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import retrofit2.Response

@HiltViewModel
class CategoriesViewModel @Inject constructor(
    private val repository: Repository,
    application: Application,
    private val dataStoreManager: DataStoreManager
) : AndroidViewModel(application) {

    /** CATEGORIES */
    private var categoriesAPIMutableLiveData: MutableLiveData<NetworkResult<List<Categories>>> =
        MutableLiveData()
    /**
     * Read-only view of the same object, so only this class can set results.
     */
    val categoriesAPILiveData: LiveData<NetworkResult<List<Categories>>>
        get() = categoriesAPIMutableLiveData

    /**
     * Each call starts a new request and returns its Job. Overlapping calls write to the same
     * LiveData, so whichever finishes last sets the final value.
     */
    fun getCategories() = viewModelScope.launch {
        getCategoriesSafeCall()
    }

    private suspend fun getCategoriesSafeCall() {
        // Setting value directly, rather than with postValue, works here because viewModelScope
        // dispatches on the main thread.
        categoriesAPIMutableLiveData.value = NetworkResult.Loading()
        if (hasInternetConnection()) {
            try {
                val response = repository.getAPICategories()
                categoriesAPIMutableLiveData.value = handleCategoriesResponse(response)
            } catch (t: Exception) {
                categoriesAPIMutableLiveData.value = NetworkResult.Error("There was an error. Please try again later")
            }
        } else {
            categoriesAPIMutableLiveData.value = NetworkResult.Error("No Internet Connection")
        }
    }

    private fun handleCategoriesResponse(response: Response<List<Categories>>): NetworkResult<List<Categories>> {
        // Branch order matters. A message containing "timeout" wins first. A successful response
        // with a null or empty body is then reported as "Job not found", and an HTTP error status
        // as its own message.
        return when {
            // Matches only the lowercase substring in the response's status message, whatever the
            // status code is.
            response.message().toString().contains("timeout") -> {
                NetworkResult.Error("Timeout")
            }
            response.isSuccessful && response.body().isNullOrEmpty() -> {
                NetworkResult.Error("Job not found")
            }
            response.isSuccessful -> {
                // The !! cannot throw here, because the previous branch already took successful
                // responses with a null body.
                NetworkResult.Success(response.body()!!)
            }
            else -> {
                NetworkResult.Error(response.message())
            }
        }
    }

    /**
     * Returns true only when the active network reports a Wi-Fi, cellular or Ethernet transport.
     * It does not test whether that network actually reaches the server.
     */
    private fun hasInternetConnection(): Boolean {
        val connectivityManager = getApplication<Application>().getSystemService(
            Context.CONNECTIVITY_SERVICE
        ) as ConnectivityManager
        // A missing active network, or missing capabilities for it, counts as no connection.
        val activeNetwork = connectivityManager.activeNetwork ?: return false
        val capabilities = connectivityManager.getNetworkCapabilities(activeNetwork) ?: return false
        return when {
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> true
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> true
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> true
            else -> false
        }
    }
}
