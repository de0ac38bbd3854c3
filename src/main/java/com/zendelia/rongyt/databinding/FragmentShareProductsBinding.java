/*
 * Holds typed references to the views of the share-products fragment layout so callers avoid
 * repeated id lookups. Either inflate overload creates the layout detached, adds it to the parent
 * only when asked, and hands the root to bind. bind finds each required child by id and passes
 * them all to the constructor. Every field is final and set once, so the binding does not change
 * after construction. A missing child makes bind throw before any object exists, so a constructed
 * binding never holds a null view.
 */
package com.zendelia.rongyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.common.view.SearchEditView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zendelia.rongyt.R;
import com.zendelia.rongyt.view.GoodPreferenceShareProductsView;

public final class FragmentShareProductsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout cityLayout;

  @NonNull
  public final TextView cityText;

  @NonNull
  public final GoodPreferenceShareProductsView goodPreferenceView;

  @NonNull
  public final RecyclerView homeRecyclerView;

  @NonNull
  public final ImageView ivDown;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final ConstraintLayout llSearch;

  @NonNull
  public final TextView offline;

  @NonNull
  public final TextView online;

  /**
   * The same object as rootView: bind puts the root itself into this slot instead of looking up a
   * child, so it can never be the view reported missing.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final SearchEditView searchViewGrey;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView tvExpColl;

  /**
   * Assigns the views as given without checking them; bind is the path that guarantees each one
   * was found.
   */
  public FragmentShareProductsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout cityLayout, @NonNull TextView cityText,
      @NonNull GoodPreferenceShareProductsView goodPreferenceView,
      @NonNull RecyclerView homeRecyclerView, @NonNull ImageView ivDown,
      @NonNull ImageView ivSearch, @NonNull ConstraintLayout llSearch, @NonNull TextView offline,
      @NonNull TextView online, @NonNull ConstraintLayout container,
      @NonNull SearchEditView searchViewGrey, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull TextView tvExpColl) {
    this.rootView = rootView;
    this.cityLayout = cityLayout;
    this.cityText = cityText;
    this.goodPreferenceView = goodPreferenceView;
    this.homeRecyclerView = homeRecyclerView;
    this.ivDown = ivDown;
    this.ivSearch = ivSearch;
    this.llSearch = llSearch;
    this.offline = offline;
    this.online = online;
    this.container = container;
    this.searchViewGrey = searchViewGrey;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvExpColl = tvExpColl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShareProductsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShareProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and attaches through addView below; passing
    // attachToParent true therefore requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_share_products, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShareProductsBinding bind(@NonNull View rootView) {
    // Looks up each required child in layout order; the first missing one is reported by name.
    int id;
    // A break out of this labeled block skips the return and leaves id holding the id of the first
    // view not found; e.g. if city_ll and cityText exist but goodPreference does not, id is
    // R.id.goodPreference when control reaches the throw.
    missingId: {
      id = R.id.city_ll;
      LinearLayout cityLayout = ViewBindings.findChildViewById(rootView, id);
      if (cityLayout == null) {
        break missingId;
      }

      id = R.id.cityText;
      TextView cityText = ViewBindings.findChildViewById(rootView, id);
      if (cityText == null) {
        break missingId;
      }

      id = R.id.goodPreference;
      GoodPreferenceShareProductsView goodPreferenceView = ViewBindings.findChildViewById(rootView, id);
      if (goodPreferenceView == null) {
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

      id = R.id.iv_search;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.ll_search;
      ConstraintLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.offline;
      TextView offline = ViewBindings.findChildViewById(rootView, id);
      if (offline == null) {
        break missingId;
      }

      id = R.id.online;
      TextView online = ViewBindings.findChildViewById(rootView, id);
      if (online == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout, before the
      // remaining lookups run.
      ConstraintLayout container = (ConstraintLayout) rootView;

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

      id = R.id.tv_exp_coll;
      TextView tvExpColl = ViewBindings.findChildViewById(rootView, id);
      if (tvExpColl == null) {
        break missingId;
      }

      return new FragmentShareProductsBinding((ConstraintLayout) rootView, cityLayout, cityText,
          goodPreferenceView, homeRecyclerView, ivDown, ivSearch, llSearch, offline, online,
          container, searchViewGrey, smartRefreshLayout, tvExpColl);
    }
    // Reached only through a break; turning the numeric id into its resource name makes the
    // exception message identify the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
