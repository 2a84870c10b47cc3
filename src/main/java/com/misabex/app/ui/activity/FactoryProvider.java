package com.misabex.app.ui.activity;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import ic.e0_2;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/**
 * Supplies the activity's default view-model factory when ViewModelLazy first resolves its value.
 */
public final class FactoryProvider extends Lambda implements Function0 {
    public FactoryProvider(ComponentActivity componentActivity) {
        super(0);
        this.activity = componentActivity;
    }

    public final ComponentActivity activity;

    @Override
    public final ViewModelProvider.Factory invoke() {
        ViewModelProvider.Factory p = activity.getDefaultViewModelProviderFactory();
        e0_2.t(p, "defaultViewModelProviderFactory");
        return p;
    }
}
