/*
 * Binds six child views of layout_setting_info: a plain divider View, two ImageViews and three
 * TextViews. Unlike the other inflate methods, inflate here adds the layout's content straight
 * into a parent the caller must supply, then binds that parent. rootView is therefore the caller's
 * ViewGroup, not a view this layout creates. bind checks the ids in a fixed order and throws on
 * the first one absent.
 */
package com.zendelia.rongyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendelia.rongyt.R;

public final class LayoutSettingInfoBinding implements ViewBinding {
  /**
   * Typed as View rather than a layout class because it is whatever container bind was given.
   * getRoot returns that same container.
   */
  @NonNull
  public final View rootView;

  /**
   * Bound as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View dividerView;

  @NonNull
  public final TextView infoText;

  @NonNull
  public final ImageView leftIconView;

  @NonNull
  public final ImageView moreView;

  @NonNull
  public final TextView requiredText;

  @NonNull
  public final TextView titleText;

  public LayoutSettingInfoBinding(@NonNull View rootView, @NonNull View dividerView,
      @NonNull TextView infoText, @NonNull ImageView leftIconView, @NonNull ImageView moreView,
      @NonNull TextView requiredText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.dividerView = dividerView;
    this.infoText = infoText;
    this.leftIconView = leftIconView;
    this.moreView = moreView;
    this.requiredText = requiredText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSettingInfoBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked explicitly because @NonNull is not enforced at runtime. A null parent fails here
    // with the message "parent" before any inflation happens.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent, so no addView step follows.
    inflater.inflate(R.layout.layout_setting_info, parent);
    // Binds parent itself, because the inflated views now sit inside it.
    return bind(parent);
  }

  @NonNull
  public static LayoutSettingInfoBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.dividerView;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.infoText;
      TextView infoText = ViewBindings.findChildViewById(rootView, id);
      if (infoText == null) {
        break missingId;
      }

      id = R.id.leftIconView;
      ImageView leftIconView = ViewBindings.findChildViewById(rootView, id);
      if (leftIconView == null) {
        break missingId;
      }

      id = R.id.moreView;
      ImageView moreView = ViewBindings.findChildViewById(rootView, id);
      if (moreView == null) {
        break missingId;
      }

      id = R.id.requiredText;
      TextView requiredText = ViewBindings.findChildViewById(rootView, id);
      if (requiredText == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // rootView is passed without a cast, so any View type is accepted as the root here.
      return new LayoutSettingInfoBinding(rootView, dividerView, infoText, leftIconView, moreView,
          requiredText, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
