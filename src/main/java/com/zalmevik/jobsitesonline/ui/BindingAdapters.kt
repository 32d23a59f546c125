/*
 * Data-binding adapters that attach navigation to list cards, load images with Glide and fill in a
 * star-rating label. Each card adapter sets a click listener that, on tap, finds the NavController
 * from the view and navigates with a generated Directions action that carries the bound item. The
 * three job routes into the job details screen also pass a number that differs by origin: 3 from
 * home, 2 from favorites and 1 from search. The three glideImage overloads share one attribute
 * name, and data binding picks one by the bound object's type. Ratings are drawn at random on
 * every binding rather than read from the bound item.
 */
package com.zalmevik.jobsitesonline.ui

import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.databinding.BindingAdapter
import androidx.navigation.findNavController
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.zalmevik.jobsitesonline.R
import com.zalmevik.jobsitesonline.model.entity.Categories
import com.zalmevik.jobsitesonline.model.entity.Job
import com.zalmevik.jobsitesonline.model.entity.Topics
import com.zalmevik.jobsitesonline.ui.categories.CategoriesFragmentDirections
import com.zalmevik.jobsitesonline.ui.favoritejob.FavJobFragmentDirections
import com.zalmevik.jobsitesonline.ui.home.HomeFragmentDirections
import com.zalmevik.jobsitesonline.ui.jobs.SearchFragmentDirections
import com.zalmevik.jobsitesonline.ui.topic.TopicsFragmentDirections
import kotlin.random.Random

class BindingAdapters {
    companion object{
            @BindingAdapter("android:sendDAtaHomeToDetailCategories")
            @JvmStatic
            fun sendDAtaHomeToDetailCategories(view: CardView, currentItem: Categories){
                // Nothing navigates at bind time. The listener captures the item bound now, and a
                // later rebind replaces it with one for the new item.
                view.setOnClickListener{
                    view.findNavController()
                        .navigate(HomeFragmentDirections.actionHomeFragmentToDetailsFragment(currentItem))
                }
            }

        /**
         * This adapter works like the categories one, but routes a Topics item from home to the
         * topic details screen.
         */
        @BindingAdapter("android:sendDAtaHomeToDetailTopic")
        @JvmStatic
        fun sendDAtaHomeToDetailTopic(view: CardView, currentItem: Topics){
            view.setOnClickListener{
                view.findNavController().navigate(HomeFragmentDirections
                    .actionHomeFragmentToDetailsTopicFragment(currentItem))
            }
        }

        @BindingAdapter("android:homeJobSetStars")
        @JvmStatic
        fun homeJobSetStars(startString: TextView, job: Job){
            // random rating between 4 and 5, shown with one decimal
            val number: Float = 4 + Random.nextFloat() * (5 - 4)

            // Random.nextFloat lies in [0,1), so number lies in [4,5). take(3) cuts the text
            // rather than rounding it: 4.8372 shows "4.8" and 4.99 shows "4.9".
            startString.text = number.toString().take(3)
        }

        /**
         * This is the home screen's route to job details.
         */
        @BindingAdapter("android:sendDAtaToDetailJob")
        @JvmStatic
        fun sendDAtaToDetailJob(view: CardView, currentItem: Job){
            view.setOnClickListener{
                // The second argument 3 marks this home route. The favorites and search adapters
                // send the same destination 2 and 1.
                view.findNavController().navigate(HomeFragmentDirections
                    .actionHomeFragmentToDetailsJobFragment(currentItem, 3))
            }
        }

        @BindingAdapter("android:glideImage")
        @JvmStatic
        fun glideImage(image: ImageView, job: Job){
            // The image at job.image is loaded center-cropped with a cross-fade, and ic_error is
            // shown if loading fails.
            Glide.with(image.context)
                .load(job.image)
                .centerCrop()
                .transition(DrawableTransitionOptions.withCrossFade())
                .error(R.drawable.ic_error)
                .into(image)
        }

        /**
         * Cards on the favorites screen use this route.
         */
        @BindingAdapter("android:sendFavDataToDetailJobFragment")
        @JvmStatic
        fun sendFavDataToDetailJobFragment(view: CardView, currentItem: Job){
            view.setOnClickListener{
                view.findNavController().navigate(
                    FavJobFragmentDirections.actionFavJobFragmentToDetailsJobFragment(
                        currentItem, 2))
            }
        }

        /**
         * Cards on the search screen use this route.
         */
        @BindingAdapter("android:sendDataToDetailJobFragment")
        @JvmStatic
        fun sendDataToDetailJobFragment(view: CardView, currentItem: Job){
            view.setOnClickListener{
                view.findNavController().navigate(SearchFragmentDirections
                    .actionSearchFragmentToDetailsJobFragment(currentItem, 1))
            }
        }

        /**
         * This route starts on the topics screen, not on home.
         */
        @BindingAdapter("android:sendDAtaToDetailTopic")
        @JvmStatic
        fun sendDAtaToDetailTopic(view: CardView, currentItem: Topics){
            view.setOnClickListener{
                view.findNavController().navigate(TopicsFragmentDirections
                    .actionTopicsFragmentToDetailsTopicFragment(currentItem))
            }
        }

        /**
         * This is the same random-rating scheme as homeJobSetStars, bound to Categories items, so
         * the value shown can change whenever the binding reruns.
         */
        @BindingAdapter("android:setStars")
        @JvmStatic
        fun setStars(startString: TextView, categories: Categories){
            // random rating between 4 and 5, shown with one decimal
            val number: Float = 4 + Random.nextFloat() * (5 - 4)

            startString.text = number.toString().take(3)
        }

        /**
         * This route starts on the categories screen and opens the same kind of details screen as
         * home's categories route.
         */
        @BindingAdapter("android:sendDAtaToDetailCategories")
        @JvmStatic
        fun sendDAtaToDetailCategories(view: CardView, currentItem: Categories){
            view.setOnClickListener{
                view.findNavController().navigate(
                    CategoriesFragmentDirections.actionCategoriesFragmentToDetailsFragment(currentItem))
            }
        }

        /**
         * This overload is chosen when the bound object is Categories, and it loads
         * categories.image.
         */
        @BindingAdapter("android:glideImage")
        @JvmStatic
        fun glideImage(image: ImageView, categories: Categories){
            Glide.with(image.context)
                .load(categories.image)
                .centerCrop()
                .transition(DrawableTransitionOptions.withCrossFade())
                .error(R.drawable.ic_error)
                .into(image)
        }

        /**
         * This overload is chosen for Topics, and it loads topics.image with the same crop, fade
         * and error image.
         */
        @BindingAdapter("android:glideImage")
        @JvmStatic
        fun glideImage(image: ImageView, topics: Topics){
            Glide.with(image.context)
                .load(topics.image)
                .centerCrop()
                .transition(DrawableTransitionOptions.withCrossFade())
                .error(R.drawable.ic_error)
                .into(image)
        }
    }
}
