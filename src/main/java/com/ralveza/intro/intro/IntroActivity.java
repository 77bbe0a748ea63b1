package com.ralveza.intro.intro;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.ralveza.intro.R;
import com.ralveza.intro.SystemProperties;
import com.ralveza.intro.ads.config.IntroAdsInventoryItem;
import com.ralveza.intro.ads.cp.IntroCPCampaignModel;
import com.ralveza.intro.ads.cp.IntroNativeCPLargeView;
import com.ralveza.intro.ads.cp.IntroNativeCPMediumView;
import com.ralveza.intro.ads.cp.IntroNativeCPSmallView;
import com.ralveza.intro.ads.cp.IntroNativeCPView;
import com.ralveza.intro.ads.utils.IntroUtils;
import com.ralveza.intro.databinding.ActivityIntroBinding;
import com.ralveza.intro.intro.adapter.PagerAdapter;
import com.ralveza.intro.intro.model.DataAds;
import com.ralveza.intro.intro.model.Intro;
import com.ralveza.intro.utils.IntroLogUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

/**
 * IntroActivity - Màn hình giới thiệu (Introduction/Onboarding Screen)
 *
 * Activity của thư viện "intro" dùng để hiển thị các trang hướng dẫn sử dụng
 * ứng dụng cho người dùng. Hỗ trợ:
 * - Hiển thị danh sách trang intro qua ViewPager2
 * - Hiển thị quảng cáo Native Ads (AdMob) các style: small/medium/large
 * - Hiển thị quảng cáo Native Full Screen giữa các trang intro
 * - Cross-Promotion (CP Campaign) fallback khi không có mạng hoặc load Ads lỗi
 * - Chuyển ngôn ngữ (Locale) theo cài đặt người dùng, lưu trong SharedPreferences
 * - Ẩn thanh hệ thống (system bars) để tạo trải nghiệm toàn màn hình
 *
 * LUỒNG TỔNG THỂ:
 * 1. onCreate() -> khởi tạo ViewBinding, xác định style Ads, nhận dữ liệu Intent,
 *    cấu hình ViewPager2, setupListener, showNativeAds
 * 2. load() -> dùng AdLoader lấy NativeAd từ AdMob async
 * 3. show() -> Ads load được -> bind dữ liệu vào layout Ads; nếu lỗi -> fallback CP
 * 4. nextPage() -> điều khiển chuyển trang, khi hết trang -> mở Activity đích
 */
public class IntroActivity extends AppCompatActivity {

    // ======================== CÁC HẰNG SỐ (CONSTANTS) ========================

    /** Key để truyền data quảng cáo qua Intent (DataAds object) */
    public static final String EXTRA_DATA_ADS = "extra_data_ads";

    /** Key Intent: cờ xác định intro được mở lại từ màn hình Cài đặt (Settings) hay không */
    static final String IS_GUIDE_COME_FROM_SETTING = "is_guide_come_from_setting";

    /** Key Intent: vị trí tab (trang) sẽ hiển thị Native Ads full screen giữa các trang intro */
    static final String KEY_POSITION_TAB_SHOW_NATIVE_FULLSCREEN = "key_position_tab_show_native_fullscreen";

    /** Key Intent: bật/tắt nút "Skip" (bỏ qua) để người dùng có thể bỏ qua toàn bộ intro */
    static final String KEY_SHOW_BUTTON_SKIP = "key_show_button_skip";

    // SharedPreferences keys for saving selected language
    private static final String SELECTED_LANGUAGE = "Locale.Helper.Selected.Language";
    private static final String SELECTED_COUNTRY = "Locale.Helper.Selected.Country";
    /** Cấu hình hiển thị nút Skip: true = hiện nút skip, false = ẩn nút skip */
    private boolean showButtonSkip = true;
    /** Tổng số trang hiển thị = intros.size() + 1 (nếu có native full screen xen giữa) */
    private int sizePage = 0;
    /** Cờ: true nếu intro được mở từ màn hình Settings */
    private boolean isFromSetting = false;
    /** Quảng cáo Native (AdMob NativeAd object, bị huỷ trong onDestroy để tránh leak memory) */
    private NativeAd nativeAd;

    /** Quảng cáo Native Full Screen (hiện xen giữa các trang intro) */
    static NativeAd nativeAdFullScreen;

    // Vị trí tab (index trong intros list) sẽ hiển thị Native FullScreen giữa các trang
    private int positionShowNativeFullScreen;

    // Danh sách các trang (page) Intro, chỉ lưu các trang gốc (không tính trang ads full screen)
    private final List<Intro> intros = new ArrayList<>();

    /**
     * This default campaign is used unless DataAds provides one.
     */
    private IntroCPCampaignModel introCpCampaignModel = IntroUtils.getCampDefault();
    /** View hiển thị CP (Cross-Promotion) - Cho trường hợp khi không có Ads thì dùng CP */
    private IntroNativeCPView nativeCpViewGuide;
    /** ViewBinding của Activity - cung cấp truy cập type-safe tới các View trong XML layout */
    private ActivityIntroBinding binding;
    /** Callback lắng nghe sự kiện chuyển trang của ViewPager2 - dùng để ẩn/hiện indicator, toolbar, ads layout */
    private ViewPager2.OnPageChangeCallback callback;
    /** Adapter cho ViewPager2 - chứa danh sách ContentFragment / NativeAdFullScreenFragment */
    private PagerAdapter pagerDocumentAdapter;
    /** Cờ true = cho phép bật Ads (dựa vào cấu hình truyền qua Intent) */
    private boolean isShowAds;
    /** Cờ đã load ads xong hay chưa */
    private boolean isLoaded = false;
    /** Cờ đang load ads hay không */
    private boolean isLoading = false;

    /** Đối tượng chứa dữ liệu quảng cáo */
    private DataAds data;
    /** ID quảng cáo Native AdMob */
    private String adsId;
    /** Class đích sẽ mở sau khi hết trang intro */
    private Class<?> activityStartTo;
    /** Nguồn của intro, truyền vào CP view */
    private String source;
    /** Link dùng để ghi log kết quả load ads */
    private String linkRecordLog;
    /** ID của user, dùng khi ghi log kết quả load ads */
    private String userID;
    /**
     * Cấu hình inventory của native ads intro (mặc định hoặc lấy từ DataAds)
     */
    private IntroAdsInventoryItem introAdsInventoryItem = new IntroAdsInventoryItem("nt_intro", "admob", false, 0, "before", false, "", 0);

    /** ResId của layout native ads (small/medium/large) - xác định bởi style */
    private int layoutResNativeAds = R.layout.ads_layout_admob_native_large_intro;

    /**
     * style của native ads widget - nhận giá trị "small"/"medium", giá trị khác dùng "large"
     * static để có thể thay đổi từ ngoài lớp
     */
    public static String styleNative = "medium";

    public static Typeface typeface;
    public static Typeface typeface2;

    // =====================================================================
    //  onCreate - Điểm khởi tạo chính của Activity
    // =====================================================================
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Bước 1: Xác định layout native ads dựa trên 'styleNative' đã được set từ ngoài
        initStyleNativeAds();

        // Bước 2: Inflate layout root (activity_intro.xml) và set contentView
        binding = ActivityIntroBinding.inflate(getLayoutInflater());
        // initStyleNativeAds must run before this, because it sets nativeCpViewGuide, which is
        // added to the binding's layout just below. styleNative is static and has to be set before
        // the activity starts.
        setContentView(binding.getRoot());

        // Thêm cp view vào layout chứa Ads để sẵn sàng hiển thị fallback
        if (nativeCpViewGuide != null) {
            ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            binding.layoutAdsGuide.addView(nativeCpViewGuide, layoutParams);
        }

        // Bước 3: Ẩn thanh hệ thống (status bar + navigation bar) để toàn màn hình
        hideSystemBar();

        // Đăng ký callback xử lý nút Back của hệ thống -> xử lý logic riêng thay vì finish() mặc định
        setupBackPress();

        // Bước 5: Nhận dữ liệu Intent extras (đối tượng cấu hình truyền từ Activity khác vào)
        Intent intent = getIntent();
        // Without this extra, intros stays empty, so sizePage becomes 0. isShowAds stays false,
        // and no activity is opened at the end.
        Serializable serializableExtra = intent.getSerializableExtra(EXTRA_DATA_ADS);
        // Khi có 'extra_data_ads', đọc toàn bộ cấu hình ads từ DataAds
        if (serializableExtra != null) {
            data = (DataAds) serializableExtra;
            intros.clear();
            intros.addAll(data.getIntros()); // Đưa danh sách page vào bộ nhớ
            activityStartTo = data.getClassIntent(); // Activity đích sau khi hết page
            adsId = data.getAdsId(); // ID quảng cáo
            isShowAds = data.isShowAds(); // Bật/tắt hiện Ads
            source = data.getSource();
            userID = data.getUserID();
            linkRecordLog = data.getLinkRecordLog();
            if (data.getAdsInventoryItem() != null) {
                introAdsInventoryItem = data.getAdsInventoryItem();
                // The inventory item's active flag replaces the isShowAds value from DataAds.
                isShowAds = introAdsInventoryItem.isActive();
                IntroLogUtil.logT("cấu hình được set vào: " + introAdsInventoryItem);
            }
            if (data.getCpCampaignModel() != null) {
                introCpCampaignModel = data.getCpCampaignModel();
            }
        }

        // Bước 6: Nhận cờ mode, vị trí native full screen và cấu hình nút Skip từ Intent
        isFromSetting = intent.getBooleanExtra(IS_GUIDE_COME_FROM_SETTING, false);
        positionShowNativeFullScreen = intent.getIntExtra(KEY_POSITION_TAB_SHOW_NATIVE_FULLSCREEN, 3);
        showButtonSkip = intent.getBooleanExtra(KEY_SHOW_BUTTON_SKIP, true);

        // Bước 7: Điều chỉnh UI toolbar tuỳ theo mode: Setting vs Lần khởi động
        if (isFromSetting) {
            // Mode Setting -> Hiện nút Back, ẩn nút Skip
            binding.ivActionbarBack.setVisibility(View.VISIBLE);
            binding.tvSkipGuide.setVisibility(View.GONE);
        } else {
            // Mode lần đầu -> Ẩn Back, hiện nút Skip nếu showButtonSkip, ngược lại ẩn toolbar
            binding.ivActionbarBack.setVisibility(View.GONE);
            if (showButtonSkip) {
                binding.tvSkipGuide.setVisibility(View.VISIBLE);
            } else {
                // When opened outside Settings with Skip disabled, the whole toolbar is hidden,
                // not just the Skip button.
                binding.layoutToolbarGuide.setVisibility(View.GONE);
            }
        }

        // Bước 8: khởi tạo ViewPager2 + Adapter + callback chuyển page
        setUpRecyclerView();
        // Bước 9: Gắn sự kiện click của buttons
        setUpListener();
        // Bước 10: Load quảng cáo native AdMob (async) hoặc fallback CP nếu Ads bị lỗi
        showNativeAds();
    }

    // =====================================================================
    //  ContentFragment - Tạo Fragment nội dung cho trang tại vị trí index
    // =====================================================================
    @NonNull
    private ContentFragment getContentFragment(int index) {
        // When a full-screen ad page is inserted (sizePage differs from intros.size()), every
        // pager index after it is one ahead of its intro. Example: 5 intros with the ad at 3 gives
        // sizePage 6, so index 4 maps to intros[3] and index 5 to intros[4]. The ad index itself
        // never reaches this method.
        int position = index > positionShowNativeFullScreen && this.sizePage != intros.size() ? index - 1 : index;

        ContentFragment contentFragment = new ContentFragment();
        contentFragment.setIntro(intros.get(position));
        contentFragment.setIndexCurrentPage(index);
        contentFragment.setSize(sizePage);
        return contentFragment;
    }

    /**
     * Chọn CP view và layout native ads theo style; trên máy giả lập luôn dùng style small
     */
    private void initStyleNativeAds() {
        // On a probable emulator the small layout is always used and styleNative is ignored.
        if (isProbablyRunningOnEmulator()) {
            nativeCpViewGuide = new IntroNativeCPSmallView(this);
            layoutResNativeAds = R.layout.ads_layout_admob_native_small_intro;
        } else {
            switch (styleNative) {
                case "medium":
                    nativeCpViewGuide = new IntroNativeCPMediumView(this);
                    layoutResNativeAds = R.layout.ads_layout_admob_native_medium_intro;
                    break;
                case "small":
                    nativeCpViewGuide = new IntroNativeCPSmallView(this);
                    layoutResNativeAds = R.layout.ads_layout_admob_native_small_intro;
                    break;
                default:
                    nativeCpViewGuide = new IntroNativeCPLargeView(this);
                    layoutResNativeAds = R.layout.ads_layout_admob_native_large_intro;
                    break;
            }
        }
    }

    /**
     * Phát hiện thiết bị có khả năng là máy giả lập (emulator) dựa trên thông tin Build
     */
    public static boolean isProbablyRunningOnEmulator() {
        String manufacturer = Build.MANUFACTURER;
        if (Objects.equals(manufacturer, "Google") && Objects.equals(Build.BRAND, "google")) {
            String fingerprint = Build.FINGERPRINT;
            if (fingerprint.startsWith("google/sdk_gphone_") && fingerprint.endsWith(":user/release-keys")
                    && Build.PRODUCT.startsWith("sdk_gphone_") && Build.MODEL.startsWith("sdk_gphone_")
                    || fingerprint.startsWith("google/sdk_gphone64_")
                    && (fingerprint.endsWith(":userdebug/dev-keys") || fingerprint.endsWith(":user/release-keys"))
                    && Build.PRODUCT.startsWith("sdk_gphone64_") && Build.MODEL.startsWith("sdk_gphone64_")) {
                return true;
            }
        }
        String fingerprint = Build.FINGERPRINT;
        if (!fingerprint.startsWith("generic") && !fingerprint.startsWith("unknown")) {
            String model = Build.MODEL;
            if (!model.contains("google_sdk") && !model.contains("Emulator") && !model.contains("Android SDK built for x86")
                    && (!"QC_Reference_Phone".equals(Build.BOARD) || "Xiaomi".equalsIgnoreCase(manufacturer))
                    && !manufacturer.contains("Genymotion") && !Build.HOST.startsWith("Build")
                    && (!Build.BRAND.startsWith("generic") || !Build.DEVICE.startsWith("generic"))
                    && !Objects.equals(Build.PRODUCT, "google_sdk")
                    && !Objects.equals(SystemProperties.getProp("ro.kernel.qemu", ""), "1")) {
                return false;
            }
        }
        return true;
    }

    /**
     * Mở IntroActivity với các cấu hình truyền qua Intent
     */
    public static void start(Context context, Boolean isFromSetting, int positionShowNativeFullScreen, boolean showButtonSkip, DataAds dataAds) {
        // isFromSetting is unboxed for putExtra, so passing null throws NullPointerException.
        Intent intent = new Intent(context, IntroActivity.class);
        intent.putExtra(IS_GUIDE_COME_FROM_SETTING, isFromSetting);
        intent.putExtra(KEY_POSITION_TAB_SHOW_NATIVE_FULLSCREEN, positionShowNativeFullScreen);
        intent.putExtra(KEY_SHOW_BUTTON_SKIP, showButtonSkip);
        // DataAds is read back with getSerializableExtra and cast to DataAds, so it must be
        // Serializable.
        intent.putExtra(EXTRA_DATA_ADS, dataAds);
        context.startActivity(intent);
    }

    // =====================================================================
    //  NAVIGATION - Các hàm điều khiển chuyển page (gọi từ Fragment hoặc Activity)
    // =====================================================================
    /**
     * Chuyển sang page kế tiếp nếu còn page
     * Nếu là trang cuối (sizePage - 1), không mở từ Settings và có activity đích
     * -> mở Activity đích và finish() activity hiện tại
     */
    public void nextPage(int index) {
        // Moves forward only while a next page exists. An index at or past the last page is
        // ignored here.
        if ((index + 1) < sizePage) {
            binding.viewpagerGuide.setCurrentItem((index + 1), true);
        }

        if (!isFromSetting && (index == (sizePage - 1)) && activityStartTo != null) {
            Intent intent = new Intent(IntroActivity.this, activityStartTo);
            startActivity(intent);
            finish();
        }
    }

    // =====================================================================
    //  LIFECYCLE - Dọn dẹp tài nguyên khi Activity bị huỷ
    // =====================================================================
    @Override
    public void onDestroy() {
        // Nếu còn Native Ads -> destroy để giải phóng bộ nhớ
        if (nativeAd != null) {
            nativeAd.destroy();
        }
        nativeAd = null;
        // The full-screen ad is static, so destroying any instance releases it. The next intro
        // needs a fresh loadNativeFullScreen call.
        releaseNativeFullScreen();

        // Huỷ đăng ký listener viewpager2 để tránh leak
        if (callback != null) {
            // callback is only created after binding is inflated, so binding is set whenever
            // callback is non-null.
            binding.viewpagerGuide.unregisterOnPageChangeCallback(callback);
        }
        callback = null;
        super.onDestroy();
    }

    private Context updateResources(@NonNull Context context, @NonNull Locale locale) {
        // Locale.setDefault changes the process-wide default. Later fallbacks in load() read that
        // default too.
        Locale.setDefault(locale);

        Configuration configuration = context.getResources().getConfiguration();
        configuration.setLocale(locale);
        configuration.setLayoutDirection(locale);

        // This returns a new context carrying the locale. The caller must use the returned context
        // for the locale to take effect.
        return context.createConfigurationContext(configuration);
    }

    @SuppressWarnings("deprecation")
    private Context updateResourcesLegacy(@NonNull Context context, @NonNull Locale locale) {
        Locale.setDefault(locale);

        Resources resources = context.getResources();

        Configuration configuration = resources.getConfiguration();
        configuration.setLocale(locale);
        configuration.setLayoutDirection(locale);

        resources.updateConfiguration(configuration, resources.getDisplayMetrics());

        return context;
    }

    // =====================================================================
    //  LANGUAGE LOCALE - Chuyển ngôn ngữ
    // =====================================================================
    /**
     * Hàm này sẽ tạo ra một Context mới (với cấu hình ngôn ngữ đã lưu)
     * và truyền cho super.attachBaseContext() khi Activity được khởi tạo.
     */
    @Override
    public void attachBaseContext(Context baseContext) {
        try {
            Context context = baseContext; // Mặc định sử dụng context gốc

            // Bước 1: Tải ngôn ngữ đã lưu từ SharedPreferences
            Locale locale = load(baseContext);

            if (locale != null) {
                // Bước 2: Sử dụng setLocale để TẠO RA MỘT CONTEXT MỚI
                context = setLocale(baseContext, locale);
            }

            // Xử lý trường hợp setLocale trả về null
            if (context == null) {
                context = baseContext;
            }

            // Bước 3: Chuyền context đã được cấu hình vào superclass
            super.attachBaseContext(context);
        } catch (Exception e) {
            // In lỗi ra log
            e.printStackTrace();
        }
    }

    /**
     * Cấu hình ngôn ngữ cho context được cung cấp và TRẢ VỀ CONTEXT MỚI ĐÃ ĐƯỢC CẤU HÌNH.
     * @param context Context gốc (thường là baseContext trong attachBaseContext)
     * @param locale Ngôn ngữ cần sử dụng
     * @return Một Context mới được cấu hình với ngôn ngữ cụ thể
     */
    public Context setLocale(Context context, @NonNull Locale locale) {
        // Always goes through updateResources, so the result is the new context from
        // createConfigurationContext.
        return updateResources(context, locale);
    }

    private static SharedPreferences getPreferences(final Context context) {
        // The preference file is named after this class's fully qualified name. Renaming or moving
        // the class starts a new file and loses the saved language.
        return context.getSharedPreferences(IntroActivity.class.getName(), Context.MODE_PRIVATE);
    }

    private Locale load(final Context context) {
        SharedPreferences preferences = getPreferences(context);
        // Lấy từ Preferences, nếu không có thì lấy theo máy hiện tại để fallback
        String language = preferences.getString(SELECTED_LANGUAGE, Locale.getDefault().getLanguage());
        String country = preferences.getString(SELECTED_COUNTRY, Locale.getDefault().getCountry());

        return new Locale(language, country);
    }

    /**
     * Lưu ngôn ngữ đã chọn vào SharedPreferences (bỏ qua nếu locale null)
     */
    public static void persist(Context context, Locale locale) {
        // A null locale leaves the saved preference unchanged.
        if (locale == null) {
            return;
        }
        getPreferences(context).edit()
                .putString(SELECTED_LANGUAGE, locale.getLanguage())
                .putString(SELECTED_COUNTRY, locale.getCountry())
                .apply();
    }

    /**
     * Kỹ thuật ẩn thanh hệ thống toàn màn hình: ẩn cả status bar và navigation bar
     */
    private void hideSystemBar() {
        WindowInsetsControllerCompat windowInsetsControllerCompat = WindowCompat.getInsetsController(getWindow(), getWindow().getDecorView());
        windowInsetsControllerCompat.hide(WindowInsetsCompat.Type.statusBars() | WindowInsetsCompat.Type.navigationBars());
        // Hidden bars reappear briefly on a swipe from the edge and then hide again.
        windowInsetsControllerCompat.setSystemBarsBehavior(WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
        windowInsetsControllerCompat.setAppearanceLightStatusBars(false);
        windowInsetsControllerCompat.setAppearanceLightNavigationBars(false);
    }

    /**
     * Click event nút Skip (bỏ qua toàn bộ intro)
     * Gọi back dispatcher để xử lý giống nút Back hệ thống
     */
    private void onSkipClicked(View view) {
        // Skip is routed through the back dispatcher, so it opens the target activity the same way
        // the system Back does.
        getOnBackPressedDispatcher().onBackPressed();
    }

    // Xử lý nút Back của hệ thống: mở Activity đích nếu không mở từ Settings, rồi đóng Activity
    private void setupBackPress() {
        // The callback is tied to this activity's lifecycle and is enabled from the start, so it
        // replaces the default back behavior.
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                // Opened from Settings, Back only finishes and returns to the previous screen.
                if (!isFromSetting && null != activityStartTo) {
                    Intent intent = new Intent(IntroActivity.this, activityStartTo);
                    startActivity(intent);
                }
                finish();
            }
        });
    }

    private static void setNativeAdFullScreen(NativeAd ad) {
        nativeAdFullScreen = ad;
    }

    /**
     * Load trước quảng cáo Native Full Screen (hiện xen giữa các trang intro)
     */
    public static void loadNativeFullScreen(Context context, String adUnitId) {
        try {
            // The static field is cleared first and filled asynchronously through
            // setNativeAdFullScreen. An IntroActivity started before the ad arrives shows no ad
            // page.
            nativeAdFullScreen = null;
            new AdLoader.Builder(context, adUnitId).forNativeAd(IntroActivity::setNativeAdFullScreen).withAdListener(new AdListener() {
                @Override
                public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                    loadAdError.getMessage();
                }

                @Override
                public void onAdLoaded() {
                    super.onAdLoaded();
                }
            }).build().loadAd(new AdRequest.Builder().build());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * This nulls the static reference after destroy, so a later onCreate cannot insert a page for
     * a destroyed ad.
     */
    private static void releaseNativeFullScreen() {
        if (nativeAdFullScreen != null) {
            nativeAdFullScreen.destroy();
        }
        nativeAdFullScreen = null;
    }

    /**
     * Click event nút Back trên toolbar (chỉ hiện ở mode isFromSetting)
     * Gọi finish() để đóng Activity
     */
    public void onBackClicked(View view) {
        this.finish();
    }

    // =====================================================================
    //  SETUP UI - Thiết lập ViewPager2, Indicator, Toolbar, Listener
    // =====================================================================

    /**
     * Khởi tạo ViewPager2 với các Fragment
     * Thêm trang NativeAdFullScreenFragment nếu đã có Native Full Screen và vị trí hợp lệ
     * Cuối cùng đăng ký PageChangeCallback để update UI toolbar/indicator theo từng trang
     */
    private void setUpRecyclerView() {
        if (null == intros) {
            return;
        }
        pagerDocumentAdapter = new PagerAdapter(getSupportFragmentManager(), getLifecycle());

        sizePage = intros.size();

        // The ad page is inserted only if the static preload has already finished when this runs.
        // The position must be at least 1 and less than intros.size(), so the ad is never the
        // first page and at least one intro follows it. Example: with 4 intros, positions 1 to 3
        // are accepted.
        if (nativeAdFullScreen != null && positionShowNativeFullScreen > 0 && positionShowNativeFullScreen < intros.size()) {
            sizePage += 1;
        }
        for (int i = 0; i < sizePage; i++) {
            // sizePage differing from intros.size() is the only marker that an ad page exists.
            // Every later check relies on that difference instead of a separate flag.
            if (i == positionShowNativeFullScreen && this.sizePage != intros.size()) {
                // Trang hiển thị native ads full screen
                NativeAdFullScreenFragment fullScreenFragment = new NativeAdFullScreenFragment();
                pagerDocumentAdapter.addFragment(fullScreenFragment);
            } else {
                ContentFragment fragment = getContentFragment(i);
                pagerDocumentAdapter.addFragment(fragment);
            }
        }

        binding.viewpagerGuide.setUserInputEnabled(true);
        binding.viewpagerGuide.setAdapter(pagerDocumentAdapter);
        // The pager's own state is not restored. Pages are rebuilt from intros on every onCreate.
        binding.viewpagerGuide.setSaveEnabled(false);
        binding.viewpagerGuide.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL);

        // Dots are created for intro pages only, so the ad page has no dot of its own.
        binding.indicatorGuide.createIndicators(intros.size(),0);
        // đăng ký callback chuyển trang để cập nhật indicator / toolbar / ads
        if (null == callback) {
            callback = new ViewPager2.OnPageChangeCallback() {
                @Override
                public void onPageScrollStateChanged(int state) {
                    super.onPageScrollStateChanged(state);
                    // Toolbar buttons are disabled during a drag so a swipe cannot also trigger
                    // Back or Skip.
                    if (state == ViewPager2.SCROLL_STATE_DRAGGING) { // dragging
                        // khoá Toolbar để tránh click trong lúc kéo trang
                        binding.ivActionbarBack.setEnabled(false);
                        binding.tvSkipGuide.setEnabled(false);
                    } else {
                        binding.ivActionbarBack.setEnabled(true);
                        binding.tvSkipGuide.setEnabled(true);
                    }
                }

                @Override
                public void onPageSelected(int position) {
                    super.onPageSelected(position);

                    // Trang đầu: hiện layout ads nếu được bật Ads
                    // Trang 2, 3: ẩn layout ads
                    // Các trang sau: chỉ hiện khi không có trang native full screen
                    if (position == 0) {
                        if (isShowAds) {
                            binding.layoutAdsGuide.setVisibility(View.VISIBLE);
                        } else {
                            binding.layoutAdsGuide.setVisibility(View.GONE);
                        }
                    } else if(position == 1 || position == 2){
                        binding.layoutAdsGuide.setVisibility(View.GONE);
                    } else {
                        // From page 3 onward, the ad layout depends only on whether a full-screen
                        // ad page exists, not on isShowAds.
                        if (sizePage == intros.size()) {
                            binding.layoutAdsGuide.setVisibility(View.VISIBLE);
                        } else {
                            binding.layoutAdsGuide.setVisibility(View.GONE);
                        }
                    }

                    // The toolbar is only toggled when an ad page exists. Otherwise it keeps the
                    // visibility set in onCreate.
                    if (sizePage != intros.size()) {
                        showToolbar(position != positionShowNativeFullScreen);
                    }

                    if (sizePage == intros.size()) {
                        binding.indicatorGuide.animatePageSelected(position);
                    } else {
                        // Có trang native full screen xen giữa: các trang sau nó lệch 1 so với indicator,
                        // còn tại trang native full screen thì ẩn indicator
                        if (position < positionShowNativeFullScreen) {
                            binding.indicatorGuide.setVisibility(View.VISIBLE);
                            binding.indicatorGuide.animatePageSelected(position);
                        } else if (position > positionShowNativeFullScreen) {
                            binding.indicatorGuide.setVisibility(View.VISIBLE);
                            // Pages after the ad page are one ahead of their dot. Example: with
                            // the ad at 3, page 4 lights dot 3.
                            binding.indicatorGuide.animatePageSelected(position - 1);
                        } else {
                            binding.indicatorGuide.setVisibility(View.GONE);
                        }
                    }
                }
            };
        }

        binding.viewpagerGuide.registerOnPageChangeCallback(callback);
    }

    private void showToolbar(boolean show) {
        if (show) {
            // Outside the ad page, the toolbar follows the same rule as onCreate: shown from
            // Settings or when Skip is enabled.
            if (isFromSetting || showButtonSkip) {
                binding.layoutToolbarGuide.setVisibility(View.VISIBLE);
            } else {
                binding.layoutToolbarGuide.setVisibility(View.GONE);
            }
        } else {
            binding.layoutToolbarGuide.setVisibility(View.GONE);
        }

    }

    // Bắt đầu hiển thị native ads hoặc fallback CP
    private void showNativeAds() {
        if (isShowAds && introAdsInventoryItem.isActive()) {
            // With no network the request is skipped and the cross-promotion view is shown
            // directly.
            if (!IntroUtils.isConnected(this) || !introAdsInventoryItem.isActive()) { // không có mạng
                loadFailed();
            } else {
                try {
                    // Load native ads
                    load(this, binding.nativeAdViewGuide, adsId);
                } catch (Exception e) {
                    // Load lỗi -> fallback CP
                    loadFailed();
                    binding.nativeAdViewGuide.setVisibility(View.GONE);
                    e.printStackTrace();
                }
            }
        } else {
            // Không hiển thị ads: ẩn cả native ads và CP view
            binding.nativeAdViewGuide.setVisibility(View.GONE);
            if (nativeCpViewGuide != null) {
                nativeCpViewGuide.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Khi load Ads thất bại -> ẩn native ads, hiện CP view (cross promotion) thay thế
     */
    private void loadFailed() {
        binding.nativeAdViewGuide.setVisibility(View.GONE);
        if (this.nativeCpViewGuide != null) {
            this.nativeCpViewGuide.setVisibility(View.VISIBLE);
            this.nativeCpViewGuide.showView(IntroActivity.this, introCpCampaignModel, source);
        }
    }

    // Gắn sự kiện click cho nút Skip và nút Back trên toolbar
    private void setUpListener() {
        binding.tvSkipGuide.setOnClickListener(view -> onSkipClicked(view));

        binding.ivActionbarBack.setOnClickListener(view -> onBackClicked(view));
    }

    /**
     * Inflate layout native ads và bind dữ liệu NativeAd vào NativeAdView trong container
     */
    private void show(ViewGroup container) {
        try {
            // Chỉ hiển thị khi có container và đã có nativeAd
            if (container == null || nativeAd == null) return;

            if (nativeCpViewGuide != null) {
                nativeCpViewGuide.setVisibility(View.GONE);
            }
            // chỉ hiện view quảng cáo
            binding.nativeAdViewGuide.setVisibility(View.VISIBLE);
            // Clears any earlier ad or view, so the container holds only the view added below.
            container.removeAllViews();
            View adView = LayoutInflater.from(container.getContext())
                    .inflate(layoutResNativeAds, null, false);
            NativeAdView nativeAdView = adView.findViewById(R.id.native_ad_view);
            nativeAdView.setMediaView(nativeAdView.findViewById(R.id.media_view));
            nativeAdView.setHeadlineView(nativeAdView.findViewById(R.id.primary));
            nativeAdView.setBodyView(nativeAdView.findViewById(R.id.body));
            nativeAdView.setCallToActionView(nativeAdView.findViewById(R.id.cta));
            nativeAdView.setIconView(nativeAdView.findViewById(R.id.icon));

            // The headline, body and call-to-action views must be TextViews and the icon an
            // ImageView. A failed cast is caught below, leaving the container empty.
            TextView headlineView = ((TextView) nativeAdView.getHeadlineView());
            headlineView.setText(nativeAd.getHeadline());
            nativeAdView.getMediaView().setMediaContent(nativeAd.getMediaContent());

            // INVISIBLE keeps the body's space in the layout. A missing icon uses GONE instead.
            if (nativeAd.getBody() == null) {
                nativeAdView.getBodyView().setVisibility(View.INVISIBLE);
            } else {
                nativeAdView.getBodyView().setVisibility(View.VISIBLE);
                ((TextView) nativeAdView.getBodyView()).setText(nativeAd.getBody());
            }

            if (nativeAd.getCallToAction() == null) {
                nativeAdView.getCallToActionView().setVisibility(View.INVISIBLE);
            } else {
                nativeAdView.getCallToActionView().setVisibility(View.VISIBLE);
                ((TextView) nativeAdView.getCallToActionView()).setText(nativeAd.getCallToAction());
            }

            if (nativeAd.getIcon() == null) {
                nativeAdView.getIconView().setVisibility(View.GONE);
            } else {
                ((ImageView) nativeAdView.getIconView()).setImageDrawable(nativeAd.getIcon().getDrawable());
                nativeAdView.getIconView().setVisibility(View.VISIBLE);
            }
            // All asset views are registered above before the ad is attached to the view.
            nativeAdView.setNativeAd(nativeAd);

            container.addView(adView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            isLoading = false;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setNativeAd(NativeAd ad) {
        nativeAd = ad;
    }

    /**
     * Load Native Ads từ AdMob; thành công -> ghi log và show() vào container, thất bại -> ghi log và loadFailed()
     */
    public void load(Context context, ViewGroup container, String adUnitId) {
        try {
            // Clearing the field means show() only binds an ad delivered for this request.
            nativeAd = null;
            isLoading = true;
            new AdLoader.Builder(context, adUnitId).forNativeAd(this::setNativeAd).withAdListener(new AdListener() {
                @Override
                public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                    IntroUtils.pushAdsErrorToSheet(IntroActivity.this.getApplicationContext(), linkRecordLog,
                            userID, loadAdError);
                    isLoaded = false;
                    isLoading = false;
                    // On failure the error is logged first, then the cross-promotion view replaces
                    // the ad.
                    loadFailed();
                }

                @Override
                public void onAdLoaded() {
                    super.onAdLoaded();
                    // The success log is written only when an ad object was delivered.
                    if (nativeAd != null) {
                        IntroUtils.pushAdsSuccessToSheet(IntroActivity.this.getApplicationContext(), linkRecordLog,
                                userID, nativeAd.getResponseInfo());
                    }
                    isLoaded = true;
                    // show() returns without changes if nativeAd is still null. isLoading is reset
                    // afterwards in either case.
                    show(container);
                    isLoading = false;
                }
            }).build().loadAd(new AdRequest.Builder().build());
        } catch (Exception e) {
            // If building or starting the request throws, the cross-promotion view is shown, the
            // same as a load failure.
            nativeAd = null;
            loadFailed();
        }
    }
}
