/*
 * Drives the carousel arrows and page indicator from two observable integers, the pager size and
 * the selected page. Setters and observable callbacks only raise bits in mDirtyFlags and schedule
 * a rebind. executeBindings later snapshots those bits and reads both values. It dims and disables
 * the left arrow on the first page and the right arrow on the last, then passes the size and
 * selection to the indicator binder. The toolbar type is accepted and stored but feeds no view.
 */
package com.jallevik.blk2golive.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jallevik.blk2golive.R;

public class FragmentCarouselBindingImpl extends FragmentCarouselBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps views that carry an id but no bound expression to fixed slots 4 to 8 in the
        // bindings array; slots 0 to 3 are found through their binding tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.viewPager, 4);
        sViewsWithIds.put(R.id.corousalImageView, 5);
        sViewsWithIds.put(R.id.gridImageView, 6);
        sViewsWithIds.put(R.id.guideline14, 7);
        sViewsWithIds.put(R.id.guideline15, 8);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentCarouselBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots cover the root, the three expression-bound views and the five id-only views
        // listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentCarouselBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 3 observable slots: slot 0 for the pager size, 1 for the selected page and 2 for
        // the toolbar type, matching the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.viewpager2.widget.ViewPager2) bindings[4]
            );
        // Clears the tags mapBindings used to locate these views, leaving each view's tag free for
        // other use.
        this.ivLeft.setTag(null);
        this.ivRight.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.pageIndicatorContainer.setTag(null);
        setRootTag(root);
        // Schedules the first bind so the arrows and indicator reflect the initial, possibly null,
        // variables.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces every pending bit with the invalidate bit 0x8, which is part of both
                // masks tested in executeBindings, so all bound views are refreshed.
                mDirtyFlags = 0x8L;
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
        // Variable ids 6, 10 and 12 route to the typed setters; any other id returns false so the
        // caller knows this layout has no such variable. A value of the wrong type fails at the
        // cast.
        if (6 == variableId) {
            setPagerSize((androidx.databinding.ObservableInt) variable);
        }
        else if (10 == variableId) {
            setSelectedPage((androidx.databinding.ObservableInt) variable);
        }
        else if (12 == variableId) {
            setToolbarType((androidx.databinding.ObservableField<com.jallevik.blk2golive.models.ToolbarType>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPagerSize(@Nullable androidx.databinding.ObservableInt PagerSize) {
        // Moves the change listener in slot 0 from the previous ObservableInt to this one, so
        // later set calls on it reach onChangePagerSize; null just drops the old listener.
        updateRegistration(0, PagerSize);
        this.mPagerSize = PagerSize;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        // Only schedules the rebind; the views change when executeBindings runs, not inside this
        // call.
        super.requestRebind();
    }
    @Override
    public void setSelectedPage(@Nullable androidx.databinding.ObservableInt SelectedPage) {
        updateRegistration(1, SelectedPage);
        this.mSelectedPage = SelectedPage;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setToolbarType(@Nullable androidx.databinding.ObservableField<com.jallevik.blk2golive.models.ToolbarType> ToolbarType) {
        // Only stores the value: no slot is registered and no dirty bit is set, so changing it
        // does not trigger a rebind.
        this.mToolbarType = ToolbarType;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning true tells the base class a rebind is needed; an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangePagerSize((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeSelectedPage((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeToolbarType((androidx.databinding.ObservableField<com.jallevik.blk2golive.models.ToolbarType>) object, fieldId);
        }
        return false;
    }
    private boolean onChangePagerSize(androidx.databinding.ObservableInt ObservableInt, int fieldId) {
        // Field id 0 stands for a change of the whole observable value, the only kind these
        // listeners act on.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSelectedPage(androidx.databinding.ObservableInt ObservableInt, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbarType(androidx.databinding.ObservableField<com.jallevik.blk2golive.models.ToolbarType> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and clears the pending bits under the lock, so a change arriving during
            // binding sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableInt pagerSize = mPagerSize;
        androidx.databinding.ObservableInt selectedPage = mSelectedPage;
        int pagerSizeGet = 0;
        int selectedPageGet = 0;
        boolean selectedPageGetPagerSizeInt1Boolean1 = false;
        float selectedPageGetPagerSizeInt10point5f = 0;
        boolean selectedPageGetInt0 = false;
        float selectedPageGetInt00point5f = 0;

        // Mask 0xb covers pager size, selected page and invalidate. A null observable leaves its
        // value at 0, so with both null the selected page 0 differs from -1 and the right arrow
        // stays enabled.
        if ((dirtyFlags & 0xbL) != 0) {

                if (pagerSize != null) {
                    // read pagerSize.get()
                    pagerSizeGet = pagerSize.get();
                }

                if (selectedPage != null) {
                    // read selectedPage.get()
                    selectedPageGet = selectedPage.get();
                }

                // read selectedPage.get() != (pagerSize.get()) - (1)
                selectedPageGetPagerSizeInt1Boolean1 = (selectedPageGet) != ((pagerSizeGet) - (1));
            if((dirtyFlags & 0xbL) != 0) {
                if(selectedPageGetPagerSizeInt1Boolean1) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

                // read selectedPage.get() != (pagerSize.get()) - (1) ? 1.0f : 0.5f
                selectedPageGetPagerSizeInt10point5f = ((selectedPageGetPagerSizeInt1Boolean1) ? (1.0f) : (0.5f));

            // Mask 0xa leaves out the pager size, since the left arrow depends only on the
            // selected page.
            if ((dirtyFlags & 0xaL) != 0) {

                    // read selectedPage.get() != 0
                    selectedPageGetInt0 = (selectedPageGet) != (0);
                if((dirtyFlags & 0xaL) != 0) {
                    if(selectedPageGetInt0) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }

                    // read selectedPage.get() != 0 ? 1.0f : 0.5f
                    selectedPageGetInt00point5f = ((selectedPageGetInt0) ? (1.0f) : (0.5f));
            }
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // setAlpha needs API level 11; on older devices the arrow keeps its alpha and only the
            // clickable state changes.
            if (getBuildSdkInt() >= 11) {
                this.ivLeft.setAlpha(selectedPageGetInt00point5f);
            }
            // On page 0 the left arrow gets alpha 0.5 and stops taking clicks; any other page,
            // including a negative one, gives 1.0 and clickable.
            this.ivLeft.setClickable(selectedPageGetInt0);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            if (getBuildSdkInt() >= 11) {
                this.ivRight.setAlpha(selectedPageGetPagerSizeInt10point5f);
            }
            // With a pager size of 5 and selected page 4, 4 equals 5 minus 1, so the right arrow
            // drops to 0.5 and is not clickable; page 3 would give 1.0 and clickable.
            this.ivRight.setClickable(selectedPageGetPagerSizeInt1Boolean1);

            // Runs whenever either value or the invalidate bit changed, and receives 0 for any
            // null observable.
            com.jallevik.blk2golive.adapters.BinderAdapter.bindPagerSize(this.pageIndicatorContainer, pagerSizeGet, selectedPageGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): pagerSize
        flag 1 (0x2L): selectedPage
        flag 2 (0x4L): toolbarType
        flag 3 (0x8L): null
        flag 4 (0x10L): selectedPage.get() != 0 is false
        flag 5 (0x20L): selectedPage.get() != 0 is true
        flag 6 (0x40L): selectedPage.get() != (pagerSize.get()) - (1) is false
        flag 7 (0x80L): selectedPage.get() != (pagerSize.get()) - (1) is true
    flag mapping end*/
}
