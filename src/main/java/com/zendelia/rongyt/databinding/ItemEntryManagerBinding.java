/*
 * Declares the typed binding for the item_entry_manager layout: a logo image, a name text and a
 * state text, plus the bound ChannelEntryBean and a Boolean. Every inflate and bind overload ends
 * in ViewDataBinding with that single layout id, substituting the default component when none is
 * supplied. ItemEntryManagerBindingImpl fills in setChannelEntry and the view updates.
 */
package com.zendelia.rongyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.zendelia.rongyt.R;
import com.zendelia.rongyt.bean.ChannelEntryBean;

public abstract class ItemEntryManagerBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView logoImage;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView stateText;

  /**
   * Read by each binding pass in ItemEntryManagerBindingImpl. When null, the image and both texts
   * receive null.
   */
  public ChannelEntryBean mChannelEntry;

  public Boolean mChecked;

  public ItemEntryManagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView logoImage, TextView nameText, TextView stateText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.logoImage = logoImage;
    this.nameText = nameText;
    this.stateText = stateText;
  }

  public abstract void setChannelEntry(ChannelEntryBean channelEntry);

  @NonNull
  public static ItemEntryManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * attachToRoot true adds the view to root; false uses root only for layout parameters.
   */
  public static ItemEntryManagerBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ItemEntryManagerBinding>inflateInternal(inflater, R.layout.item_entry_manager, root, attachToRoot, component);
  }

  @NonNull
  public static ItemEntryManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemEntryManagerBinding inflate(LayoutInflater inflater,
      Object component) {
    // Inflates without a parent, so the root element's layout attributes aren't resolved.
    return ViewDataBinding.<ItemEntryManagerBinding>inflateInternal(inflater, R.layout.item_entry_manager, null, false, component);
  }

  public static ItemEntryManagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Returns the binding for a view inflated from this layout, cast to this type.
   */
  public static ItemEntryManagerBinding bind(View view, Object component) {
    return (ItemEntryManagerBinding)bind(component, view, R.layout.item_entry_manager);
  }
}
