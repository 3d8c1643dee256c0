/*
 * Builds the registration binding from an already inflated root view. A static table assigns each
 * of fourteen view ids a slot, the public constructor has mapBindings fill an array from that
 * table, and the private constructor casts each slot to its widget type in the parent's parameter
 * order. One long of dirty flags tracks whether a rebind is pending: invalidateAll sets it,
 * hasPendingBindings reads it and executeBindings clears it. No variables or observed fields are
 * handled, so a rebind changes no view and only clears the flags.
 */
package talrebex.neighborhood.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import talrebex.neighborhood.R;

public class ActivityRegisterBindingImpl extends ActivityRegisterBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Each id's slot index must match the bindings[n] cast in the private constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Example: R.id.base_layout maps to 1, so the private constructor reads bindings[1], casts
        // it to LinearLayout and passes it on as baseLayout. A second put with the same id would
        // replace the earlier index.
        sViewsWithIds.put(R.id.base_layout, 1);
        sViewsWithIds.put(R.id.back_btn, 2);
        sViewsWithIds.put(R.id.name_edt, 3);
        sViewsWithIds.put(R.id.email_edt, 4);
        sViewsWithIds.put(R.id.phone_edt, 5);
        sViewsWithIds.put(R.id.password_edt, 6);
        sViewsWithIds.put(R.id.repass_edt, 7);
        sViewsWithIds.put(R.id.fulladress_edt, 8);
        sViewsWithIds.put(R.id.layout_terms, 9);
        sViewsWithIds.put(R.id.term_checkbox, 10);
        sViewsWithIds.put(R.id.layout_age, 11);
        sViewsWithIds.put(R.id.age_checkbox, 12);
        sViewsWithIds.put(R.id.progress_bar, 13);
        sViewsWithIds.put(R.id.register_btn, 14);
    }

    /**
     * Any non-zero value means a rebind is pending. The constructor replaces this all-ones
     * starting value with 0x1 almost at once.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityRegisterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The length 15 must be greater than the highest slot index, 14, so that every mapped view
        // has room in the array; slot 0 is never read below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityRegisterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 passed here means this binding tracks no observable fields. A view whose type
        // differs from its cast makes the cast throw ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.CheckBox) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.CheckBox) bindings[12]
            , (android.widget.ProgressBar) bindings[13]
            , (android.widget.TextView) bindings[14]
            );
        // Tags the root with this binding before the first rebind is requested.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Both the write here and the read in hasPendingBindings hold the same lock, so a
                // rebind request is not lost between threads.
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
            // Accepts every variable id and ignores the value, so callers always get true.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields there is nothing to observe, so no change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing inside the lock makes hasPendingBindings report false until invalidateAll
            // runs again.
            mDirtyFlags = 0;
        }
    }
}
