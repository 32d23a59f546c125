/*
 * Fills one saved-job row from a Job. setJobData stores the job and sets dirty bit 0x1,
 * invalidateAll sets bit 0x2, and each requests a rebind. executeBindings takes and clears the
 * flags under the lock. When either bit is set, it copies money and title into the two TextViews,
 * passes the job to glideImage for the picture, and passes the card and job to
 * sendFavDataToDetailJobFragment. No fields are observed, so edits made inside a Job after it is
 * set show up only after another setJobData or invalidateAll call.
 */
package com.zalmevik.jobsitesonline.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Slots: 0 root, 1 cardview (opens the job details from favourites), 2 image, 3 title, 4 money.
 */
public class ItemFavJobBindingImpl extends ItemFavJobBinding {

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

    public ItemFavJobBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Uses five slots, and none is found through an id table because sViewsWithIds is null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemFavJobBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parameter order differs from the slot order: slot 4 is passed as tvJobMoney and slot
        // 3 as tvJobTitle.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.cardview.setTag(null);
        this.ivJob.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvJobMoney.setTag(null);
        this.tvJobTitle.setTag(null);
        setRootTag(root);
        // Sets flag 0x2 so the first pass fills the row even before setJobData is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending 0x1, which does no harm because 0x2 alone satisfies the
                // 0x3 test.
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
        // Accepts only id 7, the id setJobData reports to notifyPropertyChanged; other ids return
        // false. A value that is not a Job throws ClassCastException.
        if (7 == variableId) {
            setJobData((com.zalmevik.jobsitesonline.model.entity.Job) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setJobData(@Nullable com.zalmevik.jobsitesonline.model.entity.Job JobData) {
        // Assigned before the flag is raised, so a pass that consumes 0x1 reads this job.
        this.mJobData = JobData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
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
            // Reading and clearing under one lock keeps a bit set by a concurrent setter for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zalmevik.jobsitesonline.model.entity.Job jobData = mJobData;
        java.lang.String jobDataMoneyHours = null;
        java.lang.String jobDataTitle = null;

        // From construction the flags are 0x2, and after setJobData they are 0x3, so the mask
        // matches either way. Only a pass with flags at 0 skips both blocks.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null job both strings stay null, and the card and image adapters receive
                // null.
                if (jobData != null) {
                    jobDataMoneyHours = jobData.getMoney_hours();
                    jobDataTitle = jobData.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The card adapter runs in the same pass as the text updates, so the card and the
            // labels are always given the same job.
            com.zalmevik.jobsitesonline.ui.BindingAdapters.sendFavDataToDetailJobFragment(this.cardview, jobData);
            com.zalmevik.jobsitesonline.ui.BindingAdapters.glideImage(this.ivJob, jobData);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvJobMoney, jobDataMoneyHours);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvJobTitle, jobDataTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): jobData
        flag 1 (0x2L): null
    flag mapping end*/
}
