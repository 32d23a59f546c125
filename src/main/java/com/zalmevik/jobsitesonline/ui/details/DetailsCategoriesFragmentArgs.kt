/*
 * Carries the single required categories argument for the details screen and converts it to and
 * from a Bundle or a SavedStateHandle under the key "categories". Writing picks Parcelable first
 * and Serializable second by checking the Categories class at runtime, and throws
 * UnsupportedOperationException if the class is neither. Reading applies the same class check,
 * then rejects a missing key or a null value with IllegalArgumentException, so a constructed
 * instance holds a non-null Categories. The to and from functions must keep using the same key for
 * a round trip to work.
 */
package com.zalmevik.jobsitesonline.ui.details

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.zalmevik.jobsitesonline.model.entity.Categories
import java.io.Serializable

data class DetailsCategoriesFragmentArgs(
  val categories: Categories
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // The check is on the declared class, not the instance, so every call takes the same branch.
    // Parcelable wins if Categories implements both.
    if (Parcelable::class.java.isAssignableFrom(Categories::class.java)) {
      result.putParcelable("categories", this.categories as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(Categories::class.java)) {
      result.putSerializable("categories", this.categories as Serializable)
    } else {
      throw UnsupportedOperationException(Categories::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  /**
   * Uses the same Parcelable-then-Serializable selection as toBundle, but stores the object in a
   * SavedStateHandle instead.
   */
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(Categories::class.java)) {
      result.set("categories", this.categories as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(Categories::class.java)) {
      result.set("categories", this.categories as Serializable)
    } else {
      throw UnsupportedOperationException(Categories::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): DetailsCategoriesFragmentArgs {
      // Sets the class loader so the Bundle can rebuild the app's Categories class when the value
      // is read.
      bundle.setClassLoader(DetailsCategoriesFragmentArgs::class.java.classLoader)
      val __categories : Categories?
      if (bundle.containsKey("categories")) {
        if (Parcelable::class.java.isAssignableFrom(Categories::class.java) ||
            Serializable::class.java.isAssignableFrom(Categories::class.java)) {
          // Bundle.get returns the stored value untyped. The cast to Categories? lets a stored
          // null reach the explicit check below instead of failing the cast.
          __categories = bundle.get("categories") as Categories?
        } else {
          throw UnsupportedOperationException(Categories::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__categories == null) {
          throw IllegalArgumentException("Argument \"categories\" is marked as non-null but was passed a null value.")
        }
      } else {
        // There is no default value, so an absent key is an error rather than a fallback.
        throw IllegalArgumentException("Required argument \"categories\" is missing and does not have an android:defaultValue")
      }
      return DetailsCategoriesFragmentArgs(__categories)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        DetailsCategoriesFragmentArgs {
      // Mirrors fromBundle: the key must be present and its value non-null, or
      // IllegalArgumentException is thrown.
      val __categories : Categories?
      if (savedStateHandle.contains("categories")) {
        if (Parcelable::class.java.isAssignableFrom(Categories::class.java) ||
            Serializable::class.java.isAssignableFrom(Categories::class.java)) {
          __categories = savedStateHandle.get<Categories?>("categories")
        } else {
          throw UnsupportedOperationException(Categories::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__categories == null) {
          throw IllegalArgumentException("Argument \"categories\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"categories\" is missing and does not have an android:defaultValue")
      }
      return DetailsCategoriesFragmentArgs(__categories)
    }
  }
}
