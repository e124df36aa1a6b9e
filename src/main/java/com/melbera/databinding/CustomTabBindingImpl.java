/*
 * Concrete tab binding that maps the root RelativeLayout and the two text views into slots, then
 * tracks a single dirty bit. The layout has no variables or bound expressions, so setting,
 * observing and executing only keep that flag consistent.
 */
package com.melbera.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class CustomTabBindingImpl extends CustomTabBinding  {

@Nullable
private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
@Nullable
private static final android.util.SparseIntArray sViewsWithIds;
static {
sIncludes = null;
sViewsWithIds = new android.util.SparseIntArray();
sViewsWithIds.put(com.melbera.R.id.tab_layout, 1);
sViewsWithIds.put(com.melbera.R.id.tab_layout_count, 2);
}
@NonNull
private final android.widget.RelativeLayout mboundView0;

public CustomTabBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
// Three slots: 0 is the root, 1 is tab_layout and 2 is tab_layout_count.
this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
}
private CustomTabBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
super(bindingComponent, root, 0
, (android.widget.TextView) bindings[1]
, (androidx.appcompat.widget.AppCompatTextView) bindings[2]
);
this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
// Clears the root's tag before setRootTag stores this binding on it, so the view can later be
// matched back to its binding.
this.mboundView0.setTag(null);
setRootTag(root);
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
return true;
}
}
return false;
}

@Override
public boolean setVariable(int variableId, @Nullable Object variable)  {
// No variable exists here, so any id is reported as set while nothing is stored.
boolean variableSet = true;
    return variableSet;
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
