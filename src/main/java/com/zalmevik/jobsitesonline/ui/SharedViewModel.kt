/*
 * Builds share intents and help dialogs for three content types, and passes ad counters between
 * the UI and DataStoreManager. Each share method joins the item's fields with a fixed note and a
 * store link built from the running package name. It wraps the intent in a chooser and hands it to
 * the companion startActivity. The three showDialogHelp overloads differ only in whose title they
 * show. The two counter LiveData fields read DataStoreManager flows, while setAdsCounterValues
 * writes through DataStoreManager.
 */
package com.zalmevik.jobsitesonline.ui

import android.app.Application
import android.content.Context
import android.content.Intent
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.zalmevik.jobsitesonline.R
import com.zalmevik.jobsitesonline.model.entity.Categories
import com.zalmevik.jobsitesonline.model.entity.Job
import com.zalmevik.jobsitesonline.model.entity.Topics
import com.zalmevik.jobsitesonline.util.DataStoreManager
import com.safedk.android.utils.Logger
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@HiltViewModel
class SharedViewModel @Inject constructor(
    application: Application,
    private val dataStoreManager: DataStoreManager
) : AndroidViewModel(application) {


    /**
     * Collected on the IO dispatcher only while observers are active; asLiveData keeps collecting
     * for a short timeout after the last observer leaves, so a quick configuration change does not
     * restart it.
     */
    val getAdsImpressions=dataStoreManager.ADSImp.asLiveData(Dispatchers.IO)
    val getAdsClicks=dataStoreManager.ADSClick.asLiveData(Dispatchers.IO)



    /**
     * For a job titled "Writer" with money_hours "5$/h" and text "Type texts", the body starts
     * "Writer:\n\n5$/h\nType texts", then the download note, then the app-name line and a store
     * link ending in context.packageName. Fields are interpolated as they are, so a null field
     * would appear as the text "null".
     */
    fun shareJob(job: Job , context: Context){
        val share = Intent(Intent.ACTION_SEND)
        share.type = "text/plain"
        val shearBody="${job.title}:\n\n"+"${job.money_hours}\n${job.text}"+"\n\nnote:if you need more information about how much money can you make, and how can you apply to that job, Download this app Now "
        share.putExtra(Intent.EXTRA_SUBJECT, "Check out online job app")
        share.putExtra(Intent.EXTRA_TEXT,shearBody+"\n\napp:Online job sites\n https://play.google.com/store/apps/details?id="+context.packageName)
        share.flags = Intent.FLAG_ACTIVITY_NEW_TASK // If you are calling startActivity() from outside of an Activity  context, then you need to pass the FLAG_ACTIVITY_NEW_TASK flag to the intent.
        // Goes through the companion startActivity rather than context.startActivity, so each
        // launch is logged first.
        startActivity(context, Intent.createChooser(share, "share app"))
    }
    /**
     * Shows a one-button dialog whose title quotes the job's title and whose message is the shared
     * info_text_single_item string. The ok listener does nothing, because AlertDialog already
     * dismisses itself when a button is pressed.
     */
    fun showDialogHelp(context: Context , job: Job) {
        val alertDialog: AlertDialog? = AlertDialog.Builder(context).run {
            setTitle("Help :'${job.title}'")
            setIcon(R.drawable.ic_info)
            setMessage(R.string.info_text_single_item)
            setPositiveButton("ok") {
                    dialog, _ ->
            }
            create()
        }
        alertDialog?.show()

    }



    /**
     * Same structure as shareJob, but joins seven category fields, each on its own line: title,
     * introduction, money_hours, textTow, equipmentNeeded, money, companies. It leaves three blank
     * lines before the note.
     */
    fun shareCategoryJob(categories: Categories , context: Context){
        val share = Intent(Intent.ACTION_SEND)
        share.type = "text/plain"
        val shearBody="${categories.title}:\n\n"+"${categories.textIntroduction_one}\n${categories.money_hours}\n"+"${categories.textTow}\n"+
                "${categories.equipmentNeeded}\n"+"${categories.money}\n"+"${categories.companies}"+"\n\n\nnote:if you need more information about how much money can you make, and how can you apply to that job, Download this app Now "
        share.putExtra(Intent.EXTRA_SUBJECT, "Check out online job app")
        share.putExtra(Intent.EXTRA_TEXT,shearBody+"\n\napp:Online job sites\n https://play.google.com/store/apps/details?id="+context.packageName)
        share.flags = Intent.FLAG_ACTIVITY_NEW_TASK // If you are calling startActivity() from outside of an Activity  context, then you need to pass the FLAG_ACTIVITY_NEW_TASK flag to the intent.
        startActivity(context, Intent.createChooser(share, "share app"))
    }
    /**
     * Same dialog as the job overload, titled with the category's title.
     */
    fun showDialogHelp(context: Context , categories: Categories) {
        val alertDialog: AlertDialog? = AlertDialog.Builder(context).run {
            setTitle("Help :'${categories.title}'")
            setIcon(R.drawable.ic_info)
            setMessage(R.string.info_text_single_item)
            setPositiveButton("ok") {
                    dialog, _ ->
            }
            create()
        }
        alertDialog?.show()

    }


    /**
     * Like shareJob, using the topic's title, ReadTime, date and text in that order.
     */
    fun shareTopic(topics: Topics, context: Context){
        val share = Intent(Intent.ACTION_SEND)
        share.type = "text/plain"
        val shearBody="${topics.title}:\n\n"+"${topics.ReadTime}\n${topics.date}\n"+"${topics.text}"+"\n\n\nnote:if you need more information about how much money can you make, and how can you apply to that job, Download this app Now "
        share.putExtra(Intent.EXTRA_SUBJECT, "Check out online job app")
        share.putExtra(Intent.EXTRA_TEXT,shearBody+"\n\napp:Online job sites\n https://play.google.com/store/apps/details?id="+context.packageName)
        share.flags = Intent.FLAG_ACTIVITY_NEW_TASK // If you are calling startActivity() from outside of an Activity  context, then you need to pass the FLAG_ACTIVITY_NEW_TASK flag to the intent.
        startActivity(context, Intent.createChooser(share, "share app"))
    }
    /**
     * Same dialog again, titled with the topic's title.
     */
    fun showDialogHelp(context: Context , topics: Topics) {
        val alertDialog: AlertDialog? = AlertDialog.Builder(context).run {
            setTitle("Help :'${topics.title}'")
            setIcon(R.drawable.ic_info)
            setMessage(R.string.info_text_single_item)
            setPositiveButton("ok") {
                    dialog, _ ->
            }
            create()
        }
        alertDialog?.show()

    }


    /**
     * Launched in viewModelScope, so the call returns at once and the write is cancelled if the
     * view model is cleared before it finishes. Clicks are passed first and impressions second,
     * matching DataStoreManager's parameter order.
     */
    fun setAdsCounterValues(click: Int, imp: Int) {
        viewModelScope.launch {
            dataStoreManager.setAdsCounterValues(click, imp)
        }
    }


    companion object {
        // Logs the call and starts the activity; a null intent is ignored.
        @JvmStatic
        fun startActivity(context: Context, intent: Intent?) {
            Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V")
            // The null check comes after logging, so even an ignored call leaves a log line.
            if (intent == null) {
                return
            }
            context.startActivity(intent)
        }
    }
}
