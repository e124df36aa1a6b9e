/*
 * Concrete error panel binding: the root LinearLayout takes slot 0 and five tagged views take
 * slots 1 to 5. The constructor hands those views to the base class in the base class's own
 * parameter order. Foo can be set directly or through variable id 5, but no bound expression reads
 * it, so a rebind only clears the dirty bit.
 */
package com.melbera.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ErrorMessageCommonBindingImpl extends ErrorMessageCommonBinding  {

@Nullable
private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
@Nullable
private static final android.util.SparseIntArray sViewsWithIds;
static {
sIncludes = null;
sViewsWithIds = new android.util.SparseIntArray();
sViewsWithIds.put(com.melbera.R.id.no_chat_bg, 1);
sViewsWithIds.put(com.melbera.R.id.no_chat_txt1, 2);
sViewsWithIds.put(com.melbera.R.id.error_message, 3);
sViewsWithIds.put(com.iraqimuslimmatch.R.id.errorNote1, 4);
sViewsWithIds.put(com.melbera.R.id.btnRetry, 5);
}

public ErrorMessageCommonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
}
private ErrorMessageCommonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
// btnRetry comes from slot 5 and errorMessage from slot 3, because the argument order follows the
// base constructor and not the slot numbers.
super(bindingComponent, root, 0
, (androidx.appcompat.widget.AppCompatButton) bindings[5]
, (androidx.appcompat.widget.AppCompatTextView) bindings[3]
, (android.widget.TextView) bindings[4]
, (android.widget.LinearLayout) bindings[0]
, (android.widget.ImageView) bindings[1]
, (android.widget.TextView) bindings[2]
);
this.gmmNorecords.setTag(null);
setRootTag(root);
invalidateAll();
}

@Override
public void invalidateAll() {
synchronized(this) {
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
        if (5 == variableId) {
            // The cast unboxes an Integer, so a null value throws NullPointerException and a
            // non-Integer value throws ClassCastException.
            setFoo((int) variable);
        }
        else {
            variableSet = false;
        }
    return variableSet;
}

@Override
public void setFoo(int Foo) {
    // Only stores the value; no dirty bit is set and no rebind is requested.
    this.mFoo = Foo;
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
