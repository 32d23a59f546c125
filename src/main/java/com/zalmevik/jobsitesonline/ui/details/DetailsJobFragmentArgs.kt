/*
 * Holds the arguments for the job details screen, a required Job and an Int named numberCheck. It
 * converts them to and from a Bundle or a SavedStateHandle under the keys "job" and "numberCheck".
 * The Job is stored as Parcelable or else Serializable, decided by the Job class at runtime, while
 * numberCheck is stored as a plain int. Reading validates job before numberCheck and throws
 * IllegalArgumentException on a missing key or a null value, so a job problem is reported before
 * any numberCheck problem.
 */
package com.zalmevik.jobsitesonline.ui.details

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.zalmevik.jobsitesonline.model.entity.Job
import java.io.Serializable

data class DetailsJobFragmentArgs(
  val job: Job,
  val numberCheck: Int
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is tried before Serializable. If the Job class implements neither, every
    // conversion throws UnsupportedOperationException.
    if (Parcelable::class.java.isAssignableFrom(Job::class.java)) {
      result.putParcelable("job", this.job as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(Job::class.java)) {
      result.putSerializable("job", this.job as Serializable)
    } else {
      throw UnsupportedOperationException(Job::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    // Written with putInt, so fromBundle reads it back with getInt under the same key.
    result.putInt("numberCheck", this.numberCheck)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(Job::class.java)) {
      result.set("job", this.job as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(Job::class.java)) {
      result.set("job", this.job as Serializable)
    } else {
      throw UnsupportedOperationException(Job::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    // Stored boxed in the handle. fromSavedStateHandle reads it back with get<Int>.
    result.set("numberCheck", this.numberCheck)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): DetailsJobFragmentArgs {
      // Sets the class loader before the job is read, so the Bundle can rebuild the app's Job
      // class.
      bundle.setClassLoader(DetailsJobFragmentArgs::class.java.classLoader)
      val __job : Job?
      if (bundle.containsKey("job")) {
        if (Parcelable::class.java.isAssignableFrom(Job::class.java) ||
            Serializable::class.java.isAssignableFrom(Job::class.java)) {
          __job = bundle.get("job") as Job?
        } else {
          throw UnsupportedOperationException(Job::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__job == null) {
          throw IllegalArgumentException("Argument \"job\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"job\" is missing and does not have an android:defaultValue")
      }
      val __numberCheck : Int
      // The key is checked first because getInt returns 0 for an absent key, and that 0 would
      // otherwise pass as a real value.
      if (bundle.containsKey("numberCheck")) {
        __numberCheck = bundle.getInt("numberCheck")
      } else {
        throw IllegalArgumentException("Required argument \"numberCheck\" is missing and does not have an android:defaultValue")
      }
      return DetailsJobFragmentArgs(__job, __numberCheck)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): DetailsJobFragmentArgs {
      val __job : Job?
      if (savedStateHandle.contains("job")) {
        if (Parcelable::class.java.isAssignableFrom(Job::class.java) ||
            Serializable::class.java.isAssignableFrom(Job::class.java)) {
          __job = savedStateHandle.get<Job?>("job")
        } else {
          throw UnsupportedOperationException(Job::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__job == null) {
          throw IllegalArgumentException("Argument \"job\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"job\" is missing and does not have an android:defaultValue")
      }
      val __numberCheck : Int?
      if (savedStateHandle.contains("numberCheck")) {
        // get<Int> yields null when the key maps to null, which a non-null Int argument cannot
        // hold, so the next check rejects that case.
        __numberCheck = savedStateHandle.get<Int>("numberCheck")
        if (__numberCheck == null) {
          throw IllegalArgumentException("Argument \"numberCheck\" of type integer does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"numberCheck\" is missing and does not have an android:defaultValue")
      }
      // Both values are smart-cast to non-null here because every null path above throws.
      return DetailsJobFragmentArgs(__job, __numberCheck)
    }
  }
}
