package TordaRen;

public interface SkipFilter {

  boolean shouldSkipField(elreVik_2 attributes);

  boolean shouldSkipClass(Class<?> clazz);
}
