package com.zalmevik.jobsitesonline.util

import android.content.Context
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext

private val Context.dataStore by preferencesDataStore(name = "settings")

/**
 * Stored settings: the dark theme flag and the interstitial impression and click counters.
 * Unset values read as light theme, 1 impression and 0 clicks.
 */
@Singleton
class DataStoreManager @Inject constructor(@ApplicationContext private val context: Context) {

    val theme: Flow<Boolean> = context.dataStore.data.map { it[THEME_KEY] ?: false }

    val ADSImp: Flow<Int> = context.dataStore.data.map { it[ADS_IMP_KEY] ?: 1 }

    val ADSClick: Flow<Int> = context.dataStore.data.map { it[ADS_CLICK_KEY] ?: 0 }

    // DataStore runs an edit's block in the caller's context: IO keeps writes off the main thread.
    suspend fun setTheme(isDarkMode: Boolean) = withContext(Dispatchers.IO) {
        context.dataStore.edit { it[THEME_KEY] = isDarkMode }
    }

    suspend fun setAdsCounterValues(click: Int, imp: Int) = withContext(Dispatchers.IO) {
        context.dataStore.edit {
            it[ADS_CLICK_KEY] = click
            it[ADS_IMP_KEY] = imp
        }
    }

    companion object {
        private val THEME_KEY = booleanPreferencesKey("dark_theme")
        private val ADS_IMP_KEY = intPreferencesKey("ads_impressions")
        private val ADS_CLICK_KEY = intPreferencesKey("ads_clicks")
    }
}
