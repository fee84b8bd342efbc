/*
 * When invoked, returns the default ViewModel factory of the fragment's host activity.
 * requireActivity throws when the fragment is not attached.
 */
package diary;

import androidx.fragment.app.Fragment;

public final class ActivityViewModelFactory
  extends kotlin.jvm.internal.Lambda
  implements kotlin.jvm.functions.Function0
{
  public final Fragment fragment;
  
  public ActivityViewModelFactory(Fragment fragment)
  {
    super(0);
    this.fragment = fragment;
  }
  
  @Override
  public final Object invoke()
  {
    return fragment.requireActivity().getDefaultViewModelProviderFactory();
  }
}
