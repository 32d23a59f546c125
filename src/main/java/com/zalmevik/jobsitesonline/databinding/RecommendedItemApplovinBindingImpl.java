/*
 * Maps the inflated view tree into nine slots, passes the views to the base binding, and refreshes
 * them from the current Categories entry whenever it is set or the binding is invalidated.
 * mDirtyFlags uses bit 0x1 for a new entry and bit 0x2 for a full invalidate. The setter and
 * invalidateAll set bits and request a rebind. executeBindings takes the bits and clears them
 * inside synchronized(this), then writes the click handling, the image, the stars, the pay text
 * and the title. The layoutNativeItem and nativeAdLayoutTemplateRecycleView views are only handed
 * to the base class and are never written here.
 */
package com.zalmevik.jobsitesonline.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalmevik.jobsitesonline.R;

public class RecommendedItemApplovinBindingImpl extends RecommendedItemApplovinBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Adds three views located by id to the tag-located ones: layout_Native_item goes to slot 6,
     * native_ad_layout_template_recycleView to slot 7 and cardview to slot 8. Slots 0 to 5 are the
     * root, cardView, the image and three text views.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_Native_item, 6);
        sViewsWithIds.put(R.id.native_ad_layout_template_recycleView, 7);
        sViewsWithIds.put(R.id.cardview, 8);
    }

    // views
    @Nullable
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public RecommendedItemApplovinBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 9 covers slots 0 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private RecommendedItemApplovinBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order must match the base constructor. For example, cardView is bindings[1] and
        // cardview is bindings[8], while the title is bindings[3] and the money text is
        // bindings[4].
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[8]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // Only views found by tag have their tag reset to null. The three views found by id, in
        // slots 6 to 8, keep their tags.
        this.cardView.setTag(null);
        this.ivCategory.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.numberStars.setTag(null);
        this.tvJobMoney.setTag(null);
        this.tvJobTitle.setTag(null);
        setRootTag(root);
        // Schedules a first full refresh, so the texts are cleared even if no entry is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with 0x2. A pending 0x1 bit is dropped, but the mask 0x3 in
                // executeBindings still triggers the same writes.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 is the id of the homeCategoryData variable
        if (3 == variableId) {
            // A non-null object of another type makes this cast throw ClassCastException.
            setHomeCategoryData((com.zalmevik.jobsitesonline.model.entity.Categories) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the entry, marks bit 0x1, notifies listeners of property 3, and schedules
     * executeBindings. The views change only when that rebind runs.
     */
    public void setHomeCategoryData(@Nullable com.zalmevik.jobsitesonline.model.entity.Categories HomeCategoryData) {
        this.mHomeCategoryData = HomeCategoryData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies the flags and clears them under the lock, so an entry set during the writes
            // raises a new bit and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zalmevik.jobsitesonline.model.entity.Categories homeCategoryData = mHomeCategoryData;
        java.lang.String moneyHoursHomeCategoryData = null;
        java.lang.String titleHomeCategoryData = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null entry leaves both strings null, which blanks the two text views. The
                // adapters still receive the null entry.
                if (homeCategoryData != null) {
                    // read homeCategoryData.money_hours
                    moneyHoursHomeCategoryData = homeCategoryData.getMoney_hours();
                    // read homeCategoryData.title
                    titleHomeCategoryData = homeCategoryData.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The click handling goes on cardView (bindings[1]), not on cardview.
            com.zalmevik.jobsitesonline.ui.BindingAdapters.sendDAtaHomeToDetailCategories(this.cardView, homeCategoryData);
            com.zalmevik.jobsitesonline.ui.BindingAdapters.glideImage(this.ivCategory, homeCategoryData);
            com.zalmevik.jobsitesonline.ui.BindingAdapters.setStars(this.numberStars, homeCategoryData);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvJobMoney, moneyHoursHomeCategoryData);
            // The title is set directly on the TextView, so it is written on every pass. The money
            // text goes through TextViewBindingAdapter.setText, which skips the write when the
            // text is unchanged.
            this.tvJobTitle.setText(titleHomeCategoryData);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): homeCategoryData
        flag 1 (0x2L): null
    flag mapping end*/
}
