// Stand-in for io.realm.annotations.RealmClass (Realm Java 10): the in-memory Realm in stubs/io/realm reads it at run time.
package io.realm.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * This annotation has no fieldNamingPolicy element, which Realm's RealmClass has for setting how
 * the class's fields are named.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface RealmClass {
    String value() default "";
    String name() default "";
    boolean embedded() default false;
}
