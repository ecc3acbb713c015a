/* Stand-in for the doublejump.top ad-aggregation SDK (private, not served here): makes the platform loaders by class name. */
package doublejump.top.util;

public final class ClassUtil {
    private ClassUtil() {
    }

    /**
     * A new instance by the no-argument constructor, or null when the class is missing or cannot be made.
     */
    public static Object createInstanceByClass(String className) {
        try {
            return Class.forName(className).newInstance();
        } catch (Exception | LinkageError e) {
            ALog.e("ClassUtil", "createInstanceByClass " + className + ": " + e);
            return null;
        }
    }
}
