package com.misabex.app.search;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.adapter.CategoryAdapter;
import app.observers.ResultObserver;
import app.search.FragmentSearchListener;
import app.search.HiltBaseFragment;
import app.ui.UiUtils;

import callback.CategoryListener;

import com.misabex.app.model.Category;

import databinding.SearchBinding;

import in.misabex.app.R;

import kotlin.jvm.internal.Reflection;

/**
 * Category search, opened from the home screen's search bar. Typing searches after a 750 ms pause
 * (FragmentSearchListener); ResultObserver (kind 13) puts the matches into the adapter, and a tap
 * on one opens its brands.
 */
public final class SearchFragment extends HiltBaseFragment implements CategoryListener {
    public static final int DEFAULT_INDEX = 0;
    public SearchBinding binding;
    public CategoryAdapter adapter;
    public final ViewModelLazy viewModelLazy = new ViewModelLazy(Reflection.getOrCreateKotlinClass(SearchViewModel.class),
            this::getViewModelStore, this::getDefaultViewModelProviderFactory, this::getDefaultViewModelCreationExtras);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = SearchBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        setToolbarTitle(view, "Search");
        adapter = new CategoryAdapter(this);
        binding.searchResultRecyclerView.setLayoutManager(new LinearLayoutManager(view.getContext()));
        binding.searchResultRecyclerView.setAdapter(adapter);
        ((SearchViewModel) viewModelLazy.getValue()).searchResults.observe(getViewLifecycleOwner(), new ResultObserver(this, 13));
        binding.searchView.setOnQueryTextListener(new FragmentSearchListener(this));
        binding.searchView.setIconified(false);
    }

    /**
     * No matches or a failed search: the list and progress give way to the error text.
     */
    public final void showErrorState() {
        UiUtils.hide(binding.progress);
        UiUtils.hide(binding.searchResultRecyclerView);
        binding.error.setText("No matching categories");
        UiUtils.show(binding.error);
    }

    /**
     * Opens the brands of the tapped category, as the home screen does.
     */
    @Override
    public void onCategorySelected(Category category) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("category", category);
        navigateTo(R.id.brandsFragment, bundle);
    }
}
