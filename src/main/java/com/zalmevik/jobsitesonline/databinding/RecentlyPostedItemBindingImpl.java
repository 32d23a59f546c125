/*
 * Finds the item's views once, passes them to the base binding, and later refreshes them from the
 * current Job. The mDirtyFlags bit field records what is stale: bit 0x1 means a new Job was set,
 * and bit 0x2 means the whole binding was invalidated. setHomeJobData and invalidateAll set bits
 * and request a rebind. executeBindings takes the bits and clears them, then writes the title, the
 * pay text, the image, the stars text and the card's click handling. Every method that reads or
 * writes the flags does so inside synchronized(this), so a set and a rebind never both hold the
 * flags at once.
 */
package com.zalmevik.jobsitesonline.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalmevik.jobsitesonline.R;

public class RecentlyPostedItemBindingImpl extends RecentlyPostedItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Adds the views that are located by id to the tag-located views. The cardview id goes to slot
     * 6, so mapBindings stores that view in bindings[6]. Slots 0 to 5 hold the root, the inner
     * card, the image and the three text views.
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

    public RecentlyPostedItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 7 is the number of slots, 0 to 6, that the private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private RecentlyPostedItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the base constructor's parameter order. For example, tvJobMoney is
        // bindings[4] and tvJobTitle is bindings[3]. A zero local field count matches
        // onFieldChange, which has no observable fields to track.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        // Once a view has been found, its tag is set back to null. setRootTag then registers this
        // binding on the root view.
        this.ivJob.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.cardview.widget.CardView) bindings[1];
        this.mboundView1.setTag(null);
        this.tvJobMoney.setTag(null);
        this.tvJobTitle.setTag(null);
        this.viewAllId.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first rebind fills the views even if no Job is ever set.
        // In that case both texts become null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2 instead of OR-ing it in. Any pending 0x1 bit is dropped, but
                // executeBindings tests the mask 0x3, so the refresh still covers the Job.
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
        // 4 is the id of the homeJobData variable
        if (4 == variableId) {
            // A non-null variable that is not a Job makes this cast throw ClassCastException. A
            // null variable clears the item.
            setHomeJobData((com.zalmevik.jobsitesonline.model.entity.Job) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Does not touch the views. It only stores the Job, marks bit 0x1, notifies property listeners
     * of id 4, and schedules executeBindings.
     */
    public void setHomeJobData(@Nullable com.zalmevik.jobsitesonline.model.entity.Job HomeJobData) {
        this.mHomeJobData = HomeJobData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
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
            // Copies the flags and clears them under the lock. A Job set while the views are being
            // written therefore leaves a new bit and triggers another pass, and the change is not
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zalmevik.jobsitesonline.model.entity.Job homeJobData = mHomeJobData;
        java.lang.String moneyHours = null;
        java.lang.String title = null;

        // Example: after the constructor the flags are 0x2, and 0x2 & 0x3 = 2, which is not zero,
        // so the texts are computed. A null Job leaves both strings null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (homeJobData != null) {
                    // read homeJobData.getTitle()
                    title = homeJobData.getTitle();
                    // read homeJobData.getMoney_hours()
                    moneyHours = homeJobData.getMoney_hours();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The BindingAdapters methods receive the whole Job, including null. The two text
            // views receive only the strings extracted above.
            com.zalmevik.jobsitesonline.ui.BindingAdapters.glideImage(this.ivJob, homeJobData);
            com.zalmevik.jobsitesonline.ui.BindingAdapters.sendDAtaToDetailJob(this.mboundView1, homeJobData);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvJobMoney, moneyHours);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvJobTitle, title);
            com.zalmevik.jobsitesonline.ui.BindingAdapters.homeJobSetStars(this.viewAllId, homeJobData);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): homeJobData
        flag 1 (0x2L): null
    flag mapping end*/
}
