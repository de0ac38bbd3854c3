/*
 * Gives the activity_setting layout a holder whose fields reference its NestedScrollView root and
 * twelve child views: eight SettingInfoView rows, two TextViews, an ImageView and a
 * CircleImageView. Inflation goes through inflate, which hands the new tree to bind; bind looks up
 * each child by id in a fixed order and constructs the holder only once all twelve are found. The
 * constructor stores whatever it receives without checks, so bind is the path that guarantees
 * every field was found under the same root.
 */
package com.zendelia.rongyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendelia.rongyt.R;
import com.zendelia.rongyt.view.SettingInfoView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivitySettingBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final SettingInfoView businessModeText;

  @NonNull
  public final SettingInfoView companyNameView;

  @NonNull
  public final SettingInfoView createTimeText;

  @NonNull
  public final TextView destroyText;

  @NonNull
  public final TextView exitText;

  @NonNull
  public final ImageView levelImage;

  @NonNull
  public final SettingInfoView nameView;

  @NonNull
  public final SettingInfoView phoneText;

  @NonNull
  public final SettingInfoView realText;

  @NonNull
  public final SettingInfoView specialtiesText;

  @NonNull
  public final CircleImageView userHeadImage;

  @NonNull
  public final SettingInfoView wxText;

  /**
   * Callers using this directly take over bind's guarantee and must pass the non-null views of one
   * inflated tree.
   */
  public ActivitySettingBinding(@NonNull NestedScrollView rootView,
      @NonNull SettingInfoView businessModeText, @NonNull SettingInfoView companyNameView,
      @NonNull SettingInfoView createTimeText, @NonNull TextView destroyText,
      @NonNull TextView exitText, @NonNull ImageView levelImage, @NonNull SettingInfoView nameView,
      @NonNull SettingInfoView phoneText, @NonNull SettingInfoView realText,
      @NonNull SettingInfoView specialtiesText, @NonNull CircleImageView userHeadImage,
      @NonNull SettingInfoView wxText) {
    this.rootView = rootView;
    this.businessModeText = businessModeText;
    this.companyNameView = companyNameView;
    this.createTimeText = createTimeText;
    this.destroyText = destroyText;
    this.exitText = exitText;
    this.levelImage = levelImage;
    this.nameView = nameView;
    this.phoneText = phoneText;
    this.realText = realText;
    this.specialtiesText = specialtiesText;
    this.userHeadImage = userHeadImage;
    this.wxText = wxText;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout root; when attachToParent is
    // true a null parent makes addView throw.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child view that is missing.
    int id;
    missingId: {
      // Lookups run in field order, so the reported id is the earliest one missing: with phoneText
      // and wxText both absent, the block breaks at phoneText and wxText is never searched.
      id = R.id.businessModeText;
      // findChildViewById is generic, so a view with this id but of another class makes this
      // assignment throw ClassCastException instead of reaching the null check.
      SettingInfoView businessModeText = ViewBindings.findChildViewById(rootView, id);
      if (businessModeText == null) {
        break missingId;
      }

      id = R.id.companyNameView;
      SettingInfoView companyNameView = ViewBindings.findChildViewById(rootView, id);
      if (companyNameView == null) {
        break missingId;
      }

      id = R.id.createTimeText;
      SettingInfoView createTimeText = ViewBindings.findChildViewById(rootView, id);
      if (createTimeText == null) {
        break missingId;
      }

      id = R.id.destroyText;
      TextView destroyText = ViewBindings.findChildViewById(rootView, id);
      if (destroyText == null) {
        break missingId;
      }

      id = R.id.exitText;
      TextView exitText = ViewBindings.findChildViewById(rootView, id);
      if (exitText == null) {
        break missingId;
      }

      id = R.id.levelImage;
      ImageView levelImage = ViewBindings.findChildViewById(rootView, id);
      if (levelImage == null) {
        break missingId;
      }

      id = R.id.nameView;
      SettingInfoView nameView = ViewBindings.findChildViewById(rootView, id);
      if (nameView == null) {
        break missingId;
      }

      id = R.id.phoneText;
      SettingInfoView phoneText = ViewBindings.findChildViewById(rootView, id);
      if (phoneText == null) {
        break missingId;
      }

      id = R.id.realText;
      SettingInfoView realText = ViewBindings.findChildViewById(rootView, id);
      if (realText == null) {
        break missingId;
      }

      id = R.id.specialtiesText;
      SettingInfoView specialtiesText = ViewBindings.findChildViewById(rootView, id);
      if (specialtiesText == null) {
        break missingId;
      }

      id = R.id.userHeadImage;
      CircleImageView userHeadImage = ViewBindings.findChildViewById(rootView, id);
      if (userHeadImage == null) {
        break missingId;
      }

      id = R.id.wxText;
      SettingInfoView wxText = ViewBindings.findChildViewById(rootView, id);
      if (wxText == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeeded; the cast throws if the layout root is not
      // a NestedScrollView.
      return new ActivitySettingBinding((NestedScrollView) rootView, businessModeText,
          companyNameView, createTimeText, destroyText, exitText, levelImage, nameView, phoneText,
          realText, specialtiesText, userHeadImage, wxText);
    }
    // The id left in the variable is the one whose lookup failed, and its resource name goes into
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
