/*
 * Builds a new BrandsPagingSource each time d() is called. It passes along the query and paging
 * callback captured at construction, together with the view model's apiService.
 */
package app.callbacks3;

import app.datasource.BrandsPagingSource;
import app.datasource.PagingCallback;

import com.misabex.app.viewModel.BrandsViewModel;

public final class BrandsPagerFactory extends zb.i_2 implements yb.a_2 {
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
   public final Object d() {
      return new BrandsPagingSource(this.query, this.viewModel.apiService, this.pagingConfig);
   }
}
