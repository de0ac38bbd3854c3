package com.zendelia.rongyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.common.view.SearchEditView;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zendelia.rongyt.R;

/**
 * A view binding class for the layout file 'R.layout.fragment_home'.
 */
public final class FragmentHomeBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot. bind passes the same object into root2, so
   * the two fields always refer to one view.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * An instance of {@code com.google.android.material.appbar.AppBarLayout} pulled from the layout
   * file at the field's corresponding {@code @+id/...} identifier.
   */
  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * An instance of {@code androidx.constraintlayout.widget.ConstraintLayout} pulled from the layout
   * file at the field's corresponding {@code @+id/...} identifier.
   */
  @NonNull
  public final ConstraintLayout banner01;

  /**
   * An instance of {@code androidx.constraintlayout.widget.ConstraintLayout} pulled from the layout
   * file at the field's corresponding {@code @+id/...} identifier.
   */
  @NonNull
  public final ConstraintLayout banner02;

  /**
   * An instance of {@code android.widget.TextView} pulled from the layout
   * file at the field's corresponding {@code @+id/...} identifier.
   */
  @NonNull
  public final TextView cityText;

  /**
   * An instance of {@code androidx.constraintlayout.widget.ConstraintLayout} pulled from the layout
   * file at the field's corresponding {@code @+id/...} identifier.
   */
  @NonNull
  public final ConstraintLayout collapsingContent;

  /**
   * An instance of {@code androidx.coordinatorlayout.widget.CoordinatorLayout} pulled from the layout
   * file at the field's corresponding {@code @+id/...} identifier.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  /**
   * An instance of {@code androidx.recyclerview.widget.RecyclerView} pulled from the layout
   * file at the field's corresponding {@code @+id/...} identifier.
   */
  @NonNull
  public final RecyclerView homeRecyclerView;

  /**
   * An instance of {@code android.widget.ImageView} pulled from the layout
   * file at the field's corresponding {@code @+id/...} identifier.
   */
  @NonNull
  public final ImageView ivDown;

  /**
   * An instance of {@code androidx.appcompat.widget.AppCompatImageView} pulled from the layout
   * file at the field's corresponding {@code @+id/...} identifier.
   */
  @NonNull
  public final AppCompatImageView ivHeadBg;

  /**
   * An instance of {@code androidx.appcompat.widget.AppCompatImageView} pulled from the layout
   * file at the field's corresponding {@code @+id/...} identifier.
   */
  @NonNull
  public final AppCompatImageView ivVoice;

  /**
   * An instance of {@code android.widget.LinearLayout} pulled from the layout
   * file at the field's corresponding {@code @+id/...} identifier.
   */
  @NonNull
  public final LinearLayout labelContainer;

  /**
   * An instance of {@code android.widget.LinearLayout} pulled from the layout
   * file at the field's corresponding {@code @+id/...} identifier.
   */
  @NonNull
  public final LinearLayout llLableRoot;

  /**
   * The layout's root view, as a {@code android.widget.LinearLayout}.
   */
  @NonNull
  public final LinearLayout root2;

  /**
   * An instance of {@code com.app.common.view.SearchEditView} pulled from the layout
   * file at the field's corresponding {@code @+id/...} identifier.
   */
  @NonNull
  public final SearchEditView searchViewBlue;

  /**
   * An instance of {@code com.app.common.view.SearchEditView} pulled from the layout
   * file at the field's corresponding {@code @+id/...} identifier.
   */
  @NonNull
  public final SearchEditView searchViewGrey;

  /**
   * An instance of {@code com.scwang.smart.refresh.layout.SmartRefreshLayout} pulled from the layout
   * file at the field's corresponding {@code @+id/...} identifier.
   */
  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * An instance of {@code androidx.appcompat.widget.Toolbar} pulled from the layout
   * file at the field's corresponding {@code @+id/...} identifier.
   */
  @NonNull
  public final Toolbar toolbar;

  /**
   * An instance of {@code android.widget.TextView} pulled from the layout
   * file at the field's corresponding {@code @+id/...} identifier.
   */
  @NonNull
  public final TextView tvKh;

  /**
   * A binding for an included layout, not a plain view. The views inside that layout are reached
   * through this object's own fields.
   */
  @NonNull
  public final ItemHomeProductLabelBinding tvLableAll;

  /**
   * An instance of {@code android.widget.TextView} pulled from the layout
   * file at the field's corresponding {@code @+id/...} identifier.
   */
  @NonNull
  public final TextView tvQd;

  /**
   * An instance of {@code android.widget.ViewFlipper} pulled from the layout
   * file at the field's corresponding {@code @+id/...} identifier.
   */
  @NonNull
  public final ViewFlipper viewFlipper;

  /**
   * Assigns every field as given, with no null checks. bind passes rootView for both rootView and
   * root2, and a binding object for tvLableAll.
   */
  public FragmentHomeBinding(@NonNull LinearLayout rootView, @NonNull AppBarLayout appBarLayout,
      @NonNull ConstraintLayout banner01, @NonNull ConstraintLayout banner02,
      @NonNull TextView cityText, @NonNull ConstraintLayout collapsingContent,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull RecyclerView homeRecyclerView,
      @NonNull ImageView ivDown, @NonNull AppCompatImageView ivHeadBg,
      @NonNull AppCompatImageView ivVoice, @NonNull LinearLayout labelContainer,
      @NonNull LinearLayout llLableRoot, @NonNull LinearLayout root2,
      @NonNull SearchEditView searchViewBlue, @NonNull SearchEditView searchViewGrey,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull Toolbar toolbar,
      @NonNull TextView tvKh, @NonNull ItemHomeProductLabelBinding tvLableAll,
      @NonNull TextView tvQd, @NonNull ViewFlipper viewFlipper) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.banner01 = banner01;
    this.banner02 = banner02;
    this.cityText = cityText;
    this.collapsingContent = collapsingContent;
    this.coordinatorLayout = coordinatorLayout;
    this.homeRecyclerView = homeRecyclerView;
    this.ivDown = ivDown;
    this.ivHeadBg = ivHeadBg;
    this.ivVoice = ivVoice;
    this.labelContainer = labelContainer;
    this.llLableRoot = llLableRoot;
    this.root2 = root2;
    this.searchViewBlue = searchViewBlue;
    this.searchViewGrey = searchViewGrey;
    this.smartRefreshLayout = smartRefreshLayout;
    this.toolbar = toolbar;
    this.tvKh = tvKh;
    this.tvLableAll = tvLableAll;
    this.tvQd = tvQd;
    this.viewFlipper = viewFlipper;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes are not turned into layout params. The caller
    // must supply them when adding the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false so the parent can shape layout params without adding the view.
    // attachToParent decides the add below. Setting it to true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // Twenty lookups run in field order, and the first missing one ends the block. id is set
    // before each lookup so the exception can name the failed view. Reordering them changes which
    // id is reported when several are absent.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.banner_01;
      ConstraintLayout banner01 = ViewBindings.findChildViewById(rootView, id);
      if (banner01 == null) {
        break missingId;
      }

      id = R.id.banner_02;
      ConstraintLayout banner02 = ViewBindings.findChildViewById(rootView, id);
      if (banner02 == null) {
        break missingId;
      }

      id = R.id.cityText;
      TextView cityText = ViewBindings.findChildViewById(rootView, id);
      if (cityText == null) {
        break missingId;
      }

      id = R.id.collapsingContent;
      ConstraintLayout collapsingContent = ViewBindings.findChildViewById(rootView, id);
      if (collapsingContent == null) {
        break missingId;
      }

      id = R.id.coordinatorLayout;
      CoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = R.id.homeRecyclerView;
      RecyclerView homeRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (homeRecyclerView == null) {
        break missingId;
      }

      id = R.id.iv_down;
      ImageView ivDown = ViewBindings.findChildViewById(rootView, id);
      if (ivDown == null) {
        break missingId;
      }

      id = R.id.iv_head_bg;
      AppCompatImageView ivHeadBg = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadBg == null) {
        break missingId;
      }

      id = R.id.iv_voice;
      AppCompatImageView ivVoice = ViewBindings.findChildViewById(rootView, id);
      if (ivVoice == null) {
        break missingId;
      }

      id = R.id.labelContainer;
      LinearLayout labelContainer = ViewBindings.findChildViewById(rootView, id);
      if (labelContainer == null) {
        break missingId;
      }

      id = R.id.ll_lable_root;
      LinearLayout llLableRoot = ViewBindings.findChildViewById(rootView, id);
      if (llLableRoot == null) {
        break missingId;
      }

      // The root itself, taken by cast because findChildViewById does not match the view it starts
      // from. id is not updated here, so this field can never be reported as missing. A root that
      // is not a LinearLayout throws ClassCastException at this point, before the remaining
      // lookups run.
      LinearLayout root2 = (LinearLayout) rootView;

      id = R.id.searchView_blue;
      SearchEditView searchViewBlue = ViewBindings.findChildViewById(rootView, id);
      if (searchViewBlue == null) {
        break missingId;
      }

      id = R.id.searchView_grey;
      SearchEditView searchViewGrey = ViewBindings.findChildViewById(rootView, id);
      if (searchViewGrey == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_kh;
      TextView tvKh = ViewBindings.findChildViewById(rootView, id);
      if (tvKh == null) {
        break missingId;
      }

      id = R.id.tv_lable_all;
      // Looked up as a plain View because only its presence is checked here. The included layout's
      // contents are handled by the binding created from it below.
      View tvLableAll = ViewBindings.findChildViewById(rootView, id);
      if (tvLableAll == null) {
        break missingId;
      }
      // Runs only after the include root was found. Any exception from this inner bind propagates
      // unchanged and does not pass through the missingId block below, so its message is not built
      // from this method's id.
      ItemHomeProductLabelBinding binding_tvLableAll = ItemHomeProductLabelBinding.bind(tvLableAll);

      id = R.id.tv_qd;
      TextView tvQd = ViewBindings.findChildViewById(rootView, id);
      if (tvQd == null) {
        break missingId;
      }

      id = R.id.viewFlipper;
      ViewFlipper viewFlipper = ViewBindings.findChildViewById(rootView, id);
      if (viewFlipper == null) {
        break missingId;
      }

      // rootView is cast again for the first field, so rootView and root2 end up as the same
      // object.
      return new FragmentHomeBinding((LinearLayout) rootView, appBarLayout, banner01, banner02,
          cityText, collapsingContent, coordinatorLayout, homeRecyclerView, ivDown, ivHeadBg,
          ivVoice, labelContainer, llLableRoot, root2, searchViewBlue, searchViewGrey,
          smartRefreshLayout, toolbar, tvKh, binding_tvLableAll, tvQd, viewFlipper);
    }
    // id is the last value assigned, which belongs to the lookup that failed. The message carries
    // its resource name rather than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
