/*
 * Maps an integer given at construction to one of many unrelated one-argument behaviours, all run
 * through a single invoke. Kinds 1 to 14 forward a text format paired with TRUE to
 * TextFormattingBottomSheet.fontChangeListener, a static listener shared by every instance. Kinds
 * 17 and 18 look up an adapter for a sources.Source, then either return it or pass it to
 * Converters.convert. The remaining kinds build JSON descriptor elements, format JSON object
 * entries, start a remote config fetch, navigate to HomeActivity, or edit background models and
 * the shared list from ConstantsKt.getHomeBackgrounds().
 */
package app.coroutines;

import android.content.Intent;
import android.view.View;

import app.ads.RemoteAdConfig;
import app.ads.RemoteConfigFetchListener;
import app.dialog2.ActivityEvent;
import app.textformatting.TextFormattingBottomSheet;
import app.ui.models.DiaryBackgroundModel;
import app.ui.models.HomeBackgroundModel;
import coroutines.context.ContextElement;
import com.selbero.R;
import com.selbero.ui.activities.app_themes.full_screen.AppThemeFullScreen;
import com.selbero.ui.activities.feedback.FeedbackActivity;
import com.selbero.ui.activities.home.HomeActivity;
import com.google.android.gms.tasks.Task;
import com.dorrodex.ad_managers.RemoteConfigValues;
import com.fenrelix.core.enums.TextFormattingEnums;
import com.fenrelix.core.enums.ThemeType;
import com.fenrelix.core.extensions.AppExtensionsKt;
import com.fenrelix.core.extensions.DataTypeExtensionsKt;
import com.fenrelix.core.utils.ConstantsKt;

import java.util.Iterator;
import java.util.Map;

public final class TextFormatHandler implements functions.Function1 {
    /**
     * Fixed in the constructor and read on each invoke; it is the only state an instance holds.
     */
    private final int kind;

    public TextFormatHandler(int i) {
        this.kind = i;
    }

    /**
     * Most branches cast the argument first, so an argument of the wrong type throws
     * ClassCastException before any effect. Kinds 0, 15, 17, 18 and 22 return a computed value or
     * null; the rest return Unit.INSTANCE.
     */
    @Override // functions.Function1
    public final Object invoke(Object obj) {
        final Object it = obj;
        int i = this.kind;
        // The null result for kind 0 when the element does not match, and for kind 17 when no
        // adapter is found.
        Object noResult = null;
        lang.Unit unit = lang.Unit.INSTANCE;
        switch (i) {
            case 0:
                // Hands back the element itself when it is a ContextMarker and null for any other
                // element.
                return (ContextElement) it instanceof ContextMarker ? (ContextMarker) it : noResult;
            // Kinds 1 to 14 reject a null View and then send their formatting option paired with
            // TRUE. Kinds 1 to 8 cover ALIGN_START, ALIGN_CENTRE, ALIGN_END, JUSTIFIED, BOLD,
            // ITALIC, UNDERLINE and STRIKETHROUGH in that order, so kind 7 sends (UNDERLINE,
            // TRUE).
            case 1:
                runtime.Intrinsics.checkNotNullParameter((View) it, "it");
                // Reading the static field into a local once keeps the null test and the call on
                // the same reference; when no listener is set the branch just returns Unit.
                functions.Function1 alignStartListener = TextFormattingBottomSheet.fontChangeListener;
                if (alignStartListener != null) {
                    alignStartListener.invoke(new lang.Pair(TextFormattingEnums.ALIGN_START, Boolean.TRUE));
                }
                return unit;
            case 2:
                runtime.Intrinsics.checkNotNullParameter((View) it, "it");
                functions.Function1 alignCentreListener = TextFormattingBottomSheet.fontChangeListener;
                if (alignCentreListener != null) {
                    alignCentreListener.invoke(new lang.Pair(TextFormattingEnums.ALIGN_CENTRE, Boolean.TRUE));
                }
                return unit;
            case 3:
                runtime.Intrinsics.checkNotNullParameter((View) it, "it");
                functions.Function1 alignEndListener = TextFormattingBottomSheet.fontChangeListener;
                if (alignEndListener != null) {
                    alignEndListener.invoke(new lang.Pair(TextFormattingEnums.ALIGN_END, Boolean.TRUE));
                }
                return unit;
            case 4:
                runtime.Intrinsics.checkNotNullParameter((View) it, "it");
                functions.Function1 justifiedListener = TextFormattingBottomSheet.fontChangeListener;
                if (justifiedListener != null) {
                    justifiedListener.invoke(new lang.Pair(TextFormattingEnums.JUSTIFIED, Boolean.TRUE));
                }
                return unit;
            case 5:
                runtime.Intrinsics.checkNotNullParameter((View) it, "it");
                functions.Function1 boldListener = TextFormattingBottomSheet.fontChangeListener;
                if (boldListener != null) {
                    boldListener.invoke(new lang.Pair(TextFormattingEnums.BOLD, Boolean.TRUE));
                }
                return unit;
            case 6:
                runtime.Intrinsics.checkNotNullParameter((View) it, "it");
                functions.Function1 italicListener = TextFormattingBottomSheet.fontChangeListener;
                if (italicListener != null) {
                    italicListener.invoke(new lang.Pair(TextFormattingEnums.ITALIC, Boolean.TRUE));
                }
                return unit;
            case 7:
                runtime.Intrinsics.checkNotNullParameter((View) it, "it");
                functions.Function1 underlineListener = TextFormattingBottomSheet.fontChangeListener;
                if (underlineListener != null) {
                    underlineListener.invoke(new lang.Pair(TextFormattingEnums.UNDERLINE, Boolean.TRUE));
                }
                return unit;
            case 8:
                runtime.Intrinsics.checkNotNullParameter((View) it, "it");
                functions.Function1 strikethroughListener = TextFormattingBottomSheet.fontChangeListener;
                if (strikethroughListener != null) {
                    strikethroughListener.invoke(new lang.Pair(TextFormattingEnums.STRIKETHROUGH, Boolean.TRUE));
                }
                return unit;
            // Kinds 9 to 14 map in order to H1 through H6, so kind 12 sends (H4, TRUE).
            case 9:
                runtime.Intrinsics.checkNotNullParameter((View) it, "it");
                functions.Function1 h1Listener = TextFormattingBottomSheet.fontChangeListener;
                if (h1Listener != null) {
                    h1Listener.invoke(new lang.Pair(TextFormattingEnums.H1, Boolean.TRUE));
                }
                return unit;
            case 10:
                runtime.Intrinsics.checkNotNullParameter((View) it, "it");
                functions.Function1 h2Listener = TextFormattingBottomSheet.fontChangeListener;
                if (h2Listener != null) {
                    h2Listener.invoke(new lang.Pair(TextFormattingEnums.H2, Boolean.TRUE));
                }
                return unit;
            case 11:
                runtime.Intrinsics.checkNotNullParameter((View) it, "it");
                functions.Function1 h3Listener = TextFormattingBottomSheet.fontChangeListener;
                if (h3Listener != null) {
                    h3Listener.invoke(new lang.Pair(TextFormattingEnums.H3, Boolean.TRUE));
                }
                return unit;
            case 12:
                runtime.Intrinsics.checkNotNullParameter((View) it, "it");
                functions.Function1 h4Listener = TextFormattingBottomSheet.fontChangeListener;
                if (h4Listener != null) {
                    h4Listener.invoke(new lang.Pair(TextFormattingEnums.H4, Boolean.TRUE));
                }
                return unit;
            case 13:
                runtime.Intrinsics.checkNotNullParameter((View) it, "it");
                functions.Function1 h5Listener = TextFormattingBottomSheet.fontChangeListener;
                if (h5Listener != null) {
                    h5Listener.invoke(new lang.Pair(TextFormattingEnums.H5, Boolean.TRUE));
                }
                return unit;
            case 14:
                runtime.Intrinsics.checkNotNullParameter((View) it, "it");
                functions.Function1 h6Listener = TextFormattingBottomSheet.fontChangeListener;
                if (h6Listener != null) {
                    h6Listener.invoke(new lang.Pair(TextFormattingEnums.H6, Boolean.TRUE));
                }
                return unit;
            // The argument comes back unchanged, null included, since this branch performs no
            // check.
            case 15:
                return it;
            // Clears the selection on the passed diary background only.
            case 16:
                runtime.Intrinsics.checkNotNullParameter((DiaryBackgroundModel) it, "it");
                ((DiaryBackgroundModel) it).selected = false;
                return unit;
            case 17:
                // Returns the non-null result of b_2.C for the source when there is one. Otherwise
                // it wraps the source in a new SourceAdapter if SourceChecks.isAdaptable accepts
                // it, and returns null if not.
                runtime.Intrinsics.checkNotNullParameter((sources.Source) it, "it");
                Object foundAdapter = com.google.firebase.b_2.C((sources.Source) it);
                return foundAdapter == null ? platform.SourceChecks.isAdaptable((sources.Source) it) ? new serialization.SourceAdapter((sources.Source) it) : noResult : foundAdapter;
            case 18:
                runtime.Intrinsics.checkNotNullParameter((sources.Source) it, "it");
                // Runs the same two-step adapter lookup as kind 17, then returns what
                // Converters.convert gives for the adapter, or null when neither step produced
                // one.
                serialization.Adapter adapter = com.google.firebase.b_2.C((sources.Source) it);
                if (adapter == null) {
                    adapter = platform.SourceChecks.isAdaptable((sources.Source) it) ? new serialization.SourceAdapter((sources.Source) it) : null;
                }
                return adapter != null ? converters.Converters.convert(adapter) : null;
            case 19:
                // The app locker is paused, HomeActivity is started with the passed ActivityEvent
                // as the Intent's context, and that activity is finished afterwards, in this
                // order.
                runtime.Intrinsics.checkNotNullParameter((ActivityEvent) it, "it");
                ConstantsKt.pauseAppLocker();
                ((ActivityEvent) it).startActivity(new Intent((ActivityEvent) it, HomeActivity.class));
                ((ActivityEvent) it).finish();
                // The exit animation is set immediately after finish, where
                // overridePendingTransition applies, and only when isVersionLessThanEqualTo(33)
                // holds.
                if (AppExtensionsKt.isVersionLessThanEqualTo(33)) {
                    ((ActivityEvent) it).overridePendingTransition(R.anim.nothing, R.anim.transition_out_up_to_down);
                }
                return unit;
            case 20:
                // Leaves the builder as it is apart from the null check.
                runtime.Intrinsics.checkNotNullParameter((descriptors.SerialDescriptorBuilder) it, "<this>");
                return unit;
            case 21:
                // Adds JsonPrimitive, JsonNull, JsonLiteral, JsonObject and JsonArray in that
                // order, so their element indices run 0 to 4. Each descriptor is supplied through
                // an ElementInitializer wrapping a DescriptorFactory, with the kinds 6 to 10
                // assigned in the same order.
                descriptors.SerialDescriptorBuilder buildSerialDescriptor = (descriptors.SerialDescriptorBuilder) it;
                runtime.Intrinsics.checkNotNullParameter(buildSerialDescriptor, "$this$buildSerialDescriptor");
                descriptors.SerialDescriptorBuilder.addElement(buildSerialDescriptor, "JsonPrimitive", new json.ElementInitializer(new factories.DescriptorFactory(6)));
                descriptors.SerialDescriptorBuilder.addElement(buildSerialDescriptor, "JsonNull", new json.ElementInitializer(new factories.DescriptorFactory(7)));
                descriptors.SerialDescriptorBuilder.addElement(buildSerialDescriptor, "JsonLiteral", new json.ElementInitializer(new factories.DescriptorFactory(8)));
                descriptors.SerialDescriptorBuilder.addElement(buildSerialDescriptor, "JsonObject", new json.ElementInitializer(new factories.DescriptorFactory(9)));
                descriptors.SerialDescriptorBuilder.addElement(buildSerialDescriptor, "JsonArray", new json.ElementInitializer(new factories.DescriptorFactory(10)));
                return unit;
            case 22:
                // Formats one entry as the key written by printQuoted, a colon, and the value's
                // toString. For example, key name with the primitive true yields "name":true.
                Map.Entry entry = (Map.Entry) it;
                runtime.Intrinsics.checkNotNullParameter(entry, "<destruct>");
                String key = (String) entry.getKey();
                json.JsonElement jsonElement = (json.JsonElement) entry.getValue();
                StringBuilder builder = new StringBuilder();
                printing.JsonPrinter.printQuoted(builder, key);
                builder.append(':');
                builder.append(jsonElement);
                String text = builder.toString();
                runtime.Intrinsics.checkNotNullExpressionValue(text, "toString(...)");
                return text;
            case 23:
                ((Boolean) it).getClass();
                TextFormatHandler textFormatHandler = new TextFormatHandler(24);
                remoteconfig.RemoteConfigClient remoteConfigClient = config.ConfigHolder.getInstance();
                Task fetch = remoteConfigClient.fetch();
                // onSuccessTask runs the continuation on the client's executor only after the
                // fetch succeeds. The completion listener hangs off the chained task, so it fires
                // after that continuation, or directly when the fetch fails; the kind-24 handler
                // is handed to it with the client and the value 1.
                remoteconfig.FetchSuccessContinuation successContinuation = new remoteconfig.FetchSuccessContinuation(remoteConfigClient);
                fetch.onSuccessTask(remoteConfigClient.executor, successContinuation).addOnCompleteListener(new RemoteConfigFetchListener(remoteConfigClient, textFormatHandler, 1));
                return unit;
            case 24:
                ((Boolean) it).getClass();
                RemoteConfigValues remoteConfigValues = RemoteAdConfig.config;
                return unit;
            case 25:
                int fullScreenDefault = AppThemeFullScreen.defaultValue;
                // Marks as FREE the first entry of the shared home background list whose
                // background equals the model's, compared with null-safe equality. For example,
                // backgrounds [p, q, q] with model q give index 1, so only the entry at position 1
                // changes type.
                runtime.Intrinsics.checkNotNullParameter((HomeBackgroundModel) it, "model");
                Iterator<HomeBackgroundModel> iterator = ConstantsKt.getHomeBackgrounds().iterator();
                int index = 0;
                while (true) {
                    if (!iterator.hasNext()) {
                        // No match in the whole list leaves -1.
                        index = -1;
                        break;
                    }
                    if (runtime.Intrinsics.areEqual(iterator.next().background, ((HomeBackgroundModel) it).background)) {
                        break;
                    }
                    index++;
                }
                // The list is fetched again for this check and for the read, so it must be the
                // same list each time for the index to reach the matched entry; the entry is
                // changed only when isValidPosition accepts the index.
                if (DataTypeExtensionsKt.isValidPosition(ConstantsKt.getHomeBackgrounds(), index)) {
                    HomeBackgroundModel homeBackgroundModel = ConstantsKt.getHomeBackgrounds().get(index);
                    ThemeType type = ThemeType.FREE;
                    runtime.Intrinsics.checkNotNullParameter(type, "<set-?>");
                    homeBackgroundModel.type = type;
                }
                return unit;
            case 26:
                ((Boolean) it).getClass();
                int feedbackDefault = FeedbackActivity.DEFAULT_VALUE;
                return unit;
            default:
                // Kinds outside 0 to 26 end up here; a non-View argument throws ClassCastException
                // from the cast, and a View is left unchanged.
                runtime.Intrinsics.checkNotNullParameter((View) it, "it");
                return unit;
        }
    }
}
