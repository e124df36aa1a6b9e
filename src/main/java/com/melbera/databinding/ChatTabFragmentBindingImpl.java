/*
 * Concrete binding for chat_tab_fragment that maps the inflated view tree into the fields of
 * ChatTabFragmentBinding, tracks pending work in a bit mask, and forwards clicks on the
 * empty-state button to the view model. The constructor maps the views, creates the click callback
 * with source id 1, and then calls invalidateAll, which sets the 0x4 bit so that the first
 * executeBindings installs the listener. Setting the view model sets 0x2 and requests a rebind,
 * while changes reported by the included error layout set 0x1. The included binding is
 * invalidated, bound and given the lifecycle owner together with this one.
 */
package com.melbera.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melbera.R;

public class ChatTabFragmentBindingImpl extends ChatTabFragmentBinding implements com.melbera.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are seven slots in all. Slot 0, the root, includes error_message_common, whose
        // binding goes into slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, new String[] {"error_message_common"}, new int[] {2}, new int[] {R.layout.error_message_common});
        // Views that have ids but no expressions get fixed slots 3 to 6, so the constructor can
        // pick them out of the bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rvChatList, 3);
        sViewsWithIds.put(R.id.llEmptyChat, 4);
        sViewsWithIds.put(R.id.chatEmptyText, 5);
        sViewsWithIds.put(R.id.pbLoader, 6);
    }
    @Nullable
    private final android.view.View.OnClickListener mCallback103;

    public ChatTabFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and returns seven entries, indexed by the slot numbers
        // above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ChatTabFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields, and only errorLayout uses it, at local
        // field id 0.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatButton) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (com.melbera.databinding.ErrorMessageCommonBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ProgressBar) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        // Clears the layout markers on the two views that carry expressions, the root and the
        // empty-state button.
        this.chatCont.setTag(null);
        this.chatEmptyBtn.setTag(null);
        setRootTag(root);
        // listeners
        mCallback103 = new com.melbera.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Uses assignment rather than OR, because 0x4 means bind everything and replaces
                // any partial bits.
                mDirtyFlags = 0x4L;
        }
        // The included layout is invalidated as well, so a full rebind also reaches its views.
        errorLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout also counts as pending here.
        if (errorLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 11 is the variable id this class accepts for viewModel. Any other id returns false, so
        // the caller can tell the variable was not taken.
        if (11 == variableId) {
            setViewModel((com.melbera.viewmodel.chat.ChatTabViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.melbera.viewmodel.chat.ChatTabViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Sets the viewModel bit. executeBindings never tests 0x2, because the view model is
            // read only when a click arrives.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        errorLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeErrorLayout((com.melbera.databinding.ErrorMessageCommonBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeErrorLayout(com.melbera.databinding.ErrorMessageCommonBinding ErrorLayout, int fieldId) {
        // Only field id 0 of the included binding counts as a change here, and returning true
        // tells the caller that a rebind is needed.
        if (fieldId == 0) {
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
        // Copying and clearing the mask under the lock means that a change flagged during this
        // pass is kept for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only the full-invalidate bit installs the click listener, so it is set after
        // construction or invalidateAll, not on each view-model change.
        if ((dirtyFlags & 0x4L) != 0) {

            this.chatEmptyBtn.setOnClickListener(mCallback103);
            this.errorLayout.setFoo(1);
        }
        // Runs on every pass, so the included layout's own pending bindings are carried out along
        // with these.
        executeBindingsOn(errorLayout);
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.melbera.viewmodel.chat.ChatTabViewModel viewModel = mViewModel;


        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onContinueClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): errorLayout
        flag 1 (0x2L): viewModel
    flag mapping end*/
}
