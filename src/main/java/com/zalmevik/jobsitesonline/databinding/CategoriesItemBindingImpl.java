/*
 * Pushes one Categories object into the card's views. setCategoryData stores the object, sets
 * dirty bit 0x1 and requests a rebind. Later, executeBindings takes and clears the bits under the
 * lock. If either bit is set, it reads the title and money text and calls the project's adapters
 * for the click, the image and the stars. The constructor sets bit 0x2 through invalidateAll, so
 * the first pass runs even before any data is set.
 */
package com.zalmevik.jobsitesonline.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Slots: 0 root, 1 cardview (opens the category details), 2 image, 3 title, 4 money, 5 stars.
 */
public class CategoriesItemBindingImpl extends CategoriesItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // No view is found by id alone. All six slots come from the binding tags on the layout's
        // views.
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public CategoriesItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the layout and fills a six-slot array indexed by each view's binding
        // tag. The private constructor then casts those slots into fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private CategoriesItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are not in field order: numberStars takes slot 5 and tvJobTitle takes slot 3. The
        // 0 means no observable fields are watched, which is why onFieldChange returns false.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the binding tags that mapBindings relied on.
        this.cardview.setTag(null);
        this.ivCategory.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.numberStars.setTag(null);
        this.tvJobMoney.setTag(null);
        this.tvJobTitle.setTag(null);
        // Storing this binding on the root lets later lookups on the same view find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. Only the catch-all bit 0x2 is set, and the 0x3
                // test in executeBindings still runs a full pass.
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
        // 2 is the same id that setCategoryData passes to notifyPropertyChanged. Any other id is
        // rejected with false, and the data is left untouched.
        if (2 == variableId) {
            setCategoryData((com.zalmevik.jobsitesonline.model.entity.Categories) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCategoryData(@Nullable com.zalmevik.jobsitesonline.model.entity.Categories CategoryData) {
        this.mCategoryData = CategoryData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        // requestRebind schedules executeBindings for a later frame instead of running it now, so
        // several sets in a row can share one pass.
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
            // Taking and zeroing the flags together under the lock means a setter on another
            // thread sets a fresh bit during this pass instead of losing its update.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zalmevik.jobsitesonline.model.entity.Categories categoryData = mCategoryData;
        java.lang.String categoryDataMoneyHours = null;
        java.lang.String categoryDataTitle = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // With null data both strings stay null, and the adapters below still run with
                // null.
                if (categoryData != null) {
                    categoryDataMoneyHours = categoryData.getMoney_hours();
                    categoryDataTitle = categoryData.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // These adapters get the whole Categories object, including null, rather than single
            // fields.
            com.zalmevik.jobsitesonline.ui.BindingAdapters.sendDAtaToDetailCategories(this.cardview, categoryData);
            com.zalmevik.jobsitesonline.ui.BindingAdapters.glideImage(this.ivCategory, categoryData);
            com.zalmevik.jobsitesonline.ui.BindingAdapters.setStars(this.numberStars, categoryData);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvJobMoney, categoryDataMoneyHours);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvJobTitle, categoryDataTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): categoryData
        flag 1 (0x2L): null
    flag mapping end*/
}
