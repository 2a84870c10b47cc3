/*
 * Returns the view model store for the shared owner Lazy by passing it, together with the string
 * "owner.viewModelStore", to ViewModelStoreAccess.getViewModelStore on every call.
 */
package com.misabex.app.ui.fragment;

import kotlin.Lazy;

import viewmodels.ViewModelStoreAccess;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreGetter extends Lambda implements Function0 {

	public final Lazy owner;

	@Override public final Object invoke() {
		return ViewModelStoreAccess.getViewModelStore(owner, "owner.viewModelStore");
	}

	public ViewModelStoreGetter(Lazy owner) {
		super(0);
		this.owner = owner;
	}
}
