package app.callbacks3;

import app.datasource.BrandsPagingSource;
import app.datasource.PagingCallback;

import com.misabex.app.viewModel.BrandsViewModel;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class BrandsPagerFactory extends Lambda implements Function0 {
   public final String query;
   public final BrandsViewModel viewModel;
   public final PagingCallback pagingConfig;

   public BrandsPagerFactory(String query, BrandsViewModel viewModel, PagingCallback pagingConfig) {
      super(0);
      this.query = query;
      this.viewModel = viewModel;
      this.pagingConfig = pagingConfig;
   }

   @Override
   public final Object invoke() {
      // Each call builds a new BrandsPagingSource from the query fixed at construction and the
      // apiService the view model holds at that moment.
      return new BrandsPagingSource(this.query, this.viewModel.apiService, this.pagingConfig);
   }
}
