/*
 * Shows a category's subcategories in a three-column grid and sends a tapped one on to the next
 * navigation step. onCreate reads the category, brand and flow flag from arguments; onViewCreated
 * fills the header labels, builds the adapter and shows the full list. showSubCategories either
 * shows the error view or submits a sorted list to the adapter, cut to six items when asked. The
 * view-more button toggles between the two lists through its tag. Closing the search view restores
 * the full list.
 */
package com.misabex.app.ui.fragment

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import app.adapter.SubCategoryAdapter
import com.misabex.app.model.Brand
import com.misabex.app.model.Category
import com.misabex.app.model.SubCategory
import databinding.FragmentSubCategoryBinding
import app.util.AppUtils
import `in`.misabex.app.R
import app.data.LocationHolder
import app.location.LocationResult as TrackedLocation
import app.ui.support.SubCategoryFragmentBase
import app.ui.support.SubCategorySearchListener
import app.ui.UiUtils

class SubCategoryFragment : SubCategoryFragmentBase(), SubCategoryAdapter.Listener, View.OnClickListener {

    companion object {
        const val DEFAULT_STATE = 0
    }


    /**
     * Read from the "callingAddAppliance" argument; it picks the toolbar title, the step progress
     * flag and which destination a tap opens.
     */
    private var callingFromAddAppliance = false
    private var category: Category? = null
    private var brand: Brand? = null
    lateinit var binding: FragmentSubCategoryBinding
    private var adapter: SubCategoryAdapter? = null
    /**
     * The full list taken from the category in onViewCreated; the view-more toggle and search
     * close redisplay from it.
     */
    @JvmField var subCategories: List<SubCategory> = ArrayList()

    /**
     * The bundle carries category, brand and the tapped subcategory; the add-appliance flow goes
     * to documents, the other flow to warranty status.
     */
    override fun onSubCategoryClick(subCategory: SubCategory) {
        val arguments1 = Bundle()
        arguments1.putParcelable("category", category)
        arguments1.putParcelable("brand", brand)
        arguments1.putParcelable("subCategory", subCategory)
        if (callingFromAddAppliance) {
            findNavController()
                .navigate(R.id.action_subCategoryFragment_to_addApplianceDocumentsFragment, arguments1, null)
        } else {
            // Only the warranty route gets a "device" key, stored as null.
            arguments1.putParcelable("device", null)
            findNavController()
                .navigate(R.id.action_subCategoryFragment_to_warrantyStatusFragment, arguments1, null)
        }
    }

    /**
     * A null or empty list stops the shimmer, shows the error view, hides the grid and returns
     * without touching the adapter.
     */
    fun showSubCategories(subCategories: List<SubCategory>?, truncate: Boolean) {
        if (subCategories.isNullOrEmpty()) {
            with(binding.progress)
            {
                UiUtils.hide(this)
                stopShimmer()
            }
            with(binding.error)
            {
                UiUtils.show(this)
            }
            with(binding.subCategoriesRecyclerView)
            {
                UiUtils.hide(this)
            }
            return
        }
        if (truncate) {
            // The cut happens before sorting, so the six shown are the first six in input order,
            // not the six lowest levels; with ten items it keeps indexes 0 to 5, and with four it
            // keeps all four.
            val list = subCategories.subList(
                0,
                if (subCategories.size > 6) 6 else subCategories.size
            )
            val list2 = list.sortedWith(SubCategoryLevelComparator())
            showLoadingState()
            adapter?.submitList(list2)
        } else {
            // The full-list branch also resets the toggle tag to view_more and sets the down
            // arrow.
            showLoadingState()
            context?.let {
                binding.viewMore.tag = getString(R.string.view_more)
                binding.viewMore.setImageDrawable(ContextCompat.getDrawable(it,R.drawable.ic_baseline_keyboard_arrow_down_32))
            }
            adapter?.submitList(subCategories.sortedWith(SubCategoryLevelOrderComparator()));
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // The cast requires a Category under "category" whenever arguments exist, or it
            // throws.
            category = it.getParcelable<Parcelable>("category") as Category
            brand = it.getParcelable("brand")
            callingFromAddAppliance = it.getBoolean("callingAddAppliance", false)
            val trackedLocation = it.getParcelable<TrackedLocation>("trackedLocation")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentSubCategoryBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onClick(view: View?) {
        // Category pops back to navigation_home and keeps it on the stack; brand goes up one step.
        when (view?.id) {
            binding.categoryView.id -> {
                findNavController().popBackStack(R.id.navigation_home, false)
            }
            binding.brandView.id -> {
                findNavController().navigateUp()
            }
            binding.viewMore.id -> {
                context?.let {
                    // The tag holds the current label string and flips between view_more and
                    // view_less. The first branch shows the full list and the second shows the
                    // shortened list; the tag and the arrow icon change with it.
                    if (binding.viewMore.tag == getString(R.string.view_more)) {
                        // This call resets the tag to view_more and the down arrow, so the next
                        // two lines must follow it to set view_less and the up arrow.
                        showSubCategories(subCategories, false)
                        binding.viewMore.tag = getString(R.string.view_less)
                        binding.viewMore.setImageDrawable(ContextCompat.getDrawable(it,R.drawable.ic_baseline_keyboard_arrow_up_32))
                    } else {
                        // The truncated path leaves the tag and icon alone, so setting the tag
                        // first is safe here.
                        binding.viewMore.tag = getString(R.string.view_more)
                        showSubCategories(subCategories, true)
                        binding.viewMore.setImageDrawable(ContextCompat.getDrawable(it,R.drawable.ic_baseline_keyboard_arrow_down_32))
                    }
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val toolbarTitle = if (callingFromAddAppliance) getString(R.string.register_your_product) else getString(R.string.book_your_service)
        setToolbarTitle(binding.root, toolbarTitle)

        // Marks step 2 of the request progress bar.
        updateStepProgress(binding.serviceRequestProgress.root,2,callingFromAddAppliance)

        binding.categoryView.text = category?.name ?: getString(R.string.category_name)
        binding.categoryView.setOnClickListener(this)
        binding.brandView.text = brand?.name ?: getString(R.string.brand_name)
        binding.brandView.setOnClickListener(this)
        binding.viewMore.setOnClickListener(this)
        binding.viewMore.tag = getString(R.string.view_more)
        // A null category gives an empty list, which shows the error view.
        subCategories = category?.subCategories ?: emptyList()
        // Prefers the formatted stored address, then the short address of locationAddress, then an
        // empty label.
        binding.locationView.text = if (LocationHolder.address != null) UiUtils.formatAddress(LocationHolder.address) else LocationHolder.locationAddress?.shortAddress ?: ""
        adapter = SubCategoryAdapter(this)
        binding.subCategoriesRecyclerView.adapter = adapter
        binding.subCategoriesRecyclerView.layoutManager = GridLayoutManager(binding.subCategoriesRecyclerView.context, 3)
        showSubCategories(subCategories, false)
        // Returning false keeps the search view's default close behaviour after the full list is
        // restored.
        binding.searchView.setOnCloseListener {
            showSubCategories(subCategories, false)
            false
        }
        binding.searchView.setOnQueryTextListener(SubCategorySearchListener(this))
    }

    /**
     * Run before each submitList: stops the shimmer, hides the error view and shows the grid.
     */
    private fun showLoadingState() {
        with(binding.progress)
        {
            AppUtils.stopShimmer(this)
            UiUtils.hide(binding.error)
        }
        UiUtils.show(binding.subCategoriesRecyclerView)
    }
}
