/*
 * Supplies size item views inflated from item_edit_audio. Binding does nothing, so every row looks
 * the same and only the count matters: each row is one scroll position for the value picker.
 */
package app.vellatec.ringtone.maker.dialog.editaudio

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.vellatec.ringtone.maker.R

class ValueAdapter(private val size: Int) : RecyclerView.Adapter<ValueAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_edit_audio, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return size
    }

    /**
     * Rows carry no per-position data, so a recycled view needs no update.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {


    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
