/*
 * Lists labels in a RecyclerView, each as a title, a subtitle and its description lines rendered
 * as an HTML bullet list. setLabels replaces the whole backing list and refreshes every row.
 */
package com.evdara.presentation.roomdetail

import android.os.Build
import android.text.Html
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.evdara.binding.ItemRoomLabelBinding
import com.evdara.model.Label

class LabelsAdapter : RecyclerView.Adapter<LabelsAdapter.LabelViewHolder>() {

    private val labels = mutableListOf<Label>()

    /**
     * Copies the elements into the adapter's own list, so later changes to the caller's list stay
     * unseen until setLabels is called again.
     */
    fun setLabels(labels: List<Label>) {
        this.labels.run {
            clear()
            addAll(labels)
            notifyDataSetChanged()
        }
    }

    override fun onBindViewHolder(holder: LabelViewHolder, position: Int) {
        holder.bind(labels[position])
    }

    override fun getItemCount() = labels.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LabelViewHolder {
        val binding = ItemRoomLabelBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return LabelViewHolder(binding)
    }

    @Suppress("DEPRECATION")
    inner class LabelViewHolder(private val binding: ItemRoomLabelBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(label: Label) = binding.run {
            title.text = label.content

            subtitle.text = label.description?.run { title }

            // For lines ["A", "B"] the builder yields <ul><li>\tA</li><li>\tB</li></ul>. With no
            // description or no lines it yields just <ul></ul>.
            val lines = StringBuilder()
            lines.append("<ul>")
            label.description?.lines?.map {
                "<li>\t$it</li>"
            }?.forEach {
                lines.append(it)
            }
            lines.append("</ul>")
            // this.lines is the binding's view, because the bare name lines means the local
            // builder.
            this.lines.text = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                Html.fromHtml(lines.toString(), Html.FROM_HTML_MODE_COMPACT)
            } else {
                Html.fromHtml(lines.toString())
            }
        }
    }
}
