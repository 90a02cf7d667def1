/*
 * Concrete binding for activity_add_drug. A static table tells mapBindings which of 7 slots holds
 * what: slot 0 is the root RelativeLayout, slot 1 the included toolbar, and slots 2 to 6 the views
 * with ids. The private constructor passes those slots to the abstract parent, then marks
 * everything dirty. The layout binds no variables, so the only state is mDirtyFlags: bit 0 is set
 * when the toolbar reports a change and bit 1 by invalidateAll. executeBindings clears the flags
 * and hands the work to the toolbar binding, and every flag access happens under the instance
 * lock.
 */
package com.example.udit.fotofarma.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ActivityAddDrugBindingImpl extends ActivityAddDrugBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 7 is the total slot count (root, toolbar include and five views with ids) and must equal
        // the 7 passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // The include is declared inside view 0, the root, and its binding is stored in slot 1 of
        // the bindings array.
        sIncludes.setIncludes(0, 
            new String[] {"common_toolbar"},
            new int[] {1},
            new int[] {com.example.udit.fotofarma.R.layout.common_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id maps to its index in the array that mapBindings fills; for example, btnAdd ends
        // up in bindings[5].
        sViewsWithIds.put(com.example.udit.fotofarma.R.id.scrollView, 2);
        sViewsWithIds.put(com.example.udit.fotofarma.R.id.tvAddDrug, 3);
        sViewsWithIds.put(com.example.udit.fotofarma.R.id.etAddDrug, 4);
        sViewsWithIds.put(com.example.udit.fotofarma.R.id.btnAdd, 5);
        sViewsWithIds.put(com.example.udit.fotofarma.R.id.tvHome, 6);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityAddDrugBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityAddDrugBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: one observed field, the toolbar, at local id 0.
        // Arguments follow the parent constructor's order, not slot order, so btnAdd from slot 5
        // comes first.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[5]
            , (com.example.udit.fotofarma.custom.CustomEdittext) bindings[4]
            , (android.widget.ScrollView) bindings[2]
            , (com.example.udit.fotofarma.databinding.CommonToolbarBinding) bindings[1]
            , (com.example.udit.fotofarma.custom.CustomTextview) bindings[3]
            , (com.example.udit.fotofarma.custom.CustomTextview) bindings[6]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's tag. setRootTag then stores this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Narrows the all-ones initial flags to bit 1 and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, which replaces any earlier bits with 0x2 alone.
                // hasPendingBindings still sees this as nonzero.
                mDirtyFlags = 0x2L;
        }
        // The toolbar keeps its own dirty state, so it must be invalidated on its own as well.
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
        // Even when this binding's flags are zero, it reports pending work while the included
        // toolbar has some.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored, and the result is true for any id or value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included toolbar uses the same lifecycle as this binding.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the toolbar, counted by the 1 given to the constructor. Any
                // other id falls through to false, meaning no change.
                return onChangeToolbar((com.example.udit.fotofarma.databinding.CommonToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.example.udit.fotofarma.databinding.CommonToolbarBinding ToolbarObj, int fieldId) {
        // Only field id 0 sets bit 0 (0x1). Any other toolbar field id returns false and leaves
        // the flags unchanged.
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
            // Reads and resets the flags in one locked step, so a change flagged during this pass
            // sets a fresh bit for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // This layout has no expressions of its own, so binding reduces to running the toolbar's
        // pending bindings.
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
