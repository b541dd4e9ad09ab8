/*
 * Translates action types into the case numbers that processUrl switches on, indexed by action
 * type minus one.
 */
package unnamed;

// Maps each action type constant to its case number in TagManager.processUrl.
final class ActionTypeSwitchMap {
    static final int[] mapping = new int[ActionType.values().length];

    static {
        // A missing constant leaves its slot 0, which falls to the default case in processUrl.
        try {
            int reset = ActionType.ACTION_RESET;
            mapping[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            int setPath = ActionType.ACTION_SET_PATH;
            mapping[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            int setQuery = ActionType.ACTION_SET_QUERY;
            mapping[2] = 3;
        } catch (NoSuchFieldError e) {}
    }
}
