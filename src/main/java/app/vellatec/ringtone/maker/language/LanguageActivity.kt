/*
 * Shows the languages in LANGUAGES with the current one checked and keeps the pick in selected
 * until Done. The row adapter is an inner class that reads and writes the activity's selected
 * field, so a tap only moves the check mark. onDone hands the pick to IntroActivity.persist and
 * then either opens PurchaseActivity or just closes. fromSetting comes from the launching intent
 * and decides both the back button and that branch.
 */
package app.vellatec.ringtone.maker.language

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.vellatec.ringtone.maker.R
import app.vellatec.ringtone.maker.purchase.PurchaseActivity
import com.ralveza.intro.intro.IntroActivity
import ralveza.training.localize.helper.core.LocaleHelperActivityDelegateImpl
import java.util.Locale

/**
 * Lists the app's languages. Done saves the choice (read back when later screens attach their
 * context), then goes on to the premium screen on the first run, or returns from the settings.
 */
class LanguageActivity : AppCompatActivity() {

    companion object {
        const val KEY_FROM_SETTING = "key_language_from_setting"
        val LANGUAGES = listOf("en", "es", "pt", "fr", "de", "it", "ru", "tr", "ar", "hi", "in", "vi", "ja", "ko")
    }

    private var fromSetting = false
    private var selected = LANGUAGES[0]

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(LocaleHelperActivityDelegateImpl.getInstance().attachBaseContext(newBase) ?: newBase)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_language)
        fromSetting = intent.getBooleanExtra(KEY_FROM_SETTING, false)
        // Preselects the app's current language when it is listed: a device set to fr-CA gives
        // "fr", while an unlisted one such as "zh" leaves selected at "en".
        val current = resources.configuration.locales[0].language
        if (current in LANGUAGES) selected = current
        ActivityCompat.requireViewById<View>(this, R.id.ivBackLanguage).apply {
            // Back appears only when the screen is opened from settings, so on the first run the
            // user must leave through Done.
            visibility = if (fromSetting) View.VISIBLE else View.GONE
            setOnClickListener { finish() }
        }
        ActivityCompat.requireViewById<View>(this, R.id.ivDoneLanguage).setOnClickListener { onDone() }
        ActivityCompat.requireViewById<RecyclerView>(this, R.id.rvLanguage).apply {
            layoutManager = LinearLayoutManager(this@LanguageActivity)
            adapter = LanguageAdapter()
        }
    }

    private fun onDone() {
        IntroActivity.persist(this, Locale(selected))
        if (!fromSetting) {
            startActivity(Intent(this, PurchaseActivity::class.java).putExtra("open_from_language", true))
        }
        // Closes in both cases, so Back from the premium screen does not return here.
        finish()
    }

    private inner class LanguageAdapter : RecyclerView.Adapter<LanguageAdapter.ViewHolder>() {

        inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
            val tvLanguage: TextView = ViewCompat.requireViewById(view, R.id.tvLanguage)
            val ivCheck: ImageView = ViewCompat.requireViewById(view, R.id.ivCheckLanguage)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_language, parent, false))

        override fun getItemCount() = LANGUAGES.size

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val code = LANGUAGES[position]
            // For example, Locale("es") names itself "español", which the next line turns into
            // "Español".
            val locale = Locale(code)
            // Each language is named in its own language.
            holder.tvLanguage.text = locale.getDisplayLanguage(locale).replaceFirstChar { it.titlecase(locale) }
            // INVISIBLE rather than GONE keeps the check's space, so every row has the same layout
            // whichever language is chosen.
            holder.ivCheck.visibility = if (code == selected) View.VISIBLE else View.INVISIBLE
            holder.itemView.setOnClickListener {
                selected = code
                // Rebinds every row so the old row's check hides and the new one shows; nothing is
                // saved until Done.
                notifyDataSetChanged()
            }
        }
    }
}
