/*
 * Returns, when invoked, the activity's default ViewModelProvider.Factory, checking that it is
 * non-null and throwing with the property name otherwise; SignupOtpActivity passes it to
 * ViewModelLazy, so SignUpViewModel is built by this factory.
 */
package com.misabex.app.ui.activity;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ViewModelFactoryGetter extends Lambda implements Function0 {
    public final ComponentActivity $this_viewModels;

    public ViewModelFactoryGetter(ComponentActivity componentActivity) {
        super(0);
        this.$this_viewModels = componentActivity;
    }

    @Override
    public final Object invoke() {
        ViewModelProvider.Factory p10 = this.$this_viewModels.getDefaultViewModelProviderFactory();
        Intrinsics.checkNotNullExpressionValue(p10, "defaultViewModelProviderFactory");
        return p10;
    }
}
