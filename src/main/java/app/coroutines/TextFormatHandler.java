/*
 * Packs many unrelated one-argument callbacks into one Function1, and the integer given to the
 * constructor picks the behaviour on every invoke. Kinds 1 to 14 forward a text format paired with
 * TRUE to TextFormattingBottomSheet.fontChangeListener, a static field shared by all instances.
 * Other kinds build or format kotlinx.serialization JSON pieces, start a Firebase Remote Config
 * fetch, move an activity to HomeActivity, or edit background models. Those models include entries
 * of the shared list from ConstantsKt.getHomeBackgrounds(). Instances hold no state beyond their
 * kind.
 */
package app.coroutines;

import android.content.Intent;
import android.view.View;

import app.ads.RemoteAdConfig;
import app.ads.RemoteConfigFetchListener;
import app.textformatting.TextFormattingBottomSheet;
import app.ui.models.DiaryBackgroundModel;
import app.ui.models.HomeBackgroundModel;
import com.selbero.R;
import com.selbero.ui.activities.feedback.FeedbackActivity;
import com.selbero.ui.activities.home.HomeActivity;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.dorrodex.ad_managers.RemoteConfigValues;
import com.fenrelix.core.enums.TextFormattingEnums;
import com.fenrelix.core.enums.ThemeType;
import com.fenrelix.core.extensions.AppExtensionsKt;
import com.fenrelix.core.extensions.DataTypeExtensionsKt;
import com.fenrelix.core.utils.ConstantsKt;

import androidx.appcompat.app.AppCompatActivity;

import java.util.Iterator;
import java.util.Map;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.ThreadContextElement;
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.json.JsonArraySerializer;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonNullSerializer;
import kotlinx.serialization.json.JsonObjectSerializer;
import kotlinx.serialization.json.JsonPrimitiveSerializer;
import kotlinx.serialization.json.internal.StringOpsKt;

/**
 * Each instance runs one fixed behaviour chosen by kind. Kinds outside 0 to 26, and 17 and 18, fall to
 * the default branch, which only null-checks a View.
 */
public final class TextFormatHandler implements Function1 {
    /**
     * Set once in the constructor and read on every invoke, so a given handler always runs the
     * same branch.
     */
    private final int kind;

    public TextFormatHandler(int i) {
        this.kind = i;
    }

    /**
     * Most branches cast the argument to the type they expect before doing anything else, so a
     * mismatched argument throws ClassCastException. Kinds 0, 15 and 22 return a computed value;
     * every other kind returns Unit.INSTANCE.
     */
    @Override // Function1
    public final Object invoke(Object obj) {
        final Object it = obj;
        int i = this.kind;
        // Returned by kind 0 when the element is not a ThreadContextElement.
        Object noResult = null;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 0:
                // Narrows a context element to a ThreadContextElement, or returns null for any other
                // element.
                return (CoroutineContext.Element) it instanceof ThreadContextElement ? (ThreadContextElement) it : noResult;
            // Kinds 1 to 14 share this shape: reject a null View, then send one formatting option
            // paired with TRUE to the sheet's listener. Kinds 1 to 8 map to ALIGN_START,
            // ALIGN_CENTRE, ALIGN_END, JUSTIFIED, BOLD, ITALIC, UNDERLINE and STRIKETHROUGH, so
            // kind 5 sends (BOLD, TRUE). The View's contents are never read.
            case 1:
                Intrinsics.checkNotNullParameter((View) it, "it");
                // The static listener is copied to a local once, so the null test and the call use
                // the same reference even if the field is reassigned in between; with no listener
                // set nothing happens.
                Function1 alignStartListener = TextFormattingBottomSheet.fontChangeListener;
                if (alignStartListener != null) {
                    alignStartListener.invoke(new Pair(TextFormattingEnums.ALIGN_START, Boolean.TRUE));
                }
                return unit;
            case 2:
                Intrinsics.checkNotNullParameter((View) it, "it");
                Function1 alignCentreListener = TextFormattingBottomSheet.fontChangeListener;
                if (alignCentreListener != null) {
                    alignCentreListener.invoke(new Pair(TextFormattingEnums.ALIGN_CENTRE, Boolean.TRUE));
                }
                return unit;
            case 3:
                Intrinsics.checkNotNullParameter((View) it, "it");
                Function1 alignEndListener = TextFormattingBottomSheet.fontChangeListener;
                if (alignEndListener != null) {
                    alignEndListener.invoke(new Pair(TextFormattingEnums.ALIGN_END, Boolean.TRUE));
                }
                return unit;
            case 4:
                Intrinsics.checkNotNullParameter((View) it, "it");
                Function1 justifiedListener = TextFormattingBottomSheet.fontChangeListener;
                if (justifiedListener != null) {
                    justifiedListener.invoke(new Pair(TextFormattingEnums.JUSTIFIED, Boolean.TRUE));
                }
                return unit;
            case 5:
                Intrinsics.checkNotNullParameter((View) it, "it");
                Function1 boldListener = TextFormattingBottomSheet.fontChangeListener;
                if (boldListener != null) {
                    boldListener.invoke(new Pair(TextFormattingEnums.BOLD, Boolean.TRUE));
                }
                return unit;
            case 6:
                Intrinsics.checkNotNullParameter((View) it, "it");
                Function1 italicListener = TextFormattingBottomSheet.fontChangeListener;
                if (italicListener != null) {
                    italicListener.invoke(new Pair(TextFormattingEnums.ITALIC, Boolean.TRUE));
                }
                return unit;
            case 7:
                Intrinsics.checkNotNullParameter((View) it, "it");
                Function1 underlineListener = TextFormattingBottomSheet.fontChangeListener;
                if (underlineListener != null) {
                    underlineListener.invoke(new Pair(TextFormattingEnums.UNDERLINE, Boolean.TRUE));
                }
                return unit;
            case 8:
                Intrinsics.checkNotNullParameter((View) it, "it");
                Function1 strikethroughListener = TextFormattingBottomSheet.fontChangeListener;
                if (strikethroughListener != null) {
                    strikethroughListener.invoke(new Pair(TextFormattingEnums.STRIKETHROUGH, Boolean.TRUE));
                }
                return unit;
            // Kinds 9 to 14 send the heading levels H1 to H6 in order, so kind 11 sends (H3,
            // TRUE).
            case 9:
                Intrinsics.checkNotNullParameter((View) it, "it");
                Function1 h1Listener = TextFormattingBottomSheet.fontChangeListener;
                if (h1Listener != null) {
                    h1Listener.invoke(new Pair(TextFormattingEnums.H1, Boolean.TRUE));
                }
                return unit;
            case 10:
                Intrinsics.checkNotNullParameter((View) it, "it");
                Function1 h2Listener = TextFormattingBottomSheet.fontChangeListener;
                if (h2Listener != null) {
                    h2Listener.invoke(new Pair(TextFormattingEnums.H2, Boolean.TRUE));
                }
                return unit;
            case 11:
                Intrinsics.checkNotNullParameter((View) it, "it");
                Function1 h3Listener = TextFormattingBottomSheet.fontChangeListener;
                if (h3Listener != null) {
                    h3Listener.invoke(new Pair(TextFormattingEnums.H3, Boolean.TRUE));
                }
                return unit;
            case 12:
                Intrinsics.checkNotNullParameter((View) it, "it");
                Function1 h4Listener = TextFormattingBottomSheet.fontChangeListener;
                if (h4Listener != null) {
                    h4Listener.invoke(new Pair(TextFormattingEnums.H4, Boolean.TRUE));
                }
                return unit;
            case 13:
                Intrinsics.checkNotNullParameter((View) it, "it");
                Function1 h5Listener = TextFormattingBottomSheet.fontChangeListener;
                if (h5Listener != null) {
                    h5Listener.invoke(new Pair(TextFormattingEnums.H5, Boolean.TRUE));
                }
                return unit;
            case 14:
                Intrinsics.checkNotNullParameter((View) it, "it");
                Function1 h6Listener = TextFormattingBottomSheet.fontChangeListener;
                if (h6Listener != null) {
                    h6Listener.invoke(new Pair(TextFormattingEnums.H6, Boolean.TRUE));
                }
                return unit;
            // Returns the argument untouched; null passes through as well, because this branch
            // checks nothing.
            case 15:
                return it;
            // Only the flag on the passed diary background changes; no other model is touched.
            case 16:
                Intrinsics.checkNotNullParameter((DiaryBackgroundModel) it, "it");
                ((DiaryBackgroundModel) it).isSelected = false;
                return unit;
            // Kinds 17 and 18 were merged lambdas of an unidentified library that nothing here
            // creates; they are not kept and fall to the default branch.
            case 19:
                // Order matters here: the app locker is paused, HomeActivity is started with the
                // current activity as the Intent's context, and only then is the current activity
                // finished, which removes it from the back stack.
                Intrinsics.checkNotNullParameter((AppCompatActivity) it, "it");
                ConstantsKt.pauseAppLocker();
                ((AppCompatActivity) it).startActivity(new Intent((AppCompatActivity) it, HomeActivity.class));
                ((AppCompatActivity) it).finish();
                // The exit animation is requested right after finish, which is when
                // overridePendingTransition takes effect; when isVersionLessThanEqualTo(33) is
                // false the default transition is left in place.
                if (AppExtensionsKt.isVersionLessThanEqualTo(33)) {
                    ((AppCompatActivity) it).overridePendingTransition(R.anim.nothing, R.anim.transition_out_up_to_down);
                }
                return unit;
            // Adds nothing to the builder beyond rejecting null.
            case 20:
                Intrinsics.checkNotNullParameter((ClassSerialDescriptorBuilder) it, "<this>");
                return unit;
            // Declares five elements whose order fixes their indices 0 to 4: JsonPrimitive,
            // JsonNull, JsonLiteral, JsonObject, JsonArray. Each one gets an empty annotation list
            // and isOptional false.
            case 21:
                ClassSerialDescriptorBuilder buildSerialDescriptor = (ClassSerialDescriptorBuilder) it;
                Intrinsics.checkNotNullParameter(buildSerialDescriptor, "$this$buildSerialDescriptor");
                buildSerialDescriptor.element("JsonPrimitive", JsonPrimitiveSerializer.INSTANCE.getDescriptor(), CollectionsKt.emptyList(), false);
                buildSerialDescriptor.element("JsonNull", JsonNullSerializer.INSTANCE.getDescriptor(), CollectionsKt.emptyList(), false);
                // Unlike the others, JsonLiteral is described by a fresh primitive STRING
                // descriptor named with the fully qualified
                // kotlinx.serialization.json.JsonLiteral.
                buildSerialDescriptor.element("JsonLiteral", SerialDescriptorsKt.PrimitiveSerialDescriptor("kotlinx.serialization.json.JsonLiteral", PrimitiveKind.STRING.INSTANCE), CollectionsKt.emptyList(), false);
                buildSerialDescriptor.element("JsonObject", JsonObjectSerializer.INSTANCE.getDescriptor(), CollectionsKt.emptyList(), false);
                buildSerialDescriptor.element("JsonArray", JsonArraySerializer.INSTANCE.getDescriptor(), CollectionsKt.emptyList(), false);
                return unit;
            // Turns one JSON object entry into text: the key as written by printQuoted, a colon,
            // then the value's toString. For example, key id with the primitive 7 yields "id":7. A
            // non-String key makes the cast below throw.
            case 22:
                Map.Entry entry = (Map.Entry) it;
                Intrinsics.checkNotNullParameter(entry, "<destruct>");
                String key = (String) entry.getKey();
                JsonElement jsonElement = (JsonElement) entry.getValue();
                StringBuilder builder = new StringBuilder();
                StringOpsKt.printQuoted(builder, key);
                builder.append(':');
                builder.append(jsonElement);
                String text = builder.toString();
                Intrinsics.checkNotNullExpressionValue(text, "toString(...)");
                return text;
            // The getClass call dereferences the argument, so null throws NullPointerException and
            // a non-Boolean throws ClassCastException; the value is otherwise ignored. The fetch
            // then runs asynchronously, and this branch returns Unit without waiting.
            case 23:
                ((Boolean) it).getClass();
                // A new kind-24 handler is given to RemoteConfigFetchListener together with the
                // client and the value 1 when the listener is attached below.
                TextFormatHandler textFormatHandler = new TextFormatHandler(24);
                FirebaseRemoteConfig remoteConfigClient = FirebaseRemoteConfig.getInstance();
                Task fetch = remoteConfigClient.fetch();
                // The success continuation activates the fetched values. The completion listener
                // fires after it, whether the fetch failed or not.
                fetch.onSuccessTask(unused -> remoteConfigClient.activate()).addOnCompleteListener(new RemoteConfigFetchListener(remoteConfigClient, textFormatHandler, 1));
                return unit;
            case 24:
                ((Boolean) it).getClass();
                RemoteConfigValues remoteConfigValues = RemoteAdConfig.config;
                return unit;
            // Finds the first entry of the shared home background list whose background equals the
            // model's, using null-safe equality, and sets that entry's type to FREE. For example,
            // backgrounds [a, b, b] with model b give index 1, so only the entry at position 1
            // changes.
            case 25:
                Intrinsics.checkNotNullParameter((HomeBackgroundModel) it, "model");
                Iterator<HomeBackgroundModel> iterator = ConstantsKt.getHomeBackgrounds().iterator();
                int index = 0;
                while (true) {
                    if (!iterator.hasNext()) {
                        // Reaching the end without a match leaves -1.
                        index = -1;
                        break;
                    }
                    if (Intrinsics.areEqual(iterator.next().background, ((HomeBackgroundModel) it).background)) {
                        break;
                    }
                    index++;
                }
                // getHomeBackgrounds() is called again for this check and for the read, so all
                // three calls must see the same list for the index to point at the matched entry.
                // The entry is changed only when isValidPosition accepts the index.
                if (DataTypeExtensionsKt.isValidPosition(ConstantsKt.getHomeBackgrounds(), index)) {
                    HomeBackgroundModel homeBackgroundModel = ConstantsKt.getHomeBackgrounds().get(index);
                    ThemeType type = ThemeType.FREE;
                    Intrinsics.checkNotNullParameter(type, "<set-?>");
                    homeBackgroundModel.type = type;
                }
                return unit;
            case 26:
                ((Boolean) it).getClass();
                int feedbackDefault = FeedbackActivity.DEFAULT_VALUE;
                return unit;
            // A non-View argument throws ClassCastException from the cast; a View is accepted and
            // left unchanged.
            default:
                Intrinsics.checkNotNullParameter((View) it, "it");
                return unit;
        }
    }
}
