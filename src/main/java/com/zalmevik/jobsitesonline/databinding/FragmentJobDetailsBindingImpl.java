/*
 * Fills the job details screen from its navigation arguments. setJobArgs stores a
 * DetailsJobFragmentArgs, sets dirty bit 0x1 and requests a rebind. executeBindings later takes
 * the Job out of the arguments and writes the image, description, money, title and stars.
 * mapBindings fills nine slots: six come from binding tags, and three come from the id table built
 * in the static block. invalidateAll in the constructor guarantees a first pass even when no
 * arguments were set.
 */
package com.zalmevik.jobsitesonline.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalmevik.jobsitesonline.R;

/**
 * Slots: 0 root, 1 image, 2 money, 3 stars, 4 title, 5 text; 6 to 8 are found by id only.
 */
public class FragmentJobDetailsBindingImpl extends FragmentJobDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // This table maps ids to slot numbers for views without a binding tag, so mapBindings can
        // still place them. executeBindings never writes to these three.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.gradient_overlay, 6);
        sViewsWithIds.put(R.id.imageView3, 7);
        sViewsWithIds.put(R.id.scrollView2, 8);
    }

    public FragmentJobDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the slot count: six tagged views plus the three id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentJobDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the field order, not the slot order. For example, the MotionLayout in
        // slot 0 comes fourth, and the text in slot 5 comes sixth.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.motion.widget.MotionLayout) bindings[0]
            , (android.widget.ScrollView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // Only the six tagged views have their tags cleared. The id-only views are left as they
        // are.
        this.ivJobDetail.setTag(null);
        this.layoutJobDetailId.setTag(null);
        this.tvJobDetail.setTag(null);
        this.tvJobMoney.setTag(null);
        this.tvJobTitleDetails.setTag(null);
        this.viewAllId.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only 0x2 is enough, because executeBindings tests the mask 0x3, and
                // either bit runs the full pass.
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
        // 6 is the id that setJobArgs also passes to notifyPropertyChanged. Any other id returns
        // false, and nothing changes.
        if (6 == variableId) {
            setJobArgs((com.zalmevik.jobsitesonline.ui.details.DetailsJobFragmentArgs) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setJobArgs(@Nullable com.zalmevik.jobsitesonline.ui.details.DetailsJobFragmentArgs JobArgs) {
        this.mJobArgs = JobArgs;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        // The rebind is scheduled for later, not run now, so the views change only when
        // executeBindings runs.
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
            // Taking and resetting the flags together under the lock means a setJobArgs during
            // this pass sets a fresh bit and gets its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zalmevik.jobsitesonline.ui.details.DetailsJobFragmentArgs jobArgs = mJobArgs;
        com.zalmevik.jobsitesonline.model.entity.Job jobArgsJob = null;
        java.lang.String jobArgsJobMoneyHours = null;
        java.lang.String jobArgsJobText = null;
        java.lang.String jobArgsJobTitle = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // Null arguments, or arguments whose job is null, leave jobArgsJob null. All three
                // strings then stay null, and the views are bound with null.
                if (jobArgs != null) {
                    // read jobArgs.job
                    jobArgsJob = jobArgs.component1();
                }

                if (jobArgsJob != null) {
                    jobArgsJobMoneyHours = jobArgsJob.getMoney_hours();
                    jobArgsJobText = jobArgsJob.getText();
                    jobArgsJobTitle = jobArgsJob.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // glideImage and homeJobSetStars get the whole Job, null included. The stars go into
            // the TextView field named viewAllId.
            com.zalmevik.jobsitesonline.ui.BindingAdapters.glideImage(this.ivJobDetail, jobArgsJob);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvJobDetail, jobArgsJobText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvJobMoney, jobArgsJobMoneyHours);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvJobTitleDetails, jobArgsJobTitle);
            com.zalmevik.jobsitesonline.ui.BindingAdapters.homeJobSetStars(this.viewAllId, jobArgsJob);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): jobArgs
        flag 1 (0x2L): null
    flag mapping end*/
}
