/*
 * Fills a channel entry row from a ChannelEntryBean. The logo URL goes to logoImage through
 * ImageBindingAdapters.loadImage, and the product name and state string go to the two text views.
 * The bean is stored without a change listener, so the row refreshes only when setChannelEntry or
 * invalidateAll marks mDirtyFlags and executeBindings later consumes those bits. All three views
 * are updated together whenever either bit is set.
 */
package com.zendelia.rongyt.databinding;

import android.view.View;

import binding.ImageBindingAdapters;

public class ItemEntryManagerBindingImpl extends ItemEntryManagerBinding {

  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  public static final android.util.SparseIntArray sViewsWithIds = null;

  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  public ItemEntryManagerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // Four slots come back: the root layout at 0, then logoImage, nameText and stateText at 1 to
    // 3.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  public ItemEntryManagerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local observable slots, matching onFieldChange, which never reports a change.
    super(bindingComponent, root, 0
        , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        );
    this.logoImage.setTag(null);
    this.nameText.setTag(null);
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.stateText.setTag(null);
    setRootTag(root);
    // Sets the invalidate bit so the first pass loads the image and both texts.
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
   * Id 2 routes to setChecked and id 4 to setChannelEntry. A value of the wrong type fails the
   * cast, and other ids return false.
   */
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    if (2 == variableId) {
      setChecked((java.lang.Boolean) variable);
    }
    else if (4 == variableId) {
      setChannelEntry((com.zendelia.rongyt.bean.ChannelEntryBean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Stores the entry without registering it, marks bit 0x2 and asks for a rebind. Later edits
   * inside the same bean are not picked up until this is called again or the binding is
   * invalidated.
   */
  @Override
  public void setChannelEntry(com.zendelia.rongyt.bean.ChannelEntryBean channelEntry) {
    this.mChannelEntry = channelEntry;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(4);
    super.requestRebind();
  }
  public void setChecked(java.lang.Boolean checked) {
    this.mChecked = checked;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Flags are copied and zeroed under the lock, so a new entry set during this pass schedules
      // its own pass.
      mDirtyFlags = 0;
    }
    java.lang.String channelEntryProductLogoUrl = null;
    java.lang.String channelEntryProductName = null;
    java.lang.String channelEntryStateStr = null;
    com.zendelia.rongyt.bean.ChannelEntryBean channelEntry = mChannelEntry;

    // 0x6 covers both the entry bit and the invalidate bit. All three getters are read together,
    // and a null entry leaves all three values null.
    if ((dirtyFlags & 0x6L) != 0) {
        if (channelEntry != null) {
          // read channelEntry.productLogoUrl
          channelEntryProductLogoUrl = channelEntry.getProductLogoUrl();
          // read channelEntry.productName
          channelEntryProductName = channelEntry.getProductName();
          // read channelEntry.stateStr
          channelEntryStateStr = channelEntry.getStateStr();
        }
    }
    if ((dirtyFlags & 0x6L) != 0) {
      // Image and texts are refreshed on the same condition, so a new entry replaces everything
      // shown.
      ImageBindingAdapters.loadImage(this.logoImage, channelEntryProductLogoUrl);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, channelEntryProductName);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.stateText, channelEntryStateStr);
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 1 (0x2L): channelEntry
      flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
