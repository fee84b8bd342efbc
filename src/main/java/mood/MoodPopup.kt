/*
 * Shows a focusable popup that wraps its binding's root and lays out the mood list as a
 * five-column vertical staggered grid. The nested adapter keeps its own copy of the moods, draws
 * each one as a 48 dp square image, and reports a tapped mood to onItemClick when that callback is
 * set. Callers hold moods, pack and selectedPosition; selectedPosition starts at -1, which is
 * outside every adapter position.
 */
package mood

import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.ui.models.DiaryMoodModel
import com.fenrelix.core.extensions.getDrawableImage
import databinding.PopupLanguageBinding

/** Drop-down of the moods of the selected mood [pack]; a picked mood goes to [MoodAdapter.onItemClick]. */
class MoodPopup(val binding: PopupLanguageBinding) :
    PopupWindow(binding.root, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true) {

    val moods = ArrayList<DiaryMoodModel>()
    @JvmField var pack = 0
    @JvmField var selectedPosition = -1
    val adapter = MoodAdapter()

    init {
        binding.rvMoods.layoutManager = StaggeredGridLayoutManager(5, StaggeredGridLayoutManager.VERTICAL)
    }

    class MoodAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        private val items = ArrayList<DiaryMoodModel>()
        var onItemClick: ((DiaryMoodModel) -> Unit)? = null

        /**
         * Copies the given list, so later changes to the caller's list don't show until the next
         * submit. notifyDataSetChanged then rebinds every row.
         */
        fun submitList(list: List<DiaryMoodModel>) {
            items.clear()
            items.addAll(list)
            notifyDataSetChanged()
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            // Multiplying 48 by the screen density turns dp into pixels, truncated. At density 1.5
            // this gives 72 px; at 2.625 it gives 126 px.
            val size = (parent.resources.displayMetrics.density * 48).toInt()
            val view = AppCompatImageView(parent.context).apply { layoutParams = ViewGroup.LayoutParams(size, size) }
            return object : RecyclerView.ViewHolder(view) {}
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val mood = items[position]
            val view = holder.itemView as AppCompatImageView
            view.setImageDrawable(view.context.getDrawableImage(mood.mood))
            // The listener captures the mood bound to this row rather than its position, and
            // rebinding after a submit replaces it.
            view.setOnClickListener { onItemClick?.invoke(mood) }
        }

        override fun getItemCount(): Int = items.size
    }
}
