package elnoMex;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface JsonFieldOptions {
    /**
     * If the field has to be deserialized from JSON. The default is true
     */
    boolean deserialize() default true;

    /**
     * If the field has to be serialized to JSON. The default is true
     */
    boolean serialize() default true;
}
