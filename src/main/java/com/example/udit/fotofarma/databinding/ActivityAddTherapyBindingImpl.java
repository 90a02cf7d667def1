/*
 * Concrete binding for activity_add_therapy. A static table tells mapBindings how to fill 12
 * slots: the root RelativeLayout at 0, the included toolbar at 1, and ten views with ids at 2 to
 * 11. The private constructor picks slots in the parent's alphabetical parameter order, stores the
 * root, then invalidates everything. The only state is mDirtyFlags, which is read and written
 * under the instance lock. Bit 0 is set when the toolbar reports a change and bit 1 by
 * invalidateAll. executeBindings clears the flags and delegates to the toolbar binding.
 */
package com.example.udit.fotofarma.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ActivityAddTherapyBindingImpl extends ActivityAddTherapyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 12 is root plus toolbar include plus ten views with ids, and must equal the 12 passed to
        // mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        // The include lives in view 0, the root, and its binding occupies slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"common_toolbar"},
            new int[] {1},
            new int[] {com.example.udit.fotofarma.R.layout.common_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots follow layout order rather than field order. For example, the spinners take 8, 9
        // and 10 for morning, afternoon and evening, but the constructor receives afternoon,
        // evening, morning.
        sViewsWithIds.put(com.example.udit.fotofarma.R.id.scrollView, 2);
        sViewsWithIds.put(com.example.udit.fotofarma.R.id.tvheading, 3);
        sViewsWithIds.put(com.example.udit.fotofarma.R.id.etStartDate, 4);
        sViewsWithIds.put(com.example.udit.fotofarma.R.id.etCourseInterval, 5);
        sViewsWithIds.put(com.example.udit.fotofarma.R.id.etQuantity, 6);
        sViewsWithIds.put(com.example.udit.fotofarma.R.id.tvTimeHeading, 7);
        sViewsWithIds.put(com.example.udit.fotofarma.R.id.spinnerMorning, 8);
        sViewsWithIds.put(com.example.udit.fotofarma.R.id.spinnerAfternoon, 9);
        sViewsWithIds.put(com.example.udit.fotofarma.R.id.spinnerEvening, 10);
        sViewsWithIds.put(com.example.udit.fotofarma.R.id.btnSubmit, 11);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityAddTherapyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityAddTherapyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 declares one observed field, the toolbar at local id 0. Each cast index must match
        // the id table: btnSubmit is slot 11, and the start date, course interval and quantity
        // fields are slots 4, 5 and 6.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[11]
            , (com.example.udit.fotofarma.custom.CustomEdittext) bindings[5]
            , (com.example.udit.fotofarma.custom.CustomEdittext) bindings[6]
            , (com.example.udit.fotofarma.custom.CustomEdittext) bindings[4]
            , (android.widget.ScrollView) bindings[2]
            , (android.widget.Spinner) bindings[9]
            , (android.widget.Spinner) bindings[10]
            , (android.widget.Spinner) bindings[8]
            , (com.example.udit.fotofarma.databinding.CommonToolbarBinding) bindings[1]
            , (com.example.udit.fotofarma.custom.CustomTextview) bindings[7]
            , (com.example.udit.fotofarma.custom.CustomTextview) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's tag. setRootTag then stores this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Puts the flags at 0x2 and requests the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with bit 1 instead of ORing, which keeps them nonzero for
                // hasPendingBindings.
                mDirtyFlags = 0x2L;
        }
        // The toolbar tracks its own dirty state and needs its own invalidate.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in the toolbar makes this binding pending as well.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is stored, and any id yields true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same lifecycle owner down to the toolbar.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only local field 0, the toolbar, is observed. Every other id reports no change.
                return onChangeToolbar((com.example.udit.fotofarma.databinding.CommonToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.example.udit.fotofarma.databinding.CommonToolbarBinding ToolbarObj, int fieldId) {
        // Field id 0 sets bit 0 and returns true. Any other field id leaves the flags alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and resetting in one locked step means a change flagged during binding sets
            // a new bit for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The layout has no expressions of its own, so only the toolbar's bindings run.
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
