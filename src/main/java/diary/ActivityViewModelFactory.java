package diary;

import androidx.fragment.app.Fragment;

public final class ActivityViewModelFactory
  extends t7.j
  implements s7.a_2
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
    // Uses the hosting activity's default factory. requireActivity throws IllegalStateException
    // when the fragment is not attached.
    return fragment.requireActivity().getDefaultViewModelProviderFactory();
  }
}
