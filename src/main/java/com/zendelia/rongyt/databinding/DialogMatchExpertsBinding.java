/*
 * Binds the dialog_match_experts layout, a LinearLayout root, to sixteen child views: a
 * ConstraintLayout and a LinearLayoutCompat container, an AppCompatImageView, an ImageView, two
 * EditText fields and ten text views. inflate builds the tree and passes it to bind, which looks
 * up each id in one fixed order and stops at the first that is absent, throwing a
 * NullPointerException with that id's resource name. A holder comes out of bind only when all
 * sixteen lookups succeed, and its final fields are set once in the constructor.
 */
package com.zendelia.rongyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendelia.rongyt.R;

public final class DialogMatchExpertsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clNoHasProduct;

  @NonNull
  public final AppCompatImageView closeImage;

  @NonNull
  public final EditText editNumText;

  @NonNull
  public final EditText editText;

  @NonNull
  public final ImageView ivQrc;

  @NonNull
  public final LinearLayoutCompat llHasProduct;

  @NonNull
  public final TextView submitText;

  @NonNull
  public final TextView textCounter;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tvDescribe;

  @NonNull
  public final TextView tvNoPro;

  @NonNull
  public final TextView tvSelectProduct;

  /**
   * Filled by bind from the id tv_yse_pro; the field name and the id differ, so renaming either
   * does not carry over to the other.
   */
  @NonNull
  public final TextView tvYseProduct;

  /**
   * Takes the views in the same order bind finds them, with no checks of its own; argument order
   * matters because most parameters share the TextView type and a swap would still compile.
   */
  public DialogMatchExpertsBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clNoHasProduct, @NonNull AppCompatImageView closeImage,
      @NonNull EditText editNumText, @NonNull EditText editText, @NonNull ImageView ivQrc,
      @NonNull LinearLayoutCompat llHasProduct, @NonNull TextView submitText,
      @NonNull TextView textCounter, @NonNull TextView titleText, @NonNull TextView tv1,
      @NonNull TextView tv2, @NonNull TextView tv3, @NonNull TextView tvDescribe,
      @NonNull TextView tvNoPro, @NonNull TextView tvSelectProduct,
      @NonNull TextView tvYseProduct) {
    this.rootView = rootView;
    this.clNoHasProduct = clNoHasProduct;
    this.closeImage = closeImage;
    this.editNumText = editNumText;
    this.editText = editText;
    this.ivQrc = ivQrc;
    this.llHasProduct = llHasProduct;
    this.submitText = submitText;
    this.textCounter = textCounter;
    this.titleText = titleText;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tvDescribe = tvDescribe;
    this.tvNoPro = tvNoPro;
    this.tvSelectProduct = tvSelectProduct;
    this.tvYseProduct = tvYseProduct;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMatchExpertsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMatchExpertsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the inflated root comes back instead of parent, while parent still
    // provides layout params; attachToParent true then relies on a non-null parent for addView.
    View root = inflater.inflate(R.layout.dialog_match_experts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMatchExpertsBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view is reported by its id.
    int id;
    // Lookups follow the constructor's parameter order; since each null breaks out at once, a
    // layout missing both iv_qrc and tv3 reports only iv_qrc, and the eleven lookups after iv_qrc
    // do not run.
    missingId: {
      id = R.id.cl_no_has_product;
      ConstraintLayout clNoHasProduct = ViewBindings.findChildViewById(rootView, id);
      if (clNoHasProduct == null) {
        break missingId;
      }

      id = R.id.closeImage;
      AppCompatImageView closeImage = ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.editNumText;
      EditText editNumText = ViewBindings.findChildViewById(rootView, id);
      if (editNumText == null) {
        break missingId;
      }

      id = R.id.editText;
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.iv_qrc;
      ImageView ivQrc = ViewBindings.findChildViewById(rootView, id);
      if (ivQrc == null) {
        break missingId;
      }

      id = R.id.ll_has_product;
      LinearLayoutCompat llHasProduct = ViewBindings.findChildViewById(rootView, id);
      if (llHasProduct == null) {
        break missingId;
      }

      id = R.id.submitText;
      TextView submitText = ViewBindings.findChildViewById(rootView, id);
      if (submitText == null) {
        break missingId;
      }

      id = R.id.textCounter;
      TextView textCounter = ViewBindings.findChildViewById(rootView, id);
      if (textCounter == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv3;
      TextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv_describe;
      TextView tvDescribe = ViewBindings.findChildViewById(rootView, id);
      if (tvDescribe == null) {
        break missingId;
      }

      id = R.id.tv_no_pro;
      TextView tvNoPro = ViewBindings.findChildViewById(rootView, id);
      if (tvNoPro == null) {
        break missingId;
      }

      id = R.id.tv_select_product;
      TextView tvSelectProduct = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectProduct == null) {
        break missingId;
      }

      id = R.id.tv_yse_pro;
      TextView tvYseProduct = ViewBindings.findChildViewById(rootView, id);
      if (tvYseProduct == null) {
        break missingId;
      }

      // The root cast throws ClassCastException when the layout root is not a LinearLayout.
      return new DialogMatchExpertsBinding((LinearLayout) rootView, clNoHasProduct, closeImage,
          editNumText, editText, ivQrc, llHasProduct, submitText, textCounter, titleText, tv1, tv2,
          tv3, tvDescribe, tvNoPro, tvSelectProduct, tvYseProduct);
    }
    // Reached only through a break, because the success path returns inside the block; id then
    // names the failed lookup, for example R.id.cl_no_has_product if the first container is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
