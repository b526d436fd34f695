/*
 * Abstract side of the binding for the item_time_frame layout, holding the foregroundView
 * LinearLayout and the bindable time frame string. The inflate overloads without a component pass
 * DataBindingUtil's default component to the deprecated ones, which call inflateInternal with
 * R.layout.item_time_frame. bind wraps a view that is already inflated. ItemTimeFrameBindingImpl
 * supplies setTimeFrame, which stores the text and schedules the rebind.
 */
package com.callador.momentum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.callador.momentum.R;

/**
 * Binding for one time frame row; the foreground view is what moves when the row is swiped.
 */
public abstract class ItemTimeFrameBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout foregroundView;

  @Bindable
  protected String mTimeFrame;

  protected ItemTimeFrameBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout foregroundView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.foregroundView = foregroundView;
  }

  public abstract void setTimeFrame(@Nullable String timeFrame);

  @Nullable
  public String getTimeFrame() {
    return mTimeFrame;
  }

  @NonNull
  public static ItemTimeFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTimeFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root and attachToRoot values go straight to the inflater, so a non-null root with false
    // only supplies layout params.
    return ViewDataBinding.<ItemTimeFrameBinding>inflateInternal(inflater, R.layout.item_time_frame, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTimeFrameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTimeFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToRoot false: the root view comes back unattached.
    return ViewDataBinding.<ItemTimeFrameBinding>inflateInternal(inflater, R.layout.item_time_frame, null, false, component);
  }

  public static ItemTimeFrameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTimeFrameBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from item_time_frame, whose layout id is passed
    // along.
    return (ItemTimeFrameBinding)bind(component, view, R.layout.item_time_frame);
  }
}
