/*
 * Row holders for the choose-product list. Both bind a ChooseProductItem through data binding, and
 * the sealed parent lets an adapter bind either kind through the one abstract bind. They differ in
 * how the button gets its click handler. ProductItemHolder installs a single ClickDispatcher,
 * given the holder, when the holder is created. ChooseProductHolder installs a fresh listener that
 * captures the item on every bind.
 */
package activation.chooseproduct

import androidx.recyclerview.widget.RecyclerView
import app.ui.click2.ClickDispatcher
import app.databinding.ChooseProductItemBinding
import app.databinding.ChooseProductItemBinding2
import com.elverex.rogue.activation.presentation.model.ChooseProductItem

/**
 * The choose-product list's rows: a whole-screen card (list_item_choose_product_big) or a small
 * card (list_item_choose_product_small). Binding shows the product's image and texts; its button
 * runs the product's click action.
 */
sealed class ProductChooser(root: android.view.View) : RecyclerView.ViewHolder(root) {

    abstract fun bind(item: ChooseProductItem)

    class ProductItemHolder(private val binding: ChooseProductItemBinding) : ProductChooser(binding.root) {
        /** The bound item, whose click action the button runs (ClickDispatcher, kind 2). */
        lateinit var item: ChooseProductItem

        init {
            binding.chooseButton.setOnClickListener(ClickDispatcher(this))
        }

        override fun bind(item: ChooseProductItem) {
            // The item is stored before the binding runs; as a lateinit it throws
            // UninitializedPropertyAccessException if anything reads it before the first bind.
            this.item = item
            binding.setItem(item)
            // Applies the new values now rather than on the next frame, so a reused row never
            // shows the previous item while it is laid out.
            binding.executePendingBindings()
        }

        companion object {
            /** The whole-screen card's view type (ChooseProductAdapter). */
            const val viewType = 0
        }
    }

    class ChooseProductHolder(private val binding: ChooseProductItemBinding2) : ProductChooser(binding.root) {
        override fun bind(item: ChooseProductItem) {
            binding.setItem(item)
            binding.actionButton.setOnClickListener { item.onClick() }
            binding.executePendingBindings()
        }
    }
}
