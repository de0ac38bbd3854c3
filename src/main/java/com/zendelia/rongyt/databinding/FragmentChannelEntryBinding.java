package com.zendelia.rongyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendelia.rongyt.R;

/**
 * A view binding class for the layout file 'R.layout.fragment_channel_entry'.
 */
public final class FragmentChannelEntryBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot. bind fills it by casting its argument to
   * ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * An instance of {@code androidx.constraintlayout.widget.ConstraintLayout} pulled from the layout
   * file at the field's corresponding {@code @+id/...} identifier.
   */
  @NonNull
  public final ConstraintLayout consRelease;

  /**
   * An instance of {@code androidx.constraintlayout.widget.ConstraintLayout} pulled from the layout
   * file at the field's corresponding {@code @+id/...} identifier.
   */
  @NonNull
  public final ConstraintLayout consSearchEnd;

  /**
   * An instance of {@code android.widget.EditText} pulled from the layout
   * file at the field's corresponding {@code @+id/...} identifier.
   */
  @NonNull
  public final EditText etInput;

  /**
   * An instance of {@code android.widget.ImageView} pulled from the layout
   * file at the field's corresponding {@code @+id/...} identifier.
   */
  @NonNull
  public final ImageView ivBg;

  /**
   * An instance of {@code androidx.appcompat.widget.LinearLayoutCompat} pulled from the layout
   * file at the field's corresponding {@code @+id/...} identifier.
   */
  @NonNull
  public final LinearLayoutCompat llEmpty;

  /**
   * An instance of {@code androidx.recyclerview.widget.RecyclerView} pulled from the layout
   * file at the field's corresponding {@code @+id/...} identifier.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * An instance of {@code android.widget.TextView} pulled from the layout
   * file at the field's corresponding {@code @+id/...} identifier.
   */
  @NonNull
  public final TextView title;

  /**
   * An instance of {@code android.widget.TextView} pulled from the layout
   * file at the field's corresponding {@code @+id/...} identifier.
   */
  @NonNull
  public final TextView tv1;

  /**
   * An instance of {@code android.widget.TextView} pulled from the layout
   * file at the field's corresponding {@code @+id/...} identifier.
   */
  @NonNull
  public final TextView tv2;

  /**
   * An instance of {@code android.widget.TextView} pulled from the layout
   * file at the field's corresponding {@code @+id/...} identifier.
   */
  @NonNull
  public final TextView tv3;

  /**
   * An instance of {@code android.widget.TextView} pulled from the layout
   * file at the field's corresponding {@code @+id/...} identifier.
   */
  @NonNull
  public final TextView tvRelease;

  /**
   * An instance of {@code android.widget.TextView} pulled from the layout
   * file at the field's corresponding {@code @+id/...} identifier.
   */
  @NonNull
  public final TextView tvRelease2;

  public FragmentChannelEntryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout consRelease, @NonNull ConstraintLayout consSearchEnd,
      @NonNull EditText etInput, @NonNull ImageView ivBg, @NonNull LinearLayoutCompat llEmpty,
      @NonNull RecyclerView recyclerView, @NonNull TextView title, @NonNull TextView tv1,
      @NonNull TextView tv2, @NonNull TextView tv3, @NonNull TextView tvRelease,
      @NonNull TextView tvRelease2) {
    this.rootView = rootView;
    this.consRelease = consRelease;
    this.consSearchEnd = consSearchEnd;
    this.etInput = etInput;
    this.ivBg = ivBg;
    this.llEmpty = llEmpty;
    this.recyclerView = recyclerView;
    this.title = title;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tvRelease = tvRelease;
    this.tvRelease2 = tvRelease2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChannelEntryBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes are not turned into layout params. Whoever
    // adds the view later has to provide them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChannelEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so a parent can still shape the root's layout params without
    // adding it too early. The add happens below only when attachToParent is true. A null parent
    // with attachToParent set to true throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_channel_entry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChannelEntryBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // findChildViewById searches the children of rootView, not rootView itself. Each id is stored
    // before its lookup, so when the block breaks, id still names the view that was not found. The
    // order decides which id is reported when several are absent.
    missingId: {
      id = R.id.cons_release;
      ConstraintLayout consRelease = ViewBindings.findChildViewById(rootView, id);
      if (consRelease == null) {
        break missingId;
      }

      id = R.id.cons_search_end;
      ConstraintLayout consSearchEnd = ViewBindings.findChildViewById(rootView, id);
      if (consSearchEnd == null) {
        break missingId;
      }

      id = R.id.et_input;
      EditText etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.ll_empty;
      LinearLayoutCompat llEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llEmpty == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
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

      id = R.id.tv_release;
      TextView tvRelease = ViewBindings.findChildViewById(rootView, id);
      if (tvRelease == null) {
        break missingId;
      }

      id = R.id.tv_release2;
      TextView tvRelease2 = ViewBindings.findChildViewById(rootView, id);
      if (tvRelease2 == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded. A root of another type throws
      // ClassCastException here instead of the named missing-view error.
      return new FragmentChannelEntryBinding((ConstraintLayout) rootView, consRelease,
          consSearchEnd, etInput, ivBg, llEmpty, recyclerView, title, tv1, tv2, tv3, tvRelease,
          tvRelease2);
    }
    // id holds the last id assigned, which is the one whose lookup failed. getResourceName turns
    // it into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
