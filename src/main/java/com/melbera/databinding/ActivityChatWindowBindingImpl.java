/*
 * Connects the chat window's views to ChatWindowViewModel. On the first rebind it attaches four
 * click listeners and sets the error layout's foo variable to 1; every rebind then runs the error
 * layout and toolbar bindings. The send control calls onSendClick, the selfie button calls
 * takeSelfie, and both the first selfie note and the emoji text row call goToEditProfile. State
 * changes pass through a long of dirty flags guarded by the object's lock: setters and
 * child-change callbacks set bits, and executeBindings consumes them. Both included bindings are
 * invalidated, checked for pending work and given the lifecycle owner together with this one.
 */
package com.melbera.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melbera.BR;

public class ActivityChatWindowBindingImpl extends ActivityChatWindowBinding implements com.melbera.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 23 slots: slot 0 is the root, slots 1 to 4 are the views that get listeners, slots 5 and
        // 6 are the error_message_common and my_toolbar includes, and slots 7 to 22 are views with
        // ids only.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(23);
        sIncludes.setIncludes(0, 
            new String[] {"error_message_common", "my_toolbar"},
            new int[] {5, 6},
            new int[] {com.melbera.R.layout.error_message_common,
                com.melbera.R.layout.my_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.melbera.R.id.pbLoader, 7);
        sViewsWithIds.put(com.melbera.R.id.rlSendView, 8);
        sViewsWithIds.put(com.melbera.R.id.etMsg, 9);
        // The emoji_view id lands in slot 10, which the constructor passes as the emojiView field.
        sViewsWithIds.put(com.melbera.R.id.emoji_view, 10);
        sViewsWithIds.put(com.melbera.R.id.rvMessages, 11);
        sViewsWithIds.put(com.melbera.R.id.takeSelfieLayout, 12);
        sViewsWithIds.put(com.melbera.R.id.lastMsgLayout, 13);
        sViewsWithIds.put(com.melbera.R.id.lastMsgImage, 14);
        sViewsWithIds.put(com.melbera.R.id.lastMsg, 15);
        sViewsWithIds.put(com.melbera.R.id.lastMsgtime, 16);
        sViewsWithIds.put(com.melbera.R.id.border, 17);
        sViewsWithIds.put(com.melbera.R.id.takeSeflieTitle, 18);
        sViewsWithIds.put(com.melbera.R.id.takeSelfieCartoon, 19);
        sViewsWithIds.put(com.melbera.R.id.takeSeflieNote1Part2, 20);
        sViewsWithIds.put(com.melbera.R.id.takeSeflieNote1Part3, 21);
        sViewsWithIds.put(com.melbera.R.id.takeSeflieNote2, 22);
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback84;
    @Nullable
    private final android.view.View.OnClickListener mCallback82;
    @Nullable
    private final android.view.View.OnClickListener mCallback83;
    @Nullable
    private final android.view.View.OnClickListener mCallback81;

    public ActivityChatWindowBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns 23 entries indexed by the slots above; the private constructor casts
        // each entry to its field type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ActivityChatWindowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 2: errorLayout is local field 0 and the toolbar is local field
        // 1, matching onFieldChange.
        super(bindingComponent, root, 2
            , (View) bindings[17]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (com.melbera.databinding.ErrorMessageCommonBinding) bindings[5]
            , (android.widget.EditText) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[15]
            , (com.melbera.util.CircleImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[16]
            , (android.widget.ProgressBar) bindings[7]
            , (android.widget.RelativeLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ScrollView) bindings[12]
            , (com.melbera.databinding.MyToolbarBinding) bindings[6]
            );
        // The root and the four clickable views were found by tag; their tags are cleared once
        // they are captured.
        this.chatcontainer.setTag(null);
        this.emojiTextLayout.setTag(null);
        this.ibSendMessage.setTag(null);
        this.takeSeflieNote1.setTag(null);
        this.takeSelfieButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback84 = new com.melbera.generated.callback.OnClickListener(this, 4);
        mCallback82 = new com.melbera.generated.callback.OnClickListener(this, 2);
        mCallback83 = new com.melbera.generated.callback.OnClickListener(this, 3);
        mCallback81 = new com.melbera.generated.callback.OnClickListener(this, 1);
        // A full invalidation here makes the first executeBindings attach the listeners and set
        // foo.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the one-time setup bit. Assigning it, rather than ORing it in, also drops
                // the all-ones starting value.
                mDirtyFlags = 0x8L;
        }
        errorLayout.invalidateAll();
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
        // The children are checked in the same order they are bound: error layout first, then
        // toolbar.
        if (errorLayout.hasPendingBindings()) {
            return true;
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 11 is viewModel here as well; any other id returns false and changes nothing.
        if (11 == variableId) {
            setViewModel((com.melbera.viewmodel.chat.ChatWindowViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.melbera.viewmodel.chat.ChatWindowViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Sets 0x4, which executeBindings never tests, so a new model reruns only the child
            // bindings. The listeners keep working because the handler reads mViewModel when the
            // click happens.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Both children receive the owner, in the same order used for invalidation.
        errorLayout.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the error layout and 1 is the toolbar; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeErrorLayout((com.melbera.databinding.ErrorMessageCommonBinding) object, fieldId);
            case 1 :
                return onChangeToolbar((com.melbera.databinding.MyToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeErrorLayout(com.melbera.databinding.ErrorMessageCommonBinding ErrorLayout, int fieldId) {
        // Only a whole-object change of the error layout sets 0x1; finer field ids are ignored and
        // return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbar(com.melbera.databinding.MyToolbarBinding Toolbar, int fieldId) {
        // The same rule applies to the toolbar, using bit 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and zeroed under the lock, so a change that arrives mid-bind
            // sets fresh bits for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: the constructor leaves 0x8, so this block runs once. A later setViewModel
        // leaves only 0x4, and the block is skipped while the children still run.
        if ((dirtyFlags & 0x8L) != 0) {

            this.emojiTextLayout.setOnClickListener(mCallback84);
            // foo is a variable of the error_message_common binding; the value 1 is applied only
            // on this setup pass.
            this.errorLayout.setFoo(1);
            this.ibSendMessage.setOnClickListener(mCallback81);
            this.takeSeflieNote1.setOnClickListener(mCallback83);
            this.takeSelfieButton.setOnClickListener(mCallback82);
        }
        // The child bindings run after this binding's own work, on every pass.
        executeBindingsOn(errorLayout);
        executeBindingsOn(toolbar);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.melbera.viewmodel.chat.ChatWindowViewModel viewModel;
        boolean viewModelJavaLangObjectNull;

        // Each case reads mViewModel again and does nothing when it is null, so clicks that arrive
        // before setViewModel are ignored.
        switch(sourceId) {
            case 4: {
                // viewModel
                viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Sources 4 and 3, the emoji text row and the first selfie note, both lead to
                    // goToEditProfile.
                    viewModel.goToEditProfile();
                }
                break;
            }
            case 2: {
                // viewModel
                viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.takeSelfie();
                }
                break;
            }
            case 3: {
                // viewModel
                viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.goToEditProfile();
                }
                break;
            }
            case 1: {
                // viewModel
                viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Source 1, the send control, is the only path in this binding to onSendClick.
                    viewModel.onSendClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): errorLayout
        flag 1 (0x2L): toolbar
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
