/*
 * Holds the six button references of the frag_home_info layout and provides static factories that
 * inflate that layout or bind to a view already inflated from it. There are no bindable fields, so
 * callers reach the buttons through the public final fields once a factory has returned.
 */
package com.callador.momentum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.callador.momentum.R;
import com.google.android.material.button.MaterialButton;

/**
 * Binding for the info hub; it has no variables and no bound expressions.
 */
public abstract class FragHomeInfoBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnDnd;

  @NonNull
  public final MaterialButton btnDocuments;

  @NonNull
  public final MaterialButton btnFaq;

  @NonNull
  public final MaterialButton btnNews;

  @NonNull
  public final MaterialButton btnShare;

  @NonNull
  public final MaterialButton btnYammer;

  /**
   * Buttons arrive already resolved; the subclass supplies them from its bindings array.
   */
  protected FragHomeInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnDnd,
      MaterialButton btnDocuments,
      MaterialButton btnFaq,
      MaterialButton btnNews,
      MaterialButton btnShare,
      MaterialButton btnYammer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDnd = btnDnd;
    this.btnDocuments = btnDocuments;
    this.btnFaq = btnFaq;
    this.btnNews = btnNews;
    this.btnShare = btnShare;
    this.btnYammer = btnYammer;
  }

  @NonNull
  public static FragHomeInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragHomeInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.frag_home_info; with attachToRoot false, root only supplies layout
    // parameters.
    return ViewDataBinding.<FragHomeInfoBinding>inflateInternal(inflater, R.layout.frag_home_info, root, attachToRoot, component);
  }

  @NonNull
  public static FragHomeInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragHomeInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the returned root view is not attached anywhere.
    return ViewDataBinding.<FragHomeInfoBinding>inflateInternal(inflater, R.layout.frag_home_info, null, false, component);
  }

  public static FragHomeInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragHomeInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from frag_home_info for the cast to this type to hold.
    return (FragHomeInfoBinding)bind(component, view, R.layout.frag_home_info);
  }
}
