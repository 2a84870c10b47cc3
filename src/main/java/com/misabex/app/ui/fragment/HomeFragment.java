/*
 * Drives the home screen. onCreateView binds fragment_home into a HomeBinding. onViewCreated then
 * wires click listeners, the horizontal category list and three view model observers, and starts
 * the category, appliance and address loads. HomeViewModel is scoped to the host activity, while
 * AppliancesViewModel and AddressViewModel come from owner chains that start at this fragment.
 * Clicks arrive through onClick, onCategorySelected and onApplianceSelected and become navigation
 * actions or a dialer intent. The binding must exist before onViewCreated, onClick or
 * showCategoriesError run, because each of them dereferences it without a null check.
 */
package com.misabex.app.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.m_2;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.SearchView;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.p0_2;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.DashboardCategoryAdapter;
import app.dashboard.ApplianceDashboardAdapter;
import app.binding.HomeBinding;
import app.binding.DoMoreWithMisabexBinding;
import app.binding.HomeToolbarBinding;
import app.callbacks3.CategoriesCallback;
import callback.CategoryListener;
import app.listener.ClickDispatcher;
import app.callbacks2.ListenerDispatcher;
import app.ui.support.HiltBaseHomeFragment;
import app.ui.support.HomeAddressCheckContinuation;
import app.ui.support.HomeLocationCallback;
import app.callbacks.CallbackHandler;
import utils.PermissionHelper;
import app.prefs.SharedPrefs;
import listeners.NoOpClickListener;
import location.LocationStarter;
import app.tracking.LocationTracker;
import location.PermissionCallback;
import app.observers.ResultObserver;
import app.textinput.PasswordToggleClickListener;
import app.ui.UiUtils;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.misabex.app.appliances.AppliancesViewModel;
import com.misabex.app.model.ApiResult;
import com.misabex.app.model.Appliance;
import com.misabex.app.model.Category;
import com.misabex.app.model.local.ApplianceDashboardItem;
import com.misabex.app.viewModel.AddressViewModel;
import com.misabex.app.viewModel.HomeViewModel;

import app.data.LocationHolder;



import in.misabex.app.R;

import androidx.navigation.NavController;

import ob.d_2;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import kotlin.jvm.internal.Reflection;

public final class HomeFragment extends HiltBaseHomeFragment implements View.OnClickListener, CategoryListener, ApplianceDashboardAdapter.ApplianceSelectListener {
   public static final Companion Companion;
   /**
    * Read in onViewCreated for the user id passed to fetchAppliances; nothing in this class
    * assigns it, so it must be set before the view is created.
    */
   public SharedPrefs sharedPrefs;
   /**
    * Assigned only in onCreateView and null until then; onClick, onViewCreated and
    * showCategoriesError all read views from it.
    */
   public HomeBinding binding;
   /**
    * Store, creation extras and factory all come from the host activity, so this HomeViewModel
    * lives in the activity's store, unlike the other two view models.
    */
   public final ViewModelLazy homeViewModel$delegate = (ViewModelLazy) p0_2.m(
      this,
      Reflection.getOrCreateKotlinClass(HomeViewModel.class),
      new ActivityViewModelStoreProvider(this),
      new ActivityExtrasProvider(this),
      new ActivityViewModelFactoryProvider(this)
   );
   public final ViewModelLazy appliancesViewModel$delegate;
   /**
    * Replaced by a new DashboardCategoryAdapter each time onViewCreated runs; that adapter reports
    * taps back through onCategorySelected.
    */
   public DashboardCategoryAdapter adapter;
   /**
    * Passed to LocationStarter and PermissionCallback by startLocationTracking; this class never
    * assigns it.
    */
   public LocationTracker locationTracking;
   public final ViewModelLazy addressViewModel$delegate;

   public HomeFragment() {
      // ActivityOwnerProvider.d() returns this fragment, so the AppliancesViewModel owner chain
      // starts from the fragment rather than from its activity.
      ActivityOwnerProvider ownerProducer = new ActivityOwnerProvider(this);
      d_2 owner = m_2.h(new ViewModelOwnerSupplier(ownerProducer));
      // The factory comes from the owner when the owner has a non-null default factory; otherwise
      // it falls back to this fragment's own default factory.
      this.appliancesViewModel$delegate = (ViewModelLazy) p0_2.m(
         this,
         Reflection.getOrCreateKotlinClass(AppliancesViewModel.class),
         new OwnerViewModelStoreProvider(owner),
         new OwnerExtrasProvider(owner),
         new OwnerFactoryProvider(this, owner)
      );
      // AddressViewModel gets a separate chain built the same way from FragmentOwnerProvider and
      // the second set of store, extras and factory providers.
      FragmentOwnerProvider fragmentOwnerProducer = new FragmentOwnerProvider(this);
      d_2 fragmentOwner = m_2.h(new ViewModelOwnerSupplierAlt(fragmentOwnerProducer));
      this.addressViewModel$delegate = (ViewModelLazy) p0_2.m(
         this,
         Reflection.getOrCreateKotlinClass(AddressViewModel.class),
         new OwnerViewModelStoreProvider2(fragmentOwner),
         new OwnerExtrasProvider2(fragmentOwner),
         new OwnerViewModelFactoryProvider(this, fragmentOwner)
      );
   }

   /**
    * Static entry point that only needs the fragment. It builds the location callback and a
    * LocationStarter around the fragment's tracker and activity, then requests
    * ACCESS_FINE_LOCATION. PermissionCallback receives both the tracker and the starter for the
    * permission result.
    */
   public static final void startLocationTracking(final HomeFragment fragment) {
      LocationTracker locationTracking = fragment.locationTracking;
      FragmentActivity activity = fragment.getActivity();
      HomeLocationCallback locationCallback = new HomeLocationCallback(fragment);
      LocationStarter locationStarter = new LocationStarter(locationCallback, locationTracking, activity);
      PermissionHelper.request(activity, new String[]{"android.permission.ACCESS_FINE_LOCATION"}, new PermissionCallback(locationTracking, locationStarter));
   }

   // Binds fragment_home; a missing required view throws with its resource name.
   @Override
   public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
      // Inflated with a null parent and attachToRoot false, so the inflater and container
      // arguments go unused; the root is later cast to NestedScrollView.
      View binding = getLayoutInflater().inflate(R.layout.fragment_home, null, false);
      // node holds the id of the top-level view being looked up. When a lookup returns null,
      // control breaks out with node naming the missing view.
      int node = R.id.addApplianceCardView;
      CardView addApplianceCardView = (CardView) d.a_2.q(binding, R.id.addApplianceCardView);
      // Starts as right_action so that a null rightAction, which breaks to label121 without
      // touching node, is reported as right_action. The toolbar's own right_action reuses the same
      // value.
      int missingId = R.id.right_action;
      label121: {
         label131: {
            if (addApplianceCardView != null) {
               node = R.id.addApplianceNowButton;
               AppCompatButton addApplianceNowButton = (AppCompatButton) d.a_2.q(binding, R.id.addApplianceNowButton);
               if (addApplianceNowButton != null) {
                  node = R.id.appliancesCardView;
                  CardView appliancesCardView = (CardView) d.a_2.q(binding, R.id.appliancesCardView);
                  if (appliancesCardView != null) {
                     node = R.id.appliancesRecyclerView;
                     RecyclerView appliancesRecyclerView = (RecyclerView) d.a_2.q(binding, R.id.appliancesRecyclerView);
                     if (appliancesRecyclerView != null) {
                        node = R.id.bannerHomeServices;
                        ImageView bannerHomeServices = (ImageView) d.a_2.q(binding, R.id.bannerHomeServices);
                        if (bannerHomeServices != null) {
                           node = R.id.categoriesRecyclerView;
                           RecyclerView categoriesRecyclerView = (RecyclerView) d.a_2.q(binding, R.id.categoriesRecyclerView);
                           if (categoriesRecyclerView != null) {
                              node = R.id.categoryProgress;
                              ShimmerFrameLayout categoryProgress = (ShimmerFrameLayout) d.a_2.q(binding, R.id.categoryProgress);
                              if (categoryProgress != null) {
                                 node = R.id.doMoreWithMisabex;
                                 View doMoreView = d.a_2.q(binding, R.id.doMoreWithMisabex);
                                 // Children of doMoreWithMisabex are searched only inside that view
                                 // and reported through doMoreId. The view must be a LinearLayout
                                 // for the binding cast.
                                 if (doMoreView != null) {
                                    int doMoreId = R.id.checkBookingsLayout;
                                    FrameLayout checkBookingsLayout = (FrameLayout) d.a_2.q(doMoreView, R.id.checkBookingsLayout);
                                    if (checkBookingsLayout != null) {
                                       doMoreId = R.id.contactUsLayout;
                                       FrameLayout contactUsLayout = (FrameLayout) d.a_2.q(doMoreView, R.id.contactUsLayout);
                                       if (contactUsLayout != null) {
                                          doMoreId = R.id.referAndEarnLayout;
                                          FrameLayout referAndEarnLayout = (FrameLayout) d.a_2.q(doMoreView, R.id.referAndEarnLayout);
                                          if (referAndEarnLayout != null) {
                                             doMoreId = R.id.serviceRequestLayout;
                                             FrameLayout serviceRequestLayout = (FrameLayout) d.a_2.q(doMoreView, R.id.serviceRequestLayout);
                                             if (serviceRequestLayout != null) {
                                                doMoreId = R.id.textView11;
                                                TextView textView11 = (TextView) d.a_2.q(doMoreView, R.id.textView11);
                                                if (textView11 != null) {
                                                   DoMoreWithMisabexBinding doMoreWithMisabex = new DoMoreWithMisabexBinding((LinearLayout) doMoreView, checkBookingsLayout, contactUsLayout, referAndEarnLayout, serviceRequestLayout, textView11);
                                                   node = R.id.homeBanner1;
                                                   CardView homeBanner1 = (CardView) d.a_2.q(binding, R.id.homeBanner1);
                                                   if (homeBanner1 != null) {
                                                      // No node update precedes this lookup; the failure
                                                      // path relies on missingId still holding
                                                      // right_action.
                                                      ImageView rightAction = (ImageView) d.a_2.q(binding, R.id.right_action);
                                                      if (rightAction == null) {
                                                         break label121;
                                                      }
                                                      node = R.id.toolbar;
                                                      // The toolbar's children are looked up inside
                                                      // toolbarView, and a missing child is reported
                                                      // through toolbarId using the toolbar's resources.
                                                      View toolbarView = d.a_2.q(binding, R.id.toolbar);
                                                      if (toolbarView != null) {
                                                         int toolbarId = R.id.homeSearchView;
                                                         SearchView homeSearchView = (SearchView) d.a_2.q(toolbarView, R.id.homeSearchView);
                                                         if (homeSearchView != null) {
                                                            ImageView leftAction = (ImageView) d.a_2.q(toolbarView, R.id.left_action);
                                                            if (leftAction != null) {
                                                               // If this is null, control reaches the assignment
                                                               // toolbarId = missingId while missingId still equals
                                                               // right_action.
                                                               ImageView toolbarRightAction = (ImageView) d.a_2.q(toolbarView, R.id.right_action);
                                                               if (toolbarRightAction != null) {
                                                                  // Set before the lookup so that a null
                                                                  // searchTextView also flows through toolbarId =
                                                                  // missingId and names searchTextView.
                                                                  missingId = R.id.searchTextView;
                                                                  TextView searchTextView = (TextView) d.a_2.q(toolbarView, R.id.searchTextView);
                                                                  if (searchTextView != null) {
                                                                     // The toolbar root must be a LinearLayout. The same
                                                                     // instance is passed both as the binding root and as
                                                                     // its final argument.
                                                                     LinearLayout toolbarRoot = (LinearLayout) toolbarView;
                                                                     HomeToolbarBinding toolbar = new HomeToolbarBinding(toolbarRoot, homeSearchView, leftAction, toolbarRightAction, searchTextView, toolbarRoot);
                                                                     node = R.id.viewAllAppliances;
                                                                     TextView viewAllAppliances = (TextView) d.a_2.q(binding, R.id.viewAllAppliances);
                                                                     if (viewAllAppliances != null) {
                                                                        node = R.id.viewAllCategory;
                                                                        AppCompatButton viewAllCategory = (AppCompatButton) d.a_2.q(binding, R.id.viewAllCategory);
                                                                        if (viewAllCategory != null) {
                                                                           // The inflated root must be a NestedScrollView for
                                                                           // this cast; it is what the fragment returns as its
                                                                           // view.
                                                                           NestedScrollView root = (NestedScrollView) binding;
                                                                           this.binding = new HomeBinding(
                                                                              root,
                                                                              addApplianceCardView,
                                                                              addApplianceNowButton,
                                                                              appliancesCardView,
                                                                              appliancesRecyclerView,
                                                                              bannerHomeServices,
                                                                              categoriesRecyclerView,
                                                                              categoryProgress,
                                                                              doMoreWithMisabex,
                                                                              homeBanner1,
                                                                              rightAction,
                                                                              toolbar,
                                                                              viewAllAppliances,
                                                                              viewAllCategory
                                                                           );
                                                                           return root;
                                                                        }
                                                                     }
                                                                     // Reached when viewAllAppliances or viewAllCategory
                                                                     // is null; node already holds that view's id.
                                                                     break label131;
                                                                  }
                                                               }
                                                               // Example: a null searchTextView makes toolbarId
                                                               // equal searchTextView, and a null toolbar
                                                               // right_action makes it right_action. A null
                                                               // homeSearchView keeps its initial value.
                                                               toolbarId = missingId;
                                                            } else {
                                                               toolbarId = R.id.left_action;
                                                            }
                                                         }
                                                         String toolbarResourceName = toolbarView.getResources().getResourceName(toolbarId);
                                                         throw new NullPointerException("Missing required view with ID: " + toolbarResourceName);
                                                      }
                                                   }
                                                   // Reached when homeBanner1 or toolbarView is null,
                                                   // with node already set to that id.
                                                   break label131;
                                                }
                                             }
                                          }
                                       }
                                    }
                                    String doMoreResourceName = doMoreView.getResources().getResourceName(doMoreId);
                                    throw new NullPointerException("Missing required view with ID: " + doMoreResourceName);
                                 }
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
         // Every label131 exit copies node into missingId. The label121 exit skips this line, so
         // it keeps right_action.
         missingId = node;
      }
      String resourceName = binding.getResources().getResourceName(missingId);
      throw new NullPointerException("Missing required view with ID: " + resourceName);
   }

   @Override
   public void onClick(final View view) {
      // A null view leaves clickedId null, so every comparison below fails and the method returns
      // without acting.
      Integer clickedId;
      if (view != null) {
         clickedId = view.getId();
      } else {
         clickedId = null;
      }

      // Compares against the service request tile's id. Ids are read from the current binding at
      // click time, so this needs onCreateView to have run.
      int textView11Id = ((FrameLayout) ((DoMoreWithMisabexBinding) this.binding.doMoreWithMisabex).serviceRequestLayout).getId();
      boolean openCategories;
      // The service request tile and viewAllCategory both open categories with no arguments.
      if (clickedId == null || clickedId.intValue() != textView11Id) {
         int viewAllCategoryId = ((AppCompatButton) this.binding.viewAllCategory).getId();
         if (clickedId == null || clickedId.intValue() != viewAllCategoryId) {
            openCategories = false;
         } else {
            openCategories = true;
         }
      } else {
         openCategories = true;
      }

      if (openCategories) {
         navigateTo(R.id.action_navigation_home_to_navigation_categories, null);
      } else {
         // The remaining targets are tried in order: appliances card, add-appliance button,
         // contact tile, refer tile, bookings tile. The first match wins.
         int appliancesCardViewId = this.binding.appliancesCardView.getId();
         if (clickedId == null || clickedId.intValue() != appliancesCardViewId) {
            int addApplianceNowButtonId = ((AppCompatButton) this.binding.addApplianceNowButton).getId();
            if (clickedId == null || clickedId.intValue() != addApplianceNowButtonId) {
               // A match on contactUsLayout's id opens the dialer; there is no navigation on that
               // path.
               int serviceRequestLayoutId = ((FrameLayout) ((DoMoreWithMisabexBinding) this.binding.doMoreWithMisabex).contactUsLayout).getId();
               if (clickedId == null || clickedId.intValue() != serviceRequestLayoutId) {
                  int referAndEarnLayoutId = ((FrameLayout) ((DoMoreWithMisabexBinding) this.binding.doMoreWithMisabex).referAndEarnLayout).getId();
                  NavController navController;
                  int actionId;
                  if (clickedId == null || clickedId.intValue() != referAndEarnLayoutId) {
                     int checkBookingsLayoutId = ((FrameLayout) ((DoMoreWithMisabexBinding) this.binding.doMoreWithMisabex).checkBookingsLayout).getId();
                     if (clickedId == null || clickedId.intValue() != checkBookingsLayoutId) {
                        // Any other id, for example the toolbar views, ends here with no effect.
                        return;
                     }
                     navController = ga.a_2.d(this);
                     actionId = R.id.action_navigation_home_to_navigation_bookings;
                  } else {
                     navController = ga.a_2.d(this);
                     actionId = R.id.action_navigation_home_to_referAndEarnFragment;
                  }
                  navController.navigate(actionId, null, null);
               } else {
                  Activity activity = getActivity();
                  // ACTION_DIAL only opens the dialer with the number filled in. Nothing starts if
                  // the fragment has no activity.
                  Intent callIntent = new Intent("android.intent.action.DIAL", Uri.fromParts("tel", "5550100199", null));
                  if (activity != null) {
                     activity.startActivity(callIntent);
                  }
               }
            } else {
               // Same flow as a header row in onApplianceSelected: categories opened with
               // callingAddAppliance set to true.
               Bundle bundle = new Bundle();
               bundle.putBoolean("callingAddAppliance", true);
               navigateTo(R.id.action_navigation_home_to_navigation_categories, bundle);
            }
         } else {
            // The appliances card opens the appliance list with no arguments.
            navigateTo(R.id.action_navigation_home_to_appliancesListFragment, null);
         }
      }
   }

   @Override
   public void onApplianceSelected(final ApplianceDashboardItem item) {
      // A header row starts the add-appliance flow instead of opening details.
      if (item.getHeader()) {
         Bundle bundle = new Bundle();
         bundle.putBoolean("callingAddAppliance", true);
         navigateTo(R.id.action_navigation_home_to_navigation_categories, bundle);
         return;
      }
      Appliance appliance = item.getAppliance();
      // An item with no appliance only logs an error and stays on this screen.
      if (appliance == null) {
         id.a_2.a.b("Selected appliance is invalid to raise request!");
      } else {
         Bundle bundle = new Bundle();
         // The details screen receives the appliance as a parcelable under the key "appliance".
         bundle.putParcelable("appliance", appliance);
         navigateTo(R.id.action_navigation_home_to_viewApplianceDetailsFragment, bundle);
      }
   }

   @Override
   public void onPause() {
      super.onPause();
      id.a_2.b_2 logger = id.a_2.a;
      logger.h("Location");
      logger.a("endLocationUpdates-----------");
   }

   @Override
   public void onResume() {
      super.onResume();
      // A saved address takes precedence over the live-location one. Only when both LocationHolder
      // fields are null does a coroutine start on Dispatchers.IO, and that check repeats on every
      // resume.
      if (LocationHolder.address != null) {
         id.a_2.a.a("checkIfAddressStillNull: userSavedAddress available-------");
      } else if (LocationHolder.locationAddress != null) {
         id.a_2.a.a("checkIfAddressStillNull: userLiveLocationAddress available-------");
      } else {
         BuildersKt.launch(d.a_2.t(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, new HomeAddressCheckContinuation(this, null));
      }
   }

   @Override
   public void onViewCreated(final View view, final Bundle savedInstanceState) {
      // Looked up by id in the whole view. The SearchView's inner search_src_text must be an
      // EditText for the cast below.
      View searchView = view.findViewById(R.id.homeSearchView);
      View searchSrcText = ((SearchView) searchView).findViewById(androidx.appcompat.R.id.search_src_text);
      TextView searchEditText = (EditText) searchSrcText;
      Context context = getContext();
      // Without a context the text and hint colours are left unchanged.
      if (context != null) {
         searchEditText.setTextColor(b0.a_2.b(context, R.color.white));
         searchEditText.setHintTextColor(b0.a_2.b(context, R.color.white));
      }

      View leftActionView = view.findViewById(R.id.left_action);
      ImageView leftAction = (ImageView) leftActionView;
      View rightActionView = view.findViewById(R.id.right_action);
      ImageView rightAction = (ImageView) rightActionView;
      // The left toolbar icon gets a listener that is set but has no handling here; the right icon
      // and the toolbar root and search click go to helper listeners built with this fragment.
      leftAction.setOnClickListener(NoOpClickListener.INSTANCE);
      rightAction.setOnClickListener(new PasswordToggleClickListener(this, 7));
      ((HomeToolbarBinding) this.binding.toolbar).root.setOnClickListener(new ClickDispatcher(this, 9));
      ((HomeToolbarBinding) this.binding.toolbar).homeSearchView.setOnSearchClickListener(new ClickDispatcher(this, 9));
      ((AppCompatButton) this.binding.viewAllCategory).setOnClickListener(this);
      // These three views route to onClick, where their ids select the action.
      this.binding.appliancesCardView.setOnClickListener(this);
      ((AppCompatButton) this.binding.addApplianceNowButton).setOnClickListener(this);

      RecyclerView categoriesRecyclerView = (RecyclerView) this.binding.categoriesRecyclerView;
      DashboardCategoryAdapter categoryAdapter = new DashboardCategoryAdapter(this);
      this.adapter = categoryAdapter;
      categoriesRecyclerView.setAdapter(categoryAdapter);
      categoriesRecyclerView.getContext();
      // Horizontal and not reversed. setHasFixedSize below assumes item changes never resize the
      // RecyclerView itself.
      categoriesRecyclerView.setLayoutManager(new LinearLayoutManager(categoriesRecyclerView.getContext(), LinearLayoutManager.HORIZONTAL, false));
      categoriesRecyclerView.setHasFixedSize(true);

      HomeViewModel homeViewModel = (HomeViewModel) this.homeViewModel$delegate.getValue();
      // Posting Loading before the request is enqueued lets the categories observer see the
      // loading state first. The request uses the fixed arguments 0 and 10.
      homeViewModel.categoriesResult.postValue(ApiResult.Loading.INSTANCE);
      homeViewModel.apiService.getCategories(0, 10).enqueue(new CategoriesCallback(homeViewModel));

      ((FrameLayout) ((DoMoreWithMisabexBinding) this.binding.doMoreWithMisabex).serviceRequestLayout).setOnClickListener(this);
      ((FrameLayout) ((DoMoreWithMisabexBinding) this.binding.doMoreWithMisabex).contactUsLayout).setOnClickListener(this);
      ((FrameLayout) ((DoMoreWithMisabexBinding) this.binding.doMoreWithMisabex).referAndEarnLayout).setOnClickListener(this);
      ((FrameLayout) ((DoMoreWithMisabexBinding) this.binding.doMoreWithMisabex).checkBookingsLayout).setOnClickListener(this);

      // The loads start before the observers are attached. LiveData hands a newly active observer
      // its latest value, so results already posted still arrive. Observers are bound to the view
      // lifecycle and are registered again on each view creation.
      AppliancesViewModel appliancesViewModel = (AppliancesViewModel) this.appliancesViewModel$delegate.getValue();
      appliancesViewModel.fetchAppliances(this.sharedPrefs.getUserId());
      ((AddressViewModel) this.addressViewModel$delegate.getValue()).loadAddresses();
      ((AddressViewModel) this.addressViewModel$delegate.getValue()).addressListResult.observe(getViewLifecycleOwner(), new CallbackHandler(this, 22));
      ((HomeViewModel) this.homeViewModel$delegate.getValue()).categoriesResult.observe(getViewLifecycleOwner(), new ResultObserver(this, 24));
      ((AppliancesViewModel) this.appliancesViewModel$delegate.getValue()).applianceListResult.observe(getViewLifecycleOwner(), new ListenerDispatcher(this, 19));
   }

   /**
    * Hides both the shimmer and the list, so the categories row shows nothing and only a long
    * toast reports the failure.
    */
   public final void showCategoriesError() {
      ShimmerFrameLayout categoryProgress = (ShimmerFrameLayout) this.binding.categoryProgress;
      UiUtils.hide(categoryProgress);
      RecyclerView categoriesRecyclerView = (RecyclerView) this.binding.categoriesRecyclerView;
      UiUtils.hide(categoriesRecyclerView);
      UiUtils.showLongToast(this, "Categories not found!");
   }

   @Override
   public void onCategorySelected(final Category category) {
      // The brands screen receives the chosen category as a parcelable under the key "category".
      Bundle bundle = new Bundle();
      bundle.putParcelable("category", category);
      navigateTo(R.id.action_navigation_home_to_brandsFragment, bundle);
   }

   static {
      // Creates the single Companion instance when the class loads; Companion declares no members.
      Companion = new Companion();
   }

   public static final class Companion {
   }
}
