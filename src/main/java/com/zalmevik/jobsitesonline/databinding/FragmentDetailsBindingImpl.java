/*
 * Binds a details screen's views to a DetailsCategoriesFragmentArgs value and pushes its
 * categories data into them. A setter stores the args, sets a dirty bit under the object lock and
 * requests a rebind. Later, executeBindings snapshots and clears the bits, reads the categories
 * object, and writes its image, money-per-hours text, title and star rating into four views.
 * mDirtyFlags is the only state shared between setters and the binding pass, and every access to
 * it is synchronized on this. The constructor calls invalidateAll, so a first pass runs even if no
 * args are ever set.
 */
package com.zalmevik.jobsitesonline.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalmevik.jobsitesonline.R;
import com.zalmevik.jobsitesonline.ui.details.DetailsCategoriesFragmentArgs;

public class FragmentDetailsBindingImpl extends FragmentDetailsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 5–8 of the 9-element bindings array, which the private
        // constructor then casts to each view's type.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.gradient_overlay, 5);
        sViewsWithIds.put(R.id.imageView4, 6);
        sViewsWithIds.put(R.id.tabLayout, 7);
        sViewsWithIds.put(R.id.viewPager, 8);
    }

    public FragmentDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills an array of 9 slots; the size must cover the highest
        // index read in the next constructor, which is 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.motion.widget.MotionLayout) bindings[0]
            , (com.google.android.material.tabs.TabLayout) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (androidx.viewpager2.widget.ViewPager2) bindings[8]
            );
        // Resets the tags on the views the bindings reach, and setRootTag then ties this binding
        // to the root view.
        this.ivJobDetail.setTag(null);
        this.linearLayout.setTag(null);
        this.tvJobMoney.setTag(null);
        this.tvJobTitleDetails.setTag(null);
        this.viewAllId.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first executeBindings, so the views are filled
        // even when setCategoriesArgs is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: 0x2 stands for "bind everything", and because
                // executeBindings tests the mask 0x3, this bit alone triggers the full update.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true between a setter or invalidateAll setting a bit and executeBindings
            // clearing it back to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the only variable this binding accepts, the same id passed to
        // notifyPropertyChanged for categoriesArgs; any other id returns false and changes
        // nothing.
        if (1 == variableId) {
            // A value of another type throws ClassCastException here, while null passes and clears
            // the args.
            setCategoriesArgs((DetailsCategoriesFragmentArgs) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCategoriesArgs(@Nullable DetailsCategoriesFragmentArgs CategoriesArgs) {
        this.mCategoriesArgs = CategoriesArgs;
        synchronized(this) {
            // OR keeps any bit that is already pending, such as 0x2 from invalidateAll, until the
            // next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a setter that runs during this pass sets a fresh
        // bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Local copy, so the whole pass works from one args object even if the field is replaced
        // meanwhile.
        com.zalmevik.jobsitesonline.ui.details.DetailsCategoriesFragmentArgs categoriesArgs = mCategoriesArgs;
        com.zalmevik.jobsitesonline.model.entity.Categories categoriesArgsGetCategories = null;
        java.lang.String categoriesArgsCategoriesMoneyHours = null;
        java.lang.String categoriesArgsCategoriesTitle = null;

        // Example: right after construction the flags are 0x2, and 0x2 & 0x3 = 2, so this branch
        // runs; after setCategoriesArgs they are 0x1, which also passes.
        if ((dirtyFlags & 0x3L) != 0) {



                // With null args, or args whose categories is null, all three values stay null and
                // the views below receive null.
                if (categoriesArgs != null) {
                    // read categoriesArgs.categories
                    categoriesArgsGetCategories = categoriesArgs.component1();
                }


                if (categoriesArgsGetCategories != null) {
                    // read categoriesArgs.categories.moneyHours
                    categoriesArgsCategoriesMoneyHours = categoriesArgsGetCategories.getMoney_hours();
                    // read categoriesArgs.categories.title
                    categoriesArgsCategoriesTitle = categoriesArgsGetCategories.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // glideImage and setStars receive the whole categories object, which may be null,
            // rather than a single field.
            com.zalmevik.jobsitesonline.ui.BindingAdapters.glideImage(this.ivJobDetail, categoriesArgsGetCategories);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvJobMoney, categoriesArgsCategoriesMoneyHours);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvJobTitleDetails, categoriesArgsCategoriesTitle);
            com.zalmevik.jobsitesonline.ui.BindingAdapters.setStars(this.viewAllId, categoriesArgsGetCategories);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): categoriesArgs
        flag 1 (0x2L): null
    flag mapping end*/
}
