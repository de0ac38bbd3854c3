/*
 * Implements the province item binding: setProvince stores the value, sets dirty bit 0x1 and
 * requests a rebind. executeBindings later reads and clears the flags, derives the name and two
 * visibility flags from the Province, and applies all three. invalidateAll in the constructor sets
 * bit 0x2 so the first pass runs. The nested list and the label always receive opposite flags, so
 * isAll chooses between them.
 */
package com.zendelia.rongyt.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import binding.ImageBindingAdapters;

public class ItemAdrressProvinceBindingImpl extends ItemAdrressProvinceBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public ItemAdrressProvinceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four views are collected: the root at index 0, the name text at 1, the nested list at 2
        // and the label at 3, matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ItemAdrressProvinceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.zendelia.rongyt.view.NoClickRecyclerView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        // Bound views get their tags cleared before the root is tagged so a later bind on this
        // view can find this binding.
        this.provinceList.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.allText.setTag(null);
        this.provinceNameText.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 so the first executeBindings applies the views even if setProvince is never
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Accepts only variable id 4; the cast throws ClassCastException if a non-Province value
        // is passed under that id.
        if (4 == variableId) {
            setProvince((com.zendelia.rongyt.bean.Province) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProvince(@Nullable com.zendelia.rongyt.bean.Province Province) {
        this.mProvince = Province;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing in one locked step means a setProvince racing with this pass leaves
        // its bit set for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zendelia.rongyt.bean.Province province = mProvince;
        boolean provinceNameTextViewGONEProvinceProvinceAll = false;
        boolean allTextViewGONEProvinceAll = false;
        java.lang.String provinceProvinceNameString = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null Province the name stays null and the flag false, so the list gets
                // false, the label true, and the name text is cleared.
                if (province != null) {
                    provinceProvinceNameString = province.getProvinceName();
                    provinceNameTextViewGONEProvinceProvinceAll = province.isAll();
                }
            // Worked case: isAll() true gives the list true and the label false; isAll() false
            // gives the reverse.
            allTextViewGONEProvinceAll = !(provinceNameTextViewGONEProvinceProvinceAll);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ImageBindingAdapters.setGoneIf(this.provinceList, provinceNameTextViewGONEProvinceProvinceAll);
            ImageBindingAdapters.setGoneIf(this.allText, allTextViewGONEProvinceAll);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.provinceNameText, provinceProvinceNameString);
        }
    }
    // Dirty bits: 0x1 the province changed, 0x2 everything was invalidated
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
