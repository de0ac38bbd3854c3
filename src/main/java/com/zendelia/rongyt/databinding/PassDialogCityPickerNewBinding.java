/*
 * Binds the views of pass_dialog_city_picker_new under a LinearLayout root. These are province and
 * city RecyclerViews, left and right titles, a plain View with id line, a close image, and title,
 * OK and reset texts. inflate builds the tree and passes it to bind. bind looks up each child by
 * id in a fixed order and calls the constructor only when all nine are found; otherwise it throws
 * naming the first missing id. containerLayout is the root itself, not a looked-up child.
 */
package com.zendelia.rongyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendelia.rongyt.R;

public final class PassDialogCityPickerNewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView cityRecyclerView;

  @NonNull
  public final AppCompatImageView closeImage;

  @NonNull
  public final TextView leftTitle;

  /**
   * Bound as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView okText;

  @NonNull
  public final RecyclerView provinceRecyclerView;

  @NonNull
  public final TextView rightTitle;

  /**
   * Same object as rootView. bind assigns both from the root, so they can never differ.
   */
  @NonNull
  public final LinearLayout containerLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView tvReset;

  /**
   * Stores the views without checks. bind calls it only after all nine lookups have returned
   * non-null.
   */
  public PassDialogCityPickerNewBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView cityRecyclerView, @NonNull AppCompatImageView closeImage,
      @NonNull TextView leftTitle, @NonNull View line, @NonNull TextView okText,
      @NonNull RecyclerView provinceRecyclerView, @NonNull TextView rightTitle,
      @NonNull LinearLayout containerLayout, @NonNull TextView titleText,
      @NonNull TextView tvReset) {
    this.rootView = rootView;
    this.cityRecyclerView = cityRecyclerView;
    this.closeImage = closeImage;
    this.leftTitle = leftTitle;
    this.line = line;
    this.okText = okText;
    this.provinceRecyclerView = provinceRecyclerView;
    this.rightTitle = rightTitle;
    this.containerLayout = containerLayout;
    this.titleText = titleText;
    this.tvReset = tvReset;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PassDialogCityPickerNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent; the returned root is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PassDialogCityPickerNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Using parent while not attaching yields layout params that suit parent. addView below
    // attaches the root only when attachToParent is true.
    View root = inflater.inflate(R.layout.pass_dialog_city_picker_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PassDialogCityPickerNewBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    // If only tv_reset is missing, eight lookups succeed, the break leaves id at R.id.tv_reset,
    // and the message ends in id/tv_reset.
    missingId: {
      id = R.id.cityRecyclerView;
      RecyclerView cityRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (cityRecyclerView == null) {
        break missingId;
      }

      id = R.id.closeImage;
      AppCompatImageView closeImage = ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.leftTitle;
      TextView leftTitle = ViewBindings.findChildViewById(rootView, id);
      if (leftTitle == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.okText;
      TextView okText = ViewBindings.findChildViewById(rootView, id);
      if (okText == null) {
        break missingId;
      }

      id = R.id.provinceRecyclerView;
      RecyclerView provinceRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (provinceRecyclerView == null) {
        break missingId;
      }

      id = R.id.rightTitle;
      TextView rightTitle = ViewBindings.findChildViewById(rootView, id);
      if (rightTitle == null) {
        break missingId;
      }

      // Reuses the root rather than searching, since the lookups cover only rootView's children.
      // No id is set, so a failure at titleText still reports titleText.
      LinearLayout containerLayout = (LinearLayout) rootView;

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.tv_reset;
      TextView tvReset = ViewBindings.findChildViewById(rootView, id);
      if (tvReset == null) {
        break missingId;
      }

      // Both rootView and containerLayout receive the same cast root. A root that is not a
      // LinearLayout fails in the cast with a ClassCastException.
      return new PassDialogCityPickerNewBinding((LinearLayout) rootView, cityRecyclerView,
          closeImage, leftTitle, line, okText, provinceRecyclerView, rightTitle, containerLayout,
          titleText, tvReset);
    }
    // Converts the missing id into its package:type/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
