/*
 * Chooses the factory for creating a view model. It takes the ViewModelStoreOwner returned for the
 * shared owner Lazy and, when that owner implements HasDefaultViewModelProviderFactory and gives a
 * non-null factory, returns it. Otherwise it uses the fragment's own default factory.
 */
package com.misabex.app.ui.fragment;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.p0_2;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelFactoryProvider extends Lambda implements Function0 {

	public final Fragment fragment;
	public final Lazy owner;

	public ViewModelFactoryProvider(Fragment fragment, Lazy owner) {
		super(0);
		this.fragment = fragment;
		this.owner = owner;
	}

	@Override public final Object invoke() {
		ViewModelStoreOwner viewModelStoreOwner = p0_2.l(owner);
		HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory =
			viewModelStoreOwner instanceof HasDefaultViewModelProviderFactory ?
				(HasDefaultViewModelProviderFactory) viewModelStoreOwner :
				null;
		ViewModelProvider.Factory factory;
		if (hasDefaultViewModelProviderFactory != null) {
			ViewModelProvider.Factory ownerFactory = hasDefaultViewModelProviderFactory.getDefaultViewModelProviderFactory();
			if (ownerFactory != null) {
				factory = ownerFactory;
				return factory;
			}
		}
		// Reached when the owner lacks the interface or its factory is null.
		factory = fragment.getDefaultViewModelProviderFactory();
		return factory;
	}
}
