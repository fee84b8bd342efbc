/*
 * Sets item offsets for a three-column RecyclerView grid so that the horizontal gaps between
 * neighbouring items come out equal. The column comes from the item's adapter position. The
 * vertical spacing is added only above rows after the first. Both spacing values are fixed at
 * construction.
 */
package adapters;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class GridSpacingItemDecoration
  extends RecyclerView.ItemDecoration
{
  public final int horizontalSpacing;
  public final int verticalSpacing;
  
  public GridSpacingItemDecoration(int horizontalSpacing, int verticalSpacing)
  {
    this.horizontalSpacing = horizontalSpacing;
    this.verticalSpacing = verticalSpacing;
  }
  
  // Splits the horizontal spacing over three columns; items after the first row get top spacing
  @Override
  public final void getItemOffsets(Rect rect, View view, RecyclerView parent, RecyclerView.State state)
  {
    // getClass() acts as a null check and throws NullPointerException when parent is null.
    parent.getClass();
    RecyclerView.ViewHolder holder = parent.getChildViewHolder(view);
    int position;
    if (holder != null) {
      position = holder.getAbsoluteAdapterPosition();
    } else {
      position = -1;
    }
    int column = position % 3;
    int spacing = horizontalSpacing;
    // With spacing 30, columns 0, 1 and 2 get left/right insets of 0/20, 10/10 and 20/0, so each
    // gap between neighbours adds up to 30.
    rect.left = (column * spacing / 3);
    rect.right = (spacing - (column + 1) * spacing / 3);
    if (position >= 3) {
      rect.top = verticalSpacing;
    }
  }
}
