// Stand-in for androidx.databinding.BindingAdapter from the unserved androidx databinding runtime.
package androidx.databinding;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

/** Marks a static method that sets a layout attribute from a binding expression. */
@Target(ElementType.METHOD)
public @interface BindingAdapter {
    String[] value();

    boolean requireAll() default true;
}
