/*
 * Declares the typed binding for the item_good_preference_sp_type layout, exposing nameText and
 * the GoodPreferenceBean last bound. The inflate and bind overloads all resolve through
 * ViewDataBinding with this layout id, falling back to the default component.
 * ItemGoodPreferenceSpTypeBindingImpl implements setGoodPreference and the view updates.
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

import com.zendelia.rongyt.R;
import com.zendelia.rongyt.bean.GoodPreferenceBean;

public abstract class ItemGoodPreferenceSpTypeBinding extends ViewDataBinding {
  @NonNull
  public final TextView nameText;

  /**
   * Read by every binding pass. When null, the name is set to null and the row is unselected.
   */
  public GoodPreferenceBean mGoodPreference;

  public ItemGoodPreferenceSpTypeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView nameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameText = nameText;
  }

  public abstract void setGoodPreference(GoodPreferenceBean goodPreference);

  @NonNull
  public static ItemGoodPreferenceSpTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * attachToRoot false keeps the view detached, with root supplying only layout parameters.
   */
  public static ItemGoodPreferenceSpTypeBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ItemGoodPreferenceSpTypeBinding>inflateInternal(inflater, R.layout.item_good_preference_sp_type, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGoodPreferenceSpTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemGoodPreferenceSpTypeBinding inflate(LayoutInflater inflater,
      Object component) {
    // Inflated with no parent, so the root element's layout attributes go unresolved.
    return ViewDataBinding.<ItemGoodPreferenceSpTypeBinding>inflateInternal(inflater, R.layout.item_good_preference_sp_type, null, false, component);
  }

  public static ItemGoodPreferenceSpTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Returns the binding for a view from this layout, cast to this type.
   */
  public static ItemGoodPreferenceSpTypeBinding bind(View view,
      Object component) {
    return (ItemGoodPreferenceSpTypeBinding)bind(component, view, R.layout.item_good_preference_sp_type);
  }
}
