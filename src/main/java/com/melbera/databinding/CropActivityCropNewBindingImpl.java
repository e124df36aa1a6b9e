/*
 * Binds the crop screen layout, whose root RelativeLayout includes a toolbar layout, and keeps
 * that toolbar's own binding in step with this one. Every invalidate, pending-bindings check,
 * lifecycle owner and execute pass is passed on to the toolbar binding. A property change reported
 * by the toolbar marks this binding dirty. The view model is only stored and no expression reads
 * it, so executeBindings does nothing beyond running the toolbar's bindings.
 */
package com.melbera.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class CropActivityCropNewBindingImpl extends CropActivityCropNewBinding  {

@Nullable
private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
@Nullable
private static final android.util.SparseIntArray sViewsWithIds;
static {
// Slot 0, the root, includes my_toolbar, and that toolbar's binding lands in slot 2 of the
// four-slot array.
sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
sIncludes.setIncludes(0, 
new String[] {"my_toolbar"},
new int[] {2},
new int[] {com.melbera.R.layout.my_toolbar});
sViewsWithIds = new android.util.SparseIntArray();
sViewsWithIds.put(com.melbera.R.id.done_cancel_bar, 1);
sViewsWithIds.put(com.melbera.R.id.crop_image, 3);
}
@NonNull
private final android.widget.RelativeLayout mboundView0;

public CropActivityCropNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
// mapBindings fills slots 0 to 3 (root, done_cancel_bar, toolbar binding, crop_image), so the
// count 4 must cover the highest slot number.
this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
}
private CropActivityCropNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
// One local field is observed, index 0, which is the toolbar binding; that is why onFieldChange
// handles only case 0.
super(bindingComponent, root, 1
, (com.melbera.view.cropnew.CropImageViewNew) bindings[3]
, (android.view.View) bindings[1]
, (com.melbera.databinding.MyToolbarBinding) bindings[2]
);
this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
this.mboundView0.setTag(null);
setRootTag(root);
invalidateAll();
}

@Override
public void invalidateAll() {
synchronized(this) {
        // Bit 0x4 marks a full rebind. For example, a toolbar change after this ORs in 0x1 to give
        // 0x5, and executeBindings clears both bits.
        mDirtyFlags = 0x4L;
}
toolbar.invalidateAll();
requestRebind();
}

@Override
public boolean hasPendingBindings() {
synchronized(this) {
if (mDirtyFlags != 0) {
return true;
}
}
if (toolbar.hasPendingBindings()) {
return true;
}
return false;
}

@Override
public boolean setVariable(int variableId, @Nullable Object variable)  {
boolean variableSet = true;
    if (11 == variableId) {
        setViewModel((com.melbera.viewmodel.cropnew.CropImageViewModel) variable);
    }
    else {
        variableSet = false;
    }
    return variableSet;
}

@Override
public void setViewModel(@Nullable com.melbera.viewmodel.cropnew.CropImageViewModel ViewModel) {
this.mViewModel = ViewModel;
}

@Override
public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
switch (localFieldId) {
case 0 :
return onChangeToolbar((com.melbera.databinding.MyToolbarBinding) object, fieldId);
}
return false;
}
private boolean onChangeToolbar(com.melbera.databinding.MyToolbarBinding Toolbar, int fieldId) {
if (fieldId == 0) {
synchronized(this) {
        mDirtyFlags |= 0x1L;
}
return true;
}
    return false;
}

@Override
public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
super.setLifecycleOwner(lifecycleOwner);
this.toolbar.setLifecycleOwner(lifecycleOwner);
}

@Override
public void executeBindings() {
synchronized(this) {
    mDirtyFlags = 0;
}
executeBindingsOn(toolbar);
}
// dirty flag
private  long mDirtyFlags = 0xffffffffffffffffL;
}
