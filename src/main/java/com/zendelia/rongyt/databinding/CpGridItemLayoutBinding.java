package com.zendelia.rongyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendelia.rongyt.R;

public final class CpGridItemLayoutBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView cpGridItemName;

  public CpGridItemLayoutBinding(@NonNull FrameLayout rootView, @NonNull TextView cpGridItemName) {
    this.rootView = rootView;
    this.cpGridItemName = cpGridItemName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CpGridItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CpGridItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cp_grid_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CpGridItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cp_gird_item_name;
      TextView cpGridItemName = ViewBindings.findChildViewById(rootView, id);
      if (cpGridItemName == null) {
        break missingId;
      }

      return new CpGridItemLayoutBinding((FrameLayout) rootView, cpGridItemName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
