/*
 * Links the drawer and container views and wraps the two included roots in their own binding
 * objects. sViewsWithIds maps each view id to a slot from 1 to 4, and mapBindings fills those
 * slots from the inflated views. The private constructor casts slots 1 and 2 and builds a
 * ToolbarLayoutBindingImpl and a NavigationLayoutBindingImpl over slots 3 and 4. There are no
 * variables, so a rebind only clears the dirty flags.
 */
package talrebex.neighborhood.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import talrebex.neighborhood.R;

public class ActivityMainBindingImpl extends ActivityMainBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.drawer_layout, 1);
        sViewsWithIds.put(R.id.container, 2);
        sViewsWithIds.put(R.id.toolbar_layout, 3);
        // Slot 4 is the naivgation_layout root, which the constructor wraps in
        // NavigationLayoutBindingImpl.
        sViewsWithIds.put(R.id.naivgation_layout, 4);
    }

    /**
     * All bits set at first. The constructor's invalidateAll sets it to 0x1, and executeBindings
     * resets it to 0.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 5 covers slots 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The included bindings are built here from the raw root views in slots 3 and 4, passing
        // the same bindingComponent.
        super(bindingComponent, root, 0
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , new ToolbarLayoutBindingImpl(bindingComponent, (View) bindings[3])
            , new NavigationLayoutBindingImpl(bindingComponent, (View) bindings[4])
            );
        // Tags the root before the first rebind is requested.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Written under the instance lock because executeBindings also writes it.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's flags are checked, not those of the included bindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored, and true is returned for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so this never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only this binding's flags are cleared; no views are updated.
            mDirtyFlags = 0;
        }
    }
}
