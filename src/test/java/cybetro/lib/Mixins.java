package cybetro.lib;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * Does the host's part for a mixin, which is not woven here: fills a @Shadow field on the mixin
 * instance and calls a handler at its injection point.
 */
public final class Mixins {
    public static <M> M shadow(M mixin, String field, Object value) throws ReflectiveOperationException {
        // Walks up the class chain because tests use anonymous subclasses, whose own class does
        // not declare the mixin's fields.
        for (Class<?> c = mixin.getClass(); c != null; c = c.getSuperclass()) {
            try {
                Field f = c.getDeclaredField(field);
                f.setAccessible(true);
                f.set(mixin, value);
                // Returns the mixin so calls can nest, as ShakeTest.cam does.
                return mixin;
            } catch (NoSuchFieldException ignored) {
            }
        }
        throw new NoSuchFieldException(field);
    }

    public static Object get(Object mixin, String field) throws ReflectiveOperationException {
        // Unlike shadow, only the object's own class is searched; a field declared in a superclass
        // throws NoSuchFieldException.
        Field f = mixin.getClass().getDeclaredField(field);
        f.setAccessible(true);
        return f.get(mixin);
    }

    public static Object call(Object mixin, String handler, Object... args) throws ReflectiveOperationException {
        for (Class<?> c = mixin.getClass(); c != null; c = c.getSuperclass()) {
            for (Method m : c.getDeclaredMethods()) {
                // Matched by name and argument count only; the first such method found wins, so
                // overloads with the same count cannot be told apart.
                if (m.getName().equals(handler) && m.getParameterCount() == args.length) {
                    m.setAccessible(true);
                    return m.invoke(mixin, args);
                }
            }
        }
        throw new NoSuchMethodException(handler);
    }
}
