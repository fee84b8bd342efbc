package app.ui.adapters

import app.databinding.ItemImageBinding
import app.ui.models.DiaryMoodModel
import com.fenrelix.core.bases.BaseAdapter
import com.fenrelix.core.extensions.getDrawableImage
import com.fenrelix.core.extensions.setItemForeground
import com.fenrelix.core.extensions.setSmartClickListener

/**
 * Single responsibility:
 * It only binds views and forwards interaction to clickHandler.
 * */
class ItemListAdapter : BaseAdapter<ItemImageBinding, DiaryMoodModel>(ItemImageBinding::inflate) {

    /**
     * While null, clicks are ignored. It receives the bound position.
     */
    @JvmField
    var clickHandler: ((Any?) -> Unit)? = null

    /**
     * Shows the item's image and marks it when selected.
     *  */
    override fun ItemImageBinding.bindViews(model: DiaryMoodModel) {

        val ctx = root.context

        val draw = ctx.getDrawableImage(model.mood)
        image.setImageDrawable(draw)

        root.setItemForeground(model.isSelected)
    }

    /**
     * Forwards clicks on the item to clickHandler.
     *  */
    override fun ItemImageBinding.bindListeners(position: Int) {

        // clickHandler is read at click time, so it can be set after binding. The position is the
        // one captured at bind time.
        root.setSmartClickListener { clickHandler?.invoke(position) }
    }
}
