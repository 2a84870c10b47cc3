/*
 * Builds a new CategoriesPagingSource each time d() is called, from the view model's apiService
 * and the paging callback captured at construction.
 */
package app.callbacks3;

import app.datasource.CategoriesPagingSource;
import app.datasource.PagingCallback;

import com.misabex.app.viewModel.CategoriesViewModel;

public final class CategoriesPagerFactory extends zb.i_2 implements yb.a_2 {
   public final CategoriesViewModel viewModel;
   public final PagingCallback pagingConfig;

   public CategoriesPagerFactory(CategoriesViewModel viewModel, PagingCallback pagingConfig) {
      super(0);
      this.viewModel = viewModel;
      this.pagingConfig = pagingConfig;
   }

   @Override
   public final Object d() {
      return new CategoriesPagingSource(this.viewModel.apiService, this.pagingConfig);
   }
}
