/*
 * Creates the profile binding by mapping nine view ids to slots 1 to 9, having mapBindings collect
 * the views, and casting each slot in the order the parent's constructor expects. A single long
 * records whether a rebind is pending; executeBindings clears it without touching any view, since
 * no variables or fields are bound.
 */
package talrebex.neighborhood.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import talrebex.neighborhood.R;

public class FragmentMyprofileBindingImpl extends FragmentMyprofileBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Example: R.id.confirmpass_edt maps to 7, so bindings[7] is cast to EditText and becomes
        // confirmpassEdt. Changing an index here requires the matching cast to move too.
        sViewsWithIds.put(R.id.name_edt, 1);
        sViewsWithIds.put(R.id.email_edt, 2);
        sViewsWithIds.put(R.id.phone_edt, 3);
        sViewsWithIds.put(R.id.address_edt, 4);
        sViewsWithIds.put(R.id.oldpass_edt, 5);
        sViewsWithIds.put(R.id.newpass_edt, 6);
        sViewsWithIds.put(R.id.confirmpass_edt, 7);
        sViewsWithIds.put(R.id.progress_bar, 8);
        sViewsWithIds.put(R.id.save_btn, 9);
    }

    /**
     * Non-zero flags mean a rebind is owed; invalidateAll resets the value to 0x1 during
     * construction.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentMyprofileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Length 10 is enough to hold slot 9, the highest index in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentMyprofileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A mismatched widget type at any id fails its cast with ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[7]
            , (android.widget.ProgressBar) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        setRootTag(root);
        // Runs after setRootTag so the first rebind request comes from an already tagged root.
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
                // Reads the flags under the lock that invalidateAll and executeBindings also use.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Always true; neither the id nor the value is used.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Once this is reset, hasPendingBindings stays false until invalidateAll is called
            // again.
            mDirtyFlags = 0;
        }
    }
}
