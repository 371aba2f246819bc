// Stand-in for Kawa 1's kawa.standard.require: finds a module's one instance, creating it once.
package kawa.standard;

import gnu.expr.ModuleInfo;

public class require {
    public static synchronized Object find(String className) {
        try {
            // Loading the class runs its static part, which may register the instance itself.
            Class<?> moduleClass = Class.forName(className);
            Object instance = ModuleInfo.find(className);
            if (instance == null) {
                instance = moduleClass.getConstructor().newInstance();
                ModuleInfo.register(instance);
            }
            return instance;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("no module " + className, e);
        }
    }
}
