package com.zendelia.rongyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendelia.rongyt.view.GoodPreferenceView;
import de.hdodenhof.circleimageview.CircleImageView;

import com.zendelia.rongyt.R;

public final class ActivityImproveUserInfoBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final CircleImageView headImage;

  @NonNull
  public final ImageView ivRemoveHead;

  @NonNull
  public final EditText nameEdit;

  @NonNull
  public final GoodPreferenceView preferenceView;

  @NonNull
  public final TextView saveText;

  public ActivityImproveUserInfoBinding(@NonNull NestedScrollView rootView,
      @NonNull CircleImageView headImage, @NonNull ImageView ivRemoveHead,
      @NonNull EditText nameEdit, @NonNull GoodPreferenceView preferenceView,
      @NonNull TextView saveText) {
    this.rootView = rootView;
    this.headImage = headImage;
    this.ivRemoveHead = ivRemoveHead;
    this.nameEdit = nameEdit;
    this.preferenceView = preferenceView;
    this.saveText = saveText;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImproveUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImproveUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_improve_user_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImproveUserInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.headImage;
      CircleImageView headImage = ViewBindings.findChildViewById(rootView, id);
      if (headImage == null) {
        break missingId;
      }

      id = R.id.iv_remove_head;
      ImageView ivRemoveHead = ViewBindings.findChildViewById(rootView, id);
      if (ivRemoveHead == null) {
        break missingId;
      }

      id = R.id.nameEdit;
      EditText nameEdit = ViewBindings.findChildViewById(rootView, id);
      if (nameEdit == null) {
        break missingId;
      }

      id = R.id.goodPreference;
      GoodPreferenceView preferenceView = ViewBindings.findChildViewById(rootView, id);
      if (preferenceView == null) {
        break missingId;
      }

      id = R.id.saveText;
      TextView saveText = ViewBindings.findChildViewById(rootView, id);
      if (saveText == null) {
        break missingId;
      }

      return new ActivityImproveUserInfoBinding((NestedScrollView) rootView, headImage,
          ivRemoveHead, nameEdit, preferenceView, saveText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
