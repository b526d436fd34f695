/*
 * Abstract binding for the FAQ page layout that exposes two title and two text views. Its static
 * inflate and bind factories all pass that layout id to ViewDataBinding, and they use
 * DataBindingUtil's default component when none is given.
 */
package com.callador.momentum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.callador.momentum.R;

public abstract class FragmentUserManualFaqPageBinding extends ViewDataBinding {
    @NonNull
    public final TextView textViewText1;
    @NonNull
    public final TextView textViewText2;
    @NonNull
    public final TextView textViewTitle1;
    @NonNull
    public final TextView textViewTitle2;

    /**
     * Stores the four views located by the concrete binding; each is declared non-null.
     */
    protected FragmentUserManualFaqPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                               TextView textViewText1, TextView textViewText2, TextView textViewTitle1, TextView textViewTitle2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textViewText1 = textViewText1;
        this.textViewText2 = textViewText2;
        this.textViewTitle1 = textViewTitle1;
        this.textViewTitle2 = textViewTitle2;
    }

    @NonNull
    public static FragmentUserManualFaqPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                           boolean attachToRoot) {
        // Delegates with the default component, so callers need not supply one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentUserManualFaqPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                           boolean attachToRoot, @Nullable Object component) {
        // Inflates the FAQ layout into root, attaching only when attachToRoot is true.
        return ViewDataBinding.<FragmentUserManualFaqPageBinding>inflateInternal(inflater, R.layout.fragment_user_manual_faq_page, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentUserManualFaqPageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentUserManualFaqPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, leaving the returned root detached.
        return ViewDataBinding.<FragmentUserManualFaqPageBinding>inflateInternal(inflater, R.layout.fragment_user_manual_faq_page, null, false, component);
    }

    public static FragmentUserManualFaqPageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentUserManualFaqPageBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already inflated view; the cast assumes it came from the FAQ page layout.
        return (FragmentUserManualFaqPageBinding)bind(component, view, R.layout.fragment_user_manual_faq_page);
    }
}
