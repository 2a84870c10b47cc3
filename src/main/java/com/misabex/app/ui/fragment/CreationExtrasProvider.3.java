/*
 * Supplies the creation extras for building a view model. It takes the ViewModelStoreOwner
 * returned for the shared owner Lazy and returns that owner's default creation extras. It falls
 * back to CreationExtras.Empty when the owner does not implement
 * HasDefaultViewModelProviderFactory or returns null.
 */
package com.misabex.app.ui.fragment;

import androidx.fragment.app.p0_2;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CreationExtrasProvider extends Lambda implements Function0 {

	public final Lazy owner;

	public CreationExtrasProvider(Lazy owner) {
		super(0);
		this.owner = owner;
	}

	@Override public final Object invoke() {
		ViewModelStoreOwner viewModelStoreOwner = p0_2.l(owner);
		boolean isDefaultOwner = viewModelStoreOwner instanceof HasDefaultViewModelProviderFactory;
		HasDefaultViewModelProviderFactory hasCreationExtrasOwner = null;
		if (isDefaultOwner) {
			hasCreationExtrasOwner = (HasDefaultViewModelProviderFactory) viewModelStoreOwner;
		}
		CreationExtras result = hasCreationExtrasOwner != null ? hasCreationExtrasOwner.getDefaultViewModelCreationExtras() : null;
		// The empty instance replaces null, so callers always receive an extras object.
		if (result == null) {
			result = CreationExtras.Empty.INSTANCE;
		}
		return result;
	}
}
