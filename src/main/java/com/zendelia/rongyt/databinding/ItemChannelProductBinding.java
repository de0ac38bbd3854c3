/*
 * Declares the binding for the item_channel_product layout: it holds the avatar image view plus
 * the selected and product variables. Its static inflate and bind methods create a binding for
 * that layout or attach one to an existing view. Overloads without a component pass
 * DataBindingUtil's default component, and the two-argument inflate never attaches to a parent.
 * Each cast on a result relies on the layout producing a binding of this type.
 */
package com.zendelia.rongyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zendelia.rongyt.R;
import com.zendelia.rongyt.bean.ProductBean;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ItemChannelProductBinding extends ViewDataBinding {

        @NonNull
    public final CircleImageView avatarImage;
    /**
     * These hold the current variable values and are public and mutable, but nothing here marks a
     * rebind when they are assigned directly rather than through the setters.
     */
    public Boolean mSelected;
    public ProductBean mProduct;

        public ItemChannelProductBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CircleImageView avatarImage
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarImage = avatarImage;
    }
        public abstract void setSelected(@Nullable Boolean Selected);

        public abstract void setProduct(@Nullable ProductBean Product);

        @NonNull
    public static ItemChannelProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemChannelProductBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // The fixed layout id decides which layout is inflated, and with it which binding class
        // comes back for the cast.
        return (ItemChannelProductBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_channel_product, root, attachToRoot, bindingComponent);
    }
        @NonNull
    public static ItemChannelProductBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemChannelProductBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // Never attaches the view, so the caller must add getRoot() to a container itself.
        return (ItemChannelProductBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_channel_product, null, false, bindingComponent);
    }
        public static ItemChannelProductBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemChannelProductBinding bind(View view, Object bindingComponent) {
        // Binds a view that is already inflated; that view must come from item_channel_product.
        return (ItemChannelProductBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.item_channel_product);
    }
}
