/*
 * Routes calls from the Kawa runtime to the procedures of the channels form, picking each target
 * by the integer selector carried on the ModuleMethod. Each matchN method checks a call with N
 * arguments and records the arguments, the method and their count in the CallContext. Each applyN
 * method makes the call, casting arguments where the target takes a typed parameter and turning a
 * failed cast into WrongType. Each selector is listed only under its own argument count, except 5,
 * which is handled with one argument and with two. Targets are either static channels methods or
 * methods on the instance held in $main, and any selector not listed is passed to the ModuleBody
 * superclass.
 */
package com.cynetro.cynetro_a.Yacine_TV_30_8;

import android.os.Bundle;

import com.google.appinventor.components.runtime.Component;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.CallContext;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;

/**
 * The only state is $main; apart from it, the dispatch methods keep nothing between calls and
 * write only into the CallContext they are given.
 */
public class channels$frame extends ModuleBody {
    /**
     * The form instance behind every `this.$main` call. It must be set before any such selector is
     * applied, or the call throws NullPointerException. Selectors that call static
     * `channels` methods do not read it.
     */
    channels $main;

    /**
     * The zero-argument entry point. Static methods and handlers on the form are mixed in one
     * switch, so the selector alone decides the target.
     */
    @Override // gnu.expr.ModuleBody
    public Object apply0(ModuleMethod moduleMethod) throws Throwable {
        // Only selectors 19, 60, 61 and 71 reach the form instance here, so these four are the
        // zero-argument calls that depend on $main being set. Every other case forwards to a
        // static channels method and works even while $main is still null.
        switch (moduleMethod.selector) {
            case 18:
                return channels.returnNull();
            case 19:
                // $define returns nothing, so the case answers Values.empty to give the caller a
                // result, as every void target in this class does.
                this.$main.$define();
                return Values.empty;
            case 20:
                return channels.initializeScreenProperties();
            case 21:
                return channels.initialCategory();
            case 22:
                return channels.initialNames();
            case 23:
                return channels.initialLogos();
            case 24:
                return channels.initialSelected();
            case 25:
                return channels.initialWatch();
            case 26:
                return channels.initialCancel();
            case 27:
                return channels.clearListRepl();
            case 28:
                return channels.clearList();
            case 29:
                return channels.clearListProcedure();
            case 30:
                return channels.goBackRepl();
            case 31:
                return channels.goBack();
            case 32:
                return channels.goBackProcedure();
            case 33:
                // Selectors 18 to 34 form one unbroken run, and after that the listed numbers skip
                // the selectors that take one or four arguments. Selectors 35 to 36 are handled in
                // apply1, and selectors 37 to 58 step by three, with the zero-argument Procedure
                // variant of each group handled here.
                return channels.initialLoading();
            case 34:
                return channels.initialEmpty();
            case 37:
                return channels.showStatusProcedure();
            case 40:
                return channels.loadProcedure();
            case 43:
                return channels.addChannelProcedure();
            case 46:
                return channels.nameProcedure();
            case 49:
                return channels.logoProcedure();
            case 52:
                return channels.showListProcedure();
            case 55:
                return channels.watchProcedure();
            case 58:
                return channels.showErrorProcedure();
            case 59:
                return channels.initialPlayer();
            case 60:
                // Selectors 60, 61 and 71 call handlers on the form instance rather than static
                // methods, and their return value is passed back unchanged.
                return this.$main.channels$BackPressed();
            case 61:
                return this.$main.channels$Initialize();
            case 63:
                return channels.setVerticalArrangement1PropertiesRepl();
            case 64:
                return channels.setVerticalArrangement1Properties();
            case 65:
                return channels.setHorizontalArrangement1PropertiesRepl();
            case 66:
                return channels.setHorizontalArrangement1Properties();
            case 67:
                return channels.setHeadingPropertiesRepl();
            case 68:
                return channels.setHeadingProperties();
            case 69:
                return channels.setBackPropertiesRepl();
            case 70:
                return channels.setBackProperties();
            case 71:
                return this.$main.Back$Click();
            case 72:
                return channels.setCategoryPropertiesRepl();
            case 73:
                return channels.setCategoryProperties();
            case 74:
                return channels.setStatusPropertiesRepl();
            case 75:
                return channels.setStatusProperties();
            case 76:
                return channels.setHorizontalArrangement2PropertiesRepl();
            case 77:
                return channels.setHorizontalArrangement2Properties();
            case 78:
                return channels.setVerticalArrangement2PropertiesRepl();
            case 79:
                return channels.setVerticalArrangement2Properties();
            case 80:
                return channels.setListViewPropertiesRepl();
            case 81:
                return channels.setListViewProperties();
            case 84:
                return channels.setLiveClientPropertiesRepl();
            case 85:
                return channels.setLiveClientProperties();
            case 88:
                return channels.setCustomWebViewPropertiesRepl();
            case 89:
                return channels.setCustomWebViewProperties();
            default:
                // A selector missing from this switch is not rejected here; the superclass handles
                // it, so a new zero-argument target must be added both here and in match0.
                return super.apply0(moduleMethod);
        }
    }

    /**
     * The argument check for zero-argument calls. For each accepted selector it stores the method
     * in proc, sets pc to the number of stored arguments (0 here) and returns 0 to mean the call
     * matched.
     */
    @Override // gnu.expr.ModuleBody
    public int match0(ModuleMethod moduleMethod, CallContext callContext) {
        // The case list mirrors apply0 case for case, and every listed selector is accepted
        // without any test, because there are no arguments to check. Adding a selector to apply0
        // without adding it here leaves the superclass to decide whether the call matches.
        switch (moduleMethod.selector) {
            case 18:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 19:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 20:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 21:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 22:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 23:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 24:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 25:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 26:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 27:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 28:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 29:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 30:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 31:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 32:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 33:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 34:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 37:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 40:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 43:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 46:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 49:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 52:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 55:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 58:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 59:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 60:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 61:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 63:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 64:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 65:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 66:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 67:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 68:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 69:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 70:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 71:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 72:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 73:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 74:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 75:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 76:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 77:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 78:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 79:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 80:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 81:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 84:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 85:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 88:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 89:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            default:
                // Unlisted selectors get whatever result the superclass match0 gives.
                return super.match0(moduleMethod, callContext);
        }
    }

    /**
     * Dispatch for one-argument calls. Where the target takes a typed parameter, the argument is
     * cast first, and a ClassCastException is rethrown as WrongType with the procedure name and
     * argument position 1, so the error names the procedure rather than this class. Untyped
     * targets get the raw Object.
     */
    @Override // gnu.expr.ModuleBody
    public Object apply1(ModuleMethod moduleMethod, Object arg) throws Throwable {
        switch (moduleMethod.selector) {
            case 1:
                return this.$main.getSimpleName(arg);
            case 2: {
                Bundle bundle;
                try {
                    // A null arg passes this cast without error, so onCreate receives a null
                    // Bundle rather than the call failing with WrongType.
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
            case 5: {
                Symbol symbol;
                try {
                    symbol = (Symbol) arg;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "lookup-in-form-environment", 1, arg);
                }
                // With one argument, selector 5 calls the one-parameter lookupInFormEnvironment;
                // apply2 handles the same selector with a second argument passed through.
                return this.$main.lookupInFormEnvironment(symbol);
            }
            case 7: {
                Symbol symbol;
                try {
                    symbol = (Symbol) arg;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "is-bound-in-form-environment", 1, arg);
                }
                // The primitive boolean is mapped to the shared Boolean.TRUE and Boolean.FALSE
                // constants, so callers that compare against those references by identity see the
                // expected object.
                return this.$main.isBoundInFormEnvironment(symbol) ? Boolean.TRUE : Boolean.FALSE;
            }
            case 12:
                this.$main.addToFormDoAfterCreation(arg);
                return Values.empty;
            case 13:
                this.$main.sendError(arg);
                return Values.empty;
            case 14:
                this.$main.processException(arg);
                return Values.empty;
            case 35:
                // Selectors from 35 to 58 come in groups of three per procedure. For example, 35
                // is showStatusRepl and 36 is showStatus, both taking one argument here, and 37 is
                // showStatusProcedure, which takes none and is dispatched by apply0. The same
                // pattern holds for load (38 to 40) and on to showError (56 to 58).
                return channels.showStatusRepl(arg);
            case 36:
                return channels.showStatus(arg);
            case 38:
                return channels.loadRepl(arg);
            case 39:
                return channels.load(arg);
            case 41:
                return channels.addChannelRepl(arg);
            case 42:
                return channels.addChannel(arg);
            case 44:
                return channels.nameRepl(arg);
            case 45:
                return channels.name(arg);
            case 47:
                return channels.logoRepl(arg);
            case 48:
                return channels.logo(arg);
            case 50:
                return channels.showListRepl(arg);
            case 51:
                return channels.showList(arg);
            case 53:
                return channels.watchRepl(arg);
            case 54:
                return channels.watch(arg);
            case 56:
                return channels.showErrorRepl(arg);
            case 57:
                return channels.showError(arg);
            case 82:
                // Selectors 82, 83, 87 and 90 are event handlers on the form instance and need
                // $main, while 86 between them calls a static method.
                return this.$main.AppStore_ListView1$OnItemClick(arg);
            case 83:
                return this.$main.Notifier1$AfterChoosing(arg);
            case 86:
                return channels.addChannelForEach(arg);
            case 87:
                return this.$main.YacineLiveClient1$OnGotRequest(arg);
            case 90:
                return this.$main.CustomWebView1$WebViewStringChanged(arg);
            default:
                // As in apply0, an unlisted selector goes to the superclass rather than raising an
                // error here.
                return super.apply1(moduleMethod, arg);
        }
    }

    /**
     * The argument check for one-argument calls. On success it stores the argument in value1 and
     * the method in proc, sets pc to 1 and returns 0. The cases mirror apply1 exactly.
     */
    @Override // gnu.expr.ModuleBody
    public int match1(ModuleMethod moduleMethod, Object value1, CallContext callContext) {
        switch (moduleMethod.selector) {
            case 1:
                callContext.value1 = value1;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                return 0;
            case 2:
                // A failed instanceof test returns a non-zero code before anything is written to
                // the context, so a rejected call leaves value1, proc and pc as they were. Only
                // selectors 2, 5, 7 and 14 run a test; the rest accept any value, including null.
                if (!(value1 instanceof channels)) {
                    return -786431;
                }
                callContext.value1 = value1;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                return 0;
            case 3:
                callContext.value1 = value1;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                return 0;
            case 5:
                // The code -786431 is returned for a bad first argument, and match4 below steps it
                // up by one for each later argument position.
                if (!(value1 instanceof Symbol)) {
                    return -786431;
                }
                callContext.value1 = value1;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                return 0;
            case 7:
                if (!(value1 instanceof Symbol)) {
                    return -786431;
                }
                callContext.value1 = value1;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                return 0;
            case 12:
                callContext.value1 = value1;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                return 0;
            case 13:
                callContext.value1 = value1;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                return 0;
            case 14:
                if (!(value1 instanceof channels)) {
                    return -786431;
                }
                callContext.value1 = value1;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                return 0;
            case 35:
                callContext.value1 = value1;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                return 0;
            case 36:
                callContext.value1 = value1;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                return 0;
            case 38:
                callContext.value1 = value1;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                return 0;
            case 39:
                callContext.value1 = value1;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                return 0;
            case 41:
                callContext.value1 = value1;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                return 0;
            case 42:
                callContext.value1 = value1;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                return 0;
            case 44:
                callContext.value1 = value1;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                return 0;
            case 45:
                callContext.value1 = value1;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                return 0;
            case 47:
                callContext.value1 = value1;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                return 0;
            case 48:
                callContext.value1 = value1;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                return 0;
            case 50:
                callContext.value1 = value1;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                return 0;
            case 51:
                callContext.value1 = value1;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                return 0;
            case 53:
                callContext.value1 = value1;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                return 0;
            case 54:
                callContext.value1 = value1;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                return 0;
            case 56:
                callContext.value1 = value1;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                return 0;
            case 57:
                callContext.value1 = value1;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                return 0;
            case 82:
                callContext.value1 = value1;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                return 0;
            case 83:
                callContext.value1 = value1;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                return 0;
            case 86:
                callContext.value1 = value1;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                return 0;
            case 87:
                callContext.value1 = value1;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                return 0;
            case 90:
                callContext.value1 = value1;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                return 0;
            default:
                return super.match1(moduleMethod, value1, callContext);
        }
    }

    /**
     * Dispatch for two-argument calls. Selectors 4, 5 and 8 cast the first argument to Symbol and
     * report a failure as WrongType at position 1. The second argument is always passed through as
     * an Object without a check.
     */
    @Override // gnu.expr.ModuleBody
    public Object apply2(ModuleMethod moduleMethod, Object arg1, Object arg2) throws Throwable {
        switch (moduleMethod.selector) {
            case 4: {
                Symbol symbol;
                try {
                    symbol = (Symbol) arg1;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "add-to-form-environment", 1, arg1);
                }
                this.$main.addToFormEnvironment(symbol, arg2);
                return Values.empty;
            }
            case 5: {
                Symbol symbol;
                try {
                    symbol = (Symbol) arg1;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "lookup-in-form-environment", 1, arg1);
                }
                return this.$main.lookupInFormEnvironment(symbol, arg2);
            }
            case 8: {
                Symbol symbol;
                try {
                    symbol = (Symbol) arg1;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "add-to-global-var-environment", 1, arg1);
                }
                this.$main.addToGlobalVarEnvironment(symbol, arg2);
                return Values.empty;
            }
            case 9:
                // Selectors 9 and 11 do no casting, so both arguments reach the form method as
                // they are, null included.
                this.$main.addToEvents(arg1, arg2);
                return Values.empty;
            case 11:
                this.$main.addToGlobalVars(arg1, arg2);
                return Values.empty;
            case 17:
                // Only selector 17 returns the target's own result; the other cases here call void
                // methods and answer Values.empty.
                return this.$main.lookupHandler(arg1, arg2);
            default:
                return super.apply2(moduleMethod, arg1, arg2);
        }
    }

    /**
     * The argument check for two-argument calls, with the same cases as apply2. The Symbol test on
     * the first value for selectors 4, 5 and 8 matches the cast apply2 makes. On success both
     * values are stored and pc is set to 2.
     */
    @Override // gnu.expr.ModuleBody
    public int match2(ModuleMethod moduleMethod, Object value1, Object value2, CallContext callContext) {
        switch (moduleMethod.selector) {
            case 4:
                if (!(value1 instanceof Symbol)) {
                    return -786431;
                }
                callContext.value1 = value1;
                callContext.value2 = value2;
                callContext.proc = moduleMethod;
                callContext.pc = 2;
                return 0;
            case 5:
                if (!(value1 instanceof Symbol)) {
                    return -786431;
                }
                callContext.value1 = value1;
                callContext.value2 = value2;
                callContext.proc = moduleMethod;
                callContext.pc = 2;
                return 0;
            case 8:
                if (!(value1 instanceof Symbol)) {
                    return -786431;
                }
                callContext.value1 = value1;
                callContext.value2 = value2;
                callContext.proc = moduleMethod;
                callContext.pc = 2;
                return 0;
            case 9:
                callContext.value1 = value1;
                callContext.value2 = value2;
                callContext.proc = moduleMethod;
                callContext.pc = 2;
                return 0;
            case 11:
                callContext.value1 = value1;
                callContext.value2 = value2;
                callContext.proc = moduleMethod;
                callContext.pc = 2;
                return 0;
            case 17:
                callContext.value1 = value1;
                callContext.value2 = value2;
                callContext.proc = moduleMethod;
                callContext.pc = 2;
                return 0;
            default:
                return super.match2(moduleMethod, value1, value2, callContext);
        }
    }

    /**
     * Dispatch for four-argument calls. For selectors 15 and 16, the arguments are cast one at a
     * time from left to right, so the first failing cast decides the position number reported in
     * WrongType. A bad arg2 is reported as position 2 even if arg4 is also bad.
     */
    @Override // gnu.expr.ModuleBody
    public Object apply4(ModuleMethod moduleMethod, Object arg1, Object arg2, Object arg3, Object arg4) throws Throwable {
        switch (moduleMethod.selector) {
            case 10:
                this.$main.addToComponents(arg1, arg2, arg3, arg4);
                return Values.empty;
            case 15: {
                Component component;
                try {
                    component = (Component) arg1;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "dispatchEvent", 1, arg1);
                }
                String componentName;
                try {
                    componentName = (String) arg2;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "dispatchEvent", 2, arg2);
                }
                String eventName;
                try {
                    eventName = (String) arg3;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "dispatchEvent", 3, arg3);
                }
                Object[] args;
                try {
                    // A cast to Object[] accepts only a reference array. For example, an int[] or
                    // a list object fails here with WrongType at position 4.
                    args = (Object[]) arg4;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "dispatchEvent", 4, arg4);
                }
                // The boolean result is boxed to the shared Boolean constants, which differs from
                // selector 16, whose target returns nothing.
                return this.$main.dispatchEvent(component, componentName, eventName, args) ? Boolean.TRUE : Boolean.FALSE;
            }
            case 16: {
                Component component;
                try {
                    component = (Component) arg1;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "dispatchGenericEvent", 1, arg1);
                }
                String eventName;
                try {
                    eventName = (String) arg2;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "dispatchGenericEvent", 2, arg2);
                }
                Object[] args;
                try {
                    // For this selector arg3 is never cast, which is why positions 1, 2 and then 4
                    // are the only ones WrongType can report.
                    args = (Object[]) arg4;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "dispatchGenericEvent", 4, arg4);
                }
                // Any value other than #f counts as true: the test compares references with
                // Boolean.FALSE, so null and any other object give true. This target returns
                // nothing, so the call answers Values.empty rather than a boolean as selector 15 does.
                this.$main.dispatchGenericEvent(component, eventName, arg3 != Boolean.FALSE, args);
                return Values.empty;
            }
            case 62:
                // Selector 62 passes all four arguments unchecked to the form's error handler and
                // returns its result.
                return this.$main.channels$ErrorOccurred(arg1, arg2, arg3, arg4);
            default:
                return super.apply4(moduleMethod, arg1, arg2, arg3, arg4);
        }
    }

    /**
     * The argument check for four-argument calls, with the same cases as apply4. Selectors 10 and
     * 62 accept any values and store all four, with pc set to 4.
     */
    @Override // gnu.expr.ModuleBody
    public int match4(ModuleMethod moduleMethod, Object value1, Object value2, Object value3, Object value4, CallContext callContext) {
        switch (moduleMethod.selector) {
            case 10:
                callContext.value1 = value1;
                callContext.value2 = value2;
                callContext.value3 = value3;
                callContext.value4 = value4;
                callContext.proc = moduleMethod;
                callContext.pc = 4;
                return 0;
            case 15:
                // The tests run in argument order, and each value is stored before the next one is
                // tested. A failure at value3 returns -786429 with value1 and value2 already
                // written to the context, so callers must not read the context after a non-zero
                // result.
                if (!(value1 instanceof channels)) {
                    return -786431;
                }
                callContext.value1 = value1;
                if (!(value2 instanceof Component)) {
                    // Each position has its own code, one above the last: -786431 for the first
                    // value, then -786430, -786429 and -786428. The code alone therefore shows
                    // which argument was rejected.
                    return -786430;
                }
                callContext.value2 = value2;
                if (!(value3 instanceof String)) {
                    return -786429;
                }
                callContext.value3 = value3;
                if (!(value4 instanceof String)) {
                    return -786428;
                }
                callContext.value4 = value4;
                callContext.proc = moduleMethod;
                callContext.pc = 4;
                return 0;
            case 16:
                if (!(value1 instanceof channels)) {
                    return -786431;
                }
                callContext.value1 = value1;
                if (!(value2 instanceof Component)) {
                    return -786430;
                }
                callContext.value2 = value2;
                if (!(value3 instanceof String)) {
                    return -786429;
                }
                callContext.value3 = value3;
                // For selector 16 only the first three values are tested, and value4 is stored
                // whatever its type, including null.
                callContext.value4 = value4;
                callContext.proc = moduleMethod;
                callContext.pc = 4;
                return 0;
            case 62:
                callContext.value1 = value1;
                callContext.value2 = value2;
                callContext.value3 = value3;
                callContext.value4 = value4;
                callContext.proc = moduleMethod;
                callContext.pc = 4;
                return 0;
            default:
                // Unlisted selectors get whatever result the superclass match4 gives, as in the
                // other match methods.
                return super.match4(moduleMethod, value1, value2, value3, value4, callContext);
        }
    }
}
