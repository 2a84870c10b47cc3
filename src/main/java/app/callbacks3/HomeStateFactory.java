/*
 * Supplies a new BookingDataSource on each invoke, built from the view model's API service, shared
 * preferences and resource provider plus the given load listener.
 */
package app.callbacks3;

import com.misabex.app.viewModel.HomeViewModel;

import app.datasource.BookingDataSource;
import app.datasource.BookingLoadListener;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class HomeStateFactory extends Lambda<BookingDataSource> implements Function0<BookingDataSource> {
    public final BookingLoadListener repository;
    public final HomeViewModel viewModel;

    @Override
    public final BookingDataSource invoke() {
        HomeViewModel homeViewModel = this.viewModel;
        return new BookingDataSource(homeViewModel.customerApiService, homeViewModel.sharedPrefs, homeViewModel.resourceProvider, this.repository);
    }

    public HomeStateFactory(HomeViewModel homeViewModel, BookingLoadListener bookingLoadListener) {
        // Arity 0 matches Function0; each call to invoke creates a separate data source rather
        // than reusing one.
        super(0);
        this.viewModel = homeViewModel;
        this.repository = bookingLoadListener;
    }
}
