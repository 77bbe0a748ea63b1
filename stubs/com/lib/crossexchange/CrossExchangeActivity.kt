// Stand-in for com.lib.crossexchange.CrossExchangeActivity (family-apps library, served by no registry): a
// screen naming the developer whose apps it offers, with a button that opens the store's list of that
// developer's apps. Opening it marks the family apps as seen.
package com.lib.crossexchange

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.lib.crossexchange.config.CPCrossExInventoryManager

class CrossExchangeActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val developer = intent.getStringExtra(EXTRA_DEVELOPER).orEmpty()
        val layout = LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER
        }
        layout.addView(TextView(this).apply { text = getString(R.string.cross_exchange_title, developer) })
        layout.addView(Button(this).apply {
            setText(R.string.cross_exchange_open_store)
            setOnClickListener { openStore(developer) }
        })
        setContentView(layout)
        CPCrossExInventoryManager.get().markSeen(this)
    }

    private fun openStore(developer: String) {
        val query = Uri.encode(developer)
        try {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://search?q=pub:$query")))
        } catch (e: ActivityNotFoundException) {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/developer?id=$query")))
        }
    }

    companion object {
        private const val EXTRA_DEVELOPER = "developer"

        fun open(context: Context, developer: String) {
            context.startActivity(Intent(context, CrossExchangeActivity::class.java).putExtra(EXTRA_DEVELOPER, developer))
        }
    }
}
