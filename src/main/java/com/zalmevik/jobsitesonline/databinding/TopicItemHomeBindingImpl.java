/*
 * Keeps a home topic card in step with one Topics value. setHomeTopicData and invalidateAll set
 * bits in mDirtyFlags and request a rebind. executeBindings claims and clears those bits under the
 * lock, then writes the date, title and read time into the card's text views and gives the topic
 * to the BindingAdapters methods for the card and the image. It differs from the list row in its
 * variable id, 5, and in passing the card to sendDAtaHomeToDetailTopic.
 */
package com.zalmevik.jobsitesonline.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Slots: 0 root, 1 cardview (opens the topic details from home), 2 image, 3 title, 4 date,
 * 5 read time.
 */
public class TopicItemHomeBindingImpl extends TopicItemHomeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public TopicItemHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills six slots from the inflated card; with sViewsWithIds null, no slot
        // comes from an id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private TopicItemHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 4, 5 and 3 are passed in that order to match the superclass parameters date, read
        // time and title.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        this.cardview.setTag(null);
        this.ivTopicHome.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTopicDateHome.setTag(null);
        this.tvTopicsTimeReadHome.setTag(null);
        this.tvTopicTitleHome.setTag(null);
        // Lets DataBindingUtil.getBinding recover this binding from the card's root view.
        setRootTag(root);
        // The first pass runs even with no topic set, leaving the three text views cleared.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2 outright; since executeBindings tests 0x3, this bit alone triggers a
                // full refresh.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction until the first pass runs, because mDirtyFlags starts
            // with all bits set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 5 is routed; other ids return false, so a caller can tell the variable
        // was not taken.
        if (5 == variableId) {
            setHomeTopicData((com.zalmevik.jobsitesonline.model.entity.Topics) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHomeTopicData(@Nullable com.zalmevik.jobsitesonline.model.entity.Topics HomeTopicData) {
        this.mHomeTopicData = HomeTopicData;
        synchronized(this) {
            // Example: flags at 0 become 0x1, and 0x1 & 0x3 is nonzero, so the next pass rebinds
            // all five views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags together under the lock keeps a setter that runs during a
        // pass from losing its bit.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zalmevik.jobsitesonline.model.entity.Topics homeTopicData = mHomeTopicData;
        java.lang.String homeTopicDataDate = null;
        java.lang.String homeTopicDataReadTime = null;
        java.lang.String homeTopicDataTitle = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null topic the strings stay null and both adapters receive null.
                if (homeTopicData != null) {
                    homeTopicDataDate = homeTopicData.getDate();
                    homeTopicDataReadTime = homeTopicData.getReadTime();
                    homeTopicDataTitle = homeTopicData.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.zalmevik.jobsitesonline.ui.BindingAdapters.sendDAtaHomeToDetailTopic(this.cardview, homeTopicData);
            com.zalmevik.jobsitesonline.ui.BindingAdapters.glideImage(this.ivTopicHome, homeTopicData);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTopicDateHome, homeTopicDataDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTopicTitleHome, homeTopicDataTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTopicsTimeReadHome, homeTopicDataReadTime);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): homeTopicData
        flag 1 (0x2L): null
    flag mapping end*/
}
