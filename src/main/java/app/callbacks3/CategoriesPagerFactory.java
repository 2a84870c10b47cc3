package app.callbacks3;

import app.datasource.CategoriesPagingSource;
import app.datasource.PagingCallback;

import com.misabex.app.viewModel.CategoriesViewModel;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class CategoriesPagerFactory extends Lambda implements Function0 {
   public final CategoriesViewModel viewModel;
   public final PagingCallback pagingConfig;

   public CategoriesPagerFactory(CategoriesViewModel viewModel, PagingCallback pagingConfig) {
      super(0);
      this.viewModel = viewModel;
      this.pagingConfig = pagingConfig;
   }

   @Override
   public final Object invoke() {
      // Each call builds a new CategoriesPagingSource; unlike the brands factory, no query is
      // passed.
      return new CategoriesPagingSource(this.viewModel.apiService, this.pagingConfig);
   }
}
