/*
 * Binds Document rows into item views for a RecyclerView, showing each row's icon, name and
 * extension. filter switches between the full documentList and a name-matched copy of it.
 * getItemCount and onBindViewHolder both read the current list through shownList, so the row count
 * and the rows agree.
 */
package com.bellabex.reader.xls.excel.viewer.excelreader.Adapter

import android.app.Activity
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bellabex.reader.xls.excel.viewer.excelreader.ModelClasses.Document
import com.bellabex.reader.xls.excel.viewer.excelreader.databinding.ItemLayoutBinding

/**
 * Shows the caller's documentList, or the part of it that filter left. A tap hands onItemClick the
 * position that documentList itself holds the tapped document at.
 */
class ExcelFileAdapetar(
    private val activity: Activity,
    private val documentList: ArrayList<Document>,
    private val listener: AdapterListener
) : RecyclerView.Adapter<ExcelFileAdapetar.ViewHolder>() {

    interface AdapterListener {
        fun onItemClick(pos: Int)
    }

    class ViewHolder(val binding: ItemLayoutBinding) : RecyclerView.ViewHolder(binding.root)

    // Null while no query narrows the list.
    private var filteredList: List<Document>? = null

    /**
     * This is the one list that both the count and the binding read.
     */
    private val shownList: List<Document>
        get() = filteredList ?: documentList

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(ItemLayoutBinding.inflate(activity.layoutInflater, parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val document = shownList[position]
        holder.binding.thumbnail.setImageResource(document.icon)
        holder.binding.title.text = document.name
        holder.binding.type.text = document.extension
        holder.binding.root.setOnClickListener {
            // filteredList holds the same objects as documentList, and Document defines no equals.
            // So indexOf finds the tapped document by identity and returns its index in the full
            // list, not its row in the narrowed one.
            listener.onItemClick(documentList.indexOf(document))
        }
    }

    override fun getItemCount(): Int = shownList.size

    fun filter(query: String) {
        // Case is ignored, so "BUD" keeps "budget". An empty query clears the filter instead of
        // matching every name.
        filteredList = if (query.isEmpty()) null else documentList.filter { it.name.contains(query, ignoreCase = true) }
        notifyDataSetChanged()
    }
}
