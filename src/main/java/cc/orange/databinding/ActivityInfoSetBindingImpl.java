/*
 * Binds the info-settings layout. On construction it collects the root and eighteen id-tagged
 * views into an array, hands them to the parent constructor as typed views, and marks the binding
 * dirty. The class binds no variables or expressions, so the dirty-flag cycle only clears a single
 * bit and executeBindings never writes to a view.
 */
package cc.orange.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cc.orange.R;

public class ActivityInfoSetBindingImpl extends ActivityInfoSetBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 is reserved for the root, so
        // the ids start at 1.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.home_title_rel, 1);
        sViewsWithIds.put(R.id.home_title, 2);
        sViewsWithIds.put(R.id.infoset_img3, 3);
        sViewsWithIds.put(R.id.infoset_rel1, 4);
        sViewsWithIds.put(R.id.discove_img1, 5);
        sViewsWithIds.put(R.id.infoset_rel2, 6);
        sViewsWithIds.put(R.id.disc_item_text1, 7);
        sViewsWithIds.put(R.id.disc_item_rel1, 8);
        sViewsWithIds.put(R.id.infoset_switch1, 9);
        sViewsWithIds.put(R.id.disc_item_rel2, 10);
        sViewsWithIds.put(R.id.infoset_switch2, 11);
        sViewsWithIds.put(R.id.disc_item_rel3, 12);
        sViewsWithIds.put(R.id.infoset_switch3, 13);
        sViewsWithIds.put(R.id.infoset_rel3, 14);
        sViewsWithIds.put(R.id.disc_item_text5, 15);
        sViewsWithIds.put(R.id.infoset_rel4, 16);
        sViewsWithIds.put(R.id.infoset_rel5, 17);
        sViewsWithIds.put(R.id.discove_img2, 18);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityInfoSetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 slots: the root at index 0 plus the eighteen ids above, so this count must grow with
        // the map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityInfoSetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields. The casts follow the parent constructor's
        // parameter order, not the slot order; for example, bindings[8], the disc_item_rel1 view,
        // is the first view argument.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[15]
            , (cc.orange.utils.CircleImageView) bindings[5]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.Switch) bindings[9]
            , (android.widget.Switch) bindings[11]
            , (android.widget.Switch) bindings[13]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's layout tag once it has been used for mapping; setRootTag then stores
        // this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit suffices because nothing else is tracked; requestRebind then
                // schedules executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero value covers both the all-ones field initializer and the 0x1 set by
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts any id and returns true without storing anything.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
