/*
 * Concrete binding for the address screen. The static table assigns each view id a slot in the
 * array that mapBindings fills from the inflated hierarchy, and the constructor passes those slots
 * to the base-class fields. With no variables and no observed fields, the dirty flags only record
 * one pending pass, which executeBindings clears without touching any view.
 */
package talrebex.neighborhood.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import talrebex.neighborhood.R;

public class ActivityAddressBindingImpl extends ActivityAddressBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Fourteen slots: the root ScrollView sits in 0 and the thirteen id'd views in 1 to 13,
        // matching the count 14 given to mapBindings.
        sViewsWithIds.put(R.id.base_layout, 1);
        sViewsWithIds.put(R.id.back_btn, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.addressname_edt, 4);
        sViewsWithIds.put(R.id.city_edt, 5);
        sViewsWithIds.put(R.id.area_edt, 6);
        sViewsWithIds.put(R.id.street_edt, 7);
        sViewsWithIds.put(R.id.zipcode_edt, 8);
        sViewsWithIds.put(R.id.houseno_edt, 9);
        sViewsWithIds.put(R.id.floor_edt, 10);
        sViewsWithIds.put(R.id.contactphone_edt, 11);
        sViewsWithIds.put(R.id.progress_bar, 12);
        sViewsWithIds.put(R.id.save_btn, 13);
    }
    // views
    @NonNull
    private final android.widget.ScrollView boundScrollView;

    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityAddressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityAddressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument picks its slot by view: addressnameEdt comes from slot 4 (addressname_edt)
        // and areaEdt from slot 6, so renumbering the ids above means updating these indices.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatEditText) bindings[4]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[5]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[11]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[10]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[9]
            , (android.widget.ProgressBar) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[8]
            );
        this.boundScrollView = (android.widget.ScrollView) bindings[0];
        this.boundScrollView.setTag(null);
        // The root ScrollView's tag is cleared before setRootTag records this binding on the root
        // view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 marks the single pending pass, and requestRebind then schedules
                // executeBindings.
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
        // No variables exist in this layout, yet every id is reported as set.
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
            // Nothing is bound, so a pass only clears the dirty bits and hasPendingBindings turns
            // false.
            mDirtyFlags = 0;
        }
    }
}
