/*
 * Abstract binding type for the bottom_dialog_fragment_multiple_status layout. It exposes the
 * recycler view and holds the @Bindable MultipleStatusViewModel, whose setter each concrete
 * subclass supplies. Instances come from the static inflate and bind methods, which pass this
 * layout id to the data binding library. The overloads without a component use DataBindingUtil's
 * default component and delegate to the deprecated ones.
 */
package com.callador.momentum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.callador.momentum.R;

/**
 * Binding for the next-status bottom sheet: the status list and a progress bar while the change runs.
 */
public abstract class BottomDialogFragmentMultipleStatusBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @Bindable
  protected com.callador.momentum.intervention.user_status.multiple_status.view_model.MultipleStatusViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observed slots to allocate.
   */
  protected BottomDialogFragmentMultipleStatusBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  /**
   * The subclass stores the model, marks its bound views dirty and asks for a rebind.
   */
  public abstract void setViewModel(@Nullable com.callador.momentum.intervention.user_status.multiple_status.view_model.MultipleStatusViewModel viewModel);

  @Nullable
  public com.callador.momentum.intervention.user_status.multiple_status.view_model.MultipleStatusViewModel getViewModel() {
    // Null until setViewModel has been called with a model.
    return mViewModel;
  }

  @NonNull
  public static BottomDialogFragmentMultipleStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomDialogFragmentMultipleStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies the layout params; attachToRoot decides whether the new view is also added to
    // it.
    return ViewDataBinding.<BottomDialogFragmentMultipleStatusBinding>inflateInternal(inflater, R.layout.bottom_dialog_fragment_multiple_status, root, attachToRoot, component);
  }

  @NonNull
  public static BottomDialogFragmentMultipleStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomDialogFragmentMultipleStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so no parent layout params are applied.
    return ViewDataBinding.<BottomDialogFragmentMultipleStatusBinding>inflateInternal(inflater, R.layout.bottom_dialog_fragment_multiple_status, null, false, component);
  }

  public static BottomDialogFragmentMultipleStatusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomDialogFragmentMultipleStatusBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view of this layout that is already inflated instead of inflating a new one.
    return (BottomDialogFragmentMultipleStatusBinding)bind(component, view, R.layout.bottom_dialog_fragment_multiple_status);
  }
}
