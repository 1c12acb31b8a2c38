/*
 * Supplies the concrete binding for the Bluetooth connect layout. A static map gives each child id
 * a slot index. mapBindings fills a thirteen-element array from the view tree using that map, and
 * the constructor hands the slots to the abstract parent in its parameter order. The layout has no
 * variables or expressions, so the dirty-flag methods only set and clear one bit, and
 * executeBindings writes nothing to the views.
 */
package com.pelbeto.coolwear.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelbeto.coolwear.R;

public class FragmentConnectBtBindingImpl extends FragmentConnectBtBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array; slot 0 is the root and is not
        // listed because mapBindings places the root there.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.stateDescription, 1);
        sViewsWithIds.put(R.id.scanLayout, 2);
        sViewsWithIds.put(R.id.radarView, 3);
        sViewsWithIds.put(R.id.centerIcon, 4);
        sViewsWithIds.put(R.id.deviceIcon1, 5);
        sViewsWithIds.put(R.id.deviceIcon2, 6);
        sViewsWithIds.put(R.id.deviceIcon3, 7);
        sViewsWithIds.put(R.id.deviceName1, 8);
        sViewsWithIds.put(R.id.deviceName2, 9);
        sViewsWithIds.put(R.id.deviceName3, 10);
        sViewsWithIds.put(R.id.pairLayout, 11);
        sViewsWithIds.put(R.id.cancelButton, 12);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public FragmentConnectBtBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the slot count: index 0 for the root plus the twelve ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public FragmentConnectBtBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read out of numeric order because the parent constructor takes its views
        // alphabetically, e.g. slot 12 is cancelButton yet is passed first.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.FrameLayout) bindings[11]
            , (com.pelbeto.commonlib.widget.RadarDiffuseView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag the data binding library sets on layout roots, so the view's tag is free
        // for other use.
        this.mboundView0.setTag(null);
        // Tags the root with this binding so later bind or getBinding calls on the same view
        // return this instance instead of building another.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because the only pending work is the initial rebind, and
                // requestRebind schedules executeBindings to run later.
                mDirtyFlags = 0x1l;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flags under the same lock that invalidateAll and executeBindings use, so a
            // concurrent change is never half seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound (the local field count is 0), so no change can require a
        // rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The layout binds no expressions, so executing only clears the pending flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
