/*
 * Holds the TabLayout and ViewPager of the fragment_dae_container layout and declares no bindable
 * variables, so its only job is typed access to those two views. Every inflate and bind factory
 * resolves through ViewDataBinding with the fixed layout id R.layout.fragment_dae_container. When
 * no component is given, the factories use DataBindingUtil's default component.
 */
package com.callador.momentum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.callador.momentum.R;
import com.google.android.material.tabs.TabLayout;

public abstract class FragmentDaeContainerBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Stores the views handed in by the concrete subclass; _localFieldCount goes to ViewDataBinding
   * unchanged.
   */
  protected FragmentDaeContainerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tabLayout, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentDaeContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDaeContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDaeContainerBinding>inflateInternal(inflater, R.layout.fragment_dae_container, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDaeContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with a null parent and without attaching, so the caller must add getRoot() to a
   * container.
   */
  @NonNull
  @Deprecated
  public static FragmentDaeContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDaeContainerBinding>inflateInternal(inflater, R.layout.fragment_dae_container, null, false, component);
  }

  public static FragmentDaeContainerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must have been inflated from fragment_dae_container, and the cast assumes that the
   * binding found for that layout id has this type.
   */
  @Deprecated
  public static FragmentDaeContainerBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentDaeContainerBinding)bind(component, view, R.layout.fragment_dae_container);
  }
}
