package com.elmero.sony_land;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


import app.ui.databinding.AccountBinding;
import app.ui.databinding.AccountFormBinding;
import app.ui.databinding.AccountInformationBinding;
import app.ui.databinding.ApplicationCategoryItemBinding;
import app.ui.databinding.ApplicationDetailBindingImpl;
import app.ui.databinding.ApplicationItemBindingImpl;
import app.ui.databinding.AppCategoryBindingImpl;
import app.ui.databinding.AppItemBinding;
import app.ui.databinding.AppSearchBinding;
import app.ui.databinding.BannerItemBinding;
import app.ui.databinding.CardImageBinding;
import app.ui.databinding.CategoryRowBinding;
import app.ui.databinding.FragmentGuideBindingImpl;
import app.ui.databinding.GuideCardBinding;
import app.ui.databinding.RalviDorItemBinding2;
import app.ui.databinding.GuideDetailsBinding;
import app.ui.databinding.GuideRowBinding;
import app.ui.databinding.LayoutStatesBinding;
import app.ui.databinding.MainPageBinding;
import app.ui.databinding.NewsBinding;
import app.ui.databinding.NewsDetailBinding;
import app.ui.databinding.NewsItemBinding;
import app.ui.databinding.NewsItemBinding2;
import app.ui.databinding.ProductCategoryItemBinding;
import app.ui.databinding.ProductItemBindingImpl;
import app.ui.databinding.ProductRowBinding;
import app.ui.databinding.RowAppApplicationBindingImpl;
import app.ui.databinding.RowLoadingBinding;
import app.ui.databinding.RowProductItemBindingImpl;
import app.ui.databinding.ScreenShotItemBinding;
import app.ui.databinding.SplashScreenBinding;
import app.ui.databinding.VerificationBinding;
import app.ui.databinding.VerificationCodeBinding;
import app.ui.databinding.ZoomedImageBinding;

import com.sonyland.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps layout resource ids to binding classes; only layouts put in layoutIds are resolved, and the
 * base-adapters mapper is its one dependency.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Internal ids run 1 to 34 with no gaps or repeats; 0 must stay unused because a missing key
     * in layoutIds reads back as 0.
     */
    private static final int LAYOUT_ACTIVITYMAIN = 1;

    private static final int LAYOUT_FRAGMENTACCOUNT = 2;

    private static final int LAYOUT_FRAGMENTAPPLICATIONDETAILS = 3;

    private static final int LAYOUT_FRAGMENTAPPLICATIONSEARCH = 4;

    private static final int LAYOUT_FRAGMENTAPPLICATIONS = 5;

    private static final int LAYOUT_FRAGMENTGUIDE = 6;

    private static final int LAYOUT_FRAGMENTGUIDEDETAILS = 7;

    private static final int LAYOUT_FRAGMENTMAINPAGE = 8;

    private static final int LAYOUT_FRAGMENTNEWSDETAILS = 9;

    private static final int LAYOUT_FRAGMENTNEWSPRODUCT = 10;

    private static final int LAYOUT_FRAGMENTREGISTER = 11;

    private static final int LAYOUT_FRAGMENTREGISTERACCOUNTINFORMATION = 12;

    private static final int LAYOUT_FRAGMENTSPLASHSCREEN = 13;

    private static final int LAYOUT_FRAGMENTVERIFICATIONCODE = 14;

    private static final int LAYOUT_LAYOUTSTATES = 15;

    private static final int LAYOUT_ROWAPPCATEGORY = 16;

    private static final int LAYOUT_ROWAPPSCREENSHOT = 17;

    private static final int LAYOUT_ROWAPPLICATIONITEM = 18;

    private static final int LAYOUT_ROWAPPLICATIONS = 19;

    private static final int LAYOUT_ROWGUIDECATEGORY = 20;

    private static final int LAYOUT_ROWGUIDECATEGORYITEM = 21;

    private static final int LAYOUT_ROWGUIDEDETAILSIMAGES = 22;

    private static final int LAYOUT_ROWGUIDEITEM = 23;

    private static final int LAYOUT_ROWGUIDES = 24;

    private static final int LAYOUT_ROWHORIZONTALAPP = 25;

    private static final int LAYOUT_ROWLOADING = 26;

    private static final int LAYOUT_ROWMAINNEWS = 27;

    private static final int LAYOUT_ROWMAINPRODUCT = 28;

    private static final int LAYOUT_ROWNEWS = 29;

    private static final int LAYOUT_ROWPRODUCTCATEGORY = 30;

    private static final int LAYOUT_ROWPRODUCTHORIZONTALITEM = 31;

    private static final int LAYOUT_ROWPRODUCTITEM = 32;

    private static final int LAYOUT_ROWPRODUCTSUBCATEGORY = 33;

    private static final int LAYOUT_ROWPRODUCTS = 34;

    /**
     * Initial capacity 34 equals the number of layouts put below; the array grows if more are
     * added, so this only sizes it.
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(34);

    static {
        // Each layout needs an entry here and a case in getDataBinder: without the entry its case is
        // never reached; without the case, getDataBinder checks the tag and then returns null.
        layoutIds.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
        layoutIds.put(R.layout.fragment_account, LAYOUT_FRAGMENTACCOUNT);
        layoutIds.put(R.layout.fragment_application_details, LAYOUT_FRAGMENTAPPLICATIONDETAILS);
        layoutIds.put(R.layout.fragment_application_search, LAYOUT_FRAGMENTAPPLICATIONSEARCH);
        layoutIds.put(R.layout.fragment_applications, LAYOUT_FRAGMENTAPPLICATIONS);
        layoutIds.put(R.layout.fragment_guide, LAYOUT_FRAGMENTGUIDE);
        layoutIds.put(R.layout.fragment_guide_details, LAYOUT_FRAGMENTGUIDEDETAILS);
        layoutIds.put(R.layout.fragment_main_page, LAYOUT_FRAGMENTMAINPAGE);
        layoutIds.put(R.layout.fragment_news_details, LAYOUT_FRAGMENTNEWSDETAILS);
        layoutIds.put(R.layout.fragment_news_product, LAYOUT_FRAGMENTNEWSPRODUCT);
        layoutIds.put(R.layout.fragment_register, LAYOUT_FRAGMENTREGISTER);
        layoutIds.put(R.layout.fragment_register_account_information, LAYOUT_FRAGMENTREGISTERACCOUNTINFORMATION);
        layoutIds.put(R.layout.fragment_splash_screen, LAYOUT_FRAGMENTSPLASHSCREEN);
        layoutIds.put(R.layout.fragment_verification_code, LAYOUT_FRAGMENTVERIFICATIONCODE);
        layoutIds.put(R.layout.layout_states, LAYOUT_LAYOUTSTATES);
        layoutIds.put(R.layout.row_app_category, LAYOUT_ROWAPPCATEGORY);
        layoutIds.put(R.layout.row_app_screen_shot, LAYOUT_ROWAPPSCREENSHOT);
        layoutIds.put(R.layout.row_application_item, LAYOUT_ROWAPPLICATIONITEM);
        layoutIds.put(R.layout.row_applications, LAYOUT_ROWAPPLICATIONS);
        layoutIds.put(R.layout.row_guide_category, LAYOUT_ROWGUIDECATEGORY);
        layoutIds.put(R.layout.row_guide_category_item, LAYOUT_ROWGUIDECATEGORYITEM);
        layoutIds.put(R.layout.row_guide_details_images, LAYOUT_ROWGUIDEDETAILSIMAGES);
        layoutIds.put(R.layout.row_guide_item, LAYOUT_ROWGUIDEITEM);
        layoutIds.put(R.layout.row_guides, LAYOUT_ROWGUIDES);
        layoutIds.put(R.layout.row_horizontal_app, LAYOUT_ROWHORIZONTALAPP);
        layoutIds.put(R.layout.row_loading, LAYOUT_ROWLOADING);
        layoutIds.put(R.layout.row_main_news, LAYOUT_ROWMAINNEWS);
        layoutIds.put(R.layout.row_main_product, LAYOUT_ROWMAINPRODUCT);
        layoutIds.put(R.layout.row_news, LAYOUT_ROWNEWS);
        layoutIds.put(R.layout.row_product_category, LAYOUT_ROWPRODUCTCATEGORY);
        layoutIds.put(R.layout.row_product_horizontal_item, LAYOUT_ROWPRODUCTHORIZONTALITEM);
        layoutIds.put(R.layout.row_product_item, LAYOUT_ROWPRODUCTITEM);
        layoutIds.put(R.layout.row_product_sub_category, LAYOUT_ROWPRODUCTSUBCATEGORY);
        layoutIds.put(R.layout.row_products, LAYOUT_ROWPRODUCTS);
    }

    /**
     * A new one-element list is returned on every call, so a caller may keep or change it without
     * affecting later calls.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    /**
     * Returns null for layouts not in layoutIds; for known layouts the root view's tag must equal
     * "layout/<name>_0" or an exception is thrown.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // A layout id not put in the static block reads back as 0, fails the positive test and
        // goes straight to the null return.
        int localizedLayoutId = layoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            // The tag is required only for layouts this mapper knows; unknown layouts never read
            // it.
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Every case has the same shape: a matching tag builds the binding from component and
            // view, anything else throws naming the layout and the received tag.
            switch(localizedLayoutId) {
                case  LAYOUT_ACTIVITYMAIN: {
                    // String.equals on the literal means a tag of any non-String type never
                    // matches and ends in the throw below.
                    if("layout/activity_main_0".equals(tag)) {
                        return new AccountBinding(component, view);
                    }
                    // IllegalArgumentException for a wrong tag, RuntimeException for a missing
                    // one, so the two failures can be told apart by type.
                    throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTACCOUNT: {
                    if("layout/fragment_account_0".equals(tag)) {
                        return new AccountFormBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_account is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTAPPLICATIONDETAILS: {
                    if("layout/fragment_application_details_0".equals(tag)) {
                        return new ApplicationDetailBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_application_details is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTAPPLICATIONSEARCH: {
                    if("layout/fragment_application_search_0".equals(tag)) {
                        return new AppSearchBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_application_search is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTAPPLICATIONS: {
                    if("layout/fragment_applications_0".equals(tag)) {
                        return new AppCategoryBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_applications is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTGUIDE: {
                    if("layout/fragment_guide_0".equals(tag)) {
                        return new FragmentGuideBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_guide is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTGUIDEDETAILS: {
                    if("layout/fragment_guide_details_0".equals(tag)) {
                        return new GuideDetailsBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_guide_details is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTMAINPAGE: {
                    if("layout/fragment_main_page_0".equals(tag)) {
                        return new MainPageBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_main_page is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTNEWSDETAILS: {
                    if("layout/fragment_news_details_0".equals(tag)) {
                        return new NewsDetailBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_news_details is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTNEWSPRODUCT: {
                    if("layout/fragment_news_product_0".equals(tag)) {
                        return new NewsBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_news_product is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTREGISTER: {
                    if("layout/fragment_register_0".equals(tag)) {
                        return new VerificationCodeBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_register is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTREGISTERACCOUNTINFORMATION: {
                    if("layout/fragment_register_account_information_0".equals(tag)) {
                        return new AccountInformationBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_register_account_information is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTSPLASHSCREEN: {
                    if("layout/fragment_splash_screen_0".equals(tag)) {
                        return new SplashScreenBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_splash_screen is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTVERIFICATIONCODE: {
                    if("layout/fragment_verification_code_0".equals(tag)) {
                        return new VerificationBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_verification_code is invalid. Received: " + tag);
                }
                case  LAYOUT_LAYOUTSTATES: {
                    if("layout/layout_states_0".equals(tag)) {
                        return new LayoutStatesBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_states is invalid. Received: " + tag);
                }
                case  LAYOUT_ROWAPPCATEGORY: {
                    if("layout/row_app_category_0".equals(tag)) {
                        return new ApplicationCategoryItemBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for row_app_category is invalid. Received: " + tag);
                }
                case  LAYOUT_ROWAPPSCREENSHOT: {
                    if("layout/row_app_screen_shot_0".equals(tag)) {
                        return new ScreenShotItemBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for row_app_screen_shot is invalid. Received: " + tag);
                }
                case  LAYOUT_ROWAPPLICATIONITEM: {
                    if("layout/row_application_item_0".equals(tag)) {
                        return new ApplicationItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for row_application_item is invalid. Received: " + tag);
                }
                case  LAYOUT_ROWAPPLICATIONS: {
                    if("layout/row_applications_0".equals(tag)) {
                        return new RowAppApplicationBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for row_applications is invalid. Received: " + tag);
                }
                case  LAYOUT_ROWGUIDECATEGORY: {
                    if("layout/row_guide_category_0".equals(tag)) {
                        return new RalviDorItemBinding2(component, view);
                    }
                    throw new IllegalArgumentException("The tag for row_guide_category is invalid. Received: " + tag);
                }
                case  LAYOUT_ROWGUIDECATEGORYITEM: {
                    if("layout/row_guide_category_item_0".equals(tag)) {
                        return new CardImageBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for row_guide_category_item is invalid. Received: " + tag);
                }
                case  LAYOUT_ROWGUIDEDETAILSIMAGES: {
                    if("layout/row_guide_details_images_0".equals(tag)) {
                        return new ZoomedImageBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for row_guide_details_images is invalid. Received: " + tag);
                }
                case  LAYOUT_ROWGUIDEITEM: {
                    if("layout/row_guide_item_0".equals(tag)) {
                        return new GuideCardBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for row_guide_item is invalid. Received: " + tag);
                }
                case  LAYOUT_ROWGUIDES: {
                    if("layout/row_guides_0".equals(tag)) {
                        return new GuideRowBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for row_guides is invalid. Received: " + tag);
                }
                case  LAYOUT_ROWHORIZONTALAPP: {
                    if("layout/row_horizontal_app_0".equals(tag)) {
                        return new AppItemBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for row_horizontal_app is invalid. Received: " + tag);
                }
                case  LAYOUT_ROWLOADING: {
                    if("layout/row_loading_0".equals(tag)) {
                        return new RowLoadingBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for row_loading is invalid. Received: " + tag);
                }
                case  LAYOUT_ROWMAINNEWS: {
                    if("layout/row_main_news_0".equals(tag)) {
                        return new NewsItemBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for row_main_news is invalid. Received: " + tag);
                }
                case  LAYOUT_ROWMAINPRODUCT: {
                    if("layout/row_main_product_0".equals(tag)) {
                        return new BannerItemBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for row_main_product is invalid. Received: " + tag);
                }
                case  LAYOUT_ROWNEWS: {
                    if("layout/row_news_0".equals(tag)) {
                        return new NewsItemBinding2(component, view);
                    }
                    throw new IllegalArgumentException("The tag for row_news is invalid. Received: " + tag);
                }
                case  LAYOUT_ROWPRODUCTCATEGORY: {
                    if("layout/row_product_category_0".equals(tag)) {
                        return new ProductCategoryItemBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for row_product_category is invalid. Received: " + tag);
                }
                case  LAYOUT_ROWPRODUCTHORIZONTALITEM: {
                    if("layout/row_product_horizontal_item_0".equals(tag)) {
                        return new ProductItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for row_product_horizontal_item is invalid. Received: " + tag);
                }
                case  LAYOUT_ROWPRODUCTITEM: {
                    if("layout/row_product_item_0".equals(tag)) {
                        return new RowProductItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for row_product_item is invalid. Received: " + tag);
                }
                case  LAYOUT_ROWPRODUCTSUBCATEGORY: {
                    if("layout/row_product_sub_category_0".equals(tag)) {
                        return new CategoryRowBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for row_product_sub_category is invalid. Received: " + tag);
                }
                case  LAYOUT_ROWPRODUCTS: {
                    if("layout/row_products_0".equals(tag)) {
                        return new ProductRowBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for row_products is invalid. Received: " + tag);
                }
            }
        }
        // Reached only when layoutId is absent from layoutIds, since every internal id 1 to 34 has
        // a case above.
        return null;
    }

    /**
     * Handles a layout inflated into several root views; only views[0] carries the tag that is
     * checked.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // A null or empty array returns null before the lookup, so views[0] is never read out of
        // bounds.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only the first view's tag is checked; the other views are not inspected.
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // No layout has a case here, so any id that passes the tag check ends at the null
            // return below.
            switch(localizedLayoutId) {
            }
        }
        return null;
    }

    /**
     * The layout of a root tag "layout/<name>_0", or 0 when the tag is unknown.
     */
    @Override
    public int getLayoutId(String tag) {
        if(tag == null) {
            return 0;
        }
        Integer layoutId = InnerLayoutIdLookup.sKeys.get(tag);
        return layoutId == null ? 0 : layoutId;
    }

    /**
     * The app keeps no names of its binding variables, so every id is unknown here.
     */
    @Override
    public String convertBrIdToString(int localId) {
        return null;
    }

    private static class InnerLayoutIdLookup {
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(34);

        static {
            sKeys.put("layout/activity_main_0", R.layout.activity_main);
            sKeys.put("layout/fragment_account_0", R.layout.fragment_account);
            sKeys.put("layout/fragment_application_details_0", R.layout.fragment_application_details);
            sKeys.put("layout/fragment_application_search_0", R.layout.fragment_application_search);
            sKeys.put("layout/fragment_applications_0", R.layout.fragment_applications);
            sKeys.put("layout/fragment_guide_0", R.layout.fragment_guide);
            sKeys.put("layout/fragment_guide_details_0", R.layout.fragment_guide_details);
            sKeys.put("layout/fragment_main_page_0", R.layout.fragment_main_page);
            sKeys.put("layout/fragment_news_details_0", R.layout.fragment_news_details);
            sKeys.put("layout/fragment_news_product_0", R.layout.fragment_news_product);
            sKeys.put("layout/fragment_register_0", R.layout.fragment_register);
            sKeys.put("layout/fragment_register_account_information_0", R.layout.fragment_register_account_information);
            sKeys.put("layout/fragment_splash_screen_0", R.layout.fragment_splash_screen);
            sKeys.put("layout/fragment_verification_code_0", R.layout.fragment_verification_code);
            sKeys.put("layout/layout_states_0", R.layout.layout_states);
            sKeys.put("layout/row_app_category_0", R.layout.row_app_category);
            sKeys.put("layout/row_app_screen_shot_0", R.layout.row_app_screen_shot);
            sKeys.put("layout/row_application_item_0", R.layout.row_application_item);
            sKeys.put("layout/row_applications_0", R.layout.row_applications);
            sKeys.put("layout/row_guide_category_0", R.layout.row_guide_category);
            sKeys.put("layout/row_guide_category_item_0", R.layout.row_guide_category_item);
            sKeys.put("layout/row_guide_details_images_0", R.layout.row_guide_details_images);
            sKeys.put("layout/row_guide_item_0", R.layout.row_guide_item);
            sKeys.put("layout/row_guides_0", R.layout.row_guides);
            sKeys.put("layout/row_horizontal_app_0", R.layout.row_horizontal_app);
            sKeys.put("layout/row_loading_0", R.layout.row_loading);
            sKeys.put("layout/row_main_news_0", R.layout.row_main_news);
            sKeys.put("layout/row_main_product_0", R.layout.row_main_product);
            sKeys.put("layout/row_news_0", R.layout.row_news);
            sKeys.put("layout/row_product_category_0", R.layout.row_product_category);
            sKeys.put("layout/row_product_horizontal_item_0", R.layout.row_product_horizontal_item);
            sKeys.put("layout/row_product_item_0", R.layout.row_product_item);
            sKeys.put("layout/row_product_sub_category_0", R.layout.row_product_sub_category);
            sKeys.put("layout/row_products_0", R.layout.row_products);
        }
    }
}
