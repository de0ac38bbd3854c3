/*
 * Binds the views of pass_dialog_city_picker under a LinearLayout root. These are three
 * RecyclerViews named province, city and area, a close image, and title, cancel and OK texts.
 * inflate creates the tree and hands it to bind. bind finds each child by id in a fixed order and
 * builds the binding only when all are present; otherwise it throws with the name of the first
 * missing id. containerLayout is never looked up, because it is the root itself.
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

public final class PassDialogCityPickerBinding implements ViewBinding {
  /**
   * The dialog's top view, which getRoot returns. bind takes it from the view passed in and casts
   * it to LinearLayout.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView areaRecyclerView;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final RecyclerView cityRecyclerView;

  @NonNull
  public final AppCompatImageView closeImage;

  @NonNull
  public final TextView okText;

  @NonNull
  public final RecyclerView provinceRecyclerView;

  /**
   * Same object as rootView, since both are set from the root in bind. A change made through one
   * shows through the other.
   */
  @NonNull
  public final LinearLayout containerLayout;

  @NonNull
  public final TextView titleText;

  /**
   * Does no checks of its own. bind calls it only after every looked-up view has been found
   * non-null.
   */
  public PassDialogCityPickerBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView areaRecyclerView, @NonNull TextView cancelText,
      @NonNull RecyclerView cityRecyclerView, @NonNull AppCompatImageView closeImage,
      @NonNull TextView okText, @NonNull RecyclerView provinceRecyclerView,
      @NonNull LinearLayout containerLayout, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.areaRecyclerView = areaRecyclerView;
    this.cancelText = cancelText;
    this.cityRecyclerView = cityRecyclerView;
    this.closeImage = closeImage;
    this.okText = okText;
    this.provinceRecyclerView = provinceRecyclerView;
    this.containerLayout = containerLayout;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PassDialogCityPickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller attaches getRoot() where it is needed, for example
    // as dialog content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PassDialogCityPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false gives the root layout params that suit parent.
    // addView below attaches it only when requested.
    View root = inflater.inflate(R.layout.pass_dialog_city_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PassDialogCityPickerBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    // The order of the checks decides which id is reported when several are missing. If both
    // cancelText and titleText are absent, the error names cancelText because its check runs
    // first.
    missingId: {
      id = R.id.areaRecyclerView;
      RecyclerView areaRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (areaRecyclerView == null) {
        break missingId;
      }

      id = R.id.cancelText;
      TextView cancelText = ViewBindings.findChildViewById(rootView, id);
      if (cancelText == null) {
        break missingId;
      }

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

      // Taken from the root instead of searched for, because the lookups here search rootView's
      // children. This step cannot fail and leaves id at provinceRecyclerView's value.
      LinearLayout containerLayout = (LinearLayout) rootView;

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed. The root is passed twice, once as rootView
      // and once as containerLayout.
      return new PassDialogCityPickerBinding((LinearLayout) rootView, areaRecyclerView, cancelText,
          cityRecyclerView, closeImage, okText, provinceRecyclerView, containerLayout, titleText);
    }
    // Turns the id of the missing view into its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
