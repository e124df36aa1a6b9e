/*
 * Concrete binding for activity_safe_matrimony_new. Taps on the identify, report, call and
 * mail entries go to SafeMatrimonyModelNew.safeMatrimony with the tapped view; the
 * included toolbar is rebound with this binding.
 */
package com.melbera.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.melbera.BR;
import com.melbera.R;

public class ActivitySafeMatrimonyNewBindingImpl extends ActivitySafeMatrimonyNewBinding implements com.melbera.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are 22 view slots in all; slot 1, the LinearLayout, includes my_toolbar, and that
        // include's binding lands in slot 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(22);
        sIncludes.setIncludes(1, 
            new String[] {"my_toolbar"},
            new int[] {6},
            new int[] {R.layout.my_toolbar});
        // Views that have an id but no binding expression get slots 7 to 21 so mapBindings can
        // find them; slots 0 to 5 come from the layout's own tags, slot 0 being the drawer root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.safe_title, 7);
        sViewsWithIds.put(R.id.safe_description, 8);
        sViewsWithIds.put(R.id.view1, 9);
        sViewsWithIds.put(R.id.view2, 10);
        sViewsWithIds.put(R.id.safe_question, 11);
        sViewsWithIds.put(R.id.safe_answer, 12);
        sViewsWithIds.put(R.id.view3, 13);
        sViewsWithIds.put(R.id.contact_us, 14);
        sViewsWithIds.put(R.id.contact_desc, 15);
        sViewsWithIds.put(R.id.et_name, 16);
        sViewsWithIds.put(R.id.et_abuse_txt_input_layout, 17);
        sViewsWithIds.put(R.id.et_abuse, 18);
        sViewsWithIds.put(R.id.etAboutMe, 19);
        sViewsWithIds.put(R.id.btn_save, 20);
        sViewsWithIds.put(R.id.fl_right_panel, 21);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback430;
    @Nullable
    private final android.view.View.OnClickListener mCallback431;
    @Nullable
    private final android.view.View.OnClickListener mCallback432;
    @Nullable
    private final android.view.View.OnClickListener mCallback433;
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivitySafeMatrimonyNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills a 22-element array with every tagged,
        // included or id-mapped view before the private constructor casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivitySafeMatrimonyNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 1 because the included toolbar binding is observed as field 0,
        // which onFieldChange handles.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatButton) bindings[20]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (com.melbera.util.CustomDrawerLayout) bindings[0]
            , (android.widget.EditText) bindings[19]
            , (com.google.android.material.textfield.TextInputEditText) bindings[18]
            , (com.google.android.material.textfield.TextInputLayout) bindings[17]
            , (android.widget.EditText) bindings[16]
            , (android.widget.FrameLayout) bindings[21]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (com.melbera.databinding.MyToolbarBinding) bindings[6]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[13]
            );
        // The views found through layout tags have those tags cleared once they are mapped, so the
        // tag no longer holds a binding marker.
        this.dlEditSafe.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.safeIdentify.setTag(null);
        this.safeReport.setTag(null);
        this.safeCall.setTag(null);
        this.safeMail.setTag(null);
        setRootTag(root);
        // listeners
        mCallback430 = new com.melbera.generated.callback.OnClickListener(this, 1);
        // These listeners, starting with mCallback430 above, carry source ids 1 to 4 and forward
        // each click to _internalCallbackOnClick with that id; executeBindings pairs them with
        // identify, report, call and mail.
        mCallback431 = new com.melbera.generated.callback.OnClickListener(this, 2);
        mCallback432 = new com.melbera.generated.callback.OnClickListener(this, 3);
        mCallback433 = new com.melbera.generated.callback.OnClickListener(this, 4);
        // Called last because it schedules the first executeBindings, which installs the listeners
        // just created; it also replaces the all-ones initial value of mDirtyFlags with 0x4.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 0x4, the listener setup, is set rather than every bit; the toolbar is
                // invalidated on its own next, and the view model needs no flag because clicks
                // read it when they fire.
                mDirtyFlags = 0x4L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Bindings count as pending if this binding has any dirty flag or if the included toolbar
        // has pending bindings of its own.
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
        // BR.viewModel is the only variable this layout accepts; for any other id nothing is
        // stored and false is returned.
        if (BR.viewModel == variableId) {
            setViewModel((com.melbera.viewmodel.safematrimony.SafeMatrimonyModelNew) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.melbera.viewmodel.safematrimony.SafeMatrimonyModelNew ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 0x2 marks the view model as changed, yet executeBindings installs nothing for
            // it, since taps read mViewModel at click time; a new model takes effect without
            // rebinding listeners.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included toolbar gets the same lifecycle owner so that its LiveData observation
        // follows this screen.
        toolbar.setLifecycleOwner(lifecycleOwner);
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
        // A toolbar change (local field 0) counts only when it covers the whole binding, BR._all,
        // setting flag 0x1; any other field id returns false and triggers no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a setter that runs during this pass
            // marks the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are set only when 0x4 is dirty, which after construction comes only from
        // invalidateAll; for example, a later setViewModel leaves dirtyFlags at 0x2 and this block
        // is skipped.
        if ((dirtyFlags & 0x4L) != 0) {
            // api target 1

            this.safeIdentify.setOnClickListener(mCallback430);
            this.safeReport.setOnClickListener(mCallback431);
            this.safeCall.setOnClickListener(mCallback432);
            this.safeMail.setOnClickListener(mCallback433);
        }
        // The toolbar's own pending bindings are executed on every pass, whatever flags were set
        // here.
        executeBindingsOn(toolbar);
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The source ids map to views as installed in executeBindings: 1 safeIdentify, 2
        // safeReport, 3 safeCall, 4 safeMail. All four call safeMatrimony with the tapped view, so
        // that method must tell them apart by the view.
        switch(sourceId) {
            case 1: {
                // viewModel
                com.melbera.viewmodel.safematrimony.SafeMatrimonyModelNew viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                // mViewModel is read once into a local; when no view model has been set, the tap
                // is silently ignored.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.safeMatrimony(callbackArg_0);
                }
                break;
            }
            case 2: {
                // viewModel
                com.melbera.viewmodel.safematrimony.SafeMatrimonyModelNew viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.safeMatrimony(callbackArg_0);
                }
                break;
            }
            case 3: {
                // viewModel
                com.melbera.viewmodel.safematrimony.SafeMatrimonyModelNew viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.safeMatrimony(callbackArg_0);
                }
                break;
            }
            case 4: {
                // viewModel
                com.melbera.viewmodel.safematrimony.SafeMatrimonyModelNew viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.safeMatrimony(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
