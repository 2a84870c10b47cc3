/*
 * Resolves a layout resource id and its inflated root view into the matching binding object, and
 * maps a root view's string tag back to its layout resource id. A static SparseIntArray turns each
 * of the 31 R.layout ids into a small local code that drives the switch in getDataBinder. That
 * switch checks the view's tag before constructing the binding. A lazily built HashMap holds the
 * reverse tag-to-id table used by getLayoutId. The constants, both tables and the switch all list
 * the same 31 layouts, so adding or removing a layout means editing all four together.
 */
package com.misabex.app;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.AddressItemBindingImpl;
import binding.ApplianceDetailsBinding;
import app.binding.ApplianceItemBindingImpl;
import app.binding.BookingItemBindingImpl;
import binding.BookingSlotBinding;
import app.binding.BrandBindingImpl;
import app.binding.ServiceRequestBinding;
import app.binding.CategoriesListBindingImpl;
import app.binding.CategoryBinding2;
import app.binding.CouponCardBinding;
import app.binding.CouponDetailBinding;
import binding.DashboardAppliancesBinding;
import binding.DashboardCategoriesBinding;
import binding.DevicesItemBinding;
import app.binding.DeviceItemBinding;
import app.binding.ErrorStateBindingImpl;
import binding.IssueBottomSheetBinding;
import app.binding.IssueItemBinding;
import app.binding.MenuBinding;
import app.binding.OnBoardingBinding;
import app.binding.PaymentMethodBinding;
import app.binding.ProfileBinding;
import app.binding.QuantityTextBindingImpl;
import app.binding.ReferralItemBindingImpl;
import app.binding.ServiceRequestFormBindingImpl;
import app.binding.ServiceSheetBinding;
import app.binding.SingleImageBindingImpl;
import app.binding.SubCategoryBindingImpl;
import binding.SubCategoryFragmentBinding;
import app.binding.SubIssueItemBindingImpl;
import app.binding.TextItemBindingImpl;

import in.misabex.app.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Each method answers only for the layouts registered in this class. Anything else gets null or 0
 * rather than an exception. The exception is a registered layout whose root view has a missing or
 * wrong tag.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local codes run from 1 to 31 with no gaps or repeats. Starting at 1 matters because
   * getDataBinder reads a lookup result of 0 as "layout not registered here".
   */
  private static final int LAYOUT_ACTIVITYONBOARDING = 1;

  private static final int LAYOUT_ADAPTERADDRESSITEM = 2;

  private static final int LAYOUT_ADAPTERAPPLIANCEITEM = 3;

  private static final int LAYOUT_ADAPTERBANNER = 4;

  private static final int LAYOUT_ADAPTERBOOKINGITEM = 5;

  private static final int LAYOUT_ADAPTERBRANDSITEM = 6;

  private static final int LAYOUT_ADAPTERCATEGORIESITEM = 7;

  private static final int LAYOUT_ADAPTERCOUPONANDOFFER = 8;

  private static final int LAYOUT_ADAPTERCOUPONSITEM = 9;

  private static final int LAYOUT_ADAPTERDASHBOARDAPPLIANCES = 10;

  private static final int LAYOUT_ADAPTERDASHBOARDCATEGORIESITEM = 11;

  private static final int LAYOUT_ADAPTERDEVICESITEM = 12;

  private static final int LAYOUT_ADAPTERISSUESITEM = 13;

  private static final int LAYOUT_ADAPTERMODELITEM = 14;

  private static final int LAYOUT_ADAPTERMOSTBOOKEDCATEGORIES = 15;

  private static final int LAYOUT_ADAPTERREFERRALTRANSACTIONITEM = 16;

  private static final int LAYOUT_ADAPTERSEARCHRESULTITEM = 17;

  private static final int LAYOUT_ADAPTERSERVICESUBISSUEITEM = 18;

  private static final int LAYOUT_ADAPTERSUBCATEGORIESITEM = 19;

  private static final int LAYOUT_ADAPTERSUBISSUEITEM = 20;

  private static final int LAYOUT_BOTTOMSHEETPACKAGEINCLUSION = 21;

  private static final int LAYOUT_BOTTOMSHEETSELECTBOOKINGSLOT = 22;

  private static final int LAYOUT_BOTTOMSHEETSELECTISSUE = 23;

  private static final int LAYOUT_BOTTOMSHEETSELECTPAYMENTMODE = 24;

  private static final int LAYOUT_FRAGMENTBRANDS = 25;

  private static final int LAYOUT_FRAGMENTCATEGORIES = 26;

  private static final int LAYOUT_FRAGMENTDEVICEDETAILS = 27;

  private static final int LAYOUT_FRAGMENTMYACCOUNT = 28;

  private static final int LAYOUT_FRAGMENTPROFILE = 29;

  private static final int LAYOUT_FRAGMENTSUBCATEGORY = 30;

  /**
   * The highest code, 31, equals the number of layouts and the initial capacity given to both
   * lookup tables.
   */
  private static final int LAYOUT_FRAGMENTVIEWAPPLIANCEDETAILS = 31;

  /**
   * Keyed by R.layout id, valued by the local code above. It is public and mutable, so any entry
   * another class adds or removes changes what getDataBinder recognises.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(31);

  static {
    // Each line pairs one layout resource with its local code. A layout missing here is never
    // bound, even if it has a case in the switch, because getDataBinder rejects it before reaching
    // the switch.
    layoutIds.put(R.layout.activity_onboarding, LAYOUT_ACTIVITYONBOARDING);
    layoutIds.put(R.layout.adapter_address_item, LAYOUT_ADAPTERADDRESSITEM);
    layoutIds.put(R.layout.adapter_appliance_item, LAYOUT_ADAPTERAPPLIANCEITEM);
    layoutIds.put(R.layout.adapter_banner, LAYOUT_ADAPTERBANNER);
    layoutIds.put(R.layout.adapter_booking_item, LAYOUT_ADAPTERBOOKINGITEM);
    layoutIds.put(R.layout.adapter_brands_item, LAYOUT_ADAPTERBRANDSITEM);
    layoutIds.put(R.layout.adapter_categories_item, LAYOUT_ADAPTERCATEGORIESITEM);
    layoutIds.put(R.layout.adapter_coupon_and_offer, LAYOUT_ADAPTERCOUPONANDOFFER);
    layoutIds.put(R.layout.adapter_coupons_item, LAYOUT_ADAPTERCOUPONSITEM);
    layoutIds.put(R.layout.adapter_dashboard_appliances, LAYOUT_ADAPTERDASHBOARDAPPLIANCES);
    layoutIds.put(R.layout.adapter_dashboard_categories_item, LAYOUT_ADAPTERDASHBOARDCATEGORIESITEM);
    layoutIds.put(R.layout.adapter_devices_item, LAYOUT_ADAPTERDEVICESITEM);
    layoutIds.put(R.layout.adapter_issues_item, LAYOUT_ADAPTERISSUESITEM);
    layoutIds.put(R.layout.adapter_model_item, LAYOUT_ADAPTERMODELITEM);
    layoutIds.put(R.layout.adapter_most_booked_categories, LAYOUT_ADAPTERMOSTBOOKEDCATEGORIES);
    layoutIds.put(R.layout.adapter_referral_transaction_item, LAYOUT_ADAPTERREFERRALTRANSACTIONITEM);
    layoutIds.put(R.layout.adapter_search_result_item, LAYOUT_ADAPTERSEARCHRESULTITEM);
    layoutIds.put(R.layout.adapter_service_sub_issue_item, LAYOUT_ADAPTERSERVICESUBISSUEITEM);
    layoutIds.put(R.layout.adapter_sub_categories_item, LAYOUT_ADAPTERSUBCATEGORIESITEM);
    layoutIds.put(R.layout.adapter_sub_issue_item, LAYOUT_ADAPTERSUBISSUEITEM);
    layoutIds.put(R.layout.bottom_sheet_package_inclusion, LAYOUT_BOTTOMSHEETPACKAGEINCLUSION);
    layoutIds.put(R.layout.bottom_sheet_select_booking_slot, LAYOUT_BOTTOMSHEETSELECTBOOKINGSLOT);
    layoutIds.put(R.layout.bottom_sheet_select_issue, LAYOUT_BOTTOMSHEETSELECTISSUE);
    layoutIds.put(R.layout.bottom_sheet_select_payment_mode, LAYOUT_BOTTOMSHEETSELECTPAYMENTMODE);
    layoutIds.put(R.layout.fragment_brands, LAYOUT_FRAGMENTBRANDS);
    layoutIds.put(R.layout.fragment_categories, LAYOUT_FRAGMENTCATEGORIES);
    layoutIds.put(R.layout.fragment_device_details, LAYOUT_FRAGMENTDEVICEDETAILS);
    layoutIds.put(R.layout.fragment_my_account, LAYOUT_FRAGMENTMYACCOUNT);
    layoutIds.put(R.layout.fragment_profile, LAYOUT_FRAGMENTPROFILE);
    layoutIds.put(R.layout.fragment_sub_category, LAYOUT_FRAGMENTSUBCATEGORY);
    layoutIds.put(R.layout.fragment_view_appliance_details, LAYOUT_FRAGMENTVIEWAPPLIANCEDETAILS);
  }

  /**
   * Looks up the local code for layoutId and requires the root view to carry a tag. In the case
   * for that code, it constructs the binding only if the tag is exactly "layout/<layout name>_0".
   * For example, R.layout.adapter_banner maps to 4, and a root tagged "layout/adapter_banner_0"
   * yields a SingleImageBindingImpl. The same layout with any other tag throws
   * IllegalArgumentException.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for an absent key. An unregistered layoutId therefore gives 0
    // and falls straight through to the null return without touching the view.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A registered layout whose root has no tag is an error, not a miss. It throws here instead
      // of returning null like an unknown layout.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares the tag with equals against a string literal. A non-String tag never
      // matches and ends in that case's IllegalArgumentException.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYONBOARDING: {
          if ("layout/activity_onboarding_0".equals(tag)) {
            // The binding is built from the given component and the already inflated root view;
            // this mapper does no inflation itself.
            return new OnBoardingBinding(component, view);
          }
          // The message embeds the received tag, so a root inflated from a different layout shows
          // that layout's tag in the error.
          throw new IllegalArgumentException("The tag for activity_onboarding is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERADDRESSITEM: {
          if ("layout/adapter_address_item_0".equals(tag)) {
            return new AddressItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_address_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERAPPLIANCEITEM: {
          if ("layout/adapter_appliance_item_0".equals(tag)) {
            return new ApplianceItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_appliance_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERBANNER: {
          if ("layout/adapter_banner_0".equals(tag)) {
            return new SingleImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_banner is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERBOOKINGITEM: {
          if ("layout/adapter_booking_item_0".equals(tag)) {
            return new BookingItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_booking_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERBRANDSITEM: {
          if ("layout/adapter_brands_item_0".equals(tag)) {
            return new BrandBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_brands_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERCATEGORIESITEM: {
          if ("layout/adapter_categories_item_0".equals(tag)) {
            return new CategoryBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_categories_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERCOUPONANDOFFER: {
          if ("layout/adapter_coupon_and_offer_0".equals(tag)) {
            return new CouponDetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_coupon_and_offer is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERCOUPONSITEM: {
          if ("layout/adapter_coupons_item_0".equals(tag)) {
            return new CouponCardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_coupons_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERDASHBOARDAPPLIANCES: {
          if ("layout/adapter_dashboard_appliances_0".equals(tag)) {
            return new DashboardAppliancesBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_dashboard_appliances is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERDASHBOARDCATEGORIESITEM: {
          if ("layout/adapter_dashboard_categories_item_0".equals(tag)) {
            return new DashboardCategoriesBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_dashboard_categories_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERDEVICESITEM: {
          if ("layout/adapter_devices_item_0".equals(tag)) {
            return new DevicesItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_devices_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERISSUESITEM: {
          if ("layout/adapter_issues_item_0".equals(tag)) {
            return new IssueItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_issues_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERMODELITEM: {
          if ("layout/adapter_model_item_0".equals(tag)) {
            return new DeviceItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_model_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERMOSTBOOKEDCATEGORIES: {
          if ("layout/adapter_most_booked_categories_0".equals(tag)) {
            return new ErrorStateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_most_booked_categories is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERREFERRALTRANSACTIONITEM: {
          if ("layout/adapter_referral_transaction_item_0".equals(tag)) {
            return new ReferralItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_referral_transaction_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERSEARCHRESULTITEM: {
          if ("layout/adapter_search_result_item_0".equals(tag)) {
            return new TextItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_search_result_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERSERVICESUBISSUEITEM: {
          if ("layout/adapter_service_sub_issue_item_0".equals(tag)) {
            return new QuantityTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_service_sub_issue_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERSUBCATEGORIESITEM: {
          if ("layout/adapter_sub_categories_item_0".equals(tag)) {
            return new SubCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_sub_categories_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERSUBISSUEITEM: {
          if ("layout/adapter_sub_issue_item_0".equals(tag)) {
            return new SubIssueItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_sub_issue_item is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETPACKAGEINCLUSION: {
          if ("layout/bottom_sheet_package_inclusion_0".equals(tag)) {
            return new ServiceSheetBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_package_inclusion is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETSELECTBOOKINGSLOT: {
          if ("layout/bottom_sheet_select_booking_slot_0".equals(tag)) {
            return new BookingSlotBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_select_booking_slot is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETSELECTISSUE: {
          if ("layout/bottom_sheet_select_issue_0".equals(tag)) {
            return new IssueBottomSheetBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_select_issue is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETSELECTPAYMENTMODE: {
          if ("layout/bottom_sheet_select_payment_mode_0".equals(tag)) {
            return new PaymentMethodBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_select_payment_mode is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBRANDS: {
          if ("layout/fragment_brands_0".equals(tag)) {
            return new ServiceRequestBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_brands is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCATEGORIES: {
          if ("layout/fragment_categories_0".equals(tag)) {
            return new CategoriesListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_categories is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDEVICEDETAILS: {
          if ("layout/fragment_device_details_0".equals(tag)) {
            return new ServiceRequestFormBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_device_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYACCOUNT: {
          if ("layout/fragment_my_account_0".equals(tag)) {
            return new ProfileBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_account is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPROFILE: {
          if ("layout/fragment_profile_0".equals(tag)) {
            return new MenuBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSUBCATEGORY: {
          if ("layout/fragment_sub_category_0".equals(tag)) {
            return new SubCategoryFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sub_category is invalid. Received: " + tag);
        }
        // This is the last of the 31 cases. A code with no case would skip the switch and return
        // null, so every code put into layoutIds needs a case here.
        case  LAYOUT_FRAGMENTVIEWAPPLIANCEDETAILS: {
          if ("layout/fragment_view_appliance_details_0".equals(tag)) {
            return new ApplianceDetailsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_view_appliance_details is invalid. Received: " + tag);
        }
      }
    }
    // This line is reached only when layoutId is not a key of layoutIds. The null result tells the
    // caller that this mapper does not handle the layout.
    return null;
  }

  /**
   * Builds a new one-element list on every call. It holds a fresh instance of the androidx
   * base-adapters mapper, the only dependency this class declares.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Callers that pass several root views always get null here, for registered and unregistered
   * layouts alike.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // No layout here has a merge root, so none binds several root views.
    return null;
  }

  /**
   * This is the reverse of the tag check in getDataBinder. A tag such as
   * "layout/fragment_brands_0" returns R.layout.fragment_brands, which getDataBinder then maps to
   * code 25. A null tag or an unknown tag both return 0, so 0 always means no match.
   */
  @Override
  public final int getLayoutId(String tag) {
    // Checking null first also means a null tag never triggers loading InnerLayoutIdLookup, since
    // that nested class is initialised only on first access to sKeys.
    if (tag == null) {
      return 0;
    }
    Integer layoutId = InnerLayoutIdLookup.sKeys.get(tag);
    return layoutId == null ? 0 : layoutId;
  }

  /**
   * Only id 0 has a name here; callers get null for every other id and must handle it.
   */
  @Override
  public final String convertBrIdToString(int localId) {
    // No layout here declares a variable.
    return localId == 0 ? "_all" : null;
  }

  /**
   * Holder class that Java initialises on first use. The string table is therefore built on the
   * first getLayoutId call with a non-null tag, not when DataBinderMapperImpl itself loads.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keys are the exact tag strings getDataBinder accepts, and values are the R.layout ids used
     * as keys of layoutIds. A key spelled differently from the matching case literal would make
     * getLayoutId and getDataBinder disagree about that layout.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(31);

    static {
      sKeys.put("layout/activity_onboarding_0", R.layout.activity_onboarding);
      sKeys.put("layout/adapter_address_item_0", R.layout.adapter_address_item);
      sKeys.put("layout/adapter_appliance_item_0", R.layout.adapter_appliance_item);
      sKeys.put("layout/adapter_banner_0", R.layout.adapter_banner);
      sKeys.put("layout/adapter_booking_item_0", R.layout.adapter_booking_item);
      sKeys.put("layout/adapter_brands_item_0", R.layout.adapter_brands_item);
      sKeys.put("layout/adapter_categories_item_0", R.layout.adapter_categories_item);
      sKeys.put("layout/adapter_coupon_and_offer_0", R.layout.adapter_coupon_and_offer);
      sKeys.put("layout/adapter_coupons_item_0", R.layout.adapter_coupons_item);
      sKeys.put("layout/adapter_dashboard_appliances_0", R.layout.adapter_dashboard_appliances);
      sKeys.put("layout/adapter_dashboard_categories_item_0", R.layout.adapter_dashboard_categories_item);
      sKeys.put("layout/adapter_devices_item_0", R.layout.adapter_devices_item);
      sKeys.put("layout/adapter_issues_item_0", R.layout.adapter_issues_item);
      sKeys.put("layout/adapter_model_item_0", R.layout.adapter_model_item);
      sKeys.put("layout/adapter_most_booked_categories_0", R.layout.adapter_most_booked_categories);
      sKeys.put("layout/adapter_referral_transaction_item_0", R.layout.adapter_referral_transaction_item);
      sKeys.put("layout/adapter_search_result_item_0", R.layout.adapter_search_result_item);
      sKeys.put("layout/adapter_service_sub_issue_item_0", R.layout.adapter_service_sub_issue_item);
      sKeys.put("layout/adapter_sub_categories_item_0", R.layout.adapter_sub_categories_item);
      sKeys.put("layout/adapter_sub_issue_item_0", R.layout.adapter_sub_issue_item);
      sKeys.put("layout/bottom_sheet_package_inclusion_0", R.layout.bottom_sheet_package_inclusion);
      sKeys.put("layout/bottom_sheet_select_booking_slot_0", R.layout.bottom_sheet_select_booking_slot);
      sKeys.put("layout/bottom_sheet_select_issue_0", R.layout.bottom_sheet_select_issue);
      sKeys.put("layout/bottom_sheet_select_payment_mode_0", R.layout.bottom_sheet_select_payment_mode);
      sKeys.put("layout/fragment_brands_0", R.layout.fragment_brands);
      sKeys.put("layout/fragment_categories_0", R.layout.fragment_categories);
      sKeys.put("layout/fragment_device_details_0", R.layout.fragment_device_details);
      sKeys.put("layout/fragment_my_account_0", R.layout.fragment_my_account);
      sKeys.put("layout/fragment_profile_0", R.layout.fragment_profile);
      sKeys.put("layout/fragment_sub_category_0", R.layout.fragment_sub_category);
      sKeys.put("layout/fragment_view_appliance_details_0", R.layout.fragment_view_appliance_details);
    }
  }
}
