/*
 * Converts the details screen's single required Topics argument between a typed object and a
 * Bundle or SavedStateHandle, always under the key "topics". The two writers and the two readers
 * must agree on that key and on the storage kind. The kind is chosen by checking the Topics class
 * at runtime: Parcelable first, then Serializable. If Topics implements neither, every method
 * throws UnsupportedOperationException. The readers reject a missing key or a null value with
 * IllegalArgumentException.
 */
package com.zalmevik.jobsitesonline.ui.details

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.zalmevik.jobsitesonline.model.entity.Topics
import java.io.Serializable

data class DetailsTopicFragmentArgs(
    val topics: Topics
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is tested before Serializable, so a Topics type implementing both is always
        // stored as a Parcelable.
        if (Parcelable::class.java.isAssignableFrom(Topics::class.java)) {
            result.putParcelable("topics", this.topics as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Topics::class.java)) {
            result.putSerializable("topics", this.topics as Serializable)
        } else {
            throw UnsupportedOperationException(Topics::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        // Uses the same Parcelable-then-Serializable order as toBundle, so a handle built here
        // holds the value in the same form a bundle would.
        if (Parcelable::class.java.isAssignableFrom(Topics::class.java)) {
            result.set("topics", this.topics as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Topics::class.java)) {
            result.set("topics", this.topics as Serializable)
        } else {
            throw UnsupportedOperationException(Topics::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): DetailsTopicFragmentArgs {
            // Setting the class loader to this class's loader lets the bundle unmarshal the app's
            // Topics class when the value is read back.
            bundle.classLoader = DetailsTopicFragmentArgs::class.java.classLoader
            val __topics : Topics?
            if (bundle.containsKey("topics")) {
                if (Parcelable::class.java.isAssignableFrom(Topics::class.java) ||
                        Serializable::class.java.isAssignableFrom(Topics::class.java)) {
                    // The interface check above looks at the Topics class, not at the stored
                    // value, so a value of another type under this key fails here with
                    // ClassCastException.
                    __topics = bundle.get("topics") as Topics?
                } else {
                    throw UnsupportedOperationException(Topics::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null is treated as an error, not as a missing
                // argument, because the argument is non-null and has no default.
                if (__topics == null) {
                    throw IllegalArgumentException("Argument \"topics\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"topics\" is missing and does not have an android:defaultValue")
            }
            return DetailsTopicFragmentArgs(__topics)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                DetailsTopicFragmentArgs {
            val __topics : Topics?
            if (savedStateHandle.contains("topics")) {
                if (Parcelable::class.java.isAssignableFrom(Topics::class.java) ||
                        Serializable::class.java.isAssignableFrom(Topics::class.java)) {
                    // Unlike fromBundle, no class loader is set here, since the value is read
                    // straight from the handle with get.
                    __topics = savedStateHandle.get<Topics?>("topics")
                } else {
                    throw UnsupportedOperationException(Topics::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__topics == null) {
                    throw IllegalArgumentException("Argument \"topics\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"topics\" is missing and does not have an android:defaultValue")
            }
            return DetailsTopicFragmentArgs(__topics)
        }
    }
}
