package com.zendelia.rongyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.common.view.SearchEditView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.zendelia.rongyt.R;

public final class ActivityProductSearchBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView creditCardProductText;

  @NonNull
  public final LinearLayout historyLayout;

  @NonNull
  public final RecyclerView historyRecyclerView;

  @NonNull
  public final TextView loadProductText;

  @NonNull
  public final LinearLayout productLayout;

  @NonNull
  public final RecyclerView productRecyclerView;

  @NonNull
  public final TextView searchText;

  @NonNull
  public final SearchEditView searchView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final LinearLayout sortGroup;

  @NonNull
  public final TextView sortTypeText;

  public ActivityProductSearchBinding(@NonNull LinearLayout rootView,
      @NonNull TextView creditCardProductText, @NonNull LinearLayout historyLayout,
      @NonNull RecyclerView historyRecyclerView, @NonNull TextView loadProductText,
      @NonNull LinearLayout productLayout, @NonNull RecyclerView productRecyclerView,
      @NonNull TextView searchText, @NonNull SearchEditView searchView,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull LinearLayout sortGroup,
      @NonNull TextView sortTypeText) {
    this.rootView = rootView;
    this.creditCardProductText = creditCardProductText;
    this.historyLayout = historyLayout;
    this.historyRecyclerView = historyRecyclerView;
    this.loadProductText = loadProductText;
    this.productLayout = productLayout;
    this.productRecyclerView = productRecyclerView;
    this.searchText = searchText;
    this.searchView = searchView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.sortGroup = sortGroup;
    this.sortTypeText = sortTypeText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProductSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProductSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_product_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProductSearchBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.creditCardProductText;
      TextView creditCardProductText = ViewBindings.findChildViewById(rootView, id);
      if (creditCardProductText == null) {
        break missingId;
      }

      id = R.id.historyLayout;
      LinearLayout historyLayout = ViewBindings.findChildViewById(rootView, id);
      if (historyLayout == null) {
        break missingId;
      }

      id = R.id.historyRecyclerView;
      RecyclerView historyRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (historyRecyclerView == null) {
        break missingId;
      }

      id = R.id.loadProductText;
      TextView loadProductText = ViewBindings.findChildViewById(rootView, id);
      if (loadProductText == null) {
        break missingId;
      }

      id = R.id.productLayout;
      LinearLayout productLayout = ViewBindings.findChildViewById(rootView, id);
      if (productLayout == null) {
        break missingId;
      }

      id = R.id.productRecyclerView;
      RecyclerView productRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (productRecyclerView == null) {
        break missingId;
      }

      id = R.id.searchText;
      TextView searchText = ViewBindings.findChildViewById(rootView, id);
      if (searchText == null) {
        break missingId;
      }

      id = R.id.searchView;
      SearchEditView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.sortGroup;
      LinearLayout sortGroup = ViewBindings.findChildViewById(rootView, id);
      if (sortGroup == null) {
        break missingId;
      }

      id = R.id.sortTypeText;
      TextView sortTypeText = ViewBindings.findChildViewById(rootView, id);
      if (sortTypeText == null) {
        break missingId;
      }

      return new ActivityProductSearchBinding((LinearLayout) rootView, creditCardProductText,
          historyLayout, historyRecyclerView, loadProductText, productLayout, productRecyclerView,
          searchText, searchView, smartRefreshLayout, sortGroup, sortTypeText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
