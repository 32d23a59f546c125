/*
 * Dialog with the not_found_diyalog layout, whose ok_button dismisses it. The button lookup must
 * come after setContentView, otherwise findViewById finds nothing.
 */
package com.zalmevik.jobsitesonline.util

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import androidx.appcompat.widget.AppCompatButton
import com.zalmevik.jobsitesonline.R

class NotFoundDialog(context: Context): Dialog(context) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.not_found_diyalog)

        findViewById<AppCompatButton>(R.id.ok_button).setOnClickListener {
            dismiss()
        }
    }
}
