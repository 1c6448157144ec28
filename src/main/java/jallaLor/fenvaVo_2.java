package jallaLor;

// The callers' name for ActivityLifecycleHelper's singleton.
public class fenvaVo_2 {
    public static ActivityLifecycleHelper kXPXxZp_jellyconnect() {
        return ActivityLifecycleHelper.getInstance();
    }
}
