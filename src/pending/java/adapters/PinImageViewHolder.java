/*
 * Holds one image cell for PinLockAdapter and finds its layout and image view by resource id.
 * Click, long-click and touch listeners are attached only when the adapter's a.hasDrawable is set
 * and its d is above zero. Otherwise none of the three listeners is set.
 */
package adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.billing.ui.ActionClickListener;
import app.calendar.OnLongClickHandler;

import com.andrognito.pinlockview.PinLockAdapter;

public final class PinImageViewHolder
  extends RecyclerView.ViewHolder
{
  public final PinLockAdapter adapter;
  public final ImageView imageView;
  
  public PinImageViewHolder(PinLockAdapter adapter, View view)
  {
    super(view);
    this.adapter = adapter;
    // Here the id is cast to a LinearLayout, while PinTextViewHolder casts the same id to a text
    // view.
    View button = (LinearLayout)view.findViewById(2131361924);
    imageView = ((ImageView)view.findViewById(2131361929));
    if (adapter.a.hasDrawable && adapter.d > 0)
    {
      button.setOnClickListener(new ActionClickListener(this, 9));
      button.setOnLongClickListener(new OnLongClickHandler(this, 2));
      button.setOnTouchListener(new RewardAdCallback(this));
    }
  }
}
