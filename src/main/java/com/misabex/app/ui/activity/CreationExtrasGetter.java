/*
 * Supplies, each time it is invoked with no arguments, the given activity's default ViewModel
 * creation extras; SignupOtpActivity passes it to ViewModelLazy as the extras producer for
 * SignUpViewModel.
 */
package com.misabex.app.ui.activity;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CreationExtrasGetter extends Lambda implements Function0 {
    public final ComponentActivity $this_viewModels;

    public CreationExtrasGetter(ComponentActivity componentActivity) {
        super(0);
        this.$this_viewModels = componentActivity;
    }

    @Override
    public final Object invoke() {
        return this.$this_viewModels.getDefaultViewModelCreationExtras();
    }
}
