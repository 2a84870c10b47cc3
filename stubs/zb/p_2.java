package zb;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

/**
 * Stands for kotlin.jvm.internal.Reflection. The code calls it under several names (zb.p_2,
 * zb.Reflection, internal.Reflection, runtime./jvm./internal.ReflectionFactory,
 * runtime.KClassFactory) and its getOrCreateKotlinClass under several member names: this class
 * holds them, the other names are empty subclasses. Each member hands on to the library.
 */
public class p_2 {
    protected p_2() {
    }

    public static KClass a(Class javaClass) {
        return Reflection.getOrCreateKotlinClass(javaClass);
    }

    public static KClass getOrCreateKotlinClass(Class javaClass) {
        return Reflection.getOrCreateKotlinClass(javaClass);
    }

    public static KClass classOf(Class javaClass) {
        return Reflection.getOrCreateKotlinClass(javaClass);
    }

    public static KClass kotlinClassOf(Class javaClass) {
        return Reflection.getOrCreateKotlinClass(javaClass);
    }
}
