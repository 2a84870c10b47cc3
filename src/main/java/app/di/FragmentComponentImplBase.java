/*
 * Gathers every interface the fragment component must satisfy: injector interfaces for individual
 * fragments, callback interfaces such as refresh, reload, dismiss and next, the Hilt fragment
 * component, and further contracts. It declares no members, so FragmentComponentImpl supplies
 * every body, many of them empty. Refreshable and Reloadable exist in both app.address and
 * app.ui.support; the address ones are imported and the others written fully qualified. A method
 * that two interfaces declare alike is satisfied by one body.
 */
package app.di;

import app.address.AddressListener;
import app.address.Refreshable;
import app.address.Reloadable;
import app.address.SheetInjector;
import app.referral.ReferAndEarnInjector;
import app.referral.ReferralInjector;
import app.search.SearchFragmentInjector;
import app.ui.DetailsInjector;
import app.ui.DialogInjector;
import app.ui.FormInjector;
import app.ui.ListInjector;
import app.ui.support.ActionCallback;
import app.ui.support.AddressEditCallback;
import app.ui.support.BrandsInjector;
import app.ui.support.CategoriesInjector;
import app.ui.support.Clearable;
import app.ui.support.ConfirmOrderInjector;
import app.ui.support.Dismissable;
import app.ui.support.HomeFragmentReceiver;
import app.ui.support.InWarrantyListener;
import app.ui.support.MyAccountListener;
import app.ui.support.Nextable;
import app.ui.support.OrderSummaryListener;
import app.ui.support.PreScheduleSummaryInjector;
import app.ui.support.Refreshable2;
import app.ui.support.Refreshable3;
import app.ui.support.RewardsInjector;
import app.ui.support.SubCategoryInjector;
import app.ui.support.ViewBookingDetailsInjector;
import app.ui.support.Yieldable;
import app.ui.support.Zeroable;

import dagger.hilt.android.components.FragmentComponent;

public abstract class FragmentComponentImplBase implements DetailsInjector,
        ListInjector, FormInjector, DialogInjector, ReferAndEarnInjector, ReferralInjector,
        SearchFragmentInjector, AddressListener, SheetInjector,
        Refreshable, Reloadable, app.ui.support.Refreshable,
        ActionCallback, BrandsInjector, CategoriesInjector,
        Refreshable2, Nextable, Zeroable, Clearable,
        AddressEditCallback, HomeFragmentReceiver, Yieldable,
        Refreshable3, MyAccountListener, app.ui.support.Reloadable,
        OrderSummaryListener, PreScheduleSummaryInjector, RewardsInjector,
        SubCategoryInjector, ViewBookingDetailsInjector, Dismissable,
        ConfirmOrderInjector, InWarrantyListener,
        FragmentComponent,
        hb.a_2.b_2, kb.a_2 {

}
