// Stand-in for App Inventor's com.google.youngandroid.runtime: the Kawa module the compiled screens
// call, with its primitives as ModuleMethods dispatched by selector.
package com.google.youngandroid;

import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import com.google.appinventor.components.runtime.util.YailList;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleInfo;
import gnu.expr.ModuleMethod;
import gnu.kawa.functions.IsEqual;
import gnu.kawa.reflect.Invoke;
import gnu.kawa.reflect.SlotSet;
import gnu.mapping.Environment;
import gnu.mapping.Procedure;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.math.IntNum;
import kawa.standard.Scheme;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

import java.lang.reflect.Method;
import java.util.Collection;
import java.util.List;

public class runtime extends ModuleBody {
    public static final runtime $instance = new runtime();
    public static Object $Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.FALSE;
    public static Object $Stthis$Mnform$St;

    public static final ModuleMethod string$Mncontains = new ModuleMethod($instance, 1, "string-contains", 8194);
    public static final ModuleMethod get$Mnstart$Mnvalue = new ModuleMethod($instance, 2, "get-start-value", 0);
    public static final ModuleMethod yail$Mnlist$Mnget$Mnitem = new ModuleMethod($instance, 3, "yail-list-get-item", 8194);
    public static final ModuleMethod make$Mnyail$Mnlist = new ModuleMethod($instance, 4, "make-yail-list", -4096);
    public static final ModuleMethod close$Mnscreen = new ModuleMethod($instance, 5, "close-screen", 0);
    public static final ModuleMethod open$Mnanother$Mnscreen = new ModuleMethod($instance, 6, "open-another-screen", 4097);
    public static final ModuleMethod open$Mnanother$Mnscreen$Mnwith$Mnstart$Mnvalue =
            new ModuleMethod($instance, 7, "open-another-screen-with-start-value", 8194);
    public static final ModuleMethod yail$Mnlist$Mnlength = new ModuleMethod($instance, 8, "yail-list-length", 4097);
    public static final ModuleMethod yail$Mnlist$Mnadd$Mnto$Mnlist$Ex =
            new ModuleMethod($instance, 9, "yail-list-add-to-list!", -4095);
    public static final ModuleMethod yail$Mnequal$Qu = new ModuleMethod($instance, 10, "yail-equal?", 8194);

    /** What a coercion gives for a value it can't coerce. */
    private static final Object NOT_COERCED = new Object();

    public runtime() {
        ModuleInfo.register(this);
    }

    static Form form() {
        return (Form) $Stthis$Mnform$St;
    }

    public static void setThisForm() {
        $Stthis$Mnform$St = Form.getActiveForm();
    }

    public static void initRuntime() {
        setThisForm();
    }

    public static Object lookupInCurrentFormEnvironment(Symbol name) {
        return form().lookupInFormEnvironment(name);
    }

    public static void addToCurrentFormEnvironment(Symbol name, Object value) {
        form().addToFormEnvironment(name, value);
    }

    /** The REPL's way: create, bind and configure a component at once. */
    public static Object addComponentWithinRepl(Object container, Object type, Object name, Object propsThunk)
            throws Throwable {
        Object component = Invoke.make.apply2(type, component(container));
        SlotSet.set$Mnfield$Ex.apply3(form(), name, component);
        addToCurrentFormEnvironment((Symbol) name, component);
        if (propsThunk != Boolean.FALSE) {
            Scheme.applyToArgs.apply1(propsThunk);
        }
        form().callInitialize(component);
        return component;
    }

    private static Environment globals() throws ReflectiveOperationException {
        Form form = form();
        return (Environment) form.getClass().getField("global$Mnvar$Mnenvironment").get(form);
    }

    public static Object lookupGlobalVarInCurrentFormEnvironment(Symbol name, Object defaultValue)
            throws ReflectiveOperationException {
        Environment globals = globals();
        return globals.isBound(name) ? globals.get(name) : defaultValue;
    }

    public static Object addGlobalVarToCurrentFormEnvironment(Symbol name, Object value)
            throws ReflectiveOperationException {
        globals().put(name, value);
        return null;
    }

    public static Object setAndCoerceProperty$Ex(Object component, Object property, Object value, Object type)
            throws Throwable {
        Object target = component(component);
        Object coerced = coerce(value, type);
        if (coerced == NOT_COERCED) {
            signalRuntimeError("Property setter was expecting a " + type + " for " + property + ", not " + value,
                    "Invalid Property Value");
        }
        invoke(target, property.toString(), new Object[] {coerced});
        return Values.empty;
    }

    public static Object callComponentMethod(Object component, Object method, Object args, Object types)
            throws Throwable {
        Object target = component(component);
        Object[] coerced = coerceAll(args, types, "Bad arguments to " + method);
        return sanitizeComponentData(invoke(target, method.toString(), coerced));
    }

    public static Object callYailPrimitive(Object primitive, Object args, Object types, Object description)
            throws Throwable {
        return Procedure.call(primitive, coerceAll(args, types, "Bad arguments to " + description));
    }

    public static Object yailForEach(Object procedure, Object list) throws Throwable {
        Object items = coerce(list, "list");
        if (items == NOT_COERCED) {
            signalRuntimeError("The second argument to foreach is not a list: " + list, "Bad list argument to foreach");
        }
        for (Object item : (YailList) items) {
            Procedure.call(procedure, new Object[] {item});
        }
        return null;
    }

    /** A Java list becomes a YailList, item by item. */
    public static Object sanitizeComponentData(Object data) {
        if (data instanceof Collection && !(data instanceof YailList)) {
            YailList list = new YailList();
            for (Object item : (Collection<?>) data) {
                list.add(sanitizeComponentData(item));
            }
            return list;
        }
        return data;
    }

    public static Object signalRuntimeError(Object message, Object errorType) {
        throw new YailRuntimeError(String.valueOf(message), String.valueOf(errorType));
    }

    public static Object getDisplayRepresentation(Object value) {
        if (value instanceof YailList && !form().ShowListsAsJson()) {
            StringBuilder shown = new StringBuilder("(");
            for (Object item : (YailList) value) {
                shown.append(shown.length() > 1 ? " " : "").append(getDisplayRepresentation(item));
            }
            return shown.append(")").toString();
        }
        return String.valueOf(value);
    }

    /** A component itself, or the one bound under a name in the current screen. */
    private static Object component(Object component) {
        if (component instanceof Symbol) {
            return lookupInCurrentFormEnvironment((Symbol) component);
        }
        return component;
    }

    private static Object[] coerceAll(Object args, Object types, String error) {
        List<?> arguments = (List<?>) args;
        List<?> argumentTypes = (List<?>) types;
        Object[] coerced = new Object[arguments.size()];
        for (int i = 0; i < coerced.length; i++) {
            coerced[i] = coerce(arguments.get(i), argumentTypes.get(i));
            if (coerced[i] == NOT_COERCED) {
                signalRuntimeError(error, "Runtime Error");
            }
        }
        return coerced;
    }

    /** Coerces a value to a type of the blocks: number, boolean, text, list, component or any. */
    static Object coerce(Object value, Object type) {
        switch (type.toString()) {
            case "number":
                if (value instanceof Number) {
                    return value;
                }
                try {
                    // Text always becomes a Double here, so "5" gives 5.0, where App Inventor's
                    // runtime parses it into an exact Kawa number.
                    return value instanceof CharSequence ? Double.valueOf(value.toString().trim()) : NOT_COERCED;
                } catch (NumberFormatException e) {
                    return NOT_COERCED;
                }
            case "boolean":
                return value instanceof Boolean ? value : NOT_COERCED;
            case "text":
                return value == null ? NOT_COERCED : getDisplayRepresentation(sanitizeComponentData(value));
            case "list":
                return value instanceof Collection ? sanitizeComponentData(value) : NOT_COERCED;
            case "component":
                Object component = component(value);
                return component instanceof Component ? component : NOT_COERCED;
            default:
                return value;
        }
    }

    /** Calls the public method of that name and arity, converting numbers to its parameter types. */
    private static Object invoke(Object target, String name, Object[] args) throws Throwable {
        for (Method method : target.getClass().getMethods()) {
            Class<?>[] parameters = method.getParameterTypes();
            if (method.getName().equals(name) && parameters.length == args.length) {
                for (int i = 0; i < args.length; i++) {
                    args[i] = toJava(args[i], parameters[i]);
                }
                return Invoke.invoke(target, method, args);
            }
        }
        throw new YailRuntimeError("No method " + name + " with " + args.length + " arguments on " + target,
                "Runtime Error");
    }

    private static Object toJava(Object value, Class<?> type) {
        if (value instanceof Number) {
            Number number = (Number) value;
            if (type == int.class || type == Integer.class) {
                return (int) number.longValue();
            } else if (type == long.class || type == Long.class) {
                return number.longValue();
            } else if (type == float.class || type == Float.class) {
                return number.floatValue();
            } else if (type == double.class || type == Double.class) {
                return number.doubleValue();
            } else if (type == String.class) {
                return number.toString();
            }
        }
        return value;
    }

    static Object fromJson(Object json) {
        if (json instanceof JSONArray) {
            YailList list = new YailList();
            for (int i = 0; i < ((JSONArray) json).length(); i++) {
                list.add(fromJson(((JSONArray) json).opt(i)));
            }
            return list;
        }
        return json == JSONObject.NULL ? "" : json;
    }

    private static Object primitive(int selector, Object[] args) throws Throwable {
        Form form = form();
        switch (selector) {
            case 1:
                return args[0].toString().contains(args[1].toString()) ? Boolean.TRUE : Boolean.FALSE;
            case 2:
                String startValue = form.getStartValue();
                try {
                    return fromJson(new JSONTokener(startValue).nextValue());
                } catch (JSONException e) {
                    return startValue;
                }
            case 3:
                YailList list = (YailList) args[0];
                int index = ((Number) args[1]).intValue();
                if (index < 1 || index > list.size()) {
                    signalRuntimeError("Select list item: Attempt to get item number " + index + " of a list of length "
                            + list.size() + ": " + getDisplayRepresentation(list), "Invalid list operation");
                }
                return list.get(index - 1);
            case 4:
                return new YailList(List.of(args));
            case 5:
                form.finishActivity();
                return null;
            case 6:
                form.switchForm(args[0].toString());
                return null;
            case 7:
                form.switchFormWithStartValue(args[0].toString(), YailList.toJSONString(args[1]));
                return null;
            case 8:
                return IntNum.make(((YailList) args[0]).size());
            case 9:
                for (int i = 1; i < args.length; i++) {
                    ((YailList) args[0]).add(args[i]);
                }
                return null;
            case 10:
                Object a = args[0];
                Object b = args[1];
                // Text is never read as a number here, so "1" and 1 compare unequal, while App
                // Inventor's yail-equal? converts text to numbers before comparing.
                return IsEqual.apply(a, b) || a instanceof Number && b instanceof Number
                        && ((Number) a).doubleValue() == ((Number) b).doubleValue() ? Boolean.TRUE : Boolean.FALSE;
            default:
                throw new IllegalArgumentException("no primitive " + selector);
        }
    }

    @Override
    public Object apply0(ModuleMethod method) throws Throwable {
        return primitive(method.selector, new Object[0]);
    }

    @Override
    public Object apply1(ModuleMethod method, Object arg1) throws Throwable {
        return primitive(method.selector, new Object[] {arg1});
    }

    @Override
    public Object apply2(ModuleMethod method, Object arg1, Object arg2) throws Throwable {
        return primitive(method.selector, new Object[] {arg1, arg2});
    }

    @Override
    public Object apply3(ModuleMethod method, Object arg1, Object arg2, Object arg3) throws Throwable {
        return primitive(method.selector, new Object[] {arg1, arg2, arg3});
    }

    @Override
    public Object applyN(ModuleMethod method, Object[] args) throws Throwable {
        return primitive(method.selector, args);
    }
}
