/*
 * A Hilt-injected view model that reads and writes the dark-mode flag kept by DataStoreManager.
 * getTheme collects the theme flow on Dispatchers.IO while it has observers. setTheme writes
 * inside viewModelScope, so a write still running is cancelled when the model is cleared.
 */
package com.zalmevik.jobsitesonline

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.zalmevik.jobsitesonline.util.DataStoreManager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@HiltViewModel
class MainViewModel @Inject constructor(application: Application,
                                        private val dataStoreManager: DataStoreManager
): AndroidViewModel(application) {

    val getTheme: LiveData<Boolean> = dataStoreManager.theme.asLiveData(Dispatchers.IO)

    fun setTheme(isDarkMode: Boolean){
        viewModelScope.launch {
            dataStoreManager.setTheme(isDarkMode)
        }
    }

}
