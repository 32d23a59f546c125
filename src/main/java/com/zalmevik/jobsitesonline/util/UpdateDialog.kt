package com.zalmevik.jobsitesonline.util

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.appcompat.widget.AppCompatButton
import com.zalmevik.jobsitesonline.R

class UpdateDialog(context: Context): Dialog(context) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.update_diyalog)

        // Opens this app's store page; the dialog stays open, and closes by back only when
        // cancelable.
        findViewById<AppCompatButton>(R.id.button).setOnClickListener {
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + context.packageName)))
        }
    }
}
