/*
 * Implements the preferences item binding. Each of the three setters stores a value, sets a bit in
 * mDirtyFlags and requests a rebind; executeBindings later consumes those bits to update only the
 * affected views. The bean is also registered as observable slot 0, so its own property changes
 * reach onFieldChange and set bits without a setter call. A click on the container goes through
 * ClickCallback to onCallbackClick, which forwards the current bean to the listener. mDirtyFlags
 * is read and written under synchronized(this), so bits set from other threads are not lost while
 * executeBindings swaps the flags to zero.
 */
package com.zendelia.rongyt.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.app.common.R;
import com.zendelia.rongyt.adapter.CheckBoxAdapter;
import com.zendelia.rongyt.bean.PreferencesSettingBean;

import callback.ClickCallback;

public class ItemPreferencesSettingLayoutBindingImpl extends ItemPreferencesSettingLayoutBinding implements ClickCallback.Listener {

    /**
     * Both tables are null, so mapBindings receives no include table and no extra id map.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @Nullable
    public final View.OnClickListener clickListener;

    public ItemPreferencesSettingLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 3 slots from root: 0 is container, 1 is titleText and 2 is
        // icon, as the casts in the next constructor read them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ItemPreferencesSettingLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (ImageView) bindings[2]
            , (LinearLayoutCompat) bindings[0]
            , (TextView) bindings[1]
            );
        // The tags were needed only to locate the views during mapping, so they are cleared once
        // the fields hold the views.
        this.icon.setTag(null);
        this.container.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // Id 1 is passed back as sourceId to onCallbackClick; there is only one click source, so
        // it is not checked there.
        clickListener = new ClickCallback(this, 1);
        // Sets the full-refresh bit so that the first executeBindings writes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Uses assignment rather than OR: 0x10 is part of every view-update mask in
                // executeBindings, so it alone forces a full refresh.
                mDirtyFlags = 0x10L;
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
        // Variable ids 3, 4 and 5 map to listener, preferencesSetting and selected; any other id
        // returns false to signal that it was not accepted.
        if (3 == variableId) {
            setListener((CheckBoxAdapter.ItemToggler) variable);
        }
        else if (4 == variableId) {
            setPreferencesSetting((PreferencesSettingBean) variable);
        }
        else if (5 == variableId) {
            setSelected((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable CheckBoxAdapter.ItemToggler Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Bit 0x2 is in no mask tested by executeBindings, so a new listener changes no view;
            // onCallbackClick reads mListener at click time instead.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setPreferencesSetting(@Nullable PreferencesSettingBean PreferencesSetting) {
        // Registers the new bean in observable slot 0 in place of the previous one, so later
        // changes to it arrive through onFieldChange.
        updateRegistration(0, PreferencesSetting);
        this.mPreferencesSetting = PreferencesSetting;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setSelected(@Nullable Boolean Selected) {
        this.mSelected = Selected;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is registered, so any other localFieldId reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangePreferencesSetting((PreferencesSettingBean) object, fieldId);
        }
        return false;
    }
    public final boolean onChangePreferencesSetting(PreferencesSettingBean PreferencesSetting, int fieldId) {
        // fieldId 0 sets 0x1, the same bit set when the bean is replaced, so both title and
        // checked are re-read. fieldId 1 sets only 0x8, which re-reads checked but not the title,
        // because the title read requires 0x11. Other ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 1) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags under the lock means bits set by a setter during this
            // pass stay in mDirtyFlags for the next rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String preferencesSettingTitle = null;
        PreferencesSettingBean preferencesSetting = mPreferencesSetting;
        Boolean selectedBoolean = mSelected;
        Drawable checkBoxDrawable = null;
        boolean checked = false;
        boolean selectedBool = false;
        boolean titleSelected = false;

        // The bits are 0x1 bean replaced, 0x4 selected changed, 0x8 bean field change with id 1,
        // and 0x10 full refresh. 0x1d covers all four; 0x2, the listener bit, is left out.
        if ((dirtyFlags & 0x1dL) != 0) {
            if ((dirtyFlags & 0x19L) != 0) {
                    if ((dirtyFlags & 0x11L) != 0 && preferencesSetting != null) {
                        // read preferencesSetting.title
                        preferencesSettingTitle = preferencesSetting.getTitle();
                    }


                    if (preferencesSetting != null) {
                        // read preferencesSetting.checked
                        checked = preferencesSetting.getChecked();
                    }
            }
            if ((dirtyFlags & 0x1dL) != 0) {
                    // read selected.booleanValue()
                    selectedBool = ViewDataBinding.safeUnbox(selectedBoolean);
                // 0x20/0x40 and 0x80/0x100 are local branch bits added only to the copy, recording
                // which side of selected was taken; only 0x100 is tested later.
                if((dirtyFlags & 0x14L) != 0) {
                    if(selectedBool) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                if((dirtyFlags & 0x1dL) != 0) {
                    if(selectedBool) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }

                // The drawable depends only on selected, so it is recomputed for 0x4 or 0x10 and
                // not for bean changes.
                if ((dirtyFlags & 0x14L) != 0) {
                    // check box drawable for the selected state
                    checkBoxDrawable = ((selectedBool) ? (AppCompatResources.getDrawable(icon.getContext(), R.drawable.selector_check_box_1)) : (AppCompatResources.getDrawable(icon.getContext(), R.drawable.selector_check_box_3)));
                }
            }
        }
        // Example: after setSelected(true) alone, dirty is 0x4. The 0x19 block is skipped, so
        // checked is still false; 0x100 is set, so checked is re-read here before titleSelected is
        // computed.
        if ((dirtyFlags & 0x100L) != 0) {

                if (preferencesSetting != null) {
                    // read preferencesSetting.checked
                    checked = preferencesSetting.getChecked();
                }
        }

        if ((dirtyFlags & 0x1dL) != 0) {

                // the title is selected only while both selected and checked
                titleSelected = ((selectedBool) ? (checked) : (false));
        }
        // Icon and container selection follow checked alone, so a change to selected only (0x4)
        // leaves them as they were.
        if ((dirtyFlags & 0x19L) != 0) {

            this.icon.setSelected(checked);
            this.container.setSelected(checked);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.icon, checkBoxDrawable);
        }
        // The click listener is set only on a full refresh because clickListener never changes
        // after construction.
        if ((dirtyFlags & 0x10L) != 0) {

            this.container.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x1dL) != 0) {

            this.titleText.setSelected(titleSelected);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            // With a null bean the title passed here is null.
            TextViewBindingAdapter.setText(this.titleText, preferencesSettingTitle);
        }
    }
    @Override
    public final void onCallbackClick(int sourceId , View view) {
        // localize variables for thread safety
        // preferencesSetting
        PreferencesSettingBean preferencesSetting = mPreferencesSetting;
        // listener
        CheckBoxAdapter.ItemToggler listener = mListener;
        // listener != null
        boolean hasListener = false;



        hasListener = (listener) != (null);
        if (hasListener) {


            listener.toggleChecked(preferencesSetting);
        }
    }
    /**
     * Starts with every bit set until the constructor's invalidateAll replaces it with 0x10.
     */
    public long mDirtyFlags = -1L;
}
