/*
 * Concrete filter row binding: the root ConstraintLayout is slot 0 and five tagged children fill
 * slots 1 to 5. The view model can be set directly or through variable id 11, but either way it is
 * only stored. executeBindings just clears the dirty flag, so this binding never writes to the
 * row's views.
 */
package com.melbera.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FilterTypeListItemBindingImpl extends FilterTypeListItemBinding  {

@Nullable
private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
@Nullable
private static final android.util.SparseIntArray sViewsWithIds;
static {
sIncludes = null;
sViewsWithIds = new android.util.SparseIntArray();
sViewsWithIds.put(com.melbera.R.id.divider, 1);
sViewsWithIds.put(com.melbera.R.id.lay_item, 2);
sViewsWithIds.put(com.melbera.R.id.tvFilterName, 3);
sViewsWithIds.put(com.melbera.R.id.tvUnderLine, 4);
sViewsWithIds.put(com.melbera.R.id.tvSelected, 5);
}

public FilterTypeListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
}
private FilterTypeListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
// tvSelected takes slot 5 and tvUnderLine takes slot 4, the reverse of their slot order, because
// the arguments follow the base constructor's parameter order.
super(bindingComponent, root, 0
, (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
, (android.view.View) bindings[1]
, (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
, (android.widget.TextView) bindings[3]
, (android.widget.TextView) bindings[5]
, (android.widget.TextView) bindings[4]
);
this.clListItemLayout.setTag(null);
setRootTag(root);
invalidateAll();
}

@Override
public void invalidateAll() {
synchronized(this) {
        // Bit 0x2 is the full-rebind bit; bit 0x1 is never set here, because setViewModel marks
        // nothing dirty.
        mDirtyFlags = 0x2L;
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
    if (11 == variableId) {
        setViewModel((com.melbera.viewmodel.editprofile.EditPreferencesViewModel) variable);
    }
    else {
        // Unknown ids return false, so a caller can tell that the variable does not belong to this
        // layout.
        variableSet = false;
    }
    return variableSet;
}

@Override
public void setViewModel(@Nullable com.melbera.viewmodel.editprofile.EditPreferencesViewModel ViewModel) {
this.mViewModel = ViewModel;
}

@Override
public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
switch (localFieldId) {
}
return false;
}

@Override
public void executeBindings() {
synchronized(this) {
    mDirtyFlags = 0;
}
}
// dirty flag
private  long mDirtyFlags = 0xffffffffffffffffL;
}
