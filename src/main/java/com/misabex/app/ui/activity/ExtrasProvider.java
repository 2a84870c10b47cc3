package com.misabex.app.ui.activity;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/**
 * Supplies the activity's default creation extras for when ViewModelLazy creates the view model.
 */
public final class ExtrasProvider extends Lambda implements Function0 {
    public ExtrasProvider(ComponentActivity componentActivity) {
        super(0);
        this.activity = componentActivity;
    }

    public final ComponentActivity activity;

    @Override
    public final CreationExtras invoke() {
        return activity.getDefaultViewModelCreationExtras();
    }
}
