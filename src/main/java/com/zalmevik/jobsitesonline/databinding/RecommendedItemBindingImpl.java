/*
 * Finds the item's views once, passes them to the base binding, and refreshes them from the
 * current Categories entry when the entry is set or the binding is invalidated. mDirtyFlags uses
 * bit 0x1 for a new entry and bit 0x2 for a full invalidate. The setter and invalidateAll raise
 * bits and request a rebind. executeBindings then takes the bits and clears them inside
 * synchronized(this) before writing the image, the click handling on the inner card, the stars,
 * the pay text and the title. Every method that touches the flags holds the lock on this.
 */
package com.zalmevik.jobsitesonline.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalmevik.jobsitesonline.R;

public class RecommendedItemBindingImpl extends RecommendedItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The cardview id is mapped to slot 6, which mapBindings fills by id. Slots 0 to 5 hold the
     * root, the inner card, the image and the three text views.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cardview, 6);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.cardview.widget.CardView mboundView1;

    public RecommendedItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 7 is the number of slots, 0 to 6, that the constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private RecommendedItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base constructor's order. cardview is bindings[6], ivCategory is
        // bindings[2], numberStars is bindings[5], tvJobMoney is bindings[4] and tvJobTitle is
        // bindings[3].
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // Each view found by tag has its tag reset to null. setRootTag then registers this binding
        // on the root view.
        this.ivCategory.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.cardview.widget.CardView) bindings[1];
        this.mboundView1.setTag(null);
        this.numberStars.setTag(null);
        this.tvJobMoney.setTag(null);
        this.tvJobTitle.setTag(null);
        setRootTag(root);
        // Schedules a first full refresh, so the views are cleared even when no entry is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2 instead of OR-ing it in. A pending 0x1 is dropped, but the mask 0x3
                // below still refreshes from the current entry.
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
            // A non-null object that is not a Categories makes this cast throw ClassCastException.
            // A null object clears the item.
            setHomeCategoryData((com.zalmevik.jobsitesonline.model.entity.Categories) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Does not write the views. It stores the entry, marks bit 0x1, notifies listeners of property
     * 3, and lets the scheduled rebind do the writing.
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
            // Copies the flags and clears them under the lock. An entry set while the views are
            // being written raises a fresh bit and is picked up by the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zalmevik.jobsitesonline.model.entity.Categories homeCategoryData = mHomeCategoryData;
        java.lang.String moneyHoursHomeCategoryData = null;
        java.lang.String titleHomeCategoryData = null;

        // Example: after construction the flags are 0x2, and 0x2 & 0x3 = 2, so the strings are
        // computed. With a null entry both strings stay null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (homeCategoryData != null) {
                    // read homeCategoryData.getMoney_hours()
                    moneyHoursHomeCategoryData = homeCategoryData.getMoney_hours();
                    // read homeCategoryData.getTitle()
                    titleHomeCategoryData = homeCategoryData.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.zalmevik.jobsitesonline.ui.BindingAdapters.glideImage(this.ivCategory, homeCategoryData);
            // The click handling is attached to the inner card mboundView1 (bindings[1]). The
            // separately exposed cardview (bindings[6]) gets no data.
            com.zalmevik.jobsitesonline.ui.BindingAdapters.sendDAtaHomeToDetailCategories(this.mboundView1, homeCategoryData);
            com.zalmevik.jobsitesonline.ui.BindingAdapters.setStars(this.numberStars, homeCategoryData);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvJobMoney, moneyHoursHomeCategoryData);
            // The title is written directly on every pass. The money text goes through
            // TextViewBindingAdapter.setText, which leaves the view alone when the text is
            // unchanged.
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
