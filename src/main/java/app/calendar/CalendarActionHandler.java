package app.calendar;

import com.selbero.databinding.FragmentCalendarBinding;
import com.selbero.ui.fragments.calendar.CalendarViewModel;
import com.fenrelix.core.extensions.ContextExtensionsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Calendar screen steps: kind 0 sets up the calendar views (CalendarSetupTask), kind 2 starts the
 * month and day loads (CalendarSetupTask 0), and the adapter listener (kind 1) opens a tapped
 * entry, from the second open on behind the interstitial gate.
 */
public final class CalendarActionHandler implements Function1 {
    public final int kind;
    public final CalendarFragment fragment;
    public final FragmentCalendarBinding binding;

    public CalendarActionHandler(int kind, CalendarFragment fragment, FragmentCalendarBinding binding) {
        this.kind = kind;
        this.fragment = fragment;
        this.binding = binding;
    }

    public CalendarActionHandler(CalendarFragment fragment, FragmentCalendarBinding binding) {
        this(1, fragment, binding);
    }

    @Override
    public Object invoke(Object value) {
        switch (kind) {
            case 0:
                binding.root.post(new CalendarSetupTask(1, fragment, binding));
                return Unit.INSTANCE;
            case 2:
                binding.root.post(new CalendarSetupTask(0, fragment, binding));
                return Unit.INSTANCE;
            default:
                int position = (Integer) value;
                CalendarViewModel viewModel = fragment.viewModel.getValue();
                if (++viewModel.appRepository.clickCount >= 2) {
                    ContextExtensionsKt.isAlive(fragment, new InterstitialGate(viewModel, fragment, binding, position, 0));
                } else {
                    fragment.selectPosition(binding, position, true);
                }
                return Unit.INSTANCE;
        }
    }
}
