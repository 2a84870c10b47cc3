/*
 * Wraps a fragment in a no-argument function that returns that same fragment on every call; it
 * starts the owner chain for the booking view model.
 */
package com.misabex.app.ui.fragment;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FragmentProvider extends Lambda implements Function0 {

	public final Fragment host;

	public FragmentProvider(Fragment host) {
		super(0);
		this.host = host;
	}

	@Override public final Object invoke() {
		return host;
	}
}
