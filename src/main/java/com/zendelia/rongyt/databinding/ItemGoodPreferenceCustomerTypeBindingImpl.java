/*
 * Shows one customer-type choice from a GoodPreferenceBean: its name in nameText, and its checked
 * state as the view's selected state. setGoodPreference registers the bean in local slot 0, so
 * both a new bean and the bean's own notifications set bits in mDirtyFlags and request a rebind.
 * executeBindings takes and clears those bits under the lock. It updates selection on any bit, but
 * updates the text only when the bean itself or the whole binding changed.
 */
package com.zendelia.rongyt.databinding;

import android.view.View;

public class ItemGoodPreferenceCustomerTypeBindingImpl extends ItemGoodPreferenceCustomerTypeBinding {

  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  public static final android.util.SparseIntArray sViewsWithIds = null;

  public final android.widget.FrameLayout rootLayout;

  public ItemGoodPreferenceCustomerTypeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // Two slots: the FrameLayout root at 0 and nameText at 1.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  public ItemGoodPreferenceCustomerTypeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (android.widget.TextView) bindings[1]
        );
    this.rootLayout = (android.widget.FrameLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.nameText.setTag(null);
    setRootTag(root);
    // The invalidate bit replaces the all-ones initial flags, so the first pass writes both text
    // and selection.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x4L;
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

  /**
   * Only id 4 is handled and is routed to setGoodPreference. Other ids return false, and a value
   * of the wrong type fails the cast.
   */
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    if (4 == variableId) {
      setGoodPreference((com.zendelia.rongyt.bean.GoodPreferenceBean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setGoodPreference(com.zendelia.rongyt.bean.GoodPreferenceBean goodPreference) {
    // Moves observation to the new bean, so its later notifications come back as onFieldChange
    // with local id 0.
    updateRegistration(0, goodPreference);
    this.mGoodPreference = goodPreference;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(4);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onGoodPreferenceChange((com.zendelia.rongyt.bean.GoodPreferenceBean) object, fieldId);
    }
    return false;
  }
  /**
   * Field id 0 sets the same bit as a new bean, and field id 1 sets only the checked bit. Other
   * ids change nothing and return false.
   */
  public final boolean onGoodPreferenceChange(com.zendelia.rongyt.bean.GoodPreferenceBean GoodPreference, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    else if (fieldId == 1) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String goodPreferenceName = null;
    com.zendelia.rongyt.bean.GoodPreferenceBean goodPreference = mGoodPreference;
    boolean goodPreferenceChecked = false;

    // Example: a checked notification leaves the flags at 0x2. 0x2 & 0x7 passes but 0x2 & 0x5 is
    // 0, so checked is reread and the name is skipped.
    if ((dirtyFlags & 0x7L) != 0) {
        if ((dirtyFlags & 0x5L) != 0) {
            if (goodPreference != null) {
              // read goodPreference.name
              goodPreferenceName = goodPreference.getName();
            }
        }
        if (goodPreference != null) {
          // read goodPreference.checked
          goodPreferenceChecked = goodPreference.getChecked();
        }
    }
    if ((dirtyFlags & 0x7L) != 0) {
      // Selection is applied before the text here; a null bean sets it to false.
      this.nameText.setSelected(goodPreferenceChecked);
    }
    if ((dirtyFlags & 0x5L) != 0) {
      // Reached for a new bean or invalidateAll. A null name from a null bean goes to the adapter
      // as is.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, goodPreferenceName);
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): goodPreference
      flag 1 (0x2L): goodPreference.checked
      flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
