/*
 * Binds the ranking layout by mapping its root and seventeen id-tagged views into slots and
 * passing them, cast to their widget types, to the parent constructor. No variables or expressions
 * are bound, so the dirty flag only records that a rebind was requested, and executeBindings
 * simply resets it.
 */
package cc.orange.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cc.orange.R;

public class ActivityRankingBindingImpl extends ActivityRankingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The numbers are slot indexes into the bindings array; index 0 is the root, which is why
        // the first id gets 1.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ranking_img_title, 1);
        sViewsWithIds.put(R.id.rank_title, 2);
        sViewsWithIds.put(R.id.rank_title_txt, 3);
        sViewsWithIds.put(R.id.ranking_img2, 4);
        sViewsWithIds.put(R.id.ranking_img21, 5);
        sViewsWithIds.put(R.id.ranking_text2, 6);
        sViewsWithIds.put(R.id.ranking_text3, 7);
        sViewsWithIds.put(R.id.ranking_img1, 8);
        sViewsWithIds.put(R.id.ranking_img11, 9);
        sViewsWithIds.put(R.id.ranking_text1, 10);
        sViewsWithIds.put(R.id.ranking_text31, 11);
        sViewsWithIds.put(R.id.ranking_img3, 12);
        sViewsWithIds.put(R.id.ranking_img31, 13);
        sViewsWithIds.put(R.id.ranking_text4, 14);
        sViewsWithIds.put(R.id.ranking_text5, 15);
        sViewsWithIds.put(R.id.ranking_recycler, 16);
        sViewsWithIds.put(R.id.msga_rel5, 17);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityRankingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the root slot plus the seventeen entries above, so a new id-tagged view needs both
        // a map entry and a larger count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityRankingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter list. bindings[17], the msga_rel5 view, comes
        // first even though it is the last slot, and bindings[1], ranking_img_title, is passed as
        // an ImageView near the middle.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (cc.orange.utils.CircleImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (cc.orange.utils.CircleImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (cc.orange.utils.CircleImageView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's layout tag now that mapping is done; setRootTag then attaches this
        // binding to the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Set to the one bit this binding uses; requestRebind asks for executeBindings to
                // run later.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flag, which makes hasPendingBindings false until the next
            // invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
