/*
 * Shows a purchase screen that offers monthly and yearly subscriptions and a lifetime one-time
 * purchase, using product details that WellBilling fetches. onCreate shows a loading overlay and
 * registers with BillingApplication. When both billing and the network are connected it asks
 * WellBilling for products, storing how many fetches to expect. Each fetch callback is routed by
 * product type: subscription lists fill packageSubMonth and packageSubsYear, other lists fill
 * packageInApp and a reference price, and the views are then refreshed on the UI thread. The click
 * handlers read these fields, so the buttons stay inert until a fetch fills them. A
 * CountDownSaleEvent held by the application drives the flash-sale timer, and a Handler rotates
 * the testimonial pages.
 */
package app.vellatec.ringtone.maker.purchase;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.util.Base64;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import app.vellatec.ringtone.maker.MainApplication;
import app.vellatec.ringtone.maker.R;
import app.vellatec.ringtone.maker.ads.config.AdsInventoryManager;
import app.vellatec.ringtone.maker.base.AppPreference;
import app.vellatec.ringtone.maker.intro.SetupIntro;
import app.vellatec.ringtone.maker.purchase.adapter.CommentRateAdapter;
import app.vellatec.ringtone.maker.purchase.config.BillingConfig;
import app.vellatec.ringtone.maker.purchase.config.BillingItemModel;
import app.vellatec.ringtone.maker.purchase.dialog.ErrorDialog;
import app.vellatec.ringtone.maker.purchase.listener.BillingClientListener;
import app.vellatec.ringtone.maker.purchase.listener.ConnectBilling;
import app.vellatec.ringtone.maker.purchase.model.CommentRateInfo;
import app.vellatec.ringtone.maker.purchase.model.ProductSubsInfo;
import app.vellatec.ringtone.maker.purchase.utils.CountDownSaleEvent;
import app.vellatec.ringtone.maker.purchase.utils.MyLocale;
import app.vellatec.ringtone.maker.purchase.utils.ProductUtils;
import app.vellatec.ringtone.maker.ui.policy.PolicyActivity;
import app.vellatec.ringtone.maker.utils.DeviceUtil;
import app.vellatec.ringtone.maker.utils.LogUtil;
import app.vellatec.ringtone.maker.utils.Utils;
import app.vellatec.ringtone.maker.view.TextViewGradient;

import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.well.billing.BillingState;
import com.well.billing.FetchProductListener;
import com.well.billing.WellBilling;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import kotlin.Unit;

import me.relex.circleindicator.CircleIndicator3;

import ralveza.training.localize.helper.core.LocaleHelperActivityDelegateImpl;

/**
 * Implements both listener interfaces so it can be registered with BillingApplication and passed
 * as the callback to WellBilling queries, purchases and subscriptions.
 */
public class PurchaseActivity extends AppCompatActivity implements BillingClientListener, FetchProductListener {
    /**
     * Delay in milliseconds before the first automatic page change in the comment carousel, and
     * between later changes.
     */
    private static final int TIME_SLIDE = 3000;
    private View viewBuyMonth, viewBuyLifetime, viewBilling, viewBuyYear;
    private TextView tvMonthPrice, tvLifetimePrice, tvLifetimePriceOffer, tvBuyYear, tvMonthTitle, tvMonthPriceOffer,
            tvPolicy, tvPurchaseDes;
    private ImageView ivCancel;
    private ViewPager2 vpComment;
    private CircleIndicator3 tabLayout;
    private TextViewGradient tvCountDownFlashSale;
    private View layoutFlashSale;
    private TextView tvMessageFlashSale;
    private WellBilling wellBilling;
    private String userId = "";
    private BillingApplication billingApplication;
    /**
     * Only the product with this id is read in getBillingValueSubs; its monthly and yearly base
     * plans supply both subscription options.
     */
    private String membershipPackage = "premium_user";
    /**
     * Product id preferred for the lifetime option; onCreate replaces it with the configured IAP
     * sale key when one exists.
     */
    private String offerInApp = "one_time_purchase";
    /**
     * Offer id searched for inside the monthly and yearly base plans; when it is absent, the
     * plan's base entry with no offer id is used instead.
     */
    private String offerSubs = "free-trial";
    /**
     * Formatted price of the "one_time_purchase" product, shown struck through as the reference
     * price when a separate sale product was found.
     */
    private String pricePackageInApp = null;
    private ProductDetails packageInApp;
    private ProductSubsInfo packageSubMonth;
    private ProductSubsInfo packageSubsYear;
    private ConstraintLayout viewLoading;
    private ErrorDialog errorDialog;
    /**
     * Counts failed fetches. countLoadAndShowError compares it with allLoadPackage, the count
     * returned by queryProductPackage. Example: with 2 queries, the first failure gives 1 < 2 and
     * no dialog; the second gives 2 >= 2, so the loader hides and the error dialog appears.
     */
    private int countLoadPackage = 0;
    private int allLoadPackage = 0;
    /**
     * Set from the "open_from_language" intent extra; onBackPressed uses it to decide whether to
     * start the intro before finishing.
     */
    private boolean isOpenFromLanguage = false;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_purchase);
        initView();
        // The overlay stays up until a fetch result or the error path hides it.
        showViewLoading();
        boolean connect = DeviceUtil.isConnected(this);
        billingApplication = BillingApplication.Companion.get(this);
        billingApplication.subscribeObserve(this);
        wellBilling = billingApplication.getWellBilling();
        // Products are queried only if billing exists and is connected and the device has network;
        // any other case goes straight to the error path.
        if (wellBilling != null && billingApplication != null && billingApplication.isConnect() && connect) {
            handleLoadPackage(true);
        } else {
            handleLoadPackage(false);
        }
        // Sale keys from BillingConfig override the default offer ids; a null key keeps the
        // default.
        BillingItemModel billingItemModel = BillingConfig.get().getKeySale();
        if (billingItemModel != null) {
            String subs = billingItemModel.keySaleSub;
            String iap = billingItemModel.keySaleIAP;
            if (subs != null)
                offerSubs = subs;
            if (iap != null)
                offerInApp = iap;
        }
        getIntentResult(getIntent());
    }

    private void initView() {
        tvMonthPrice = findViewById(R.id.view_billing_tv_month_price);
        tvLifetimePrice = findViewById(R.id.view_billing_tv_lifetime_price);
        tvLifetimePriceOffer = findViewById(R.id.view_billing_tv_lifetime_priceOffer);
        tvBuyYear = findViewById(R.id.view_billing_tv_buy_year);
        tvMonthTitle = findViewById(R.id.view_billing_tv_month_title);
        tvMonthPriceOffer = findViewById(R.id.view_billing_tv_month_priceOffer);
        tvPolicy = findViewById(R.id.activity_purchase_tv_policy);
        tvPurchaseDes = findViewById(R.id.view_billing_tv_purchase_des);
        viewBuyMonth = findViewById(R.id.view_billing_view_buy_month);
        viewBuyLifetime = findViewById(R.id.view_billing_view_offer_year);
        viewBilling = findViewById(R.id.activity_purchase_view_billing);
        viewBuyYear = findViewById(R.id.view_billing_view_buy_year);
        ivCancel = findViewById(R.id.activity_purchase_iv_cancel);
        vpComment = findViewById(R.id.activity_purchase_vp_comment);
        tabLayout = findViewById(R.id.activity_purchase_tab_comment);
        tvCountDownFlashSale = findViewById(R.id.tvCountDownFlashSale);
        tvMessageFlashSale = findViewById(R.id.tvMessageFlashSale);
        layoutFlashSale = findViewById(R.id.layoutFlashSale);

        // Both views display the original price next to the offered one, so they are drawn struck
        // through.
        tvMonthPrice.setPaintFlags(tvMonthPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        tvLifetimePrice.setPaintFlags(tvLifetimePrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

        viewLoading = findViewById(R.id.viewLoading);

        tvCountDownFlashSale.setColors(R.color.color_billing_gradient_start, R.color.color_billing_gradient_end);

        // The handlers bound here check their package fields for null, so taps made before the
        // products load do nothing.
        setUpClick();
        setUpViewpage();
    }

    private void setUpClick() {
        if (viewBuyMonth != null) {
            viewBuyMonth.setOnClickListener(this::subscribeMonth);
        }

        if (tvBuyYear != null) {
            tvBuyYear.setOnClickListener(this::subscribeYear);
        }

        if (viewBuyLifetime != null) {
            viewBuyLifetime.setOnClickListener(this::purchaseInApp);
        }

        if (tvPolicy != null) {
            tvPolicy.setOnClickListener(this::openPolicy);
        }

        if (ivCancel != null) {
            ivCancel.setOnClickListener(this::goBack);
        }
    }

    /**
     * Wrapped in runOnUiThread because the retry dialog also calls this from billing connection
     * callbacks. With connect true it queries products with this activity as the listener. A
     * returned count of 0 means no fetch results will follow, so it recurses into the failure
     * branch. That branch hides the loader, shows the error dialog and hides the billing panel.
     */
    private void handleLoadPackage(boolean
                                           connect) {
        runOnUiThread(() -> {
            if (connect) {
                allLoadPackage = wellBilling.queryProductPackage(PurchaseActivity.this);
                if (allLoadPackage == 0) {
                    handleLoadPackage(false);
                }
            } else {
                hideViewLoading();
                showDialogDialogError();
                setVisibility(viewBilling, View.GONE);
            }
        });
    }

    private void getIntentResult(Intent intent) {
        LogUtil.m("===== open getIntentResult: " + isOpenFromLanguage);
        if (intent != null) {
            // Called from both onCreate and onNewIntent, so a reused instance picks up the flag
            // from the newest intent.
            isOpenFromLanguage = intent.getBooleanExtra("open_from_language", false);
            LogUtil.m("===== open language: " + isOpenFromLanguage);
        }
    }

    private void hideViewLoading() {
        if (viewLoading != null) {
            viewLoading.setVisibility(View.GONE);
        }
    }

    /**
     * Runs on the UI thread through checkError, so the counter and the dialog are touched only
     * from the main thread.
     */
    private void countLoadAndShowError() {
        countLoadPackage++;
        if (countLoadPackage >= allLoadPackage) {
            hideViewLoading();
            showDialogDialogError();
        }
    }

    private void showViewLoading() {
        if (viewLoading != null) {
            viewLoading.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        startCountDown();
    }

    /**
     * The sale length in minutes comes from AdsInventoryManager and is converted to milliseconds
     * for a 1000 ms tick. For example, 15 minutes gives 15 * 60 * 1000 = 900000 ms. The event is
     * kept on the application, so it survives this activity. It is created once and restarted only
     * when it is not running.
     */
    private void startCountDown() {
        int time = AdsInventoryManager.getConfigSaleMinute();

        if (MainApplication.Companion.getInstance().getCountDownSaleEvent() == null) {
            MainApplication.Companion.getInstance().setCountDownSaleEvent(new CountDownSaleEvent(time * 60L * 1000L, 1000));
            MainApplication.Companion.getInstance().getCountDownSaleEvent().run();
        } else if (!MainApplication.Companion.getInstance().getCountDownSaleEvent().isRunning()) {
            MainApplication.Companion.getInstance().getCountDownSaleEvent().run();
        }
        // A purchased user or a non-positive length ends the event, cancels it and clears it, so a
        // later resume builds a fresh one; the banner is hidden.
        if (new AppPreference(this).isPurchased() || time <= 0) {
            MainApplication.Companion.getInstance().getCountDownSaleEvent().onFinish();
            MainApplication.Companion.getInstance().getCountDownSaleEvent().cancel();
            MainApplication.Companion.getInstance().setCountDownSaleEvent(null);
            layoutFlashSale.setVisibility(View.GONE);
        } else {
            layoutFlashSale.setVisibility(View.VISIBLE);
            if (MainApplication.Companion.getInstance().getCountDownSaleEvent() != null) {
                // The callback receives the remaining time. A positive value is split into the
                // three parts that the count_down_time string takes; zero or less hides the timer
                // and shows the try_premium_content message instead.
                MainApplication.Companion.getInstance().getCountDownSaleEvent().addCallback(time1 -> {
                    try {
                        if (time1 > 0) {
                            String[] time2 = Utils.formatCountdownTime(time1);
                            tvCountDownFlashSale.setText(getString(R.string.count_down_time, time2[0], time2[1], time2[2]));
                        } else {
                            tvCountDownFlashSale.setVisibility(View.GONE);
                            tvMessageFlashSale.setText(Html.fromHtml(getString(R.string.try_premium_content)));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                });
            }
        }
    }

    private void setUpViewpage() {
        if (vpComment != null && tabLayout != null) {
            // Four fixed testimonials taken from string resources, each rated 5.
            List<CommentRateInfo> commentRate = new ArrayList<>();
            commentRate.add(new CommentRateInfo(getString(R.string.purchase_user1), getString(R.string.purchase_comment1), 5));
            commentRate.add(new CommentRateInfo(getString(R.string.purchase_user2), getString(R.string.purchase_comment2), 5));
            commentRate.add(new CommentRateInfo(getString(R.string.purchase_user3), getString(R.string.purchase_comment3), 5));
            commentRate.add(new CommentRateInfo(getString(R.string.purchase_user4), getString(R.string.purchase_comment4), 5));
            CommentRateAdapter commentRateAdapter = new CommentRateAdapter(commentRate);
            vpComment.setAdapter(commentRateAdapter);
            tabLayout.setViewPager(vpComment);

            // The no-argument Handler binds to the looper of the calling thread, which is the main
            // thread because this runs from onCreate.
            final Handler handler = new Handler();
            final Runnable Update = new Runnable() {
                public void run() {
                    // Moves forward one page and wraps after the last one. With four items, index
                    // 3 goes back to 0. The runnable then reschedules itself, so rotation
                    // continues at TIME_SLIDE intervals.
                    int currentItem = vpComment.getCurrentItem();
                    if (currentItem < commentRate.size() - 1) {
                        currentItem = currentItem + 1;
                    } else {
                        currentItem = 0;
                    }
                    vpComment.setCurrentItem(currentItem, true);
                    handler.postDelayed(this, TIME_SLIDE);
                }
            };
            handler.postDelayed(Update, TIME_SLIDE);
        }
    }

    private void openPolicy(View v) {
        startActivity(new Intent(this, PolicyActivity.class));
    }

    private void purchaseInApp(View v) {
        if (wellBilling != null && packageInApp != null) {
            // Unlike the subscribe calls, the lifetime purchase passes userId Base64-encoded as
            // its account identifier.
            String encodeUserId = Base64.encodeToString(userId.getBytes(), Base64.DEFAULT);
            wellBilling.purchase(packageInApp.getProductId(), encodeUserId, PurchaseActivity.this);
        }
    }

    public void subscribeMonth(View v) {
        if (wellBilling != null && packageSubMonth != null) {
            // The subscription is started with the product id and the offer token held in
            // ProductSubsInfo, so the chosen offer, or the base plan fallback, is what gets
            // billed.
            wellBilling.subscribe(packageSubMonth.getId(), userId, packageSubMonth.getToken(), PurchaseActivity.this);
        }
    }

    private void subscribeYear(View v) {
        if (wellBilling != null && packageSubsYear != null) {
            wellBilling.subscribe(packageSubsYear.getId(), userId, packageSubsYear.getToken(), PurchaseActivity.this);
        }
    }

    private void goBack(View v) {
        onBackPressed();
    }

    /**
     * Scans the list for membershipPackage and walks its offers by base plan, "monthly" or
     * "yearly". An offer whose id equals offerSubs wins, otherwise the plan's entry with a null
     * offer id is used. Example: offers monthly/null, monthly/free-trial and yearly/null with
     * offerSubs "free-trial" give the month the free-trial offer and the year its base plan.
     */
    private void getBillingValueSubs(List<ProductDetails> productDetailsList) {
        boolean isFoundSubMonth = false;
        boolean isFoundSubYear = false;
        for (ProductDetails productDetails : productDetailsList
        ) {
            if (productDetails.getProductId().equals(membershipPackage)) {
                List<ProductDetails.SubscriptionOfferDetails> subscriptionOfferDetails = productDetails.getSubscriptionOfferDetails();
                if (subscriptionOfferDetails != null && !subscriptionOfferDetails.isEmpty()) {
                    ProductDetails.SubscriptionOfferDetails firstOfferDetails = subscriptionOfferDetails.get(0);
                    if (firstOfferDetails instanceof ProductDetails.SubscriptionOfferDetails) {
                        ProductDetails.SubscriptionOfferDetails baseSubMonth = null;
                        ProductDetails.SubscriptionOfferDetails baseSubYear = null;
                        for (ProductDetails.SubscriptionOfferDetails offerDetails : subscriptionOfferDetails) {
                            String offerId = offerDetails.getOfferId();
                            String basePlanId = offerDetails.getBasePlanId();
                            if (basePlanId.equals("monthly")) {
                                if (offerId == null)
                                    baseSubMonth = offerDetails;

                                if (offerId != null && offerId.equals(offerSubs)) {
                                    isFoundSubMonth = true;
                                    packageSubMonth = new ProductSubsInfo(offerDetails, getString(R.string.month_package), productDetails.getProductId());
                                }
                            }

                            if (basePlanId.equals("yearly")) {
                                if (offerId == null)
                                    baseSubYear = offerDetails;

                                if (offerId != null && offerId.equals(offerSubs)) {
                                    isFoundSubYear = true;
                                    packageSubsYear = new ProductSubsInfo(offerDetails, getString(R.string.year_package), productDetails.getProductId());
                                }
                            }
                        }

                        // The fallback applies only when no matching offer was seen; a base entry
                        // listed after a matching offer does not replace it.
                        if (!isFoundSubMonth && baseSubMonth != null) {
                            packageSubMonth = new ProductSubsInfo(baseSubMonth, getString(R.string.month_package), productDetails.getProductId());
                        }

                        if (!isFoundSubYear && baseSubYear != null) {
                            packageSubsYear = new ProductSubsInfo(baseSubYear, getString(R.string.year_package), productDetails.getProductId());
                        }
                        // Fetch callbacks are not assumed to run on the main thread, so the view
                        // update is posted to it.
                        runOnUiThread(() -> {
                            updateViewSubs(packageSubsYear, packageSubMonth);
                            hideViewLoading();
                        });
                    } else {
                        viewBuyMonth.setVisibility(View.GONE);
                        viewBuyYear.setVisibility(View.GONE);
                        checkError();
                        return;
                    }
                }
            }
        }
    }

    /**
     * Product "one_time_purchase" serves as the default package and as the source of the reference
     * price. A different product whose id equals offerInApp becomes the sale package. With the
     * default offerInApp the else branch never matches, since that id is caught by the first
     * branch, so no special offer is shown.
     */
    private void getBillingValueInApp(List<ProductDetails> productDetailsList) {
        ProductDetails defaultProductDetails = null;
        boolean isFoundInAppPackage = false;
        for (ProductDetails productDetails : productDetailsList) {
            if (productDetails.getProductId().equals("one_time_purchase")) {
                defaultProductDetails = productDetails;
                ProductDetails.OneTimePurchaseOfferDetails oneTimePurchaseOfferDetails = null;
                // If reading the offer details throws, a failure is counted and the details are
                // rebuilt from JSON through convertJson; a second failure is only printed.
                try {
                    oneTimePurchaseOfferDetails = productDetails.getOneTimePurchaseOfferDetails();
                } catch (Exception e) {
                    checkError();
                    try {
                        oneTimePurchaseOfferDetails = convertJson(new Gson().toJsonTree(productDetails.getOneTimePurchaseOfferDetails().toString()).toString());
                        e.printStackTrace();
                    } catch (Exception e1) {
                        e1.printStackTrace();
                    }
                }

                if (oneTimePurchaseOfferDetails != null) {
                    pricePackageInApp = oneTimePurchaseOfferDetails.getFormattedPrice();
                }
            } else {
                if (Objects.equals(offerInApp, productDetails.getProductId())) {
                    isFoundInAppPackage = true;
                    packageInApp = productDetails;
                }
            }
        }

        // No sale product in the list means the lifetime option falls back to "one_time_purchase",
        // or to null if that product is missing too.
        if (!isFoundInAppPackage) {
            packageInApp = defaultProductDetails;
        }

        // The struck-through reference appears only when a sale product was found and a reference
        // price is known. Example: offerInApp "lifetime_sale" and a list holding both products
        // show the sale price beside the base price struck through.
        boolean finalSpecialPriceOffer = isFoundInAppPackage && pricePackageInApp != null;
        runOnUiThread(() -> {
            updateViewInApp(packageInApp, pricePackageInApp, finalSpecialPriceOffer);
            hideViewLoading();
        });
    }

    private void updateViewSubs(ProductSubsInfo year, ProductSubsInfo month) {
        updateViewMonth(month);
        updateViewYear(year);
    }

    /**
     * A null package hides the year option and brings the loader back. A positive sale price
     * replaces both the formatted price and the micro amount. Without a free trial, the
     * description shows the yearly price and a per-day price from MyLocale, computed from the
     * currency code and the micro amount. With a trial, the button reads as a free-trial start and
     * the description bolds the first part from fromFreeTrialPeriodToPerfect, followed by the
     * second.
     */
    private void updateViewYear(ProductSubsInfo subsInfo) {
        try {
            if (subsInfo == null) {
                viewBuyYear.setVisibility(View.GONE);
                showViewLoading();
                return;
            }

            String price = subsInfo.getFormattedPrice();
            long priceMicroAmount = subsInfo.getPrice();
            if (subsInfo.getPriceSale() > 0) {
                price = subsInfo.getFormattedPriceSale();
                priceMicroAmount = subsInfo.getPriceSale();
            }
            String[] time = ProductUtils.fromFreeTrialPeriodToPerfect(this, subsInfo.getFreeTrialPeriodQuantity(), subsInfo.getFreeTrialPeriod(), price);

            if (subsInfo.getFreeTrialPeriodQuantity() <= 0) {
                setText(tvBuyYear, getText(R.string.year_package));
                String priceDay = new MyLocale().getPriceDay(subsInfo.getPriceCurrencyCode(), priceMicroAmount);
                setText(tvPurchaseDes, getString(R.string.yearly_des_no_salse, price, priceDay));
            } else {
                setText(tvBuyYear, getString(R.string.billing_start_free_trial));
                setText(tvPurchaseDes, Html.fromHtml("<b>" + time[0] + "</b> " + time[1]));
            }
            setVisibility(viewBuyYear, View.VISIBLE);
            setVisibility(viewBilling, View.VISIBLE);
        } catch (Exception e) {
            e.printStackTrace();
            e.toString();
            showViewLoading();
        }
    }

    /**
     * Fills the monthly title and offer text from ProductSubsInfo. The struck-through tvMonthPrice
     * shows getSub only when getPriceSale is zero or more; a negative sale price hides it.
     */
    private void updateViewMonth(ProductSubsInfo subsInfo) {
        try {
            if (subsInfo == null) {
                viewBuyMonth.setVisibility(View.GONE);
                showViewLoading();
                return;
            }

            setText(tvMonthTitle, subsInfo.getName());
            setText(tvMonthPriceOffer, subsInfo.getTitle());
            if (subsInfo.getPriceSale() < 0) {
                setVisibility(tvMonthPrice, View.GONE);
            } else {
                setVisibility(tvMonthPrice, View.VISIBLE);
                setText(tvMonthPrice, subsInfo.getSub());
            }
            setVisibility(viewBuyMonth, View.VISIBLE);
            setVisibility(viewBilling, View.VISIBLE);
        } catch (Exception e) {
            e.printStackTrace();
            showViewLoading();
            e.toString();
        }
    }

    /**
     * The offered price comes from the package's own one-time offer details. The reference price
     * goes into the struck-through view, which is shown only for a special offer. setText skips
     * null, so a null reference price leaves the earlier text in place.
     */
    private void updateViewInApp(ProductDetails productDetails, String pricePackageInApp, boolean isSpecialPriceOffer) {
        try {
            if (productDetails == null) {
                viewBuyLifetime.setVisibility(View.GONE);
                showViewLoading();
                return;
            }

            final ProductDetails.OneTimePurchaseOfferDetails oneTimePurchaseOfferDetails = productDetails.getOneTimePurchaseOfferDetails();
            if (oneTimePurchaseOfferDetails != null) {
                setText(tvLifetimePriceOffer, oneTimePurchaseOfferDetails.getFormattedPrice());
            }

            setText(tvLifetimePrice, pricePackageInApp);
            setVisibility(tvLifetimePrice, isSpecialPriceOffer ? View.VISIBLE : View.GONE);
            setVisibility(viewBuyLifetime, View.VISIBLE);
            setVisibility(viewBilling, View.VISIBLE);
        } catch (Exception e) {
            e.printStackTrace();
            e.toString();
            showViewLoading();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // errorDialog stays null until the first error, so dismissing it may throw; the catch
        // absorbs that.
        try {
            errorDialog.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // When opened from the language screen, the intro starts before this activity finishes.
        if (isOpenFromLanguage) {
            SetupIntro.startIntro(this, false);
            finish();
        } else {
            finish();
        }
    }

    /**
     * Parses the JSON into OneTimePurchaseOfferDetails with Gson and returns null when parsing
     * fails.
     */
    private ProductDetails.OneTimePurchaseOfferDetails convertJson(String json) {
        try {
            Gson gson = new Gson();
            Type type = new TypeToken<ProductDetails.OneTimePurchaseOfferDetails>() {
            }.getType();
            return gson.fromJson(json, type);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Null-tolerant helper: a missing view or null content leaves the view unchanged.
     */
    private void setText(TextView textView, CharSequence content) {
        if (textView == null || content == null) {
            return;
        }
        textView.setText(content);
    }

    private void setVisibility(View view, int visibility) {
        if (view == null) {
            return;
        }
        view.setVisibility(visibility);
    }

    /**
     * Every fetch failure path passes through here, so the failure count is always updated on the
     * UI thread.
     */
    private void checkError() {
        runOnUiThread(this::countLoadAndShowError);
    }

    @Override
    public void onBillingStateChanged(@NonNull BillingState billingState, @Nullable String productId) {

    }

    @Override
    public void onFetchProductSuccess(final List<ProductDetails> productDetailsList) {
        // A null or empty list is treated like a failed fetch.
        if (productDetailsList == null || productDetailsList.isEmpty()) {
            checkError();
        } else {
            // The type of the first item decides which parser reads the whole list; "subs" is the
            // Play Billing subscription product type.
            if (productDetailsList.get(0).getProductType().equals("subs")) {
                getBillingValueSubs(productDetailsList);
            } else {
                getBillingValueInApp(productDetailsList);
            }
        }
    }

    @Override
    public void onFetchProductFailed() {
        checkError();
    }

    @Override
    public void onFetchPurchaseSuccess(@Nullable List<? extends Purchase> list) {

    }

    @Override
    public void onFetchPurchaseFailed() {

    }

    /**
     * After a successful purchase only the flash-sale banner is hidden, on the UI thread.
     */
    @Override
    public void onPurchaseSuccess(@Nullable Purchase purchase) {
        runOnUiThread(this::hideFlashSale);
    }

    @Override
    public void onPurchaseFailed(int i) {

    }

    @Override
    public void onBillingStateChangedDone(boolean b) {

    }

    /**
     * The dialog and its actions are built once, on first use, and it is shown only if it is not
     * already visible. Close goes through onBackPressed. Retry resets the failure counter, shows
     * the loader and reconnects billing, then either queries again or takes the failure branch.
     * The actions return Unit.INSTANCE because they are Kotlin function types.
     */
    private void showDialogDialogError() {
        if (errorDialog == null) {
            errorDialog = new ErrorDialog(this);
            errorDialog.setActionClose(() -> {
                onBackPressed();
                return Unit.INSTANCE;
            });

            errorDialog.setActionRetry(() -> {
                if (billingApplication != null) {
                    countLoadPackage = 0;
                    showViewLoading();
                    billingApplication.startConnect(new ConnectBilling() {
                        @Override
                        public void success() {
                            handleLoadPackage(true);
                        }

                        @Override
                        public void fail() {
                            handleLoadPackage(false);
                        }
                    });
                } else {
                    showDialogDialogError();
                }
                return Unit.INSTANCE;
            });


        }
        if (!errorDialog.isShowing()) {
            errorDialog.show();
        }
    }

    /**
     * No extras are added, so an activity started this way treats the launch as not coming from
     * the language screen.
     */
    public static void startPurchase(Context context) {
        if (context != null) {
            Intent intent = new Intent(context, PurchaseActivity.class);
            context.startActivity(intent);
        }
    }

    @Override
    public void attachBaseContext(Context newBase) {
        try {
            // A localized context from the locale helper is used when one is returned; otherwise
            // the plain base context is used.
            Context localizedContext = LocaleHelperActivityDelegateImpl.getInstance().attachBaseContext(newBase);
            super.attachBaseContext(localizedContext != null ? localizedContext : newBase);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters from BillingApplication so that billing events stop reaching an activity
        // that has been destroyed.
        billingApplication.unsubscribeObservation(this);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        getIntentResult(intent);
    }

    private void hideFlashSale() {
        if (layoutFlashSale != null) {
            layoutFlashSale.setVisibility(View.GONE);
        }
    }
}
