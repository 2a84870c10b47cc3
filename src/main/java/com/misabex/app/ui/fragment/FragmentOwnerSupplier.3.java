/*
 * Returns the fragment given at construction, the same instance on every call, as the start of the
 * view-model owner chain.
 */
package com.misabex.app.ui.fragment;

import androidx.fragment.app.Fragment;

import functions.Function0;

import jvm.LambdaBase;

public final class FragmentOwnerSupplier extends LambdaBase implements Function0 {
  public final Fragment host;  

  public FragmentOwnerSupplier(Fragment fragment) {
    super(0);
    this.host = fragment;
  }

  @Override
  public final Object invoke() {
    return host;
  }
}
