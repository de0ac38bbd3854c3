/*
 * Binds a BankCardBean and a Boolean selected flag onto a bank card list item: an icon, a bank
 * name, a card number and a card type view under a ConstraintLayout root. Each setter stores its
 * value, sets one bit in mDirtyFlags under the object lock and requests a rebind. executeBindings
 * later takes a snapshot of the bits, clears them and updates only the views whose inputs changed.
 * The constructor must call invalidateAll after every view field is assigned, so that the first
 * pass refreshes all of them.
 */
package com.zendelia.rongyt.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.app.common.view.DinTextView;
import com.zendelia.rongyt.bean.BankCardBean;

import de.hdodenhof.circleimageview.CircleImageView;

import binding.ImageBindingAdapters;

public class ItemBankCardBindingImpl extends ItemBankCardBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    public ItemBankCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 is the number of slots mapBindings fills; the other constructor reads indexes 0 to
        // 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    /**
     * Index 0 is the root layout, and indexes 1 to 4 go to the superclass in icon, bank name, card
     * number, card type order; a view of another type at a slot throws ClassCastException.
     */
    public ItemBankCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CircleImageView) bindings[1]
            , (TextView) bindings[2]
            , (DinTextView) bindings[3]
            , (TextView) bindings[4]
            );
        this.bankIcon.setTag(null);
        this.bankNameText.setTag(null);
        this.cardNumberText.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.cardTypeText.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with the invalidateAll bit alone,
        // which matches both masks in executeBindings, so the first pass writes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR drops any pending per-variable bits, since 0x4
                // already covers every view.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Variable id 2 routes to setSelected and id 4 to setBankCard; any other id changes
        // nothing and returns false. A value of the wrong type throws ClassCastException at the
        // cast.
        boolean variableSet = true;
        if (2 == variableId) {
            setSelected((Boolean) variable);
        }
        else if (4 == variableId) {
            setBankCard((BankCardBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSelected(@Nullable Boolean Selected) {
        this.mSelected = Selected;
        synchronized(this) {
            // Only bit 0x1 is set, so the next pass skips the bank views: 0x1 & 0x6 is 0, while
            // 0x1 & 0x5 is 1.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setBankCard(@Nullable BankCardBean BankCard) {
        this.mBankCard = BankCard;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    /**
     * Always false because neither variable is registered for change tracking, so a changed
     * BankCardBean shows only after setBankCard is called again.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and reset share the setters' lock, so a bit set during this pass stays for
        // the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are read after the lock is released, so a value set meanwhile may be drawn
        // now and drawn again on the next pass.
        Boolean selected = mSelected;
        int bankCardBankImageRes = 0;
        String bankCardFormattedBankName = null;
        BankCardBean bankCard = mBankCard;
        boolean selectedBoolean = false;
        String bankCardFormattedCardNumber = null;

        if ((dirtyFlags & 0x5L) != 0) {



                // A null Boolean leaves selectedBoolean false.
                if (selected != null) {
                    // read selected.booleanValue()
                    selectedBoolean = selected.booleanValue();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {



                // A null bank card leaves the image resource at 0 and both strings null, and those
                // defaults are still written to the views below.
                if (bankCard != null) {
                    // read bankCard.formattedBankName
                    bankCardFormattedBankName = bankCard.getFormattedBankName();
                    // read bankCard.bankImageRes
                    bankCardBankImageRes = bankCard.getBankImageRes();
                    // read bankCard.formattedCardNumber
                    bankCardFormattedCardNumber = bankCard.getFormattedCardNumber();
                }
        }
        // Example: after setBankCard alone, dirtyFlags is 0x2, so 0x2 & 0x6 passes here and 0x2 &
        // 0x5 fails below, leaving cardTypeText unchanged.
        if ((dirtyFlags & 0x6L) != 0) {

            ImageBindingAdapters.setImageResource(this.bankIcon, bankCardBankImageRes);
            TextViewBindingAdapter.setText(this.bankNameText, bankCardFormattedBankName);
            TextViewBindingAdapter.setText(this.cardNumberText, bankCardFormattedCardNumber);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            ImageBindingAdapters.setSelected(this.cardTypeText, selectedBoolean);
        }
    }
    // dirty flag
    public   long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): selected
        flag 1 (0x2L): bankCard
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
