package com.zendelia.rongyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.common.view.DinTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zendelia.rongyt.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * A view binding class for the layout file 'R.layout.fragment_mine'.
 */
public final class FragmentMineBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot. bind also passes it as smartRefreshLayout,
   * so both fields refer to one view.
   */
  @NonNull
  public final SmartRefreshLayout rootView;

  /**
   * An instance of {@code androidx.constraintlayout.widget.ConstraintLayout} pulled from the layout
   * file at the field's corresponding {@code @+id/...} identifier.
   */
  @NonNull
  public final ConstraintLayout accountLayout;

  /**
   * An instance of {@code com.app.common.view.DinTextView} pulled from the layout
   * file at the field's corresponding {@code @+id/...} identifier.
   */
  @NonNull
  public final DinTextView balanceText;

  /**
   * An instance of {@code android.widget.TextView} pulled from the layout
   * file at the field's corresponding {@code @+id/...} identifier.
   */
  @NonNull
  public final TextView businessTv;

  /**
   * An instance of {@code androidx.compose.ui.platform.ComposeView} pulled from the layout
   * file at the field's corresponding {@code @+id/...} identifier.
   */
  @NonNull
  public final ComposeView composeContainer;

  /**
   * An instance of {@code de.hdodenhof.circleimageview.CircleImageView} pulled from the layout
   * file at the field's corresponding {@code @+id/...} identifier.
   */
  @NonNull
  public final CircleImageView headImage;

  /**
   * An instance of {@code android.widget.ImageView} pulled from the layout
   * file at the field's corresponding {@code @+id/...} identifier.
   */
  @NonNull
  public final ImageView ivVip;

  /**
   * The layout's root view, as a {@code com.scwang.smart.refresh.layout.SmartRefreshLayout}.
   */
  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * An instance of {@code android.widget.TextView} pulled from the layout
   * file at the field's corresponding {@code @+id/...} identifier.
   */
  @NonNull
  public final TextView userNameText;

  /**
   * An instance of {@code android.widget.TextView} pulled from the layout
   * file at the field's corresponding {@code @+id/...} identifier.
   */
  @NonNull
  public final TextView userPhoneText;

  /**
   * An instance of {@code android.widget.TextView} pulled from the layout
   * file at the field's corresponding {@code @+id/...} identifier.
   */
  @NonNull
  public final TextView v1;

  /**
   * An instance of {@code android.widget.TextView} pulled from the layout
   * file at the field's corresponding {@code @+id/...} identifier.
   */
  @NonNull
  public final TextView withdrawText;

  /**
   * Assigns every field as given, with no null checks. bind supplies the same object for rootView
   * and smartRefreshLayout, so a change made through one field shows on the other.
   */
  public FragmentMineBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull ConstraintLayout accountLayout, @NonNull DinTextView balanceText,
      @NonNull TextView businessTv, @NonNull ComposeView composeContainer,
      @NonNull CircleImageView headImage, @NonNull ImageView ivVip,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull TextView userNameText,
      @NonNull TextView userPhoneText, @NonNull TextView v1, @NonNull TextView withdrawText) {
    this.rootView = rootView;
    this.accountLayout = accountLayout;
    this.balanceText = balanceText;
    this.businessTv = businessTv;
    this.composeContainer = composeContainer;
    this.headImage = headImage;
    this.ivVip = ivVip;
    this.smartRefreshLayout = smartRefreshLayout;
    this.userNameText = userNameText;
    this.userPhoneText = userPhoneText;
    this.v1 = v1;
    this.withdrawText = withdrawText;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes are not turned into layout params. The caller
    // provides them when adding the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false so the parent can shape layout params without adding the view.
    // attachToParent decides the add below. Setting it to true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // Lookups run in field order and stop at the first missing view. id always holds the id of the
    // view being looked up, so the exception names exactly that view.
    missingId: {
      id = R.id.accountLayout;
      ConstraintLayout accountLayout = ViewBindings.findChildViewById(rootView, id);
      if (accountLayout == null) {
        break missingId;
      }

      id = R.id.balanceText;
      DinTextView balanceText = ViewBindings.findChildViewById(rootView, id);
      if (balanceText == null) {
        break missingId;
      }

      id = R.id.businessTv;
      TextView businessTv = ViewBindings.findChildViewById(rootView, id);
      if (businessTv == null) {
        break missingId;
      }

      id = R.id.compose_container;
      ComposeView composeContainer = ViewBindings.findChildViewById(rootView, id);
      if (composeContainer == null) {
        break missingId;
      }

      id = R.id.headImage;
      CircleImageView headImage = ViewBindings.findChildViewById(rootView, id);
      if (headImage == null) {
        break missingId;
      }

      id = R.id.iv_vip;
      ImageView ivVip = ViewBindings.findChildViewById(rootView, id);
      if (ivVip == null) {
        break missingId;
      }

      // The root itself, taken by cast because findChildViewById only searches below rootView. id
      // is left unchanged here, so this field never appears in the missing-view message. A root of
      // another type throws ClassCastException at this point.
      SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) rootView;

      id = R.id.userNameText;
      TextView userNameText = ViewBindings.findChildViewById(rootView, id);
      if (userNameText == null) {
        break missingId;
      }

      id = R.id.userPhoneText;
      TextView userPhoneText = ViewBindings.findChildViewById(rootView, id);
      if (userPhoneText == null) {
        break missingId;
      }

      id = R.id.v1;
      TextView v1 = ViewBindings.findChildViewById(rootView, id);
      if (v1 == null) {
        break missingId;
      }

      id = R.id.withdrawText;
      TextView withdrawText = ViewBindings.findChildViewById(rootView, id);
      if (withdrawText == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. rootView and smartRefreshLayout receive the same
      // object.
      return new FragmentMineBinding((SmartRefreshLayout) rootView, accountLayout, balanceText,
          businessTv, composeContainer, headImage, ivVip, smartRefreshLayout, userNameText,
          userPhoneText, v1, withdrawText);
    }
    // id belongs to the failed lookup. getResourceName gives its name for the message, and the
    // exception type stays NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
