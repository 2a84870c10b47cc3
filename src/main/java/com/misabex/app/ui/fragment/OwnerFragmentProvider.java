/*
 * A function that returns the fragment it was built with; BrandsFragment uses it as the source of
 * its view model owner.
 */
package com.misabex.app.ui.fragment;

import androidx.fragment.app.Fragment;

import functions.Function0;

import internal.LambdaBase;

public final class OwnerFragmentProvider extends LambdaBase implements Function0 {
     public final Fragment fragment;
     @Override
     public final Object invoke() {
           return  this.fragment;
          }

    public OwnerFragmentProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
