/*
 * Shows a list of strings in a full-width dialog at the bottom of the screen. A tapped row passes
 * its string, and the tapped title passes its own text, to itemClickListener, and then the dialog
 * is dismissed.
 */
package app.dialog

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import app.resources3.AppColors
import app.resources3.StyleIds
import app.ui.binding2.RecyclerPanelBinding
import app.ui.dialog.AppDialog
import app.ui.dialog.SpacingDecoration
import app.util.ScreenUtil

class ItemPickerDialog(context : Context, items : List<String>, private val itemClickListener : (String) -> Unit)
	: AppDialog(context, StyleIds.bottomDialog)
{
	/**
	 * Lazy, so the panel is inflated on its first use, which is the setCustomView call in init.
	 */
	private val binding by lazy {
		RecyclerPanelBinding.inflate(LayoutInflater.from(context))
	}

	init
	{
		setCustomView(binding.root)
			.setWidth(ScreenUtil.getScreenWidth(context))
			.setGravity(Gravity.BOTTOM)
		binding.recyclerView.layoutManager = LinearLayoutManager(context)
		binding.recyclerView.addItemDecoration(SpacingDecoration(androidx.core.content.ContextCompat.getColor(context, AppColors.divider), 1, false))
		// The adapter holds the dialog so row clicks can reach the private listener and dismiss
		// it.
		binding.recyclerView.adapter = ItemAdapter(items, this)
		binding.titleText.setOnClickListener {
			onItemClicked(it)
		}
	}

	private fun onItemClicked(view : View)
	{
		itemClickListener((view as AppCompatTextView).text.toString())
		dismiss()
	}

	private class ItemAdapter(items : List<String>, private val dialog : ItemPickerDialog) : StringListAdapter(items)
	{
		override fun onBindViewHolder(holder : ChooseItemHolder, position : Int)
		{
			super.onBindViewHolder(holder, position)
			// Each bind replaces the listener, so a row reports the position it was last bound to.
			holder.titleView.setOnClickListener {
				onEntryClicked(position, it)
			}
		}

		private fun onEntryClicked(position : Int, view : View)
		{
			dialog.itemClickListener(items.get(position))
			dialog.dismiss()
		}
	}
}
