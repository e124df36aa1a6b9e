/*
 * Concrete account screen binding that wires two click callbacks to the view model. The
 * constructor maps seven slots, creates one callback for each clickable text with source ids 1 and
 * 2, and requests a full rebind. executeBindings then attaches those callbacks once, on that full
 * pass. A click lands in _internalCallbackOnClick, which reads the current view model and passes
 * the clicked view to settingsAction, so only that view separates a logout click from a delete
 * click.
 */
package com.melbera.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentAccountBindingImpl extends FragmentAccountBinding implements com.melbera.generated.callback.OnClickListener.Listener {

@Nullable
private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
@Nullable
private static final android.util.SparseIntArray sViewsWithIds;
static {
sIncludes = null;
sViewsWithIds = new android.util.SparseIntArray();
sViewsWithIds.put(com.melbera.R.id.logout_icon, 3);
sViewsWithIds.put(com.melbera.R.id.vw_feedbackSupport, 4);
sViewsWithIds.put(com.melbera.R.id.delete_icon, 5);
sViewsWithIds.put(com.melbera.R.id.show_progress, 6);
}
@NonNull
private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
@NonNull
private final android.view.View.OnClickListener mCallback104;
@NonNull
private final android.view.View.OnClickListener mCallback105;

public FragmentAccountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
// Slots: 0 is the root, 1 the logout text, 2 the delete text, and 3 to 6 the icons, feedback view
// and progress bar; the count 7 covers slot 6.
this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
}
private FragmentAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
super(bindingComponent, root, 0
, (android.widget.TextView) bindings[1]
, (android.widget.ImageView) bindings[5]
, (android.widget.ImageView) bindings[3]
, (android.widget.ProgressBar) bindings[6]
, (android.widget.TextView) bindings[2]
, (android.view.View) bindings[4]
);
this.accountLogout.setTag(null);
this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
this.mboundView0.setTag(null);
this.textViewDelete.setTag(null);
setRootTag(root);
// Source id 1 is the logout text and source id 2 is the delete text; the id picks the case in
// _internalCallbackOnClick.
mCallback104 = new com.melbera.generated.callback.OnClickListener(this, 1);
mCallback105 = new com.melbera.generated.callback.OnClickListener(this, 2);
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
    if (11 == variableId) {
        setViewModel((com.melbera.viewmodel.settings.SettingsViewModelNew) variable);
    }
    else {
        variableSet = false;
    }
    return variableSet;
}

@Override
public void setViewModel(@Nullable com.melbera.viewmodel.settings.SettingsViewModelNew ViewModel) {
this.mViewModel = ViewModel;
synchronized(this) {
    // Bit 0x1 alone does not pass the 0x2 test in executeBindings, so a new model never attaches
    // the listeners again; clicks still reach the new model because they read mViewModel at click
    // time.
    mDirtyFlags |= 0x1L;
}
notifyPropertyChanged(11);
super.requestRebind();
}

@Override
public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
switch (localFieldId) {
}
return false;
}

@Override
public void executeBindings() {
long dirtyFlags = 0;
synchronized(this) {
    // Copying and clearing the flags under the lock means a flag set while bindings run is kept
    // for the next pass instead of being lost.
    dirtyFlags = mDirtyFlags;
    mDirtyFlags = 0;
}
// click listeners are attached only on a full rebind
if ((dirtyFlags & 0x2L) != 0) {

this.accountLogout.setOnClickListener(mCallback104);
this.textViewDelete.setOnClickListener(mCallback105);
}
}
@Override
public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    switch(sourceId) {
        case 1: {
            com.melbera.viewmodel.settings.SettingsViewModelNew viewModel = mViewModel;
            boolean viewModelJavaLangObjectNull = false;

            // When no view model is set, the click is dropped without any call.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModel.settingsAction(callbackArg_0);
            }

            break;
        }
        case 2: {
            com.melbera.viewmodel.settings.SettingsViewModelNew viewModel = mViewModel;
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                // Identical to case 1; the clicked view is the only thing that differs between the
                // two paths.
                viewModel.settingsAction(callbackArg_0);
            }

            break;
        }
    }
}
// dirty flag
private  long mDirtyFlags = 0xffffffffffffffffL;
}
