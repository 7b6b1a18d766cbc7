/*
 * Builds the activity_my_grade binding by resolving 25 view slots in one pass over the inflated
 * tree. sViewsWithIds assigns each view id an index; mapBindings fills the array, with the root
 * LinearLayout at index 0. The constructor passes the slots to the parent in field order. After
 * construction, invalidateAll marks one dirty bit and requests a rebind. executeBindings only
 * clears that bit, because nothing is observed and no variable is held.
 */
package cc.orange.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cc.orange.R;

public class ActivityMyGradeBindingImpl extends ActivityMyGradeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Indices 1 to 24 are stored here. Index 0 is left for the root, which mapBindings places
     * itself.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageView, 1);
        sViewsWithIds.put(R.id.home_title_rel, 2);
        sViewsWithIds.put(R.id.home_title, 3);
        sViewsWithIds.put(R.id.infoset_img3, 4);
        sViewsWithIds.put(R.id.ll_grade_head, 5);
        sViewsWithIds.put(R.id.civ_head, 6);
        sViewsWithIds.put(R.id.tv_grade_name, 7);
        sViewsWithIds.put(R.id.ll_grade_grade, 8);
        sViewsWithIds.put(R.id.tv_experience, 9);
        sViewsWithIds.put(R.id.pb_grade, 10);
        sViewsWithIds.put(R.id.tv_grade_title, 11);
        sViewsWithIds.put(R.id.view_title, 12);
        // ll_lv_1 and ll_lv1 are distinct ids in slots 13 and 14. The constructor passes slot 13
        // as llLv1 and slot 14 as llLv11, and ll_lv_2 (slot 17) becomes llLv2.
        sViewsWithIds.put(R.id.ll_lv_1, 13);
        sViewsWithIds.put(R.id.ll_lv1, 14);
        sViewsWithIds.put(R.id.ll_lv5, 15);
        sViewsWithIds.put(R.id.ll_lv15, 16);
        sViewsWithIds.put(R.id.ll_lv_2, 17);
        sViewsWithIds.put(R.id.ll_lv30, 18);
        sViewsWithIds.put(R.id.ll_lv40, 19);
        sViewsWithIds.put(R.id.tv_grade_lv, 20);
        sViewsWithIds.put(R.id.tv_grade_content, 21);
        sViewsWithIds.put(R.id.ll_grade_upgrade_1, 22);
        sViewsWithIds.put(R.id.ll_grade_upgrade_2, 23);
        sViewsWithIds.put(R.id.tv_grade_to_list, 24);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityMyGradeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 is one more than the highest stored index, 24, so every mapped view and the root fit
        // in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private ActivityMyGradeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts each slot to its declared view type. A mismatch between the layout and these casts
        // throws here, during construction.
        super(bindingComponent, root, 0
            , (cc.orange.utils.CircleImageView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.ProgressBar) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[24]
            , (android.view.View) bindings[12]
            );
        // The root LinearLayout from slot 0. It is held only in this private field.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view after its tag is cleared, so lookups from the view
        // find this binding.
        setRootTag(root);
        // Called after all fields are set, so the requested rebind never sees a partially built
        // binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The field's initial value is all ones, and this narrows it to one bit. Either
                // value makes hasPendingBindings true.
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
        // No variable is stored, and true is returned for every id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed, so there is never a change that needs a rebind.
        return false;
    }
    @Override
    protected void executeBindings() {
        // Clearing the flags is the whole pass, since no view takes data from this binding.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
