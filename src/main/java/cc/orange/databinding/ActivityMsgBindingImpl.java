/*
 * A concrete binding for activity_msg that resolves every view once, at construction, and then has
 * no data to bind. mapBindings walks the inflated tree and fills a 30-slot array: sViewsWithIds
 * places each view that has an id at a fixed index, and the root goes at index 0. The private
 * constructor casts those slots into the parent's fields. Because there are no variables and no
 * observed fields, the dirty-flag methods only track whether a rebind is pending: invalidateAll
 * sets the flag, executeBindings clears it, and hasPendingBindings reports it.
 */
package cc.orange.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cc.orange.R;

public class ActivityMsgBindingImpl extends ActivityMsgBinding {

    /**
     * Null because mapBindings has no included layouts to expand for this binding.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is reserved for the root, so the
     * stored indices run from 1 to 29.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.vp_top_view, 1);
        sViewsWithIds.put(R.id.msga_rel7, 2);
        sViewsWithIds.put(R.id.vp_msga1, 3);
        sViewsWithIds.put(R.id.msga_text1, 4);
        sViewsWithIds.put(R.id.msga_img1, 5);
        sViewsWithIds.put(R.id.msga_img2, 6);
        sViewsWithIds.put(R.id.msga_img3, 7);
        sViewsWithIds.put(R.id.msga_img4, 8);
        sViewsWithIds.put(R.id.msga_img5, 9);
        sViewsWithIds.put(R.id.msga_text11, 10);
        sViewsWithIds.put(R.id.msga_text12, 11);
        sViewsWithIds.put(R.id.msga_text2, 12);
        sViewsWithIds.put(R.id.msga_img6, 13);
        sViewsWithIds.put(R.id.msga_text3, 14);
        sViewsWithIds.put(R.id.disc_item_rel1, 15);
        sViewsWithIds.put(R.id.disc_item_rel2, 16);
        sViewsWithIds.put(R.id.disc_item_rel3, 17);
        sViewsWithIds.put(R.id.mine_text11, 18);
        sViewsWithIds.put(R.id.msga_text4, 19);
        sViewsWithIds.put(R.id.msga_rel1, 20);
        sViewsWithIds.put(R.id.msga_text5, 21);
        sViewsWithIds.put(R.id.msga_text6, 22);
        sViewsWithIds.put(R.id.msga_rel2, 23);
        sViewsWithIds.put(R.id.msga_text7, 24);
        sViewsWithIds.put(R.id.msga_text8, 25);
        sViewsWithIds.put(R.id.vp_vp_as, 26);
        sViewsWithIds.put(R.id.msga_rel4_1, 27);
        sViewsWithIds.put(R.id.msga_rel5, 28);
        sViewsWithIds.put(R.id.msga_rel6, 29);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityMsgBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 30 must stay above every index stored in sViewsWithIds: 29 mapped views
        // plus the root at 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private ActivityMsgBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order. For example,
        // disc_item_rel1 sits in slot 15 but is passed first, as discItemRel1, while slot 1
        // (vp_top_view) is passed near the end, as vpTopView. The 0 means no observable fields are
        // tracked.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[15]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.RelativeLayout) bindings[27]
            , (android.widget.RelativeLayout) bindings[28]
            , (android.widget.RelativeLayout) bindings[29]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (androidx.viewpager.widget.ViewPager) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.viewpager2.widget.ViewPager2) bindings[26]
            );
        // Slot 0 is the root RelativeLayout. It has no public field and is kept only here.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The tag is cleared first, then setRootTag stores this binding on the root view so later
        // lookups from that view return this binding.
        setRootTag(root);
        // Runs last, so the first rebind is requested only after every field has been assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // mDirtyFlags starts as all ones and is set here to its single used bit. The write
                // happens inside the lock, so executeBindings and hasPendingBindings see a
                // consistent value.
                mDirtyFlags = 0x1L;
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
