/*
 * Keeps the ad-carrying topic row in step with one Topics value. setTopicData and invalidateAll
 * set bits in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits
 * under the lock and, if any bit is set, writes the topic's date, title and read time into the
 * text views and passes the topic to the BindingAdapters methods for the card and the image. The
 * constructor maps the tree into eight slots, then forces a first full bind.
 */
package com.zalmevik.jobsitesonline.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalmevik.jobsitesonline.R;

/**
 * Slots as TopicItemBindingImpl; 6 and 7 are the ad containers, found by id and never bound.
 */
public class TopicItemApplovinBindingImpl extends TopicItemApplovinBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_Native_item, 6);
        sViewsWithIds.put(R.id.native_ad_layout_template_recycleView, 7);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public TopicItemApplovinBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the slot count: mapBindings fills an array of that size from the tree, and
        // sViewsWithIds supplies slots 6 and 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private TopicItemApplovinBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the superclass's parameter order, so 4, 5 and 3 land on date, read
        // time and title.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        this.cardview.setTag(null);
        this.ivTopic.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTopicDate.setTag(null);
        this.tvTopicsTimeRead.setTag(null);
        this.tvTopicTitle.setTag(null);
        // Stores this binding on the root view so DataBindingUtil.getBinding can recover it from
        // that view.
        setRootTag(root);
        // Sets the full-rebind bit before any topic is set, so the first pass writes null into all
        // three TextViews and passes a null topic to both adapters.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because the 0x2 bit alone already makes executeBindings
                // refresh everything, so older bits add nothing.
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
        // Only variable id 9 is accepted; any other id returns false and leaves the binding
        // unchanged.
        if (9 == variableId) {
            setTopicData((com.zalmevik.jobsitesonline.model.entity.Topics) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTopicData(@Nullable com.zalmevik.jobsitesonline.model.entity.Topics TopicData) {
        this.mTopicData = TopicData;
        synchronized(this) {
            // Example: after a pass has cleared the flags, setting a topic leaves 0x1, and 0x1 &
            // 0x3 is nonzero, so the next pass rebinds every view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and zeroed in one locked step, so a setter running during binding
        // marks fresh bits for a later pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zalmevik.jobsitesonline.model.entity.Topics topicData = mTopicData;
        java.lang.String topicDataDate = null;
        java.lang.String topicDataReadTime = null;
        java.lang.String topicDataTitle = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null topic the three strings stay null, which clears the text views.
                if (topicData != null) {
                    topicDataDate = topicData.getDate();
                    topicDataReadTime = topicData.getReadTime();
                    topicDataTitle = topicData.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.zalmevik.jobsitesonline.ui.BindingAdapters.sendDAtaToDetailTopic(this.cardview, topicData);
            com.zalmevik.jobsitesonline.ui.BindingAdapters.glideImage(this.ivTopic, topicData);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTopicDate, topicDataDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTopicTitle, topicDataTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTopicsTimeRead, topicDataReadTime);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): topicData
        flag 1 (0x2L): null
    flag mapping end*/
}
