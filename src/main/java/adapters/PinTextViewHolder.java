/*
 * Holds one text cell for PinLockAdapter. The constructor finds the text view by resource id and
 * sends its clicks to an ActionClickListener built with this holder and code 10.
 */
package adapters;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import app.billing.ui.ActionClickListener;

import com.andrognito.pinlockview.PinLockAdapter;

public final class PinTextViewHolder
  extends RecyclerView.ViewHolder
{
  public final PinLockAdapter adapter;
  public final AppCompatTextView textView;
  
  public PinTextViewHolder(PinLockAdapter adapter, View view)
  {
    super(view);
    this.adapter = adapter;
    textView = ((AppCompatTextView)view.findViewById(2131361924));
    textView.setOnClickListener(new ActionClickListener(this, 10));
  }
}
