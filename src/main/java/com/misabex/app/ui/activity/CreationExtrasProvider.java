/*
 * Each call to d() returns the default view-model creation extras of the activity held in
 * $this_viewModels.
 */
package com.misabex.app.ui.activity;

import androidx.activity.ComponentActivity;

import yb.a_2;

import zb.i_2;

public final class CreationExtrasProvider extends i_2 implements a_2 {
    public final ComponentActivity $this_viewModels;

    public CreationExtrasProvider(ComponentActivity activity) {
        super(0);
        this.$this_viewModels = activity;
    }

    @Override
    public final Object d() {
        return this.$this_viewModels.getDefaultViewModelCreationExtras();
    }
}
