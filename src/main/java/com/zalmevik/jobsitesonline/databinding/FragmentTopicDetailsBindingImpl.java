/*
 * Connects the topic details views to a navigation argument object. setTopicArgs stores the
 * argument and sets dirty bit 0x1, invalidateAll sets bit 0x2, and both ask for a rebind.
 * executeBindings later takes and clears the flags under the object's lock. If either bit is set,
 * it reads the topic from the argument, copies its date, read time, text and title into the four
 * TextViews, and hands the topic to BindingAdapters.glideImage for the image. No observable fields
 * are watched, so later changes inside a topic reach the views only through another setTopicArgs
 * or invalidateAll call.
 */
package com.zalmevik.jobsitesonline.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Slots: 0 root, 1 image, 2 title, 3 date, 4 read time, 5 text.
 */
public class FragmentTopicDetailsBindingImpl extends FragmentTopicDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = null;
    }

    public FragmentTopicDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a six-element array, one entry per slot; because sIncludes and
        // sViewsWithIds are both null, no view is looked up through an id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentTopicDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passing zero local fields means onFieldChange has nothing to watch. The slot order
        // differs from the parameter order: slot 5 becomes tvTopicDetail and slot 2 becomes
        // tvTopicTitleDetails.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.motion.widget.MotionLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        // Tags are cleared only after mapBindings has already located every view.
        this.constraintLayout.setTag(null);
        this.ivTopicDetail.setTag(null);
        this.tvTopicDetail.setTag(null);
        this.tvTopicDetailDate.setTag(null);
        this.tvTopicDetailTimeRead.setTag(null);
        this.tvTopicTitleDetails.setTag(null);
        setRootTag(root);
        // Sets flag 0x2 so the first pass fills all views even if setTopicArgs is never called; in
        // that case every text is null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which drops a pending 0x1; the pass still runs because
                // 0x2 alone passes the 0x3 test in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any flag is set, that is, between a setter or invalidateAll call and the
            // next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 8 is accepted, the same id setTopicArgs reports to
        // notifyPropertyChanged; any other id returns false and leaves the binding untouched. The
        // cast throws ClassCastException if the object is not a DetailsTopicFragmentArgs.
        if (8 == variableId) {
            setTopicArgs((com.zalmevik.jobsitesonline.ui.details.DetailsTopicFragmentArgs) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTopicArgs(@Nullable com.zalmevik.jobsitesonline.ui.details.DetailsTopicFragmentArgs TopicArgs) {
        // The field is assigned before the flag is raised, so a pass that takes flag 0x1 reads the
        // new value.
        this.mTopicArgs = TopicArgs;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property listeners are told about id 8 before the rebind is requested.
        notifyPropertyChanged(8);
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
            // Reading and clearing the flags in one locked step means a setter that runs during
            // this pass sets fresh bits for a later pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zalmevik.jobsitesonline.ui.details.DetailsTopicFragmentArgs topicArgs = mTopicArgs;
        com.zalmevik.jobsitesonline.model.entity.Topics topicArgsTopics = null;
        java.lang.String topicArgsTopicsDate = null;
        java.lang.String topicArgsTopicsReadTime = null;
        java.lang.String topicArgsTopicsText = null;
        java.lang.String topicArgsTopicsTitle = null;

        // Bit 0x1 stands for the argument and bit 0x2 for a full refresh. After construction the
        // flags are 0x2, and a setTopicArgs call makes them 0x3; either way flags & 0x3 is nonzero
        // and the views are refreshed.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null argument or a null topic leaves all four strings null, and glideImage
                // then receives a null topic.
                if (topicArgs != null) {
                    // read topicArgs.topics
                    topicArgsTopics = topicArgs.component1();
                }

                if (topicArgsTopics != null) {
                    topicArgsTopicsDate = topicArgsTopics.getDate();
                    topicArgsTopicsReadTime = topicArgsTopics.getReadTime();
                    topicArgsTopicsText = topicArgsTopics.getText();
                    topicArgsTopicsTitle = topicArgsTopics.getTitle();
                }
        }
        // Uses the same mask as the block above, so the reads and the view updates always happen
        // together.
        if ((dirtyFlags & 0x3L) != 0) {

            com.zalmevik.jobsitesonline.ui.BindingAdapters.glideImage(this.ivTopicDetail, topicArgsTopics);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTopicDetail, topicArgsTopicsText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTopicDetailDate, topicArgsTopicsDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTopicDetailTimeRead, topicArgsTopicsReadTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTopicTitleDetails, topicArgsTopicsTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): topicArgs
        flag 1 (0x2L): null
    flag mapping end*/
}
