/*
 * RecyclerView holder for a FabCardBinding row that reads the delete label from the row's context
 * once, at construction.
 */
package app.bankaccount.ui

import androidx.recyclerview.widget.RecyclerView
import app.databinding.FabCardBinding
import mu.KLogging
import com.elverex.mobile.R

class DeleteViewHolder(val binding: FabCardBinding) :
  RecyclerView.ViewHolder(binding.root) {
  var deleteText: String = binding.root.context.getString(R.string.delete)

  companion object : KLogging()
}
