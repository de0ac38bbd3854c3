/*
 * Keeps the left title row of the product dialog in step with a ProductTypeBean: the type's name
 * goes into titleText, and its checked state sets the selected state of both titleText and the
 * plain View at binding index 1. Setters and bean notifications only record bits in mDirtyFlags
 * and request a rebind. executeBindings later takes and clears those bits under the object lock,
 * reads the bean, and pushes values only to the views whose bits are set. The constructor must run
 * invalidateAll so that the first pass fills every view.
 */
package com.zendelia.rongyt.databinding;

import android.view.View;

import androidx.databinding.adapters.TextViewBindingAdapter;

import binding.ImageBindingAdapters;

public class ItemDialogProductLeftTitleBindingImpl extends ItemDialogProductLeftTitleBinding {

  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  public static final android.util.SparseIntArray sViewsWithIds = null;

  public final androidx.appcompat.widget.LinearLayoutCompat rootLayout;

  public final android.view.View mboundView1;

  public ItemDialogProductLeftTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // mapBindings walks the inflated tree and returns three slots: the root at index 0, the plain
    // View at 1 and titleText at 2. No included layouts or id-only views are needed here.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  public ItemDialogProductLeftTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Reserves one local observable slot, which setProductType uses for the bean.
    super(bindingComponent, root, 1
        , (android.widget.TextView) bindings[2]
        );
    this.rootLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
    // Clears the tag that mapBindings used to locate this view.
    this.rootLayout.setTag(null);
    this.mboundView1 = (android.view.View) bindings[1];
    this.mboundView1.setTag(null);
    this.titleText.setTag(null);
    // Stores this binding on the root so that bind on the same view returns it.
    setRootTag(root);
    // Overwrites the all-ones initial flags with the invalidate bit, so the first pass refreshes
    // both text and selection.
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
   * Only variable id 4 is accepted and is routed to setProductType. A non-null value that is not a
   * ProductTypeBean throws ClassCastException, and any other id returns false.
   */
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    if (4 == variableId) {
      setProductType((com.zendelia.rongyt.bean.ProductTypeBean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setProductType(com.zendelia.rongyt.bean.ProductTypeBean ProductType) {
    // Moves the change listener to this bean in slot 0, so its later property notifications arrive
    // through onFieldChange.
    updateRegistration(0, ProductType);
    this.mProductType = ProductType;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Tells observers of this binding that variable 4 changed; the actual view update waits for
    // executeBindings.
    notifyPropertyChanged(4);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onProductTypeChange((com.zendelia.rongyt.bean.ProductTypeBean) object, fieldId);
    }
    return false;
  }
  /**
   * Field id 0 sets the same bit as a new bean, which refreshes name and checked. Field id 1 sets
   * only the checked bit, so the text is left alone. Other ids are ignored and return false.
   */
  public final boolean onProductTypeChange(com.zendelia.rongyt.bean.ProductTypeBean ProductType, int fieldId) {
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
      // Copy and clear under the lock, so a change arriving during this pass sets fresh bits and
      // schedules another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String productTypeName = null;
    com.zendelia.rongyt.bean.ProductTypeBean productType = mProductType;
    boolean productTypeChecked = false;

    // 0x7 covers any change, and 0x5 excludes the checked-only bit. Example: a checked
    // notification gives 0x2, and 0x2 & 0x5 is 0, so only selection updates; a new bean (0x1)
    // updates both.
    if ((dirtyFlags & 0x7L) != 0) {
        if ((dirtyFlags & 0x5L) != 0) {
            if (productType != null) {
              // read productType.name
              productTypeName = productType.getName();
            }
        }
        // checked is reread whenever any bit is set, because every bit can alter it; a null bean
        // yields false, which clears selection.
        if (productType != null) {
          // read productType.checked
          productTypeChecked = productType.getChecked();
        }
    }
    if ((dirtyFlags & 0x7L) != 0) {
      // Selection goes to both views in the same pass, so the row and its title always share one
      // state.
      ImageBindingAdapters.setSelected(this.mboundView1, productTypeChecked);
      this.titleText.setSelected(productTypeChecked);
    }
    if ((dirtyFlags & 0x5L) != 0) {
      // A null name, which comes from a null bean, is passed to the adapter unchanged.
      TextViewBindingAdapter.setText(this.titleText, productTypeName);
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): productType
      flag 1 (0x2L): productType.checked
      flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
