/*
 * Binds the dialog_select_product layout: a LinearLayout root with a close image, left and right
 * RecyclerViews, a SearchEditView, an included empty-state layout and two TextViews. Unlike the
 * flat children, stateView is resolved as a plain View first and then wrapped in a nested
 * BaseEmptyViewBinding. Every other child is found directly by ID in declaration order. The first
 * missing one ends bind with a NullPointerException naming its resource.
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

import com.app.base.databinding.BaseEmptyViewBinding;
import com.app.common.view.SearchEditView;
import com.zendelia.rongyt.R;

public final class DialogSelectProductBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView closeImage;

  @NonNull
  public final RecyclerView leftRecyclerView;

  @NonNull
  public final RecyclerView rightRecyclerView;

  @NonNull
  public final SearchEditView searchView;

  /**
   * Holds a nested binding for the included layout rather than the View found under the stateView
   * ID.
   */
  @NonNull
  public final BaseEmptyViewBinding stateView;

  @NonNull
  public final TextView submitText;

  @NonNull
  public final TextView titleText;

  public DialogSelectProductBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView closeImage, @NonNull RecyclerView leftRecyclerView,
      @NonNull RecyclerView rightRecyclerView, @NonNull SearchEditView searchView,
      @NonNull BaseEmptyViewBinding stateView, @NonNull TextView submitText,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.closeImage = closeImage;
    this.leftRecyclerView = leftRecyclerView;
    this.rightRecyclerView = rightRecyclerView;
    this.searchView = searchView;
    this.stateView = stateView;
    this.submitText = submitText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes root the inflated LinearLayout rather than parent; attaching is
    // done below and then needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_select_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectProductBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.closeImage;
      AppCompatImageView closeImage = ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.leftRecyclerView;
      RecyclerView leftRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (leftRecyclerView == null) {
        break missingId;
      }

      id = R.id.rightRecyclerView;
      RecyclerView rightRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (rightRecyclerView == null) {
        break missingId;
      }

      id = R.id.searchView;
      // findChildViewById is generic, so this assignment casts; a view with this ID but another
      // type throws ClassCastException rather than breaking to the missing-ID path.
      SearchEditView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.stateView;
      // Looked up as plain View because only the include's root is needed here; typed lookups
      // inside it belong to the nested binding.
      View stateView = ViewBindings.findChildViewById(rootView, id);
      if (stateView == null) {
        break missingId;
      }
      // Any exception from BaseEmptyViewBinding.bind propagates from this call, before submitText
      // and titleText are checked, and bypasses this method's missingId message.
      BaseEmptyViewBinding binding_stateView = BaseEmptyViewBinding.bind(stateView);

      id = R.id.submitText;
      TextView submitText = ViewBindings.findChildViewById(rootView, id);
      if (submitText == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The nested binding is passed in place of the raw stateView; the cast requires the layout
      // root to be a LinearLayout.
      return new DialogSelectProductBinding((LinearLayout) rootView, closeImage, leftRecyclerView,
          rightRecyclerView, searchView, binding_stateView, submitText, titleText);
    }
    // Only a break gets here; id still holds the ID of the failed lookup, for example submitText
    // if the two titles were searched after a good include.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
