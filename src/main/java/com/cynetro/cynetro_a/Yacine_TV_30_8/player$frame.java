/*
 * Dispatches procedure calls that arrive as ModuleMethod objects to the form player, choosing the
 * apply method by argument count and the target by the method's selector number. Arguments bound
 * for typed Java parameters go through cast, which turns a ClassCastException into WrongType
 * naming the procedure and the 1-based argument position. Targets with no Java result return
 * Values.empty, and Java booleans are boxed as Boolean.TRUE or Boolean.FALSE. Cases that call
 * through $main need that field set first, while cases that call static methods of player do not.
 */
package com.cynetro.cynetro_a.Yacine_TV_30_8;

import android.os.Bundle;

import com.google.appinventor.components.runtime.Component;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;

/**
 * Routes calls from the runtime to the form `player`: each ModuleMethod's selector picks the
 * target, and the apply method used depends on how many arguments the call has.
 */
public class player$frame extends ModuleBody {
    /**
     * The form instance that the instance-level selectors act on. It is only read here, never
     * assigned, so if it is null those cases throw a NullPointerException while the static cases
     * still work.
     */
    player $main;

    @Override // gnu.expr.ModuleBody
    public Object apply0(ModuleMethod moduleMethod) throws Throwable {
        switch (moduleMethod.selector) {
            case 18:
                return player.returnNull();
            case 19:
                // $define has no return value, so the caller gets Values.empty in place of a
                // result.
                this.$main.$define();
                return Values.empty;
            case 20:
                return player.initializeScreenProperties();
            case 21:
                return this.$main.player$BackPressed();
            case 22:
                return this.$main.player$Initialize();
            case 23:
                return player.setHorizontalArrangementPropertiesRepl();
            case 24:
                return player.setHorizontalArrangementProperties();
            case 25:
                return player.setAdvancedExoplayerPropertiesRepl();
            case 26:
                return player.setAdvancedExoplayerProperties();
            case 27:
                return player.setCustomWebViewPropertiesRepl();
            case 28:
                return player.setCustomWebViewProperties();
            case 29:
                return player.setWebTools1PropertiesRepl();
            case 30:
                return player.setWebTools1Properties();
            default:
                // Selectors not listed for this argument count are handed to ModuleBody's default
                // handling unchanged.
                return super.apply0(moduleMethod);
        }
    }

    @Override // gnu.expr.ModuleBody
    public Object apply1(ModuleMethod moduleMethod, Object arg) throws Throwable {
        switch (moduleMethod.selector) {
            case 1:
                return this.$main.getSimpleName(arg);
            // This case casts inline rather than through cast, but the effect is the same: a
            // non-Bundle argument raises WrongType at position 1 and never reaches onCreate. A
            // null argument passes the cast.
            case 2: {
                Bundle bundle;
                try {
                    bundle = (Bundle) arg;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "onCreate", 1, arg);
                }
                this.$main.onCreate(bundle);
                return Values.empty;
            }
            case 3:
                this.$main.androidLogForm(arg);
                return Values.empty;
            case 5:
                return this.$main.lookupInFormEnvironment(symbol(arg, "lookup-in-form-environment"));
            case 7:
                // The Java boolean is boxed as the shared Boolean.TRUE or Boolean.FALSE constant.
                return this.$main.isBoundInFormEnvironment(symbol(arg, "is-bound-in-form-environment"))
                        ? Boolean.TRUE : Boolean.FALSE;
            case 12:
                this.$main.addToFormDoAfterCreation(arg);
                return Values.empty;
            case 13:
                this.$main.sendError(arg);
                return Values.empty;
            case 14:
                this.$main.processException(arg);
                return Values.empty;
            default:
                return super.apply1(moduleMethod, arg);
        }
    }

    @Override // gnu.expr.ModuleBody
    public Object apply2(ModuleMethod moduleMethod, Object arg1, Object arg2) throws Throwable {
        switch (moduleMethod.selector) {
            case 4:
                this.$main.addToFormEnvironment(symbol(arg1, "add-to-form-environment"), arg2);
                return Values.empty;
            case 5:
                // Selector 5 is also handled in apply1. The one-argument form passes only the
                // symbol, and this two-argument form passes arg2 as an extra argument to the same
                // lookup method.
                return this.$main.lookupInFormEnvironment(symbol(arg1, "lookup-in-form-environment"), arg2);
            case 8:
                this.$main.addToGlobalVarEnvironment(symbol(arg1, "add-to-global-var-environment"), arg2);
                return Values.empty;
            case 9:
                this.$main.addToEvents(arg1, arg2);
                return Values.empty;
            case 11:
                this.$main.addToGlobalVars(arg1, arg2);
                return Values.empty;
            case 17:
                return this.$main.lookupHandler(arg1, arg2);
            default:
                return super.apply2(moduleMethod, arg1, arg2);
        }
    }

    @Override // gnu.expr.ModuleBody
    public Object apply4(ModuleMethod moduleMethod, Object arg1, Object arg2, Object arg3, Object arg4)
            throws Throwable {
        switch (moduleMethod.selector) {
            case 10:
                this.$main.addToComponents(arg1, arg2, arg3, arg4);
                return Values.empty;
            case 15: {
                // Each argument is checked in order, so the first mismatch is reported with its
                // own position. For example, a non-String in arg3 gives WrongType at position 3.
                Component component = cast(Component.class, arg1, "dispatchEvent", 1);
                String componentName = cast(String.class, arg2, "dispatchEvent", 2);
                String eventName = cast(String.class, arg3, "dispatchEvent", 3);
                Object[] args = cast(Object[].class, arg4, "dispatchEvent", 4);
                return this.$main.dispatchEvent(component, componentName, eventName, args) ? Boolean.TRUE : Boolean.FALSE;
            }
            case 16: {
                Component component = cast(Component.class, arg1, "dispatchGenericEvent", 1);
                String eventName = cast(String.class, arg2, "dispatchGenericEvent", 2);
                Object[] args = cast(Object[].class, arg4, "dispatchGenericEvent", 4);
                // arg3 is not cast. Only the exact Boolean.FALSE object reads as false, so null,
                // Boolean.TRUE or any other object passes true.
                this.$main.dispatchGenericEvent(component, eventName, arg3 != Boolean.FALSE, args);
                return Values.empty;
            }
            case 31:
                // All four arguments are passed to WebTools1$GotText unchecked, and its result is
                // returned as is.
                return this.$main.WebTools1$GotText(arg1, arg2, arg3, arg4);
            default:
                return super.apply4(moduleMethod, arg1, arg2, arg3, arg4);
        }
    }

    private static Symbol symbol(Object arg, String procedure) {
        // Always reports position 1, because every caller passes the symbol as the procedure's
        // first argument.
        return cast(Symbol.class, arg, procedure, 1);
    }

    /** A failed cast is reported as WrongType at that 1-based argument position. */
    private static <T> T cast(Class<T> type, Object arg, String procedure, int position) {
        try {
            // Class.cast returns null for a null argument, so null passes through without a
            // WrongType.
            return type.cast(arg);
        } catch (ClassCastException e) {
            throw new WrongType(e, procedure, position, arg);
        }
    }
}
