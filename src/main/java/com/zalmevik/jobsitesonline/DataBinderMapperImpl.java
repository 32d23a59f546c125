/*
 * Connects the app's layout resources to their binding classes for the Android data binding
 * library. In getDataBinder, a layout resource id is first turned into a small local number
 * through INTERNAL_LAYOUT_ID_LOOKUP. The root view's tag is then checked against the exact
 * "layout/<name>_0" string that the layout expects before the matching binding is built.
 * getLayoutId goes the other way, from a tag string to a resource id, and convertBrIdToString
 * turns a numeric binding variable id into its name. The lookup tables are filled by static blocks
 * when their classes load, and this file only reads them afterwards.
 */
package com.zalmevik.jobsitesonline;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalmevik.jobsitesonline.databinding.CategoriesItemBindingImpl;
import com.zalmevik.jobsitesonline.databinding.FragmentDetailsBindingImpl;
import com.zalmevik.jobsitesonline.databinding.FragmentJobDetailsBindingImpl;
import com.zalmevik.jobsitesonline.databinding.FragmentTopicDetailsBindingImpl;
import com.zalmevik.jobsitesonline.databinding.ItemFavJobBindingImpl;
import com.zalmevik.jobsitesonline.databinding.ItemJobApplovinBindingImpl;
import com.zalmevik.jobsitesonline.databinding.ItemJobBindingImpl;
import com.zalmevik.jobsitesonline.databinding.RecentlyPostedItemBindingImpl;
import com.zalmevik.jobsitesonline.databinding.RecommendedItemApplovinBindingImpl;
import com.zalmevik.jobsitesonline.databinding.RecommendedItemBindingImpl;
import com.zalmevik.jobsitesonline.databinding.TopicItemApplovinBindingImpl;
import com.zalmevik.jobsitesonline.databinding.TopicItemBindingImpl;
import com.zalmevik.jobsitesonline.databinding.TopicItemHomeBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 so that 0, which SparseIntArray.get returns for a key it does not
   * hold, can mean that the layout is not one of these.
   */
  private static final int LAYOUT_CATEGORIESITEM = 1;

  private static final int LAYOUT_FRAGMENTDETAILS = 2;

  private static final int LAYOUT_FRAGMENTJOBDETAILS = 3;

  private static final int LAYOUT_FRAGMENTTOPICDETAILS = 4;

  private static final int LAYOUT_ITEMFAVJOB = 5;

  private static final int LAYOUT_ITEMJOB = 6;

  private static final int LAYOUT_ITEMJOBAPPLOVIN = 7;

  private static final int LAYOUT_RECENTLYPOSTEDITEM = 8;

  private static final int LAYOUT_RECOMMENDEDITEM = 9;

  private static final int LAYOUT_RECOMMENDEDITEMAPPLOVIN = 10;

  private static final int LAYOUT_TOPICITEM = 11;

  private static final int LAYOUT_TOPICITEMAPPLOVIN = 12;

  private static final int LAYOUT_TOPICITEMHOME = 13;

  /**
   * Keys are R.layout resource ids and values are the LAYOUT_ constants above; the initial
   * capacity of 13 matches the 13 entries put in the static block.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(13);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalmevik.jobsitesonline.R.layout.categories_item, LAYOUT_CATEGORIESITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalmevik.jobsitesonline.R.layout.fragment_details, LAYOUT_FRAGMENTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalmevik.jobsitesonline.R.layout.fragment_job_details, LAYOUT_FRAGMENTJOBDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalmevik.jobsitesonline.R.layout.fragment_topic_details, LAYOUT_FRAGMENTTOPICDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalmevik.jobsitesonline.R.layout.item_fav_job, LAYOUT_ITEMFAVJOB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalmevik.jobsitesonline.R.layout.item_job, LAYOUT_ITEMJOB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalmevik.jobsitesonline.R.layout.item_job_applovin, LAYOUT_ITEMJOBAPPLOVIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalmevik.jobsitesonline.R.layout.recently_posted_item, LAYOUT_RECENTLYPOSTEDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalmevik.jobsitesonline.R.layout.recommended_item, LAYOUT_RECOMMENDEDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalmevik.jobsitesonline.R.layout.recommended_item_applovin, LAYOUT_RECOMMENDEDITEMAPPLOVIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalmevik.jobsitesonline.R.layout.topic_item, LAYOUT_TOPICITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalmevik.jobsitesonline.R.layout.topic_item_applovin, LAYOUT_TOPICITEMAPPLOVIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalmevik.jobsitesonline.R.layout.topic_item_home, LAYOUT_TOPICITEMHOME);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layoutId that is not in the table yields 0, so the whole block is skipped and the method
    // returns null instead of throwing.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is needed to confirm which layout the view came from; an untagged view fails here,
      // before any case is reached.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        // Each case accepts only its own layout's "_0" tag; any other tag throws
        // IllegalArgumentException, and the message includes the tag received. For example,
        // R.layout.item_job maps to 6, so a view tagged "layout/item_job_0" builds an
        // ItemJobBindingImpl.
        case  LAYOUT_CATEGORIESITEM: {
          if ("layout/categories_item_0".equals(tag)) {
            return new CategoriesItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for categories_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDETAILS: {
          if ("layout/fragment_details_0".equals(tag)) {
            return new FragmentDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTJOBDETAILS: {
          if ("layout/fragment_job_details_0".equals(tag)) {
            return new FragmentJobDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_job_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTOPICDETAILS: {
          if ("layout/fragment_topic_details_0".equals(tag)) {
            return new FragmentTopicDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_topic_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFAVJOB: {
          if ("layout/item_fav_job_0".equals(tag)) {
            return new ItemFavJobBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_fav_job is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMJOB: {
          if ("layout/item_job_0".equals(tag)) {
            return new ItemJobBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_job is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMJOBAPPLOVIN: {
          if ("layout/item_job_applovin_0".equals(tag)) {
            return new ItemJobApplovinBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_job_applovin is invalid. Received: " + tag);
        }
        case  LAYOUT_RECENTLYPOSTEDITEM: {
          if ("layout/recently_posted_item_0".equals(tag)) {
            return new RecentlyPostedItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recently_posted_item is invalid. Received: " + tag);
        }
        case  LAYOUT_RECOMMENDEDITEM: {
          if ("layout/recommended_item_0".equals(tag)) {
            return new RecommendedItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recommended_item is invalid. Received: " + tag);
        }
        case  LAYOUT_RECOMMENDEDITEMAPPLOVIN: {
          if ("layout/recommended_item_applovin_0".equals(tag)) {
            return new RecommendedItemApplovinBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recommended_item_applovin is invalid. Received: " + tag);
        }
        case  LAYOUT_TOPICITEM: {
          if ("layout/topic_item_0".equals(tag)) {
            return new TopicItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for topic_item is invalid. Received: " + tag);
        }
        case  LAYOUT_TOPICITEMAPPLOVIN: {
          if ("layout/topic_item_applovin_0".equals(tag)) {
            return new TopicItemApplovinBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for topic_item_applovin is invalid. Received: " + tag);
        }
        case  LAYOUT_TOPICITEMHOME: {
          if ("layout/topic_item_home_0".equals(tag)) {
            return new TopicItemHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for topic_item_home is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for a layoutId that is not in INTERNAL_LAYOUT_ID_LOOKUP, because each of the 13
    // listed ids either returns a binding or throws inside the switch.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This overload takes several root views; a null or empty array returns null before any lookup
    // or tag check.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root's tag is read; the other views in the array are not examined.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No layout has a case here, so a registered layoutId with a tagged first view still ends at
      // return null, while an untagged first view throws above.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0, the same value as an unknown tag, so callers cannot tell the two cases
    // apart.
    if (tag == null) {
      return 0;
    }
    // HashMap.get returns null for a tag that is not in the table; the null check maps that to 0
    // instead of unboxing null into an int, which would throw NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids outside 0 to 9 return null, because this SparseArray.get call is given no default value.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 1 matches the single mapper added below; the result is a new list on each
    // call.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Binding variable names indexed by their numeric id, from 0 ("_all") to 9; the capacity of 10
   * matches the ten entries.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(10);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "categoriesArgs");
      sKeys.put(2, "categoryData");
      sKeys.put(3, "homeCategoryData");
      sKeys.put(4, "homeJobData");
      sKeys.put(5, "homeTopicData");
      sKeys.put(6, "jobArgs");
      sKeys.put(7, "jobData");
      sKeys.put(8, "topicArgs");
      sKeys.put(9, "topicData");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * The reverse of the tag check in getDataBinder: each key is the exact tag accepted there,
     * mapped to its resource id. For example, "layout/topic_item_0" gives R.layout.topic_item,
     * which INTERNAL_LAYOUT_ID_LOOKUP turns into 11.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(13);

    static {
      sKeys.put("layout/categories_item_0", com.zalmevik.jobsitesonline.R.layout.categories_item);
      sKeys.put("layout/fragment_details_0", com.zalmevik.jobsitesonline.R.layout.fragment_details);
      sKeys.put("layout/fragment_job_details_0", com.zalmevik.jobsitesonline.R.layout.fragment_job_details);
      sKeys.put("layout/fragment_topic_details_0", com.zalmevik.jobsitesonline.R.layout.fragment_topic_details);
      sKeys.put("layout/item_fav_job_0", com.zalmevik.jobsitesonline.R.layout.item_fav_job);
      sKeys.put("layout/item_job_0", com.zalmevik.jobsitesonline.R.layout.item_job);
      sKeys.put("layout/item_job_applovin_0", com.zalmevik.jobsitesonline.R.layout.item_job_applovin);
      sKeys.put("layout/recently_posted_item_0", com.zalmevik.jobsitesonline.R.layout.recently_posted_item);
      sKeys.put("layout/recommended_item_0", com.zalmevik.jobsitesonline.R.layout.recommended_item);
      sKeys.put("layout/recommended_item_applovin_0", com.zalmevik.jobsitesonline.R.layout.recommended_item_applovin);
      sKeys.put("layout/topic_item_0", com.zalmevik.jobsitesonline.R.layout.topic_item);
      sKeys.put("layout/topic_item_applovin_0", com.zalmevik.jobsitesonline.R.layout.topic_item_applovin);
      sKeys.put("layout/topic_item_home_0", com.zalmevik.jobsitesonline.R.layout.topic_item_home);
    }
  }
}
