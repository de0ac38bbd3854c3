/*
 * Declares the binding for the item_dialog_product_left_title layout: it holds the title text view
 * and the product type variable, and leaves setProductType to a concrete subclass. The static
 * inflate and bind overloads without a component use DataBindingUtil's default component. All of
 * them end in ViewDataBinding's inflateInternal or bind for this layout and cast the result to
 * this type.
 */
package com.zendelia.rongyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zendelia.rongyt.R;
import com.zendelia.rongyt.bean.ProductTypeBean;

public abstract class ItemDialogProductLeftTitleBinding extends ViewDataBinding {

        @NonNull
    public final TextView titleText;
    /**
     * Public and mutable; nothing in this class marks a rebind when it is assigned directly.
     */
    public ProductTypeBean mProductType;

        public ItemDialogProductLeftTitleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView titleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
    }
        /**
         * Subclasses decide how a new product type reaches titleText; this class only declares the
         * setter.
         */
        public abstract void setProductType(@Nullable ProductTypeBean ProductType);

        @NonNull
    public static ItemDialogProductLeftTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemDialogProductLeftTitleBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // The fixed layout id decides which layout is inflated, and the cast depends on that
        // layout mapping to this binding type.
        return (ItemDialogProductLeftTitleBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_dialog_product_left_title, root, attachToRoot, bindingComponent);
    }
        @NonNull
    public static ItemDialogProductLeftTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemDialogProductLeftTitleBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // Never attaches to a parent, so the caller must add getRoot() to a container itself.
        return (ItemDialogProductLeftTitleBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_dialog_product_left_title, null, false, bindingComponent);
    }
        public static ItemDialogProductLeftTitleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemDialogProductLeftTitleBinding bind(View view, Object bindingComponent) {
        // The view must be the root of an inflated item_dialog_product_left_title layout for this
        // lookup to produce this type.
        return (ItemDialogProductLeftTitleBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.item_dialog_product_left_title);
    }
}
