/*
 * Fragment base that inflates a ViewBinding through a supplied three-argument inflater, optionally
 * restyles the context theme first, and then drives subclasses through fixed setup hooks.
 * onCreateView reads the host BaseActivity's selected theme name, maps it to a style in
 * applyTheme, and inflates the binding. onViewCreated posts a task that calls onViewBindingCreated
 * and then, if the binding still exists, bindViews, bindListeners, bindObservers, loadData and
 * loadAds in that order. The binding is held from onCreateView until onDestroyView, where it is
 * set to null.
 */
package com.fenrelix.core.bases;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import androidx.viewbinding.ViewBinding;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

/**
 * B is the concrete binding type; subclasses pass the matching inflate function and receive a
 * typed binding in each hook.
 */
public abstract class BaseFragment<B extends ViewBinding>
        extends Fragment {
    /**
     * Called with (inflater, container, false), matching a ViewBinding inflate(LayoutInflater,
     * ViewGroup, boolean) reference, so the root is not attached to the container here and the
     * fragment framework attaches the returned view.
     */
    private final Function3 bindingInflater;

    public BaseFragment(Function3 bindingInflater) {
        super();
        Intrinsics.checkNotNullParameter(bindingInflater, "bindingInflater");
        this.bindingInflater = bindingInflater;
    }

    /**
     * Runs first inside the posted setup task and, unlike the hooks below, runs even when the
     * binding is already null.
     */
    public void onViewBindingCreated(Bundle savedInstanceState) {}
    /**
     * The base hooks only null-check their argument; subclasses override the ones they need, and
     * each receives the same binding instance.
     */
    public void bindViews(B binding) {
        Intrinsics.checkNotNullParameter(binding, "<this>");
    }
    public void bindListeners(B binding) {
        Intrinsics.checkNotNullParameter(binding, "<this>");
    }
    public void bindObservers(B binding) {
        Intrinsics.checkNotNullParameter(binding, "<this>");
    }
    public void loadData(B binding) {
        Intrinsics.checkNotNullParameter(binding, "<this>");
    }
    /**
     * Last hook, called after loadData within the same posted task.
     */
    public void loadAds(B binding) {
        Intrinsics.checkNotNullParameter(binding, "<this>");
    }

    /**
     * Non-null only between onCreateView and onDestroyView; read it through getBinding, which
     * returns null outside that window.
     */
    private B binding;

    public final B getBinding() {
        return binding;
    }

    /**
     * Static helper that fixes the hook order; it reads the binding after onViewBindingCreated, so
     * a binding cleared in the meantime skips the remaining hooks.
     */
    private static <B extends ViewBinding> void setupBinding(BaseFragment<B> fragment, Bundle savedInstanceState) {
        fragment.onViewBindingCreated(savedInstanceState);
        B binding = fragment.getBinding();
        // Null when the view was destroyed before the posted task ran, in which case no binding
        // hook is called.
        if (binding != null) {
            fragment.bindViews(binding);
            fragment.bindListeners(binding);
            fragment.bindObservers(binding);
            fragment.loadData(binding);
            fragment.loadAds(binding);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // The theme is applied before inflation so inflated views resolve their attributes against
        // the restyled theme; if the host activity is not a BaseActivity or has no selected theme,
        // the context theme is left as it is.
        FragmentActivity activity = this.getActivity();
        BaseActivity baseActivity = activity instanceof BaseActivity ? (BaseActivity) activity : null;
        if (baseActivity != null) {
            String selectedTheme = baseActivity.getSelectedTheme();
            if (selectedTheme != null) {
                this.applyTheme(selectedTheme);
            }
        }

        // The result is cast to ViewBinding here, and an inflater returning anything else fails at
        // once; the cast to B is unchecked, so a wrong ViewBinding subtype only fails later where
        // B is used.
        ViewBinding inflated = (ViewBinding) this.bindingInflater.invoke(inflater, container, Boolean.FALSE);
        this.binding = (B) inflated;
        // A null binding yields a null view, which Android treats as a fragment without UI.
        return inflated != null ? inflated.getRoot() : null;
    }

    /**
     * Applies the style to the Context's theme object, overriding attributes it already sets
     * because force is true; without a context, before attach, the call does nothing.
     */
    private void setTheme(int themeResId) {
        Context context = this.getContext();
        if (context != null) {
            Resources.Theme theme = context.getTheme();
            if (theme != null) {
                theme.applyStyle(themeResId, true);
            }
        }

    }

    /**
     * Maps a theme name to a style resource and applies it through setTheme. Recognised names are
     * "WriteDiary", "iv_home_img_bg_0" to "iv_home_img_bg_19" and "iv_home_color_bg_0" to
     * "iv_home_color_bg_17", each with its own style. Any other name gets the same style as
     * "iv_home_img_bg_2".
     */
    public final void applyTheme(String selectedTheme) {
        Intrinsics.checkNotNullParameter(selectedTheme, "selectedTheme");
        // Switches on hashCode and then confirms with equals, since different strings can share a
        // hash; a hash match whose equals fails breaks out to the fallback below.
        switch (selectedTheme.hashCode()) {
            case 1332087620:
                // Each case returns right after setTheme, so the fallback call after the switch
                // runs only for unmatched names.
                if (selectedTheme.equals("WriteDiary")) {
                    this.setTheme(2132018399);
                    return;
                }
                break;
            case -1630293632:
                if (selectedTheme.equals("iv_home_img_bg_0")) {
                    this.setTheme(2132017879);
                    return;
                }
                break;
            case -1630293631:
                if (selectedTheme.equals("iv_home_img_bg_1")) {
                    this.setTheme(2132017880);
                    return;
                }
                break;
            case -1630293630:
                if (selectedTheme.equals("iv_home_img_bg_2")) {
                    this.setTheme(2132017891);
                    return;
                }
                break;
            case -1630293629:
                if (selectedTheme.equals("iv_home_img_bg_3")) {
                    this.setTheme(2132017892);
                    return;
                }
                break;
            case -1630293628:
                if (selectedTheme.equals("iv_home_img_bg_4")) {
                    this.setTheme(2132017893);
                    return;
                }
                break;
            case -1630293627:
                if (selectedTheme.equals("iv_home_img_bg_5")) {
                    this.setTheme(2132017894);
                    return;
                }
                break;
            case -1630293626:
                if (selectedTheme.equals("iv_home_img_bg_6")) {
                    this.setTheme(2132017895);
                    return;
                }
                break;
            case -1630293625:
                if (selectedTheme.equals("iv_home_img_bg_7")) {
                    this.setTheme(2132017896);
                    return;
                }
                break;
            case -1630293624:
                if (selectedTheme.equals("iv_home_img_bg_8")) {
                    this.setTheme(2132017897);
                    return;
                }
                break;
            case -1630293623:
                if (selectedTheme.equals("iv_home_img_bg_9")) {
                    this.setTheme(2132017898);
                    return;
                }
                break;
            case -325178897:
                if (selectedTheme.equals("iv_home_color_bg_10")) {
                    this.setTheme(2132017862);
                    return;
                }
                break;
            case -325178896:
                if (selectedTheme.equals("iv_home_color_bg_11")) {
                    this.setTheme(2132017863);
                    return;
                }
                break;
            case -325178895:
                if (selectedTheme.equals("iv_home_color_bg_12")) {
                    this.setTheme(2132017864);
                    return;
                }
                break;
            case -325178894:
                if (selectedTheme.equals("iv_home_color_bg_13")) {
                    this.setTheme(2132017865);
                    return;
                }
                break;
            case -325178893:
                if (selectedTheme.equals("iv_home_color_bg_14")) {
                    this.setTheme(2132017866);
                    return;
                }
                break;
            case -325178892:
                if (selectedTheme.equals("iv_home_color_bg_15")) {
                    this.setTheme(2132017867);
                    return;
                }
                break;
            case -325178891:
                if (selectedTheme.equals("iv_home_color_bg_16")) {
                    this.setTheme(2132017868);
                    return;
                }
                break;
            case -325178890:
                if (selectedTheme.equals("iv_home_color_bg_17")) {
                    this.setTheme(2132017869);
                    return;
                }
                break;
            case 405152352:
                if (selectedTheme.equals("iv_home_color_bg_0")) {
                    this.setTheme(2132017860);
                    return;
                }
                break;
            case 405152353:
                if (selectedTheme.equals("iv_home_color_bg_1")) {
                    this.setTheme(2132017861);
                    return;
                }
                break;
            case 405152354:
                if (selectedTheme.equals("iv_home_color_bg_2")) {
                    this.setTheme(2132017870);
                    return;
                }
                break;
            case 405152355:
                if (selectedTheme.equals("iv_home_color_bg_3")) {
                    this.setTheme(2132017871);
                    return;
                }
                break;
            case 405152356:
                if (selectedTheme.equals("iv_home_color_bg_4")) {
                    this.setTheme(2132017872);
                    return;
                }
                break;
            case 405152357:
                if (selectedTheme.equals("iv_home_color_bg_5")) {
                    this.setTheme(2132017873);
                    return;
                }
                break;
            case 405152358:
                if (selectedTheme.equals("iv_home_color_bg_6")) {
                    this.setTheme(2132017874);
                    return;
                }
                break;
            case 405152359:
                if (selectedTheme.equals("iv_home_color_bg_7")) {
                    this.setTheme(2132017875);
                    return;
                }
                break;
            case 405152360:
                if (selectedTheme.equals("iv_home_color_bg_8")) {
                    this.setTheme(2132017876);
                    return;
                }
                break;
            case 405152361:
                if (selectedTheme.equals("iv_home_color_bg_9")) {
                    this.setTheme(2132017877);
                    return;
                }
                break;
            case 1000505039:
                if (selectedTheme.equals("iv_home_img_bg_10")) {
                    this.setTheme(2132017881);
                    return;
                }
                break;
            case 1000505040:
                if (selectedTheme.equals("iv_home_img_bg_11")) {
                    this.setTheme(2132017882);
                    return;
                }
                break;
            case 1000505041:
                if (selectedTheme.equals("iv_home_img_bg_12")) {
                    this.setTheme(2132017883);
                    return;
                }
                break;
            case 1000505042:
                if (selectedTheme.equals("iv_home_img_bg_13")) {
                    this.setTheme(2132017884);
                    return;
                }
                break;
            case 1000505043:
                if (selectedTheme.equals("iv_home_img_bg_14")) {
                    this.setTheme(2132017885);
                    return;
                }
                break;
            case 1000505044:
                if (selectedTheme.equals("iv_home_img_bg_15")) {
                    this.setTheme(2132017886);
                    return;
                }
                break;
            case 1000505045:
                if (selectedTheme.equals("iv_home_img_bg_16")) {
                    this.setTheme(2132017887);
                    return;
                }
                break;
            case 1000505046:
                if (selectedTheme.equals("iv_home_img_bg_17")) {
                    this.setTheme(2132017888);
                    return;
                }
                break;
            case 1000505047:
                if (selectedTheme.equals("iv_home_img_bg_18")) {
                    this.setTheme(2132017889);
                    return;
                }
                break;
            // The last case has no break; when equals fails, control leaves the switch and reaches
            // the same fallback. Example: "iv_home_img_bg_20" matches no case and gets the
            // fallback style.
            case 1000505048:
                if (selectedTheme.equals("iv_home_img_bg_19")) {
                    this.setTheme(2132017890);
                    return;
                }
        }

        // Unknown themes fall back to the default style
        this.setTheme(2132017891);
    }

    /**
     * A subclass that overrides this and calls super still finishes its own onViewCreated code
     * before any binding hook runs, because the hooks are posted rather than called directly.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Run the binding hooks from the view's message queue
        view.post(() -> setupBinding(this, savedInstanceState));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the fragment's reference to the old view hierarchy while the fragment instance may
        // live on, for example in the back stack; setupBinding relies on this null to skip its
        // hooks.
        this.binding = null;
    }

}
