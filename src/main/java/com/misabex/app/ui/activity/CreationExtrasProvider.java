package com.misabex.app.ui.activity;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/**
 * Gives the factory the activity's default creation extras when the view model is first built.
 */
public final class CreationExtrasProvider extends Lambda implements Function0 {
    public final ComponentActivity $this_viewModels;

    public CreationExtrasProvider(ComponentActivity activity) {
        super(0);
        this.$this_viewModels = activity;
    }

    @Override
    public final Object invoke() {
        return this.$this_viewModels.getDefaultViewModelCreationExtras();
    }
}
