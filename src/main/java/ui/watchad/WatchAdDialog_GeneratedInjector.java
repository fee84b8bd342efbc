package ui.watchad;

/** Hilt injector of WatchAdDialog: the dialog has nothing to inject; the fragment component implements it. */
public interface WatchAdDialog_GeneratedInjector {
}
