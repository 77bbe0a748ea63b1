/*
 * Tests PurchaseActivity against a billing connection that answers with no products and completes
 * no purchase. setUp clears the billing singleton through reflection and builds MainApplication
 * without onCreate. It attaches the Robolectric application as its base context, sets it as the
 * companion instance and registers it for activity callbacks. It then gets the billing object and
 * starts its connection. open builds the screen by class name. showOffers feeds ProductDetails
 * parsed from the companion JSON into the activity's FetchProductListener, and Recorder subscribes
 * to billing to capture purchase results. Tests assert on dialogs, view visibility and
 * AppPreference.isPurchased.
 */
package app.vellatec.ringtone.maker.purchase

import org.junit.Rule
import app.vellatec.ringtone.maker.testing.AppProcess
import app.vellatec.ringtone.maker.testing.ToolScreens.tap
import android.app.Activity
import android.app.Application
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import app.vellatec.ringtone.maker.R
import app.vellatec.ringtone.maker.base.AppPreference
import app.vellatec.ringtone.maker.purchase.listener.BillingClientListener
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.well.billing.BillingState
import com.well.billing.FetchProductListener
import com.well.billing.PurchaseListener
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.util.ReflectionHelpers
import java.time.Duration

/**
 * The premium screen on the billing stand-in, which connects, answers unpaid and offers nothing.
 * The screen and the billing singleton are reached by name.
 * The manifest's MainApplication is made here without its onCreate (ads, Koin), as the app would
 * hold it: registered for activity callbacks, with the billing connection it starts.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PurchaseScreenTest {
    @get:Rule
    val process = AppProcess()


    private lateinit var app: Application
    /**
     * Typed as Any because the billing class is reached only through reflection.
     */
    private lateinit var billing: Any
    /**
     * Holds only the most recent screen opened; tearDown closes that one.
     */
    private var controller: ActivityController<out AppCompatActivity>? = null

    private fun appClass(name: String): Class<*> = Class.forName(name)

    /**
     * idleFor runs the main-looper tasks due within ms. The default of 0 runs only tasks already
     * due.
     */
    private fun idle(ms: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    @Before
    fun setUp() {
        app = RuntimeEnvironment.getApplication()
        val billingClass = appClass(BILLING)
        val mainClass = appClass(MAIN)
        appClass(SCREEN)
        // Clearing the static instance makes Companion.get build a new billing object for this
        // test instead of reusing an earlier test's.
        ReflectionHelpers.setStaticField(billingClass, "instance", null)
        val main = mainClass.getDeclaredConstructor().newInstance() as Application
        // attach(Context) sets the base context on the hand-made Application, so it can act as a
        // Context without onCreate having run.
        ReflectionHelpers.callInstanceMethod<Any>(main, "attach", ReflectionHelpers.ClassParameter.from(Context::class.java, app))
        val companion = mainClass.getField("Companion").get(null)
        companion.javaClass.getMethod("setInstance", mainClass).invoke(companion, main)
        // The cast throws if MainApplication does not implement ActivityLifecycleCallbacks.
        app.registerActivityLifecycleCallbacks(main as Application.ActivityLifecycleCallbacks)
        // MainApplication.onCreate: billing = BillingApplication[applicationContext]; billing?.startConnect(null)
        val billingCompanion = billingClass.getField("Companion").get(null)
        // get(Context) builds the billing object against the Robolectric application; the !! fails
        // setUp if it returns null.
        billing = billingCompanion.javaClass.getMethod("get", Context::class.java).invoke(billingCompanion, app)!!
        // The listener class is named so reflection resolves startConnect's parameter type, since
        // the argument itself is null.
        ReflectionHelpers.callInstanceMethod<Any>(billing, "startConnect", ReflectionHelpers.ClassParameter.from(appClass("$PKG.listener.ConnectBilling"), null))
        // Runs the connection callbacks posted by startConnect before any test opens the screen.
        idle()
    }

    @After
    fun tearDown() {
        controller?.pause()?.stop()?.destroy()
    }

    @Suppress("UNCHECKED_CAST")
    private fun open(intent: Intent = Intent()): AppCompatActivity {
        // setup() takes the screen through create, start and resume; idling then lets the product
        // queries answer.
        controller = Robolectric.buildActivity(Class.forName(SCREEN) as Class<AppCompatActivity>, intent).setup()
        idle()
        return controller!!.get()
    }

    private fun product(json: String): ProductDetails =
        ProductDetails::class.java.getDeclaredConstructor(String::class.java).apply { isAccessible = true }.newInstance(json)

    private fun showOffers(activity: Activity) {
        // The activity itself implements FetchProductListener, so the products go straight to the
        // screen.
        val listener = activity as FetchProductListener
        // Two calls, lifetime first and then the subscription, as two separate queries would
        // answer.
        listener.onFetchProductSuccess(listOf(product(LIFETIME)))
        listener.onFetchProductSuccess(listOf(product(SUBS)))
        idle()
    }

    private fun purchased() = AppPreference(app).isPurchased

    /** Looked up by name: ids of the screen's layouts. */
    private fun id(name: String) = app.resources.getIdentifier(name, "id", app.packageName)

    /**
     * Returns the last dialog shown in the process, which is how the error dialog is found.
     */
    private fun latestDialog(): Dialog? = ShadowDialog.getLatestDialog()

    /** Records what BillingApplication passes on to the screens. */
    private class Recorder : BillingClientListener {
        val failures = ArrayList<Int>()
        var successes = 0
        override fun onFetchPurchaseSuccess(listPurchase: List<Purchase>?) {}
        override fun onFetchPurchaseFailed() {}
        override fun onPurchaseSuccess(purchase: Purchase?) { successes++ }
        override fun onPurchaseFailed(code: Int) { failures.add(code) }
        override fun onBillingStateChanged(state: BillingState, skuType: String?) {}
        override fun onBillingStateChangedDone(isActive: Boolean) {}
    }

    private fun record(): Recorder = Recorder().also {
        // subscribeObserve adds this recorder to the billing object's observers, so purchase
        // results reach it along with the screen's.
        ReflectionHelpers.callInstanceMethod<Any>(billing, "subscribeObserve", ReflectionHelpers.ClassParameter.from(BillingClientListener::class.java, it))
    }

    // Opening: the stand-in offers no product, so both queries fail and the error dialog with Retry shows.
    @Test
    fun openingShowsTheErrorDialogWhenNoProductIsOffered() {
        val activity = open()
        val dialog = latestDialog()
        assertNotNull(dialog)
        assertTrue(dialog!!.isShowing)
        assertNotNull(dialog.requireViewById<View>(id("tvRetry")))
        assertEquals(View.GONE, activity.requireViewById<View>(id("activity_purchase_view_billing")).visibility)
        // The loading overlay shown on opening is hidden again.
        assertEquals(View.GONE, activity.requireViewById<View>(id("viewLoading")).visibility)
        assertFalse(purchased())
    }

    // Offers: what the product query gives is shown: the lifetime price and the yearly trial button.
    @Test
    fun offersFromTheProductQueryAreShown() {
        val activity = open()
        showOffers(activity)
        // $9.99 is the lifetime offer's formattedPrice; the yearly plan's first phase is a free
        // trial, so its button shows the free-trial text.
        assertEquals("$9.99", activity.requireViewById<TextView>(id("view_billing_tv_lifetime_priceOffer")).text.toString())
        assertEquals(app.getString(R.string.billing_start_free_trial), activity.requireViewById<TextView>(id("view_billing_tv_buy_year")).text.toString())
        assertEquals("$1.99", activity.requireViewById<TextView>(id("view_billing_tv_month_priceOffer")).text.toString())
        assertEquals(View.VISIBLE, activity.requireViewById<View>(id("activity_purchase_view_billing")).visibility)
    }

    // Retry connects again and queries again; the stand-in still offers nothing, so the dialog returns.
    @Test
    fun retryConnectsAndQueriesAgain() {
        open()
        val first = latestDialog()!!
        // Clicking Retry must dismiss the current dialog. The idle below lets the reconnection and
        // queries run, after which a shown error dialog is expected again.
        first.requireViewById<View>(id("tvRetry")).performClick()
        assertFalse(first.isShowing)
        idle()
        assertTrue(latestDialog()!!.isShowing)
        assertFalse(purchased())
    }

    // Tapping lifetime, monthly or yearly where each shows (text measured as a phone does) reaches the stand-in's
    // purchase or subscribe call, which completes nothing: each fails and the flag stays false.
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun buyingReachesTheStandInAndStaysUnpaid() {
        val activity = open()
        showOffers(activity)
        val recorder = record()
        tap(activity.requireViewById(id("view_billing_view_offer_year")))
        tap(activity.requireViewById(id("view_billing_view_buy_month")))
        tap(activity.requireViewById(id("view_billing_tv_buy_year")))
        idle()
        // Each of the three taps gives one ITEM_UNAVAILABLE failure, in order, and none gives a
        // success.
        assertEquals(List(3) { BillingClient.BillingResponseCode.ITEM_UNAVAILABLE }, recorder.failures)
        assertEquals(0, recorder.successes)
        assertFalse(purchased())
    }

    // A completed purchase, test only: the success callback a paying store would make sets the flag and shows the dialog.
    @Test
    fun aCompletedPurchaseSetsTheFlagAndShowsTheSuccessDialog() {
        val activity = open()
        (billing as PurchaseListener).onPurchaseSuccess(null)
        assertTrue(purchased())
        // The success dialog must be present after 600 ms of main-looper time.
        idle(600)
        val dialog = activity.supportFragmentManager.findFragmentByTag("PurchaseDialog") as DialogFragment?
        assertNotNull(dialog)
        assertTrue(dialog!!.dialog!!.isShowing)
        assertEquals(View.GONE, activity.requireViewById<View>(id("layoutFlashSale")).visibility)
        // Continue must dismiss the dialog fragment and remove it from the fragment manager.
        dialog.dialog!!.requireViewById<View>(id("tvContinue")).performClick()
        idle()
        assertNull(activity.supportFragmentManager.findFragmentByTag("PurchaseDialog"))
    }

    // Back leaves the screen; so does the error dialog's close.
    @Test
    fun backAndCloseLeaveTheScreen() {
        val activity = open()
        activity.onBackPressed()
        assertTrue(activity.isFinishing)

        // A second screen opens on the error dialog; its close icon must both finish the screen
        // and dismiss the dialog.
        val again = open()
        latestDialog()!!.requireViewById<View>(id("ivCancel")).performClick()
        assertTrue(again.isFinishing)
        assertFalse(latestDialog()!!.isShowing)
    }

    // The go-premium dialog opens the premium screen.
    @Test
    fun goPremiumDialogOpensThePremiumScreen() {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // GoPremiumDialog is built by name with the host as its context.
        val dialog = appClass(GO_PREMIUM).getConstructor(Context::class.java).newInstance(host)
            as com.well.designsystem.view.dialog.BaseAlertDialog<*>
        dialog.show()
        dialog.binding.root.requireViewById<View>(id("tvGoPremium")).performClick()
        // The go-premium tap must start PurchaseActivity from the host and close the dialog.
        assertEquals(SCREEN, shadowOf(host).nextStartedActivity.component!!.className)
        assertFalse(dialog.isShowing)
    }

    companion object {
        private const val PKG = "app.vellatec.ringtone.maker.purchase"
        private const val BILLING = "$PKG.BillingApplication"
        private const val SCREEN = "$PKG.PurchaseActivity"
        private const val MAIN = "app.vellatec.ringtone.maker.MainApplication"
        private const val GO_PREMIUM = "app.vellatec.ringtone.maker.dialog.GoPremiumDialog"

        /**
         * 9990000 micros is 9.99 USD, which matches the formattedPrice the lifetime assertion
         * reads.
         */
        private const val LIFETIME = """{"productId":"one_time_purchase","type":"inapp","title":"Lifetime","name":"Lifetime",
            "description":"","oneTimePurchaseOfferDetails":{"priceAmountMicros":9990000,"priceCurrencyCode":"USD","formattedPrice":"$9.99"}}"""

        /**
         * The monthly base plan has one endlessly recurring $1.99 phase. The yearly free-trial
         * offer has a free 3-day phase billed once, followed by an endlessly recurring $19.99
         * yearly phase.
         */
        private const val SUBS = """{"productId":"premium_user","type":"subs","title":"Premium","name":"Premium","description":"",
            "subscriptionOfferDetails":[
            {"basePlanId":"monthly","offerIdToken":"token-month","offerTags":[],"pricingPhases":[
              {"priceAmountMicros":1990000,"priceCurrencyCode":"USD","formattedPrice":"$1.99","billingPeriod":"P1M","recurrenceMode":1}]},
            {"basePlanId":"yearly","offerId":"free-trial","offerIdToken":"token-year","offerTags":[],"pricingPhases":[
              {"priceAmountMicros":0,"priceCurrencyCode":"USD","formattedPrice":"Free","billingPeriod":"P3D","recurrenceMode":2,"billingCycleCount":1},
              {"priceAmountMicros":19990000,"priceCurrencyCode":"USD","formattedPrice":"$19.99","billingPeriod":"P1Y","recurrenceMode":1}]}]}"""
    }
}
