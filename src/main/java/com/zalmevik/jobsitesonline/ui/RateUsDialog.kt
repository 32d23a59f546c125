/*
 * Dialog that asks for a star rating and swaps in a matching star image with a pop-in animation
 * whenever the rating changes. Rate Now sends ratings of 4 and above to the app's store listing
 * and anything lower to an email feedback chooser. Later only dismisses the dialog.
 */
package com.zalmevik.jobsitesonline.ui

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.animation.ScaleAnimation
import android.widget.ImageView
import android.widget.RatingBar
import androidx.appcompat.widget.AppCompatButton
import com.zalmevik.jobsitesonline.R

class RateUsDialog(context: Context): Dialog(context)  {
    /**
     * This holds the last rating chosen on the bar, and only the rating listener changes it.
     */
    private var userRate: Float = 0f
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.rate_us_dialog_layout)

        val rateNowBtn = findViewById<AppCompatButton>(R.id.rate_now_btn)
        val laterBtn = findViewById<AppCompatButton>(R.id.later_btn)
        val ratingBar = findViewById<RatingBar>(R.id.rating_bar_id)
        val ratingImage = findViewById<ImageView>(R.id.imageRating)
        rateNowBtn.setOnClickListener {
            // userRate stays 0 until the bar is touched, so pressing Rate Now without rating opens
            // feedback. Ratings of 4 or 4.5 open the store page.
            if(userRate >= 4.0){
                // The store URL is built from this app's package name.
                context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse( "http://play.google.com/store/apps/details?id=" + context.packageName)))
            }else{
                feedBack()
            }
        }
        laterBtn.setOnClickListener {
            dismiss()
        }
        // The branches are tested in order, so each one covers a band: 2.5 fails <=2, matches <=3
        // and shows three_star, and anything above 4 shows five_star.
        ratingBar.onRatingBarChangeListener = RatingBar.OnRatingBarChangeListener{ ratingbar, rating, _ ->
            when {
                rating <= 1 -> {
                    ratingImage.setImageResource(R.drawable.one_star)
                }
                rating <= 2 -> {
                    ratingImage.setImageResource(R.drawable.two_star)
                }
                rating <= 3 -> {
                    ratingImage.setImageResource(R.drawable.three_star)
                }
                rating <= 4 -> {
                    ratingImage.setImageResource(R.drawable.four_star)
                }
                else -> {
                    ratingImage.setImageResource(R.drawable.five_star)
                }
            }
            // The image animates on every change, including a repeat of the same band.
            animatedImage(ratingImage)
            userRate = rating
        }
    }

    private fun feedBack(){
        val subject = context.resources.getString(R.string.app_name)
        val intent = Intent(Intent.ACTION_SEND)
        // EXTRA_EMAIL takes an array of recipient addresses, so the single address is wrapped in
        // one.
        intent.putExtra(Intent.EXTRA_EMAIL, arrayOf("${context.resources.getString(R.string.feedback_email)}"))
        intent.putExtra(Intent.EXTRA_SUBJECT, subject)
        intent.putExtra(Intent.EXTRA_TEXT, "FeedBack:")
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // message/rfc822 limits the chooser to apps that handle email-style messages.
        intent.type = "message/rfc822"
        context.startActivity(Intent.createChooser(intent, "Choose an email client"))
    }

    private fun animatedImage(imageView: ImageView){
        // The image scales from zero to full size on both axes, pivoting on its own center at half
        // its width and height.
        val animation = ScaleAnimation(0f, 1f, 0f, 1f,
            ScaleAnimation.RELATIVE_TO_SELF, 0.5f,
            ScaleAnimation.RELATIVE_TO_SELF, 0.5f)
        // fillAfter keeps the full-size end state after the 200 ms animation ends.
        animation.fillAfter = true
        animation.duration = 200
        imageView.startAnimation(animation)
    }
}
