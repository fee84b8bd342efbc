/*
 * Holds one mutable flag, shared through ScriptInjector's static instance.
 */
package app.html;

public final class ScriptFlags {
    public boolean enabled;
}
