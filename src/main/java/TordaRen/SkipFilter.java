/*
 * Gson exclusion strategy contract that redeclares the field and class skip checks an
 * implementation must answer.
 */
package TordaRen;

import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;

public interface SkipFilter extends ExclusionStrategy {

  boolean shouldSkipField(FieldAttributes attributes);

  boolean shouldSkipClass(Class<?> clazz);
}
