/*
 * Builds the home binding from a root view. Eight ids are mapped to slots 1 to 8, and the private
 * constructor casts each slot to ViewPager, PageIndicatorView, RecyclerView or a plain widget, in
 * the parent's parameter order. Pending work is tracked in one dirty-flag long: it is set by
 * invalidateAll and cleared by executeBindings, which touches no views.
 */
package talrebex.neighborhood.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import talrebex.neighborhood.R;

public class FragmentHomeBindingImpl extends FragmentHomeBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Example: R.id.pager_footer maps to 4, so bindings[4] is cast to ViewPager and becomes
        // pagerFooter. Slot numbers must stay in step with the casts.
        sViewsWithIds.put(R.id.pager_header, 1);
        sViewsWithIds.put(R.id.page_indicator_view_header, 2);
        sViewsWithIds.put(R.id.recycler_view_data, 3);
        sViewsWithIds.put(R.id.pager_footer, 4);
        sViewsWithIds.put(R.id.page_indicator_view_footer, 5);
        sViewsWithIds.put(R.id.empty_layout, 6);
        sViewsWithIds.put(R.id.resultmsg, 7);
        sViewsWithIds.put(R.id.progressbar, 8);
    }

    /**
     * Non-zero means rebind pending; the constructor narrows this starting value to 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Array length 9 covers the highest index, 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields; a view of the wrong class at any of these ids throws
        // ClassCastException here.
        super(bindingComponent, root, 0
            , (androidx.viewpager.widget.ViewPager) bindings[1]
            , (com.rd.PageIndicatorView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.viewpager.widget.ViewPager) bindings[4]
            , (com.rd.PageIndicatorView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ProgressBar) bindings[8]
            );
        setRootTag(root);
        // Tagging the root first links the view to this binding before the rebind is queued.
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
                // Any remaining flag bit means a rebind is still outstanding.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Returns true for every id, and the value is discarded.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so false is always returned.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
