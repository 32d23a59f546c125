package com.zalmevik.jobsitesonline.util

import android.app.Activity
import androidx.appcompat.app.AlertDialog
import com.zalmevik.jobsitesonline.R

/**
 * Modal "loading" popup. dismissDialog may be called any number of times, also before
 * startLoadingDialog.
 */
class LoadingDialog(private val activity: Activity) {

    private var dialog: AlertDialog? = null

    fun startLoadingDialog() {
        dialog = AlertDialog.Builder(activity)
            .setView(R.layout.loading_diyalog)
            .setCancelable(false)
            .create()
        dialog!!.show()
    }

    fun dismissDialog() {
        if (dialog?.isShowing == true) {
            dialog!!.dismiss()
        }
    }
}
