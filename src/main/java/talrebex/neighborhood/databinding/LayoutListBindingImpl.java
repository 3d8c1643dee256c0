/*
 * Creates the list binding by mapping nine view ids to slots 1 to 9, collecting the views through
 * mapBindings and casting each slot in the parent's parameter order. A single long of dirty flags
 * reports a pending rebind until executeBindings clears it. Since no variables or fields are
 * bound, a rebind leaves every view unchanged.
 */
package talrebex.neighborhood.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import talrebex.neighborhood.R;

public class LayoutListBindingImpl extends LayoutListBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Example: R.id.total maps to 3, so bindings[3] is cast to TextView and becomes total.
        // Keeping index and cast position in step is what binds each view to its field.
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.recycler_view_data, 2);
        sViewsWithIds.put(R.id.total, 3);
        sViewsWithIds.put(R.id.date_edt, 4);
        sViewsWithIds.put(R.id.time_edt, 5);
        sViewsWithIds.put(R.id.action_btn, 6);
        sViewsWithIds.put(R.id.empty_layout, 7);
        sViewsWithIds.put(R.id.resultmsg, 8);
        sViewsWithIds.put(R.id.progressbar, 9);
    }

    /**
     * Any non-zero value signals a pending rebind; the constructor changes it to 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public LayoutListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Length 10 must exceed the highest index, 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private LayoutListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A view whose class differs from its cast makes construction fail with
        // ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ProgressBar) bindings[9]
            );
        setRootTag(root);
        // Tagging comes first so the root is linked to this binding before the rebind is queued.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // Any set bit counts as pending.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Reports success for every id without keeping the value.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Afterwards hasPendingBindings returns false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
}
