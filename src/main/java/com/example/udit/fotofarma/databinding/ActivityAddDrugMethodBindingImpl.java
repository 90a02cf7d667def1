/*
 * Concrete binding for activity_add_drug_method. mapBindings fills 6 slots: the root
 * RelativeLayout at 0, the included toolbar at 1, and the scroll view and three text views at 2 to
 * 5. The private constructor reorders these into the parent's parameter order and then invalidates
 * everything. The only mutable state is mDirtyFlags, which is guarded by the instance lock. Bit 0
 * marks a toolbar change and bit 1 a full invalidate. executeBindings clears the flags and runs
 * the toolbar's bindings, since this layout binds nothing itself.
 */
package com.example.udit.fotofarma.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ActivityAddDrugMethodBindingImpl extends ActivityAddDrugMethodBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 6 counts the root, the toolbar include and four views with ids, and must match the 6
        // given to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // Declares that view 0 contains the common_toolbar include and that its binding goes into
        // slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"common_toolbar"},
            new int[] {1},
            new int[] {com.example.udit.fotofarma.R.layout.common_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot order here does not follow the parent's parameter order; for example, tvManually
        // gets slot 3 but is the last constructor argument.
        sViewsWithIds.put(com.example.udit.fotofarma.R.id.scrollView, 2);
        sViewsWithIds.put(com.example.udit.fotofarma.R.id.tvManually, 3);
        sViewsWithIds.put(com.example.udit.fotofarma.R.id.tvFoto, 4);
        sViewsWithIds.put(com.example.udit.fotofarma.R.id.tvHome, 5);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityAddDrugMethodBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityAddDrugMethodBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 registers one observed field, the toolbar at local id 0. The casts pick slots 4, 5
        // and 3 for tvFoto, tvHome and tvManually to match the id table above.
        super(bindingComponent, root, 1
            , (android.widget.ScrollView) bindings[2]
            , (com.example.udit.fotofarma.databinding.CommonToolbarBinding) bindings[1]
            , (com.example.udit.fotofarma.custom.CustomTextview) bindings[4]
            , (com.example.udit.fotofarma.custom.CustomTextview) bindings[5]
            , (com.example.udit.fotofarma.custom.CustomTextview) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's tag before setRootTag stores this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flags to 0x2 and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags with bit 1, which replaces the all-ones start value while
                // keeping them nonzero.
                mDirtyFlags = 0x2L;
        }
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
        // A pending toolbar counts as pending work for this binding too.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is stored, and true is returned for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar gets the same lifecycle owner as this binding.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only local id 0, the toolbar, is handled. Other ids return false.
                return onChangeToolbar((com.example.udit.fotofarma.databinding.CommonToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.example.udit.fotofarma.databinding.CommonToolbarBinding ToolbarObj, int fieldId) {
        // A toolbar change with field id 0 sets bit 0. Other field ids are ignored.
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
            // Takes and clears the flags atomically, so changes flagged later start a new pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // All binding work for this layout is the included toolbar's.
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
