// Stand-in for Kawa 1's gnu.kawa.functions.GetNamedPart: object:method gives a procedure calling it.
package gnu.kawa.functions;

import gnu.kawa.reflect.Invoke;
import gnu.mapping.Procedure;

public class GetNamedPart {
    public static final Procedure getNamedPart = new Procedure() {
        @Override
        public Object apply2(Object object, Object name) {
            return new Procedure() {
                @Override
                public Object apply0() throws Throwable {
                    // Calls only a public method taking no arguments; Kawa's accepts arguments.
                    return Invoke.invoke(object, object.getClass().getMethod(name.toString()));
                }
            };
        }
    };
}
