/*
 * Holds the views of the subscription-details dialog, the card root and its title and terms texts,
 * all set once in the constructor; getRoot returns the card, which is the view a caller shows as
 * the dialog content.
 */
package app.bindings;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

/** Binding of dialog_subscription_details; inflate logic in SubscriptionDetailsInflater. */
public final class DialogSubscriptionDetailsBinding implements ViewBinding {
    public final CardView root;
    public final AppCompatTextView titleText;
    public final AppCompatTextView termsAndConditionText;

    public DialogSubscriptionDetailsBinding(CardView root, AppCompatTextView titleText, AppCompatTextView termsAndConditionText) {
        this.root = root;
        this.titleText = titleText;
        this.termsAndConditionText = termsAndConditionText;
    }

    @Override
    public CardView getRoot() {
        return root;
    }
}
