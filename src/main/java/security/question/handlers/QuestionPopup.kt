/*
 * A focusable, full-width popup that lists security questions in a vertical list. The inner
 * adapter keeps its own copy of the questions and builds each row as a padded text view. When a
 * row is tapped, it reports the row's current adapter position to onItemClick and closes the
 * popup. Because the adapter is an inner class, it can reach the popup's dismiss and its callback
 * directly.
 */
package security.question.handlers

import android.graphics.Typeface
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.models.SecurityQuestionModel
import databinding.PopupQuestionsBinding

/** Drop-down of the security questions; a picked row's position goes to [onItemClick]. */
class QuestionPopup(val vBinding: PopupQuestionsBinding) :
    PopupWindow(vBinding.root, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true) {

    var onItemClick: ((Int) -> Unit)? = null
    val questionAdapter = QuestionAdapter()

    init {
        vBinding.recyclerView.layoutManager = LinearLayoutManager(vBinding.root.context)
    }

    inner class QuestionAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        private val items = ArrayList<SecurityQuestionModel>()

        /**
         * Copies the given list, so changes to the caller's list appear only after another submit.
         * notifyDataSetChanged rebinds every row, which refreshes the bold marking.
         */
        fun submitList(list: List<SecurityQuestionModel>) {
            items.clear()
            items.addAll(list)
            notifyDataSetChanged()
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            // This is 16 dp converted to pixels and used on all four sides; at density 3 it is 48
            // px.
            val padding = (parent.resources.displayMetrics.density * 16).toInt()
            val view = AppCompatTextView(parent.context).apply {
                layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                setPadding(padding, padding, padding, padding)
            }
            return object : RecyclerView.ViewHolder(view) {}
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val item = items[position]
            val view = holder.itemView as AppCompatTextView
            view.text = item.question
            // The chosen question is shown in bold.
            view.setTypeface(null, if (item.isSelected) Typeface.BOLD else Typeface.NORMAL)
            view.setOnClickListener {
                // bindingAdapterPosition is read at click time, so it reflects moves since the row
                // was bound. If the row has already been removed, it is RecyclerView.NO_POSITION
                // (-1), and that value is passed on unchanged.
                onItemClick?.invoke(holder.bindingAdapterPosition)
                // The popup closes even when onItemClick is null.
                dismiss()
            }
        }

        override fun getItemCount(): Int = items.size
    }
}
