/*
 * Exposes the manual page's image as a field, plus two bindable strings, title and text, whose
 * setters a subclass provides. The getters return the stored values directly. Static inflate and
 * bind methods hand fragment_user_manual_page to the data binding library; the shorter overloads
 * add the library's default component.
 */
package com.callador.momentum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.callador.momentum.R;

/**
 * Binding for a page of the user manual: an image, a title and a text.
 */
public abstract class FragmentUserManualPageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView topImage;

  /**
   * The text string is null until setText is called, and it may be set back to null.
   */
  @Bindable
  protected String mText;

  @Bindable
  protected String mTitle;

  protected FragmentUserManualPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView topImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topImage = topImage;
  }

  /**
   * The setters are the way to fill the page; getText and getTitle only return what was last
   * stored.
   */
  public abstract void setText(@Nullable String text);

  @Nullable
  public String getText() {
    return mText;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static FragmentUserManualPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the page to root at once; false uses root only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUserManualPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentUserManualPageBinding>inflateInternal(inflater, R.layout.fragment_user_manual_page, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUserManualPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUserManualPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentUserManualPageBinding>inflateInternal(inflater, R.layout.fragment_user_manual_page, null, false, component);
  }

  public static FragmentUserManualPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUserManualPageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the id is fixed to fragment_user_manual_page.
    return (FragmentUserManualPageBinding)bind(component, view, R.layout.fragment_user_manual_page);
  }
}
